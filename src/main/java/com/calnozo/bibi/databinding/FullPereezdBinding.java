/*
 * Binds the full_pereezd layout: a LinearLayout root holding text views, a circular image and an
 * inner ConstraintLayout. inflate builds the tree and passes it to bind. bind checks five children
 * by id in order and returns a binding whose FPZ field is the root itself, or throws
 * NullPointerException naming the first child missing.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FullPereezdBinding implements ViewBinding {
  /**
   * Root returned by getRoot; FPZ is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DiscrMini;

  /**
   * Not a child: bind sets it to the root view, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout FPZ;

  @NonNull
  public final TextView MarkModel;

  @NonNull
  public final CircleImageView PhotoPereezd;

  @NonNull
  public final TextView Price;

  @NonNull
  public final ConstraintLayout linearLO1;

  private FullPereezdBinding(@NonNull LinearLayout rootView, @NonNull TextView DiscrMini,
      @NonNull LinearLayout FPZ, @NonNull TextView MarkModel,
      @NonNull CircleImageView PhotoPereezd, @NonNull TextView Price,
      @NonNull ConstraintLayout linearLO1) {
    this.rootView = rootView;
    this.DiscrMini = DiscrMini;
    this.FPZ = FPZ;
    this.MarkModel = MarkModel;
    this.PhotoPereezd = PhotoPereezd;
    this.Price = Price;
    this.linearLO1 = linearLO1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullPereezdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullPereezdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters for the root. Attaching follows below
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.full_pereezd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullPereezdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.DiscrMini;
      TextView DiscrMini = rootView.findViewById(id);
      if (DiscrMini == null) {
        break missingId;
      }

      // The root is cast after the DiscrMini lookup. A layout missing DiscrMini therefore reports
      // that id even if its root is not a LinearLayout. Otherwise a wrong root type fails here
      // with ClassCastException.
      LinearLayout FPZ = (LinearLayout) rootView;

      id = R.id.MarkModel;
      TextView MarkModel = rootView.findViewById(id);
      if (MarkModel == null) {
        break missingId;
      }

      id = R.id.PhotoPereezd;
      CircleImageView PhotoPereezd = rootView.findViewById(id);
      if (PhotoPereezd == null) {
        break missingId;
      }

      id = R.id.Price;
      TextView Price = rootView.findViewById(id);
      if (Price == null) {
        break missingId;
      }

      // Under linear_LO_1 this binding expects a ConstraintLayout, while MyContractsBinding
      // expects a LinearLayout under the same id. Each binding checks only its own tree.
      id = R.id.linear_LO_1;
      ConstraintLayout linearLO1 = rootView.findViewById(id);
      if (linearLO1 == null) {
        break missingId;
      }

      return new FullPereezdBinding((LinearLayout) rootView, DiscrMini, FPZ, MarkModel,
          PhotoPereezd, Price, linearLO1);
    }
    // id holds the failed lookup. For example, a missing Price leaves R.id.Price, which
    // getResourceName turns into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
