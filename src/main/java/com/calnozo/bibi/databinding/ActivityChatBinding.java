/*
 * Holds typed references to the chat screen's views under a ConstraintLayout root: a
 * SwipeRefreshLayout, a RecyclerView, an EditText and an ImageView named for sending, a
 * ProgressBar, and a nested ChatToolbarBinding. bind looks up each ID in order and throws a
 * NullPointerException naming the first one missing. The view found under toolbar_info is handed
 * to ChatToolbarBinding.bind, and its result is stored rather than the raw view.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout ChatSwipe;

  @NonNull
  public final ImageView SendButton;

  @NonNull
  public final EditText SendMessage;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final ProgressBar progressChat;

  /**
   * This field holds a binding object, not a View. Callers reach the included toolbar through it.
   */
  @NonNull
  public final ChatToolbarBinding toolbarInfo;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout ChatSwipe, @NonNull ImageView SendButton,
      @NonNull EditText SendMessage, @NonNull RecyclerView chatRecycler,
      @NonNull ProgressBar progressChat, @NonNull ChatToolbarBinding toolbarInfo) {
    this.rootView = rootView;
    this.ChatSwipe = ChatSwipe;
    this.SendButton = SendButton;
    this.SendMessage = SendMessage;
    this.chatRecycler = chatRecycler;
    this.progressChat = progressChat;
    this.toolbarInfo = toolbarInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated.
    int id;
    missingId: {
      id = R.id.ChatSwipe;
      SwipeRefreshLayout ChatSwipe = rootView.findViewById(R.id.ChatSwipe);
      if (ChatSwipe == null) {
        break missingId;
      }

      id = R.id.SendButton;
      ImageView SendButton = rootView.findViewById(R.id.SendButton);
      if (SendButton == null) {
        break missingId;
      }

      id = R.id.SendMessage;
      EditText SendMessage = rootView.findViewById(R.id.SendMessage);
      if (SendMessage == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      RecyclerView chatRecycler = rootView.findViewById(R.id.chatRecycler);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.progressChat;
      ProgressBar progressChat = rootView.findViewById(R.id.progressChat);
      if (progressChat == null) {
        break missingId;
      }

      id = R.id.toolbar_info;
      // This lookup uses plain View because only ChatToolbarBinding.bind needs the concrete type.
      // The null check covers toolbar_info itself and nothing inside it.
      View toolbarInfo = rootView.findViewById(R.id.toolbar_info);
      if (toolbarInfo == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a non-null view.
      // Any exception it throws leaves this method directly and skips the throw below.
      ChatToolbarBinding binding_toolbarInfo = ChatToolbarBinding.bind(toolbarInfo);

      // The root is cast to ConstraintLayout only after every lookup. A root of another class
      // throws ClassCastException here.
      return new ActivityChatBinding((ConstraintLayout) rootView, ChatSwipe, SendButton,
          SendMessage, chatRecycler, progressChat, binding_toolbarInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If chatRecycler were absent, id would still hold that ID here, and the message would end
    // with its qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
