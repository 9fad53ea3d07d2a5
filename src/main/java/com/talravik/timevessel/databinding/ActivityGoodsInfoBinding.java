/*
 * Turns the activity_goods_info layout into one object whose public final fields point at its
 * views, so callers reach each view by field instead of by id lookups. Either inflate overload
 * builds the tree and hands the root to bind. bind looks up each view by id in a fixed order,
 * checks it against the field's type and stops at the first id it cannot find. The private
 * constructor then copies every found view into its field. Because bind is the only caller of that
 * constructor, an instance exists only when every listed view was found, and its fields never
 * change afterward.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.NumberIndicatorView;
import com.ly.ui_libs.views.NestedScrollableHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

/**
 * Field names follow the layout ids: snake_case ids become camelCase, so btn_param becomes
 * btnParam and img_comment_1 becomes imgComment1, while ids already in camelCase, such as
 * clLocationInfo, keep their spelling.
 */
public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This indicator and goodsBanner are stored as separate fields; nothing here links one to the
   * other, so any wiring between them happens in the calling code.
   */
  @NonNull
  public final NumberIndicatorView bannerIndicator;

  @NonNull
  public final TextView btnParam;

  /**
   * Declared as Button, so if the layout puts a different view class at this id, bind fails with a
   * ClassCastException at the assignment instead of reporting a missing view.
   */
  @NonNull
  public final Button btnShop;

  /**
   * A nested ConstraintLayout found below the root, distinct from rootView even though it has the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clLocationInfo;

  /**
   * Chart view from the MPAndroidChart library; the binding only finds it and leaves all data and
   * styling to the caller.
   */
  @NonNull
  public final CombinedChart combinedBarchart;

  @NonNull
  public final TextView commentAll;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final BannerView goodsBanner;

  /**
   * Refresh container from the SmartRefreshLayout library; this class sets no listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout goodsRefresh;

  @NonNull
  public final NestedScrollView goodsScroll;

  /**
   * Named after an id that carries only a number; the field name mirrors that id and says nothing
   * more.
   */
  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imfbtnLike;

  @NonNull
  public final ImageView imfbtnRecommend;

  @NonNull
  public final ImageView imfbtnShopCard;

  /**
   * The four comment images are separate fields rather than an array, so showing a fifth needs a
   * new field, a constructor parameter, an assignment, a bind step and a new argument in the bind
   * return.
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
  public final ImageView imgGoodsBack;

  @NonNull
  public final ImageView imgIsfrist;

  @NonNull
  public final ImageView imgbtnServer;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llChrtTop;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentImgs;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final NestedScrollableHost nesteHost;

  /**
   * Only the view is found here; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final TextView recommendName;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final TextView textCommentFen;

  @NonNull
  public final TextView textDeliverGoods;

  @NonNull
  public final TextView textEnsure;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textLogistics;

  @NonNull
  public final TextView textMs;

  @NonNull
  public final TextView textPostage;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRecommendInfo;

  @NonNull
  public final TextView textRecommendReason;

  @NonNull
  public final TextView textRecommendStrength;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView12;

  /**
   * Typed as plain View, so any view class at view_bottom passes the type check in bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Arguments are positional and many share a type, so swapping two TextView parameters here or in
   * the call inside bind still compiles yet puts views in the wrong fields; keep the parameter
   * order and the call order in step.
   */
  private ActivityGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberIndicatorView bannerIndicator, @NonNull TextView btnParam,
      @NonNull Button btnShop, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clLocationInfo, @NonNull CombinedChart combinedBarchart,
      @NonNull TextView commentAll, @NonNull TextView commentUserName,
      @NonNull BannerView goodsBanner, @NonNull SmartRefreshLayout goodsRefresh,
      @NonNull NestedScrollView goodsScroll, @NonNull ImageView imageView38,
      @NonNull ImageView imageView39, @NonNull ImageView imfbtnLike,
      @NonNull ImageView imfbtnRecommend, @NonNull ImageView imfbtnShopCard,
      @NonNull ImageView imgComment1, @NonNull ImageView imgComment2,
      @NonNull ImageView imgComment3, @NonNull ImageView imgComment4,
      @NonNull ImageView imgGoodsBack, @NonNull ImageView imgIsfrist,
      @NonNull ImageView imgbtnServer, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llChrtTop, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentImgs, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llShop,
      @NonNull NestedScrollableHost nesteHost, @NonNull RecyclerView recImg,
      @NonNull TextView recommendName, @NonNull TextView textAddress,
      @NonNull TextView textCommentContent, @NonNull TextView textCommentFen,
      @NonNull TextView textDeliverGoods, @NonNull TextView textEnsure,
      @NonNull TextView textGoodsName, @NonNull TextView textLogistics, @NonNull TextView textMs,
      @NonNull TextView textPostage, @NonNull TextView textPrice, @NonNull TextView textRecommendInfo,
      @NonNull TextView textRecommendReason, @NonNull TextView textRecommendStrength,
      @NonNull TextView textService, @NonNull TextView textShopName, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView113, @NonNull TextView textView12,
      @NonNull View viewBottom) {
    // No null checks happen here; the non-null promise on each field rests entirely on bind having
    // tested every view first.
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.btnParam = btnParam;
    this.btnShop = btnShop;
    this.clBanner = clBanner;
    this.clLocationInfo = clLocationInfo;
    this.combinedBarchart = combinedBarchart;
    this.commentAll = commentAll;
    this.commentUserName = commentUserName;
    this.goodsBanner = goodsBanner;
    this.goodsRefresh = goodsRefresh;
    this.goodsScroll = goodsScroll;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imfbtnLike = imfbtnLike;
    this.imfbtnRecommend = imfbtnRecommend;
    this.imfbtnShopCard = imfbtnShopCard;
    this.imgComment1 = imgComment1;
    this.imgComment2 = imgComment2;
    this.imgComment3 = imgComment3;
    this.imgComment4 = imgComment4;
    this.imgGoodsBack = imgGoodsBack;
    this.imgIsfrist = imgIsfrist;
    this.imgbtnServer = imgbtnServer;
    this.llChart = llChart;
    this.llChrtTop = llChrtTop;
    this.llComment = llComment;
    this.llCommentImgs = llCommentImgs;
    this.llDetail = llDetail;
    this.llRecommend = llRecommend;
    this.llShop = llShop;
    this.nesteHost = nesteHost;
    this.recImg = recImg;
    this.recommendName = recommendName;
    this.textAddress = textAddress;
    this.textCommentContent = textCommentContent;
    this.textCommentFen = textCommentFen;
    this.textDeliverGoods = textDeliverGoods;
    this.textEnsure = textEnsure;
    this.textGoodsName = textGoodsName;
    this.textLogistics = textLogistics;
    this.textMs = textMs;
    this.textPostage = textPostage;
    this.textPrice = textPrice;
    this.textRecommendInfo = textRecommendInfo;
    this.textRecommendReason = textRecommendReason;
    this.textRecommendStrength = textRecommendStrength;
    this.textService = textService;
    this.textShopName = textShopName;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView113 = textView113;
    this.textView12 = textView12;
    this.viewBottom = viewBottom;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to ConstraintLayout, which holds because bind
   * casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach; the parent is still passed
    // so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing the exception comes out while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast in the return fails; lookups search the views
   * below rootView, not rootView itself.
   */
  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before the lookup, so on a break the later error message names exactly
    // the view that was not found.
    missingId: {
      // The checks run in field order, which decides which id gets reported when several are
      // missing at once.
      id = R.id.banner_indicator;
      NumberIndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.btn_param;
      TextView btnParam = ViewBindings.findChildViewById(rootView, id);
      if (btnParam == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      Button btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // This id is already camelCase, so the field keeps the same spelling.
      id = R.id.clLocationInfo;
      ConstraintLayout clLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLocationInfo == null) {
        break missingId;
      }

      id = R.id.combined_barchart;
      CombinedChart combinedBarchart = ViewBindings.findChildViewById(rootView, id);
      if (combinedBarchart == null) {
        break missingId;
      }

      id = R.id.comment_all;
      TextView commentAll = ViewBindings.findChildViewById(rootView, id);
      if (commentAll == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      // Cast to BannerView happens at this assignment; a different class at goods_banner throws
      // ClassCastException, not the missing-view error.
      id = R.id.goods_banner;
      BannerView goodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.goods_refresh;
      SmartRefreshLayout goodsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodsRefresh == null) {
        break missingId;
      }

      id = R.id.goods_scroll;
      NestedScrollView goodsScroll = ViewBindings.findChildViewById(rootView, id);
      if (goodsScroll == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imfbtn_like;
      ImageView imfbtnLike = ViewBindings.findChildViewById(rootView, id);
      if (imfbtnLike == null) {
        break missingId;
      }

      id = R.id.imfbtn_recommend;
      ImageView imfbtnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imfbtnRecommend == null) {
        break missingId;
      }

      id = R.id.imfbtn_shop_card;
      ImageView imfbtnShopCard = ViewBindings.findChildViewById(rootView, id);
      if (imfbtnShopCard == null) {
        break missingId;
      }

      // One of four near-identical lookups for img_comment_1 through img_comment_4; each must pass
      // on its own, so a layout with only three of them fails here or in the next steps.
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

      id = R.id.img_goods_back;
      ImageView imgGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsBack == null) {
        break missingId;
      }

      id = R.id.img_isfrist;
      ImageView imgIsfrist = ViewBindings.findChildViewById(rootView, id);
      if (imgIsfrist == null) {
        break missingId;
      }

      id = R.id.imgbtn_server;
      ImageView imgbtnServer = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnServer == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_imgs;
      LinearLayout llCommentImgs = ViewBindings.findChildViewById(rootView, id);
      if (llCommentImgs == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      // A failed lookup here means every earlier view was found, since each check before it would
      // have broken out first.
      id = R.id.neste_host;
      NestedScrollableHost nesteHost = ViewBindings.findChildViewById(rootView, id);
      if (nesteHost == null) {
        break missingId;
      }

      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.recommend_name;
      TextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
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

      id = R.id.text_deliver_goods;
      TextView textDeliverGoods = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverGoods == null) {
        break missingId;
      }

      id = R.id.text_ensure;
      TextView textEnsure = ViewBindings.findChildViewById(rootView, id);
      if (textEnsure == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_logistics;
      TextView textLogistics = ViewBindings.findChildViewById(rootView, id);
      if (textLogistics == null) {
        break missingId;
      }

      id = R.id.text_ms;
      TextView textMs = ViewBindings.findChildViewById(rootView, id);
      if (textMs == null) {
        break missingId;
      }

      // Another camelCase id kept as is; mixing id styles does not change how the lookup works.
      id = R.id.textPostage;
      TextView textPostage = ViewBindings.findChildViewById(rootView, id);
      if (textPostage == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_recommend_info;
      TextView textRecommendInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendInfo == null) {
        break missingId;
      }

      id = R.id.text_recommend_reason;
      TextView textRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendReason == null) {
        break missingId;
      }

      id = R.id.text_recommend_strength;
      TextView textRecommendStrength = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendStrength == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_shop_name;
      TextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Last check; the view_bottom id is reported only when every earlier view was found.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only if no check broke out; here the root is cast and every found view is passed
      // in the constructor's parameter order.
      return new ActivityGoodsInfoBinding((ConstraintLayout) rootView, bannerIndicator, btnParam,
          btnShop, clBanner, clLocationInfo, combinedBarchart, commentAll, commentUserName,
          goodsBanner, goodsRefresh, goodsScroll, imageView38, imageView39, imfbtnLike,
          imfbtnRecommend, imfbtnShopCard, imgComment1, imgComment2, imgComment3, imgComment4,
          imgGoodsBack, imgIsfrist, imgbtnServer, llChart, llChrtTop, llComment, llCommentImgs,
          llDetail, llRecommend, llShop, nesteHost, recImg, recommendName, textAddress,
          textCommentContent, textCommentFen, textDeliverGoods, textEnsure, textGoodsName,
          textLogistics, textMs, textPostage, textPrice, textRecommendInfo, textRecommendReason,
          textRecommendStrength, textService, textShopName, textView10, textView11, textView113,
          textView12, viewBottom);
    }
    // getResourceName gives the full name in the form package:type/entry, which makes the message
    // easier to read than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException with the resource name attached, so callers
    // see which layout id failed rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
