/*
 * Holds typed references to the views of the chat_items layout so callers can reach each one
 * without repeated lookups. Either inflate overload builds the view tree from R.layout.chat_items
 * and hands its root to bind, which finds every required child by id, in field order, and passes
 * them to the private constructor. bind can also be called on a tree inflated elsewhere. Every
 * field is final and set once, so an instance stays tied to the one tree it was bound to, and
 * getRoot exposes that tree's ConstraintLayout root.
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

public final class ChatItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ModerImg;

  @NonNull
  public final ConstraintLayout anotherMessageBlock;

  @NonNull
  public final TextView chatAnotherMessage;

  @NonNull
  public final TextView chatAnotherMessageTime;

  @NonNull
  public final TextView chatModerMessage;

  @NonNull
  public final TextView chatModerMessageTime;

  @NonNull
  public final TextView chatModerTitle;

  @NonNull
  public final TextView chatUserMessage;

  @NonNull
  public final TextView chatUserMessageTime;

  @NonNull
  public final ConstraintLayout moderBlock;

  @NonNull
  public final ConstraintLayout userMessageBlock;

  /**
   * Private so that instances come only from bind, which has already checked every child view for
   * null.
   */
  private ChatItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ModerImg,
      @NonNull ConstraintLayout anotherMessageBlock, @NonNull TextView chatAnotherMessage,
      @NonNull TextView chatAnotherMessageTime, @NonNull TextView chatModerMessage,
      @NonNull TextView chatModerMessageTime, @NonNull TextView chatModerTitle,
      @NonNull TextView chatUserMessage, @NonNull TextView chatUserMessageTime,
      @NonNull ConstraintLayout moderBlock, @NonNull ConstraintLayout userMessageBlock) {
    this.rootView = rootView;
    this.ModerImg = ModerImg;
    this.anotherMessageBlock = anotherMessageBlock;
    this.chatAnotherMessage = chatAnotherMessage;
    this.chatAnotherMessageTime = chatAnotherMessageTime;
    this.chatModerMessage = chatModerMessage;
    this.chatModerMessageTime = chatModerMessageTime;
    this.chatModerTitle = chatModerTitle;
    this.chatUserMessage = chatUserMessage;
    this.chatUserMessageTime = chatUserMessageTime;
    this.moderBlock = moderBlock;
    this.userMessageBlock = userMessageBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to turn them
    // into layout parameters, and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always refused here and done by hand below, so the returned root is the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.chat_items, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break only when a lookup returns null. Because the block ends
    // in a return, the code after it runs only for a missing view.
    missingId: {
      id = R.id.ModerImg;
      // findViewById searches the root and its descendants and returns null when no view has that
      // id. The declared type must match the actual view, or the assignment fails with
      // ClassCastException.
      CircleImageView ModerImg = rootView.findViewById(id);
      if (ModerImg == null) {
        break missingId;
      }

      id = R.id.anotherMessageBlock;
      ConstraintLayout anotherMessageBlock = rootView.findViewById(id);
      if (anotherMessageBlock == null) {
        break missingId;
      }

      id = R.id.chatAnotherMessage;
      TextView chatAnotherMessage = rootView.findViewById(id);
      if (chatAnotherMessage == null) {
        break missingId;
      }

      id = R.id.chatAnotherMessageTime;
      TextView chatAnotherMessageTime = rootView.findViewById(id);
      if (chatAnotherMessageTime == null) {
        break missingId;
      }

      id = R.id.chatModerMessage;
      TextView chatModerMessage = rootView.findViewById(id);
      if (chatModerMessage == null) {
        break missingId;
      }

      id = R.id.chatModerMessageTime;
      TextView chatModerMessageTime = rootView.findViewById(id);
      if (chatModerMessageTime == null) {
        break missingId;
      }

      id = R.id.chatModerTitle;
      TextView chatModerTitle = rootView.findViewById(id);
      if (chatModerTitle == null) {
        break missingId;
      }

      id = R.id.chatUserMessage;
      TextView chatUserMessage = rootView.findViewById(id);
      if (chatUserMessage == null) {
        break missingId;
      }

      id = R.id.chatUserMessageTime;
      TextView chatUserMessageTime = rootView.findViewById(id);
      if (chatUserMessageTime == null) {
        break missingId;
      }

      id = R.id.moderBlock;
      ConstraintLayout moderBlock = rootView.findViewById(id);
      if (moderBlock == null) {
        break missingId;
      }

      id = R.id.userMessageBlock;
      ConstraintLayout userMessageBlock = rootView.findViewById(id);
      if (userMessageBlock == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ChatItemsBinding((ConstraintLayout) rootView, ModerImg, anotherMessageBlock,
          chatAnotherMessage, chatAnotherMessageTime, chatModerMessage, chatModerMessageTime,
          chatModerTitle, chatUserMessage, chatUserMessageTime, moderBlock, userMessageBlock);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry name shown in the message. For example, a layout lacking chatModerTitle
    // stops at that step and reports its name, not any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
