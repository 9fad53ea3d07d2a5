/*
 * Binds recommended goods into item_recommend_list rows, filling goods, shop and recommendation
 * figures. It picks a status label and a toggle button from the goods and recommendation state.
 * Goods with goods_status 0 hide the toggle and get a red label. Otherwise, recommendation status
 * 1 shows an active label with a stop button, and any other value shows a stopped label with a
 * start button. Clicks on the toggle, delete text, goods image and goods name come back as child
 * clicks.
 */
package com.talravik.timevessel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.MyRecommendResult;

import java.util.List;

public class MyRecommendAdapter extends BaseQuickAdapter<MyRecommendResult.MyRecommendInfo, BaseViewHolder> {


    public MyRecommendAdapter(List<MyRecommendResult.MyRecommendInfo> data) {
        super(R.layout.item_recommend_list, data);
        addChildClickViewIds(R.id.text_delete);
        addChildClickViewIds(R.id.text_set_recommend, R.id.text_delete, R.id.goods_img, R.id.text_goods_name);

    }

    @Override
    protected void convert(BaseViewHolder holder, MyRecommendResult.MyRecommendInfo dataBean) {

        ImageLoaderManager.getInstance().displayImageForView((ImageView) holder.getView(R.id.goods_img), dataBean.goods_info.thumb_image);
        holder
                .setText(R.id.text_shop_name, dataBean.seller_info.seller_name)
                .setText(R.id.text_goods_name, dataBean.goods_info.goods_name)
                .setText(R.id.text_commission, dataBean.goods_info.goods_commission + "%")
                .setText(R.id.recommend_success_num, dataBean.recommend_info.success_num + "件")
                .setText(R.id.text_reasons_name, dataBean.recommend_info.reasons_name)
                .setText(R.id.text_recommend_rate, dataBean.recommend_info.recommend_rate + "%")
        ;
        // Every branch sets both the label and the toggle's visibility, so a recycled row never
        // keeps the other state's look.
        if (dataBean.goods_info.goods_status == 0) {
            holder.setGone(R.id.text_set_recommend, true);
            holder.setTextColorRes(R.id.text_recommend_state, R.color.color_red_fe253b);
            holder.setText(R.id.text_recommend_state, "已下架");

        } else {
            holder.setVisible(R.id.text_set_recommend, true);
            // status is boxed, and longValue() compares its value rather than the object reference
            // that == on two boxes would compare.
            if (dataBean.recommend_info.status.longValue() == 1L) {
                holder.setTextColorRes(R.id.text_recommend_state, R.color.text_blue_3478f6);
                holder.setText(R.id.text_recommend_state, "正在推荐");
                holder.setTextColorRes(R.id.text_set_recommend, R.color.text_blank_111111);
                holder.setBackgroundResource(R.id.text_set_recommend, R.drawable.shape_gray_k_6);
                holder.setText(R.id.text_set_recommend, "停止推荐");
            } else {
                holder.setTextColorRes(R.id.text_recommend_state, R.color.text_blank_111111);
                holder.setText(R.id.text_recommend_state, "停止推荐");
                holder.setTextColorRes(R.id.text_set_recommend, R.color.text_blue_3478f6);
                holder.setBackgroundResource(R.id.text_set_recommend, R.drawable.shape_blue_k_6);
                holder.setText(R.id.text_set_recommend, "开始推荐");

            }
        }


    }
}
