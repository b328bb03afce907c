/*
 * Gives typed access to the views of the pays layout: four TextViews, an inner LinearLayout, and
 * the LinearLayout root, which also serves as payField. inflate inflates R.layout.pays, attaches
 * the root to a parent if asked, and calls bind. bind looks up each child id in order and builds
 * the binding only when none are missing; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class PaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLO1;

  /**
   * The same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final LinearLayout payField;

  @NonNull
  public final TextView paysAmmount;

  @NonNull
  public final TextView paysDate;

  @NonNull
  public final TextView paysMethod;

  @NonNull
  public final TextView paysRentDate;

  private PaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLO1,
      @NonNull LinearLayout payField, @NonNull TextView paysAmmount, @NonNull TextView paysDate,
      @NonNull TextView paysMethod, @NonNull TextView paysRentDate) {
    this.rootView = rootView;
    this.linearLO1 = linearLO1;
    this.payField = payField;
    this.paysAmmount = paysAmmount;
    this.paysDate = paysDate;
    this.paysMethod = paysMethod;
    this.paysRentDate = paysRentDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root comes back rather than the parent; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.pays, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.linear_LO_1;
      // If linear_LO_1 is missing, the error is reported before the root cast below is tried.
      LinearLayout linearLO1 = rootView.findViewById(id);
      if (linearLO1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout payField = (LinearLayout) rootView;

      id = R.id.paysAmmount;
      // The remaining lookups stop at the first null: if paysMethod is absent, the message names
      // it and paysRentDate is never looked up.
      TextView paysAmmount = rootView.findViewById(id);
      if (paysAmmount == null) {
        break missingId;
      }

      id = R.id.paysDate;
      TextView paysDate = rootView.findViewById(id);
      if (paysDate == null) {
        break missingId;
      }

      id = R.id.paysMethod;
      TextView paysMethod = rootView.findViewById(id);
      if (paysMethod == null) {
        break missingId;
      }

      id = R.id.paysRentDate;
      TextView paysRentDate = rootView.findViewById(id);
      if (paysRentDate == null) {
        break missingId;
      }

      return new PaysBinding((LinearLayout) rootView, linearLO1, payField, paysAmmount, paysDate,
          paysMethod, paysRentDate);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
