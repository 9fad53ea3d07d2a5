/*
 * Binds each goods parameter to a two-part row, with its name as the title and its child field as
 * the content, for the goods detail parameter dialog.
 */
package com.ly.ui_libs.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.goodsParams;

import java.util.List;

/**
 * 商品详情查看参数弹窗适配器
 */
public class GoodsParamPopAdapter extends BaseQuickAdapter<goodsParams, BaseViewHolder> {
    public GoodsParamPopAdapter(List<goodsParams> list) {
        super(R.layout.item_pop_goods_param,list);
    }
    @Override
    protected void convert(BaseViewHolder holder, goodsParams params){
        holder.setText(R.id.text_title,params.name);
        holder.setText(R.id.text_content,params.child);
    }
}
