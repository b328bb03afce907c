/*
 * Holds typed references to the views of the sitys layout; bind looks up each required id and
 * fails with the missing resource name, and inflate creates the tree first and then calls bind.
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

public final class SitysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CheckOR;

  @NonNull
  public final LinearLayout linearLO1;

  /**
   * This is not a child lookup: bind sets it to the root view itself, so sityCheck and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sityCheck;

  @NonNull
  public final TextView sitynamefrom;

  private SitysBinding(@NonNull LinearLayout rootView, @NonNull ImageView CheckOR,
      @NonNull LinearLayout linearLO1, @NonNull LinearLayout sityCheck,
      @NonNull TextView sitynamefrom) {
    this.rootView = rootView;
    this.CheckOR = CheckOR;
    this.linearLO1 = linearLO1;
    this.sityCheck = sityCheck;
    this.sitynamefrom = sitynamefrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while the returned view stays the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SitysBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named after the block.
    int id;
    missingId: {
      id = R.id.CheckOR;
      ImageView CheckOR = rootView.findViewById(id);
      if (CheckOR == null) {
        break missingId;
      }

      id = R.id.linear_LO_1;
      LinearLayout linearLO1 = rootView.findViewById(id);
      if (linearLO1 == null) {
        break missingId;
      }

      // The root is taken directly instead of searched, so no id is stored for it and it never
      // triggers the missing-view error. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout sityCheck = (LinearLayout) rootView;

      id = R.id.sitynamefrom;
      TextView sitynamefrom = rootView.findViewById(id);
      if (sitynamefrom == null) {
        break missingId;
      }

      return new SitysBinding((LinearLayout) rootView, CheckOR, linearLO1, sityCheck, sitynamefrom);
    }
    // At this point id holds the lookup that failed, which is CheckOR, linear_LO_1 or
    // sitynamefrom, the only ids assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
