/*
 * Holds typed references to the fifteen child views of the item_recommend_list layout: two
 * ImageViews and thirteen TextViews under a ConstraintLayout root. The inflate overloads build the
 * view tree and pass it to bind. bind looks up every child by id and either passes them all to the
 * private constructor or throws, naming the first id it could not find. A built binding keeps no
 * state beyond these view references, and callers read or update the views through its final
 * fields.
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

import com.talravik.timevessel.R;

/**
 * Every field is final and assigned once by the constructor, so a binding stays tied to the view
 * tree given to bind. Binding a different tree means calling bind again and getting a new
 * instance.
 */
public final class ItemRecommendListBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with a different root type fails at that cast with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView recommendSuccessNum;

  @NonNull
  public final TextView textCommission;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textReasonsName;

  @NonNull
  public final TextView textRecommendRate;

  @NonNull
  public final TextView textRecommendState;

  @NonNull
  public final TextView textSetRecommend;

  @NonNull
  public final TextView textShopName;

  /**
   * textView37 through textView40 are required just like the named views, so bind throws if any
   * one of them is absent from the layout.
   */
  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  /**
   * Private so that instances come only from bind, which reaches this call only after every
   * argument has been found and is non-null.
   */
  private ItemRecommendListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goodsImg,
      @NonNull ImageView imageLogo, @NonNull TextView recommendSuccessNum,
      @NonNull TextView textCommission, @NonNull TextView textDelete,
      @NonNull TextView textGoodsName, @NonNull TextView textReasonsName,
      @NonNull TextView textRecommendRate, @NonNull TextView textRecommendState,
      @NonNull TextView textSetRecommend, @NonNull TextView textShopName,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.imageLogo = imageLogo;
    this.recommendSuccessNum = recommendSuccessNum;
    this.textCommission = textCommission;
    this.textDelete = textDelete;
    this.textGoodsName = textGoodsName;
    this.textReasonsName = textReasonsName;
    this.textRecommendRate = textRecommendRate;
    this.textRecommendState = textRecommendState;
    this.textSetRecommend = textSetRecommend;
    this.textShopName = textShopName;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to produce layout
   * params. Use the three-argument form when the view will be placed in a ViewGroup.
   */
  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so LayoutInflater returns the inflated root rather than the
    // parent, and bind needs that root. The parent is still passed so the root's layout params are
    // made for it.
    View root = inflater.inflate(R.layout.item_recommend_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so a missing id throws after the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a break leaves the block, id therefore
    // holds the first view not found, in field order, and later ids are never searched.
    int id;
    missingId: {
      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.recommend_success_num;
      TextView recommendSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (recommendSuccessNum == null) {
        break missingId;
      }

      id = R.id.text_commission;
      TextView textCommission = ViewBindings.findChildViewById(rootView, id);
      if (textCommission == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_reasons_name;
      TextView textReasonsName = ViewBindings.findChildViewById(rootView, id);
      if (textReasonsName == null) {
        break missingId;
      }

      id = R.id.text_recommend_rate;
      TextView textRecommendRate = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendRate == null) {
        break missingId;
      }

      id = R.id.text_recommend_state;
      TextView textRecommendState = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendState == null) {
        break missingId;
      }

      id = R.id.text_set_recommend;
      TextView textSetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textSetRecommend == null) {
        break missingId;
      }

      id = R.id.text_shop_name;
      TextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemRecommendListBinding((ConstraintLayout) rootView, goodsImg, imageLogo,
          recommendSuccessNum, textCommission, textDelete, textGoodsName, textReasonsName,
          textRecommendRate, textRecommendState, textSetRecommend, textShopName, textView37,
          textView38, textView39, textView40);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // text_delete gives com.talravik.timevessel:id/text_delete, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout that does not match this class
    // stops at bind time instead of later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
