/*
 * Wraps an inflated layout_shop_goods layout: a ConstraintLayout root holding a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and four ShopSortView children. inflate builds the tree and
 * passes its root to bind. bind looks up all seven children by ID and creates the object only when
 * every one is found. Callers then reach the views through the public fields and attach the tree
 * with getRoot.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.ShopSortView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class LayoutShopGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the ID ll_sort and required like the rest, so bind fails if the layout drops it.
   */
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recGoods;

  @NonNull
  public final SmartRefreshLayout refreshGoods;

  /**
   * sortAll, sortPrice, sortSales and sortTime share one type and differ only by the ID bind uses
   * to find them. Swapping those IDs in the XML swaps which view each field holds without any
   * error.
   */
  @NonNull
  public final ShopSortView sortAll;

  @NonNull
  public final ShopSortView sortPrice;

  @NonNull
  public final ShopSortView sortSales;

  @NonNull
  public final ShopSortView sortTime;

  /**
   * Private, so the seven views reach it only through bind, which checks each for null first.
   */
  private LayoutShopGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recGoods, @NonNull SmartRefreshLayout refreshGoods,
      @NonNull ShopSortView sortAll, @NonNull ShopSortView sortPrice,
      @NonNull ShopSortView sortSales, @NonNull ShopSortView sortTime) {
    this.rootView = rootView;
    this.llSort = llSort;
    this.recGoods = recGoods;
    this.refreshGoods = refreshGoods;
    this.sortAll = sortAll;
    this.sortPrice = sortPrice;
    this.sortSales = sortSales;
    this.sortTime = sortTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only supplies LayoutParams for the new
    // root.
    View root = inflater.inflate(R.layout.layout_shop_goods, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are tried in the order ll_sort, rec_goods, refresh_goods, sort_all, sort_price,
    // sort_sales, sort_time. The first one that is missing ends the block with id left at that
    // value.
    missingId: {
      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rec_goods;
      // The found view is cast to RecyclerView by this assignment, so a different view class under
      // rec_goods throws ClassCastException instead of breaking out.
      RecyclerView recGoods = ViewBindings.findChildViewById(rootView, id);
      if (recGoods == null) {
        break missingId;
      }

      id = R.id.refresh_goods;
      SmartRefreshLayout refreshGoods = ViewBindings.findChildViewById(rootView, id);
      if (refreshGoods == null) {
        break missingId;
      }

      id = R.id.sort_all;
      ShopSortView sortAll = ViewBindings.findChildViewById(rootView, id);
      if (sortAll == null) {
        break missingId;
      }

      id = R.id.sort_price;
      ShopSortView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.sort_sales;
      ShopSortView sortSales = ViewBindings.findChildViewById(rootView, id);
      if (sortSales == null) {
        break missingId;
      }

      id = R.id.sort_time;
      ShopSortView sortTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs a ConstraintLayout root, or
      // it throws ClassCastException.
      return new LayoutShopGoodsBinding((ConstraintLayout) rootView, llSort, recGoods, refreshGoods,
          sortAll, sortPrice, sortSales, sortTime);
    }
    // For example, if ll_sort and rec_goods exist but refresh_goods does not, id is
    // R.id.refresh_goods and the message carries its package:id/refresh_goods resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
