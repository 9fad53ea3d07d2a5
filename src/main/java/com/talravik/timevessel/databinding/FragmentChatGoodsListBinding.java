/*
 * Binds the fragment_chat_goods_list layout, whose root is a LinearLayout, to three typed members:
 * a nested IncludeTitleBinding for the in_title child, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the tree and hands its root to bind. bind looks up each child in order and either
 * builds the instance or throws, naming the first id it could not find.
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

/**
 * View binding for R.layout.fragment_chat_goods_list.
 */
public final class FragmentChatGoodsListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a view; IncludeTitleBinding.bind makes it from the in_title child
   * during bind.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final SmartRefreshLayout refreshGoods;

  private FragmentChatGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding inTitle, @NonNull RecyclerView recyclerGoods,
      @NonNull SmartRefreshLayout refreshGoods) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.recyclerGoods = recyclerGoods;
    this.refreshGoods = refreshGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. It gets the root as a child only
    // through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The included title is bound before recycler_goods is looked up, so anything that call
      // throws escapes before the remaining checks run.
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.recycler_goods;
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.refresh_goods;
      SmartRefreshLayout refreshGoods = ViewBindings.findChildViewById(rootView, id);
      if (refreshGoods == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentChatGoodsListBinding((LinearLayout) rootView, binding_inTitle,
          recyclerGoods, refreshGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
