/*
 * Binds search-result goods rows. The thumbnail goes through the shared image loader into the
 * row's image view, and the name, sale price, recommend count and sales count are written as text.
 * The two counts follow fixed Chinese labels.
 */
package com.talravik.timevessel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.GoodsInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchCommAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
    public SearchCommAdapter(List<GoodsInfo> data) {
        super(R.layout.item_search_comm, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GoodsInfo item) {
        ImageLoaderManager.getInstance().displayImageForView((ImageView) holder.getView(R.id.img_comm), item.thumb_image);
        holder.setText(R.id.text_content, item.goods_name);
        // sale_price is shown exactly as given, with no currency sign or number formatting added
        // here.
        holder.setText(R.id.text_price_int, item.sale_price);
        holder.setText(R.id.text_recommend_num, "推荐人数 " + item.recommend_num);
        holder.setText(R.id.text_sale_num, "售出" + item.sale_num);

    }
}
