/*
 * Lists recommenders with a checkbox that is ticked only on the row whose numeric id equals
 * selectedId, so at most one id is selected.
 */
package com.ly.ui_libs.adaper;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.Entity;

import java.util.List;

/**
 * 推荐人弹窗列表适配器
 */
public class RemmendPopAdapter extends BaseQuickAdapter<Entity, BaseViewHolder> {
    /**
     * -1 means nothing is selected.
     */
    private int selectedId = -1;
    public RemmendPopAdapter(List<Entity> list) {
        super(R.layout.item_pop_recommend,list);
    }
    @Override
    protected void convert(BaseViewHolder holder, Entity entity){
        holder.setText(R.id.item_pop_name,entity.name);
        CheckBox box = holder.getView(R.id.item_pop_check);
        // entity.id must parse as an int, or binding throws NumberFormatException.
        box.setChecked(selectedId == Integer.parseInt(entity.id));
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        // Does not refresh the rows; the caller must notify the adapter so the checkboxes repaint.
        this.selectedId = selectedId;
    }
}
