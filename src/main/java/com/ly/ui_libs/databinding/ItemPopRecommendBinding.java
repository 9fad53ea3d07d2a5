/*
 * Wraps the item_pop_recommend layout, whose root is a LinearLayout holding a CheckBox and a
 * TextView, in an object that keeps direct references to those views. Both inflate overloads
 * create the view tree and hand its root to bind. An already-inflated root can also go straight to
 * bind. bind looks up each child by id and throws if any is absent, so a returned instance never
 * holds a null view.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class ItemPopRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemPopCheck;

  @NonNull
  public final TextView itemPopName;

  private ItemPopRecommendBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemPopCheck,
      @NonNull TextView itemPopName) {
    this.rootView = rootView;
    this.itemPopCheck = itemPopCheck;
    this.itemPopName = itemPopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters and the view is not
    // added to it. Adding happens on the next line, and only on request, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pop_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. The
    // message below then names that child.
    missingId: {
      id = R.id.item_pop_check;
      CheckBox itemPopCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPopCheck == null) {
        break missingId;
      }

      id = R.id.item_pop_name;
      TextView itemPopName = ViewBindings.findChildViewById(rootView, id);
      if (itemPopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPopRecommendBinding((LinearLayout) rootView, itemPopCheck, itemPopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
