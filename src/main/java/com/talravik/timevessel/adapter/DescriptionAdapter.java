/*
 * Shows each string from the list in a single text view, one row per string, with no formatting.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;

import java.util.List;

public class DescriptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DescriptionAdapter(List<String> data) {
        super(R.layout.item_text_none, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.text_spec, item);
    }
}
