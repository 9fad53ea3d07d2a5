/*
 * Binds the views of the activity_refunds layout to typed final fields so callers reach them
 * without their own lookups. Both inflate methods end in bind, and bind also accepts a root
 * inflated elsewhere. bind looks up 21 ids in a fixed order and wraps the two included sections in
 * their own binding objects. It builds the instance only when every view is found; otherwise it
 * throws with the resource name of the first missing id. Nothing changes after construction.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityRefundsBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind fills it by casting the view it was given, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlpply;

  @NonNull
  public final EditText edtMark;

  @NonNull
  public final EditText edtRefundMoney;

  /**
   * Holds the nested binding of the included section, not its root View, so views inside that
   * section are read through this object's own fields.
   */
  @NonNull
  public final InOrderGoodsBinding inGoods;

  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRefundMoney;

  @NonNull
  public final LinearLayout llRefundNum;

  @NonNull
  public final LinearLayoutCompat llVoucher;

  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView tvMarkNum;

  @NonNull
  public final TextView tvMaxMoney;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNumSub;

  @NonNull
  public final TextView tvRefundNum;

  private ActivityRefundsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAlpply,
      @NonNull EditText edtMark, @NonNull EditText edtRefundMoney,
      @NonNull InOrderGoodsBinding inGoods, @NonNull IncludeTitleBinding inTop,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout21,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llRefundMoney, @NonNull LinearLayout llRefundNum,
      @NonNull LinearLayoutCompat llVoucher, @NonNull RecyclerView recImg,
      @NonNull RelativeLayout rlMark, @NonNull TextView textOrderNo, @NonNull TextView textReason,
      @NonNull TextView tvMarkNum, @NonNull TextView tvMaxMoney, @NonNull TextView tvNumAdd,
      @NonNull TextView tvNumSub, @NonNull TextView tvRefundNum) {
    this.rootView = rootView;
    this.btnAlpply = btnAlpply;
    this.edtMark = edtMark;
    this.edtRefundMoney = edtRefundMoney;
    this.inGoods = inGoods;
    this.inTop = inTop;
    this.linearLayout12 = linearLayout12;
    this.linearLayout21 = linearLayout21;
    this.llDescription = llDescription;
    this.llReason = llReason;
    this.llRefundMoney = llRefundMoney;
    this.llRefundNum = llRefundNum;
    this.llVoucher = llVoucher;
    this.recImg = recImg;
    this.rlMark = rlMark;
    this.textOrderNo = textOrderNo;
    this.textReason = textReason;
    this.tvMarkNum = tvMarkNum;
    this.tvMaxMoney = tvMaxMoney;
    this.tvNumAdd = tvNumAdd;
    this.tvNumSub = tvNumSub;
    this.tvRefundNum = tvRefundNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach; with no parent LayoutInflater builds no
   * layout params from the root element, so the container that later receives getRoot decides
   * them.
   */
  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent while still returning the inflated root; with true it would return parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_refunds, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; attaching by hand keeps root, not parent, as the value given to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was not found.
    int id;
    // The labeled block gives one shared exit: each failed check breaks to the throw below, while
    // the success path returns from inside the block and never reaches it.
    missingId: {
      id = R.id.btn_alpply;
      // findChildViewById infers its return type from the variable, so a view with this id but of
      // another class fails with ClassCastException here instead of yielding null.
      Button btnAlpply = ViewBindings.findChildViewById(rootView, id);
      if (btnAlpply == null) {
        break missingId;
      }

      id = R.id.edt_mark;
      EditText edtMark = ViewBindings.findChildViewById(rootView, id);
      if (edtMark == null) {
        break missingId;
      }

      id = R.id.edt_refund_money;
      EditText edtRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtRefundMoney == null) {
        break missingId;
      }

      id = R.id.in_goods;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind on the next line.
      View inGoods = ViewBindings.findChildViewById(rootView, id);
      if (inGoods == null) {
        break missingId;
      }
      InOrderGoodsBinding binding_inGoods = InOrderGoodsBinding.bind(inGoods);

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_refund_money;
      LinearLayout llRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoney == null) {
        break missingId;
      }

      id = R.id.ll_refund_num;
      LinearLayout llRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (llRefundNum == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayoutCompat llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.rl_mark;
      RelativeLayout rlMark = ViewBindings.findChildViewById(rootView, id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.tv_mark_num;
      TextView tvMarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkNum == null) {
        break missingId;
      }

      id = R.id.tv_max_money;
      TextView tvMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMoney == null) {
        break missingId;
      }

      id = R.id.tv_num_add;
      TextView tvNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAdd == null) {
        break missingId;
      }

      id = R.id.tv_num_sub;
      TextView tvNumSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSub == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast to ConstraintLayout comes last, so a
      // root of another class fails here even when every id is present.
      return new ActivityRefundsBinding((ConstraintLayout) rootView, btnAlpply, edtMark,
          edtRefundMoney, binding_inGoods, binding_inTop, linearLayout12, linearLayout21,
          llDescription, llReason, llRefundMoney, llRefundNum, llVoucher, recImg, rlMark,
          textOrderNo, textReason, tvMarkNum, tvMaxMoney, tvNumAdd, tvNumSub, tvRefundNum);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // e.g. if edt_mark is absent, id still holds R.id.edt_mark and the message ends in id/edt_mark
    // rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
