/*
 * Wraps the activity_choise layout, whose root is a ConstraintLayout, with two buttons and one
 * image view that the layout must contain. Callers get an instance from inflate, which builds the
 * view tree and then hands it to bind, or from bind on a tree that already exists. Both paths end
 * in the same lookups, so a layout missing any required id fails when the binding is created
 * rather than when a field is first used.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

@SuppressWarnings("all")
public final class ActivityChoiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonArend;

    @NonNull
    public final Button buttonFind;

    @NonNull
    public final ImageView logob;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup has returned a view.
     */
    private ActivityChoiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonArend, @NonNull Button buttonFind, @NonNull ImageView logob) {
        this.rootView = rootView;
        this.buttonArend = buttonArend;
        this.buttonFind = buttonFind;
        this.logob = logob;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout parameters suited to the
        // parent's type without adding the view yet; when attachToParent is true the next branch
        // adds it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_choise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoiseBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still holding the failing view's id; for
        // a tree lacking button_find, id is left at R.id.button_find even though buttonArend was
        // found.
        missingId: {
            id = R.id.button_arend;
            Button buttonArend = rootView.findViewById(id);
            if (buttonArend == null) {
                break missingId;
            }

            id = R.id.button_find;
            Button buttonFind = rootView.findViewById(id);
            if (buttonFind == null) {
                break missingId;
            }

            id = R.id.logob;
            ImageView logob = rootView.findViewById(id);
            if (logob == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ActivityChoiseBinding((ConstraintLayout) rootView, buttonArend,
                    buttonFind, logob);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
