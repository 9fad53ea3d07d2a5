/*
 * Binds the ten child views of the include_order_goods layout, a FlowLayout, three images, five
 * text views and a plain View, to typed final fields under a ConstraintLayout root. Inflating goes
 * through the three-argument inflate, which builds the tree and hands it to bind. bind looks the
 * children up in a fixed order and calls the private constructor only when all of them are found.
 * The binding keeps no state beyond these references.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.FlowLayout;
import com.talravik.timevessel.R;

public final class IncludeOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imgGoodsThum;

  @NonNull
  public final ImageView imgSellerLogo;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsNum;

  @NonNull
  public final TextView textSellerName;

  @NonNull
  public final TextView textSpec;

  @NonNull
  public final TextView textState;

  @NonNull
  public final View viewGoods;

  private IncludeOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView imageView25,
      @NonNull ImageView imgGoodsThum, @NonNull ImageView imgSellerLogo,
      @NonNull TextView textGoodsName, @NonNull TextView textGoodsNum,
      @NonNull TextView textSellerName, @NonNull TextView textSpec, @NonNull TextView textState,
      @NonNull View viewGoods) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.imageView25 = imageView25;
    this.imgGoodsThum = imgGoodsThum;
    this.imgSellerLogo = imgSellerLogo;
    this.textGoodsName = textGoodsName;
    this.textGoodsNum = textGoodsNum;
    this.textSellerName = textSellerName;
    this.textSpec = textSpec;
    this.textState = textState;
    this.viewGoods = viewGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no layout params are derived for the root
    // and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // attaching stays under this method's control; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return at its end or by a break, which skips the
    // constructor and falls through to the exception.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.img_goods_thum;
      ImageView imgGoodsThum = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsThum == null) {
        break missingId;
      }

      id = R.id.img_seller_logo;
      ImageView imgSellerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSellerLogo == null) {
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

      id = R.id.text_seller_name;
      TextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      id = R.id.text_spec;
      TextView textSpec = ViewBindings.findChildViewById(rootView, id);
      if (textSpec == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.view_goods;
      View viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      // The cast expects the tree's root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new IncludeOrderGoodsBinding((ConstraintLayout) rootView, flowLayout, imageView25,
          imgGoodsThum, imgSellerLogo, textGoodsName, textGoodsNum, textSellerName, textSpec,
          textState, viewGoods);
    }
    // For example, if img_seller_logo is missing, flowLayout, imageView25 and img_goods_thum are
    // found first, the break leaves id equal to R.id.img_seller_logo, and the six later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
