/*
 * Binds the activity_contract_detail layout, whose root is a ScrollView, to eighteen typed view
 * references: a RecyclerView, a nested ConstraintLayout, a button, an androidx Toolbar, and text
 * and image views. inflate creates the tree and passes it to bind. bind resolves each id under the
 * root in a fixed order and builds the object only once all are present, so every public field is
 * non-null for the whole life of the instance. The binding holds references only; the views
 * themselves belong to the inflated tree.
 */
package com.calnozo.bibi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnozo.bibi.R;

@SuppressWarnings("all")
public final class ActivityContractDetailBinding implements ViewBinding {
    /**
     * The top view of the tree itself, not the result of a lookup; getRoot hands it out with its
     * ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RecyclerView PaysViewer;

    @NonNull
    public final TextView chatGet;

    @NonNull
    public final ImageView chatSendIcon;

    @NonNull
    public final ImageView closeImgContract;

    /**
     * A ConstraintLayout somewhere below the ScrollView root, found by id like the leaf views, so
     * its children can also be reached through it.
     */
    @NonNull
    public final ConstraintLayout constrIdFrom;

    @NonNull
    public final TextView driverInfoView;

    @NonNull
    public final TextView driverPayInfo;

    @NonNull
    public final Button endworkset;

    @NonNull
    public final ImageView lineend2;

    @NonNull
    public final TextView phoneGetTo;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final TextView supportGet;

    @NonNull
    public final ImageView supportIcon;

    /**
     * Typed as the androidx Toolbar, so the layout must declare that class or a subclass under
     * this id; a platform Toolbar here would fail with ClassCastException when bind assigns it.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarIdAdd;

    @NonNull
    public final TextView toolbarStatusProfit;

    @NonNull
    public final TextView whatsappGet;

    @NonNull
    public final ImageView whatsappIcon;

    /**
     * Several parameters share a type, such as the eight TextViews, so the argument order in bind
     * must match this list exactly; swapping two of them would still compile and would mix up the
     * fields.
     */
    private ActivityContractDetailBinding(@NonNull ScrollView rootView,
            @NonNull RecyclerView PaysViewer, @NonNull TextView chatGet,
            @NonNull ImageView chatSendIcon, @NonNull ImageView closeImgContract,
            @NonNull ConstraintLayout constrIdFrom, @NonNull TextView driverInfoView,
            @NonNull TextView driverPayInfo, @NonNull Button endworkset,
            @NonNull ImageView lineend2, @NonNull TextView phoneGetTo,
            @NonNull ImageView phoneIcon, @NonNull TextView supportGet,
            @NonNull ImageView supportIcon, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarIdAdd, @NonNull TextView toolbarStatusProfit,
            @NonNull TextView whatsappGet, @NonNull ImageView whatsappIcon) {
        this.rootView = rootView;
        this.PaysViewer = PaysViewer;
        this.chatGet = chatGet;
        this.chatSendIcon = chatSendIcon;
        this.closeImgContract = closeImgContract;
        this.constrIdFrom = constrIdFrom;
        this.driverInfoView = driverInfoView;
        this.driverPayInfo = driverPayInfo;
        this.endworkset = endworkset;
        this.lineend2 = lineend2;
        this.phoneGetTo = phoneGetTo;
        this.phoneIcon = phoneIcon;
        this.supportGet = supportGet;
        this.supportIcon = supportIcon;
        this.toolbar = toolbar;
        this.toolbarIdAdd = toolbarIdAdd;
        this.toolbarStatusProfit = toolbarStatusProfit;
        this.whatsappGet = whatsappGet;
        this.whatsappIcon = whatsappIcon;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes are not resolved against any
     * container and nothing is attached; the caller places getRoot itself.
     */
    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, because the inflater is never told to
        // attach; adding happens in the branch below, and only with a non-null parent.
        View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and reaches
        // the error path.
        int id;
        missingId: {
            // Lookups stop at the first miss; if both PaysViewer and whatsapp_icon were absent,
            // the exception would name only PaysViewer, and the second gap would show only after
            // the first was fixed.
            id = R.id.PaysViewer;
            RecyclerView PaysViewer = rootView.findViewById(id);
            if (PaysViewer == null) {
                break missingId;
            }

            id = R.id.chatGet;
            TextView chatGet = rootView.findViewById(id);
            if (chatGet == null) {
                break missingId;
            }

            id = R.id.chat_send_icon;
            ImageView chatSendIcon = rootView.findViewById(id);
            if (chatSendIcon == null) {
                break missingId;
            }

            id = R.id.close_img_contract;
            ImageView closeImgContract = rootView.findViewById(id);
            if (closeImgContract == null) {
                break missingId;
            }

            id = R.id.constr_id_from;
            ConstraintLayout constrIdFrom = rootView.findViewById(id);
            if (constrIdFrom == null) {
                break missingId;
            }

            id = R.id.driver_info_view;
            TextView driverInfoView = rootView.findViewById(id);
            if (driverInfoView == null) {
                break missingId;
            }

            id = R.id.driver_pay_info;
            TextView driverPayInfo = rootView.findViewById(id);
            if (driverPayInfo == null) {
                break missingId;
            }

            id = R.id.endworkset;
            Button endworkset = rootView.findViewById(id);
            if (endworkset == null) {
                break missingId;
            }

            id = R.id.lineend2;
            ImageView lineend2 = rootView.findViewById(id);
            if (lineend2 == null) {
                break missingId;
            }

            id = R.id.phone_get_to;
            TextView phoneGetTo = rootView.findViewById(id);
            if (phoneGetTo == null) {
                break missingId;
            }

            id = R.id.phone_icon;
            ImageView phoneIcon = rootView.findViewById(id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.supportGet;
            TextView supportGet = rootView.findViewById(id);
            if (supportGet == null) {
                break missingId;
            }

            id = R.id.support_icon;
            ImageView supportIcon = rootView.findViewById(id);
            if (supportIcon == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_id_add;
            TextView toolbarIdAdd = rootView.findViewById(id);
            if (toolbarIdAdd == null) {
                break missingId;
            }

            id = R.id.toolbar_status_profit;
            TextView toolbarStatusProfit = rootView.findViewById(id);
            if (toolbarStatusProfit == null) {
                break missingId;
            }

            id = R.id.whatsappGet;
            TextView whatsappGet = rootView.findViewById(id);
            if (whatsappGet == null) {
                break missingId;
            }

            id = R.id.whatsapp_icon;
            ImageView whatsappIcon = rootView.findViewById(id);
            if (whatsappIcon == null) {
                break missingId;
            }

            // The cast is reached only after all eighteen lookups succeed; a root of another type
            // then throws ClassCastException rather than the missing-view error.
            return new ActivityContractDetailBinding((ScrollView) rootView, PaysViewer, chatGet,
                    chatSendIcon, closeImgContract, constrIdFrom, driverInfoView, driverPayInfo,
                    endworkset, lineend2, phoneGetTo, phoneIcon, supportGet, supportIcon,
                    toolbar, toolbarIdAdd, toolbarStatusProfit, whatsappGet, whatsappIcon);
        }
        // Turns the int id back into its full resource name, such as one ending in
        // id/close_img_contract, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as a NullPointerException at bind time, before any caller can
        // read a field that would have been null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
