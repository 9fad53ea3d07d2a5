/*
 * Holds the in-order goods layout and exposes its nine required child views as final fields. The
 * inflate overloads inflate detached, optionally add the root to parent, and call bind. bind
 * checks the ids in a fixed order and throws NullPointerException naming the first one missing;
 * otherwise it builds an instance whose fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class InOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodsThumb;

  /**
   * llConsult is a LinearLayout container rather than a text view, bound from ll_consult.
   */
  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, with every argument already checked to be non-null.
   */
  private InOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoodsThumb,
      @NonNull LinearLayout llConsult, @NonNull TextView textService, @NonNull TextView textView16,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGoodsThumb = imgGoodsThumb;
    this.llConsult = llConsult;
    this.textService = textService;
    this.textView16 = textView16;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned for bind; with attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.in_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InOrderGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if img_goods_thumb, ll_consult and text_service are found but textView16 is
    // missing, the block exits with id equal to R.id.textView16, and tv_goods_name and the ids
    // after it are never checked.
    missingId: {
      id = R.id.img_goods_thumb;
      ImageView imgGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsThumb == null) {
        break missingId;
      }

      id = R.id.ll_consult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      // This id uses camel case while the others here use underscores; the lookup uses the id
      // exactly as declared.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new InOrderGoodsBinding((LinearLayout) rootView, imgGoodsThumb, llConsult, textService,
          textView16, tvGoodsName, tvGoodsNum, tvPrice, tvSpec, viewLine);
    }
    // Resolves the failing id to its resource name, so the message shows which view is missing
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
