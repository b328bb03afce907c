/*
 * Gives typed access to the twenty views of the feed_items layout: text views, plain and circular
 * images, and the root ConstraintLayout itself. inflate builds the tree and passes it to bind.
 * bind looks up nineteen children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * The field postname is not a child but the root itself, so it and getRoot return the same object.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ProfileCarAmmount;

  @NonNull
  public final TextView ProfileCarAmmountDH;

  @NonNull
  public final TextView ProfileCarDiscription;

  @NonNull
  public final TextView ProfileCarName;

  @NonNull
  public final TextView UserProfileMainLogin;

  @NonNull
  public final CircleImageView UserProfileMainPhoto;

  @NonNull
  public final ImageView UserProfileMainPhotoCar;

  @NonNull
  public final ImageView discrmain;

  @NonNull
  public final ImageView lineend;

  @NonNull
  public final ImageView lineend2;

  @NonNull
  public final ImageView lineendBg1;

  @NonNull
  public final ImageView lineendBg2;

  @NonNull
  public final CircleImageView logoAnother;

  @NonNull
  public final CircleImageView logoDidi;

  @NonNull
  public final CircleImageView logoMaxim;

  @NonNull
  public final CircleImageView logoUber;

  @NonNull
  public final CircleImageView logoWheely;

  @NonNull
  public final CircleImageView logoYa;

  /**
   * Not looked up by id: bind sets it to the root view itself, so anything done through it acts on
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout postname;

  @NonNull
  public final TextView sitymain;

  /**
   * Private. The only caller is bind, which supplies postname and rootView as the same object.
   */
  private FeedItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ProfileCarAmmount,
      @NonNull TextView ProfileCarAmmountDH, @NonNull TextView ProfileCarDiscription,
      @NonNull TextView ProfileCarName, @NonNull TextView UserProfileMainLogin,
      @NonNull CircleImageView UserProfileMainPhoto, @NonNull ImageView UserProfileMainPhotoCar,
      @NonNull ImageView discrmain, @NonNull ImageView lineend, @NonNull ImageView lineend2,
      @NonNull ImageView lineendBg1, @NonNull ImageView lineendBg2,
      @NonNull CircleImageView logoAnother, @NonNull CircleImageView logoDidi,
      @NonNull CircleImageView logoMaxim, @NonNull CircleImageView logoUber,
      @NonNull CircleImageView logoWheely, @NonNull CircleImageView logoYa,
      @NonNull ConstraintLayout postname, @NonNull TextView sitymain) {
    this.rootView = rootView;
    this.ProfileCarAmmount = ProfileCarAmmount;
    this.ProfileCarAmmountDH = ProfileCarAmmountDH;
    this.ProfileCarDiscription = ProfileCarDiscription;
    this.ProfileCarName = ProfileCarName;
    this.UserProfileMainLogin = UserProfileMainLogin;
    this.UserProfileMainPhoto = UserProfileMainPhoto;
    this.UserProfileMainPhotoCar = UserProfileMainPhotoCar;
    this.discrmain = discrmain;
    this.lineend = lineend;
    this.lineend2 = lineend2;
    this.lineendBg1 = lineendBg1;
    this.lineendBg2 = lineendBg2;
    this.logoAnother = logoAnother;
    this.logoDidi = logoDidi;
    this.logoMaxim = logoMaxim;
    this.logoUber = logoUber;
    this.logoWheely = logoWheely;
    this.logoYa = logoYa;
    this.postname = postname;
    this.sitymain = sitymain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. Attaching is left to the flag below, so the
    // result is always the layout's own root.
    View root = inflater.inflate(R.layout.feed_items, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and lands on the throw after it. The only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.ProfileCarAmmount;
      TextView ProfileCarAmmount = rootView.findViewById(id);
      if (ProfileCarAmmount == null) {
        break missingId;
      }

      id = R.id.ProfileCarAmmountDH;
      TextView ProfileCarAmmountDH = rootView.findViewById(id);
      if (ProfileCarAmmountDH == null) {
        break missingId;
      }

      id = R.id.ProfileCarDiscription;
      TextView ProfileCarDiscription = rootView.findViewById(id);
      if (ProfileCarDiscription == null) {
        break missingId;
      }

      id = R.id.ProfileCarName;
      TextView ProfileCarName = rootView.findViewById(id);
      if (ProfileCarName == null) {
        break missingId;
      }

      id = R.id.UserProfileMainLogin;
      TextView UserProfileMainLogin = rootView.findViewById(id);
      if (UserProfileMainLogin == null) {
        break missingId;
      }

      id = R.id.UserProfileMainPhoto;
      CircleImageView UserProfileMainPhoto = rootView.findViewById(id);
      if (UserProfileMainPhoto == null) {
        break missingId;
      }

      id = R.id.UserProfileMainPhotoCar;
      ImageView UserProfileMainPhotoCar = rootView.findViewById(id);
      if (UserProfileMainPhotoCar == null) {
        break missingId;
      }

      id = R.id.discrmain;
      ImageView discrmain = rootView.findViewById(id);
      if (discrmain == null) {
        break missingId;
      }

      id = R.id.lineend;
      ImageView lineend = rootView.findViewById(id);
      if (lineend == null) {
        break missingId;
      }

      id = R.id.lineend2;
      ImageView lineend2 = rootView.findViewById(id);
      if (lineend2 == null) {
        break missingId;
      }

      // Ids with underscores, such as lineend_bg1, map to camel-case local and field names like
      // lineendBg1, and the lookup uses the id form.
      id = R.id.lineend_bg1;
      ImageView lineendBg1 = rootView.findViewById(id);
      if (lineendBg1 == null) {
        break missingId;
      }

      id = R.id.lineend_bg2;
      ImageView lineendBg2 = rootView.findViewById(id);
      if (lineendBg2 == null) {
        break missingId;
      }

      id = R.id.logo_another;
      CircleImageView logoAnother = rootView.findViewById(id);
      if (logoAnother == null) {
        break missingId;
      }

      id = R.id.logo_didi;
      CircleImageView logoDidi = rootView.findViewById(id);
      if (logoDidi == null) {
        break missingId;
      }

      id = R.id.logo_maxim;
      CircleImageView logoMaxim = rootView.findViewById(id);
      if (logoMaxim == null) {
        break missingId;
      }

      id = R.id.logo_uber;
      CircleImageView logoUber = rootView.findViewById(id);
      if (logoUber == null) {
        break missingId;
      }

      id = R.id.logo_wheely;
      CircleImageView logoWheely = rootView.findViewById(id);
      if (logoWheely == null) {
        break missingId;
      }

      id = R.id.logo_ya;
      CircleImageView logoYa = rootView.findViewById(id);
      if (logoYa == null) {
        break missingId;
      }

      // The root is cast here, between the logo_ya and sitymain lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before sitymain is checked. No id is
      // stored because this step cannot break.
      ConstraintLayout postname = (ConstraintLayout) rootView;

      id = R.id.sitymain;
      TextView sitymain = rootView.findViewById(id);
      if (sitymain == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. The earlier cast has already succeeded,
      // so this one cannot fail.
      return new FeedItemsBinding((ConstraintLayout) rootView, ProfileCarAmmount,
          ProfileCarAmmountDH, ProfileCarDiscription, ProfileCarName, UserProfileMainLogin,
          UserProfileMainPhoto, UserProfileMainPhotoCar, discrmain, lineend, lineend2, lineendBg1,
          lineendBg2, logoAnother, logoDidi, logoMaxim, logoUber, logoWheely, logoYa, postname,
          sitymain);
    }
    // Example: if sitymain is missing, id was last set to R.id.sitymain, so the message names
    // sitymain even though the postname step came between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
