/*
 * Holds the item_pop_select_param layout's ConstraintLayout root together with its ImageView and
 * TextView children. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child by id in a fixed order and returns a binding only when all are found.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class ItemPopSelectParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQue;

  @NonNull
  public final TextView itemText;

  private ItemPopSelectParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQue, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.imgQue = imgQue;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the new view layout parameters from parent
    // without adding it. The one-argument overload passes null, so the root's own layout_
    // attributes get no parent to resolve against.
    View root = inflater.inflate(R.layout.item_pop_select_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectParamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run image first, then text. If both are missing, the exception names img_que,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.img_que;
      ImageView imgQue = ViewBindings.findChildViewById(rootView, id);
      if (imgQue == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemPopSelectParamBinding((ConstraintLayout) rootView, imgQue, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
