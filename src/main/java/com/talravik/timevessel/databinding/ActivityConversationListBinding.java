/*
 * Binds the conversation list layout to typed fields, with the same shape as the
 * single-conversation binding. inflate builds the tree from R.layout.activity_conversation_list
 * and passes the root to bind. bind resolves the container frame and the title include by id, then
 * wraps the include in IncludeTitleBinding. If any required view is absent, bind throws instead of
 * returning a partial binding.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * Reached only from bind, so both fields are never null once an instance exists.
   */
  private ActivityConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull IncludeTitleBinding inTop) {
    this.rootView = rootView;
    this.container = container;
    this.inTop = inTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately so the returned view is the inflated layout root and
    // not the parent. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves the throw knowing
    // which view was missing. If container is absent, the title include is never looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The include is found as a plain View and only then bound, so its own child lookups happen
      // inside IncludeTitleBinding.bind.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      return new ActivityConversationListBinding((ConstraintLayout) rootView, container,
          binding_inTop);
    }
    // Resources.getResourceName turns the failing id into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
