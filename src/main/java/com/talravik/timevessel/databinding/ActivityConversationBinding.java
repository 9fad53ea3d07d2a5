/*
 * Binds the conversation screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_conversation and hands its root to bind, which looks up the container frame
 * and the included title by id, wrapping the include in IncludeTitleBinding. A binding is created
 * only when both lookups succeed; otherwise bind throws and no object is returned.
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

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand makes the call return the
    // layout's own root; with attach set, the inflater would return the parent instead. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set. Lookups run in field order, so the first missing view is the one reported.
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
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityConversationBinding((ConstraintLayout) rootView, container, binding_inTop);
    }
    // getResourceName renders the id as package:type/name, so the message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
