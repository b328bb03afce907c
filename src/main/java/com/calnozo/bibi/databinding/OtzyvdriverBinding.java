/*
 * Wraps the views of the otzyvdriver layout, with a LinearLayout root, three RatingBars and
 * several TextViews, in typed fields. inflate inflates R.layout.otzyvdriver, optionally adds the
 * root to a parent, and passes it to bind. bind first takes the root as FeedBackField, then looks
 * up nine child ids in order, and only then calls the private constructor. If any id is missing,
 * bind throws a NullPointerException naming that id, so callers never see a binding with null
 * fields.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class OtzyvdriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout FeedBackField;

  @NonNull
  public final LinearLayout FeedBackLinearLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView datecreate;

  @NonNull
  public final RatingBar rating1Feed;

  @NonNull
  public final RatingBar rating2Feed;

  @NonNull
  public final RatingBar rating3Feed;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  private OtzyvdriverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout FeedBackField,
      @NonNull LinearLayout FeedBackLinearLayout, @NonNull TextView comment,
      @NonNull TextView datecreate, @NonNull RatingBar rating1Feed, @NonNull RatingBar rating2Feed,
      @NonNull RatingBar rating3Feed, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3) {
    this.rootView = rootView;
    this.FeedBackField = FeedBackField;
    this.FeedBackLinearLayout = FeedBackLinearLayout;
    this.comment = comment;
    this.datecreate = datecreate;
    this.rating1Feed = rating1Feed;
    this.rating2Feed = rating2Feed;
    this.rating3Feed = rating3Feed;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtzyvdriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtzyvdriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than the parent,
    // while the parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.otzyvdriver, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since bind runs after the attach, a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OtzyvdriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout FeedBackField = (LinearLayout) rootView;

      id = R.id.FeedBackLinearLayout;
      // findViewById covers the root and all its descendants. The first null stops the search: if
      // rating_2_feed is absent, the message names it, and rating_3_feed and the text views are
      // skipped.
      LinearLayout FeedBackLinearLayout = rootView.findViewById(id);
      if (FeedBackLinearLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.datecreate;
      TextView datecreate = rootView.findViewById(id);
      if (datecreate == null) {
        break missingId;
      }

      id = R.id.rating_1_feed;
      RatingBar rating1Feed = rootView.findViewById(id);
      if (rating1Feed == null) {
        break missingId;
      }

      id = R.id.rating_2_feed;
      RatingBar rating2Feed = rootView.findViewById(id);
      if (rating2Feed == null) {
        break missingId;
      }

      id = R.id.rating_3_feed;
      RatingBar rating3Feed = rootView.findViewById(id);
      if (rating3Feed == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      return new OtzyvdriverBinding((LinearLayout) rootView, FeedBackField, FeedBackLinearLayout,
          comment, datecreate, rating1Feed, rating2Feed, rating3Feed, txt1, txt2, txt3);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
