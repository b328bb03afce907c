/*
 * Holds the views of the loader layout: an image, a text view and a ProgressBar under a
 * ConstraintLayout root that is also exposed as loader1. inflate creates the tree and calls bind,
 * which finds the three children by id and throws NullPointerException naming the first missing
 * one.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class LoaderBinding implements ViewBinding {
  /**
   * Same object as loader1; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout loader1;

  @NonNull
  public final TextView loaderText;

  @NonNull
  public final ProgressBar t1;

  private LoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout loader1, @NonNull TextView loaderText, @NonNull ProgressBar t1) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.loader1 = loader1;
    this.loaderText = loaderText;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent only for layout parameters. Attaching, when asked, happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so no id is stored and this step cannot
      // break. A root of another type throws ClassCastException here, after imageView3 has been
      // found.
      ConstraintLayout loader1 = (ConstraintLayout) rootView;

      id = R.id.loader_text;
      TextView loaderText = rootView.findViewById(id);
      if (loaderText == null) {
        break missingId;
      }

      id = R.id.t1;
      ProgressBar t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      return new LoaderBinding((ConstraintLayout) rootView, imageView3, loader1, loaderText, t1);
    }
    // Reached only by break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
