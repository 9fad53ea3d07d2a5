/*
 * Renders HomePage.HomePageItem entries as full-screen pages of item_home_page. Each item view is
 * forced to the window height, and the product image and round seller avatar are loaded. The
 * recommender, reason and time-value rows are shown or hidden depending on whether nickname and
 * recommend_reasons are empty. The constructor registers three button ids so the BaseQuickAdapter
 * child-click listener receives taps on the like, recommend and cart buttons, and is_collect picks
 * the like icon.
 */
package com.talravik.timevessel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.viewholder.myViewHolder;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.HomePage;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomePage.HomePageItem, myViewHolder> {

    public HomeAdapter(@Nullable List<HomePage.HomePageItem> data) {
        super(R.layout.item_home_page, data);
        // Only ids registered here reach the adapter's child-click listener, so a new tappable
        // button in the layout needs its id added.
        addChildClickViewIds(R.id.imfbtn_like, R.id.imfbtn_recommend,R.id.imgbtn_shopcard);
    }

    @Override
    protected void convert(@NonNull myViewHolder holder, HomePage.HomePageItem homePageItem) {
        // getContext is cast to Activity to read the window height, so the list must live in an
        // Activity context; each row then spans exactly one screen height.
        ConstraintLayout.LayoutParams layout = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getWindowsHeight((Activity) getContext()));
        holder.itemView.setLayoutParams(layout);
        ImageLoaderManager.getInstance().displayImageForView((ImageView) holder.getView(R.id.img_shop), homePageItem.thumb_image);
        ImageLoaderManager.getInstance().displayImageForCircle((ImageView) holder.getView(R.id.img_shop_headimg), homePageItem.seller_thumb_image);
        holder.setText(R.id.text_sale_price, "¥" + homePageItem.sale_price);

        // nickname and recommend_reasons are dereferenced directly and so must be non-null.
        // INVISIBLE keeps the row's space, so the page layout does not shift between items.
        if (homePageItem.nickname.isEmpty()) {
            holder.getView(R.id.recommend_intensity).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.recommend_intensity).setVisibility(View.VISIBLE);
            holder.setText(R.id.recommend_intensity, homePageItem.nickname +
                    "@推荐力度" + homePageItem.recommend_rate +
                    "%  权威推荐度" + homePageItem.recommend_authority);
        }
        if (homePageItem.recommend_reasons.isEmpty()) {
            holder.getView(R.id.recommend_reason).setVisibility(View.INVISIBLE);
            holder.getView(R.id.text_time_num).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.recommend_reason).setVisibility(View.VISIBLE);
            holder.getView(R.id.text_time_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.recommend_reason, homePageItem.recommend_reasons);
            holder.setText(R.id.text_time_num, "全网同等推荐时间值" + homePageItem.total_time_vessel);
        }
        // The timevessel image is visible only when both nickname and recommend_reasons are empty,
        // which is when neither text block above shows; otherwise it is GONE.
        if (homePageItem.nickname.isEmpty() && homePageItem.recommend_reasons.isEmpty()
                && homePageItem.recommend_reasons.isEmpty()) {
            holder.setVisible(R.id.img_timevssel, true);
        } else {
            holder.setGone(R.id.img_timevssel, true);
        }
        // is_collect equal to 1 marks the item as liked; any other value shows the plain icon.
        if (homePageItem.is_collect == 1) {
            holder.setImageResource(R.id.imfbtn_like, R.mipmap.home_like_yes);
        } else {
            holder.setImageResource(R.id.imfbtn_like, R.mipmap.home_like);
        }
    }
}
