/*
 * Binds activity_docs, a ConstraintLayout holding a RecyclerView, a text view, an image view, a
 * button and an androidx Toolbar. inflate builds the tree and calls bind, which finds the five
 * views by id in order and builds the instance only when all of them are found. Every field is
 * therefore non-null once an instance exists, and a layout missing any id is reported by name as
 * soon as binding is attempted.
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
public final class ActivityDocsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView DocsViewer;

    @NonNull
    public final TextView InfoDocs;

    @NonNull
    public final ImageView addDocs;

    @NonNull
    public final Button download;

    /**
     * The androidx Toolbar class is required here; a different Toolbar class under this id fails
     * with ClassCastException in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    private ActivityDocsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView DocsViewer, @NonNull TextView InfoDocs,
            @NonNull ImageView addDocs, @NonNull Button download,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.DocsViewer = DocsViewer;
        this.InfoDocs = InfoDocs;
        this.addDocs = addDocs;
        this.download = download;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent and no attaching, for callers that install getRoot somewhere
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the explicit addView below runs only on
        // request, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_docs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocsBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps out with id still naming that view; a tree without add_docs throws
        // after DocsViewer and InfoDocs were found, and the message names add_docs.
        missingId: {
            id = R.id.DocsViewer;
            RecyclerView DocsViewer = rootView.findViewById(id);
            if (DocsViewer == null) {
                break missingId;
            }

            id = R.id.InfoDocs;
            TextView InfoDocs = rootView.findViewById(id);
            if (InfoDocs == null) {
                break missingId;
            }

            id = R.id.add_docs;
            ImageView addDocs = rootView.findViewById(id);
            if (addDocs == null) {
                break missingId;
            }

            id = R.id.download;
            Button download = rootView.findViewById(id);
            if (download == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root happens after the five lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException, not the missing-view exception.
            return new ActivityDocsBinding((ConstraintLayout) rootView, DocsViewer, InfoDocs,
                    addDocs, download, toolbar);
        }
        // getResourceName maps the stored int back to the view's full resource name for the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
