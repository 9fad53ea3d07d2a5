/*
 * Holds the shop-home layout: a FrameLayout root with one required WebView. inflate creates the
 * tree detached, optionally adds it to parent afterwards, and passes it to bind, which returns the
 * binding or throws naming shop_home_web when that id is absent.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class FragmentShopHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView shopHomeWeb;

  private FragmentShopHomeBinding(@NonNull FrameLayout rootView, @NonNull WebView shopHomeWeb) {
    this.rootView = rootView;
    this.shopHomeWeb = shopHomeWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached separately, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With a single lookup, the only id this block can report is shop_home_web.
    missingId: {
      id = R.id.shop_home_web;
      WebView shopHomeWeb = ViewBindings.findChildViewById(rootView, id);
      if (shopHomeWeb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentShopHomeBinding((FrameLayout) rootView, shopHomeWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
