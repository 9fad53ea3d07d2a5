/*
 * Binds hot-search keyword rows, each showing its keyword next to a rank badge whose number and
 * background come from the row's position in the data.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.searchHistoryInfo;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<searchHistoryInfo.goodsList, BaseViewHolder> {

    public SearchHotAdapter(List<searchHistoryInfo.goodsList> data) {
        super(R.layout.item_search_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, searchHistoryInfo.goodsList item) {
        int position = getItemPosition(item);
        // The first three positions get red, orange and yellow gradients and every later position
        // a brown shape. Every branch sets a background, so a recycled row never keeps an old one.
        if (position == 0) {
            holder.setBackgroundResource(R.id.text_index, R.drawable.shape_gradient_red_3);
        } else if (position == 1) {
            holder.setBackgroundResource(R.id.text_index, R.drawable.shape_gradient_orange_3);
        } else if (position == 2) {
            holder.setBackgroundResource(R.id.text_index, R.drawable.shape_gradient_yellow_3);
        } else {
            holder.setBackgroundResource(R.id.text_index, R.drawable.shape_brown_3);
        }
        // The expression is evaluated left to right, so the int sum happens before the string
        // join: position 0 shows "1", not "01".
        holder.setText(R.id.text_index, position + 1 + "");
        holder.setText(R.id.text_name, item.keyword);


    }
}
