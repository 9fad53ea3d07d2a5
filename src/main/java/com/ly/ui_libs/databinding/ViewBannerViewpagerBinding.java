/*
 * Wraps the root of the view_banner_viewpager layout and holds no child references. bind only
 * checks and casts the root, and inflate builds the tree and delegates to bind.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ly.ui_libs.R;

public final class ViewBannerViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewBannerViewpagerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_banner_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerViewpagerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here directly. A
    // non-null root must be a ConstraintLayout to pass the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBannerViewpagerBinding((ConstraintLayout) rootView);
  }
}
