/*
 * Lists complaint reasons, each with a check image that depends on whether the item is in
 * selectedReason. Callers change that list through getSelectedReason and rebind the rows to update
 * the check images.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.ComplaintReasonItem;

import java.util.ArrayList;
import java.util.List;

public class ComplaintReasonAdapter extends BaseQuickAdapter<ComplaintReasonItem, BaseViewHolder> {

    private List<ComplaintReasonItem> selectedReason = new ArrayList<>();

    public ComplaintReasonAdapter(List<ComplaintReasonItem> reason) {
        super(R.layout.item_complaint_reason, reason);
    }

    /**
     * Returns the adapter's own list object, so changes made through it decide each row's check
     * image the next time that row is bound.
     */
    public List<ComplaintReasonItem> getSelectedReason() {
        return selectedReason;
    }

    @Override
    protected void convert(BaseViewHolder holder, ComplaintReasonItem item) {
        holder.setText(R.id.textContent, item.reason_name);
        // contains compares with equals, which means reference identity unless ComplaintReasonItem
        // overrides it.
        if (selectedReason.contains(item)) {
            holder.setImageResource(R.id.imageCheck, R.mipmap.cb_red_yes);
        } else {
            holder.setImageResource(R.id.imageCheck, R.mipmap.cb_blank_no);
        }
    }
}
