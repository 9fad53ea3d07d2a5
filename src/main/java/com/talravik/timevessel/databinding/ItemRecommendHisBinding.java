/*
 * Binds the item_recommend_his layout, a ConstraintLayout root with eight looked-up children: an
 * image, two LinearLayout containers and five text views. Each inflate method inflates the layout
 * without letting the inflater attach it, optionally adds it to the parent, and hands the root to
 * bind. bind checks the children in field order and throws a NullPointerException naming the first
 * missing id. If all are found, it builds an object whose final fields hold only those references.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

/**
 * 推荐历史界面 :子view<br/>
 *  id :item_recommend_his
 *
 */
public final class ItemRecommendHisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgGoods;

    /**
     * linearLayout3 and linearLayout6 must be LinearLayout instances under their ids; a different
     * container class makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final TextView textAuthorityLevel;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textRecommend;

    @NonNull
    public final TextView textView52;

    /**
     * Private; bind is the only caller, and only after all eight lookups returned views.
     */
    private ItemRecommendHisBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgGoods, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout6, @NonNull TextView textAuthorityLevel,
            @NonNull TextView textName, @NonNull TextView textPrice,
            @NonNull TextView textRecommend, @NonNull TextView textView52) {
        this.rootView = rootView;
        this.imgGoods = imgGoods;
        this.linearLayout3 = linearLayout3;
        this.linearLayout6 = linearLayout6;
        this.textAuthorityLevel = textAuthorityLevel;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textRecommend = textRecommend;
        this.textView52 = textView52;
    }

    /**
     * Returns the same ConstraintLayout that bind was given, so the caller adds or removes this
     * view to place the item.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it; with
     * false, parent only shapes the root's LayoutParams.
     */
    @NonNull
    public static ItemRecommendHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent, which would make bind search the
        // parent instead of the item.
        View root = inflater.inflate(R.layout.item_recommend_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendHisBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it identifies the view that was not
        // found.
        int id;
        missingId: {
            // Every lookup sets id first and breaks on null; the first missing view in this order
            // stops bind, and later views are not checked.
            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.text_authority_level;
            TextView textAuthorityLevel = ViewBindings.findChildViewById(rootView, id);
            if (textAuthorityLevel == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_recommend;
            TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
            if (textRecommend == null) {
                break missingId;
            }

            // textView52 is found by id like the others, so it is as required as the named views
            // despite its generated-looking name.
            id = R.id.textView52;
            TextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }

            // The ConstraintLayout cast is done last; a root of another type passes every lookup
            // and then throws ClassCastException here.
            return new ItemRecommendHisBinding((ConstraintLayout) rootView, imgGoods, linearLayout3,
                    linearLayout6, textAuthorityLevel, textName, textPrice, textRecommend,
                    textView52);
        }
        // The numeric id from the failed lookup becomes its full resource name, read through the
        // root view's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
