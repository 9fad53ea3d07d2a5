package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talravik.lib_conversation.R;

/**
 * Binding for a layout with no bound child views, so it keeps only its root.
 */
public final class MessageItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MessageItemEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link MessageItemEmptyBinding} for the root layout.
   * <p>
   * This does not add the views to any {@link android.view.ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return the {@code MessageItemEmptyBinding} for the root layout
   */
  @NonNull
  public static MessageItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@link MessageItemEmptyBinding} for the root layout
   * and optionally adds it to the parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return the {@code MessageItemEmptyBinding} for the root layout
   */
  @NonNull
  public static MessageItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached manually, the same as the other bindings.
    View root = inflater.inflate(R.layout.message_item_empty, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the layout describing this binding.
   *
   * @param rootView The root view of the layout.
   * @return the {@code MessageItemEmptyBinding} for the provided layout
   */
  @NonNull
  public static MessageItemEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is on the root itself, which throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or the cast throws.
    return new MessageItemEmptyBinding((ConstraintLayout) rootView);
  }
}
