/*
 * Binds the item_search_shop layout, a ConstraintLayout root with seventeen required children:
 * three Group and two Guideline helpers, four ImageViews, a RatingBar and seven TextViews. inflate
 * builds the tree and passes it to bind, which checks each id in declaration order. bind stops at
 * the first id not found and reports its resource name in a NullPointerException. The private
 * constructor runs only when every lookup succeeds, so every public field of a built binding is
 * non-null.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemSearchShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references. Changing a group's visibility overrides the individual visibility of those views.
   */
  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group6;

  /**
   * Guideline is an invisible positioning helper. bind still requires it like any other child, so
   * removing it from the layout makes binding throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShopComm;

  @NonNull
  public final ImageView imgShopComm1;

  @NonNull
  public final ImageView imgShopComm2;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textGoShop;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPrice3;

  @NonNull
  public final TextView textView41;

  /**
   * Arguments are positional, and several share a type: three Groups, two Guidelines, four
   * ImageViews and seven TextViews. bind must pass them in exactly this order, or views land in
   * the wrong fields with no compile error.
   */
  private ItemSearchShopBinding(@NonNull ConstraintLayout rootView, @NonNull Group group4,
      @NonNull Group group5, @NonNull Group group6, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView imgLogo, @NonNull ImageView imgShopComm,
      @NonNull ImageView imgShopComm1, @NonNull ImageView imgShopComm2,
      @NonNull RatingBar ratingBar, @NonNull TextView textGoShop, @NonNull TextView textLikeNum,
      @NonNull TextView textName, @NonNull TextView textPrice1, @NonNull TextView textPrice2,
      @NonNull TextView textPrice3, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgLogo = imgLogo;
    this.imgShopComm = imgShopComm;
    this.imgShopComm1 = imgShopComm1;
    this.imgShopComm2 = imgShopComm2;
    this.ratingBar = ratingBar;
    this.textGoShop = textGoShop;
    this.textLikeNum = textLikeNum;
    this.textName = textName;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPrice3 = textPrice3;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the ConstraintLayout root, not the parent, is returned to bind. The
    // parent only shapes layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShopBinding bind(@NonNull View rootView) {
    // Holds the id under search. The first one missing in declaration order is the one reported,
    // even if later ids are also absent.
    int id;
    missingId: {
      id = R.id.group4;
      // findChildViewById returns the view typed to the receiving variable. An id that exists but
      // belongs to a different widget class throws ClassCastException here instead of taking the
      // missing-id path.
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group5;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group6;
      Group group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_shop_comm;
      ImageView imgShopComm = ViewBindings.findChildViewById(rootView, id);
      if (imgShopComm == null) {
        break missingId;
      }

      id = R.id.img_shop_comm1;
      ImageView imgShopComm1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShopComm1 == null) {
        break missingId;
      }

      id = R.id.img_shop_comm2;
      ImageView imgShopComm2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShopComm2 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_go_shop;
      TextView textGoShop = ViewBindings.findChildViewById(rootView, id);
      if (textGoShop == null) {
        break missingId;
      }

      id = R.id.text_like_num;
      TextView textLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (textLikeNum == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // text_price_1 through text_price_3 map to textPrice1 through textPrice3. The underscore
      // before the digit appears only in the resource ids.
      id = R.id.text_price_1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.text_price_2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.text_price_3;
      TextView textPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice3 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // Reached only with all seventeen views found. Casting the root requires a ConstraintLayout.
      return new ItemSearchShopBinding((ConstraintLayout) rootView, group4, group5, group6,
          guideline5, guideline6, imgLogo, imgShopComm, imgShopComm1, imgShopComm2, ratingBar,
          textGoShop, textLikeNum, textName, textPrice1, textPrice2, textPrice3, textView41);
    }
    // For a layout without guideline6, this gives com.talravik.timevessel:id/guideline6, and the
    // thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
