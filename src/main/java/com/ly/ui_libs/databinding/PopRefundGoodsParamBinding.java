/*
 * Gives typed access to the five required views of pop_refund_goods_param under a LinearLayout
 * root: a price text, an image, a RecyclerView, a close image and a submit button. Both inflate
 * methods inflate the layout and pass it to bind, which is also usable on a view inflated
 * elsewhere and is the only caller of the private constructor.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds the pop_refund_goods_param layout.
 */
public final class PopRefundGoodsParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView popNormsRecycler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Button btnSub;

  /**
   * Only bind calls this, after all five lookups succeeded, so none of the fields is ever null.
   */
  private PopRefundGoodsParamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice, @NonNull ImageView imageView, @NonNull RecyclerView popNormsRecycler, @NonNull ImageView imgClose, @NonNull Button btnSub) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.imageView = imageView;
    this.popNormsRecycler = popNormsRecycler;
    this.imgClose = imgClose;
    this.btnSub = btnSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefundGoodsParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundGoodsParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the root while parent still supplies its
    // layout params; adding is done next, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_refund_goods_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefundGoodsParamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; for example, if image_view is
    // missing, pop_norms_recycler, img_close and btn_sub are never searched and the message names
    // image_view.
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

      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PopRefundGoodsParamBinding((LinearLayout) rootView, tvPrice, imageView, popNormsRecycler, imgClose, btnSub);
    }
    // getResourceName turns the numeric id still held in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
