/*
 * Binds the pop_goods_norms_param layout, holding a RecyclerView, two ImageViews and six TextViews
 * under a LinearLayout root. The inflate overloads create the view tree and pass it to bind, and
 * bind also accepts a tree created elsewhere. bind resolves nine children in sequence and
 * constructs the binding only once all are found, so every public field is non-null. The class
 * only stores the references and sets no text, adapter or listener on any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the pop_goods_norms_param layout.
 */
public final class PopGoodsNormsParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound unconfigured. A RecyclerView shows nothing until a layout manager and adapter are set on
   * it.
   */
  @NonNull
  public final RecyclerView popNormsRecycler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSubtract;

  @NonNull
  public final TextView textAddCart;

  @NonNull
  public final TextView textShop;

  /**
   * Six of the nine child parameters are TextViews, so argument order must track bind's call
   * exactly. A swap compiles but binds the wrong views.
   */
  private PopGoodsNormsParamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice, @NonNull ImageView imageView, @NonNull RecyclerView popNormsRecycler, @NonNull ImageView imgClose, @NonNull TextView textAdd, @NonNull TextView textNum, @NonNull TextView textSubtract, @NonNull TextView textAddCart, @NonNull TextView textShop) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.imageView = imageView;
    this.popNormsRecycler = popNormsRecycler;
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
  public static PopGoodsNormsParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsNormsParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. addView performs the attach when requested, and it
    // fails on a null parent.
    View root = inflater.inflate(R.layout.pop_goods_norms_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsNormsParamBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from tv_price to text_shop. For example, if text_num is absent, five
    // succeed, id holds R.id.text_num, and the last three are never searched.
    missingId: {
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

      id = R.id.pop_norms_recycler;
      RecyclerView popNormsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popNormsRecycler == null) {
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
      TextView textSubtract = ViewBindings.findChildViewById(rootView, id);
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

      // The cast of the root happens only after every child has been found.
      return new PopGoodsNormsParamBinding((LinearLayout) rootView, tvPrice, imageView, popNormsRecycler, imgClose, textAdd, textNum, textSubtract, textAddCart, textShop);
    }
    // Resolves the stored ID so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
