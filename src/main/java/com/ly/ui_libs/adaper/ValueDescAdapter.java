/*
 * Binds value description entries to title and value rows. Titles are drawn in a faux bold, and a
 * divider line shows on the first row only.
 */
package com.ly.ui_libs.adaper;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.talravik.baselibs.model.ValueDescInfo;

import java.util.List;

/**
 * 价值说明列表适配器
 */
public class ValueDescAdapter extends BaseQuickAdapter<ValueDescInfo, BaseViewHolder> {
    public ValueDescAdapter(List<ValueDescInfo> list) {
        super(R.layout.item_value_desc,list);
    }
    @Override
    protected void convert(BaseViewHolder holder, ValueDescInfo valueDescInfo) {
        holder.setText(R.id.textTitle,valueDescInfo.title);
        holder.setText(R.id.textValue,valueDescInfo.value_desc);
        //标题加粗处理
        TextPaint paint = ((TextView)holder.getView(R.id.textTitle)).getPaint();
        // Filling and stroking the glyphs thickens the title text for a bold look without changing
        // the typeface. The paint belongs to this title view, so each bind reapplies it.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//设置填充方式为填充并描边
        paint.setStrokeWidth(1.5f);//设置描边宽度
        // getItemPosition gives the item's index in the data, so only index 0 shows itemLine and
        // every other row has it hidden.
        holder.setVisible(R.id.itemLine,getItemPosition(valueDescInfo) == 0);
    }
}
