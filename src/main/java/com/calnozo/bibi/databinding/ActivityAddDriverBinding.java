/*
 * Collects typed references to the views of the add-driver screen, whose root is a ScrollView,
 * into one object so callers need no lookups or casts of their own. Callers get an instance from
 * inflate, which builds the tree from the activity_add_driver layout and hands it to bind, or they
 * call bind directly on a tree they built. bind resolves every required ID in a fixed sequence and
 * only then calls the private constructor. A returned binding therefore has every field set, and a
 * tree lacking any ID produces a NullPointerException instead.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

/**
 * The private constructor means instances come only from bind. The non-null marks on the fields
 * hold because bind refuses to construct one while any lookup is null.
 */
public final class ActivityAddDriverBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot. bind fills it with the same object it stores in
   * shtors.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The capital first letter of this ID puts its lookup first in bind, ahead of every lowercase
   * ID, because lookups follow character order.
   */
  @NonNull
  public final ProgressBar ProgRegSavePhotoDriver;

  @NonNull
  public final EditText addFioInputView;

  @NonNull
  public final EditText addListBornDateInput;

  @NonNull
  public final TextView addListBornDateLabel;

  @NonNull
  public final TextView addListFioLabel;

  @NonNull
  public final EditText addListPassDateInput;

  @NonNull
  public final TextView addListPassDateLabel;

  @NonNull
  public final EditText addListPassInput;

  @NonNull
  public final TextView addListPassLabel;

  @NonNull
  public final EditText addListPassVidanInput;

  @NonNull
  public final TextView addListPassVidanLabel;

  @NonNull
  public final TextView addListPhotoDriver;

  @NonNull
  public final EditText addListRegistartionInput;

  @NonNull
  public final TextView addListRegistartionLabel;

  /**
   * The photo slots are fifteen separate fields rather than an array, each matched to its own
   * add_photo_N_driver ID. Code that handles them as a group has to name each one itself.
   */
  @NonNull
  public final ImageView addPhoto10Driver;

  @NonNull
  public final ImageView addPhoto11Driver;

  @NonNull
  public final ImageView addPhoto12Driver;

  @NonNull
  public final ImageView addPhoto13Driver;

  @NonNull
  public final ImageView addPhoto14Driver;

  @NonNull
  public final ImageView addPhoto15Driver;

  @NonNull
  public final ImageView addPhoto1Driver;

  @NonNull
  public final ImageView addPhoto2Driver;

  @NonNull
  public final ImageView addPhoto3Driver;

  @NonNull
  public final ImageView addPhoto4Driver;

  @NonNull
  public final ImageView addPhoto5Driver;

  @NonNull
  public final ImageView addPhoto6Driver;

  @NonNull
  public final ImageView addPhoto7Driver;

  @NonNull
  public final ImageView addPhoto8Driver;

  @NonNull
  public final ImageView addPhoto9Driver;

  @NonNull
  public final HorizontalScrollView addPhotoScrollDriver;

  @NonNull
  public final ImageView closeImgAddDriver;

  @NonNull
  public final ConstraintLayout constrIdFrom;

  /**
   * inputIcon has no number and maps to input_icon, while inputIcon1 to inputIcon5 map to
   * input_icon_1 to input_icon_5. That makes six icon fields in all.
   */
  @NonNull
  public final ImageView inputIcon;

  @NonNull
  public final ImageView inputIcon1;

  @NonNull
  public final ImageView inputIcon2;

  @NonNull
  public final ImageView inputIcon3;

  @NonNull
  public final ImageView inputIcon4;

  @NonNull
  public final ImageView inputIcon5;

  @NonNull
  public final TextView registartionLabel;

  @NonNull
  public final ImageView saveImgAddDriver;

  /**
   * This view is not found by ID. bind casts the root itself, so shtors and getRoot() return the
   * very same ScrollView.
   */
  @NonNull
  public final ScrollView shtors;

  /**
   * This is the appcompat Toolbar type, not android.widget.Toolbar. A view under the ID toolbar of
   * any other class makes bind fail with a ClassCastException at the assignment, not with the
   * missing-view exception.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAddQ;

  /**
   * The constructor only stores references and checks nothing, relying on bind to pass views
   * already proven non-null. Many arguments share a type and are positional, so swapping two
   * ImageView arguments would still compile but attach a view to the wrong field.
   */
  private ActivityAddDriverBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar ProgRegSavePhotoDriver, @NonNull EditText addFioInputView,
      @NonNull EditText addListBornDateInput, @NonNull TextView addListBornDateLabel,
      @NonNull TextView addListFioLabel, @NonNull EditText addListPassDateInput,
      @NonNull TextView addListPassDateLabel, @NonNull EditText addListPassInput,
      @NonNull TextView addListPassLabel, @NonNull EditText addListPassVidanInput,
      @NonNull TextView addListPassVidanLabel, @NonNull TextView addListPhotoDriver,
      @NonNull EditText addListRegistartionInput, @NonNull TextView addListRegistartionLabel,
      @NonNull ImageView addPhoto10Driver, @NonNull ImageView addPhoto11Driver,
      @NonNull ImageView addPhoto12Driver, @NonNull ImageView addPhoto13Driver,
      @NonNull ImageView addPhoto14Driver, @NonNull ImageView addPhoto15Driver,
      @NonNull ImageView addPhoto1Driver, @NonNull ImageView addPhoto2Driver,
      @NonNull ImageView addPhoto3Driver, @NonNull ImageView addPhoto4Driver,
      @NonNull ImageView addPhoto5Driver, @NonNull ImageView addPhoto6Driver,
      @NonNull ImageView addPhoto7Driver, @NonNull ImageView addPhoto8Driver,
      @NonNull ImageView addPhoto9Driver, @NonNull HorizontalScrollView addPhotoScrollDriver,
      @NonNull ImageView closeImgAddDriver, @NonNull ConstraintLayout constrIdFrom,
      @NonNull ImageView inputIcon, @NonNull ImageView inputIcon1, @NonNull ImageView inputIcon2,
      @NonNull ImageView inputIcon3, @NonNull ImageView inputIcon4, @NonNull ImageView inputIcon5,
      @NonNull TextView registartionLabel, @NonNull ImageView saveImgAddDriver,
      @NonNull ScrollView shtors, @NonNull Toolbar toolbar, @NonNull TextView toolbarIdAddQ) {
    this.rootView = rootView;
    this.ProgRegSavePhotoDriver = ProgRegSavePhotoDriver;
    this.addFioInputView = addFioInputView;
    this.addListBornDateInput = addListBornDateInput;
    this.addListBornDateLabel = addListBornDateLabel;
    this.addListFioLabel = addListFioLabel;
    this.addListPassDateInput = addListPassDateInput;
    this.addListPassDateLabel = addListPassDateLabel;
    this.addListPassInput = addListPassInput;
    this.addListPassLabel = addListPassLabel;
    this.addListPassVidanInput = addListPassVidanInput;
    this.addListPassVidanLabel = addListPassVidanLabel;
    this.addListPhotoDriver = addListPhotoDriver;
    this.addListRegistartionInput = addListRegistartionInput;
    this.addListRegistartionLabel = addListRegistartionLabel;
    this.addPhoto10Driver = addPhoto10Driver;
    this.addPhoto11Driver = addPhoto11Driver;
    this.addPhoto12Driver = addPhoto12Driver;
    this.addPhoto13Driver = addPhoto13Driver;
    this.addPhoto14Driver = addPhoto14Driver;
    this.addPhoto15Driver = addPhoto15Driver;
    this.addPhoto1Driver = addPhoto1Driver;
    this.addPhoto2Driver = addPhoto2Driver;
    this.addPhoto3Driver = addPhoto3Driver;
    this.addPhoto4Driver = addPhoto4Driver;
    this.addPhoto5Driver = addPhoto5Driver;
    this.addPhoto6Driver = addPhoto6Driver;
    this.addPhoto7Driver = addPhoto7Driver;
    this.addPhoto8Driver = addPhoto8Driver;
    this.addPhoto9Driver = addPhoto9Driver;
    this.addPhotoScrollDriver = addPhotoScrollDriver;
    this.closeImgAddDriver = closeImgAddDriver;
    this.constrIdFrom = constrIdFrom;
    this.inputIcon = inputIcon;
    this.inputIcon1 = inputIcon1;
    this.inputIcon2 = inputIcon2;
    this.inputIcon3 = inputIcon3;
    this.inputIcon4 = inputIcon4;
    this.inputIcon5 = inputIcon5;
    this.registartionLabel = registartionLabel;
    this.saveImgAddDriver = saveImgAddDriver;
    this.shtors = shtors;
    this.toolbar = toolbar;
    this.toolbarIdAddQ = toolbarIdAddQ;
  }

  /**
   * This narrows the ViewBinding return type to ScrollView, so callers can use the root with
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a hierarchy.
   * Without a parent, the layout parameters written on the root are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When it is false, parent may be null and only shapes inflation.
   */
  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. With true, inflate would
    // return parent rather than the layout root, and bind needs the layout root. Passing parent
    // still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_driver, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, parent already holds the new
      // view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether or not inflate produced it. Lookups run in
   * character order of the ID names, so add_photo_10_driver is checked before add_photo_1_driver
   * because '0' sorts before '_'. Only the first missing ID is reported, and any later missing IDs
   * go unmentioned.
   */
  @NonNull
  public static ActivityAddDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated.
    int id;
    // The labelled block gives every failed lookup one exit, a break that skips the return and
    // falls through to the throw after the block. Leaving the block any other way means returning
    // a complete binding.
    missingId: {
      // id is assigned before each lookup, not after, so a break leaves it naming the ID that was
      // just not found. Swapping the two lines would make the error name the previous ID instead.
      id = R.id.ProgRegSavePhotoDriver;
      ProgressBar ProgRegSavePhotoDriver = rootView.findViewById(R.id.ProgRegSavePhotoDriver);
      if (ProgRegSavePhotoDriver == null) {
        break missingId;
      }

      id = R.id.add_fio_input_view;
      EditText addFioInputView = rootView.findViewById(R.id.add_fio_input_view);
      if (addFioInputView == null) {
        break missingId;
      }

      id = R.id.add_list_born_date_input;
      EditText addListBornDateInput = rootView.findViewById(R.id.add_list_born_date_input);
      if (addListBornDateInput == null) {
        break missingId;
      }

      id = R.id.add_list_born_date_label;
      TextView addListBornDateLabel = rootView.findViewById(R.id.add_list_born_date_label);
      if (addListBornDateLabel == null) {
        break missingId;
      }

      id = R.id.add_list_fio_label;
      TextView addListFioLabel = rootView.findViewById(R.id.add_list_fio_label);
      if (addListFioLabel == null) {
        break missingId;
      }

      id = R.id.add_list_pass_date_input;
      EditText addListPassDateInput = rootView.findViewById(R.id.add_list_pass_date_input);
      if (addListPassDateInput == null) {
        break missingId;
      }

      id = R.id.add_list_pass_date_label;
      TextView addListPassDateLabel = rootView.findViewById(R.id.add_list_pass_date_label);
      if (addListPassDateLabel == null) {
        break missingId;
      }

      id = R.id.add_list_pass_input;
      EditText addListPassInput = rootView.findViewById(R.id.add_list_pass_input);
      if (addListPassInput == null) {
        break missingId;
      }

      id = R.id.add_list_pass_label;
      TextView addListPassLabel = rootView.findViewById(R.id.add_list_pass_label);
      if (addListPassLabel == null) {
        break missingId;
      }

      id = R.id.add_list_pass_vidan_input;
      EditText addListPassVidanInput = rootView.findViewById(R.id.add_list_pass_vidan_input);
      if (addListPassVidanInput == null) {
        break missingId;
      }

      id = R.id.add_list_pass_vidan_label;
      TextView addListPassVidanLabel = rootView.findViewById(R.id.add_list_pass_vidan_label);
      if (addListPassVidanLabel == null) {
        break missingId;
      }

      id = R.id.add_list_photo_driver;
      TextView addListPhotoDriver = rootView.findViewById(R.id.add_list_photo_driver);
      if (addListPhotoDriver == null) {
        break missingId;
      }

      id = R.id.add_list_registartion_input;
      EditText addListRegistartionInput = rootView.findViewById(R.id.add_list_registartion_input);
      if (addListRegistartionInput == null) {
        break missingId;
      }

      id = R.id.add_list_registartion_label;
      TextView addListRegistartionLabel = rootView.findViewById(R.id.add_list_registartion_label);
      if (addListRegistartionLabel == null) {
        break missingId;
      }

      // Photos 10 to 15 come before photo 1 here because of the character order described above. A
      // layout missing both add_photo_12_driver and add_photo_3_driver reports only
      // add_photo_12_driver.
      id = R.id.add_photo_10_driver;
      ImageView addPhoto10Driver = rootView.findViewById(R.id.add_photo_10_driver);
      if (addPhoto10Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_11_driver;
      ImageView addPhoto11Driver = rootView.findViewById(R.id.add_photo_11_driver);
      if (addPhoto11Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_12_driver;
      ImageView addPhoto12Driver = rootView.findViewById(R.id.add_photo_12_driver);
      if (addPhoto12Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_13_driver;
      ImageView addPhoto13Driver = rootView.findViewById(R.id.add_photo_13_driver);
      if (addPhoto13Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_14_driver;
      ImageView addPhoto14Driver = rootView.findViewById(R.id.add_photo_14_driver);
      if (addPhoto14Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_15_driver;
      ImageView addPhoto15Driver = rootView.findViewById(R.id.add_photo_15_driver);
      if (addPhoto15Driver == null) {
        break missingId;
      }

      // Photos 1 to 9 are checked only after 10 to 15 have all been found.
      id = R.id.add_photo_1_driver;
      ImageView addPhoto1Driver = rootView.findViewById(R.id.add_photo_1_driver);
      if (addPhoto1Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_2_driver;
      ImageView addPhoto2Driver = rootView.findViewById(R.id.add_photo_2_driver);
      if (addPhoto2Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_3_driver;
      ImageView addPhoto3Driver = rootView.findViewById(R.id.add_photo_3_driver);
      if (addPhoto3Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_4_driver;
      ImageView addPhoto4Driver = rootView.findViewById(R.id.add_photo_4_driver);
      if (addPhoto4Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_5_driver;
      ImageView addPhoto5Driver = rootView.findViewById(R.id.add_photo_5_driver);
      if (addPhoto5Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_6_driver;
      ImageView addPhoto6Driver = rootView.findViewById(R.id.add_photo_6_driver);
      if (addPhoto6Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_7_driver;
      ImageView addPhoto7Driver = rootView.findViewById(R.id.add_photo_7_driver);
      if (addPhoto7Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_8_driver;
      ImageView addPhoto8Driver = rootView.findViewById(R.id.add_photo_8_driver);
      if (addPhoto8Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_9_driver;
      ImageView addPhoto9Driver = rootView.findViewById(R.id.add_photo_9_driver);
      if (addPhoto9Driver == null) {
        break missingId;
      }

      id = R.id.add_photo_scroll_driver;
      HorizontalScrollView addPhotoScrollDriver = rootView.findViewById(R.id.add_photo_scroll_driver);
      if (addPhotoScrollDriver == null) {
        break missingId;
      }

      id = R.id.closeImg_add_driver;
      ImageView closeImgAddDriver = rootView.findViewById(R.id.closeImg_add_driver);
      if (closeImgAddDriver == null) {
        break missingId;
      }

      id = R.id.constr_id_from;
      ConstraintLayout constrIdFrom = rootView.findViewById(R.id.constr_id_from);
      if (constrIdFrom == null) {
        break missingId;
      }

      id = R.id.input_icon;
      ImageView inputIcon = rootView.findViewById(R.id.input_icon);
      if (inputIcon == null) {
        break missingId;
      }

      id = R.id.input_icon_1;
      ImageView inputIcon1 = rootView.findViewById(R.id.input_icon_1);
      if (inputIcon1 == null) {
        break missingId;
      }

      id = R.id.input_icon_2;
      ImageView inputIcon2 = rootView.findViewById(R.id.input_icon_2);
      if (inputIcon2 == null) {
        break missingId;
      }

      id = R.id.input_icon_3;
      ImageView inputIcon3 = rootView.findViewById(R.id.input_icon_3);
      if (inputIcon3 == null) {
        break missingId;
      }

      id = R.id.input_icon_4;
      ImageView inputIcon4 = rootView.findViewById(R.id.input_icon_4);
      if (inputIcon4 == null) {
        break missingId;
      }

      id = R.id.input_icon_5;
      ImageView inputIcon5 = rootView.findViewById(R.id.input_icon_5);
      if (inputIcon5 == null) {
        break missingId;
      }

      id = R.id.registartion_label;
      TextView registartionLabel = rootView.findViewById(R.id.registartion_label);
      if (registartionLabel == null) {
        break missingId;
      }

      id = R.id.save_img_add_driver;
      ImageView saveImgAddDriver = rootView.findViewById(R.id.save_img_add_driver);
      if (saveImgAddDriver == null) {
        break missingId;
      }

      // shtors has no lookup and no null check because it is the root cast to ScrollView. A root
      // of another class throws ClassCastException here. id is left naming save_img_add_driver,
      // which is harmless because id is reassigned before the next possible break.
      ScrollView shtors = (ScrollView) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_id_add_q;
      TextView toolbarIdAddQ = rootView.findViewById(R.id.toolbar_id_add_q);
      if (toolbarIdAddQ == null) {
        break missingId;
      }

      // This is reached only after every lookup has succeeded. rootView is cast again for the
      // private rootView field, so that field and shtors hold the same object.
      return new ActivityAddDriverBinding((ScrollView) rootView, ProgRegSavePhotoDriver,
          addFioInputView, addListBornDateInput, addListBornDateLabel, addListFioLabel,
          addListPassDateInput, addListPassDateLabel, addListPassInput, addListPassLabel,
          addListPassVidanInput, addListPassVidanLabel, addListPhotoDriver, addListRegistartionInput,
          addListRegistartionLabel, addPhoto10Driver, addPhoto11Driver, addPhoto12Driver,
          addPhoto13Driver, addPhoto14Driver, addPhoto15Driver, addPhoto1Driver, addPhoto2Driver,
          addPhoto3Driver, addPhoto4Driver, addPhoto5Driver, addPhoto6Driver, addPhoto7Driver,
          addPhoto8Driver, addPhoto9Driver, addPhotoScrollDriver, closeImgAddDriver,
          constrIdFrom, inputIcon, inputIcon1, inputIcon2, inputIcon3, inputIcon4, inputIcon5,
          registartionLabel, saveImgAddDriver, shtors, toolbar, toolbarIdAddQ);
    }
    // id is the ID of the first view not found. getResourceName turns it into a qualified name
    // such as com.calnozo.bibi:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means no caller ever receives a partly bound object. For example, a tree
    // without add_fio_input_view leaves id at that ID, and the message ends with its qualified
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
