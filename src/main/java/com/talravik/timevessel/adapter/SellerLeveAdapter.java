/*
 * Binds seller level rows into the refund-reason layout, showing each level's name with a check
 * box that mirrors the item's isSelected flag.
 */
package com.talravik.timevessel.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.SellerLevelResult;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SellerLeveAdapter extends BaseQuickAdapter<SellerLevelResult.SellerLevel, BaseViewHolder> {
    public SellerLeveAdapter(List<SellerLevelResult.SellerLevel> data) {
        super(R.layout.item_refund_reason, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SellerLevelResult.SellerLevel item) {
        holder.setText(R.id.tv_content, item.seller_level_name);
        CheckBox item_checked = holder.getView(R.id.item_checked);
        // The box is set from the model only here, so a change to isSelected shows only after the
        // row is bound again.
        item_checked.setChecked(item.isSelected);

    }
}
