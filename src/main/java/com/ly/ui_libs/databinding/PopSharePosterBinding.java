/*
 * Binds the pop_share_poster layout: the ConstraintLayout root and fourteen child views, among
 * them a RoundCircleImageView and a LinearLayout, are stored in final public fields. inflate
 * builds the tree and delegates to bind. bind resolves every child by id in a fixed order and only
 * then calls the private constructor, so a returned instance never has a null field. The fields
 * never change after construction, and getRoot returns the root that was passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;
import com.ly.ui_libs.views.RoundCircleImageView;

public final class PopSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgShareBd;

  @NonNull
  public final ImageView imgSharePyq;

  @NonNull
  public final ImageView imgShareWx;

  @NonNull
  public final RoundCircleImageView imgShop;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textShareBd;

  @NonNull
  public final TextView textShareName;

  @NonNull
  public final TextView textSharePyq;

  @NonNull
  public final TextView textShareWx;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view7;

  private PopSharePosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQRCode,
      @NonNull ImageView imgShareBd, @NonNull ImageView imgSharePyq,
      @NonNull ImageView imgShareWx, @NonNull RoundCircleImageView imgShop,
      @NonNull LinearLayout llPoster, @NonNull TextView textCancel,
      @NonNull TextView textGoodsName, @NonNull TextView textShareBd,
      @NonNull TextView textShareName, @NonNull TextView textSharePyq,
      @NonNull TextView textShareWx, @NonNull TextView textView7, @NonNull View view7) {
    this.rootView = rootView;
    this.imgQRCode = imgQRCode;
    this.imgShareBd = imgShareBd;
    this.imgSharePyq = imgSharePyq;
    this.imgShareWx = imgShareWx;
    this.imgShop = imgShop;
    this.llPoster = llPoster;
    this.textCancel = textCancel;
    this.textGoodsName = textGoodsName;
    this.textShareBd = textShareBd;
    this.textShareName = textShareName;
    this.textSharePyq = textSharePyq;
    this.textShareWx = textShareWx;
    this.textView7 = textView7;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root is returned detached, with no parent to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root can be checked by bind and returned. When
    // attachToParent is true the root is added afterwards, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSharePosterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Each lookup assigns id first and breaks on null, so the first absent child in this order is
    // the one reported. For example, with every view present except text_cancel, the six lookups
    // before it succeed and id is R.id.text_cancel at the throw.
    missingId: {
      id = R.id.img_QR_code;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.img_share_bd;
      ImageView imgShareBd = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBd == null) {
        break missingId;
      }

      id = R.id.img_share_pyq;
      ImageView imgSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (imgSharePyq == null) {
        break missingId;
      }

      id = R.id.img_share_wx;
      ImageView imgShareWx = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWx == null) {
        break missingId;
      }

      id = R.id.img_shop;
      // findChildViewById is generic, so the RoundCircleImageView type comes from this
      // declaration. A view with this id of an incompatible class raises ClassCastException here.
      RoundCircleImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.ll_poster;
      LinearLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_share_bd;
      TextView textShareBd = ViewBindings.findChildViewById(rootView, id);
      if (textShareBd == null) {
        break missingId;
      }

      id = R.id.text_share_name;
      TextView textShareName = ViewBindings.findChildViewById(rootView, id);
      if (textShareName == null) {
        break missingId;
      }

      id = R.id.text_share_pyq;
      TextView textSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (textSharePyq == null) {
        break missingId;
      }

      id = R.id.text_share_wx;
      TextView textShareWx = ViewBindings.findChildViewById(rootView, id);
      if (textShareWx == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The fifteen arguments must match the constructor's parameter order. Swapping two of the
      // same type, such as textShareBd and textShareName, would compile but bind the wrong views.
      return new PopSharePosterBinding((ConstraintLayout) rootView, imgQRCode, imgShareBd,
          imgSharePyq, imgShareWx, imgShop, llPoster, textCancel, textGoodsName, textShareBd,
          textShareName, textSharePyq, textShareWx, textView7, view7);
    }
    // Reached only through a break. getResourceName turns the saved id into its full resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
