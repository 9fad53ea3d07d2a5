/*
 * Gives typed access to the eight child views of the item_order_normal layout, whose root is a
 * CardView. Inflating and binding follow the same path as the other item bindings: both inflate
 * methods end in bind, which finds every child by id before the private constructor stores it.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

/**
 * 订单item
 *
 * id: item_order_normal
 */
public final class ItemOrderNormalBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast means the layout's top-level element must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final TextView textGoodsName;

    @NonNull
    public final TextView textMoney;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TextView textOrderNo;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textSend;

    @NonNull
    public final View view60;

    /**
     * Private, so instances exist only after bind has found all eight children non-null.
     */
    private ItemOrderNormalBinding(@NonNull CardView rootView, @NonNull ImageView imgGoods,
                                   @NonNull TextView textGoodsName, @NonNull TextView textMoney,
                                   @NonNull TextView textNum, @NonNull TextView textOrderNo,
                                   @NonNull TextView textPrice, @NonNull TextView textSend,
                                   @NonNull View view60) {
        this.rootView = rootView;
        this.imgGoods = imgGoods;
        this.textGoodsName = textGoodsName;
        this.textMoney = textMoney;
        this.textNum = textNum;
        this.textOrderNo = textOrderNo;
        this.textPrice = textPrice;
        this.textSend = textSend;
        this.view60 = view60;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent true only with a non-null parent; otherwise the parent is used only for
     * LayoutParams, and the caller adds the returned root itself.
     */
    @NonNull
    public static ItemOrderNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the card itself rather than the
        // parent; the attach step below does that job when asked.
        View root = inflater.inflate(R.layout.item_order_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderNormalBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names the first missing child.
        int id;
        missingId: {
            // Lookups run in field order, img_goods first, so when several views are missing only
            // the earliest one is reported.
            id = R.id.img_goods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.text_goods_name;
            TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (textGoodsName == null) {
                break missingId;
            }

            id = R.id.text_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id);
            if (textMoney == null) {
                break missingId;
            }

            id = R.id.text_num;
            TextView textNum = ViewBindings.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.text_order_no;
            TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (textOrderNo == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_send;
            TextView textSend = ViewBindings.findChildViewById(rootView, id);
            if (textSend == null) {
                break missingId;
            }

            // view60 is typed as plain View, so its lookup fails only if no view carries the id at
            // all.
            id = R.id.view60;
            View view60 = ViewBindings.findChildViewById(rootView, id);
            if (view60 == null) {
                break missingId;
            }

            // The CardView cast comes after the lookups; a root of another type throws
            // ClassCastException here, not the missing-view exception.
            return new ItemOrderNormalBinding((CardView) rootView, imgGoods, textGoodsName,
                    textMoney, textNum, textOrderNo, textPrice, textSend, view60);
        }
        // Reached only through a break; id is then the one that returned null, and getResourceName
        // gives its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
