/*
 * Holds typed references to the views of the profile screen layout, so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the layout's
 * view tree and hands its root to bind, or they call bind directly on a root they already have.
 * bind looks up each required child by ID and constructs the object only when every one is found;
 * otherwise it throws. A returned binding therefore never holds a null view. All fields are final
 * and set once in the private constructor, so a binding refers to exactly one view tree.
 */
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
 * Adds no behaviour beyond holding the looked-up views; ViewBinding only requires getRoot.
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
     * Satisfies ViewBinding with a covariant ConstraintLayout return type, so callers get the
     * concrete layout class without casting.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that every instance passes through bind's null checks. Parameters follow the same
     * order in which bind looks the views up.
     */
    private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView AdversViewer, @NonNull TextView BalView, @NonNull TextView UserProfileLogin, @NonNull ImageView bg, @NonNull TextView contractCount, @NonNull TextView contracts, @NonNull ImageView editProfile, @NonNull TextView finder, @NonNull TextView finderCount, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView menuProf, @NonNull TextView objav, @NonNull TextView objavCount, @NonNull ImageView photo, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressMyPost, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.AdversViewer = AdversViewer;
        this.BalView = BalView;
        this.UserProfileLogin = UserProfileLogin;
        this.bg = bg;
        this.contractCount = contractCount;
        this.contracts = contracts;
        this.editProfile = editProfile;
        this.finder = finder;
        this.finderCount = finderCount;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.menuProf = menuProf;
        this.objav = objav;
        this.objavCount = objavCount;
        this.photo = photo;
        this.progressBar = progressBar;
        this.progressMyPost = progressMyPost;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and the
     * caller must attach it themselves.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately lets the inflater still use parent to build
        // layout parameters for the root, while the returned view is always the layout root rather
        // than parent.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views one at a time in a fixed order and stops at the first missing one, so a
     * failed call reports exactly one ID. findViewById searches rootView and all its descendants,
     * so views nested inside inner containers are still found.
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it holds the ID of the view
        // just found missing and the throw below can name it. For example, if AdversViewer and
        // BalView exist but UserProfileLogin does not, id is R.id.UserProfileLogin when control
        // reaches the throw.
        int id = R.id.AdversViewer;
        RecyclerView AdversViewer = rootView.findViewById(R.id.AdversViewer);
        if (AdversViewer != null) {
            id = R.id.BalView;
            TextView BalView = rootView.findViewById(R.id.BalView);
            if (BalView != null) {
                id = R.id.UserProfileLogin;
                TextView UserProfileLogin = rootView.findViewById(R.id.UserProfileLogin);
                if (UserProfileLogin != null) {
                    id = R.id.bg;
                    ImageView bg = rootView.findViewById(R.id.bg);
                    if (bg != null) {
                        id = R.id.contractCount;
                        TextView contractCount = rootView.findViewById(R.id.contractCount);
                        if (contractCount != null) {
                            id = R.id.contracts;
                            TextView contracts = rootView.findViewById(R.id.contracts);
                            if (contracts != null) {
                                // The resource name here is edit_profile while the field is
                                // editProfile, so searching the layout for the field name will not
                                // find this view; menu_prof below works the same way.
                                id = R.id.edit_profile;
                                ImageView editProfile = rootView.findViewById(R.id.edit_profile);
                                if (editProfile != null) {
                                    id = R.id.finder;
                                    TextView finder = rootView.findViewById(R.id.finder);
                                    if (finder != null) {
                                        id = R.id.finderCount;
                                        TextView finderCount = rootView.findViewById(R.id.finderCount);
                                        if (finderCount != null) {
                                            id = R.id.imageView;
                                            ImageView imageView = rootView.findViewById(R.id.imageView);
                                            if (imageView != null) {
                                                id = R.id.imageView2;
                                                ImageView imageView2 = rootView.findViewById(R.id.imageView2);
                                                if (imageView2 != null) {
                                                    id = R.id.menu_prof;
                                                    ImageView menuProf = rootView.findViewById(R.id.menu_prof);
                                                    if (menuProf != null) {
                                                        id = R.id.objav;
                                                        TextView objav = rootView.findViewById(R.id.objav);
                                                        if (objav != null) {
                                                            id = R.id.objavCount;
                                                            TextView objavCount = rootView.findViewById(R.id.objavCount);
                                                            if (objavCount != null) {
                                                                id = R.id.photo;
                                                                ImageView photo = rootView.findViewById(R.id.photo);
                                                                if (photo != null) {
                                                                    id = R.id.progressBar;
                                                                    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
                                                                    if (progressBar != null) {
                                                                        id = R.id.progressMyPost;
                                                                        ProgressBar progressMyPost = rootView.findViewById(R.id.progressMyPost);
                                                                        if (progressMyPost != null) {
                                                                            id = R.id.textTitle;
                                                                            TextView textTitle = rootView.findViewById(R.id.textTitle);
                                                                            if (textTitle != null) {
                                                                                id = R.id.toolbar;
                                                                                Toolbar toolbar = rootView.findViewById(R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    // The root itself is cast to ConstraintLayout, so a
                                                                                    // layout with another root type fails here.
                                                                                    return new ActivityProfileBinding((ConstraintLayout) rootView, AdversViewer, BalView, UserProfileLogin, bg, contractCount, contracts, editProfile, finder, finderCount, imageView, imageView2, menuProf, objav, objavCount, photo, progressBar, progressMyPost, textTitle, toolbar);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message. Throwing here makes a layout that lacks a
        // view fail at binding time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
