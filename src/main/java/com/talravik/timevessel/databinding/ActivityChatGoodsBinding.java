/*
 * Binds a layout whose root is a LinearLayout and none of whose children are referenced, so bind
 * has no ids to look up. bind only checks the root for null and casts it.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.timevessel.R;

/**
 * Binds the activity_chat_goods layout.
 */
public final class ActivityChatGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityChatGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGoodsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced when the code runs, so this explicit check raises a
    // named exception on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityChatGoodsBinding((LinearLayout) rootView);
  }
}
