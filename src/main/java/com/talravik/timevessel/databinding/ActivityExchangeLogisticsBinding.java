/*
 * Holds typed references to the views that the activity_exchange_logistics layout must contain, so
 * callers read fields instead of looking views up one by one. A caller either uses inflate, which
 * builds the layout from R.layout.activity_exchange_logistics and passes the result to bind, or
 * calls bind directly on a view tree it already has. bind looks up each required child in a fixed
 * order and throws on the first missing id. On success it hands every reference to the private
 * constructor, after which the fields never change. The included title area is wrapped in its own
 * IncludeTitleBinding rather than kept as a plain View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.StepView;
import com.talravik.timevessel.R;

public final class ActivityExchangeLogisticsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ConstraintLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imgGoodsThumb;

  @NonNull
  public final ImageView imgLogistics;

  @NonNull
  public final ImageView imgServer;

  /**
   * Holds the binding for the included title layout, not the include's bare view, so its inner
   * views are reached through inTop's own fields.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final StepView stepState;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textConsigneeName;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsNum;

  @NonNull
  public final TextView textGoodsParam;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textPhone;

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
  public final TextView textView49;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the constructor just stores them.
   */
  private ActivityExchangeLogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imageView21, @NonNull ImageView imgGoodsThumb,
      @NonNull ImageView imgLogistics, @NonNull ImageView imgServer,
      @NonNull IncludeTitleBinding inTop, @NonNull ScrollView scrollView2,
      @NonNull StepView stepState, @NonNull TextView textAddress,
      @NonNull TextView textConsigneeName, @NonNull TextView textGoodsName,
      @NonNull TextView textGoodsNum, @NonNull TextView textGoodsParam,
      @NonNull TextView textOrderNo, @NonNull TextView textPhone, @NonNull TextView textRemark,
      @NonNull TextView textSaleState, @NonNull TextView textServer, @NonNull TextView textState,
      @NonNull TextView textTime, @NonNull TextView textView49, @NonNull View view38,
      @NonNull View view39, @NonNull View view40, @NonNull View view41, @NonNull View view42) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageView21 = imageView21;
    this.imgGoodsThumb = imgGoodsThumb;
    this.imgLogistics = imgLogistics;
    this.imgServer = imgServer;
    this.inTop = inTop;
    this.scrollView2 = scrollView2;
    this.stepState = stepState;
    this.textAddress = textAddress;
    this.textConsigneeName = textConsigneeName;
    this.textGoodsName = textGoodsName;
    this.textGoodsNum = textGoodsNum;
    this.textGoodsParam = textGoodsParam;
    this.textOrderNo = textOrderNo;
    this.textPhone = textPhone;
    this.textRemark = textRemark;
    this.textSaleState = textSaleState;
    this.textServer = textServer;
    this.textState = textState;
    this.textTime = textTime;
    this.textView49 = textView49;
    this.view38 = view38;
    this.view39 = view39;
    this.view40 = view40;
    this.view41 = view41;
    this.view42 = view42;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the single view a caller shows or
   * attaches for this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With no parent, the root's layout params from the XML
   * are not applied, and the root is left unattached.
   */
  @NonNull
  public static ActivityExchangeLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so that the root's layout
    // params are generated from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_exchange_logistics, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so at any break id names the view that was just
      // found absent. Because the lookups run in this fixed order, only the first absent view is
      // reported, even if several are missing.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.img_goods_thumb;
      ImageView imgGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsThumb == null) {
        break missingId;
      }

      id = R.id.img_logistics;
      ImageView imgLogistics = ViewBindings.findChildViewById(rootView, id);
      if (imgLogistics == null) {
        break missingId;
      }

      id = R.id.img_server;
      ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.in_top;
      // Looked up as a plain View first, so a missing include breaks out like every other view
      // before its IncludeTitleBinding is built.
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.step_state;
      StepView stepState = ViewBindings.findChildViewById(rootView, id);
      if (stepState == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_consignee_name;
      TextView textConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (textConsigneeName == null) {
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

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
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

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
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

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, and only after all the lookups have passed.
      return new ActivityExchangeLogisticsBinding((ConstraintLayout) rootView, btnSubmit,
          imageView21, imgGoodsThumb, imgLogistics, imgServer, binding_inTop, scrollView2,
          stepState, textAddress, textConsigneeName, textGoodsName, textGoodsNum, textGoodsParam,
          textOrderNo, textPhone, textRemark, textSaleState, textServer, textState, textTime,
          textView49, view38, view39, view40, view41, view42);
    }
    // Reached only through a break. For example, if every view up to text_order_no is present but
    // text_phone is absent, id still holds R.id.text_phone, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
