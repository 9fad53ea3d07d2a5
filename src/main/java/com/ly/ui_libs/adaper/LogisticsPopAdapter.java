/*
 * Lists logistics entries in the goods-parameter row layout, blanking the title and showing each
 * entry's cp_name as the content.
 */
package com.ly.ui_libs.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.talravik.baselibs.model.LogisticsInfo;

import java.util.List;

/**
 * 查看物流弹窗适配器
 */
public class LogisticsPopAdapter extends BaseQuickAdapter<LogisticsInfo, BaseViewHolder> {
    public LogisticsPopAdapter(List<LogisticsInfo> list) {
        super(R.layout.item_pop_goods_param,list);
    }
    @Override
    protected void convert(BaseViewHolder holder,LogisticsInfo info){
        // Set to empty on every bind, so a reused row never shows a leftover title.
        holder.setText(R.id.text_title,"");
        holder.setText(R.id.text_content,info.cp_name);
    }
}
