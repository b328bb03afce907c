/*
 * Binds activity_feed_backs, a ConstraintLayout root holding a RecyclerView, a text view, an image
 * view, a button and an androidx Toolbar. inflate builds the tree and hands it to bind, which
 * looks up the five views by id in order. bind constructs the instance only if all five are found,
 * so each field is non-null afterwards; otherwise it throws, naming the first id it could not
 * find.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

@SuppressWarnings("all")
public final class ActivityFeedBacksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView FeedBackViewer;

    /**
     * InfoDocs and download use the same id names as in activity_docs and so the same R.id
     * constants; bind still searches only the tree it is given, so the result depends on which
     * layout was inflated.
     */
    @NonNull
    public final TextView InfoDocs;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final Button download;

    /**
     * Must be the androidx Toolbar class in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar15;

    private ActivityFeedBacksBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView FeedBackViewer, @NonNull TextView InfoDocs,
            @NonNull ImageView closeImg, @NonNull Button download,
            @NonNull Toolbar toolbar15) {
        this.rootView = rootView;
        this.FeedBackViewer = FeedBackViewer;
        this.InfoDocs = InfoDocs;
        this.closeImg = closeImg;
        this.download = download;
        this.toolbar15 = toolbar15;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBacksBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBacksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; adding happens below on request, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_feed_backs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBacksBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup exits with id still naming the missing view; a tree without close_img
        // fails after FeedBackViewer and InfoDocs were found.
        missingId: {
            id = R.id.FeedBackViewer;
            RecyclerView FeedBackViewer = rootView.findViewById(id);
            if (FeedBackViewer == null) {
                break missingId;
            }

            id = R.id.InfoDocs;
            TextView InfoDocs = rootView.findViewById(id);
            if (InfoDocs == null) {
                break missingId;
            }

            id = R.id.close_img;
            ImageView closeImg = rootView.findViewById(id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.download;
            Button download = rootView.findViewById(id);
            if (download == null) {
                break missingId;
            }

            id = R.id.toolbar15;
            Toolbar toolbar15 = rootView.findViewById(id);
            if (toolbar15 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs after all five lookups, so a wrong root type
            // throws ClassCastException instead.
            return new ActivityFeedBacksBinding((ConstraintLayout) rootView, FeedBackViewer,
                    InfoDocs, closeImg, download, toolbar15);
        }
        // Maps the failing int id back to its full resource name so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
