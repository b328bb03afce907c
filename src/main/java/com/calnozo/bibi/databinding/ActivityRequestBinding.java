/*
 * Binds the activity_request layout to typed fields. inflate builds the tree from
 * R.layout.activity_request and passes it to bind. bind looks up each required child by id under
 * the root and hands the results to the private constructor, which stores them once in final
 * fields. bind can also be called on its own, on a tree inflated elsewhere. All 52 child fields
 * and the root are set only through that path, so a binding object never holds a null view. The
 * first id that cannot be found stops the lookups and surfaces as a NullPointerException.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

/**
 * Implements ViewBinding, so callers get the top view through getRoot and reach the children
 * through the public final fields.
 */
public final class ActivityRequestBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ScrollView, so a root of any other type
   * fails there with a ClassCastException, even after every child lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every child field is public and final and is assigned once in the constructor. Callers can
   * read them freely but cannot replace a view with another.
   */
  @NonNull
  public final TextView ammountView;

  @NonNull
  public final TextView bornGet;

  /**
   * buttonFail and buttonSuccess are plain Button views. Nothing in this class attaches click
   * handling; the caller has to add it.
   */
  @NonNull
  public final Button buttonFail;

  @NonNull
  public final Button buttonSuccess;

  @NonNull
  public final TextView carInfoView;

  @NonNull
  public final ImageView carModelIcon;

  @NonNull
  public final TextView chatGet;

  @NonNull
  public final ImageView chatSendIcon;

  @NonNull
  public final ImageView closeImgRequest;

  @NonNull
  public final ConstraintLayout constrIdFrom;

  @NonNull
  public final TextView driverInfoView;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final TextView feedbackInfo;

  @NonNull
  public final TextView fioGet;

  @NonNull
  public final ImageView fioIcon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView markaModelView;

  @NonNull
  public final ImageView moneyArendaIcon;

  @NonNull
  public final TextView phoneGet;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * There are fifteen photoNView fields and five photoNViewDriver fields. They are declared in
   * string order of their names, so photo10View through photo15View appear before photo1View.
   */
  @NonNull
  public final ImageView photo10View;

  @NonNull
  public final ImageView photo11View;

  @NonNull
  public final ImageView photo12View;

  @NonNull
  public final ImageView photo13View;

  @NonNull
  public final ImageView photo14View;

  @NonNull
  public final ImageView photo15View;

  @NonNull
  public final ImageView photo1View;

  @NonNull
  public final ImageView photo1ViewDriver;

  @NonNull
  public final ImageView photo2View;

  @NonNull
  public final ImageView photo2ViewDriver;

  @NonNull
  public final ImageView photo3View;

  @NonNull
  public final ImageView photo3ViewDriver;

  @NonNull
  public final ImageView photo4View;

  @NonNull
  public final ImageView photo4ViewDriver;

  @NonNull
  public final ImageView photo5View;

  @NonNull
  public final ImageView photo5ViewDriver;

  @NonNull
  public final ImageView photo6View;

  @NonNull
  public final ImageView photo7View;

  @NonNull
  public final ImageView photo8View;

  @NonNull
  public final ImageView photo9View;

  @NonNull
  public final HorizontalScrollView photoScrollView;

  @NonNull
  public final HorizontalScrollView photoScrollViewDriver;

  @NonNull
  public final ImageView pristavIcon;

  @NonNull
  public final TextView pristavInfo;

  @NonNull
  public final TextView regGet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  @NonNull
  public final TextView toolbarStatus;

  @NonNull
  public final TextView whatsappGet;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final TextView whatsappSendProfile;

  /**
   * Only assigns views that bind has already resolved. Because it is private and called only from
   * bind, every instance has passed all the null checks there.
   */
  private ActivityRequestBinding(@NonNull ScrollView rootView, @NonNull TextView ammountView,
      @NonNull TextView bornGet, @NonNull Button buttonFail, @NonNull Button buttonSuccess,
      @NonNull TextView carInfoView, @NonNull ImageView carModelIcon, @NonNull TextView chatGet,
      @NonNull ImageView chatSendIcon, @NonNull ImageView closeImgRequest,
      @NonNull ConstraintLayout constrIdFrom, @NonNull TextView driverInfoView,
      @NonNull ImageView feedbackIcon, @NonNull TextView feedbackInfo, @NonNull TextView fioGet,
      @NonNull ImageView fioIcon, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull TextView markaModelView, @NonNull ImageView moneyArendaIcon,
      @NonNull TextView phoneGet, @NonNull ImageView phoneIcon, @NonNull ImageView photo10View,
      @NonNull ImageView photo11View, @NonNull ImageView photo12View,
      @NonNull ImageView photo13View, @NonNull ImageView photo14View,
      @NonNull ImageView photo15View, @NonNull ImageView photo1View,
      @NonNull ImageView photo1ViewDriver, @NonNull ImageView photo2View,
      @NonNull ImageView photo2ViewDriver, @NonNull ImageView photo3View,
      @NonNull ImageView photo3ViewDriver, @NonNull ImageView photo4View,
      @NonNull ImageView photo4ViewDriver, @NonNull ImageView photo5View,
      @NonNull ImageView photo5ViewDriver, @NonNull ImageView photo6View,
      @NonNull ImageView photo7View, @NonNull ImageView photo8View, @NonNull ImageView photo9View,
      @NonNull HorizontalScrollView photoScrollView,
      @NonNull HorizontalScrollView photoScrollViewDriver, @NonNull ImageView pristavIcon,
      @NonNull TextView pristavInfo, @NonNull TextView regGet, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarIdAdd, @NonNull TextView toolbarStatus, @NonNull TextView whatsappGet,
      @NonNull ImageView whatsappIcon, @NonNull TextView whatsappSendProfile) {
    this.rootView = rootView;
    this.ammountView = ammountView;
    this.bornGet = bornGet;
    this.buttonFail = buttonFail;
    this.buttonSuccess = buttonSuccess;
    this.carInfoView = carInfoView;
    this.carModelIcon = carModelIcon;
    this.chatGet = chatGet;
    this.chatSendIcon = chatSendIcon;
    this.closeImgRequest = closeImgRequest;
    this.constrIdFrom = constrIdFrom;
    this.driverInfoView = driverInfoView;
    this.feedbackIcon = feedbackIcon;
    this.feedbackInfo = feedbackInfo;
    this.fioGet = fioGet;
    this.fioIcon = fioIcon;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.markaModelView = markaModelView;
    this.moneyArendaIcon = moneyArendaIcon;
    this.phoneGet = phoneGet;
    this.phoneIcon = phoneIcon;
    this.photo10View = photo10View;
    this.photo11View = photo11View;
    this.photo12View = photo12View;
    this.photo13View = photo13View;
    this.photo14View = photo14View;
    this.photo15View = photo15View;
    this.photo1View = photo1View;
    this.photo1ViewDriver = photo1ViewDriver;
    this.photo2View = photo2View;
    this.photo2ViewDriver = photo2ViewDriver;
    this.photo3View = photo3View;
    this.photo3ViewDriver = photo3ViewDriver;
    this.photo4View = photo4View;
    this.photo4ViewDriver = photo4ViewDriver;
    this.photo5View = photo5View;
    this.photo5ViewDriver = photo5ViewDriver;
    this.photo6View = photo6View;
    this.photo7View = photo7View;
    this.photo8View = photo8View;
    this.photo9View = photo9View;
    this.photoScrollView = photoScrollView;
    this.photoScrollViewDriver = photoScrollViewDriver;
    this.pristavIcon = pristavIcon;
    this.pristavInfo = pristavInfo;
    this.regGet = regGet;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
    this.toolbarStatus = toolbarStatus;
    this.whatsappGet = whatsappGet;
    this.whatsappIcon = whatsappIcon;
    this.whatsappSendProfile = whatsappSendProfile;
  }

  /**
   * Returns the same ScrollView field on every call, which is the view that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot into a window or
   * container itself.
   */
  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, and attaching is done by hand below. This makes
    // inflate return the layout's own root rather than the parent, and bind needs that root to
    // cast to ScrollView. A non-null parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_request, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. When attaching, a missing id therefore throws only after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. findViewById searches rootView and all its
   * descendants, so each id must exist somewhere under it and the view must be of the declared
   * type.
   */
  @NonNull
  public static ActivityRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that came back
    // null, and the code after the block turns it into the error message.
    int id;
    // The labelled block gives every failed lookup a single exit. Each null result breaks out to
    // the throw below, while full success returns from inside the block and never reaches the
    // throw.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first missing id is
      // reported. If both born_get and whatsapp_get were absent, the message would name
      // ammount_view if it were also missing, and otherwise born_get.
      id = R.id.ammount_view;
      TextView ammountView = rootView.findViewById(id);
      if (ammountView == null) {
        break missingId;
      }

      id = R.id.born_get;
      TextView bornGet = rootView.findViewById(id);
      if (bornGet == null) {
        break missingId;
      }

      id = R.id.button_fail;
      Button buttonFail = rootView.findViewById(id);
      if (buttonFail == null) {
        break missingId;
      }

      id = R.id.button_success;
      Button buttonSuccess = rootView.findViewById(id);
      if (buttonSuccess == null) {
        break missingId;
      }

      id = R.id.car_info_view;
      TextView carInfoView = rootView.findViewById(id);
      if (carInfoView == null) {
        break missingId;
      }

      id = R.id.car_model_icon;
      ImageView carModelIcon = rootView.findViewById(id);
      if (carModelIcon == null) {
        break missingId;
      }

      id = R.id.chat_get;
      TextView chatGet = rootView.findViewById(id);
      if (chatGet == null) {
        break missingId;
      }

      id = R.id.chat_send_icon;
      ImageView chatSendIcon = rootView.findViewById(id);
      if (chatSendIcon == null) {
        break missingId;
      }

      id = R.id.close_img_request;
      ImageView closeImgRequest = rootView.findViewById(id);
      if (closeImgRequest == null) {
        break missingId;
      }

      id = R.id.constr_id_from;
      ConstraintLayout constrIdFrom = rootView.findViewById(id);
      if (constrIdFrom == null) {
        break missingId;
      }

      id = R.id.driver_info_view;
      TextView driverInfoView = rootView.findViewById(id);
      if (driverInfoView == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = rootView.findViewById(id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_info;
      TextView feedbackInfo = rootView.findViewById(id);
      if (feedbackInfo == null) {
        break missingId;
      }

      id = R.id.fio_get;
      TextView fioGet = rootView.findViewById(id);
      if (fioGet == null) {
        break missingId;
      }

      id = R.id.fio_icon;
      ImageView fioIcon = rootView.findViewById(id);
      if (fioIcon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.marka_model_view;
      TextView markaModelView = rootView.findViewById(id);
      if (markaModelView == null) {
        break missingId;
      }

      id = R.id.money_arenda_icon;
      ImageView moneyArendaIcon = rootView.findViewById(id);
      if (moneyArendaIcon == null) {
        break missingId;
      }

      id = R.id.phone_get;
      TextView phoneGet = rootView.findViewById(id);
      if (phoneGet == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      // photo10_view is checked before photo1_view. With both missing, the error names
      // photo10_view.
      id = R.id.photo10_view;
      ImageView photo10View = rootView.findViewById(id);
      if (photo10View == null) {
        break missingId;
      }

      id = R.id.photo11_view;
      ImageView photo11View = rootView.findViewById(id);
      if (photo11View == null) {
        break missingId;
      }

      id = R.id.photo12_view;
      ImageView photo12View = rootView.findViewById(id);
      if (photo12View == null) {
        break missingId;
      }

      id = R.id.photo13_view;
      ImageView photo13View = rootView.findViewById(id);
      if (photo13View == null) {
        break missingId;
      }

      id = R.id.photo14_view;
      ImageView photo14View = rootView.findViewById(id);
      if (photo14View == null) {
        break missingId;
      }

      id = R.id.photo15_view;
      ImageView photo15View = rootView.findViewById(id);
      if (photo15View == null) {
        break missingId;
      }

      // Each main photo lookup is followed by its driver counterpart for numbers 1 to 5. The
      // remaining main photos, 6 to 9, come after those pairs.
      id = R.id.photo1_view;
      ImageView photo1View = rootView.findViewById(id);
      if (photo1View == null) {
        break missingId;
      }

      id = R.id.photo1_view_driver;
      ImageView photo1ViewDriver = rootView.findViewById(id);
      if (photo1ViewDriver == null) {
        break missingId;
      }

      id = R.id.photo2_view;
      ImageView photo2View = rootView.findViewById(id);
      if (photo2View == null) {
        break missingId;
      }

      id = R.id.photo2_view_driver;
      ImageView photo2ViewDriver = rootView.findViewById(id);
      if (photo2ViewDriver == null) {
        break missingId;
      }

      id = R.id.photo3_view;
      ImageView photo3View = rootView.findViewById(id);
      if (photo3View == null) {
        break missingId;
      }

      id = R.id.photo3_view_driver;
      ImageView photo3ViewDriver = rootView.findViewById(id);
      if (photo3ViewDriver == null) {
        break missingId;
      }

      id = R.id.photo4_view;
      ImageView photo4View = rootView.findViewById(id);
      if (photo4View == null) {
        break missingId;
      }

      id = R.id.photo4_view_driver;
      ImageView photo4ViewDriver = rootView.findViewById(id);
      if (photo4ViewDriver == null) {
        break missingId;
      }

      id = R.id.photo5_view;
      ImageView photo5View = rootView.findViewById(id);
      if (photo5View == null) {
        break missingId;
      }

      id = R.id.photo5_view_driver;
      ImageView photo5ViewDriver = rootView.findViewById(id);
      if (photo5ViewDriver == null) {
        break missingId;
      }

      id = R.id.photo6_view;
      ImageView photo6View = rootView.findViewById(id);
      if (photo6View == null) {
        break missingId;
      }

      id = R.id.photo7_view;
      ImageView photo7View = rootView.findViewById(id);
      if (photo7View == null) {
        break missingId;
      }

      id = R.id.photo8_view;
      ImageView photo8View = rootView.findViewById(id);
      if (photo8View == null) {
        break missingId;
      }

      id = R.id.photo9_view;
      ImageView photo9View = rootView.findViewById(id);
      if (photo9View == null) {
        break missingId;
      }

      // The two HorizontalScrollView containers are found by their own ids. bind does not check
      // which children they hold.
      id = R.id.photo_scroll_view;
      HorizontalScrollView photoScrollView = rootView.findViewById(id);
      if (photoScrollView == null) {
        break missingId;
      }

      id = R.id.photo_scroll_view_driver;
      HorizontalScrollView photoScrollViewDriver = rootView.findViewById(id);
      if (photoScrollViewDriver == null) {
        break missingId;
      }

      id = R.id.pristav_icon;
      ImageView pristavIcon = rootView.findViewById(id);
      if (pristavIcon == null) {
        break missingId;
      }

      id = R.id.pristav_info;
      TextView pristavInfo = rootView.findViewById(id);
      if (pristavInfo == null) {
        break missingId;
      }

      id = R.id.reg_get;
      TextView regGet = rootView.findViewById(id);
      if (regGet == null) {
        break missingId;
      }

      // The declared type is the androidx.appcompat Toolbar. A view of another class under this id
      // would fail the implicit cast on assignment with a ClassCastException.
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

      id = R.id.toolbar_status;
      TextView toolbarStatus = rootView.findViewById(id);
      if (toolbarStatus == null) {
        break missingId;
      }

      id = R.id.whatsapp_get;
      TextView whatsappGet = rootView.findViewById(id);
      if (whatsappGet == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      ImageView whatsappIcon = rootView.findViewById(id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 52 children were
      // found.
      id = R.id.whatsapp_send_profile;
      TextView whatsappSendProfile = rootView.findViewById(id);
      if (whatsappSendProfile == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position only. Many of them share a
      // type, such as the ImageViews, so reordering two would silently store views in the wrong
      // fields with no error at all.
      return new ActivityRequestBinding((ScrollView) rootView, ammountView, bornGet, buttonFail,
          buttonSuccess, carInfoView, carModelIcon, chatGet, chatSendIcon, closeImgRequest,
          constrIdFrom, driverInfoView, feedbackIcon, feedbackInfo, fioGet, fioIcon, imageView1,
          imageView2, markaModelView, moneyArendaIcon, phoneGet, phoneIcon, photo10View,
          photo11View, photo12View, photo13View, photo14View, photo15View, photo1View,
          photo1ViewDriver, photo2View, photo2ViewDriver, photo3View, photo3ViewDriver, photo4View,
          photo4ViewDriver, photo5View, photo5ViewDriver, photo6View, photo7View, photo8View,
          photo9View, photoScrollView, photoScrollViewDriver, pristavIcon, pristavInfo, regGet,
          toolbar, toolbarIdAdd, toolbarStatus, whatsappGet, whatsappIcon, whatsappSendProfile);
    }
    // getResourceName turns the int id into package:type/entry form, for example
    // com.calnozo.bibi:id/born_get, so the message names the id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure. The exception propagates to whoever called inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
