/*
 * Binds the item_shop_category layout: a ConstraintLayout root with a NoScrollGridView, a
 * LinearLayout and a TextView. inflate produces the tree, and bind looks up the three views by id
 * in that order. It returns a binding only if all three exist and otherwise throws with the name
 * of the first missing id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.web.NoScrollGridView;
import com.talravik.timevessel.R;

public final class ItemShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * NoScrollGridView comes from the com.ly.ui_libs.web package rather than the platform, so this
   * binding needs that library at compile time and at runtime.
   */
  @NonNull
  public final NoScrollGridView itemGrid;

  @NonNull
  public final LinearLayout llGrup;

  @NonNull
  public final TextView tvName;

  private ItemShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollGridView itemGrid, @NonNull LinearLayout llGrup, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemGrid = itemGrid;
    this.llGrup = llGrup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned for bind, and the parent only supplies
    // layout params. When attachToParent is true, addView runs next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If ll_grup is missing, the message names it and tv_name is never
    // searched.
    int id;
    missingId: {
      id = R.id.item_grid;
      NoScrollGridView itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }

      id = R.id.ll_grup;
      LinearLayout llGrup = ViewBindings.findChildViewById(rootView, id);
      if (llGrup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a ConstraintLayout for this cast.
      return new ItemShopCategoryBinding((ConstraintLayout) rootView, itemGrid, llGrup, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
