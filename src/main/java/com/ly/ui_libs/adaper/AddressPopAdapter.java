/*
 * Binds each address region to a plain text row, showing only its region_name in text_spec.
 */
package com.ly.ui_libs.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.talravik.baselibs.model.AddressItem;

import java.util.List;

/**
 * 地址选择弹窗适配器
 */
public class AddressPopAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {
    public AddressPopAdapter(List<AddressItem> list) {
        super(R.layout.item_text_nobg,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressItem item) {
        holder.setText(R.id.text_spec,item.region_name);
    }
}
