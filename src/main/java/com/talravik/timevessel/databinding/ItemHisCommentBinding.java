/*
 * Maps the item_his_comment layout to a binding: a LinearLayout root with two image views and six
 * text views. inflate always inflates detached, optionally adds the root to the given parent, and
 * then calls bind. bind finds the eight children by id in a fixed order. A complete binding is
 * only created when none is missing; otherwise bind throws an exception naming the first absent
 * id. Fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemHisCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCommentTop;

  @NonNull
  public final ImageView imgGoodsThumb;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private and only called by bind with views it has already checked for null.
   */
  private ItemHisCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCommentTop, @NonNull ImageView imgGoodsThumb,
      @NonNull TextView textCommentContent, @NonNull TextView textCommentTime,
      @NonNull TextView textScore, @NonNull TextView textView26, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgCommentTop = imgCommentTop;
    this.imgGoodsThumb = imgGoodsThumb;
    this.textCommentContent = textCommentContent;
    this.textCommentTime = textCommentTime;
    this.textScore = textScore;
    this.textView26 = textView26;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result must be added to a parent by the
    // caller before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters and keeps the returned
    // view the layout root. A requested attach with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_his_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id set to the view that failed. For example, with text_score missing, four
    // lookups succeed and the message names text_score; textView26, tv_goods_name and tv_price are
    // never searched.
    missingId: {
      id = R.id.img_comment_top;
      ImageView imgCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentTop == null) {
        break missingId;
      }

      id = R.id.img_goods_thumb;
      ImageView imgGoodsThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsThumb == null) {
        break missingId;
      }

      id = R.id.text_comment_content;
      TextView textCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (textCommentContent == null) {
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

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ItemHisCommentBinding((LinearLayout) rootView, imgCommentTop, imgGoodsThumb,
          textCommentContent, textCommentTime, textScore, textView26, tvGoodsName, tvPrice);
    }
    // Resolves the id to its resource name, so the exception names the view, for instance ending
    // in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
