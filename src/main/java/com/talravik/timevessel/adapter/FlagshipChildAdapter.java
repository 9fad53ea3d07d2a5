/*
 * Sizes each goods card to half the app screen width minus 30dp, so two cards together take the
 * screen width less 60dp in the horizontal list. It then fills in the rounded thumbnail, name,
 * recommend count and price.
 */
package com.talravik.timevessel.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public class FlagshipChildAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {

    public FlagshipChildAdapter(List<GoodsInfo> data) {
        super(R.layout.item_flagship_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfo item) {
        ConstraintLayout layout = holder.getView(R.id.cl_item);
        // The cast needs cl_item's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        // Example: a 1080 px app width at density 3 gives 540 - 90 = 450 px per card.
        linearParams.width = (ScreenUtils.getAppScreenWidth() / 2) - SizeUtils.dp2px(30);
        layout.setLayoutParams(linearParams);
        // The radius of 1 goes to the loader as given, without a dp conversion.
        ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.roundCircleImageView), item.thumb_image, 1);
        holder.setText(R.id.text_goods_name, item.goods_name);
        holder.setText(R.id.recommend_num, "推荐人数：" + item.recommend_num);
        holder.setText(R.id.text_price, "¥ " + item.sale_price);
    }
}
