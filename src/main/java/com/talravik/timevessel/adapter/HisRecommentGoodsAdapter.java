/*
 * Binds each GoodsInfo into an item_his_remmend card for a BaseQuickAdapter list. convert sizes
 * the goods image from the activity's window width and loads it with rounded corners. It then
 * fills in the name, price and sold count, and shows the recommend-rate and authority-level rows
 * only when their strings are non-empty. The Activity passed to the constructor is used only for
 * those size calculations.
 */
package com.talravik.timevessel.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public class HisRecommentGoodsAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
    private Activity activity;

    public HisRecommentGoodsAdapter(Activity activity, @Nullable List<GoodsInfo> data) {
        super(R.layout.item_his_remmend, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsInfo goodsInfo) {

        // The image fills the cell's width and its height is half the window width minus 20dp; on
        // a 1080px-wide screen at density 3 that is 540 - 60 = 480px.
        ViewGroup.LayoutParams params = holder.getView(R.id.img_goods).getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtil.getWindowsWidth(activity) / 2 -
                DisplayUtil.dp2px(activity, 20);
        holder.getView(R.id.img_goods).setLayoutParams(params);


        ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_goods), goodsInfo.thumb_image, 8);
        holder.setText(R.id.item_text_name, goodsInfo.goods_name);
        // Recycled holders can keep a previous item's visibility, so both branches set it
        // explicitly. A null or empty string hides the row with GONE, which also frees its space.
        if (goodsInfo.recommend_rate != null && !goodsInfo.recommend_rate.isEmpty()) {
            holder.setVisible(R.id.linearLayout3, true);
            holder.setText(R.id.text_recommend, goodsInfo.recommend_rate);
        } else {
            holder.setGone(R.id.linearLayout3, true);
        }

        if (goodsInfo.authority_level != null && !goodsInfo.authority_level.isEmpty()) {
            holder.setVisible(R.id.linearLayout6, true);
            holder.setText(R.id.text_authority_level, goodsInfo.authority_level);
        } else {
            holder.setGone(R.id.linearLayout6, true);
        }
        holder.setText(R.id.item_goods_price, goodsInfo.sale_price);
        holder.setText(R.id.text_sale_num, "售出" + goodsInfo.sale_num);
    }
}
