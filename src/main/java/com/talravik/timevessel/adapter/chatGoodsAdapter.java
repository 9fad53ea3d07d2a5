/*
 * Binds each goods record to one row of the chat goods layout, with a rounded thumbnail, name and
 * price. It registers the send view so taps on it reach the item-child click listener rather than
 * the row click.
 */
package com.talravik.timevessel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public class chatGoodsAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
    public chatGoodsAdapter(List<GoodsInfo> data) {
        super(R.layout.item_chat_goods, data);
        addChildClickViewIds(R.id.text_send);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsInfo item) {
        ImageLoaderManager.getInstance().displayImageForRadius(holder.getView(R.id.img_goods),item.thumb_image,5);
        holder.setText(R.id.text_goods_name,item.goods_name);
        // The price is sale_price with a yen sign in front, shown as given with no formatting or
        // rounding.
        holder.setText(R.id.text_price,"￥"+item.sale_price);
    }
}
