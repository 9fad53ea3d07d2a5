/*
 * Holds the goods-list layout: a LinearLayout root with a RecyclerView and a SmartRefreshLayout.
 * Both inflate overloads inflate detached, the longer one adds the root to parent when asked, and
 * both then call bind. bind looks up goods_recycler and then refresh, and throws naming the first
 * one missing, so a returned object always has both fields set.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class FragmentTypeGoodslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsRecycler;

  /**
   * Bound from the id named simply refresh, as a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentTypeGoodslistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsRecycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.goodsRecycler = goodsRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because addView is called on it
   * after inflation.
   */
  @NonNull
  public static FragmentTypeGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeGoodslistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order matters for the report: if both views are absent, the exception names goods_recycler,
    // because the block exits before refresh is looked up.
    missingId: {
      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a root of the wrong
      // class surfaces as ClassCastException.
      return new FragmentTypeGoodslistBinding((LinearLayout) rootView, goodsRecycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
