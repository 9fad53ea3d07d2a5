/*
 * Binds indirect share detail rows showing a member number, a creation time and the share count
 * with a leading plus sign, all as given.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.StocksIndirectItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StocksIndirectAdapter extends BaseQuickAdapter<StocksIndirectItem, BaseViewHolder> {
    public StocksIndirectAdapter(List<StocksIndirectItem> data) {
        super(R.layout.item_details_indirect, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StocksIndirectItem item) {
        holder.setText(R.id.recommenderNo, item.sjc_no);
        holder.setText(R.id.itemTime, item.created_time);
        // The plus sign is prepended to the text as is, without looking at the value of
        // equity_num.
        holder.setText(R.id.stockNum, "+" + item.equity_num);
    }
}
