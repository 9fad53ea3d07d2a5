/*
 * Wraps the activity_my_follow layout so callers reach its four required children through typed
 * final fields instead of separate lookups. Either inflate overload builds the view tree and
 * passes it to bind, which checks each child id in a fixed order and either builds the binding or
 * throws naming the first id it could not find. The two included layouts are exposed as their own
 * binding objects, each built from the include root found by its id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding of the included error layout, not its root view; that root is the
   * view found by in_error.
   */
  @NonNull
  public final ErrorLayoutBinding inError;

  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final RecyclerView recyclerFollow;

  @NonNull
  public final SmartRefreshLayout refreshFollow;

  /**
   * Private so instances come only from bind, after every child has been found non-null.
   */
  private ActivityMyFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayoutBinding inError, @NonNull IncludeTitleBinding inTop,
      @NonNull RecyclerView recyclerFollow, @NonNull SmartRefreshLayout refreshFollow) {
    this.rootView = rootView;
    this.inError = inError;
    this.inTop = inTop;
    this.recyclerFollow = recyclerFollow;
    this.refreshFollow = refreshFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the next line
    // decides whether to add the view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.in_error;
      View inError = ViewBindings.findChildViewById(rootView, id);
      // If in_error or in_top is absent, control falls off the end of these nested ifs instead of
      // breaking, which still reaches the throw with id naming that view.
      if (inError != null) {
        ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);
        id = R.id.in_top;
        View inTop = ViewBindings.findChildViewById(rootView, id);
        if (inTop != null) {
          IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);
          id = R.id.recycler_follow;
          RecyclerView recyclerFollow = ViewBindings.findChildViewById(rootView, id);
          if (recyclerFollow == null) {
            break missingId;
          }

          id = R.id.refresh_follow;
          SmartRefreshLayout refreshFollow = ViewBindings.findChildViewById(rootView, id);
          if (refreshFollow == null) {
            break missingId;
          }

          // The cast requires the layout's top element to be a ConstraintLayout; any other root
          // type fails here with ClassCastException.
          return new ActivityMyFollowBinding((ConstraintLayout) rootView, binding_inError,
              binding_inTop, recyclerFollow, refreshFollow);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
