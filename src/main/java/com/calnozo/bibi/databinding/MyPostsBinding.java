/*
 * Holds typed references to the views of the my_posts layout. Callers get one either from inflate,
 * which inflates R.layout.my_posts and hands the new root to bind, or from bind on a root that is
 * already inflated. bind looks up each child by id and passes them all to the private constructor,
 * so a returned binding never has a null field. A missing id ends in a NullPointerException that
 * names it.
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
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class MyPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MainAdversInfo;

  @NonNull
  public final TextView MainAmmountInfo;

  @NonNull
  public final TextView MainMarkModel;

  @NonNull
  public final ImageView MainPostPhoto;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout linearLO1;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout profileField;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private MyPostsBinding(@NonNull LinearLayout rootView, @NonNull TextView MainAdversInfo,
      @NonNull TextView MainAmmountInfo, @NonNull TextView MainMarkModel,
      @NonNull ImageView MainPostPhoto, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull LinearLayout linearLO1, @NonNull LinearLayout profileField, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.MainAdversInfo = MainAdversInfo;
    this.MainAmmountInfo = MainAmmountInfo;
    this.MainMarkModel = MainMarkModel;
    this.MainPostPhoto = MainPostPhoto;
    this.img1 = img1;
    this.img2 = img2;
    this.linearLO1 = linearLO1;
    this.profileField = profileField;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the layout's root. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.my_posts, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.MainAdversInfo;
      // findViewById searches rootView and all its descendants. Lookups stop at the first null, so
      // only that id is reported: if MainMarkModel is absent, the error names it and img1 onward
      // are never looked up.
      TextView MainAdversInfo = rootView.findViewById(id);
      if (MainAdversInfo == null) {
        break missingId;
      }

      id = R.id.MainAmmountInfo;
      TextView MainAmmountInfo = rootView.findViewById(id);
      if (MainAmmountInfo == null) {
        break missingId;
      }

      id = R.id.MainMarkModel;
      TextView MainMarkModel = rootView.findViewById(id);
      if (MainMarkModel == null) {
        break missingId;
      }

      id = R.id.MainPostPhoto;
      ImageView MainPostPhoto = rootView.findViewById(id);
      if (MainPostPhoto == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.linear_LO_1;
      LinearLayout linearLO1 = rootView.findViewById(id);
      if (linearLO1 == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      LinearLayout profileField = (LinearLayout) rootView;

      id = R.id.txt_1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      return new MyPostsBinding((LinearLayout) rootView, MainAdversInfo, MainAmmountInfo,
          MainMarkModel, MainPostPhoto, img1, img2, linearLO1, profileField, txt1, txt2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
