/*
 * Binds activity_edit_profile, whose root is a ScrollView, to twenty-one typed references. These
 * include two EditTexts, a RadioGroup with two RadioButtons, a ProgressBar, image and text views,
 * a CircleImageView, an androidx Toolbar, and the root again under its own name. inflate builds
 * the tree and calls bind. bind resolves the ids in a fixed order and constructs the instance only
 * when all are found, so every field is non-null afterwards.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("all")
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Holds the same object as scrollmain; bind fills both from the one root view.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * CheckOrganization, radioButton and radioButton2 are each searched across the whole tree, so
     * the binding does not check that the two buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup CheckOrganization;

    @NonNull
    public final ProgressBar ProgRegSave;

    @NonNull
    public final ImageView ShadowFonSave;

    @NonNull
    public final TextView avatarka;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final Button buttonSuccessSave;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView lGps;

    @NonNull
    public final TextView organizationLabel;

    @NonNull
    public final EditText profileNameInput;

    /**
     * Typed as the CircleImageView library class, so the layout must declare that class or a
     * subclass under profile_photo, or bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView profilePhoto;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final TextView regionGps;

    @NonNull
    public final TextView regionInput;

    @NonNull
    public final TextView regionLabel;

    @NonNull
    public final ImageView saveImg;

    /**
     * Not found by id: bind assigns the root itself here, so scrollmain and getRoot return the
     * same ScrollView.
     */
    @NonNull
    public final ScrollView scrollmain;

    @NonNull
    public final Toolbar toolbar5;

    @NonNull
    public final TextView toolbarIdTxt;

    /**
     * Many parameters share a type, including eight TextViews and three ImageViews, so the
     * argument order in bind must follow this list exactly; a swap compiles and silently mixes up
     * the fields.
     */
    private ActivityEditProfileBinding(@NonNull ScrollView rootView,
            @NonNull RadioGroup CheckOrganization, @NonNull ProgressBar ProgRegSave,
            @NonNull ImageView ShadowFonSave, @NonNull TextView avatarka,
            @NonNull TextView balanceLabel, @NonNull Button buttonSuccessSave,
            @NonNull ImageView closeImg, @NonNull EditText emailInput, @NonNull TextView lGps,
            @NonNull TextView organizationLabel, @NonNull EditText profileNameInput,
            @NonNull CircleImageView profilePhoto, @NonNull RadioButton radioButton,
            @NonNull RadioButton radioButton2, @NonNull TextView regionGps,
            @NonNull TextView regionInput, @NonNull TextView regionLabel,
            @NonNull ImageView saveImg, @NonNull ScrollView scrollmain,
            @NonNull Toolbar toolbar5, @NonNull TextView toolbarIdTxt) {
        this.rootView = rootView;
        this.CheckOrganization = CheckOrganization;
        this.ProgRegSave = ProgRegSave;
        this.ShadowFonSave = ShadowFonSave;
        this.avatarka = avatarka;
        this.balanceLabel = balanceLabel;
        this.buttonSuccessSave = buttonSuccessSave;
        this.closeImg = closeImg;
        this.emailInput = emailInput;
        this.lGps = lGps;
        this.organizationLabel = organizationLabel;
        this.profileNameInput = profileNameInput;
        this.profilePhoto = profilePhoto;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.regionGps = regionGps;
        this.regionInput = regionInput;
        this.regionLabel = regionLabel;
        this.saveImg = saveImg;
        this.scrollmain = scrollmain;
        this.toolbar5 = toolbar5;
        this.toolbarIdTxt = toolbarIdTxt;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters, because attaching is done by the explicit
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the view being sought, so
        // the error path names the first gap in the order listed.
        missingId: {
            id = R.id.CheckOrganization;
            RadioGroup CheckOrganization = rootView.findViewById(id);
            if (CheckOrganization == null) {
                break missingId;
            }

            id = R.id.ProgRegSave;
            ProgressBar ProgRegSave = rootView.findViewById(id);
            if (ProgRegSave == null) {
                break missingId;
            }

            id = R.id.ShadowFonSave;
            ImageView ShadowFonSave = rootView.findViewById(id);
            if (ShadowFonSave == null) {
                break missingId;
            }

            id = R.id.avatarka;
            TextView avatarka = rootView.findViewById(id);
            if (avatarka == null) {
                break missingId;
            }

            id = R.id.balanceLabel;
            TextView balanceLabel = rootView.findViewById(id);
            if (balanceLabel == null) {
                break missingId;
            }

            id = R.id.buttonSuccessSave;
            Button buttonSuccessSave = rootView.findViewById(id);
            if (buttonSuccessSave == null) {
                break missingId;
            }

            id = R.id.close_img;
            ImageView closeImg = rootView.findViewById(id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.emailInput;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            // The field name is derived from this id, so renaming l_gps in the layout changes the
            // field name as well.
            id = R.id.l_gps;
            TextView lGps = rootView.findViewById(id);
            if (lGps == null) {
                break missingId;
            }

            id = R.id.organization_label;
            TextView organizationLabel = rootView.findViewById(id);
            if (organizationLabel == null) {
                break missingId;
            }

            id = R.id.profileNameInput;
            EditText profileNameInput = rootView.findViewById(id);
            if (profileNameInput == null) {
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

            id = R.id.regionGps;
            TextView regionGps = rootView.findViewById(id);
            if (regionGps == null) {
                break missingId;
            }

            id = R.id.regionInput;
            TextView regionInput = rootView.findViewById(id);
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

            // No lookup is needed because the root is the view itself. The cast sits before the
            // toolbar5 lookup, so a root that is not a ScrollView throws ClassCastException even
            // if toolbar5 or toolbar_id_txt is also missing.
            ScrollView scrollmain = (ScrollView) rootView;

            id = R.id.toolbar5;
            Toolbar toolbar5 = rootView.findViewById(id);
            if (toolbar5 == null) {
                break missingId;
            }

            id = R.id.toolbar_id_txt;
            TextView toolbarIdTxt = rootView.findViewById(id);
            if (toolbarIdTxt == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as scrollmain, matching the two
            // constructor slots that hold the same object.
            return new ActivityEditProfileBinding((ScrollView) rootView, CheckOrganization,
                    ProgRegSave, ShadowFonSave, avatarka, balanceLabel, buttonSuccessSave,
                    closeImg, emailInput, lGps, organizationLabel, profileNameInput, profilePhoto,
                    radioButton, radioButton2, regionGps, regionInput, regionLabel, saveImg,
                    scrollmain, toolbar5, toolbarIdTxt);
        }
        // getResourceName turns the int id into a readable name, such as one ending in
        // id/toolbar5, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException when binding, not later when a
        // field would otherwise be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
