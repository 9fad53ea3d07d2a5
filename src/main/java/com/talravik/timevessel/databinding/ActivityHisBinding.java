/*
 * Holds typed references to the views of the activity_his layout, so callers can reach them
 * without repeated findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or calls bind directly on a root that was inflated
 * elsewhere. bind looks up each required id under the root and wraps each included layout in its
 * own binding class. Only after every lookup succeeds does it build the instance through the
 * private constructor. All fields are final and set once, so the binding reflects the view tree as
 * it stood when bind ran.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talravik.timevessel.R;
import com.youth.banner.Banner;

public final class ActivityHisBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is typed as
   * CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final View constraintLayout2;

  @NonNull
  public final Banner goodsBanner;

  @NonNull
  public final RecyclerView hisComment;

  @NonNull
  public final RecyclerView hisRecommentRec;

  @NonNull
  public final ImageView imgHead;

  /**
   * One of five fields typed ItemSjzBinding, each wrapping a separate include of the same layout
   * found by its own include id, so views with the same inner id are reached through different
   * binding objects.
   */
  @NonNull
  public final ItemSjzBinding inComment;

  @NonNull
  public final ItemSjzBinding inGrow;

  @NonNull
  public final ItemSjzBinding inHuoyue;

  @NonNull
  public final ItemSjzBinding inRecommend;

  @NonNull
  public final ItemSjzBinding inSjz;

  /**
   * Binding for the included title layout; ActivityLoginBinding uses the same IncludeTitleBinding
   * type for its in_top include.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * The five progress fields are declared as plain View, so a caller that needs a more specific
   * type must cast.
   */
  @NonNull
  public final View progressHyz;

  @NonNull
  public final View progressPjz;

  @NonNull
  public final View progressSjz;

  @NonNull
  public final View progressSzz;

  @NonNull
  public final View progressTjz;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final RelativeLayout rlRecommendGoods;

  @NonNull
  public final TextView textHisComment;

  @NonNull
  public final TextView textHyz;

  @NonNull
  public final TextView textNinkname;

  @NonNull
  public final TextView textPjz;

  @NonNull
  public final TextView textSjz;

  @NonNull
  public final TextView textSzz;

  @NonNull
  public final TextView textTjz;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final CollapsingToolbarLayout toolBar;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final View view53;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before it calls this.
   */
  private ActivityHisBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clBanner, @NonNull View constraintLayout2,
      @NonNull Banner goodsBanner, @NonNull RecyclerView hisComment,
      @NonNull RecyclerView hisRecommentRec, @NonNull ImageView imgHead,
      @NonNull ItemSjzBinding inComment, @NonNull ItemSjzBinding inGrow,
      @NonNull ItemSjzBinding inHuoyue, @NonNull ItemSjzBinding inRecommend,
      @NonNull ItemSjzBinding inSjz, @NonNull IncludeTitleBinding inTop,
      @NonNull View progressHyz, @NonNull View progressPjz, @NonNull View progressSjz,
      @NonNull View progressSzz, @NonNull View progressTjz, @NonNull RecyclerView recTitle,
      @NonNull RelativeLayout rlRecommendGoods, @NonNull TextView textHisComment,
      @NonNull TextView textHyz, @NonNull TextView textNinkname, @NonNull TextView textPjz,
      @NonNull TextView textSjz, @NonNull TextView textSzz, @NonNull TextView textTjz,
      @NonNull TextView textUserId, @NonNull CollapsingToolbarLayout toolBar,
      @NonNull TextView tvBanner, @NonNull View view53) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clBanner = clBanner;
    this.constraintLayout2 = constraintLayout2;
    this.goodsBanner = goodsBanner;
    this.hisComment = hisComment;
    this.hisRecommentRec = hisRecommentRec;
    this.imgHead = imgHead;
    this.inComment = inComment;
    this.inGrow = inGrow;
    this.inHuoyue = inHuoyue;
    this.inRecommend = inRecommend;
    this.inSjz = inSjz;
    this.inTop = inTop;
    this.progressHyz = progressHyz;
    this.progressPjz = progressPjz;
    this.progressSjz = progressSjz;
    this.progressSzz = progressSzz;
    this.progressTjz = progressTjz;
    this.recTitle = recTitle;
    this.rlRecommendGoods = rlRecommendGoods;
    this.textHisComment = textHisComment;
    this.textHyz = textHyz;
    this.textNinkname = textNinkname;
    this.textPjz = textPjz;
    this.textSjz = textSjz;
    this.textSzz = textSzz;
    this.textTjz = textTjz;
    this.textUserId = textUserId;
    this.toolBar = toolBar;
    this.tvBanner = tvBanner;
    this.view53 = view53;
  }

  /**
   * Returns the same root that bind received, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to generate layout params
   * from, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is done separately below, which is why false is passed here.
    View root = inflater.inflate(R.layout.activity_his, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated trees go through the same missing-view
    // checks as roots bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityHisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the failed view's id and
    // skips construction, while falling through to the return means every view was found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      View constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.goods_banner;
      Banner goodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.his_comment;
      RecyclerView hisComment = ViewBindings.findChildViewById(rootView, id);
      if (hisComment == null) {
        break missingId;
      }

      id = R.id.his_recomment_rec;
      RecyclerView hisRecommentRec = ViewBindings.findChildViewById(rootView, id);
      if (hisRecommentRec == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.in_comment;
      // An include is first looked up as a plain View, then handed to ItemSjzBinding.bind so that
      // its inner views are bound relative to the include's own root.
      View inComment = ViewBindings.findChildViewById(rootView, id);
      if (inComment == null) {
        break missingId;
      }
      ItemSjzBinding binding_inComment = ItemSjzBinding.bind(inComment);

      id = R.id.in_grow;
      View inGrow = ViewBindings.findChildViewById(rootView, id);
      if (inGrow == null) {
        break missingId;
      }
      ItemSjzBinding binding_inGrow = ItemSjzBinding.bind(inGrow);

      id = R.id.in_huoyue;
      View inHuoyue = ViewBindings.findChildViewById(rootView, id);
      if (inHuoyue == null) {
        break missingId;
      }
      ItemSjzBinding binding_inHuoyue = ItemSjzBinding.bind(inHuoyue);

      id = R.id.in_recommend;
      View inRecommend = ViewBindings.findChildViewById(rootView, id);
      if (inRecommend == null) {
        break missingId;
      }
      ItemSjzBinding binding_inRecommend = ItemSjzBinding.bind(inRecommend);

      id = R.id.in_sjz;
      View inSjz = ViewBindings.findChildViewById(rootView, id);
      if (inSjz == null) {
        break missingId;
      }
      ItemSjzBinding binding_inSjz = ItemSjzBinding.bind(inSjz);

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The title include uses a different binding class than the five ItemSjzBinding includes
      // above.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.progress_hyz;
      View progressHyz = ViewBindings.findChildViewById(rootView, id);
      if (progressHyz == null) {
        break missingId;
      }

      id = R.id.progress_pjz;
      View progressPjz = ViewBindings.findChildViewById(rootView, id);
      if (progressPjz == null) {
        break missingId;
      }

      id = R.id.progress_sjz;
      View progressSjz = ViewBindings.findChildViewById(rootView, id);
      if (progressSjz == null) {
        break missingId;
      }

      id = R.id.progress_szz;
      View progressSzz = ViewBindings.findChildViewById(rootView, id);
      if (progressSzz == null) {
        break missingId;
      }

      id = R.id.progress_tjz;
      View progressTjz = ViewBindings.findChildViewById(rootView, id);
      if (progressTjz == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = ViewBindings.findChildViewById(rootView, id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.rl_recommend_goods;
      RelativeLayout rlRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendGoods == null) {
        break missingId;
      }

      id = R.id.text_his_comment;
      TextView textHisComment = ViewBindings.findChildViewById(rootView, id);
      if (textHisComment == null) {
        break missingId;
      }

      id = R.id.text_hyz;
      TextView textHyz = ViewBindings.findChildViewById(rootView, id);
      if (textHyz == null) {
        break missingId;
      }

      id = R.id.text_ninkname;
      TextView textNinkname = ViewBindings.findChildViewById(rootView, id);
      if (textNinkname == null) {
        break missingId;
      }

      id = R.id.text_pjz;
      TextView textPjz = ViewBindings.findChildViewById(rootView, id);
      if (textPjz == null) {
        break missingId;
      }

      id = R.id.text_sjz;
      TextView textSjz = ViewBindings.findChildViewById(rootView, id);
      if (textSjz == null) {
        break missingId;
      }

      id = R.id.text_szz;
      TextView textSzz = ViewBindings.findChildViewById(rootView, id);
      if (textSzz == null) {
        break missingId;
      }

      id = R.id.text_tjz;
      TextView textTjz = ViewBindings.findChildViewById(rootView, id);
      if (textTjz == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CollapsingToolbarLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      // Last required lookup; the return below is reached only after all thirty-one ids have been
      // found.
      id = R.id.view53;
      View view53 = ViewBindings.findChildViewById(rootView, id);
      if (view53 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new ActivityHisBinding((CoordinatorLayout) rootView, appBar, clBanner,
          constraintLayout2, goodsBanner, hisComment, hisRecommentRec, imgHead, binding_inComment,
          binding_inGrow, binding_inHuoyue, binding_inRecommend, binding_inSjz, binding_inTop,
          progressHyz, progressPjz, progressSjz, progressSzz, progressTjz, recTitle,
          rlRecommendGoods, textHisComment, textHyz, textNinkname, textPjz, textSjz, textSzz,
          textTjz, textUserId, toolBar, tvBanner, view53);
    }
    // Reached only through a break. For example, if app_bar and cl_banner resolve but
    // constraintLayout2 does not, id still equals R.id.constraintLayout2, and getResourceName
    // turns it into the full name of the form package:id/constraintLayout2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so no signature forces callers to handle it, and only the first
    // missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
