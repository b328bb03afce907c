/*
 * Holds typed references to the adspay screen's views under a ScrollView root: an EditText with
 * its label, two Buttons, three ImageViews, two ProgressBars, further TextViews and an appcompat
 * Toolbar. inflate builds the tree from the activity_adspay layout and passes it to bind. bind
 * looks up each ID in turn and either returns a binding with every field set or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityAdspayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText ammount;

  @NonNull
  public final TextView ammountLabel;

  @NonNull
  public final Button buttonFail;

  @NonNull
  public final Button buttonSuccess;

  @NonNull
  public final ImageView closeBtnpay;

  @NonNull
  public final ImageView downBtnpay;

  @NonNull
  public final TextView mestoNum;

  @NonNull
  public final ProgressBar progAmm;

  @NonNull
  public final ProgressBar progNum;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * This is the appcompat Toolbar type. A view of another class under the ID toolbar causes a
   * ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  @NonNull
  public final ImageView upBtnpay;

  /**
   * Only bind calls this constructor, and it stores references without checking them. Its
   * arguments are positional, so reordering them must match the field list exactly.
   */
  private ActivityAdspayBinding(@NonNull ScrollView rootView, @NonNull EditText ammount,
      @NonNull TextView ammountLabel, @NonNull Button buttonFail, @NonNull Button buttonSuccess,
      @NonNull ImageView closeBtnpay, @NonNull ImageView downBtnpay, @NonNull TextView mestoNum,
      @NonNull ProgressBar progAmm, @NonNull ProgressBar progNum, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull Toolbar toolbar, @NonNull TextView toolbarIdAdd,
      @NonNull ImageView upBtnpay) {
    this.rootView = rootView;
    this.ammount = ammount;
    this.ammountLabel = ammountLabel;
    this.buttonFail = buttonFail;
    this.buttonSuccess = buttonSuccess;
    this.closeBtnpay = closeBtnpay;
    this.downBtnpay = downBtnpay;
    this.mestoNum = mestoNum;
    this.progAmm = progAmm;
    this.progNum = progNum;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
    this.upBtnpay = upBtnpay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The returned root is not attached to anything, and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityAdspayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdspayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent. parent still
    // supplies LayoutParams, and attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_adspay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow character order of the ID names, from ammount through up_btnpay, and stop at
   * the first absent one. id is set before each lookup so that it holds the failed ID when a break
   * leaves the block.
   */
  @NonNull
  public static ActivityAdspayBinding bind(@NonNull View rootView) {
    // The body of this method is generated.
    int id;
    missingId: {
      id = R.id.ammount;
      EditText ammount = rootView.findViewById(R.id.ammount);
      if (ammount == null) {
        break missingId;
      }

      id = R.id.ammount_label;
      TextView ammountLabel = rootView.findViewById(R.id.ammount_label);
      if (ammountLabel == null) {
        break missingId;
      }

      id = R.id.button_fail;
      Button buttonFail = rootView.findViewById(R.id.button_fail);
      if (buttonFail == null) {
        break missingId;
      }

      id = R.id.button_success;
      Button buttonSuccess = rootView.findViewById(R.id.button_success);
      if (buttonSuccess == null) {
        break missingId;
      }

      id = R.id.close_btnpay;
      ImageView closeBtnpay = rootView.findViewById(R.id.close_btnpay);
      if (closeBtnpay == null) {
        break missingId;
      }

      id = R.id.down_btnpay;
      ImageView downBtnpay = rootView.findViewById(R.id.down_btnpay);
      if (downBtnpay == null) {
        break missingId;
      }

      id = R.id.mesto_num;
      TextView mestoNum = rootView.findViewById(R.id.mesto_num);
      if (mestoNum == null) {
        break missingId;
      }

      id = R.id.prog_amm;
      ProgressBar progAmm = rootView.findViewById(R.id.prog_amm);
      if (progAmm == null) {
        break missingId;
      }

      id = R.id.prog_num;
      ProgressBar progNum = rootView.findViewById(R.id.prog_num);
      if (progNum == null) {
        break missingId;
      }

      // textView and textView2 are camel-case IDs, so the field names equal the ID names.
      // Snake-case IDs such as ammount_label become ammountLabel.
      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_id_add;
      TextView toolbarIdAdd = rootView.findViewById(R.id.toolbar_id_add);
      if (toolbarIdAdd == null) {
        break missingId;
      }

      id = R.id.up_btnpay;
      ImageView upBtnpay = rootView.findViewById(R.id.up_btnpay);
      if (upBtnpay == null) {
        break missingId;
      }

      // The root is cast to ScrollView only at this point, after all lookups. A root of another
      // class throws ClassCastException here.
      return new ActivityAdspayBinding((ScrollView) rootView, ammount, ammountLabel, buttonFail,
          buttonSuccess, closeBtnpay, downBtnpay, mestoNum, progAmm, progNum, textView, textView2,
          toolbar, toolbarIdAdd, upBtnpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break. The message ends with the qualified resource name of the ID held in
    // id, for example that of mesto_num if that view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
