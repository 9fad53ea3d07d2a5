/*
 * Holds typed references to the views of the activity_type_goodslist layout: a nested
 * IncludeTitleBinding for the title section, a TabLayout, a ViewPager and a plain View. inflate
 * creates the layout and passes its root to bind, which resolves the four required ids in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talravik.timevessel.R;

public final class ActivityTypeGoodslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout, through which that section's own views are reached.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final TabLayout rankingTab;

  @NonNull
  public final ViewPager rankingViewpager;

  @NonNull
  public final View view51;

  private ActivityTypeGoodslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding inTop, @NonNull TabLayout rankingTab,
      @NonNull ViewPager rankingViewpager, @NonNull View view51) {
    this.rootView = rootView;
    this.inTop = inTop;
    this.rankingTab = rankingTab;
    this.rankingViewpager = rankingViewpager;
    this.view51 = view51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_type_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_type_goodslist layout; it is cast to ConstraintLayout
   * at the return.
   */
  @NonNull
  public static ActivityTypeGoodslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // Bound right after the include is found, so failures inside it appear before ranking_tab is
      // looked up.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.ranking_tab;
      TabLayout rankingTab = ViewBindings.findChildViewById(rootView, id);
      if (rankingTab == null) {
        break missingId;
      }

      id = R.id.ranking_viewpager;
      ViewPager rankingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rankingViewpager == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityTypeGoodslistBinding((ConstraintLayout) rootView, binding_inTop,
          rankingTab, rankingViewpager, view51);
    }
    // id holds the first id whose lookup returned null, for example ranking_viewpager when the
    // include and tab were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
