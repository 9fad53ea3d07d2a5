/*
 * Binds the fragment_flagship layout, whose root must be a ConstraintLayout, to a RecyclerView, a
 * SmartRefreshLayout and a plain View found by the ids recycler_flagship, refresh_flagship and
 * viewTop. inflate creates the tree from the layout and passes its root to bind. bind checks the
 * three lookups in that order and returns a new instance only when all succeed; otherwise it
 * throws with the resource name of the first missing id.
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

public final class FragmentFlagshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerFlagship;

  @NonNull
  public final SmartRefreshLayout refreshFlagship;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewTop;

  private FragmentFlagshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerFlagship, @NonNull SmartRefreshLayout refreshFlagship,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.recyclerFlagship = recyclerFlagship;
    this.refreshFlagship = refreshFlagship;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlagshipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlagshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flagship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlagshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_flagship;
      RecyclerView recyclerFlagship = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlagship == null) {
        break missingId;
      }

      id = R.id.refresh_flagship;
      SmartRefreshLayout refreshFlagship = ViewBindings.findChildViewById(rootView, id);
      if (refreshFlagship == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFlagshipBinding((ConstraintLayout) rootView, recyclerFlagship,
          refreshFlagship, viewTop);
    }
    // id still holds the value from the failed lookup. For example, if refresh_flagship is
    // missing, viewTop is never searched and the message names refresh_flagship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
