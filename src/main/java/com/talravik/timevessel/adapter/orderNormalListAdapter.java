/*
 * Binds each order record to one row of the normal-order layout: rounded thumbnail, name,
 * quantity, unit price, a combined total-and-freight line and the order number. The send view is
 * registered for item-child clicks.
 */
package com.talravik.timevessel.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.OrderNormalList;

import java.util.List;

public class orderNormalListAdapter extends BaseQuickAdapter<OrderNormalList.OrderInfo, BaseViewHolder> {
    public orderNormalListAdapter(List<OrderNormalList.OrderInfo> data) {
        super(R.layout.item_order_normal, data);
        addChildClickViewIds(R.id.text_send);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderNormalList.OrderInfo item) {
        // The radius argument here is 6, while the chat goods rows pass 5, so the two lists round
        // their thumbnails differently.
        ImageLoaderManager.getInstance().displayImageForRadius(holder.getView(R.id.img_goods),item.thumb_image,6);
        holder.setText(R.id.text_goods_name,item.goods_name);
        holder.setText(R.id.text_num,"x"+item.goods_num);
        holder.setText(R.id.text_price,"¥"+item.goods_price);
        // Total and freight share one text view, separated by four spaces, with both values shown
        // as they arrive.
        holder.setText(R.id.text_money,"合计: ¥"+item.pay_price+"    运费: ¥"+item.delivery_fee);
        holder.setText(R.id.text_order_no,"订单号："+item.order_no);
    }
}
