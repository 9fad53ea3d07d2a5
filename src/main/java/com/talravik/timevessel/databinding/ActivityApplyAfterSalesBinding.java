/*
 * Turns the activity_apply_after_sales layout into typed references to its child views and to the
 * bindings of its two included sections. Callers either call inflate, which builds the view tree
 * and hands it to bind, or call bind on a tree they already hold. bind fetches every required
 * child by id and throws a single exception naming the first absent id, so any instance that
 * exists holds only non-null references. Instances never change after construction and share no
 * state.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

/**
 * ActivityApplyAfterSalesBinding
 *  申请{售后}页面
 */
public final class ActivityApplyAfterSalesBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the tree root to ConstraintLayout, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the section included under in_goods; it is bound before any later id is checked, so an
     * exception from InOrderGoodsBinding.bind surfaces ahead of a missing later view.
     */
    @NonNull
    public final InOrderGoodsBinding inGoods;

    @NonNull
    public final IncludeTitleBinding inTop;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout llExchange;

    @NonNull
    public final LinearLayout llPlantform;

    @NonNull
    public final LinearLayout llRefunds;

    @NonNull
    public final LinearLayout llRefundsOnly;

    @NonNull
    public final TextView textOrderNo;

    @NonNull
    public final TextView textView24;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each stored argument is
     * non-null.
     */
    private ActivityApplyAfterSalesBinding(@NonNull ConstraintLayout rootView,
            @NonNull InOrderGoodsBinding inGoods, @NonNull IncludeTitleBinding inTop,
            @NonNull LinearLayout linearLayout12, @NonNull LinearLayout llExchange,
            @NonNull LinearLayout llPlantform, @NonNull LinearLayout llRefunds,
            @NonNull LinearLayout llRefundsOnly, @NonNull TextView textOrderNo,
            @NonNull TextView textView24) {
        this.rootView = rootView;
        this.inGoods = inGoods;
        this.inTop = inTop;
        this.linearLayout12 = linearLayout12;
        this.llExchange = llExchange;
        this.llPlantform = llPlantform;
        this.llRefunds = llRefunds;
        this.llRefundsOnly = llRefundsOnly;
        this.textOrderNo = textOrderNo;
        this.textView24 = textView24;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes have no parent to build layout params from,
     * and the tree is left detached.
     */
    @NonNull
    public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the tree itself; a non-null parent only supplies matching
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_apply_after_sales, parent, false);
        // Attaching happens here instead; attachToParent true with a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyAfterSalesBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // Every failed check leaves this block with id still holding the id just looked up, which
        // is how the code after the block names the missing view; the return inside is reached
        // only when all nine checks pass.
        missingId: {
            id = R.id.in_goods;
            View inGoods = ViewBindings.findChildViewById(rootView, id);
            // in_goods and in_top use nested ifs rather than breaks; a null at either falls
            // through the closing braces to the same failure path.
            if (inGoods != null) {
                InOrderGoodsBinding binding_inGoods = InOrderGoodsBinding.bind(inGoods);
                id = R.id.in_top;
                View inTop = ViewBindings.findChildViewById(rootView, id);
                if (inTop != null) {
                    IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);
                    id = R.id.linearLayout12;
                    LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout12 == null) {
                        break missingId;
                    }

                    id = R.id.ll_exchange;
                    LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
                    if (llExchange == null) {
                        break missingId;
                    }

                    id = R.id.ll_plantform;
                    LinearLayout llPlantform = ViewBindings.findChildViewById(rootView, id);
                    if (llPlantform == null) {
                        break missingId;
                    }

                    id = R.id.ll_refunds;
                    LinearLayout llRefunds = ViewBindings.findChildViewById(rootView, id);
                    if (llRefunds == null) {
                        break missingId;
                    }

                    id = R.id.ll_refunds_only;
                    LinearLayout llRefundsOnly = ViewBindings.findChildViewById(rootView, id);
                    if (llRefundsOnly == null) {
                        break missingId;
                    }

                    id = R.id.text_order_no;
                    TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
                    if (textOrderNo == null) {
                        break missingId;
                    }

                    id = R.id.textView24;
                    TextView textView24 = ViewBindings.findChildViewById(rootView, id);
                    if (textView24 == null) {
                        break missingId;
                    }

                    return new ActivityApplyAfterSalesBinding((ConstraintLayout) rootView,
                            binding_inGoods, binding_inTop, linearLayout12, llExchange,
                            llPlantform, llRefunds, llRefundsOnly, textOrderNo, textView24);
                }
            }
        }
        // Example: if ll_refunds is absent, id equals R.id.ll_refunds here and the message ends
        // with its full name in package:id/ll_refunds form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
