/*
 * Collects the comment-detail screen's views into one immutable object rooted at a LinearLayout.
 * inflate inflates the layout and optionally attaches it, and bind then resolves fifteen direct
 * lookups plus one nested include binding in a fixed order. A later lookup runs only if every
 * earlier one succeeded. Any absent view stops the process with an exception naming that id, so a
 * returned binding never holds a null field. Callers then fill these views with data.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.CombinedChart;
import com.talravik.timevessel.R;

/**
 * Binds the activity_comment_detail layout.
 */
public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the inflated root to that class, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvConetnt;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; this
   * class only locates it.
   */
  @NonNull
  public final RecyclerView recCommentImgs;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textCommentFen;

  @NonNull
  public final LinearLayout llChart;

  /**
   * Chart view from the MPAndroidChart library that can draw several data types, such as bars and
   * lines, in one plot. Its data is set by the caller.
   */
  @NonNull
  public final CombinedChart combinedBarchart;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed binding for the included title layout, created from the in_top view by
   * IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * Private, so bind is the only way to get an instance. It receives views that have already been
   * checked as non-null.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUserHead, @NonNull ImageView imgGoods, @NonNull TextView tvUserName, @NonNull TextView tvCommentTime, @NonNull RatingBar ratingBar2, @NonNull TextView tvScore, @NonNull TextView tvConetnt, @NonNull RecyclerView recCommentImgs, @NonNull TextView tvSpec, @NonNull TextView textGoodsName, @NonNull TextView textCommentFen, @NonNull LinearLayout llChart, @NonNull CombinedChart combinedBarchart, @NonNull TextView tvPrice, @NonNull IncludeTitleBinding inTop) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgGoods = imgGoods;
    this.tvUserName = tvUserName;
    this.tvCommentTime = tvCommentTime;
    this.ratingBar2 = ratingBar2;
    this.tvScore = tvScore;
    this.tvConetnt = tvConetnt;
    this.recCommentImgs = recCommentImgs;
    this.tvSpec = tvSpec;
    this.textGoodsName = textGoodsName;
    this.textCommentFen = textCommentFen;
    this.llChart = llChart;
    this.combinedBarchart = combinedBarchart;
    this.tvPrice = tvPrice;
    this.inTop = inTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is this layout's own top view. It
    // still gets layout params from parent when one is supplied.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the code after this block. The return inside the block is reached
    // only when every lookup has passed.
    missingId: {
      // id is overwritten before each lookup, so it always names the view currently being searched
      // for.
      id = R.id.img_user_head;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.rating_bar2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_conetnt;
      TextView tvConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = R.id.rec_comment_imgs;
      RecyclerView recCommentImgs = ViewBindings.findChildViewById(rootView, id);
      if (recCommentImgs == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_comment_fen;
      TextView textCommentFen = ViewBindings.findChildViewById(rootView, id);
      if (textCommentFen == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.combined_barchart;
      CombinedChart combinedBarchart = ViewBindings.findChildViewById(rootView, id);
      if (combinedBarchart == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // in_top is looked up last here, so the included title's own children are checked only after
      // every other view in this layout has been found.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      return new ActivityCommentDetailBinding((LinearLayout) rootView, imgUserHead, imgGoods, tvUserName, tvCommentTime, ratingBar2, tvScore, tvConetnt, recCommentImgs, tvSpec, textGoodsName, textCommentFen, llChart, combinedBarchart, tvPrice, binding_inTop);
    }
    // Worked example: a layout with no tv_conetnt passes the seven checks before it, then breaks
    // with id set to that id. The message then ends with its full resource name, such as the
    // package followed by id/tv_conetnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
