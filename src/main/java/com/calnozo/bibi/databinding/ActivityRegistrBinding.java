/*
 * Holds typed references to the views of the registration layout, whose root is a ScrollView.
 * inflate builds the tree and passes its root to bind. bind looks up each required child by ID and
 * builds the binding only when all seven are present; otherwise it throws, naming the first one
 * missing. Fields are final and assigned once, so a binding refers to exactly one view tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

public final class ActivityRegistrBinding implements ViewBinding {
    @NonNull
    public final CheckBox accessrule;
    @NonNull
    public final Button buttonReg;
    @NonNull
    public final ImageView closeImgReg;
    @NonNull
    public final EditText phoneInputReg;
    @NonNull
    public final ProgressBar ProgReg;
    @NonNull
    public final ImageView ShadowFon;
    /**
     * Declared among the public fields but still private; callers can reach it only via getRoot.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Parameters follow bind's lookup order rather than the field declaration order, so arguments
     * must be matched by position against the call in bind.
     */
    private ActivityRegistrBinding(@NonNull ScrollView rootView, @NonNull ProgressBar ProgReg, @NonNull ImageView ShadowFon, @NonNull CheckBox accessrule, @NonNull Button buttonReg, @NonNull ImageView closeImgReg, @NonNull EditText phoneInputReg,  @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ProgReg = ProgReg;
        this.ShadowFon = ShadowFon;
        this.accessrule = accessrule;
        this.buttonReg = buttonReg;
        this.closeImgReg = closeImgReg;
        this.phoneInputReg = phoneInputReg;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRegistrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise. The inflater gets false so the returned root is always the layout root.
     */
    @NonNull
    public static ActivityRegistrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_registr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrBinding bind(@NonNull View rootView) {
        // id tracks the view about to be looked up. For example, if phone_input_reg is missing,
        // the message names that resource rather than closeImg_reg, the last one found.
        int id = R.id.ProgReg;
        ProgressBar ProgReg = rootView.findViewById(R.id.ProgReg);
        if (ProgReg != null) {
            id = R.id.ShadowFon;
            ImageView ShadowFon = rootView.findViewById(R.id.ShadowFon);
            if (ShadowFon != null) {
                id = R.id.accessrule;
                CheckBox accessrule = rootView.findViewById(R.id.accessrule);
                if (accessrule != null) {
                    id = R.id.button_reg;
                    Button buttonReg = rootView.findViewById(R.id.button_reg);
                    if (buttonReg != null) {
                        id = R.id.closeImg_reg;
                        ImageView closeImgReg = rootView.findViewById(R.id.closeImg_reg);
                        if (closeImgReg != null) {
                            id = R.id.phone_input_reg;
                            EditText phoneInputReg = rootView.findViewById(R.id.phone_input_reg);
                            if (phoneInputReg != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = rootView.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    // The cast requires the layout's root to be a ScrollView; any
                                    // other root type throws ClassCastException even after all
                                    // children were found.
                                    return new ActivityRegistrBinding((ScrollView) rootView, ProgReg, ShadowFon, accessrule, buttonReg, closeImgReg, phoneInputReg,  toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still set to that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
