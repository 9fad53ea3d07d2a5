/*
 * Lists refund reasons with one checkbox per row, whose state comes from each entity's isSelected
 * flag. The adapter never changes the flag itself.
 */
package com.ly.ui_libs.adaper;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.Entity;

import java.util.List;

/**
 * 退款原因列表适配器
 */
public class RefundReasonAdapter extends BaseQuickAdapter<Entity, BaseViewHolder> {
    public RefundReasonAdapter(List<Entity> list) {
        super(R.layout.item_refund_reason,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Entity entity){
        holder.setText(R.id.tv_content,entity.name);
        CheckBox box = holder.getView(R.id.item_checked);
        // Set on every bind, so a recycled row never keeps another row's tick.
        box.setChecked(entity.isSelected);
    }

}
