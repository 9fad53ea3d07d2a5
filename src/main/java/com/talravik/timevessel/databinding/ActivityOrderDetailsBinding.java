/*
 * Binds the order-details layout's views to typed fields so callers reach each child without
 * repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * methods or hands an existing root to bind. Both paths end in bind, which looks up every required
 * child and calls the private constructor only when all of them are found. The resulting object
 * cannot change: every field is final and set once, so it stays tied to the one view tree it was
 * built from. Any absent child makes bind throw instead of returning a partial binding.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

/**
 * Implements ViewBinding, whose single requirement is getRoot; every other member here is extra
 * access to children of that root.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the type to ConstraintLayout;
   * bind performs that cast before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields, each the view found under its matching id; the constructor is reached
   * only after every lookup succeeds, so none of them is null in a built instance.
   */
  @NonNull
  public final TextView afterSale;

  @NonNull
  public final TextView afterSaleDetail;

  @NonNull
  public final TextView applyRefund;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView confirmReceipt;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView dealTime;

  @NonNull
  public final TextView deleteOrder;

  @NonNull
  public final TextView deliverTime;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final TextView extendLogistics;

  @NonNull
  public final TextView extendReceipt;

  /**
   * Typed as ImageView, so bind also fails if the view carrying this id is not an ImageView, not
   * only if it is absent.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGoodsThumb;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout llContactSeller;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final TextView lookEvaluate;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView paymentTime;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textOrderState;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUname;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSpec;

  /**
   * The fields from here down are typed as plain View, so any view class at these ids is accepted
   * and only absence makes bind fail.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view65;

  @NonNull
  public final View viewGoodsinfo;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the single way to obtain an instance; arguments arrive in the same order
   * bind looked them up.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterSale, @NonNull TextView afterSaleDetail,
      @NonNull TextView applyRefund, @NonNull TextView cancelOrder,
      @NonNull TextView confirmReceipt, @NonNull TextView createTime, @NonNull TextView dealTime,
      @NonNull TextView deleteOrder, @NonNull TextView deliverTime, @NonNull TextView expressNo,
      @NonNull TextView extendLogistics, @NonNull TextView extendReceipt,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imgBack,
      @NonNull ImageView imgGoodsThumb, @NonNull ImageView imgState,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout22,
      @NonNull LinearLayout llContactSeller, @NonNull LinearLayout llExpress,
      @NonNull TextView lookEvaluate, @NonNull TextView orderNo, @NonNull TextView paymentTime,
      @NonNull ScrollView scrollView3, @NonNull TextView textAddress,
      @NonNull TextView textOrderState, @NonNull TextView textPhone, @NonNull TextView textState,
      @NonNull TextView textTime, @NonNull TextView textUname, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView tvAllMoney, @NonNull TextView tvCopy,
      @NonNull TextView tvDiscount, @NonNull TextView tvEvaluate, @NonNull TextView tvFreight,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderState,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayment, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommend, @NonNull TextView tvRemark, @NonNull TextView tvSellerName,
      @NonNull TextView tvSpec, @NonNull View view12, @NonNull View view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view65, @NonNull View viewGoodsinfo,
      @NonNull View viewLine) {
    // Plain assignments only: the constructor relies on bind having checked every argument and
    // performs no checks itself.
    this.rootView = rootView;
    this.afterSale = afterSale;
    this.afterSaleDetail = afterSaleDetail;
    this.applyRefund = applyRefund;
    this.cancelOrder = cancelOrder;
    this.confirmReceipt = confirmReceipt;
    this.createTime = createTime;
    this.dealTime = dealTime;
    this.deleteOrder = deleteOrder;
    this.deliverTime = deliverTime;
    this.expressNo = expressNo;
    this.extendLogistics = extendLogistics;
    this.extendReceipt = extendReceipt;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgBack = imgBack;
    this.imgGoodsThumb = imgGoodsThumb;
    this.imgState = imgState;
    this.linearLayout10 = linearLayout10;
    this.linearLayout22 = linearLayout22;
    this.llContactSeller = llContactSeller;
    this.llExpress = llExpress;
    this.lookEvaluate = lookEvaluate;
    this.orderNo = orderNo;
    this.paymentTime = paymentTime;
    this.scrollView3 = scrollView3;
    this.textAddress = textAddress;
    this.textOrderState = textOrderState;
    this.textPhone = textPhone;
    this.textState = textState;
    this.textTime = textTime;
    this.textUname = textUname;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvAllMoney = tvAllMoney;
    this.tvCopy = tvCopy;
    this.tvDiscount = tvDiscount;
    this.tvEvaluate = tvEvaluate;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderState = tvOrderState;
    this.tvPayMoney = tvPayMoney;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvRemark = tvRemark;
    this.tvSellerName = tvSellerName;
    this.tvSpec = tvSpec;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view65 = view65;
    this.viewGoodsinfo = viewGoodsinfo;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same stored root on each call; the ConstraintLayout return type lets callers use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's top-level layout_ attributes have no parent to build
   * LayoutParams from and are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share one inflation and binding
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the parent is dereferenced, so a
   * caller passing true must supply a non-null parent.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; with false the
    // inflater returns the inflated root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation leaves root pointing at the new layout instead of at the
      // parent.
      parent.addView(root);
    }
    // Binding runs on the inflated tree whether or not it was attached, and a bind failure
    // propagates out of inflate.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, not only one produced by inflate; the root must be a
   * ConstraintLayout and every id below must be found beneath it.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence: if both tv_copy and tv_spec
      // were missing, only tv_copy would be reported, since it is checked earlier.
      id = R.id.after_sale;
      // The found view is cast to the local variable's declared type on assignment, so a view of
      // the wrong class at this id throws ClassCastException here rather than reaching the
      // missingId path.
      TextView afterSale = ViewBindings.findChildViewById(rootView, id);
      if (afterSale == null) {
        break missingId;
      }

      // after_sale_detail gets its own lookup and null check; finding after_sale says nothing
      // about whether this one exists.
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

      id = R.id.confirm_receipt;
      TextView confirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceipt == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deal_time;
      TextView dealTime = ViewBindings.findChildViewById(rootView, id);
      if (dealTime == null) {
        break missingId;
      }

      id = R.id.delete_order;
      TextView deleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrder == null) {
        break missingId;
      }

      id = R.id.deliver_time;
      TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      id = R.id.express_no;
      TextView expressNo = ViewBindings.findChildViewById(rootView, id);
      if (expressNo == null) {
        break missingId;
      }

      id = R.id.extend_logistics;
      TextView extendLogistics = ViewBindings.findChildViewById(rootView, id);
      if (extendLogistics == null) {
        break missingId;
      }

      id = R.id.extend_receipt;
      TextView extendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (extendReceipt == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_goods_thumb;
      ImageView imgGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsThumb == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // LinearLayout lookups accept any LinearLayout subclass, but another container class at
      // linearLayout10 fails the cast even though both are view groups.
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.ll_contact_seller;
      LinearLayout llContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (llContactSeller == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.look_evaluate;
      TextView lookEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (lookEvaluate == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.payment_time;
      TextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      // The view with id scrollView3 must be a ScrollView or a subclass; a plain View at that id
      // fails the cast.
      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_order_state;
      TextView textOrderState = ViewBindings.findChildViewById(rootView, id);
      if (textOrderState == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_uname;
      TextView textUname = ViewBindings.findChildViewById(rootView, id);
      if (textUname == null) {
        break missingId;
      }

      // If more than one view in the tree carries the same id, the lookup returns just one of them
      // and the rest stay unbound.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      // Like every TextView lookup, this one also accepts any TextView subclass such as a Button,
      // because the cast only checks assignability.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      // Searches the subtree under rootView, so tv_goods_name is found however deeply it sits
      // inside nested containers.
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

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // view12 through view65 are each required; removing any one of them from the layout makes
      // the whole bind throw, even though nothing else here depends on it.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view65;
      View view65 = ViewBindings.findChildViewById(rootView, id);
      if (view65 == null) {
        break missingId;
      }

      id = R.id.view_goodsinfo;
      View viewGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsinfo == null) {
        break missingId;
      }

      // Last check: reaching the constructor call below means every lookup above returned a
      // non-null view.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a root of the wrong class, which throws ClassCastException instead.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, afterSale, afterSaleDetail,
          applyRefund, cancelOrder, confirmReceipt, createTime, dealTime, deleteOrder, deliverTime,
          expressNo, extendLogistics, extendReceipt, imageView6, imageView7, imgBack, imgGoodsThumb,
          imgState, linearLayout10, linearLayout22, llContactSeller, llExpress, lookEvaluate,
          orderNo, paymentTime, scrollView3, textAddress, textOrderState, textPhone, textState,
          textTime, textUname, textView16, textView17, textView18, textView19, textView20,
          tvAllMoney, tvCopy, tvDiscount, tvEvaluate, tvFreight, tvGoodsName, tvGoodsNum,
          tvOrderState, tvPayMoney, tvPayment, tvPrice, tvRecommend, tvRemark, tvSellerName, tvSpec,
          view12, view13, view14, view15, view65, viewGoodsinfo, viewLine);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, so a
    // missing tv_copy is named by an id/tv_copy entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException: callers need no throws clause, and a layout missing a
    // required view fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
