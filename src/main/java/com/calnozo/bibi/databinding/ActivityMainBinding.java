/*
 * Connects the views of the activity_main layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up ten children by id in field order and passes
 * them to the private constructor, together with the root cast to ConstraintLayout. The first id
 * not found ends the lookups and is reported in a NullPointerException, so a returned instance
 * never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView MainViewer;

  @NonNull
  public final ProgressBar PostsBar;

  @NonNull
  public final ImageView nobody;

  @NonNull
  public final TextView nobodyText;

  @NonNull
  public final TextView nobodyTextSity;

  @NonNull
  public final ImageView nobodyfind;

  @NonNull
  public final ImageView nobodylogo;

  @NonNull
  public final ConstraintLayout nobodyselect;

  @NonNull
  public final ConstraintLayout sityBlock;

  @NonNull
  public final TextView sityMessage;

  /**
   * Private; bind is the only caller and calls it only after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView MainViewer,
      @NonNull ProgressBar PostsBar, @NonNull ImageView nobody, @NonNull TextView nobodyText,
      @NonNull TextView nobodyTextSity, @NonNull ImageView nobodyfind, @NonNull ImageView nobodylogo,
      @NonNull ConstraintLayout nobodyselect, @NonNull ConstraintLayout sityBlock,
      @NonNull TextView sityMessage) {
    this.rootView = rootView;
    this.MainViewer = MainViewer;
    this.PostsBar = PostsBar;
    this.nobody = nobody;
    this.nobodyText = nobodyText;
    this.nobodyTextSity = nobodyTextSity;
    this.nobodyfind = nobodyfind;
    this.nobodylogo = nobodylogo;
    this.nobodyselect = nobodyselect;
    this.sityBlock = sityBlock;
    this.sityMessage = sityMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root rather than parent. attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and all its descendants, so a view nested at any depth, even
    // one inside nobodyselect or sityBlock, is found the same way. A null result breaks out with
    // id still naming that view. For example, if nobody_text_sity is missing, id is
    // R.id.nobody_text_sity and nobodyfind through sityMessage are never searched.
    missingId: {
      id = R.id.MainViewer;
      RecyclerView MainViewer = rootView.findViewById(id);
      if (MainViewer == null) {
        break missingId;
      }

      id = R.id.PostsBar;
      ProgressBar PostsBar = rootView.findViewById(id);
      if (PostsBar == null) {
        break missingId;
      }

      id = R.id.nobody;
      ImageView nobody = rootView.findViewById(id);
      if (nobody == null) {
        break missingId;
      }

      id = R.id.nobody_text;
      TextView nobodyText = rootView.findViewById(id);
      if (nobodyText == null) {
        break missingId;
      }

      id = R.id.nobody_text_sity;
      TextView nobodyTextSity = rootView.findViewById(id);
      if (nobodyTextSity == null) {
        break missingId;
      }

      id = R.id.nobodyfind;
      ImageView nobodyfind = rootView.findViewById(id);
      if (nobodyfind == null) {
        break missingId;
      }

      id = R.id.nobodylogo;
      ImageView nobodylogo = rootView.findViewById(id);
      if (nobodylogo == null) {
        break missingId;
      }

      id = R.id.nobodyselect;
      ConstraintLayout nobodyselect = rootView.findViewById(id);
      if (nobodyselect == null) {
        break missingId;
      }

      id = R.id.sityBlock;
      ConstraintLayout sityBlock = rootView.findViewById(id);
      if (sityBlock == null) {
        break missingId;
      }

      id = R.id.sityMessage;
      TextView sityMessage = rootView.findViewById(id);
      if (sityMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, MainViewer, PostsBar, nobody,
          nobodyText, nobodyTextSity, nobodyfind, nobodylogo, nobodyselect, sityBlock, sityMessage);
    }
    // Reached only through a break, so id is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
