/*
 * Binds the activity_object_view_enter layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each of thirty required children
 * by ID and, only when every one is found, builds an instance through the private constructor. The
 * root must be a ScrollView, and getRoot returns it. Callers read the public final fields
 * directly; none is reassigned after construction, so all refer to the views of the one tree
 * passed to bind. The first missing child ends binding with a NullPointerException that names its
 * resource.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityObjectViewEnterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar ProgLoadView;

  @NonNull
  public final TextView addListAmmountLabel;

  /**
   * The fifteen photo ImageViews are separate fields rather than an array, so code that handles
   * all of them has to name each one.
   */
  @NonNull
  public final ImageView addPhoto10View;

  @NonNull
  public final ImageView addPhoto11View;

  @NonNull
  public final ImageView addPhoto12View;

  @NonNull
  public final ImageView addPhoto13View;

  @NonNull
  public final ImageView addPhoto14View;

  @NonNull
  public final ImageView addPhoto15View;

  @NonNull
  public final ImageView addPhoto1View;

  @NonNull
  public final ImageView addPhoto2View;

  @NonNull
  public final ImageView addPhoto3View;

  @NonNull
  public final ImageView addPhoto4View;

  @NonNull
  public final ImageView addPhoto5View;

  @NonNull
  public final ImageView addPhoto6View;

  @NonNull
  public final ImageView addPhoto7View;

  @NonNull
  public final ImageView addPhoto8View;

  @NonNull
  public final ImageView addPhoto9View;

  @NonNull
  public final HorizontalScrollView addPhotoScrollView;

  @NonNull
  public final Button buttonSendRequestView;

  @NonNull
  public final ImageView carModelIconView;

  @NonNull
  public final ImageView closeImgAddView;

  @NonNull
  public final ConstraintLayout constrIdFromView;

  @NonNull
  public final TextView discriptionTextView;

  @NonNull
  public final TextView infoAllTextView;

  @NonNull
  public final ImageView moneyArendaIcon;

  @NonNull
  public final TextView renterInfoView;

  @NonNull
  public final ImageView saveImgAddView;

  @NonNull
  public final TextView toolbarIdAddView;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final TextView varInfoView;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found; the arguments follow field order.
   */
  private ActivityObjectViewEnterBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar ProgLoadView, @NonNull TextView addListAmmountLabel,
      @NonNull ImageView addPhoto10View, @NonNull ImageView addPhoto11View,
      @NonNull ImageView addPhoto12View, @NonNull ImageView addPhoto13View,
      @NonNull ImageView addPhoto14View, @NonNull ImageView addPhoto15View,
      @NonNull ImageView addPhoto1View, @NonNull ImageView addPhoto2View,
      @NonNull ImageView addPhoto3View, @NonNull ImageView addPhoto4View,
      @NonNull ImageView addPhoto5View, @NonNull ImageView addPhoto6View,
      @NonNull ImageView addPhoto7View, @NonNull ImageView addPhoto8View,
      @NonNull ImageView addPhoto9View, @NonNull HorizontalScrollView addPhotoScrollView,
      @NonNull Button buttonSendRequestView, @NonNull ImageView carModelIconView,
      @NonNull ImageView closeImgAddView, @NonNull ConstraintLayout constrIdFromView,
      @NonNull TextView discriptionTextView, @NonNull TextView infoAllTextView,
      @NonNull ImageView moneyArendaIcon, @NonNull TextView renterInfoView,
      @NonNull ImageView saveImgAddView, @NonNull TextView toolbarIdAddView,
      @NonNull Toolbar toolbarView, @NonNull TextView varInfoView) {
    this.rootView = rootView;
    this.ProgLoadView = ProgLoadView;
    this.addListAmmountLabel = addListAmmountLabel;
    this.addPhoto10View = addPhoto10View;
    this.addPhoto11View = addPhoto11View;
    this.addPhoto12View = addPhoto12View;
    this.addPhoto13View = addPhoto13View;
    this.addPhoto14View = addPhoto14View;
    this.addPhoto15View = addPhoto15View;
    this.addPhoto1View = addPhoto1View;
    this.addPhoto2View = addPhoto2View;
    this.addPhoto3View = addPhoto3View;
    this.addPhoto4View = addPhoto4View;
    this.addPhoto5View = addPhoto5View;
    this.addPhoto6View = addPhoto6View;
    this.addPhoto7View = addPhoto7View;
    this.addPhoto8View = addPhoto8View;
    this.addPhoto9View = addPhoto9View;
    this.addPhotoScrollView = addPhotoScrollView;
    this.buttonSendRequestView = buttonSendRequestView;
    this.carModelIconView = carModelIconView;
    this.closeImgAddView = closeImgAddView;
    this.constrIdFromView = constrIdFromView;
    this.discriptionTextView = discriptionTextView;
    this.infoAllTextView = infoAllTextView;
    this.moneyArendaIcon = moneyArendaIcon;
    this.renterInfoView = renterInfoView;
    this.saveImgAddView = saveImgAddView;
    this.toolbarIdAddView = toolbarIdAddView;
    this.toolbarView = toolbarView;
    this.varInfoView = varInfoView;
  }

  /**
   * Returns the root typed as ScrollView, so callers get the whole tree without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityObjectViewEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectViewEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, which bind needs; a given parent only supplies layout params until
    // the addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_object_view_enter, parent, false);
    // A true attachToParent calls addView on parent, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectViewEnterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names exactly the view that was not
    // found.
    int id;
    // The labeled block gives one exit for every failure: the first null result breaks to the
    // error path below and skips all remaining lookups, and only a run through every lookup
    // reaches the return.
    missingId: {
      id = R.id.ProgLoadView;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this ID but another class throws ClassCastException
      // instead of taking the missing-view path.
      ProgressBar ProgLoadView = rootView.findViewById(id);
      if (ProgLoadView == null) {
        break missingId;
      }

      id = R.id.add_list_ammount_label;
      TextView addListAmmountLabel = rootView.findViewById(id);
      if (addListAmmountLabel == null) {
        break missingId;
      }

      // Lookups run in field order, with 10 through 15 before 1 through 9, so when several photo
      // views are missing the error names the first in this order; with addPhoto10View and
      // addPhoto1View both absent, the message names addPhoto10View.
      id = R.id.addPhoto10View;
      ImageView addPhoto10View = rootView.findViewById(id);
      if (addPhoto10View == null) {
        break missingId;
      }

      id = R.id.addPhoto11View;
      ImageView addPhoto11View = rootView.findViewById(id);
      if (addPhoto11View == null) {
        break missingId;
      }

      id = R.id.addPhoto12View;
      ImageView addPhoto12View = rootView.findViewById(id);
      if (addPhoto12View == null) {
        break missingId;
      }

      id = R.id.addPhoto13View;
      ImageView addPhoto13View = rootView.findViewById(id);
      if (addPhoto13View == null) {
        break missingId;
      }

      id = R.id.addPhoto14View;
      ImageView addPhoto14View = rootView.findViewById(id);
      if (addPhoto14View == null) {
        break missingId;
      }

      id = R.id.addPhoto15View;
      ImageView addPhoto15View = rootView.findViewById(id);
      if (addPhoto15View == null) {
        break missingId;
      }

      id = R.id.addPhoto1View;
      ImageView addPhoto1View = rootView.findViewById(id);
      if (addPhoto1View == null) {
        break missingId;
      }

      id = R.id.addPhoto2View;
      ImageView addPhoto2View = rootView.findViewById(id);
      if (addPhoto2View == null) {
        break missingId;
      }

      id = R.id.addPhoto3View;
      ImageView addPhoto3View = rootView.findViewById(id);
      if (addPhoto3View == null) {
        break missingId;
      }

      id = R.id.addPhoto4View;
      ImageView addPhoto4View = rootView.findViewById(id);
      if (addPhoto4View == null) {
        break missingId;
      }

      id = R.id.addPhoto5View;
      ImageView addPhoto5View = rootView.findViewById(id);
      if (addPhoto5View == null) {
        break missingId;
      }

      id = R.id.addPhoto6View;
      ImageView addPhoto6View = rootView.findViewById(id);
      if (addPhoto6View == null) {
        break missingId;
      }

      id = R.id.addPhoto7View;
      ImageView addPhoto7View = rootView.findViewById(id);
      if (addPhoto7View == null) {
        break missingId;
      }

      id = R.id.addPhoto8View;
      ImageView addPhoto8View = rootView.findViewById(id);
      if (addPhoto8View == null) {
        break missingId;
      }

      id = R.id.addPhoto9View;
      ImageView addPhoto9View = rootView.findViewById(id);
      if (addPhoto9View == null) {
        break missingId;
      }

      id = R.id.add_photo_scroll_view;
      HorizontalScrollView addPhotoScrollView = rootView.findViewById(id);
      if (addPhotoScrollView == null) {
        break missingId;
      }

      id = R.id.buttonSendRequestView;
      Button buttonSendRequestView = rootView.findViewById(id);
      if (buttonSendRequestView == null) {
        break missingId;
      }

      id = R.id.car_model_icon_view;
      ImageView carModelIconView = rootView.findViewById(id);
      if (carModelIconView == null) {
        break missingId;
      }

      id = R.id.closeImgAddView;
      ImageView closeImgAddView = rootView.findViewById(id);
      if (closeImgAddView == null) {
        break missingId;
      }

      id = R.id.constr_id_from_view;
      ConstraintLayout constrIdFromView = rootView.findViewById(id);
      if (constrIdFromView == null) {
        break missingId;
      }

      id = R.id.discriptionTextView;
      TextView discriptionTextView = rootView.findViewById(id);
      if (discriptionTextView == null) {
        break missingId;
      }

      id = R.id.infoAllTextView;
      TextView infoAllTextView = rootView.findViewById(id);
      if (infoAllTextView == null) {
        break missingId;
      }

      id = R.id.money_arenda_icon;
      ImageView moneyArendaIcon = rootView.findViewById(id);
      if (moneyArendaIcon == null) {
        break missingId;
      }

      id = R.id.renterInfoView;
      TextView renterInfoView = rootView.findViewById(id);
      if (renterInfoView == null) {
        break missingId;
      }

      id = R.id.saveImgAddView;
      ImageView saveImgAddView = rootView.findViewById(id);
      if (saveImgAddView == null) {
        break missingId;
      }

      id = R.id.toolbarIdAddView;
      TextView toolbarIdAddView = rootView.findViewById(id);
      if (toolbarIdAddView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.varInfo_view;
      TextView varInfoView = rootView.findViewById(id);
      if (varInfoView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all thirty lookups succeed, so a root of another class
      // fails here with ClassCastException rather than the missing-view message.
      return new ActivityObjectViewEnterBinding((ScrollView) rootView, ProgLoadView,
          addListAmmountLabel, addPhoto10View, addPhoto11View, addPhoto12View, addPhoto13View,
          addPhoto14View, addPhoto15View, addPhoto1View, addPhoto2View, addPhoto3View, addPhoto4View,
          addPhoto5View, addPhoto6View, addPhoto7View, addPhoto8View, addPhoto9View,
          addPhotoScrollView, buttonSendRequestView, carModelIconView, closeImgAddView,
          constrIdFromView, discriptionTextView, infoAllTextView, moneyArendaIcon, renterInfoView,
          saveImgAddView, toolbarIdAddView, toolbarView, varInfoView);
    }
    // Turns the numeric ID into its full name, e.g. "com.calnozo.bibi:id/ProgLoadView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name from the line above, so the message names the view
    // the layout lacks, not just its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
