/*
 * Binds a ConstraintLayout-rooted cart item layout to sixteen required child views: a nested
 * ConstraintLayout, two LinearLayouts, four ImageViews and nine TextViews. Callers either inflate
 * through the overloads or pass an existing root to bind, and both paths end in the same sequence
 * of sixteen id lookups. The immutable binding is built only when every lookup succeeds, so all
 * public fields are non-null. The first absent id is reported in a NullPointerException.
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

public final class ItemCartChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root like the other children, so it is a separate
   * view from the root, which is cast to ConstraintLayout too.
   */
  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgGoods;

  /**
   * Typed TextView despite the img prefix, so the layout must declare img_invalid as a TextView,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgInvalid;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textGodsSpan;

  @NonNull
  public final TextView textInvalid;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceFlote;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textView9;

  /**
   * An ImageView here, while ItemCartConfirmChildBinding binds a field of the same name as a
   * TextView, so each layout must declare tv_add with the matching type.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final ImageView tvSub;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemCartChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoods, @NonNull ImageView imgCheck,
      @NonNull ImageView imgGoods, @NonNull TextView imgInvalid,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llNum,
      @NonNull TextView textContent, @NonNull TextView textGodsSpan, @NonNull TextView textInvalid,
      @NonNull TextView textNum, @NonNull TextView textPrice, @NonNull TextView textPriceFlote,
      @NonNull TextView textRecommend, @NonNull TextView textView9, @NonNull ImageView tvAdd,
      @NonNull ImageView tvSub) {
    this.rootView = rootView;
    this.constraintGoods = constraintGoods;
    this.imgCheck = imgCheck;
    this.imgGoods = imgGoods;
    this.imgInvalid = imgInvalid;
    this.linearLayout2 = linearLayout2;
    this.llNum = llNum;
    this.textContent = textContent;
    this.textGodsSpan = textGodsSpan;
    this.textInvalid = textInvalid;
    this.textNum = textNum;
    this.textPrice = textPrice;
    this.textPriceFlote = textPriceFlote;
    this.textRecommend = textRecommend;
    this.textView9 = textView9;
    this.tvAdd = tvAdd;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to produce layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, which bind needs. Attaching
    // follows by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.constraint_goods;
      ConstraintLayout constraintGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoods == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_invalid;
      // Assigning to TextView casts the generic result, so a mismatched view type fails here with
      // ClassCastException before the null check runs.
      TextView imgInvalid = ViewBindings.findChildViewById(rootView, id);
      if (imgInvalid == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_gods_span;
      TextView textGodsSpan = ViewBindings.findChildViewById(rootView, id);
      if (textGodsSpan == null) {
        break missingId;
      }

      id = R.id.text_invalid;
      TextView textInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textInvalid == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_flote;
      TextView textPriceFlote = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFlote == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      ImageView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a root of another type throws
      // ClassCastException even though all sixteen children were found.
      return new ItemCartChildBinding((ConstraintLayout) rootView, constraintGoods, imgCheck,
          imgGoods, imgInvalid, linearLayout2, llNum, textContent, textGodsSpan, textInvalid,
          textNum, textPrice, textPriceFlote, textRecommend, textView9, tvAdd, tvSub);
    }
    // Example: if the first eight lookups succeed and text_invalid is absent, id holds
    // R.id.text_invalid, and getResourceName turns it into the full name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
