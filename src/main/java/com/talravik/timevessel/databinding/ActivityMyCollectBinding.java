/*
 * Binds the activity_my_collect layout, exposing a recycler, a SmartRefreshLayout and two included
 * layouts as nested bindings. The inflate overloads pass the root to bind. bind resolves in_error,
 * in_top, recycler_collect and refresh_collect in that order. An instance exists only when all
 * four were found; otherwise the first missing id is reported in a NullPointerException.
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

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * inError and inTop each wrap an included layout, so callers reach the included views through
   * these nested bindings.
   */
  @NonNull
  public final ErrorLayoutBinding inError;

  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final RecyclerView recyclerCollect;

  @NonNull
  public final SmartRefreshLayout refreshCollect;

  private ActivityMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayoutBinding inError, @NonNull IncludeTitleBinding inTop,
      @NonNull RecyclerView recyclerCollect, @NonNull SmartRefreshLayout refreshCollect) {
    this.rootView = rootView;
    this.inError = inError;
    this.inTop = inTop;
    this.recyclerCollect = recyclerCollect;
    this.refreshCollect = refreshCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the manual attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its search, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.in_error;
      View inError = ViewBindings.findChildViewById(rootView, id);
      if (inError == null) {
        break missingId;
      }
      // Each include is wrapped only after its own null check. If in_error is absent, the break
      // happens before in_top is examined, so in_error is the id reported.
      ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.recycler_collect;
      RecyclerView recyclerCollect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollect == null) {
        break missingId;
      }

      id = R.id.refresh_collect;
      SmartRefreshLayout refreshCollect = ViewBindings.findChildViewById(rootView, id);
      if (refreshCollect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityMyCollectBinding((ConstraintLayout) rootView, binding_inError,
          binding_inTop, recyclerCollect, refreshCollect);
    }
    // For example, a missing refresh_collect gives a message ending in
    // com.talravik.timevessel:id/refresh_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
