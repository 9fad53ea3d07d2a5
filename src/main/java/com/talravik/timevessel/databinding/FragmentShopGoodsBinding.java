/*
 * Holds the shop-goods layout, whose LinearLayout root must contain a ViewPager and a TabLayout.
 * inflate always inflates detached and optionally adds the root to parent afterwards, then calls
 * bind. bind looks up goods_viewpager first and shop_tab second, and throws naming the first one
 * missing.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talravik.timevessel.R;

public final class FragmentShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager goodsViewpager;

  @NonNull
  public final TabLayout shopTab;

  private FragmentShopGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager goodsViewpager, @NonNull TabLayout shopTab) {
    this.rootView = rootView;
    this.goodsViewpager = goodsViewpager;
    this.shopTab = shopTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If both ids are absent, only goods_viewpager is reported, because its lookup runs first.
    missingId: {
      id = R.id.goods_viewpager;
      ViewPager goodsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (goodsViewpager == null) {
        break missingId;
      }

      id = R.id.shop_tab;
      TabLayout shopTab = ViewBindings.findChildViewById(rootView, id);
      if (shopTab == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new FragmentShopGoodsBinding((LinearLayout) rootView, goodsViewpager, shopTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
