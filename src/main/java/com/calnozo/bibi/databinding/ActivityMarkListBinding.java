/*
 * Connects the views of the activity_mark_list layout, rooted in a ScrollView, to typed fields.
 * The inflate overloads build the view tree and pass its root to bind, which finds the five
 * children by id and passes them to the private constructor. Apart from the recycler id
 * MarksViewer and the layout, it uses the same ids as ActivityModelListBinding. A missing id stops
 * bind with a NullPointerException.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityMarkListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView MarksViewer;

  @NonNull
  public final ImageView closeMM;

  @NonNull
  public final ConstraintLayout constrIdFrom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  private ActivityMarkListBinding(@NonNull ScrollView rootView, @NonNull RecyclerView MarksViewer,
      @NonNull ImageView closeMM, @NonNull ConstraintLayout constrIdFrom,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarIdAdd) {
    this.rootView = rootView;
    this.MarksViewer = MarksViewer;
    this.closeMM = closeMM;
    this.constrIdFrom = constrIdFrom;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so bind gets the root itself. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each setting id first, so a break leaves id naming the first
    // missing view. For example, if constr_id_from is absent, toolbar and toolbar_id_add are never
    // searched.
    missingId: {
      id = R.id.MarksViewer;
      RecyclerView MarksViewer = rootView.findViewById(id);
      if (MarksViewer == null) {
        break missingId;
      }

      id = R.id.closeMM;
      ImageView closeMM = rootView.findViewById(id);
      if (closeMM == null) {
        break missingId;
      }

      id = R.id.constr_id_from;
      ConstraintLayout constrIdFrom = rootView.findViewById(id);
      if (constrIdFrom == null) {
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

      // Throws ClassCastException here if the layout root is not a ScrollView.
      return new ActivityMarkListBinding((ScrollView) rootView, MarksViewer, closeMM,
          constrIdFrom, toolbar, toolbarIdAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
