/*
 * Binds bill entries into list rows showing a signed amount, the remark text and the creation
 * time, with a divider under every row but the last.
 */
package com.talravik.timevessel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.BillResult;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<BillResult.BillInfo, BaseViewHolder> {
    public BillListAdapter(@Nullable List<BillResult.BillInfo> data) {
        super(R.layout.item_bill_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillResult.BillInfo billInfo) {
        // Only change_type 1 gets a plus sign: amount 20 shows "+ 20", while any other type, such
        // as 2, shows "- 20".
        if (billInfo.change_type == 1) {
            baseViewHolder.setText(R.id.text_bill_amount, "+ " + billInfo.amount);
        } else {
            baseViewHolder.setText(R.id.text_bill_amount, "- " + billInfo.amount);
        }
        baseViewHolder.setText(R.id.text_bill_name, billInfo.remarks);
        baseViewHolder.setText(R.id.text_bill_time, billInfo.created_time);
        // The last row's divider is made invisible, which keeps its space instead of removing it.
        baseViewHolder.setVisible(R.id.itemLine,getItemPosition(billInfo) != getItemCount()-1);
    }
}
