/*
 * Binds the fourteen required child views of pop_select_param_layout, under a LinearLayout root,
 * to public final fields so callers reach them without findViewById. The two inflate methods
 * inflate the layout and funnel into bind, which can also wrap a view inflated elsewhere. bind
 * searches the ids one after another and either builds the binding with every field set or throws
 * naming the first id it could not find.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;
import com.ly.ui_libs.views.FlowLayout;
import com.ly.ui_libs.views.MyTagFlowLayout;

/**
 * Binds the pop_select_param_layout layout.
 */
public final class PopSelectParamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyTagFlowLayout, so the view with id pop_norms_flow must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTagFlowLayout popNormsFlow;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView imageView;

  /**
   * This package's FlowLayout, which wraps its children onto lines and can limit how many lines
   * are shown through setMaxLine.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textNum;

  /**
   * Its type is ImageView, unlike the other fields whose names start with text, so only ImageView
   * methods apply to it.
   */
  @NonNull
  public final ImageView textSubtract;

  @NonNull
  public final TextView textAddCart;

  @NonNull
  public final TextView textShop;

  /**
   * Only bind calls this, once every lookup has succeeded, so no field is ever null; the arguments
   * follow the field order.
   */
  private PopSelectParamLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyTagFlowLayout popNormsFlow, @NonNull TextView textView4, @NonNull TextView tvPrice, @NonNull ImageView imageView, @NonNull FlowLayout flowLayout, @NonNull TextView textView8, @NonNull TextView textGoodsName, @NonNull TextView textDelivery, @NonNull ImageView imgClose, @NonNull TextView textAdd, @NonNull TextView textNum, @NonNull ImageView textSubtract, @NonNull TextView textAddCart, @NonNull TextView textShop) {
    this.rootView = rootView;
    this.popNormsFlow = popNormsFlow;
    this.textView4 = textView4;
    this.tvPrice = tvPrice;
    this.imageView = imageView;
    this.flowLayout = flowLayout;
    this.textView8 = textView8;
    this.textGoodsName = textGoodsName;
    this.textDelivery = textDelivery;
    this.imgClose = imgClose;
    this.textAdd = textAdd;
    this.textNum = textNum;
    this.textSubtract = textSubtract;
    this.textAddCart = textAddCart;
    this.textShop = textShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectParamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectParamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes its layout params, and with
    // attachToParent true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_select_param_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectParamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on break it holds the failed id; if text_delivery is
    // missing, the seven views before it are found, img_close onward are skipped and the message
    // names text_delivery.
    missingId: {
      id = R.id.pop_norms_flow;
      MyTagFlowLayout popNormsFlow = ViewBindings.findChildViewById(rootView, id);
      if (popNormsFlow == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_delivery;
      TextView textDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDelivery == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_subtract;
      ImageView textSubtract = ViewBindings.findChildViewById(rootView, id);
      if (textSubtract == null) {
        break missingId;
      }

      id = R.id.text_add_cart;
      TextView textAddCart = ViewBindings.findChildViewById(rootView, id);
      if (textAddCart == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = ViewBindings.findChildViewById(rootView, id);
      if (textShop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, the type getRoot
      // returns.
      return new PopSelectParamLayoutBinding((LinearLayout) rootView, popNormsFlow, textView4, tvPrice, imageView, flowLayout, textView8, textGoodsName, textDelivery, imgClose, textAdd, textNum, textSubtract, textAddCart, textShop);
    }
    // getResourceName converts the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
