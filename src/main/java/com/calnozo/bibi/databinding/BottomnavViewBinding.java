/*
 * Binds the bottomnav_view layout, which is inflated directly into a parent supplied by the
 * caller. The binding's root is that parent, and its single child field is the
 * BottomNavigationViewEx found under it.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class BottomnavViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationViewEx bnve;

  private BottomnavViewBinding(@NonNull View rootView, @NonNull BottomNavigationViewEx bnve) {
    this.rootView = rootView;
    this.bnve = bnve;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomnavViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent",
    // because this inflate has nowhere else to put the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and its return value is ignored. bind
    // then searches the whole parent, not just the newly added views.
    inflater.inflate(R.layout.bottomnav_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomnavViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bnve;
      BottomNavigationViewEx bnve = rootView.findViewById(id);
      if (bnve == null) {
        break missingId;
      }

      // getRoot therefore returns the parent passed to inflate, or whatever view was passed to
      // bind directly.
      return new BottomnavViewBinding(rootView, bnve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
