/*
 * Wraps the full_chats layout, whose root is a LinearLayout, with final references to its seven
 * looked-up children and to the root itself. inflate creates the tree and delegates to bind. bind
 * casts the root first, then resolves each child by id in order. It either returns a complete
 * binding or throws NullPointerException naming the first missing id. FCLL and getRoot return the
 * same LinearLayout.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FullChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout FCLL;

  @NonNull
  public final TextView MainChatLastLogin;

  @NonNull
  public final TextView MainChatLastMessage;

  @NonNull
  public final CircleImageView MainChatPhoto;

  @NonNull
  public final TextView MainChatsStatus;

  @NonNull
  public final TextView MainChatsTimes;

  @NonNull
  public final ConstraintLayout linearLO1;

  @NonNull
  public final ImageView reader;

  /**
   * Private so that instances come only from bind, which passes the root twice, as rootView and as
   * FCLL.
   */
  private FullChatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout FCLL,
      @NonNull TextView MainChatLastLogin, @NonNull TextView MainChatLastMessage,
      @NonNull CircleImageView MainChatPhoto, @NonNull TextView MainChatsStatus,
      @NonNull TextView MainChatsTimes, @NonNull ConstraintLayout linearLO1,
      @NonNull ImageView reader) {
    this.rootView = rootView;
    this.FCLL = FCLL;
    this.MainChatLastLogin = MainChatLastLogin;
    this.MainChatLastMessage = MainChatLastMessage;
    this.MainChatPhoto = MainChatPhoto;
    this.MainChatsStatus = MainChatsStatus;
    this.MainChatsTimes = MainChatsTimes;
    this.linearLO1 = linearLO1;
    this.reader = reader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned root is the layout, not the
    // parent. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.full_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullChatsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // at once. No id is stored because this step cannot reach a break, and every break comes
      // after an id is assigned.
      LinearLayout FCLL = (LinearLayout) rootView;

      id = R.id.MainChatLastLogin;
      TextView MainChatLastLogin = rootView.findViewById(id);
      if (MainChatLastLogin == null) {
        break missingId;
      }

      id = R.id.MainChatLastMessage;
      TextView MainChatLastMessage = rootView.findViewById(id);
      if (MainChatLastMessage == null) {
        break missingId;
      }

      id = R.id.MainChatPhoto;
      CircleImageView MainChatPhoto = rootView.findViewById(id);
      if (MainChatPhoto == null) {
        break missingId;
      }

      id = R.id.MainChatsStatus;
      TextView MainChatsStatus = rootView.findViewById(id);
      if (MainChatsStatus == null) {
        break missingId;
      }

      id = R.id.MainChatsTimes;
      TextView MainChatsTimes = rootView.findViewById(id);
      if (MainChatsTimes == null) {
        break missingId;
      }

      // The id is linear_LO_1 while the local is linearLO1. Other bindings also use this id, but
      // findViewById searches only this tree, and here it must be a ConstraintLayout.
      id = R.id.linear_LO_1;
      ConstraintLayout linearLO1 = rootView.findViewById(id);
      if (linearLO1 == null) {
        break missingId;
      }

      id = R.id.reader;
      ImageView reader = rootView.findViewById(id);
      if (reader == null) {
        break missingId;
      }

      // Both casts of the root repeat the one that already succeeded, so neither can fail here.
      return new FullChatsBinding((LinearLayout) rootView, FCLL, MainChatLastLogin,
          MainChatLastMessage, MainChatPhoto, MainChatsStatus, MainChatsTimes, linearLO1, reader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
