/*
 * Binds the fragment_home_grup layout, whose root must be a LinearLayout, to its one required
 * child: the ViewPager under viewpager_home. The inflate overloads build the tree from the layout
 * resource and hand its root to bind. bind throws, naming the resource, if that child is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.talravik.timevessel.R;

public final class FragmentHomeGrupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpagerHome;

  private FragmentHomeGrupBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewpagerHome) {
    this.rootView = rootView;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGrupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGrupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind. A requested attach
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_grup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGrupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the looked-up ID, so the error after the block can name it.
      id = R.id.viewpager_home;
      ViewPager viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrong root type is reported only when
      // the pager exists.
      return new FragmentHomeGrupBinding((LinearLayout) rootView, viewpagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
