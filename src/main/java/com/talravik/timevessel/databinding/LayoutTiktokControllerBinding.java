/*
 * Wraps an inflated layout_tiktok_controller layout: a FrameLayout root with twenty-eight required
 * children, among them image buttons, a Banner, a FlowLayout, a SeekBar, a nested ConstraintLayout
 * and many TextViews. inflate builds the tree, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * when all are present. A single missing or renamed ID in the layout therefore makes every bind of
 * this layout throw, naming the first absent view.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.NoTouchLinearLayout;
import com.talravik.timevessel.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * imgAddCard, imgCollection and imgRecommend are plain ImageViews found under the IDs
   * imgAddCard, imgCollection and imgRecommend.
   */
  @NonNull
  public final ImageView imgAddCard;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgRecommend;

  /**
   * A Banner from the youth banner library, found under the ID item_banner.
   */
  @NonNull
  public final Banner itemBanner;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout linearIndicator;

  /**
   * Found under the ID linearLayout13; bind requires it like every other child, even though its
   * name is not descriptive.
   */
  @NonNull
  public final LinearLayout linearLayout13;

  /**
   * Typed as NoTouchLinearLayout, so the view under ll_goods_info must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final NoTouchLinearLayout llGoodsInfo;

  /**
   * Despite the ll prefix this is a FlowLayout, not a LinearLayout; the view under ll_recommend
   * must have that type.
   */
  @NonNull
  public final FlowLayout llRecommend;

  @NonNull
  public final LinearLayout llRecommendName;

  @NonNull
  public final LinearLayout llRecommendValue;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final ImageView playBtn;

  /**
   * A SeekBar under the ID progress_bar, so code using this field gets SeekBar methods such as
   * listeners for drag changes, not only a read-only progress display.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView recommendAuthority;

  /**
   * A LinearLayoutCompat under the ID recommendInfo, distinct from the plain LinearLayout fields.
   */
  @NonNull
  public final LinearLayoutCompat recommendInfo;

  @NonNull
  public final TextView recommendIntensity;

  @NonNull
  public final TextView recommendReason;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  @NonNull
  public final TextView textRecommendName;

  @NonNull
  public final TextView textSellerName;

  /**
   * A ConstraintLayout nested inside the FrameLayout root, found under the ID tiktok_cl; getRoot
   * returns the FrameLayout, not this.
   */
  @NonNull
  public final ConstraintLayout tiktokCl;

  /**
   * Despite the tv prefix this is an ImageView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvManager;

  @NonNull
  public final TextView tvRecommendValue;

  /**
   * A plain View found under the ID view_line, with no narrower type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, with parameters in the same order bind finds the views, so bind is the only way to
   * obtain an instance.
   */
  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAddCard, @NonNull ImageView imgCollection,
      @NonNull ImageView imgRecommend, @NonNull Banner itemBanner, @NonNull ImageView ivThumb,
      @NonNull LinearLayout linearIndicator, @NonNull LinearLayout linearLayout13,
      @NonNull NoTouchLinearLayout llGoodsInfo, @NonNull FlowLayout llRecommend,
      @NonNull LinearLayout llRecommendName, @NonNull LinearLayout llRecommendValue,
      @NonNull LinearLayout llSeller, @NonNull ImageView playBtn, @NonNull SeekBar progressBar,
      @NonNull TextView recommendAuthority, @NonNull LinearLayoutCompat recommendInfo,
      @NonNull TextView recommendIntensity, @NonNull TextView recommendReason,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView textGoodsName,
      @NonNull TextView textGoodsPrice, @NonNull TextView textRecommendName,
      @NonNull TextView textSellerName, @NonNull ConstraintLayout tiktokCl,
      @NonNull ImageView tvManager, @NonNull TextView tvRecommendValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAddCard = imgAddCard;
    this.imgCollection = imgCollection;
    this.imgRecommend = imgRecommend;
    this.itemBanner = itemBanner;
    this.ivThumb = ivThumb;
    this.linearIndicator = linearIndicator;
    this.linearLayout13 = linearLayout13;
    this.llGoodsInfo = llGoodsInfo;
    this.llRecommend = llRecommend;
    this.llRecommendName = llRecommendName;
    this.llRecommendValue = llRecommendValue;
    this.llSeller = llSeller;
    this.playBtn = playBtn;
    this.progressBar = progressBar;
    this.recommendAuthority = recommendAuthority;
    this.recommendInfo = recommendInfo;
    this.recommendIntensity = recommendIntensity;
    this.recommendReason = recommendReason;
    this.text1 = text1;
    this.text2 = text2;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
    this.textRecommendName = textRecommendName;
    this.textSellerName = textSellerName;
    this.tiktokCl = tiktokCl;
    this.tvManager = tvManager;
    this.tvRecommendValue = tvRecommendValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's FrameLayout root, with
    // LayoutParams matched to parent when one is given.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true; passing a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-eight lookups run one after another, each storing its ID in id before searching. The
    // first null result breaks out of the block, and the lookups after it never run.
    missingId: {
      id = R.id.imgAddCard;
      ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.imgRecommend;
      ImageView imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.item_banner;
      // The assignment casts the result to Banner, so a view of another class under item_banner
      // throws ClassCastException instead of leaving the block.
      Banner itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      LinearLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      // If the layout puts a plain LinearLayout under ll_goods_info, the cast in this assignment
      // fails with ClassCastException rather than the missing-view exception below.
      NoTouchLinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      // The local's FlowLayout type sets the expected class for ll_recommend; any other class
      // throws ClassCastException here.
      FlowLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_recommend_name;
      LinearLayout llRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendName == null) {
        break missingId;
      }

      id = R.id.ll_recommend_value;
      LinearLayout llRecommendValue = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendValue == null) {
        break missingId;
      }

      id = R.id.llSeller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Because the local is a SeekBar, a plain ProgressBar under progress_bar would throw
      // ClassCastException here.
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recommend_authority;
      TextView recommendAuthority = ViewBindings.findChildViewById(rootView, id);
      if (recommendAuthority == null) {
        break missingId;
      }

      id = R.id.recommendInfo;
      LinearLayoutCompat recommendInfo = ViewBindings.findChildViewById(rootView, id);
      if (recommendInfo == null) {
        break missingId;
      }

      id = R.id.recommend_intensity;
      TextView recommendIntensity = ViewBindings.findChildViewById(rootView, id);
      if (recommendIntensity == null) {
        break missingId;
      }

      id = R.id.recommend_reason;
      TextView recommendReason = ViewBindings.findChildViewById(rootView, id);
      if (recommendReason == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_goods_price;
      TextView textGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsPrice == null) {
        break missingId;
      }

      id = R.id.text_recommend_name;
      TextView textRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendName == null) {
        break missingId;
      }

      id = R.id.text_seller_name;
      TextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      id = R.id.tiktok_cl;
      ConstraintLayout tiktokCl = ViewBindings.findChildViewById(rootView, id);
      if (tiktokCl == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      // The local is an ImageView, matching the field, so a TextView under tv_manager fails this
      // cast.
      ImageView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_recommend_value;
      TextView tvRecommendValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned views. The cast requires the root to
      // be a FrameLayout, or it throws ClassCastException.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, imgAddCard, imgCollection,
          imgRecommend, itemBanner, ivThumb, linearIndicator, linearLayout13, llGoodsInfo,
          llRecommend, llRecommendName, llRecommendValue, llSeller, playBtn, progressBar,
          recommendAuthority, recommendInfo, recommendIntensity, recommendReason, text1, text2,
          textGoodsName, textGoodsPrice, textRecommendName, textSellerName, tiktokCl, tvManager,
          tvRecommendValue, viewLine);
    }
    // For example, if the three img lookups succeed but item_banner is missing, id is
    // R.id.item_banner and the message names it as package:id/item_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
