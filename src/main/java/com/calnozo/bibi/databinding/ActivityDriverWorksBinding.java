/*
 * Binds activity_driver_works, a ConstraintLayout root with one button, one EditText, three rating
 * bars and four text views. An instance comes from inflate, which creates the views and forwards
 * them to bind, or from bind on an already inflated tree. bind resolves the nine child views by id
 * one at a time and builds the instance only when every one is found; otherwise it throws, naming
 * the first id that was missing. Because the constructor is private and reached only from bind, no
 * instance ever has a null field.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

@SuppressWarnings("all")
public final class ActivityDriverWorksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSuccess;

    /**
     * Typed as EditText rather than TextView, so callers get its editable text through this field
     * without casting.
     */
    @NonNull
    public final EditText comment;

    /**
     * Each of the three RatingBars is resolved on its own; their star counts and step sizes come
     * from the layout, not from this class.
     */
    @NonNull
    public final RatingBar rating1;

    @NonNull
    public final RatingBar rating2;

    @NonNull
    public final RatingBar rating3;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * The argument order must match the order bind passes them; the three RatingBars and the four
     * TextViews share types, so a swap would compile and still bind the wrong views.
     */
    private ActivityDriverWorksBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonSuccess, @NonNull EditText comment, @NonNull RatingBar rating1,
            @NonNull RatingBar rating2, @NonNull RatingBar rating3, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5,
            @NonNull TextView textView6) {
        this.rootView = rootView;
        this.buttonSuccess = buttonSuccess;
        this.comment = comment;
        this.rating1 = rating1;
        this.rating2 = rating2;
        this.rating3 = rating3;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriverWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving placement of getRoot to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriverWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent is used only for layout
        // parameters, and the next branch adds the view only when asked.
        View root = inflater.inflate(R.layout.activity_driver_works, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null, despite
            // the Nullable annotation on the parameter.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriverWorksBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip construction while id keeps the value of the
        // view being searched for.
        missingId: {
            id = R.id.buttonSuccess;
            Button buttonSuccess = rootView.findViewById(id);
            if (buttonSuccess == null) {
                break missingId;
            }

            id = R.id.comment;
            EditText comment = rootView.findViewById(id);
            if (comment == null) {
                break missingId;
            }

            // Lookups stop at the first miss; if rating2 is absent, rating1 is found, the search
            // ends at rating2, and rating3 and the text views are never looked up.
            id = R.id.rating1;
            RatingBar rating1 = rootView.findViewById(id);
            if (rating1 == null) {
                break missingId;
            }

            id = R.id.rating2;
            RatingBar rating2 = rootView.findViewById(id);
            if (rating2 == null) {
                break missingId;
            }

            id = R.id.rating3;
            RatingBar rating3 = rootView.findViewById(id);
            if (rating3 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a root of the wrong type
            // surfaces as ClassCastException.
            return new ActivityDriverWorksBinding((ConstraintLayout) rootView, buttonSuccess,
                    comment, rating1, rating2, rating3, textView3, textView4, textView5,
                    textView6);
        }
        // Converts the failing id back into its full resource name, such as one ending in
        // id/rating2, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
