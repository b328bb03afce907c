/*
 * Connects the views of the activity_full_chats layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up the five required children by id
 * and hands them to the private constructor, so every instance has all fields set. A missing id
 * stops bind with a NullPointerException that names it, and a root that is not a ConstraintLayout
 * fails at the cast.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityFullChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView FullchatRecycler;

  @NonNull
  public final ImageView closeImgChats;

  @NonNull
  public final ProgressBar progressFullChat;

  @NonNull
  public final Toolbar toolbarChats;

  @NonNull
  public final TextView toolbarIdChats;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private ActivityFullChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView FullchatRecycler, @NonNull ImageView closeImgChats,
      @NonNull ProgressBar progressFullChat, @NonNull Toolbar toolbarChats,
      @NonNull TextView toolbarIdChats) {
    this.rootView = rootView;
    this.FullchatRecycler = FullchatRecycler;
    this.closeImgChats = closeImgChats;
    this.progressFullChat = progressFullChat;
    this.toolbarChats = toolbarChats;
    this.toolbarIdChats = toolbarIdChats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which is what
    // bind needs. Attaching is done by addView instead, and attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_full_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullChatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id set to the first absent view. For
    // example, if closeImgChats is missing, id holds R.id.closeImgChats and the last three lookups
    // never run.
    missingId: {
      id = R.id.FullchatRecycler;
      RecyclerView FullchatRecycler = rootView.findViewById(id);
      if (FullchatRecycler == null) {
        break missingId;
      }

      id = R.id.closeImgChats;
      ImageView closeImgChats = rootView.findViewById(id);
      if (closeImgChats == null) {
        break missingId;
      }

      id = R.id.progressFullChat;
      ProgressBar progressFullChat = rootView.findViewById(id);
      if (progressFullChat == null) {
        break missingId;
      }

      id = R.id.toolbar_chats;
      Toolbar toolbarChats = rootView.findViewById(id);
      if (toolbarChats == null) {
        break missingId;
      }

      id = R.id.toolbar_id_chats;
      TextView toolbarIdChats = rootView.findViewById(id);
      if (toolbarIdChats == null) {
        break missingId;
      }

      return new ActivityFullChatsBinding((ConstraintLayout) rootView, FullchatRecycler,
          closeImgChats, progressFullChat, toolbarChats, toolbarIdChats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
