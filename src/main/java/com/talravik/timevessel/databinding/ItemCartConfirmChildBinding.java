/*
 * Binds a LinearLayout-rooted cart confirmation item to sixteen required child views: an EditText,
 * two ImageViews, three LinearLayouts and ten TextViews. Both inflate overloads reduce to bind,
 * which resolves the ids in declaration order and builds the binding only when none is missing. A
 * missing id ends the lookup at once and is reported by its full resource name in a
 * NullPointerException, so later ids are never checked.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemCartConfirmChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the layout's edt_message must be an EditText or a subclass; bind casts to
   * this type on assignment.
   */
  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgProhibit;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textFreight;

  @NonNull
  public final TextView textGodsSpan;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceFlote;

  @NonNull
  public final TextView textView9;

  /**
   * A TextView here, unlike the ImageView bound under the same field name in ItemCartChildBinding,
   * so the two layouts must declare tv_add with different view types.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSub;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private ItemCartConfirmChildBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMessage,
      @NonNull ImageView imgGoods, @NonNull ImageView imgProhibit, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llRemarks,
      @NonNull TextView textContent, @NonNull TextView textDiscount, @NonNull TextView textFreight,
      @NonNull TextView textGodsSpan, @NonNull TextView textNum, @NonNull TextView textPrice,
      @NonNull TextView textPriceFlote, @NonNull TextView textView9, @NonNull TextView tvAdd,
      @NonNull TextView tvSub) {
    // The fields are final, so a binding never switches to another view tree after construction.
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imgGoods = imgGoods;
    this.imgProhibit = imgProhibit;
    this.llDelivery = llDelivery;
    this.llDiscount = llDiscount;
    this.llRemarks = llRemarks;
    this.textContent = textContent;
    this.textDiscount = textDiscount;
    this.textFreight = textFreight;
    this.textGodsSpan = textGodsSpan;
    this.textNum = textNum;
    this.textPrice = textPrice;
    this.textPriceFlote = textPriceFlote;
    this.textView9 = textView9;
    this.tvAdd = tvAdd;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartConfirmChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing supplies layout params for the root and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root only because attachToRoot is false; with true it would return
    // parent, and bind would receive the parent instead. Attaching is therefore done after
    // inflating and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_confirm_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edt_message;
      // The generic lookup is assigned to EditText, so a child of a different type with this id
      // throws ClassCastException here rather than reaching the null check.
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_prohibit;
      ImageView imgProhibit = ViewBindings.findChildViewById(rootView, id);
      if (imgProhibit == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_freight;
      TextView textFreight = ViewBindings.findChildViewById(rootView, id);
      if (textFreight == null) {
        break missingId;
      }

      id = R.id.text_gods_span;
      TextView textGodsSpan = ViewBindings.findChildViewById(rootView, id);
      if (textGodsSpan == null) {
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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root throws
      // ClassCastException after all lookups have succeeded.
      return new ItemCartConfirmChildBinding((LinearLayout) rootView, edtMessage, imgGoods,
          imgProhibit, llDelivery, llDiscount, llRemarks, textContent, textDiscount, textFreight,
          textGodsSpan, textNum, textPrice, textPriceFlote, textView9, tvAdd, tvSub);
    }
    // Example: with edt_message found but img_goods absent, id still holds R.id.img_goods, so the
    // message names img_goods and the remaining fourteen ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
