/*
 * Gives typed access to the views of the item_ranking layout: a ConstraintLayout root plus three
 * text views and one RoundCircleImageView. Both inflate methods end in bind. Unlike the other
 * bindings, one field, clItem, is not looked up but set to the root itself, so bind checks four
 * children by id and reports the first one that is missing.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.RoundCircleImageView;
import com.talravik.timevessel.R;

/**
 * 封装为排行界面的子view
 */

public final class ItemRankingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView and getRoot(); there is no separate lookup for it, so
     * a layout change that moves cl_item off the root is not detected by bind.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final RoundCircleImageView imageGoods;

    @NonNull
    public final TextView textGoodsType;

    @NonNull
    public final TextView textReason;

    @NonNull
    public final TextView textTimeVessel;

    private ItemRankingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull RoundCircleImageView imageGoods,
            @NonNull TextView textGoodsType, @NonNull TextView textReason,
            @NonNull TextView textTimeVessel) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.imageGoods = imageGoods;
        this.textGoodsType = textGoodsType;
        this.textReason = textReason;
        this.textTimeVessel = textTimeVessel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the inflater never attaches, so bind always
     * receives the item root.
     */
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingBinding bind(@NonNull View rootView) {
        int id;
        // The clItem cast runs first, before any id is set; a root that is not a ConstraintLayout
        // throws ClassCastException at once, never the missing-view error.
        missingId: {
            // The root itself is the cl_item container
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            // Example: if image_goods is present but text_reason is absent, the break comes with
            // id set to R.id.text_reason, and the message names text_reason.
            id = R.id.image_goods;
            RoundCircleImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods == null) {
                break missingId;
            }

            id = R.id.text_goods_type;
            TextView textGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (textGoodsType == null) {
                break missingId;
            }

            id = R.id.text_reason;
            TextView textReason = ViewBindings.findChildViewById(rootView, id);
            if (textReason == null) {
                break missingId;
            }

            id = R.id.text_time_vessel;
            TextView textTimeVessel = ViewBindings.findChildViewById(rootView, id);
            if (textTimeVessel == null) {
                break missingId;
            }

            // This cast repeats the one done for clItem, so it cannot fail once that one has
            // passed; rootView and clItem are then stored as the same object.
            return new ItemRankingBinding((ConstraintLayout) rootView, clItem, imageGoods,
                    textGoodsType, textReason, textTimeVessel);
        }
        // Only a missing child among the four looked-up views can lead here; the id's full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
