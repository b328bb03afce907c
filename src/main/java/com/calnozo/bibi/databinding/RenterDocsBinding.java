/*
 * Binds the views of the renter_docs layout, two TextViews and an inner LinearLayout under a
 * LinearLayout root, to typed fields. inflate inflates R.layout.renter_docs, attaches the root on
 * request, and delegates to bind. bind looks up each child id, treats the root itself as
 * docsField, and throws a NullPointerException naming the first id it cannot find.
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

public final class RenterDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FIODocs;

  @NonNull
  public final TextView PASINFODocs;

  /**
   * The same object as rootView; bind takes it from the cast root.
   */
  @NonNull
  public final LinearLayout docsField;

  @NonNull
  public final LinearLayout linearLO1;

  private RenterDocsBinding(@NonNull LinearLayout rootView, @NonNull TextView FIODocs,
      @NonNull TextView PASINFODocs, @NonNull LinearLayout docsField,
      @NonNull LinearLayout linearLO1) {
    this.rootView = rootView;
    this.FIODocs = FIODocs;
    this.PASINFODocs = PASINFODocs;
    this.docsField = docsField;
    this.linearLO1 = linearLO1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenterDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenterDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's root rather than the parent;
    // attaching happens below if requested.
    View root = inflater.inflate(R.layout.renter_docs, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenterDocsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.FIODocs;
      TextView FIODocs = rootView.findViewById(id);
      if (FIODocs == null) {
        break missingId;
      }

      id = R.id.PASINFODocs;
      TextView PASINFODocs = rootView.findViewById(id);
      if (PASINFODocs == null) {
        break missingId;
      }

      // This cast comes after the two TextView lookups, so a missing FIODocs is reported before a
      // root of the wrong type would throw ClassCastException.
      LinearLayout docsField = (LinearLayout) rootView;

      id = R.id.linear_LO_1;
      LinearLayout linearLO1 = rootView.findViewById(id);
      if (linearLO1 == null) {
        break missingId;
      }

      return new RenterDocsBinding((LinearLayout) rootView, FIODocs, PASINFODocs, docsField,
          linearLO1);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
