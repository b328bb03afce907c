/*
 * Binds the activity_view_image layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree and calls bind. bind looks up four children by id, reuses the root as
 * fullscrinntouch, and passes everything to the private constructor. A missing id stops binding
 * with a NullPointerException naming it.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityViewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMain;

  @NonNull
  public final ConstraintLayout fullscrinntouch;

  /**
   * PhotoView comes from the photoview library. The view under this id must be of that class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PhotoView imageViewFullSize;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  private ActivityViewImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMain,
      @NonNull ConstraintLayout fullscrinntouch, @NonNull PhotoView imageViewFullSize,
      @NonNull ImageView next, @NonNull ImageView prev) {
    this.rootView = rootView;
    this.buttonMain = buttonMain;
    this.fullscrinntouch = fullscrinntouch;
    this.imageViewFullSize = imageViewFullSize;
    this.next = next;
    this.prev = prev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonMain;
      Button buttonMain = rootView.findViewById(id);
      if (buttonMain == null) {
        break missingId;
      }

      // fullscrinntouch is the root itself rather than a child. It needs no lookup or null check
      // and always refers to the same object that getRoot returns. id is left unchanged because
      // nothing can fail at this step.
      ConstraintLayout fullscrinntouch = (ConstraintLayout) rootView;

      id = R.id.imageViewFullSize;
      PhotoView imageViewFullSize = rootView.findViewById(id);
      if (imageViewFullSize == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      // The cast just above has already confirmed that the root is a ConstraintLayout, so this
      // second cast cannot fail.
      return new ActivityViewImageBinding((ConstraintLayout) rootView, buttonMain, fullscrinntouch,
          imageViewFullSize, next, prev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
