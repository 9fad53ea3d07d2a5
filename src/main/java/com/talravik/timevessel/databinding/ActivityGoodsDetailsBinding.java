/*
 * Holds one reference for each view with an id in the goods-details layout, so callers reach any
 * of them without searching the tree again. The inflate methods build the tree from
 * R.layout.activity_goods_details and pass its root to bind. bind finds each required child by id,
 * in a fixed order, and wraps the two included comment rows in their own ItemCommentListBinding
 * objects. It then hands everything to the private constructor. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming it, so every field of a returned
 * instance is set.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.kelin.banner.view.BannerView;
import com.kelin.banner.view.NumberIndicatorView;
import com.ly.ui_libs.views.MyScrollView;
import com.ly.ui_libs.web.NoScrollWebView;
import com.talravik.timevessel.R;

/**
 * ViewBinding only requires getRoot. Every other member is a public final reference that is fixed
 * once the constructor has run.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * This is the root view that was passed to bind. It is kept private and exposed only through
   * getRoot, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under banner_indicator to this type. If that view is some other
   * class, bind fails with a ClassCastException, not through the missing-id path.
   */
  @NonNull
  public final NumberIndicatorView bannerIndicator;

  @NonNull
  public final TextView bottomAddCart;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clTitile;

  /**
   * This class only stores the reference and does not configure the banner. Pages, indicator links
   * and listeners are left to the caller.
   */
  @NonNull
  public final BannerView goodsBanner;

  @NonNull
  public final RecyclerView goodsDetailsRecycler;

  /**
   * The view under goods_web must be a NoScrollWebView or a subclass of it, for the same reason
   * given for bannerIndicator.
   */
  @NonNull
  public final NoScrollWebView goodsWeb;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgAddShopcart;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgConsult;

  @NonNull
  public final ImageView imgGoodsBack;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final ImageView imgShopCart;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final ImageView imgTopBack;

  /**
   * This field holds a nested binding, not a view. bind builds it over the included row found
   * under in_comment_1, and that row's children are reached through its own fields.
   */
  @NonNull
  public final ItemCommentListBinding inComment1;

  /**
   * This binding is separate from inComment1 even though both use ItemCommentListBinding. Each
   * included row therefore keeps its own child references, and children with the same id in the
   * two rows are never mixed up.
   */
  @NonNull
  public final ItemCommentListBinding inComment2;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCommentAll;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llEnsure;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRecommendContent;

  /**
   * The field is typed as MyScrollView, so callers get that class's own methods directly without a
   * cast.
   */
  @NonNull
  public final MyScrollView nestedScrollView;

  @NonNull
  public final TextView recommendName;

  @NonNull
  public final RelativeLayout rlGoodsDetail;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAllGoods;

  @NonNull
  public final TextView textBuyNow;

  @NonNull
  public final TextView textCommentNum;

  @NonNull
  public final TextView textDeliverGoods;

  @NonNull
  public final TextView textEnsure;

  @NonNull
  public final TextView textGoShop;

  @NonNull
  public final TextView textLogistics;

  @NonNull
  public final TextView textMs;

  @NonNull
  public final TextView textNormsIsselect;

  @NonNull
  public final TextView textNormsParam;

  @NonNull
  public final TextView textParam;

  @NonNull
  public final TextView textPriceFloat;

  @NonNull
  public final TextView textPriceInt;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textRecommendAuthority;

  @NonNull
  public final TextView textRecommendInfo;

  @NonNull
  public final TextView textRecommendNum;

  @NonNull
  public final TextView textRecommendReason;

  @NonNull
  public final TextView textSaleNum;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textShopCartNum;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textShopRecommend;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView titleShopcartNum;

  @NonNull
  public final TextView tvShopName;

  /**
   * A plain View field like this one accepts any view class under its id. For these fields, only a
   * missing id can make bind fail.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewLineParam;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. It just stores the references and does no lookup or setup of its
   * own.
   */
  private ActivityGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberIndicatorView bannerIndicator, @NonNull TextView bottomAddCart,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clRecommend,
      @NonNull ConstraintLayout clTitile, @NonNull BannerView goodsBanner,
      @NonNull RecyclerView goodsDetailsRecycler, @NonNull NoScrollWebView goodsWeb,
      @NonNull ImageView imageView4, @NonNull ImageView imageView9,
      @NonNull ImageView imgAddShopcart, @NonNull ImageView imgCollect,
      @NonNull ImageView imgConsult, @NonNull ImageView imgGoodsBack,
      @NonNull ImageView imgRecommend, @NonNull ImageView imgShopCart,
      @NonNull ImageView imgShopLogo, @NonNull ImageView imgTopBack,
      @NonNull ItemCommentListBinding inComment1, @NonNull ItemCommentListBinding inComment2,
      @NonNull LinearLayout linearLayoutBottom, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCommentAll, @NonNull LinearLayout llConsult,
      @NonNull LinearLayout llEnsure, @NonNull LinearLayout llParam,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llRecommendContent,
      @NonNull MyScrollView nestedScrollView, @NonNull TextView recommendName,
      @NonNull RelativeLayout rlGoodsDetail, @NonNull TabLayout tabLayout,
      @NonNull TextView textAllGoods, @NonNull TextView textBuyNow,
      @NonNull TextView textCommentNum, @NonNull TextView textDeliverGoods,
      @NonNull TextView textEnsure, @NonNull TextView textGoShop, @NonNull TextView textLogistics,
      @NonNull TextView textMs, @NonNull TextView textNormsIsselect,
      @NonNull TextView textNormsParam, @NonNull TextView textParam,
      @NonNull TextView textPriceFloat, @NonNull TextView textPriceInt,
      @NonNull TextView textRecommend, @NonNull TextView textRecommendAuthority,
      @NonNull TextView textRecommendInfo, @NonNull TextView textRecommendNum,
      @NonNull TextView textRecommendReason, @NonNull TextView textSaleNum,
      @NonNull TextView textService, @NonNull TextView textShopCartNum,
      @NonNull TextView textShopName, @NonNull TextView textShopRecommend,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView titleShopcartNum, @NonNull TextView tvShopName, @NonNull View view6,
      @NonNull View view7, @NonNull View viewLineParam) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bottomAddCart = bottomAddCart;
    this.clBanner = clBanner;
    this.clRecommend = clRecommend;
    this.clTitile = clTitile;
    this.goodsBanner = goodsBanner;
    this.goodsDetailsRecycler = goodsDetailsRecycler;
    this.goodsWeb = goodsWeb;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.imgAddShopcart = imgAddShopcart;
    this.imgCollect = imgCollect;
    this.imgConsult = imgConsult;
    this.imgGoodsBack = imgGoodsBack;
    this.imgRecommend = imgRecommend;
    this.imgShopCart = imgShopCart;
    this.imgShopLogo = imgShopLogo;
    this.imgTopBack = imgTopBack;
    this.inComment1 = inComment1;
    this.inComment2 = inComment2;
    this.linearLayoutBottom = linearLayoutBottom;
    this.llCollect = llCollect;
    this.llCommentAll = llCommentAll;
    this.llConsult = llConsult;
    this.llEnsure = llEnsure;
    this.llParam = llParam;
    this.llRecommend = llRecommend;
    this.llRecommendContent = llRecommendContent;
    this.nestedScrollView = nestedScrollView;
    this.recommendName = recommendName;
    this.rlGoodsDetail = rlGoodsDetail;
    this.tabLayout = tabLayout;
    this.textAllGoods = textAllGoods;
    this.textBuyNow = textBuyNow;
    this.textCommentNum = textCommentNum;
    this.textDeliverGoods = textDeliverGoods;
    this.textEnsure = textEnsure;
    this.textGoShop = textGoShop;
    this.textLogistics = textLogistics;
    this.textMs = textMs;
    this.textNormsIsselect = textNormsIsselect;
    this.textNormsParam = textNormsParam;
    this.textParam = textParam;
    this.textPriceFloat = textPriceFloat;
    this.textPriceInt = textPriceInt;
    this.textRecommend = textRecommend;
    this.textRecommendAuthority = textRecommendAuthority;
    this.textRecommendInfo = textRecommendInfo;
    this.textRecommendNum = textRecommendNum;
    this.textRecommendReason = textRecommendReason;
    this.textSaleNum = textSaleNum;
    this.textService = textService;
    this.textShopCartNum = textShopCartNum;
    this.textShopName = textShopName;
    this.textShopRecommend = textShopRecommend;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.titleShopcartNum = titleShopcartNum;
    this.tvShopName = tvShopName;
    this.view6 = view6;
    this.view7 = view7;
    this.viewLineParam = viewLineParam;
  }

  /**
   * This returns the same object passed to bind, typed as ConstraintLayout. Callers can pass it to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shorthand passes a null parent and false. The root comes back unattached, and its layout
   * attributes are not turned into parameters for any parent.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to give the root layout parameters that suit that container. attachToParent
   * decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attach set to false. That way it returns the layout's own root
    // instead of the parent, which is the view that bind needs.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // When attaching is requested, the root is added to the parent only after inflation is
    // complete.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails in the same way
    // whichever entry point is used.
    return bind(root);
  }

  /**
   * This works on any view whose subtree holds the required ids, for example a root that was
   * inflated elsewhere. Lookups run one at a time in the order of the fields. The first missing
   * view ends the method, so later ids are never looked up and only one name is reported. Example:
   * if text_buy_now is absent, id holds R.id.text_buy_now at the break, and the message names that
   * resource.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the constructor call and the return. Control lands on
    // the reporting code below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.banner_indicator;
      // findChildViewById searches the subtree under rootView and returns null when no view has
      // the id. Its generic result is cast to the variable's type when assigned.
      NumberIndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bottom_add_cart;
      TextView bottomAddCart = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddCart == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.cl_titile;
      ConstraintLayout clTitile = ViewBindings.findChildViewById(rootView, id);
      if (clTitile == null) {
        break missingId;
      }

      id = R.id.goods_banner;
      BannerView goodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.goods_details_recycler;
      RecyclerView goodsDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.goods_web;
      NoScrollWebView goodsWeb = ViewBindings.findChildViewById(rootView, id);
      if (goodsWeb == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_add_shopcart;
      ImageView imgAddShopcart = ViewBindings.findChildViewById(rootView, id);
      if (imgAddShopcart == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_consult;
      ImageView imgConsult = ViewBindings.findChildViewById(rootView, id);
      if (imgConsult == null) {
        break missingId;
      }

      id = R.id.img_goods_back;
      ImageView imgGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsBack == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ImageView imgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.img_shop_cart;
      ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCart == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.img_top_back;
      ImageView imgTopBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBack == null) {
        break missingId;
      }

      id = R.id.in_comment_1;
      // This is looked up as a plain View because the included row is handed whole to
      // ItemCommentListBinding.bind. That call finds the row's own children, and any exception it
      // throws passes straight out of this method.
      View inComment1 = ViewBindings.findChildViewById(rootView, id);
      if (inComment1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the next lookup. A
      // failure inside this row therefore stops bind before in_comment_2 is tried.
      ItemCommentListBinding binding_inComment1 = ItemCommentListBinding.bind(inComment1);

      id = R.id.in_comment_2;
      View inComment2 = ViewBindings.findChildViewById(rootView, id);
      if (inComment2 == null) {
        break missingId;
      }
      // This mirrors in_comment_1 but uses a different id. Two includes of the same row layout
      // need distinct ids for both to be found here.
      ItemCommentListBinding binding_inComment2 = ItemCommentListBinding.bind(inComment2);

      id = R.id.linearLayout_bottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment_all;
      LinearLayout llCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (llCommentAll == null) {
        break missingId;
      }

      id = R.id.ll_consult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.ll_ensure;
      LinearLayout llEnsure = ViewBindings.findChildViewById(rootView, id);
      if (llEnsure == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_recommend_content;
      LinearLayout llRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendContent == null) {
        break missingId;
      }

      // Like bannerIndicator, the view under this id must be a MyScrollView for the assignment to
      // succeed.
      id = R.id.nestedScrollView;
      MyScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recommend_name;
      TextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.rl_goods_detail;
      RelativeLayout rlGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_all_goods;
      TextView textAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (textAllGoods == null) {
        break missingId;
      }

      id = R.id.text_buy_now;
      TextView textBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textBuyNow == null) {
        break missingId;
      }

      id = R.id.text_comment_num;
      TextView textCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (textCommentNum == null) {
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

      id = R.id.text_go_shop;
      TextView textGoShop = ViewBindings.findChildViewById(rootView, id);
      if (textGoShop == null) {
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

      id = R.id.text_norms_isselect;
      TextView textNormsIsselect = ViewBindings.findChildViewById(rootView, id);
      if (textNormsIsselect == null) {
        break missingId;
      }

      id = R.id.text_norms_param;
      TextView textNormsParam = ViewBindings.findChildViewById(rootView, id);
      if (textNormsParam == null) {
        break missingId;
      }

      id = R.id.text_param;
      TextView textParam = ViewBindings.findChildViewById(rootView, id);
      if (textParam == null) {
        break missingId;
      }

      id = R.id.text_price_float;
      TextView textPriceFloat = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFloat == null) {
        break missingId;
      }

      id = R.id.text_price_int;
      TextView textPriceInt = ViewBindings.findChildViewById(rootView, id);
      if (textPriceInt == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.text_recommend_authority;
      TextView textRecommendAuthority = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendAuthority == null) {
        break missingId;
      }

      id = R.id.text_recommend_info;
      TextView textRecommendInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendInfo == null) {
        break missingId;
      }

      id = R.id.text_recommend_num;
      TextView textRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendNum == null) {
        break missingId;
      }

      id = R.id.text_recommend_reason;
      TextView textRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendReason == null) {
        break missingId;
      }

      id = R.id.text_sale_num;
      TextView textSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (textSaleNum == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_shop_cart_num;
      TextView textShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (textShopCartNum == null) {
        break missingId;
      }

      id = R.id.text_shop_name;
      TextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.text_shop_recommend;
      TextView textShopRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textShopRecommend == null) {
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

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.title_shopcart_num;
      TextView titleShopcartNum = ViewBindings.findChildViewById(rootView, id);
      if (titleShopcartNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Plain View lookups like this need nothing beyond the id existing. No subclass is required.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the next statement means that every id listed
      // above resolved to a non-null view.
      id = R.id.view_line_param;
      View viewLineParam = ViewBindings.findChildViewById(rootView, id);
      if (viewLineParam == null) {
        break missingId;
      }

      // rootView is cast only after all lookups have succeeded, so a root of any other class
      // throws ClassCastException here rather than reporting a missing id. The arguments must
      // follow the constructor's parameter order exactly. Many neighbours share a type such as
      // TextView, so swapping two of them would still compile and bind the wrong views to the
      // fields.
      return new ActivityGoodsDetailsBinding((ConstraintLayout) rootView, bannerIndicator,
          bottomAddCart, clBanner, clRecommend, clTitile, goodsBanner, goodsDetailsRecycler,
          goodsWeb, imageView4, imageView9, imgAddShopcart, imgCollect, imgConsult, imgGoodsBack,
          imgRecommend, imgShopCart, imgShopLogo, imgTopBack, binding_inComment1,
          binding_inComment2, linearLayoutBottom, llCollect, llCommentAll, llConsult, llEnsure,
          llParam, llRecommend, llRecommendContent, nestedScrollView, recommendName, rlGoodsDetail,
          tabLayout, textAllGoods, textBuyNow, textCommentNum, textDeliverGoods, textEnsure,
          textGoShop, textLogistics, textMs, textNormsIsselect, textNormsParam, textParam,
          textPriceFloat, textPriceInt, textRecommend, textRecommendAuthority, textRecommendInfo,
          textRecommendNum, textRecommendReason, textSaleNum, textService, textShopCartNum,
          textShopName, textShopRecommend, textView10, textView11, textView12, titleShopcartNum,
          tvShopName, view6, view7, viewLineParam);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix plus that name. For example, a missing tabLayout
    // gives a message ending in the tabLayout resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
