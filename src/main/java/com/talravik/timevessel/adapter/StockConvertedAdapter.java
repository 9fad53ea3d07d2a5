/*
 * Binds stock exchange history rows, each showing when the exchange happened and how many shares
 * were exchanged, both behind fixed Chinese labels.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.StockExchangeItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StockConvertedAdapter extends BaseQuickAdapter<StockExchangeItem, BaseViewHolder> {
    public StockConvertedAdapter(List<StockExchangeItem> data) {
        super(R.layout.item_stock_converted, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StockExchangeItem item) {
        holder.setText(R.id.textTime,"兑换时间："+item.created_time);
        // equity_num is shown as given, followed by the share unit, with no number formatting
        // here.
        holder.setText(R.id.textNum,item.equity_num+"股");
    }
}
