/*
 * Binds the views of the my_posts_new layout, whose root is a ConstraintLayout, to typed final
 * fields. inflate inflates R.layout.my_posts_new, attaches the root to the parent only on request,
 * and then delegates to bind. bind checks eleven child ids one after another and builds the
 * binding only when all are found. The twelfth view field, profileField1, is the root itself. A
 * root of another type, or a layout without one of the ids, makes bind throw instead of returning
 * a partial binding.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class MyPostsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView MainAdversInfo1;

  @NonNull
  public final TextView MainDopInfo;

  @NonNull
  public final TextView MainMarkModel1;

  @NonNull
  public final ImageView MainPostPhoto1;

  @NonNull
  public final ImageView chapkaTopShadow;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLine2;

  /**
   * This refers to the same object as rootView; bind assigns it from the cast root, with no id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout profileField1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt21;

  private MyPostsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView MainAdversInfo1, @NonNull TextView MainDopInfo,
      @NonNull TextView MainMarkModel1, @NonNull ImageView MainPostPhoto1,
      @NonNull ImageView chapkaTopShadow, @NonNull ImageView img11, @NonNull ImageView img21,
      @NonNull ImageView imgLine, @NonNull ImageView imgLine2,
      @NonNull ConstraintLayout profileField1, @NonNull TextView txt11, @NonNull TextView txt21) {
    this.rootView = rootView;
    this.MainAdversInfo1 = MainAdversInfo1;
    this.MainDopInfo = MainDopInfo;
    this.MainMarkModel1 = MainMarkModel1;
    this.MainPostPhoto1 = MainPostPhoto1;
    this.chapkaTopShadow = chapkaTopShadow;
    this.img11 = img11;
    this.img21 = img21;
    this.imgLine = imgLine;
    this.imgLine2 = imgLine2;
    this.profileField1 = profileField1;
    this.txt11 = txt11;
    this.txt21 = txt21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPostsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated unattached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPostsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout's own root rather than the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_posts_new, parent, false);
    // When this is true, parent must not be null, or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static MyPostsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.MainAdversInfo1;
      // Lookups follow constructor order and halt at the first miss. For example, if img_line is
      // absent, the message names img_line, and img_line_2, txt_11 and txt_21 are never looked up.
      TextView MainAdversInfo1 = rootView.findViewById(id);
      if (MainAdversInfo1 == null) {
        break missingId;
      }

      id = R.id.MainDopInfo;
      TextView MainDopInfo = rootView.findViewById(id);
      if (MainDopInfo == null) {
        break missingId;
      }

      id = R.id.MainMarkModel1;
      TextView MainMarkModel1 = rootView.findViewById(id);
      if (MainMarkModel1 == null) {
        break missingId;
      }

      id = R.id.MainPostPhoto1;
      ImageView MainPostPhoto1 = rootView.findViewById(id);
      if (MainPostPhoto1 == null) {
        break missingId;
      }

      id = R.id.chapkaTopShadow;
      ImageView chapkaTopShadow = rootView.findViewById(id);
      if (chapkaTopShadow == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_line_2;
      ImageView imgLine2 = rootView.findViewById(id);
      if (imgLine2 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown, not the missing-view error.
      ConstraintLayout profileField1 = (ConstraintLayout) rootView;

      id = R.id.txt_11;
      TextView txt11 = rootView.findViewById(id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt_21;
      TextView txt21 = rootView.findViewById(id);
      if (txt21 == null) {
        break missingId;
      }

      return new MyPostsNewBinding((ConstraintLayout) rootView, MainAdversInfo1, MainDopInfo,
          MainMarkModel1, MainPostPhoto1, chapkaTopShadow, img11, img21, imgLine, imgLine2,
          profileField1, txt11, txt21);
    }
    // getResourceName maps the int id back to its full resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
