/*
 * Binds the item_his_remmend layout: a ConstraintLayout root with an image, six text views and two
 * LinearLayouts. Several ids (img_goods, item_goods_price, item_text_name, linearLayout3,
 * text_recommend, text_sale_num, textView8) also appear in ItemGoodsRemmendBinding. Each binding
 * searches only under its own root, so the shared ids do not clash. inflate builds the tree and
 * passes it to bind. bind requires all nine children and throws, naming the first missing id, if
 * any is absent.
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

public final class ItemHisRemmendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final TextView itemTextName;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textAuthorityLevel;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textSaleNum;

  @NonNull
  public final TextView textView8;

  /**
   * Private; bind supplies all nine views after confirming each is non-null.
   */
  private ItemHisRemmendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView itemGoodsPrice, @NonNull TextView itemTextName,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout6,
      @NonNull TextView textAuthorityLevel, @NonNull TextView textRecommend,
      @NonNull TextView textSaleNum, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemTextName = itemTextName;
    this.linearLayout3 = linearLayout3;
    this.linearLayout6 = linearLayout6;
    this.textAuthorityLevel = textAuthorityLevel;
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
  public static ItemHisRemmendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attaching, so the root has no container
    // layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisRemmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets its root view. Attaching happens afterwards,
    // only if requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_his_remmend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisRemmendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order differs from ItemGoodsRemmendBinding. Here linearLayout6 and
    // text_authority_level sit between linearLayout3 and text_recommend, and there is no
    // goods_price_flote. With text_authority_level missing, five lookups succeed before the break
    // reports it.
    missingId: {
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

      // linearLayout6 is required in addition to linearLayout3; a layout with only one of them
      // fails bind.
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.text_authority_level;
      TextView textAuthorityLevel = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorityLevel == null) {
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

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ItemHisRemmendBinding((ConstraintLayout) rootView, imgGoods, itemGoodsPrice,
          itemTextName, linearLayout3, linearLayout6, textAuthorityLevel, textRecommend,
          textSaleNum, textView8);
    }
    // Turns the failing id into its resource name for the exception text, for example one ending
    // in id/text_authority_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
