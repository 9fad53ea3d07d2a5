/*
 * Binds the item_goods_remmend layout to final fields: a ConstraintLayout root holding one image,
 * six text views and a LinearLayout. inflate creates the tree and passes it to bind. bind resolves
 * the eight child views in order and either returns a complete binding or throws with the name of
 * the first id it could not find. getRoot returns the ConstraintLayout so it can be placed in a
 * container.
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

import com.talravik.timevessel.R;

public final class ItemGoodsRemmendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsPriceFlote;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemTextName;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textSaleNum;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so every instance has all eight views set, each exactly once.
   */
  private ItemGoodsRemmendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsPriceFlote, @NonNull ImageView imgGoods,
      @NonNull TextView itemGoodsPrice, @NonNull TextView itemTextName,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textRecommend,
      @NonNull TextView textSaleNum, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.goodsPriceFlote = goodsPriceFlote;
    this.imgGoods = imgGoods;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemTextName = itemTextName;
    this.linearLayout3 = linearLayout3;
    this.textRecommend = textRecommend;
    this.textSaleNum = textSaleNum;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRemmendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left without container layout parameters until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRemmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so bind receives the layout's own top view rather than
    // the parent. When attachToParent is true the add is done by hand, and a null parent then
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_remmend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRemmendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If item_text_name were absent, goods_price_flote, img_goods
    // and item_goods_price are found, then id still holds item_text_name when the break runs. The
    // lookups from linearLayout3 onward never happen.
    missingId: {
      id = R.id.goods_price_flote;
      TextView goodsPriceFlote = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceFlote == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_text_name;
      TextView itemTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemTextName == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.text_sale_num;
      TextView textSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (textSaleNum == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemGoodsRemmendBinding((ConstraintLayout) rootView, goodsPriceFlote, imgGoods,
          itemGoodsPrice, itemTextName, linearLayout3, textRecommend, textSaleNum, textView8);
    }
    // The message carries the resource name of the missing id, such as one ending in
    // id/text_sale_num, rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
