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

/**
 * Binding for R.layout.activity_registr, whose root is a ScrollView. It is built the same way as
 * ActivityProfileBinding, with every view checked before construction.
 */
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
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from field declaration order. bind must pass the views in exactly
     * this order, with the root first.
     */
    private ActivityRegistrBinding(@NonNull ScrollView rootView2, @NonNull ProgressBar ProgReg2, @NonNull ImageView ShadowFon2, @NonNull CheckBox accessrule2, @NonNull Button buttonReg2, @NonNull ImageView closeImgReg2, @NonNull EditText phoneInputReg2,  @NonNull Toolbar toolbar) {
        this.rootView = rootView2;
        this.ProgReg = ProgReg2;
        this.ShadowFon = ShadowFon2;
        this.accessrule = accessrule2;
        this.buttonReg = buttonReg2;
        this.closeImgReg = closeImgReg2;
        this.phoneInputReg = phoneInputReg2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRegistrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, and attached only afterwards. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_registr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // id tracks the lookup in progress, so the exception below names the first missing view.
        int id = R.id.ProgReg;
        ProgressBar ProgReg2 = (ProgressBar) view.findViewById(R.id.ProgReg);
        if (ProgReg2 != null) {
            id = R.id.ShadowFon;
            ImageView ShadowFon2 = (ImageView) view.findViewById(R.id.ShadowFon);
            if (ShadowFon2 != null) {
                id = R.id.accessrule;
                CheckBox accessrule2 = (CheckBox) view.findViewById(R.id.accessrule);
                if (accessrule2 != null) {
                    // The IDs button_reg, closeImg_reg and phone_input_reg map to buttonReg,
                    // closeImgReg and phoneInputReg.
                    id = R.id.button_reg;
                    Button buttonReg2 = (Button) view.findViewById(R.id.button_reg);
                    if (buttonReg2 != null) {
                        id = R.id.closeImg_reg;
                        ImageView closeImgReg2 = (ImageView) view.findViewById(R.id.closeImg_reg);
                        if (closeImgReg2 != null) {
                            id = R.id.phone_input_reg;
                            EditText phoneInputReg2 = (EditText) view.findViewById(R.id.phone_input_reg);
                            if (phoneInputReg2 != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar2 = (Toolbar) view.findViewById(R.id.toolbar);
                                if (toolbar2 != null) {
                                    // The root cast throws ClassCastException if the top view of
                                    // activity_registr is not a ScrollView.
                                    return new ActivityRegistrBinding((ScrollView) rootView2, ProgReg2, ShadowFon2, accessrule2, buttonReg2, closeImgReg2, phoneInputReg2,  toolbar2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
