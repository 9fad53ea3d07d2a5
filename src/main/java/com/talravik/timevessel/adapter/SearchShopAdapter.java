/*
 * Binds shop search rows: logo, name, follower count and a star rating, plus up to three previews
 * of the shop's goods. All three preview groups are hidden first and then shown one by one as
 * goods_list has more entries, so a recycled row never keeps previews from an earlier shop. The
 * go-shop text and the three preview images are registered as child click views for the host to
 * handle.
 */
package com.talravik.timevessel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.searchShopResult;

import java.util.List;

public class SearchShopAdapter extends BaseQuickAdapter<searchShopResult.searchShopInfo, BaseViewHolder> {

    public SearchShopAdapter(List<searchShopResult.searchShopInfo> data) {
        super(R.layout.item_search_shop, data);
        addChildClickViewIds(R.id.text_go_shop, R.id.img_shop_comm, R.id.img_shop_comm1, R.id.img_shop_comm2);
    }

    @Override
    protected void convert(BaseViewHolder holder, searchShopResult.searchShopInfo item) {
        // The logo is drawn with a corner radius of 20, twice the 10 used for the goods previews
        // below.
        ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_logo), item.thumb_image, 20f);
        holder.setText(R.id.text_name, item.name);
        holder.setText(R.id.text_like_num, item.collect_num + "人关注");
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        // praise_rate must be a numeric string. Float.parseFloat throws NumberFormatException on
        // other text and NullPointerException on null.
        ratingBar.setRating(Float.parseFloat(item.praise_rate));
        holder.setGone(R.id.group4, true);
        holder.setGone(R.id.group5, true);
        holder.setGone(R.id.group6, true);
        // goods_list must be non-null. With two goods, group4 and group5 are shown and group6
        // stays gone; with an empty list only the shop header is visible.
        if (item.goods_list.size() > 0) {
            holder.setVisible(R.id.group4, true);
            holder.setVisible(R.id.img_shop_comm, true);
            holder.setVisible(R.id.text_price_1, true);
            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_shop_comm), item.goods_list.get(0).thumb_image, 10f);
            holder.getView(R.id.text_price_1).setVisibility(View.VISIBLE);
            holder.setText(R.id.text_price_1, "¥ " + item.goods_list.get(0).sale_price);
        }
        if (item.goods_list.size() > 1) {
            holder.setVisible(R.id.group5, true);
            // The second goods item goes into img_shop_comm2, and the third, below, into
            // img_shop_comm1.
            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_shop_comm2), item.goods_list.get(1).thumb_image, 10f);
            holder.getView(R.id.text_price_2).setVisibility(View.VISIBLE);
            holder.setText(R.id.text_price_2, "¥ " + item.goods_list.get(1).sale_price);
        }
        if (item.goods_list.size() > 2) {
            holder.setVisible(R.id.group6, true);
            holder.setVisible(R.id.img_shop_comm1, true);
            holder.setVisible(R.id.text_price_3, true);
            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_shop_comm1), item.goods_list.get(2).thumb_image, 10f);
            holder.getView(R.id.text_price_3).setVisibility(View.VISIBLE);
            holder.setText(R.id.text_price_3, "¥ " + item.goods_list.get(2).sale_price);
        }
    }
}
