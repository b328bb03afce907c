/*
 * Binds the activity_pereezd layout, whose root is a ConstraintLayout. inflate builds the tree and
 * hands its root to bind, which finds six required children by ID and uses the root itself for
 * constrIdFrom. Only when every lookup succeeds does the private constructor build the instance,
 * so rootView and constrIdFrom are the same object. The first missing child ends binding with a
 * NullPointerException that names it.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityPereezdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ParFarViewer;

  @NonNull
  public final Button buttonPerezd;

  @NonNull
  public final ImageView closePereezd;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through this field act on the
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout constrIdFrom;

  @NonNull
  public final ImageView imageFar;

  @NonNull
  public final Toolbar toolbarInsrt;

  @NonNull
  public final TextView toolbarPereezd;

  private ActivityPereezdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ParFarViewer, @NonNull Button buttonPerezd,
      @NonNull ImageView closePereezd, @NonNull ConstraintLayout constrIdFrom,
      @NonNull ImageView imageFar, @NonNull Toolbar toolbarInsrt,
      @NonNull TextView toolbarPereezd) {
    this.rootView = rootView;
    this.ParFarViewer = ParFarViewer;
    this.buttonPerezd = buttonPerezd;
    this.closePereezd = closePereezd;
    this.constrIdFrom = constrIdFrom;
    this.imageFar = imageFar;
    this.toolbarInsrt = toolbarInsrt;
    this.toolbarPereezd = toolbarPereezd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPereezdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPereezdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root for bind; with
    // attachToParent true, the non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_pereezd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPereezdBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path with id naming that child, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.ParFarViewer;
      RecyclerView ParFarViewer = rootView.findViewById(id);
      if (ParFarViewer == null) {
        break missingId;
      }

      id = R.id.buttonPerezd;
      Button buttonPerezd = rootView.findViewById(id);
      if (buttonPerezd == null) {
        break missingId;
      }

      id = R.id.closePereezd;
      ImageView closePereezd = rootView.findViewById(id);
      if (closePereezd == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before imageFar and the later children are looked up,
      // and id still holds the closePereezd ID.
      ConstraintLayout constrIdFrom = (ConstraintLayout) rootView;

      id = R.id.imageFar;
      ImageView imageFar = rootView.findViewById(id);
      if (imageFar == null) {
        break missingId;
      }

      id = R.id.toolbar_insrt;
      Toolbar toolbarInsrt = rootView.findViewById(id);
      if (toolbarInsrt == null) {
        break missingId;
      }

      id = R.id.toolbar_pereezd;
      TextView toolbarPereezd = rootView.findViewById(id);
      if (toolbarPereezd == null) {
        break missingId;
      }

      // This cast of rootView gives the same object already held as constrIdFrom, so it cannot
      // fail once the earlier cast has passed.
      return new ActivityPereezdBinding((ConstraintLayout) rootView, ParFarViewer, buttonPerezd,
          closePereezd, constrIdFrom, imageFar, toolbarInsrt, toolbarPereezd);
    }
    // For example, a missing imageFar gives "com.calnozo.bibi:id/imageFar" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
