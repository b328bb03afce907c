/*
 * Connects the views of the activity_model_list layout, rooted in a ScrollView, to typed fields.
 * The inflate overloads create the view tree and hand its root to bind, which finds five children
 * by id and passes them to the private constructor, so every field of an instance is set. Except
 * for ModelViewer and the layout, the ids match those of ActivityMarkListBinding, so the two
 * layouts share the closeMM, constr_id_from, toolbar and toolbar_id_add ids.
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

public final class ActivityModelListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView ModelViewer;

  @NonNull
  public final ImageView closeMM;

  @NonNull
  public final ConstraintLayout constrIdFrom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  private ActivityModelListBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView ModelViewer, @NonNull ImageView closeMM,
      @NonNull ConstraintLayout constrIdFrom, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarIdAdd) {
    this.rootView = rootView;
    this.ModelViewer = ModelViewer;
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
  public static ActivityModelListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent keeps the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the root that bind needs. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming that view. For example, if ModelViewer is missing,
    // id is R.id.ModelViewer and none of the other four ids is searched.
    missingId: {
      id = R.id.ModelViewer;
      RecyclerView ModelViewer = rootView.findViewById(id);
      if (ModelViewer == null) {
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

      return new ActivityModelListBinding((ScrollView) rootView, ModelViewer, closeMM,
          constrIdFrom, toolbar, toolbarIdAdd);
    }
    // id holds the first view not found; the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
