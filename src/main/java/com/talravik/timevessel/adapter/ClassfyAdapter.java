/*
 * Binds category entries into rows showing each category name and a checkbox driven by the model's
 * isSelected flag.
 */
package com.talravik.timevessel.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.PlatformCategoryResult;

import java.util.List;

public class ClassfyAdapter extends BaseQuickAdapter<PlatformCategoryResult.Category, BaseViewHolder> {
    public ClassfyAdapter(@Nullable List<PlatformCategoryResult.Category> data) {
        super(R.layout.item_refund_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlatformCategoryResult.Category s) {
        // Both the name and the box are set from the model on each bind; nothing here writes a tap
        // on the box back to isSelected, so a rebind restores the flag's state.
        baseViewHolder.setText(R.id.tv_content, s.category_name);
        ((CheckBox) baseViewHolder.getView(R.id.item_checked)).setChecked(s.isSelected);
    }
}
