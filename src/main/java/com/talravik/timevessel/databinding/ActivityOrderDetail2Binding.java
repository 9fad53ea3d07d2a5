/*
 * Binds the children of the activity_order_detail2 layout to typed final fields so callers can
 * reach each view without looking it up by ID. An instance comes from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or from bind called directly on a
 * root that is already inflated. bind looks up a fixed list of child IDs in order and throws,
 * naming the first ID it cannot find. Otherwise it passes every view it found, plus the bindings
 * built for three included sub-layouts, to the private constructor. After that, the instance holds
 * only these references.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds one final reference per bound child, each typed to match its lookup in bind. Fields are
 * set once in the constructor and never reassigned, so a binding stays tied to the view tree it
 * was built from. To work with a newly inflated tree, create a new binding rather than reusing
 * this one.
 */
public final class ActivityOrderDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterSaleInfo;

  @NonNull
  public final TextView afterSaleState;

  @NonNull
  public final TextView btnBlank;

  @NonNull
  public final TextView btnBlank1;

  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final ConstraintLayout clAfterSale;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ConstraintLayout clOverview;

  @NonNull
  public final ConstraintLayout clUnpaid;

  @NonNull
  public final ImageView copyLogistics;

  /**
   * Typed as EditText rather than TextView, so editable-text methods are available on it without a
   * cast. The same holds for edtRemarks1.
   */
  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtRemarks1;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgCopy1;

  /**
   * Unlike most fields, this is not a view but a nested binding for an included layout. bind
   * builds it from the include's root view, and that layout's own children are reached through it.
   */
  @NonNull
  public final IncludeAddressBinding inAddress;

  /**
   * Nested binding built by IncludeOrderGoodsBinding.bind from the view with ID in_goods. It gives
   * access to the children of that included layout.
   */
  @NonNull
  public final IncludeOrderGoodsBinding inGoods;

  /**
   * Nested binding built by IncludeTitleBinding.bind from the view with ID in_title. Its fields
   * cover the included layout, not this one.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llAmountMoney;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llManaer;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llReceiveTime;

  @NonNull
  public final TextView logisticsNo;

  @NonNull
  public final TextView payAll;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView textAmountMoney;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textCouponSeller;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textDeliveryTime;

  @NonNull
  public final TextView textFreight;

  @NonNull
  public final TextView textLogistics;

  @NonNull
  public final TextView textLogisticsState;

  @NonNull
  public final TextView textOrderNum;

  @NonNull
  public final TextView textOrderNum1;

  @NonNull
  public final TextView textPageState;

  @NonNull
  public final TextView textPayMoney;

  @NonNull
  public final TextView textPayNum;

  @NonNull
  public final TextView textPayTime;

  @NonNull
  public final TextView textPayType;

  @NonNull
  public final TextView textReceiveTime;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textZfMoney;

  /**
   * Declared as plain View, so only View methods are available through this field and the one
   * below it. bind accepts any view type with this ID.
   */
  @NonNull
  public final View view54;

  @NonNull
  public final View view86;

  /**
   * Private, so bind is the only caller and every instance comes from a lookup that found every
   * required view. The parameter order must match the argument order at the call in bind. Most
   * parameters are TextView, so swapping two of them would still compile but would bind the wrong
   * views.
   */
  private ActivityOrderDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterSaleInfo, @NonNull TextView afterSaleState, @NonNull TextView btnBlank,
      @NonNull TextView btnBlank1, @NonNull TextView btnRecommend, @NonNull TextView btnRed,
      @NonNull ConstraintLayout clAfterSale, @NonNull ConstraintLayout clDetails,
      @NonNull ConstraintLayout clLogistics, @NonNull ConstraintLayout clOverview,
      @NonNull ConstraintLayout clUnpaid, @NonNull ImageView copyLogistics,
      @NonNull EditText edtRemarks, @NonNull EditText edtRemarks1, @NonNull ImageView imageView26,
      @NonNull ImageView imageView27, @NonNull ImageView imageView32, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCopy, @NonNull ImageView imgCopy1, @NonNull IncludeAddressBinding inAddress,
      @NonNull IncludeOrderGoodsBinding inGoods, @NonNull IncludeTitleBinding inTitle,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout llAmountMoney, @NonNull LinearLayout llCreateTime,
      @NonNull LinearLayout llDeliveryTime, @NonNull LinearLayout llManaer,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llReceiveTime, @NonNull TextView logisticsNo, @NonNull TextView payAll,
      @NonNull TextView payPrice, @NonNull TextView textAmountMoney, @NonNull TextView textCoupon,
      @NonNull TextView textCouponSeller, @NonNull TextView textCreateTime,
      @NonNull TextView textDeliveryTime, @NonNull TextView textFreight,
      @NonNull TextView textLogistics, @NonNull TextView textLogisticsState,
      @NonNull TextView textOrderNum, @NonNull TextView textOrderNum1,
      @NonNull TextView textPageState, @NonNull TextView textPayMoney, @NonNull TextView textPayNum,
      @NonNull TextView textPayTime, @NonNull TextView textPayType,
      @NonNull TextView textReceiveTime, @NonNull TextView textTip, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView25, @NonNull TextView textView3,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textZfMoney,
      @NonNull View view54, @NonNull View view86) {
    // Each assignment copies one parameter into the field of the same name. None are checked here,
    // because bind has already rejected any null lookup before calling.
    this.rootView = rootView;
    this.afterSaleInfo = afterSaleInfo;
    this.afterSaleState = afterSaleState;
    this.btnBlank = btnBlank;
    this.btnBlank1 = btnBlank1;
    this.btnRecommend = btnRecommend;
    this.btnRed = btnRed;
    this.clAfterSale = clAfterSale;
    this.clDetails = clDetails;
    this.clLogistics = clLogistics;
    this.clOverview = clOverview;
    this.clUnpaid = clUnpaid;
    this.copyLogistics = copyLogistics;
    this.edtRemarks = edtRemarks;
    this.edtRemarks1 = edtRemarks1;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView32 = imageView32;
    this.imgArrow = imgArrow;
    this.imgCopy = imgCopy;
    this.imgCopy1 = imgCopy1;
    this.inAddress = inAddress;
    this.inGoods = inGoods;
    this.inTitle = inTitle;
    this.linearLayout13 = linearLayout13;
    this.linearLayout7 = linearLayout7;
    this.llAmountMoney = llAmountMoney;
    this.llCreateTime = llCreateTime;
    this.llDeliveryTime = llDeliveryTime;
    this.llManaer = llManaer;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llReceiveTime = llReceiveTime;
    this.logisticsNo = logisticsNo;
    this.payAll = payAll;
    this.payPrice = payPrice;
    this.textAmountMoney = textAmountMoney;
    this.textCoupon = textCoupon;
    this.textCouponSeller = textCouponSeller;
    this.textCreateTime = textCreateTime;
    this.textDeliveryTime = textDeliveryTime;
    this.textFreight = textFreight;
    this.textLogistics = textLogistics;
    this.textLogisticsState = textLogisticsState;
    this.textOrderNum = textOrderNum;
    this.textOrderNum1 = textOrderNum1;
    this.textPageState = textPageState;
    this.textPayMoney = textPayMoney;
    this.textPayNum = textPayNum;
    this.textPayTime = textPayTime;
    this.textPayType = textPayType;
    this.textReceiveTime = textReceiveTime;
    this.textTip = textTip;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textZfMoney = textZfMoney;
    this.view54 = view54;
    this.view86 = view86;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, which is how this class meets the ViewBinding contract.
    // The result is the view to show or add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so those attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // the wrong view. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after the root has been attached. So if a required view is missing, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetail2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block and skips the constructor call. Because id is assigned
    // just before each lookup, it still holds the ID that failed. Example: if the views for
    // after_sale_info through cl_overview are found but cl_unpaid is not, id equals R.id.cl_unpaid
    // when the code below runs.
    missingId: {
      id = R.id.after_sale_info;
      // findChildViewById returns a generic type, so assigning it here inserts a cast. A view with
      // this ID that is not a TextView fails with ClassCastException, not with the missing-ID
      // message.
      TextView afterSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleInfo == null) {
        break missingId;
      }

      id = R.id.after_sale_state;
      TextView afterSaleState = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleState == null) {
        break missingId;
      }

      id = R.id.btn_blank;
      TextView btnBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnBlank == null) {
        break missingId;
      }

      id = R.id.btn_blank1;
      TextView btnBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBlank1 == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      TextView btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btn_red;
      TextView btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.cl_after_sale;
      // Found views are only stored in locals until the end. A later failure discards them, and
      // nothing in the tree is modified by a lookup.
      ConstraintLayout clAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (clAfterSale == null) {
        break missingId;
      }

      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cl_logistics;
      ConstraintLayout clLogistics = ViewBindings.findChildViewById(rootView, id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.cl_overview;
      ConstraintLayout clOverview = ViewBindings.findChildViewById(rootView, id);
      if (clOverview == null) {
        break missingId;
      }

      id = R.id.cl_unpaid;
      ConstraintLayout clUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (clUnpaid == null) {
        break missingId;
      }

      id = R.id.copy_logistics;
      ImageView copyLogistics = ViewBindings.findChildViewById(rootView, id);
      if (copyLogistics == null) {
        break missingId;
      }

      id = R.id.edt_remarks;
      // Looked up as EditText. A plain TextView carrying this ID would fail the cast even though
      // EditText extends TextView.
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edt_remarks_1;
      EditText edtRemarks1 = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks1 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_copy1;
      ImageView imgCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy1 == null) {
        break missingId;
      }

      id = R.id.in_address;
      // An include's root is looked up as plain View, because only the included layout's own
      // binding knows its concrete type and children.
      View inAddress = ViewBindings.findChildViewById(rootView, id);
      if (inAddress == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, so it does not
      // use the message built at the end of this method.
      IncludeAddressBinding binding_inAddress = IncludeAddressBinding.bind(inAddress);

      id = R.id.in_goods;
      View inGoods = ViewBindings.findChildViewById(rootView, id);
      if (inGoods == null) {
        break missingId;
      }
      // Built right after its root is found, so a missing child inside the included goods layout
      // is reported before the lookups that follow.
      IncludeOrderGoodsBinding binding_inGoods = IncludeOrderGoodsBinding.bind(inGoods);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The title include is handled the same way: its root must exist here, and its own children
      // are checked by IncludeTitleBinding.bind.
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.linearLayout13;
      // The remaining container lookups follow the same pattern. Each searches the whole tree
      // under rootView, so a matching ID inside an included layout could satisfy it too.
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.ll_amount_money;
      LinearLayout llAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAmountMoney == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_delivery_time;
      LinearLayout llDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_manaer;
      LinearLayout llManaer = ViewBindings.findChildViewById(rootView, id);
      if (llManaer == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_receive_time;
      LinearLayout llReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveTime == null) {
        break missingId;
      }

      id = R.id.logistics_no;
      // Declaring a missing view optional would mean changing both its lookup here and the
      // constructor call.
      TextView logisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNo == null) {
        break missingId;
      }

      id = R.id.payAll;
      TextView payAll = ViewBindings.findChildViewById(rootView, id);
      if (payAll == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.text_amount_money;
      TextView textAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (textAmountMoney == null) {
        break missingId;
      }

      id = R.id.text_coupon;
      TextView textCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textCoupon == null) {
        break missingId;
      }

      id = R.id.text_coupon_seller;
      TextView textCouponSeller = ViewBindings.findChildViewById(rootView, id);
      if (textCouponSeller == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_delivery_time;
      TextView textDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTime == null) {
        break missingId;
      }

      id = R.id.text_freight;
      TextView textFreight = ViewBindings.findChildViewById(rootView, id);
      if (textFreight == null) {
        break missingId;
      }

      id = R.id.text_logistics;
      TextView textLogistics = ViewBindings.findChildViewById(rootView, id);
      if (textLogistics == null) {
        break missingId;
      }

      id = R.id.text_logistics_state;
      TextView textLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (textLogisticsState == null) {
        break missingId;
      }

      id = R.id.text_order_num;
      TextView textOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNum == null) {
        break missingId;
      }

      id = R.id.textOrderNum1;
      // IDs are used exactly as declared in the resources. A lookup fails if the name in the
      // layout file differs.
      TextView textOrderNum1 = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNum1 == null) {
        break missingId;
      }

      id = R.id.text_page_state;
      TextView textPageState = ViewBindings.findChildViewById(rootView, id);
      if (textPageState == null) {
        break missingId;
      }

      id = R.id.text_pay_money;
      TextView textPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (textPayMoney == null) {
        break missingId;
      }

      id = R.id.text_pay_num;
      TextView textPayNum = ViewBindings.findChildViewById(rootView, id);
      if (textPayNum == null) {
        break missingId;
      }

      id = R.id.text_pay_time;
      TextView textPayTime = ViewBindings.findChildViewById(rootView, id);
      if (textPayTime == null) {
        break missingId;
      }

      id = R.id.text_pay_type;
      TextView textPayType = ViewBindings.findChildViewById(rootView, id);
      if (textPayType == null) {
        break missingId;
      }

      id = R.id.text_receive_time;
      TextView textReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveTime == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.text_zf_money;
      TextView textZfMoney = ViewBindings.findChildViewById(rootView, id);
      if (textZfMoney == null) {
        break missingId;
      }

      id = R.id.view54;
      // Accepts a view of any class, because the local is typed as View and no narrowing cast is
      // involved.
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      id = R.id.view86;
      // Last lookup. Reaching the next statement means every ID in the list above was found under
      // rootView.
      View view86 = ViewBindings.findChildViewById(rootView, id);
      if (view86 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three include entries pass the
      // nested bindings built above, not the raw include views.
      return new ActivityOrderDetail2Binding((ConstraintLayout) rootView, afterSaleInfo,
          afterSaleState, btnBlank, btnBlank1, btnRecommend, btnRed, clAfterSale, clDetails,
          clLogistics, clOverview, clUnpaid, copyLogistics, edtRemarks, edtRemarks1, imageView26,
          imageView27, imageView32, imgArrow, imgCopy, imgCopy1, binding_inAddress, binding_inGoods,
          binding_inTitle, linearLayout13, linearLayout7, llAmountMoney, llCreateTime,
          llDeliveryTime, llManaer, llPayTime, llPayType, llReceiveTime, logisticsNo, payAll,
          payPrice, textAmountMoney, textCoupon, textCouponSeller, textCreateTime, textDeliveryTime,
          textFreight, textLogistics, textLogisticsState, textOrderNum, textOrderNum1,
          textPageState, textPayMoney, textPayNum, textPayTime, textPayType, textReceiveTime,
          textTip, textView1, textView2, textView25, textView3, textView70, textView71, textView72,
          textView73, textView74, textZfMoney, view54, view86);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // com.talravik.timevessel:id/cl_unpaid".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a checked exception. Callers that
    // want to handle a layout lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
