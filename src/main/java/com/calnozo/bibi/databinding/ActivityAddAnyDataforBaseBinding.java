/*
 * Holds typed references to the widgets of one screen whose root is a ScrollView: a form with
 * name, email and region inputs, an organization radio group, a circular photo, a progress bar and
 * toolbar controls. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and passes its root to bind, or call bind directly on a root they already have.
 * bind looks up every required child by id and either returns a filled-in binding or throws, so no
 * field of a returned binding is null. All fields are final, so the binding never changes after
 * construction.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddAnyDataforBaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup CheckOrganization;

  @NonNull
  public final ProgressBar ProgRegSave;

  @NonNull
  public final TextView avatarka;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView organizationLabel;

  @NonNull
  public final EditText profileNameInput;

  @NonNull
  public final TextView profileNameLabel;

  @NonNull
  public final CircleImageView profilePhoto;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final EditText regionInput;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final ImageView saveImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarIdAdd;

  /**
   * Private, so the only way to build a binding is through bind, after every lookup has succeeded.
   */
  private ActivityAddAnyDataforBaseBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup CheckOrganization, @NonNull ProgressBar ProgRegSave,
      @NonNull TextView avatarka, @NonNull ImageView closeImg, @NonNull EditText emailInput,
      @NonNull TextView emailLabel, @NonNull TextView organizationLabel,
      @NonNull EditText profileNameInput, @NonNull TextView profileNameLabel,
      @NonNull CircleImageView profilePhoto, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull EditText regionInput,
      @NonNull TextView regionLabel, @NonNull ImageView saveImg, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarIdAdd) {
    this.rootView = rootView;
    this.CheckOrganization = CheckOrganization;
    this.ProgRegSave = ProgRegSave;
    this.avatarka = avatarka;
    this.closeImg = closeImg;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.organizationLabel = organizationLabel;
    this.profileNameInput = profileNameInput;
    this.profileNameLabel = profileNameLabel;
    this.profilePhoto = profilePhoto;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.regionInput = regionInput;
    this.regionLabel = regionLabel;
    this.saveImg = saveImg;
    this.toolbar = toolbar;
    this.toolbarIdAdd = toolbarIdAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnyDataforBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent is available to generate layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnyDataforBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The parent
    // is still passed so that layout params can be built from it. If attachToParent is true while
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_any_datafor_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnyDataforBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.CheckOrganization;
      // findViewById searches the whole subtree under rootView, so a view with this id at any
      // depth satisfies the lookup, not only a direct child.
      RadioGroup CheckOrganization = rootView.findViewById(id);
      if (CheckOrganization == null) {
        // Leaving the labeled block skips every remaining lookup and the constructor call. Control
        // goes straight to the error path with id still holding the id that failed.
        break missingId;
      }

      id = R.id.ProgRegSave;
      ProgressBar ProgRegSave = rootView.findViewById(id);
      if (ProgRegSave == null) {
        break missingId;
      }

      id = R.id.avatarka;
      TextView avatarka = rootView.findViewById(id);
      if (avatarka == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.organization_label;
      TextView organizationLabel = rootView.findViewById(id);
      if (organizationLabel == null) {
        break missingId;
      }

      id = R.id.profile_name_input;
      EditText profileNameInput = rootView.findViewById(id);
      if (profileNameInput == null) {
        break missingId;
      }

      id = R.id.profile_name_label;
      TextView profileNameLabel = rootView.findViewById(id);
      if (profileNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      CircleImageView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.region_input;
      EditText regionInput = rootView.findViewById(id);
      if (regionInput == null) {
        break missingId;
      }

      id = R.id.region_label;
      TextView regionLabel = rootView.findViewById(id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.save_img;
      ImageView saveImg = rootView.findViewById(id);
      if (saveImg == null) {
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

      // The cast requires the root to be a ScrollView. Binding any other root type throws
      // ClassCastException here, even though every child lookup passed.
      return new ActivityAddAnyDataforBaseBinding((ScrollView) rootView, CheckOrganization,
          ProgRegSave, avatarka, closeImg, emailInput, emailLabel, organizationLabel,
          profileNameInput, profileNameLabel, profilePhoto, radioButton, radioButton2, regionInput,
          regionLabel, saveImg, toolbar, toolbarIdAdd);
    }
    // Reached only through a break. If several views are absent, only the first one in lookup
    // order is named. For example, if close_img and email_input are both missing, the first three
    // lookups pass, the fourth breaks, and the message names close_img.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name returned above includes the package and type, not only the bare id, so the
    // message identifies the exact entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
