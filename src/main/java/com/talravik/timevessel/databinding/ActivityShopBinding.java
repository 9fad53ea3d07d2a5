/*
 * Holds typed references to the views of the activity_shop layout. Either inflate overload
 * inflates that layout and hands its root to bind, which looks up each required child by id in a
 * fixed order and, once all are found, builds the binding from them. A missing child stops the
 * lookup at that point and raises a NullPointerException naming the absent id, so no partly filled
 * binding is ever returned. The object keeps no other state; every field is assigned once in the
 * private constructor.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLike;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final RatingBar ratingShop;

  @NonNull
  public final FrameLayout shopFrame;

  @NonNull
  public final TextView shopGoods;

  @NonNull
  public final TextView shopHome;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopService;

  @NonNull
  public final TextView shopType;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLike,
      @NonNull TextView edtSearch, @NonNull ImageView imageView10, @NonNull ImageView imgBack,
      @NonNull ImageView imgShopLogo, @NonNull LinearLayout linearLayout11,
      @NonNull RatingBar ratingShop, @NonNull FrameLayout shopFrame, @NonNull TextView shopGoods,
      @NonNull TextView shopHome, @NonNull ImageView shopImg, @NonNull TextView shopService,
      @NonNull TextView shopType, @NonNull TextView textLikeNum, @NonNull TextView textShopName,
      @NonNull View view20, @NonNull View view21) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.edtSearch = edtSearch;
    this.imageView10 = imageView10;
    this.imgBack = imgBack;
    this.imgShopLogo = imgShopLogo;
    this.linearLayout11 = linearLayout11;
    this.ratingShop = ratingShop;
    this.shopFrame = shopFrame;
    this.shopGoods = shopGoods;
    this.shopHome = shopHome;
    this.shopImg = shopImg;
    this.shopService = shopService;
    this.shopType = shopType;
    this.textLikeNum = textLikeNum;
    this.textShopName = textShopName;
    this.view20 = view20;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout parameters from a container and the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, addView is
   * called on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout parameters;
    // attaching is done below so that the view handed to bind is the layout's own root and not the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_shop layout. For example, if btn_like and edt_search
   * are found but imageView10 is not, id still holds R.id.imageView10 when the block is left, and
   * the message becomes "Missing required view with ID: " plus that id's full name in
   * package:id/entry form.
   */
  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup leave through one break, with id recording which
    // lookup failed; only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      // Each id is stored before its lookup so that, if this lookup returns null, the error built
      // after the block names this id and not the previous one.
      id = R.id.btn_like;
      // findChildViewById searches below rootView and its result is cast to the declared type, so
      // a view with a matching id but another class fails with a ClassCastException rather than
      // producing null.
      Button btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.rating_shop;
      RatingBar ratingShop = ViewBindings.findChildViewById(rootView, id);
      if (ratingShop == null) {
        break missingId;
      }

      id = R.id.shop_frame;
      FrameLayout shopFrame = ViewBindings.findChildViewById(rootView, id);
      if (shopFrame == null) {
        break missingId;
      }

      id = R.id.shop_goods;
      TextView shopGoods = ViewBindings.findChildViewById(rootView, id);
      if (shopGoods == null) {
        break missingId;
      }

      id = R.id.shop_home;
      TextView shopHome = ViewBindings.findChildViewById(rootView, id);
      if (shopHome == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_service;
      TextView shopService = ViewBindings.findChildViewById(rootView, id);
      if (shopService == null) {
        break missingId;
      }

      id = R.id.shop_type;
      TextView shopType = ViewBindings.findChildViewById(rootView, id);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.text_like_num;
      TextView textLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (textLikeNum == null) {
        break missingId;
      }

      id = R.id.text_shop_name;
      TextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityShopBinding((ConstraintLayout) rootView, btnLike, edtSearch, imageView10,
          imgBack, imgShopLogo, linearLayout11, ratingShop, shopFrame, shopGoods, shopHome, shopImg,
          shopService, shopType, textLikeNum, textShopName, view20, view21);
    }
    // Runs only after a break, so id holds the first id that was not found; getResourceName turns
    // that number back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends here, before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
