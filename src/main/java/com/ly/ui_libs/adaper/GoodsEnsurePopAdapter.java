/*
 * Binds each customer-rights entry to a title and description row for the goods guarantee dialog.
 */
package com.ly.ui_libs.adaper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.customerRights;

import java.util.List;

/**
 * 商品详情查看保障弹窗适配器
 */
public class GoodsEnsurePopAdapter extends BaseQuickAdapter<customerRights, BaseViewHolder> {
    public GoodsEnsurePopAdapter(List<customerRights> list) {
        super(R.layout.item_pop_ensure,list);
    }
    @Override
    protected void convert(BaseViewHolder holder, customerRights customer){
        holder.setText(R.id.text_title,customer.rights_name);
        // The description is removed when text is empty and shown again when a recycled row gets
        // non-empty text. A null text throws here.
        holder.setGone(R.id.text_content,customer.text.isEmpty());
        holder.setText(R.id.text_content,customer.text);
    }


}
