/*
 * Holds typed references to the views of the activity_logistic_detail layout, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required id in a fixed order and builds the binding only when
 * all of them are found. The first id that is not found stops the lookup and is reported by
 * resource name in a NullPointerException. Every field is set once in the private constructor, so
 * an instance either has all its views or is never created.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ly.ui_libs.web.CollapsingWebView;
import com.talravik.timevessel.R;

public final class ActivityLogisticDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgLogisticLogo;

  /**
   * inTop is a nested binding for an included layout, built from the view found under in_top, so
   * the included views are reached through it rather than through this class.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final CollapsingWebView logisticWeb;

  @NonNull
  public final RecyclerView recLogistics;

  @NonNull
  public final TextView textCapy;

  @NonNull
  public final TextView textLogistic;

  @NonNull
  public final TextView textStats;

  @NonNull
  public final View view57;

  private ActivityLogisticDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton imgBack, @NonNull ImageView imgGoods,
      @NonNull ImageView imgLogisticLogo, @NonNull IncludeTitleBinding inTop,
      @NonNull CollapsingWebView logisticWeb, @NonNull RecyclerView recLogistics,
      @NonNull TextView textCapy, @NonNull TextView textLogistic, @NonNull TextView textStats,
      @NonNull View view57) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.imgGoods = imgGoods;
    this.imgLogisticLogo = imgLogisticLogo;
    this.inTop = inTop;
    this.logisticWeb = logisticWeb;
    this.recLogistics = recLogistics;
    this.textCapy = textCapy;
    this.textLogistic = textLogistic;
    this.textStats = textStats;
    this.view57 = view57;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root and the
    // view is not added. The attach is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logistic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still names
    // the view that failed. Later lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_logistic_logo;
      ImageView imgLogisticLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogisticLogo == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing in_top is reported as
      // this layout's missing id before any of its inner views are searched.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.logistic_web;
      CollapsingWebView logisticWeb = ViewBindings.findChildViewById(rootView, id);
      if (logisticWeb == null) {
        break missingId;
      }

      id = R.id.rec_logistics;
      RecyclerView recLogistics = ViewBindings.findChildViewById(rootView, id);
      if (recLogistics == null) {
        break missingId;
      }

      id = R.id.text_capy;
      TextView textCapy = ViewBindings.findChildViewById(rootView, id);
      if (textCapy == null) {
        break missingId;
      }

      id = R.id.text_logistic;
      TextView textLogistic = ViewBindings.findChildViewById(rootView, id);
      if (textLogistic == null) {
        break missingId;
      }

      id = R.id.text_stats;
      TextView textStats = ViewBindings.findChildViewById(rootView, id);
      if (textStats == null) {
        break missingId;
      }

      id = R.id.view57;
      View view57 = ViewBindings.findChildViewById(rootView, id);
      if (view57 == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityLogisticDetailBinding((ConstraintLayout) rootView, appBar, imgBack,
          imgGoods, imgLogisticLogo, binding_inTop, logisticWeb, recLogistics, textCapy,
          textLogistic, textStats, view57);
    }
    // For example, if img_back is absent, id still holds R.id.img_back and getResourceName yields
    // a name of the form com.talravik.timevessel:id/img_back, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
