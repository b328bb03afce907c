/*
 * Binds the activity_sity_check layout. inflate builds the tree and hands it to bind, which finds
 * six required children by id and passes them with the root to the private constructor. The root
 * must be a ScrollView, and the first absent id stops binding with a NullPointerException naming
 * that id.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivitySityCheckBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a RecyclerView. This binding only finds it, so the caller must still set a layout
   * manager and an adapter before it shows any rows.
   */
  @NonNull
  public final RecyclerView SityViewer;

  @NonNull
  public final ImageView closeImgContract;

  @NonNull
  public final ConstraintLayout constrIdFrom;

  @NonNull
  public final ProgressBar sityProg1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  private ActivitySityCheckBinding(@NonNull ScrollView rootView, @NonNull RecyclerView SityViewer,
      @NonNull ImageView closeImgContract, @NonNull ConstraintLayout constrIdFrom,
      @NonNull ProgressBar sityProg1, @NonNull Toolbar toolbar, @NonNull TextView toolbarIdAdd) {
    this.rootView = rootView;
    this.SityViewer = SityViewer;
    this.closeImgContract = closeImgContract;
    this.constrIdFrom = constrIdFrom;
    this.sityProg1 = sityProg1;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand below. The returned view is
    // therefore the layout root that the ScrollView cast in bind expects.
    View root = inflater.inflate(R.layout.activity_sity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySityCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If SityViewer and toolbar were both
      // missing, the message would name SityViewer.
      id = R.id.SityViewer;
      RecyclerView SityViewer = rootView.findViewById(id);
      if (SityViewer == null) {
        break missingId;
      }

      id = R.id.close_img_contract;
      ImageView closeImgContract = rootView.findViewById(id);
      if (closeImgContract == null) {
        break missingId;
      }

      id = R.id.constr_id_from;
      ConstraintLayout constrIdFrom = rootView.findViewById(id);
      if (constrIdFrom == null) {
        break missingId;
      }

      id = R.id.sity_prog1;
      ProgressBar sityProg1 = rootView.findViewById(id);
      if (sityProg1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_id_add;
      TextView toolbarIdAdd = rootView.findViewById(id);
      if (toolbarIdAdd == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivitySityCheckBinding((ScrollView) rootView, SityViewer, closeImgContract,
          constrIdFrom, sityProg1, toolbar, toolbarIdAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
