/*
 * Gives typed access to the thirty-two required views of the activity_after_sale_details layout.
 * Among them are buttons, images, text fields, a scroll container, a StepView, a constraint Group
 * and Guideline, and an included title layout. inflate builds the tree and hands its root to bind,
 * which looks up each child in a fixed order and passes them all to the private constructor. If
 * any lookup returns null, bind throws rather than return a partly filled binding, so every public
 * field of a returned object is non-null. Nothing here sets text, images or visibility; callers do
 * that through the fields.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.StepView;
import com.talravik.timevessel.R;

public final class ActivityAfterSaleDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts whatever view it receives to ConstraintLayout,
   * so a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel, btnCancelA and btnReapply are three separate buttons with their own IDs, and bind
   * requires each one to exist.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelA;

  @NonNull
  public final Button btnReapply;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout, so callers can show or hide that set with one call.
   */
  @NonNull
  public final Group groupHc;

  /**
   * A Guideline only positions other views and never draws, yet bind still requires it to be
   * present like any visible view.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgGoodsHc;

  @NonNull
  public final ImageView imgGoodsThumb;

  @NonNull
  public final ImageView imgServer;

  /**
   * A nested binding for the included title layout; its children are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * StepView comes from an external UI library. This class only stores the reference and never
   * calls into it.
   */
  @NonNull
  public final StepView stepState;

  @NonNull
  public final TextView textGoodsHcName;

  @NonNull
  public final TextView textGoodsHcNum;

  @NonNull
  public final TextView textGoodsHcParam;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsNum;

  @NonNull
  public final TextView textGoodsParam;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final TextView textSaleState;

  @NonNull
  public final TextView textServer;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView60;

  /**
   * view38 to view43 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view38;

  @NonNull
  public final View view39;

  @NonNull
  public final View view40;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  @NonNull
  public final View view43;

  /**
   * Takes thirty-three parameters in the same order as the fields, and bind is its only caller.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but bind
   * the fields to the wrong views.
   */
  private ActivityAfterSaleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCancelA, @NonNull Button btnReapply,
      @NonNull Group groupHc, @NonNull Guideline guideline9, @NonNull ImageView imgGoodsHc,
      @NonNull ImageView imgGoodsThumb, @NonNull ImageView imgServer,
      @NonNull IncludeTitleBinding inTop, @NonNull TextView refundMoney,
      @NonNull ScrollView scrollView2, @NonNull StepView stepState,
      @NonNull TextView textGoodsHcName, @NonNull TextView textGoodsHcNum,
      @NonNull TextView textGoodsHcParam, @NonNull TextView textGoodsName,
      @NonNull TextView textGoodsNum, @NonNull TextView textGoodsParam,
      @NonNull TextView textOrderNo, @NonNull TextView textRemark, @NonNull TextView textSaleState,
      @NonNull TextView textServer, @NonNull TextView textState, @NonNull TextView textTime,
      @NonNull TextView textView46, @NonNull TextView textView60, @NonNull View view38,
      @NonNull View view39, @NonNull View view40, @NonNull View view41, @NonNull View view42,
      @NonNull View view43) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelA = btnCancelA;
    this.btnReapply = btnReapply;
    this.groupHc = groupHc;
    this.guideline9 = guideline9;
    this.imgGoodsHc = imgGoodsHc;
    this.imgGoodsThumb = imgGoodsThumb;
    this.imgServer = imgServer;
    this.inTop = inTop;
    this.refundMoney = refundMoney;
    this.scrollView2 = scrollView2;
    this.stepState = stepState;
    this.textGoodsHcName = textGoodsHcName;
    this.textGoodsHcNum = textGoodsHcNum;
    this.textGoodsHcParam = textGoodsHcParam;
    this.textGoodsName = textGoodsName;
    this.textGoodsNum = textGoodsNum;
    this.textGoodsParam = textGoodsParam;
    this.textOrderNo = textOrderNo;
    this.textRemark = textRemark;
    this.textSaleState = textSaleState;
    this.textServer = textServer;
    this.textState = textState;
    this.textTime = textTime;
    this.textView46 = textView46;
    this.textView60 = textView60;
    this.view38 = view38;
    this.view39 = view39;
    this.view40 = view40;
    this.view41 = view41;
    this.view42 = view42;
    this.view43 = view43;
  }

  /**
   * Returns the same view that bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against a container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind always gets the layout
    // root itself. A null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_after_sale_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The unchecked warning is suppressed because findChildViewById returns a generic type inferred
   * from each assignment. A view of the wrong class at an ID therefore fails with a
   * ClassCastException at that assignment, not with a null.
   */
  @NonNull
  @SuppressWarnings({"unchecked", "MissingPermission"})
  public static ActivityAfterSaleDetailsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when the block is left early it names the view that was not
    // found.
    int id;
    // The thirty-two lookups run in declaration order and stop at the first null. For example, if
    // text_remark and view43 are both missing, only text_remark is reported, because it is checked
    // first.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_a;
      Button btnCancelA = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelA == null) {
        break missingId;
      }

      id = R.id.btn_reapply;
      Button btnReapply = ViewBindings.findChildViewById(rootView, id);
      if (btnReapply == null) {
        break missingId;
      }

      id = R.id.group_hc;
      Group groupHc = ViewBindings.findChildViewById(rootView, id);
      if (groupHc == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.img_goods_hc;
      ImageView imgGoodsHc = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsHc == null) {
        break missingId;
      }

      id = R.id.img_goods_thumb;
      ImageView imgGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsThumb == null) {
        break missingId;
      }

      id = R.id.img_server;
      ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop1 = ViewBindings.findChildViewById(rootView, id);
      if (inTop1 == null) {
        break missingId;
      }
      // Converts the included layout's root into its nested binding, so the field holds a binding
      // object rather than the raw view.
      IncludeTitleBinding inTop = IncludeTitleBinding.bind(inTop1);

      id = R.id.refund_money;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.step_state;
      // Looked up by ID like the framework widgets; the assignment's StepView type drives the
      // generic cast described on bind.
      StepView stepState = ViewBindings.findChildViewById(rootView, id);
      if (stepState == null) {
        break missingId;
      }

      id = R.id.text_goods_hc_name;
      TextView textGoodsHcName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsHcName == null) {
        break missingId;
      }

      id = R.id.text_goods_hc_num;
      TextView textGoodsHcNum = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsHcNum == null) {
        break missingId;
      }

      id = R.id.text_goods_hc_param;
      TextView textGoodsHcParam = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsHcParam == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_goods_num;
      TextView textGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsNum == null) {
        break missingId;
      }

      id = R.id.text_goods_param;
      TextView textGoodsParam = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsParam == null) {
        break missingId;
      }

      id = R.id.text_order_no;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.text_sale_state;
      TextView textSaleState = ViewBindings.findChildViewById(rootView, id);
      if (textSaleState == null) {
        break missingId;
      }

      id = R.id.text_server;
      TextView textServer = ViewBindings.findChildViewById(rootView, id);
      if (textServer == null) {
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

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.view38;
      View view38 = ViewBindings.findChildViewById(rootView, id);
      if (view38 == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter order exactly.
      return new ActivityAfterSaleDetailsBinding((ConstraintLayout) rootView, btnCancel, btnCancelA,
          btnReapply, groupHc, guideline9, imgGoodsHc, imgGoodsThumb, imgServer, inTop,
          refundMoney, scrollView2, stepState, textGoodsHcName, textGoodsHcNum, textGoodsHcParam,
          textGoodsName, textGoodsNum, textGoodsParam, textOrderNo, textRemark, textSaleState,
          textServer, textState, textTime, textView46, textView60, view38, view39, view40, view41,
          view42, view43);
    }
    // id still holds the ID of the failed lookup, and its resource name is used in the message in
    // place of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking any of the thirty-two IDs fails here
    // at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
