package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

/**
 * Typed references to the views of R.layout.activity_profile, looked up once in bind so callers
 * avoid repeated findViewById calls. Every field is non-null after construction because bind
 * throws rather than build a partial binding.
 */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView AdversViewer;
    @NonNull
    public final TextView BalView;
    @NonNull
    public final TextView UserProfileLogin;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final TextView contractCount;
    @NonNull
    public final TextView contracts;
    @NonNull
    public final ImageView editProfile;
    @NonNull
    public final TextView finder;
    @NonNull
    public final TextView finderCount;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView menuProf;
    @NonNull
    public final TextView objav;
    @NonNull
    public final TextView objavCount;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressMyPost;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The top view of the layout, a ConstraintLayout. This is the view to set as content or add to
     * a container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances only come from bind, which has already checked each view. Argument
     * order must match the call in bind. Many arguments share a type, so a swapped pair would
     * still compile.
     */
    private ActivityProfileBinding(@NonNull ConstraintLayout rootView2, @NonNull RecyclerView AdversViewer2, @NonNull TextView BalView2, @NonNull TextView UserProfileLogin2, @NonNull ImageView bg2, @NonNull TextView contractCount2, @NonNull TextView contracts2, @NonNull ImageView editProfile2, @NonNull TextView finder2, @NonNull TextView finderCount2, @NonNull ImageView imageView3, @NonNull ImageView imageView22, @NonNull ImageView menuProf2, @NonNull TextView objav2, @NonNull TextView objavCount2, @NonNull ImageView photo2, @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressMyPost2, @NonNull TextView textTitle2, @NonNull Toolbar toolbar2) {
        this.rootView = rootView2;
        this.AdversViewer = AdversViewer2;
        this.BalView = BalView2;
        this.UserProfileLogin = UserProfileLogin2;
        this.bg = bg2;
        this.contractCount = contractCount2;
        this.contracts = contracts2;
        this.editProfile = editProfile2;
        this.finder = finder2;
        this.finderCount = finderCount2;
        this.imageView = imageView3;
        this.imageView2 = imageView22;
        this.menuProf = menuProf2;
        this.objav = objav2;
        this.objavCount = objavCount2;
        this.photo = photo2;
        this.progressBar = progressBar2;
        this.progressMyPost = progressMyPost2;
        this.textTitle = textTitle2;
        this.toolbar = toolbar2;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams until
     * it is attached somewhere.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is then
     * dereferenced.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. The parent, if given, only supplies LayoutParams for the root,
        // and attaching happens afterwards.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the inflated layout lacks any expected view.
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView2) {
        View view = rootView2;
        // id always holds the ID currently being looked up. After a failed check it names the
        // first missing view in this lookup order.
        int id = R.id.AdversViewer;
        // Each cast assumes the ID is declared with the matching widget type in the layout. A
        // different type throws ClassCastException here, not the NullPointerException below.
        RecyclerView AdversViewer2 = (RecyclerView) view.findViewById(R.id.AdversViewer);
        if (AdversViewer2 != null) {
            id = R.id.BalView;
            TextView BalView2 = (TextView) view.findViewById(R.id.BalView);
            if (BalView2 != null) {
                id = R.id.UserProfileLogin;
                TextView UserProfileLogin2 = (TextView) view.findViewById(R.id.UserProfileLogin);
                if (UserProfileLogin2 != null) {
                    id = R.id.bg;
                    ImageView bg2 = (ImageView) view.findViewById(R.id.bg);
                    if (bg2 != null) {
                        id = R.id.contractCount;
                        TextView contractCount2 = (TextView) view.findViewById(R.id.contractCount);
                        if (contractCount2 != null) {
                            id = R.id.contracts;
                            TextView contracts2 = (TextView) view.findViewById(R.id.contracts);
                            if (contracts2 != null) {
                                // The layout IDs edit_profile and menu_prof map to the fields
                                // editProfile and menuProf.
                                id = R.id.edit_profile;
                                ImageView editProfile2 = (ImageView) view.findViewById(R.id.edit_profile);
                                if (editProfile2 != null) {
                                    id = R.id.finder;
                                    TextView finder2 = (TextView) view.findViewById(R.id.finder);
                                    if (finder2 != null) {
                                        id = R.id.finderCount;
                                        TextView finderCount2 = (TextView) view.findViewById(R.id.finderCount);
                                        if (finderCount2 != null) {
                                            id = R.id.imageView;
                                            ImageView imageView3 = (ImageView) view.findViewById(R.id.imageView);
                                            if (imageView3 != null) {
                                                id = R.id.imageView2;
                                                ImageView imageView22 = (ImageView) view.findViewById(R.id.imageView2);
                                                if (imageView22 != null) {
                                                    id = R.id.menu_prof;
                                                    ImageView menuProf2 = (ImageView) view.findViewById(R.id.menu_prof);
                                                    if (menuProf2 != null) {
                                                        id = R.id.objav;
                                                        TextView objav2 = (TextView) view.findViewById(R.id.objav);
                                                        if (objav2 != null) {
                                                            id = R.id.objavCount;
                                                            TextView objavCount2 = (TextView) view.findViewById(R.id.objavCount);
                                                            if (objavCount2 != null) {
                                                                id = R.id.photo;
                                                                ImageView photo2 = (ImageView) view.findViewById(R.id.photo);
                                                                if (photo2 != null) {
                                                                    id = R.id.progressBar;
                                                                    ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar);
                                                                    if (progressBar2 != null) {
                                                                        id = R.id.progressMyPost;
                                                                        ProgressBar progressMyPost2 = (ProgressBar) view.findViewById(R.id.progressMyPost);
                                                                        if (progressMyPost2 != null) {
                                                                            id = R.id.textTitle;
                                                                            TextView textTitle2 = (TextView) view.findViewById(R.id.textTitle);
                                                                            if (textTitle2 != null) {
                                                                                id = R.id.toolbar;
                                                                                Toolbar toolbar2 = (Toolbar) view.findViewById(R.id.toolbar);
                                                                                if (toolbar2 != null) {
                                                                                    // The root itself is cast to ConstraintLayout, so a
                                                                                    // layout with another root type fails here.
                                                                                    // imageView3 and imageView22 hold the views of the
                                                                                    // imageView and imageView2 IDs.
                                                                                    return new ActivityProfileBinding((ConstraintLayout) rootView2, AdversViewer2, BalView2, UserProfileLogin2, bg2, contractCount2, contracts2, editProfile2, finder2, finderCount2, imageView3, imageView22, menuProf2, objav2, objavCount2, photo2, progressBar2, progressMyPost2, textTitle2, toolbar2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
