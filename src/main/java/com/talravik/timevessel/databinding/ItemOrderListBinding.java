/*
 * Gives order-list code direct, typed access to every view in the item_order_list layout, so it
 * never has to look views up itself. Both inflate methods end in bind, and bind can also be called
 * on a root that was inflated elsewhere. bind finds all twenty-eight child views by id, in a fixed
 * order, and only then calls the private constructor. The result is an object of final references:
 * once built it only hands out views, and none of its fields can be reassigned.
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

import com.ly.ui_libs.views.FlowLayout;
import com.talravik.timevessel.R;

/**
 * 订单列表Item <br/>
 * id: item_order_list <br/>
 */

public final class ItemOrderListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the root to LinearLayout before
     * construction, so this is never another view type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView afterSale;

    @NonNull
    public final TextView afterSaleDetail;

    @NonNull
    public final TextView applyRefund;

    @NonNull
    public final TextView cancelOrder;

    @NonNull
    public final ConstraintLayout clLogistics;

    @NonNull
    public final TextView confirmReceipt;

    @NonNull
    public final TextView deleteOrder;

    @NonNull
    public final TextView extendReceipt;

    /**
     * Declared with the FlowLayout type from the ui_libs library, so the layout must use that
     * class under the flowLayout id, or bind fails with a ClassCastException.
     */
    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ImageView imageView31;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imgGoodsThumb;

    @NonNull
    public final LinearLayout linearLayoutBottom;

    @NonNull
    public final TextView logisticsInfo;

    @NonNull
    public final TextView logisticsState;

    @NonNull
    public final TextView lookEvaluate;

    @NonNull
    public final TextView textAfterSale;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView tvSellerName;

    @NonNull
    public final TextView tvSpec;

    /**
     * view64 and viewLogistics are typed as plain View, so any view class under those ids
     * satisfies bind.
     */
    @NonNull
    public final View view64;

    @NonNull
    public final View viewLogistics;

    private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView afterSale,
            @NonNull TextView afterSaleDetail, @NonNull TextView applyRefund,
            @NonNull TextView cancelOrder, @NonNull ConstraintLayout clLogistics,
            @NonNull TextView confirmReceipt, @NonNull TextView deleteOrder,
            @NonNull TextView extendReceipt, @NonNull FlowLayout flowLayout,
            @NonNull ImageView imageView31, @NonNull ImageView imageView6,
            @NonNull ImageView imgGoodsThumb, @NonNull LinearLayout linearLayoutBottom,
            @NonNull TextView logisticsInfo, @NonNull TextView logisticsState,
            @NonNull TextView lookEvaluate, @NonNull TextView textAfterSale,
            @NonNull TextView tvEvaluate, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderState,
            @NonNull TextView tvPayment, @NonNull TextView tvPrice,
            @NonNull TextView tvRecommend, @NonNull TextView tvSellerName,
            @NonNull TextView tvSpec, @NonNull View view64, @NonNull View viewLogistics) {
        this.rootView = rootView;
        this.afterSale = afterSale;
        this.afterSaleDetail = afterSaleDetail;
        this.applyRefund = applyRefund;
        this.cancelOrder = cancelOrder;
        this.clLogistics = clLogistics;
        this.confirmReceipt = confirmReceipt;
        this.deleteOrder = deleteOrder;
        this.extendReceipt = extendReceipt;
        this.flowLayout = flowLayout;
        this.imageView31 = imageView31;
        this.imageView6 = imageView6;
        this.imgGoodsThumb = imgGoodsThumb;
        this.linearLayoutBottom = linearLayoutBottom;
        this.logisticsInfo = logisticsInfo;
        this.logisticsState = logisticsState;
        this.lookEvaluate = lookEvaluate;
        this.textAfterSale = textAfterSale;
        this.tvEvaluate = tvEvaluate;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvOrderState = tvOrderState;
        this.tvPayment = tvPayment;
        this.tvPrice = tvPrice;
        this.tvRecommend = tvRecommend;
        this.tvSellerName = tvSellerName;
        this.tvSpec = tvSpec;
        this.view64 = view64;
        this.viewLogistics = viewLogistics;
    }

    /**
     * Returns the same LinearLayout that was inflated or passed to bind, not a copy; adding it to
     * a parent or detaching it changes the view tree the binding's fields live in.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument version with no parent, so the root's layout_* attributes give it
     * no LayoutParams and the item stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only so the inflater can build LayoutParams that fit it; attachToParent
     * decides whether the item is added to it. With attachToParent true the parent must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true the inflater would return the
        // parent rather than the item root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        if (attachToParent) {
            // addView without an index appends the item after the parent's existing children.
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws while the item may already
        // sit inside the parent.
        return bind(root);
    }

    /**
     * Looks up each required child beneath rootView in a fixed order and stops at the first one
     * that is absent. When a view with an id exists but has the wrong class, the typed assignment
     * throws ClassCastException instead of the missing-view error. rootView itself must be a
     * LinearLayout for the cast at the end to succeed.
     */
    @NonNull
    public static ItemOrderListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // A break from this block skips the return and lands on the error code below. When every
        // lookup succeeds, the block returns before reaching that code.
        missingId: {
            // id is set before each lookup, not after. Example: after_sale is found but
            // after_sale_detail is not; id then holds R.id.after_sale_detail at the break, and the
            // exception names that view.
            id = R.id.after_sale;
            TextView afterSale = ViewBindings.findChildViewById(rootView, id);
            if (afterSale == null) {
                break missingId;
            }

            id = R.id.after_sale_detail;
            TextView afterSaleDetail = ViewBindings.findChildViewById(rootView, id);
            if (afterSaleDetail == null) {
                break missingId;
            }

            id = R.id.apply_refund;
            TextView applyRefund = ViewBindings.findChildViewById(rootView, id);
            if (applyRefund == null) {
                break missingId;
            }

            id = R.id.cancel_order;
            TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrder == null) {
                break missingId;
            }

            id = R.id.cl_logistics;
            ConstraintLayout clLogistics = ViewBindings.findChildViewById(rootView, id);
            if (clLogistics == null) {
                break missingId;
            }

            id = R.id.confirm_receipt;
            TextView confirmReceipt = ViewBindings.findChildViewById(rootView, id);
            if (confirmReceipt == null) {
                break missingId;
            }

            id = R.id.delete_order;
            TextView deleteOrder = ViewBindings.findChildViewById(rootView, id);
            if (deleteOrder == null) {
                break missingId;
            }

            id = R.id.extend_receipt;
            TextView extendReceipt = ViewBindings.findChildViewById(rootView, id);
            if (extendReceipt == null) {
                break missingId;
            }

            // A second typed check, for a library class: the view found under flowLayout must
            // really be a FlowLayout.
            id = R.id.flowLayout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
            if (imageView31 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.img_goods_thumb;
            ImageView imgGoodsThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgGoodsThumb == null) {
                break missingId;
            }

            // linearLayout_bottom is looked up among the root's descendants, separately from the
            // root, which is also a LinearLayout.
            id = R.id.linearLayout_bottom;
            LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBottom == null) {
                break missingId;
            }

            id = R.id.logistics_info;
            TextView logisticsInfo = ViewBindings.findChildViewById(rootView, id);
            if (logisticsInfo == null) {
                break missingId;
            }

            id = R.id.logistics_state;
            TextView logisticsState = ViewBindings.findChildViewById(rootView, id);
            if (logisticsState == null) {
                break missingId;
            }

            id = R.id.look_evaluate;
            TextView lookEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (lookEvaluate == null) {
                break missingId;
            }

            id = R.id.textAfterSale;
            TextView textAfterSale = ViewBindings.findChildViewById(rootView, id);
            if (textAfterSale == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_order_state;
            TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_seller_name;
            TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerName == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.view64;
            View view64 = ViewBindings.findChildViewById(rootView, id);
            if (view64 == null) {
                break missingId;
            }

            id = R.id.view_logistics;
            View viewLogistics = ViewBindings.findChildViewById(rootView, id);
            if (viewLogistics == null) {
                break missingId;
            }

            // The root is cast only after all twenty-eight lookups pass, so a root of the wrong
            // type surfaces as a ClassCastException after the lookups rather than as a missing id.
            return new ItemOrderListBinding((LinearLayout) rootView, afterSale, afterSaleDetail,
                    applyRefund, cancelOrder, clLogistics, confirmReceipt, deleteOrder,
                    extendReceipt, flowLayout, imageView31, imageView6, imgGoodsThumb,
                    linearLayoutBottom, logisticsInfo, logisticsState, lookEvaluate, textAfterSale,
                    tvEvaluate, tvGoodsName, tvGoodsNum, tvOrderState, tvPayment, tvPrice,
                    tvRecommend, tvSellerName, tvSpec, view64, viewLogistics);
        }
        // Turns the numeric id into its full resource name through the root's own Resources, so
        // the message shows the id's name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the full name appended. Example: a missing tv_price
        // gives a message that ends in id/tv_price.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
