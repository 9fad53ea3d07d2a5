package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talravik.lib_conversation.R;

/**
 * Binding for the goods-list activity layout, holding the frame that hosts the fragment.
 */
public final class ActivityChatGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameGoods;

  private ActivityChatGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameGoods) {
    this.rootView = rootView;
    this.frameGoods = frameGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link ActivityChatGoodsListBinding} for the root layout.
   * <p>
   * This does not add the views to any {@link android.view.ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return the {@code ActivityChatGoodsListBinding} for the root layout
   */
  @NonNull
  public static ActivityChatGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@link ActivityChatGoodsListBinding} for the root layout
   * and optionally adds it to the parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return the {@code ActivityChatGoodsListBinding} for the root layout
   */
  @NonNull
  public static ActivityChatGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the root's layout params come from the parent,
    // then adds the root by hand.
    View root = inflater.inflate(R.layout.activity_chat_goods_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the layout describing this binding.
   *
   * @param rootView The root view of the layout.
   * @return the {@code ActivityChatGoodsListBinding} for the provided layout
   */
  @NonNull
  public static ActivityChatGoodsListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Every required view is looked up in turn. The first that is missing breaks out, and id still
    // holds its resource for the error message.
    missingId: {
      id = R.id.frame_goods;
      FrameLayout frameGoods = (FrameLayout) rootView.findViewById(id);
      if (frameGoods == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityChatGoodsListBinding((ConstraintLayout) rootView, frameGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
