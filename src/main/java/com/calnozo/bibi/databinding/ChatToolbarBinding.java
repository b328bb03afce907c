/*
 * Binds the three named children of the chat_toolbar layout, two TextViews and a CircleImageView
 * under a ConstraintLayout root, to final fields. Inflation goes through the three-argument
 * inflate, which always hands its root to bind. bind checks each child in turn and throws on the
 * first one missing, so a returned instance has all three.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ChatName;

  @NonNull
  public final TextView ChatStatus;

  @NonNull
  public final CircleImageView toolbarChatImage;

  private ChatToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ChatName,
      @NonNull TextView ChatStatus, @NonNull CircleImageView toolbarChatImage) {
    this.rootView = rootView;
    this.ChatName = ChatName;
    this.ChatStatus = ChatStatus;
    this.toolbarChatImage = toolbarChatImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_toolbar, parent, false);
    // Attaching is done here instead of by the inflater so the method still returns the layout's
    // own root. A null parent with a true flag fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ChatName;
      TextView ChatName = rootView.findViewById(id);
      if (ChatName == null) {
        break missingId;
      }

      id = R.id.ChatStatus;
      TextView ChatStatus = rootView.findViewById(id);
      if (ChatStatus == null) {
        break missingId;
      }

      // Looked up by the id toolbar_chat_image, which differs in form from the field name
      // toolbarChatImage. A layout must declare the underscore form.
      id = R.id.toolbar_chat_image;
      CircleImageView toolbarChatImage = rootView.findViewById(id);
      if (toolbarChatImage == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a root of another type fails only once all
      // children are found.
      return new ChatToolbarBinding((ConstraintLayout) rootView, ChatName, ChatStatus,
          toolbarChatImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
