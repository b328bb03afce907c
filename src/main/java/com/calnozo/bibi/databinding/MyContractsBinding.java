/*
 * Exposes the views of the my_contracts layout, whose LinearLayout root is also offered as
 * profileField. inflate builds the tree and delegates to bind. bind looks up four children and the
 * inner linear_LO_1 layout by id in order and stops at the first one missing with a
 * NullPointerException naming it. Otherwise it returns a binding through the private constructor.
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

public final class MyContractsBinding implements ViewBinding {
  /**
   * Returned by getRoot; profileField refers to the same LinearLayout.
   */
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
  public final LinearLayout linearLO1;

  /**
   * Not looked up: bind assigns the root view to it after all lookups succeed.
   */
  @NonNull
  public final LinearLayout profileField;

  private MyContractsBinding(@NonNull LinearLayout rootView, @NonNull TextView MainAdversInfo,
      @NonNull TextView MainAmmountInfo, @NonNull TextView MainMarkModel,
      @NonNull ImageView MainPostPhoto, @NonNull LinearLayout linearLO1,
      @NonNull LinearLayout profileField) {
    this.rootView = rootView;
    this.MainAdversInfo = MainAdversInfo;
    this.MainAmmountInfo = MainAmmountInfo;
    this.MainMarkModel = MainMarkModel;
    this.MainPostPhoto = MainPostPhoto;
    this.linearLO1 = linearLO1;
    this.profileField = profileField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is given. The parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.my_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyContractsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.MainAdversInfo;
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

      id = R.id.linear_LO_1;
      // The declared type here is LinearLayout, unlike the ConstraintLayout expected under the
      // same id in FullChatsBinding and FullPereezdBinding. A view of another type under this id
      // throws ClassCastException on assignment.
      LinearLayout linearLO1 = rootView.findViewById(id);
      if (linearLO1 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before
      // any wrong root type is noticed.
      LinearLayout profileField = (LinearLayout) rootView;

      return new MyContractsBinding((LinearLayout) rootView, MainAdversInfo, MainAmmountInfo,
          MainMarkModel, MainPostPhoto, linearLO1, profileField);
    }
    // Example: a layout lacking MainMarkModel passes the first two lookups and breaks with id set
    // to R.id.MainMarkModel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
