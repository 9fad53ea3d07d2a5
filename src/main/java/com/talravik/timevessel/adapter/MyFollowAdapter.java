/*
 * Binds followed shops into item_follow_shop rows: logo, name, follower count, a rating, and up to
 * three product previews with prices. Three preview groups start hidden and are revealed one by
 * one by how many goods the shop lists. Clicks on the shop button, the delete button and the three
 * preview images come back as child clicks.
 */
package com.talravik.timevessel.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.MyFollowListResult;

import java.util.List;

public class MyFollowAdapter extends BaseQuickAdapter<MyFollowListResult.FollowInfo, BaseViewHolder> {

    public MyFollowAdapter(List<MyFollowListResult.FollowInfo> data) {
        super(R.layout.item_follow_shop, data);
        addChildClickViewIds(R.id.tv_go_shop, R.id.tv_delete, R.id.img_shop_comm, R.id.img_shop_comm2, R.id.img_shop_comm1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyFollowListResult.FollowInfo item) {
        ImageLoaderManager.getInstance().displayImageForView((ImageView) holder.getView(R.id.img_shop_logo), item.thumb_image);
        holder.setText(R.id.text_hop_name, item.seller_name);
        // The rating bar below takes Float.parseFloat(praise_rate), which throws
        // NumberFormatException on text that is not a number.
        holder.setText(R.id.follow_num, item.collect_num + "人收藏");
        ((RatingBar) holder.getView(R.id.rating_follow)).setRating(Float.parseFloat(item.praise_rate));

        // Rows are recycled, so all three preview groups are hidden first. Each size check below
        // then reveals only the groups that have goods. For example, two goods show group4 and
        // group5 and leave group6 gone.
        holder.setGone(R.id.group4, true);
        holder.setGone(R.id.group5, true);
        holder.setGone(R.id.group6, true);
        if (item.goods_list.size() > 0) {
            holder.setVisible(R.id.group4, true);
            // All three image heights are set at once, including ones that stay hidden, so any
            // image revealed below already has its size.
            setLayoutParams(holder, R.id.img_shop_comm);
            setLayoutParams(holder, R.id.img_shop_comm1);
            setLayoutParams(holder, R.id.img_shop_comm2);

            holder.setVisible(R.id.img_shop_comm, true);
            holder.setVisible(R.id.text_price_1, true);

            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_shop_comm), item.goods_list.get(0).thumb_image, 15);
            holder.getView(R.id.text_price_1).setVisibility(View.VISIBLE);
            holder.setText(R.id.text_price_1, "¥ " + item.goods_list.get(0).sale_price);
        }


        if (item.goods_list.size() > 1) {

            holder.setVisible(R.id.group5, true);

            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_shop_comm2), item.goods_list.get(1).thumb_image, 15);
            holder.getView(R.id.text_price_2).setVisibility(View.VISIBLE);
            holder.setText(R.id.text_price_2, "¥ " + item.goods_list.get(1).sale_price);
        }

        if (item.goods_list.size() > 2) {
            holder.setVisible(R.id.group6, true);

            holder.setVisible(R.id.img_shop_comm1, true);
            holder.setVisible(R.id.text_price_3, true);

            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_shop_comm1), item.goods_list.get(2).thumb_image, 15);
            holder.getView(R.id.text_price_3).setVisibility(View.VISIBLE);
            holder.setText(R.id.text_price_3, "¥ " + item.goods_list.get(2).sale_price);
        }
    }

    /**
     * Sets the view height to a third of the window width less 10dp. For example, a 1080px window
     * at density 3 gives 360 - 30 = 330px. getContext() must be an Activity for the cast to work,
     * and the view's layout params must be ConstraintLayout params.
     */
    private void setLayoutParams(BaseViewHolder holder, int resId) {
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) holder.getView(resId).getLayoutParams();
        param.height = DisplayUtil.getWindowsWidth((Activity) getContext()) / 3 - DisplayUtil.dp2px(getContext(), 10);
        holder.getView(resId).setLayoutParams(param);
    }
}
