/*
 * Binds a ConstraintLayout-rooted cart group header layout to seven required children: four
 * ImageViews, a LinearLayout and two TextViews. Inflation through either overload ends in bind,
 * which looks up each id in turn. It either returns the complete binding or throws for the first
 * id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemCartGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so every instance passes through bind and holds only non-null views.
   */
  private ItemCartGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgClear, @NonNull ImageView imgTag, @NonNull ImageView ivSelect,
      @NonNull LinearLayout ll, @NonNull TextView tvClear, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgClear = imgClear;
    this.imgTag = imgTag;
    this.ivSelect = ivSelect;
    this.ll = ll;
    this.tvClear = tvClear;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attachment is done by hand so that bind
    // gets the item root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      // Each lookup assigns the generic result to the declared type, so a child of the wrong class
      // throws ClassCastException here instead of being reported as missing.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast still needs a
      // ConstraintLayout.
      return new ItemCartGroupBinding((ConstraintLayout) rootView, imgArrow, imgClear, imgTag,
          ivSelect, ll, tvClear, tvStoreName);
    }
    // Example: if img_arrow, img_clear and img_tag are found but iv_select is not, id holds
    // R.id.iv_select, and the exception message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
