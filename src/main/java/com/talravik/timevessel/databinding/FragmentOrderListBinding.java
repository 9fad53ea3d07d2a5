/*
 * Binds the fragment_order_list layout to typed references: an included error layout wrapped in
 * its own ErrorLayoutBinding, a RecyclerView and a SmartRefreshLayout. The inflate overloads
 * inflate the layout resource and pass its root to bind. bind finds the three children in order
 * and, if one is absent, throws naming the first missing ID before any instance is constructed.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorLayoutBinding inError;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout orderRefresh;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayoutBinding inError, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout orderRefresh) {
    this.rootView = rootView;
    this.inError = inError;
    this.orderList = orderList;
    this.orderRefresh = orderRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the child that was not
    // found.
    missingId: {
      id = R.id.in_error;
      View inError = ViewBindings.findChildViewById(rootView, id);
      if (inError == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; this binding is discarded if a later lookup fails.
      ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_refresh;
      SmartRefreshLayout orderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderRefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups pass.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, binding_inError, orderList,
          orderRefresh);
    }
    // The resource name, such as one ending in id/order_list, makes the thrown message name the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
