/*
 * Binds the activity_payservice layout, whose root is a ScrollView holding an amount EditText,
 * labels, a button, a close image and a toolbar. inflate builds the tree and passes its root to
 * bind, which finds the seven children by ID in a fixed order and only then builds the instance
 * through the private constructor. Callers read the public final fields and getRoot directly. The
 * first child that is not found ends binding with a NullPointerException that names its resource.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityPayserviceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The binding holds the view, not its text, so the entered amount has to be read from this
   * EditText at the time it is needed.
   */
  @NonNull
  public final EditText ammountInput;

  @NonNull
  public final TextView ammountLabel;

  @NonNull
  public final Button buttonSuccess;

  @NonNull
  public final ImageView closeBtnpay;

  @NonNull
  public final TextView promoSet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  private ActivityPayserviceBinding(@NonNull ScrollView rootView, @NonNull EditText ammountInput,
      @NonNull TextView ammountLabel, @NonNull Button buttonSuccess,
      @NonNull ImageView closeBtnpay, @NonNull TextView promoSet, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarIdAdd) {
    this.rootView = rootView;
    this.ammountInput = ammountInput;
    this.ammountLabel = ammountLabel;
    this.buttonSuccess = buttonSuccess;
    this.closeBtnpay = closeBtnpay;
    this.promoSet = promoSet;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; when attachToParent
    // is true, addView on the parent, which must then be non-null, does the attaching.
    View root = inflater.inflate(R.layout.activity_payservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayserviceBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block to the error path, and id still holds the ID of that
    // lookup.
    missingId: {
      id = R.id.ammount_input;
      // The found view is cast to EditText on assignment, so a view with this ID of another class
      // throws ClassCastException instead of reaching the missing-view message.
      EditText ammountInput = rootView.findViewById(id);
      if (ammountInput == null) {
        break missingId;
      }

      id = R.id.ammount_label;
      TextView ammountLabel = rootView.findViewById(id);
      if (ammountLabel == null) {
        break missingId;
      }

      id = R.id.buttonSuccess;
      Button buttonSuccess = rootView.findViewById(id);
      if (buttonSuccess == null) {
        break missingId;
      }

      id = R.id.closeBtnpay;
      ImageView closeBtnpay = rootView.findViewById(id);
      if (closeBtnpay == null) {
        break missingId;
      }

      id = R.id.promoSet;
      TextView promoSet = rootView.findViewById(id);
      if (promoSet == null) {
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

      // The cast to ScrollView runs after every lookup, so a root of another class fails here with
      // ClassCastException.
      return new ActivityPayserviceBinding((ScrollView) rootView, ammountInput, ammountLabel,
          buttonSuccess, closeBtnpay, promoSet, toolbar, toolbarIdAdd);
    }
    // For example, a missing amount field gives "com.calnozo.bibi:id/ammount_input" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
