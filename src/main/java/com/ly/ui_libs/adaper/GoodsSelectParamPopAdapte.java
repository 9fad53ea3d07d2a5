/*
 * Renders the options of a single spec as tappable text cells. Sold-out options are greyed out,
 * and the option whose spec_no matches the stored selection is highlighted. Taps on item_text are
 * registered as child clicks, so the host reacts through the adapter's child click listener.
 */
package com.ly.ui_libs.adaper;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.goodsSpecInfo;

import java.util.List;

/**
 * 单种规格列表
 */
public class GoodsSelectParamPopAdapte extends BaseQuickAdapter<goodsSpecInfo, BaseViewHolder> {
    private goodsSpecInfo selected_spec;
    public GoodsSelectParamPopAdapte(List<goodsSpecInfo> list) {
        super(R.layout.item_pop_select_param,list);
        addChildClickViewIds(R.id.item_text);
    }
    public void setSelected_spec(goodsSpecInfo spec){
        // Only rows bound afterwards use the new value, so the caller must refresh the list to
        // repaint it.
        this.selected_spec = spec;
    }
    @Override
    protected void convert(BaseViewHolder holder, goodsSpecInfo spec){

        holder.setText(R.id.item_text,spec.spec_name);
        TextView textView = holder.getView(R.id.item_text);
        // A stock of zero disables the cell and shows the sold-out mark. Any other stock
        // re-enables the cell, which is needed because a recycled cell may still be disabled.
        if(spec.stock == 0){
            //售罄处理
            textView.setEnabled(false);
            holder.getView(R.id.img_que).setVisibility(View.VISIBLE);
            textView.setTextColor(getContext().getResources().getColor(R.color.gray_666666));
        }else {
            textView.setEnabled(true);
            holder.getView(R.id.img_que).setVisibility(View.GONE);
            if (selected_spec != null && selected_spec.spec_no.equals(spec.spec_no)) {
                textView.setBackgroundResource(R.drawable.shape_f1f6ff_radius_5);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_3478F6));
            } else {
                textView.setBackgroundResource(R.drawable.shape_f2f2f2_radius_5);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_333333));
            }
        }
    }
}
