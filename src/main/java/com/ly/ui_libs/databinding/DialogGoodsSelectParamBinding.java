/*
 * Gives typed fields for the thirteen views that the dialog_goods_select_param layout keeps under
 * its root LinearLayout, among them a nested LinearLayout and a MyTagFlowLayout. Either inflate
 * builds the view tree and forwards it, or a caller passes an existing tree straight to bind. bind
 * resolves the ids one by one in field order and constructs the object only after all thirteen are
 * found, throwing with the first absent id's name otherwise.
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
import com.ly.ui_libs.views.MyTagFlowLayout;

/**
 * Binds the dialog_goods_select_param layout.
 */
public final class DialogGoodsSelectParamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final TextView textAddCart;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textDelivery;

  /**
   * Typed as MyTagFlowLayout, so the view with pop_norms_flow must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyTagFlowLayout popNormsFlow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final TextView textGoodsName;

  /**
   * Private: bind is the only caller, and it passes fourteen views already checked.
   */
  private DialogGoodsSelectParamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView imgAdd, @NonNull TextView textNum, @NonNull ImageView imgSub, @NonNull TextView textAddCart, @NonNull TextView textShop, @NonNull TextView textDelivery, @NonNull MyTagFlowLayout popNormsFlow, @NonNull TextView tvPrice, @NonNull ImageView imageView, @NonNull TextView textView4, @NonNull LinearLayout llDelivery, @NonNull TextView textGoodsName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgAdd = imgAdd;
    this.textNum = textNum;
    this.imgSub = imgSub;
    this.textAddCart = textAddCart;
    this.textShop = textShop;
    this.textDelivery = textDelivery;
    this.popNormsFlow = popNormsFlow;
    this.tvPrice = tvPrice;
    this.imageView = imageView;
    this.textView4 = textView4;
    this.llDelivery = llDelivery;
    this.textGoodsName = textGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSelectParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSelectParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, then attached by addView only when attachToParent is
    // true, so the parent's layout params apply in both cases.
    View root = inflater.inflate(R.layout.dialog_goods_select_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSelectParamBinding bind(@NonNull View rootView) {
    int id;
    // The block exits through break on the first null lookup, leaving id set to that view's
    // constant; e.g. if ll_delivery is absent, the first eleven lookups pass, id holds the
    // ll_delivery id and text_goods_name is never tried.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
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

      id = R.id.text_delivery;
      TextView textDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDelivery == null) {
        break missingId;
      }

      id = R.id.pop_norms_flow;
      MyTagFlowLayout popNormsFlow = ViewBindings.findChildViewById(rootView, id);
      if (popNormsFlow == null) {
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

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      // Looked up as a LinearLayout, so a view of another type under ll_delivery fails the cast
      // rather than reaching the null check.
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      return new DialogGoodsSelectParamBinding((LinearLayout) rootView, imgClose, imgAdd, textNum, imgSub, textAddCart, textShop, textDelivery, popNormsFlow, tvPrice, imageView, textView4, llDelivery, textGoodsName);
    }
    // Turns the absent id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
