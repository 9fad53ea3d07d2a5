/*
 * Binds the fragment_grup layout, which has a ConstraintLayout root, to its views: five
 * ImageViews, a TabLayout, a ViewPager, a LinearLayout, two plain Views and a nested
 * ErrorLayoutBinding for the in_error child. inflate builds the tree and passes the root to bind.
 * bind searches for the eleven children by id in a fixed order and binds the included error layout
 * as soon as its root is found. It then either returns a new instance holding them all or throws,
 * naming the first id not found. Nothing here links rankingTab to rankingViewpager; the caller
 * must do that.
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

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so a
 * returned instance never has an unset field.
 */
public final class FragmentGrupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A binding rather than a view, built from the in_error child by ErrorLayoutBinding.bind.
   */
  @NonNull
  public final ErrorLayoutBinding inError;

  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final TabLayout rankingTab;

  @NonNull
  public final ViewPager rankingViewpager;

  /**
   * Typed as plain View, so bind accepts any view class with id view_search.
   */
  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewTop;

  /**
   * Assigns the arguments as passed, without checks. bind is the only caller and passes only views
   * it found.
   */
  private FragmentGrupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCart,
      @NonNull ImageView imgGroup, @NonNull ImageView imgHome, @NonNull ImageView imgMe,
      @NonNull ImageView imgSearch, @NonNull ErrorLayoutBinding inError,
      @NonNull LinearLayout linearLayoutBar, @NonNull TabLayout rankingTab,
      @NonNull ViewPager rankingViewpager, @NonNull View viewSearch, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgCart = imgCart;
    this.imgGroup = imgGroup;
    this.imgHome = imgHome;
    this.imgMe = imgMe;
    this.imgSearch = imgSearch;
    this.inError = inError;
    this.linearLayoutBar = linearLayoutBar;
    this.rankingTab = rankingTab;
    this.rankingViewpager = rankingViewpager;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. The root is
    // attached by addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block. Any failed lookup breaks out with id still naming the view it sought, which
    // skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_me;
      ImageView imgMe = ViewBindings.findChildViewById(rootView, id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.in_error;
      View inError = ViewBindings.findChildViewById(rootView, id);
      if (inError == null) {
        break missingId;
      }
      // The error layout is bound before linearLayout_bar is looked up, so anything this call
      // throws leaves bind before the later checks run.
      ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);

      id = R.id.linearLayout_bar;
      LinearLayout linearLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBar == null) {
        break missingId;
      }

      id = R.id.ranking_tab;
      TabLayout rankingTab = ViewBindings.findChildViewById(rootView, id);
      if (rankingTab == null) {
        break missingId;
      }

      id = R.id.ranking_viewpager;
      // findChildViewById casts to the local's type. A view with id ranking_viewpager of another
      // class throws ClassCastException here, rather than being reported as missing.
      ViewPager rankingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rankingViewpager == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The nested error binding fills the
      // inError slot.
      return new FragmentGrupBinding((ConstraintLayout) rootView, imgCart, imgGroup, imgHome, imgMe,
          imgSearch, binding_inError, linearLayoutBar, rankingTab, rankingViewpager, viewSearch,
          viewTop);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
