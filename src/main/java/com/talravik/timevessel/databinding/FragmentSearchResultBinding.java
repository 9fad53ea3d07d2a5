/*
 * Holds the inflated search-result layout and exposes its eighteen required child views as final
 * fields, so callers do not need repeated lookups. Both inflate overloads lead into bind, and
 * callers can also call bind directly on a view tree they already have. bind resolves every id in
 * a fixed order. It either builds the object in one constructor call or throws, naming the first
 * absent view, so a built instance never holds a null field. The fields are assigned once and
 * never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ly.ui_libs.views.ShopSortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class; getRoot is
   * the only way it leaves the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgShopBg;

  @NonNull
  public final ImageView imgShopLogo;

  /**
   * The sort views come in two sets: one bound to ids without a suffix, the other to the ids
   * ending in _1. bind requires both sets.
   */
  @NonNull
  public final ShopSortView llPrice;

  @NonNull
  public final ShopSortView llPrice1;

  @NonNull
  public final ShopSortView llRecommend;

  @NonNull
  public final ShopSortView llRecommend1;

  @NonNull
  public final LinearLayout llRecommendShop;

  @NonNull
  public final ShopSortView llSales;

  @NonNull
  public final ShopSortView llSales1;

  /**
   * rp_sort and rp_sort_1 are bound as plain LinearLayout containers, separately from the
   * ShopSortView fields above.
   */
  @NonNull
  public final LinearLayout rpSort;

  @NonNull
  public final LinearLayout rpSort1;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SmartRefreshLayout searchRefresh;

  @NonNull
  public final TextView textGoShop;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final CollapsingToolbarLayout toolBar;

  @NonNull
  public final View viewTop;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; the
   * arguments are stored as given, without checks.
   */
  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgShopBg, @NonNull ImageView imgShopLogo,
      @NonNull ShopSortView llPrice, @NonNull ShopSortView llPrice1,
      @NonNull ShopSortView llRecommend, @NonNull ShopSortView llRecommend1,
      @NonNull LinearLayout llRecommendShop, @NonNull ShopSortView llSales,
      @NonNull ShopSortView llSales1, @NonNull LinearLayout rpSort, @NonNull LinearLayout rpSort1,
      @NonNull RecyclerView searchRecycler, @NonNull SmartRefreshLayout searchRefresh,
      @NonNull TextView textGoShop, @NonNull TextView textShopName,
      @NonNull CollapsingToolbarLayout toolBar, @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgShopBg = imgShopBg;
    this.imgShopLogo = imgShopLogo;
    this.llPrice = llPrice;
    this.llPrice1 = llPrice1;
    this.llRecommend = llRecommend;
    this.llRecommend1 = llRecommend1;
    this.llRecommendShop = llRecommendShop;
    this.llSales = llSales;
    this.llSales1 = llSales1;
    this.rpSort = rpSort;
    this.rpSort1 = rpSort1;
    this.searchRecycler = searchRecycler;
    this.searchRefresh = searchRefresh;
    this.textGoShop = textGoShop;
    this.textShopName = textShopName;
    this.toolBar = toolBar;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same root view that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller decides where it goes.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params can be built from it.
   * Attaching is left to addView. When attachToParent is true, parent must not be null, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      // Attaching after inflation leaves the returned binding the same as on the unattached path;
      // only the parent's child list changes.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a ConstraintLayout, with all eighteen ids somewhere
   * below it. A missing id raises NullPointerException; a root of another class raises
   * ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // failed, and the step order decides which id is reported. Example: if app_bar is found but
    // both img_shop_bg and ll_price are absent, the block exits at the second step with id equal
    // to R.id.img_shop_bg.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_shop_bg;
      ImageView imgShopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgShopBg == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ShopSortView llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // A suffixed id is looked up separately from its unsuffixed twin, so a layout that carries
      // only one of the two sets fails at the first lookup from the missing set.
      id = R.id.ll_price_1;
      ShopSortView llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      ShopSortView llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_recommend_1;
      ShopSortView llRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend1 == null) {
        break missingId;
      }

      id = R.id.ll_recommend_shop;
      LinearLayout llRecommendShop = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendShop == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      ShopSortView llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_sales_1;
      ShopSortView llSales1 = ViewBindings.findChildViewById(rootView, id);
      if (llSales1 == null) {
        break missingId;
      }

      id = R.id.rp_sort;
      LinearLayout rpSort = ViewBindings.findChildViewById(rootView, id);
      if (rpSort == null) {
        break missingId;
      }

      id = R.id.rp_sort_1;
      LinearLayout rpSort1 = ViewBindings.findChildViewById(rootView, id);
      if (rpSort1 == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_refresh;
      SmartRefreshLayout searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = R.id.text_go_shop;
      TextView textGoShop = ViewBindings.findChildViewById(rootView, id);
      if (textGoShop == null) {
        break missingId;
      }

      id = R.id.text_shop_name;
      TextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CollapsingToolbarLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast of the root comes after
      // every lookup.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, appBar, imgShopBg,
          imgShopLogo, llPrice, llPrice1, llRecommend, llRecommend1, llRecommendShop, llSales,
          llSales1, rpSort, rpSort1, searchRecycler, searchRefresh, textGoShop, textShopName,
          toolBar, viewTop);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // shows which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
