/*
 * Binds the activity_my_recommend layout to typed fields for a back image, a linear layout, a
 * ViewPager, a TabLayout and a plain view. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then hands it to bind, which looks up each child id in turn
 * and stops at the first one that is absent. None of the five children is optional, so a layout
 * missing any of these ids cannot produce a binding.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talravik.timevessel.R;

public final class ActivityMyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final ViewPager recommendPager;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final View view22;

  /**
   * Private so instances only come from bind, once all five views have been found non-null.
   */
  private ActivityMyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout17,
      @NonNull ViewPager recommendPager, @NonNull TabLayout tabTitle, @NonNull View view22) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linearLayout17 = linearLayout17;
    this.recommendPager = recommendPager;
    this.tabTitle = tabTitle;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached; the
    // caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecommendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that on a miss it still names that view; this
      // order also fixes which id is reported when several are missing, e.g. with both tab_title
      // and view22 gone the message names tab_title.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.recommend_pager;
      ViewPager recommendPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendPager == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      return new ActivityMyRecommendBinding((ConstraintLayout) rootView, imgBack, linearLayout17,
          recommendPager, tabTitle, view22);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
