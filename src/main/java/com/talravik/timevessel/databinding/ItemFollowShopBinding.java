/*
 * Gives typed access to the seventeen child views of the item_follow_shop layout, whose root is a
 * SwipeListLayout. The two inflate overloads create the tree and hand it to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all are present. A missing
 * view stops the lookups at that point and raises an exception naming its id. ConstraintLayout
 * helpers (three Group and two Guideline objects) are required exactly like the visible views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.SwipeListLayout;
import com.talravik.timevessel.R;

public final class ItemFollowShopBinding implements ViewBinding {
  @NonNull
  private final SwipeListLayout rootView;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group6;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgShopComm;

  @NonNull
  public final ImageView imgShopComm1;

  @NonNull
  public final ImageView imgShopComm2;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final RatingBar ratingFollow;

  @NonNull
  public final TextView textHopName;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPrice3;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoShop;

  /**
   * Receives views that bind has already resolved; being private, it prevents a partly filled
   * binding from being built elsewhere.
   */
  private ItemFollowShopBinding(@NonNull SwipeListLayout rootView, @NonNull TextView followNum,
      @NonNull Group group4, @NonNull Group group5, @NonNull Group group6,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView imgShopComm,
      @NonNull ImageView imgShopComm1, @NonNull ImageView imgShopComm2,
      @NonNull ImageView imgShopLogo, @NonNull RatingBar ratingFollow,
      @NonNull TextView textHopName, @NonNull TextView textPrice1, @NonNull TextView textPrice2,
      @NonNull TextView textPrice3, @NonNull TextView tvDelete, @NonNull TextView tvGoShop) {
    this.rootView = rootView;
    this.followNum = followNum;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgShopComm = imgShopComm;
    this.imgShopComm1 = imgShopComm1;
    this.imgShopComm2 = imgShopComm2;
    this.imgShopLogo = imgShopLogo;
    this.ratingFollow = ratingFollow;
    this.textHopName = textHopName;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPrice3 = textPrice3;
    this.tvDelete = tvDelete;
    this.tvGoShop = tvGoShop;
  }

  @Override
  @NonNull
  public SwipeListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes have no container
    // to turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back for bind. The optional add
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follow_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from follow_num to tv_go_shop, updating id before each one so the first null
    // leaves the failing id for the message below. For example, if only rating_follow were absent,
    // the ten lookups before it succeed, the break fires there, and the message names
    // rating_follow; the later views are never searched.
    missingId: {
      id = R.id.follow_num;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      // Group objects are searched for like any other child, so a layout without group4 fails bind
      // here.
      id = R.id.group4;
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

      // Guidelines are required too; removing either one from the layout makes bind throw instead
      // of just changing positions.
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

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.rating_follow;
      RatingBar ratingFollow = ViewBindings.findChildViewById(rootView, id);
      if (ratingFollow == null) {
        break missingId;
      }

      id = R.id.text_hop_name;
      TextView textHopName = ViewBindings.findChildViewById(rootView, id);
      if (textHopName == null) {
        break missingId;
      }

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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_go_shop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the passed view is not a SwipeListLayout.
      return new ItemFollowShopBinding((SwipeListLayout) rootView, followNum, group4, group5,
          group6, guideline5, guideline6, imgShopComm, imgShopComm1, imgShopComm2, imgShopLogo,
          ratingFollow, textHopName, textPrice1, textPrice2, textPrice3, tvDelete, tvGoShop);
    }
    // Converts the stored numeric id to its resource name, for instance one ending in
    // id/tv_go_shop, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
