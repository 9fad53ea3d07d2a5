/*
 * Binds collected goods into list rows with image, name, collect count and price, and switches
 * between the image_add_car icon and the text_invalid label by status. Taps on the icon, the
 * delete view and the goods card go to the child-click listener.
 */
package com.talravik.timevessel.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.CollectGoodsResult;

import java.util.List;

public class CollectGoodsAdapter extends BaseQuickAdapter<CollectGoodsResult.CollectGoods, BaseViewHolder> {
    public CollectGoodsAdapter(@Nullable List<CollectGoodsResult.CollectGoods> data) {
        super(R.layout.item_collect_goods, data);
        addChildClickViewIds(R.id.image_add_car, R.id.tv_delete, R.id.constraint_goods);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectGoodsResult.CollectGoods collectGoods) {
        ImageLoaderManager.getInstance()
                .displayImageForView((ImageView) baseViewHolder.getView(R.id.image_goods), collectGoods.thumb_image);
        baseViewHolder.setText(R.id.text_goods_name, collectGoods.goods_name);
        baseViewHolder.setText(R.id.text_collect_num, collectGoods.collect_num + "人收藏");
        baseViewHolder.setText(R.id.text_goods_price, collectGoods.sale_price);
        // Only status 1 shows the image_add_car icon and hides text_invalid; any other status,
        // such as 0, hides the icon, so that tap cannot be made, and shows text_invalid.
        if (collectGoods.status == 1) {
            baseViewHolder.setVisible(R.id.image_add_car, true);
            baseViewHolder.setGone(R.id.text_invalid, true);
        } else {
            baseViewHolder.setVisible(R.id.text_invalid, true);
            baseViewHolder.setGone(R.id.image_add_car, true);
        }
    }
}
