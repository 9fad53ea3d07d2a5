/*
 * Binds the exchange screen layout to typed fields: a submit button, two includes, four
 * LinearLayouts and six TextViews. inflate builds the tree from R.layout.activity_exchange and
 * hands the root to bind. bind resolves all thirteen ids in field order, wrapping the goods
 * include in InOrderGoodsBinding and the title include in IncludeTitleBinding. Only when every
 * lookup succeeds is the binding built; the first missing view ends the process with a
 * NullPointerException naming it.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A nested binding, not a View; its child views are reached through InOrderGoodsBinding's own
   * fields.
   */
  @NonNull
  public final InOrderGoodsBinding inGoods;

  /**
   * Also a nested binding, created by IncludeTitleBinding.bind from the included title view.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRefundNum;

  @NonNull
  public final TextView textGoods;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNumSub;

  @NonNull
  public final TextView tvRefundNum;

  /**
   * Private and called only from bind, so all fourteen fields, root included, are filled together
   * once every view has been found.
   */
  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull InOrderGoodsBinding inGoods, @NonNull IncludeTitleBinding inTop,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llRefundNum,
      @NonNull TextView textGoods, @NonNull TextView textOrderNo, @NonNull TextView textReason,
      @NonNull TextView tvNumAdd, @NonNull TextView tvNumSub, @NonNull TextView tvRefundNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inGoods = inGoods;
    this.inTop = inTop;
    this.linearLayout12 = linearLayout12;
    this.llGoods = llGoods;
    this.llReason = llReason;
    this.llRefundNum = llRefundNum;
    this.textGoods = textGoods;
    this.textOrderNo = textOrderNo;
    this.textReason = textReason;
    this.tvNumAdd = tvNumAdd;
    this.tvNumSub = tvNumSub;
    this.tvRefundNum = tvRefundNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so that bind always receives the layout's own root. A
    // null parent works only with attachToParent false, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Each of the thirteen lookups sets id first, so a break reaches the throw with the id of the
    // view that failed. Example: with btn_submit present but in_goods missing, id holds
    // R.id.in_goods and no later lookup runs.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.in_goods;
      View inGoods = ViewBindings.findChildViewById(rootView, id);
      if (inGoods == null) {
        break missingId;
      }
      // The goods include is bound right after it is found, before the title include and the
      // remaining views are looked up; a later failure still throws after this binding work is
      // done.
      InOrderGoodsBinding binding_inGoods = InOrderGoodsBinding.bind(inGoods);

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The title include is bound the same way, with IncludeTitleBinding doing its own lookups
      // inside the included layout.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      // The four LinearLayout lookups run in field order and differ only in the id searched; all
      // are required.
      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_refund_num;
      LinearLayout llRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (llRefundNum == null) {
        break missingId;
      }

      id = R.id.text_goods;
      TextView textGoods = ViewBindings.findChildViewById(rootView, id);
      if (textGoods == null) {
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

      // The six TextView lookups follow the same pattern; any one missing stops bind before the
      // constructor is reached.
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

      // Last lookup; passing it means all thirteen views have been found.
      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, btnSubmit, binding_inGoods,
          binding_inTop, linearLayout12, llGoods, llReason, llRefundNum, textGoods, textOrderNo,
          textReason, tvNumAdd, tvNumSub, tvRefundNum);
    }
    // getResourceName yields the missing view's package:type/name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
