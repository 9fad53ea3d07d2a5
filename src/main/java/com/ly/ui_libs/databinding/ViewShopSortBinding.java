/*
 * Binds the view_shop_sort layout, whose root is a LinearLayout, to an ImageView and a TextView
 * held in final fields. inflate builds the tree and delegates to bind. bind looks both children up
 * by id and calls the private constructor only when both are found.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class ViewShopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvName;

  private ViewShopSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is attached
    // with addView afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopSortBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // img_state is checked before tv_name. With img_state present and tv_name absent, id is
    // R.id.tv_name at the throw.
    missingId: {
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root has another type.
      return new ViewShopSortBinding((LinearLayout) rootView, imgState, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
