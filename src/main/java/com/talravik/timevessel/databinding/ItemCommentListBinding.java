/*
 * Binds the item_comment_list layout, a LinearLayout root with sixteen required children, to typed
 * fields. The children are a CombinedChart, a RatingBar, six image views, three nested
 * LinearLayouts and six text views. Both inflate overloads call bind on the fresh root. bind can
 * also wrap a row view that already exists. bind checks the children in field order, and the first
 * one it cannot find stops it with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.talravik.timevessel.R;

public final class ItemCommentListBinding implements ViewBinding {
  /**
   * This is the returned root. bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the chart view from the charting library. The binding only holds the reference and
   * does not configure the chart.
   */
  @NonNull
  public final CombinedChart combinedBarchart;

  @NonNull
  public final TextView commentUserName;

  /**
   * Four separate image fields, imgComment1 to imgComment4, map to the ids img_comment_1 to
   * img_comment_4. Each of the four must exist in the layout, even when a comment shows fewer
   * pictures.
   */
  @NonNull
  public final ImageView imgComment1;

  @NonNull
  public final ImageView imgComment2;

  @NonNull
  public final ImageView imgComment3;

  @NonNull
  public final ImageView imgComment4;

  @NonNull
  public final ImageView imgCommentHead;

  @NonNull
  public final ImageView imgCommentTop;

  /**
   * This field is typed as RatingBar. The view found under item_rating is assigned at that type
   * without a check in bind, so the layout must declare a compatible view.
   */
  @NonNull
  public final RatingBar itemRating;

  @NonNull
  public final LinearLayout llChart;

  /**
   * The field name is llChrtTop, kept exactly as its id ll_chrt_top spells it.
   */
  @NonNull
  public final LinearLayout llChrtTop;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final TextView textCommentFen;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textScore;

  /**
   * The constructor only stores its arguments. Its parameter order must match the argument order
   * of the call at the end of bind, since many parameters share a type and a swap would still
   * compile.
   */
  private ItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart combinedBarchart, @NonNull TextView commentUserName,
      @NonNull ImageView imgComment1, @NonNull ImageView imgComment2, @NonNull ImageView imgComment3,
      @NonNull ImageView imgComment4, @NonNull ImageView imgCommentHead,
      @NonNull ImageView imgCommentTop, @NonNull RatingBar itemRating, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llChrtTop, @NonNull LinearLayout llImg,
      @NonNull TextView textCommentContent, @NonNull TextView textCommentFen,
      @NonNull TextView textCommentTime, @NonNull TextView textScore) {
    this.rootView = rootView;
    this.combinedBarchart = combinedBarchart;
    this.commentUserName = commentUserName;
    this.imgComment1 = imgComment1;
    this.imgComment2 = imgComment2;
    this.imgComment3 = imgComment3;
    this.imgComment4 = imgComment4;
    this.imgCommentHead = imgCommentHead;
    this.imgCommentTop = imgCommentTop;
    this.itemRating = itemRating;
    this.llChart = llChart;
    this.llChrtTop = llChrtTop;
    this.llImg = llImg;
    this.textCommentContent = textCommentContent;
    this.textCommentFen = textCommentFen;
    this.textCommentTime = textCommentTime;
    this.textScore = textScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no layout params from a container until one is set when
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but never attached here. The parent still supplies
    // layout params, and the optional addView below does the attaching. parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // The order of these sixteen checks decides which id is reported. If img_comment_3 and
      // text_score are both missing, the error names img_comment_3, because the block exits there
      // and never reaches the later lookups.
      id = R.id.combined_barchart;
      CombinedChart combinedBarchart = ViewBindings.findChildViewById(rootView, id);
      if (combinedBarchart == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.img_comment_1;
      ImageView imgComment1 = ViewBindings.findChildViewById(rootView, id);
      if (imgComment1 == null) {
        break missingId;
      }

      id = R.id.img_comment_2;
      ImageView imgComment2 = ViewBindings.findChildViewById(rootView, id);
      if (imgComment2 == null) {
        break missingId;
      }

      id = R.id.img_comment_3;
      ImageView imgComment3 = ViewBindings.findChildViewById(rootView, id);
      if (imgComment3 == null) {
        break missingId;
      }

      id = R.id.img_comment_4;
      ImageView imgComment4 = ViewBindings.findChildViewById(rootView, id);
      if (imgComment4 == null) {
        break missingId;
      }

      id = R.id.img_comment_head;
      ImageView imgCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentHead == null) {
        break missingId;
      }

      id = R.id.img_comment_top;
      ImageView imgCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentTop == null) {
        break missingId;
      }

      id = R.id.item_rating;
      RatingBar itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_chrt_top;
      LinearLayout llChrtTop = ViewBindings.findChildViewById(rootView, id);
      if (llChrtTop == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.text_comment_content;
      TextView textCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (textCommentContent == null) {
        break missingId;
      }

      id = R.id.text_comment_fen;
      TextView textCommentFen = ViewBindings.findChildViewById(rootView, id);
      if (textCommentFen == null) {
        break missingId;
      }

      id = R.id.text_comment_time;
      TextView textCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (textCommentTime == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups have returned a view. The root is cast
      // here, after the children have been checked.
      return new ItemCommentListBinding((LinearLayout) rootView, combinedBarchart, commentUserName,
          imgComment1, imgComment2, imgComment3, imgComment4, imgCommentHead, imgCommentTop,
          itemRating, llChart, llChrtTop, llImg, textCommentContent, textCommentFen,
          textCommentTime, textScore);
    }
    // getResourceName turns the id kept at the failing step into text such as
    // com.talravik.timevessel:id/img_comment_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
