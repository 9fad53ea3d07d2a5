/*
 * Binds recommended-member rows in the add-recommender layout with the member number, nickname and
 * registration time, each shown as given.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.StocksRecommendItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StocksRecommendAdapter extends BaseQuickAdapter<StocksRecommendItem, BaseViewHolder> {
    public StocksRecommendAdapter(List<StocksRecommendItem> data) {
        super(R.layout.item_add_recommender, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StocksRecommendItem item) {
        holder.setText(R.id.recommenderNo, item.sjc_no);
        holder.setText(R.id.itemName, item.nickname);
        holder.setText(R.id.itemTime, item.register_time);
        // The state text is gone on every row here, whatever the item holds.
        holder.setGone(R.id.textState, true);
    }
}
