/*
 * Binds the activity_payment_result layout to typed view references. inflate builds the tree and
 * passes its root to bind, which finds seven required children by ID and only then builds the
 * instance through the private constructor. The root must be a ScrollView, returned by getRoot,
 * and callers read the public final view fields directly. The first missing child ends binding
 * with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeBtnRes;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView resultMon;

  @NonNull
  public final TextView resultMsg;

  @NonNull
  public final ImageView rub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  private ActivityPaymentResultBinding(@NonNull ScrollView rootView, @NonNull ImageView closeBtnRes,
      @NonNull ImageView resultImg, @NonNull TextView resultMon, @NonNull TextView resultMsg,
      @NonNull ImageView rub, @NonNull Toolbar toolbar, @NonNull TextView toolbarIdAdd) {
    this.rootView = rootView;
    this.closeBtnRes = closeBtnRes;
    this.resultImg = resultImg;
    this.resultMon = resultMon;
    this.resultMsg = resultMsg;
    this.rub = rub;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; a given
    // parent only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the child that was not found, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.closeBtnRes;
      ImageView closeBtnRes = rootView.findViewById(id);
      if (closeBtnRes == null) {
        break missingId;
      }

      id = R.id.resultImg;
      ImageView resultImg = rootView.findViewById(id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.resultMon;
      TextView resultMon = rootView.findViewById(id);
      if (resultMon == null) {
        break missingId;
      }

      id = R.id.resultMsg;
      TextView resultMsg = rootView.findViewById(id);
      if (resultMsg == null) {
        break missingId;
      }

      id = R.id.rub;
      ImageView rub = rootView.findViewById(id);
      if (rub == null) {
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

      // The ScrollView cast comes after all lookups, so a root of another class throws
      // ClassCastException only once every child has been found.
      return new ActivityPaymentResultBinding((ScrollView) rootView, closeBtnRes, resultImg,
          resultMon, resultMsg, rub, toolbar, toolbarIdAdd);
    }
    // For example, a missing resultMsg gives "Missing required view with ID:
    // com.calnozo.bibi:id/resultMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
