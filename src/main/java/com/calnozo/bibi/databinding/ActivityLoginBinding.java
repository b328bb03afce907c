/*
 * Connects the views of the activity_login layout, whose root is a ScrollView, to typed fields.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up ten children
 * by id in a fixed order and hands them, with the root, to the private constructor. The first id
 * not found ends the lookups and is reported in a NullPointerException, so an instance always has
 * every field set.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar ProgLogin;

  @NonNull
  public final ProgressBar ProgPhoneCheck;

  @NonNull
  public final ImageView ShadowFonLogin;

  @NonNull
  public final CheckBox accessrulecheck;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView infoLogin;

  @NonNull
  public final ImageView logob;

  @NonNull
  public final EditText passwordLogin;

  @NonNull
  public final EditText phoneLogin;

  @NonNull
  public final TextView rememberPas;

  /**
   * Same object as rootView: bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ScrollView scrollLogin;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ProgressBar ProgLogin,
      @NonNull ProgressBar ProgPhoneCheck, @NonNull ImageView ShadowFonLogin,
      @NonNull CheckBox accessrulecheck, @NonNull Button buttonLogin, @NonNull TextView infoLogin,
      @NonNull ImageView logob, @NonNull EditText passwordLogin, @NonNull EditText phoneLogin,
      @NonNull TextView rememberPas, @NonNull ScrollView scrollLogin) {
    this.rootView = rootView;
    this.ProgLogin = ProgLogin;
    this.ProgPhoneCheck = ProgPhoneCheck;
    this.ShadowFonLogin = ShadowFonLogin;
    this.accessrulecheck = accessrulecheck;
    this.buttonLogin = buttonLogin;
    this.infoLogin = infoLogin;
    this.logob = logob;
    this.passwordLogin = passwordLogin;
    this.phoneLogin = phoneLogin;
    this.rememberPas = rememberPas;
    this.scrollLogin = scrollLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no parent layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind receives the inflated root rather than parent.
    // addView runs only on request, and a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so a null result breaks out with id naming that
    // view. For example, if infoLogin is missing, id is R.id.infoLogin and logob onward are never
    // searched.
    missingId: {
      id = R.id.ProgLogin;
      ProgressBar ProgLogin = rootView.findViewById(id);
      if (ProgLogin == null) {
        break missingId;
      }

      id = R.id.ProgPhoneCheck;
      ProgressBar ProgPhoneCheck = rootView.findViewById(id);
      if (ProgPhoneCheck == null) {
        break missingId;
      }

      id = R.id.ShadowFonLogin;
      ImageView ShadowFonLogin = rootView.findViewById(id);
      if (ShadowFonLogin == null) {
        break missingId;
      }

      id = R.id.accessrulecheck;
      CheckBox accessrulecheck = rootView.findViewById(id);
      if (accessrulecheck == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.infoLogin;
      TextView infoLogin = rootView.findViewById(id);
      if (infoLogin == null) {
        break missingId;
      }

      id = R.id.logob;
      ImageView logob = rootView.findViewById(id);
      if (logob == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      EditText passwordLogin = rootView.findViewById(id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      EditText phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.remember_pas;
      TextView rememberPas = rootView.findViewById(id);
      if (rememberPas == null) {
        break missingId;
      }

      // The root itself serves as scrollLogin, so there is no lookup. The casts throw
      // ClassCastException if the layout root is another type.
      ScrollView scrollLogin = (ScrollView) rootView;

      return new ActivityLoginBinding((ScrollView) rootView, ProgLogin, ProgPhoneCheck,
          ShadowFonLogin, accessrulecheck, buttonLogin, infoLogin, logob, passwordLogin, phoneLogin,
          rememberPas, scrollLogin);
    }
    // getResourceName gives the full name, e.g. "com.calnozo.bibi:id/remember_pas", so the
    // message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
