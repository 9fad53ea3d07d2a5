/*
 * Binds logistics tracking entries into item_logistic rows. Each row shows the entry's status as a
 * display label, followed by its time, above its text. The first row's time line is coloured to
 * stand out.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.LogisticsResult;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.List;

public class LogisticDetailAdapter extends BaseQuickAdapter<LogisticsResult.LogisticInfo, BaseViewHolder> {

    public LogisticDetailAdapter(List<LogisticsResult.LogisticInfo> data) {
        super(R.layout.item_logistic, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsResult.LogisticInfo item) {
        // The status is rewritten on the model itself. A later rebind sees the new label, which
        // matches none of these branches, so it stays as it is. A null status becomes empty, so
        // the text below never prints "null".
        if (item.status == null)
            item.status = "";
        else if (item.status.equals("在途"))
            item.status = "运输中";
        else if (item.status.equals("揽收"))
            item.status = "已揽收";
        else if (item.status.equals("派件"))
            item.status = "已派件";
        else if (item.status.equals("签收"))
            item.status = "已签收";

        // Only the first row gets the highlight colour. Other rows get back the layout's own
        // colour, which is kept on the view at its first bind.
        TextView timeView = helper.getView(R.id.text_time);
        if (timeView.getTag(R.id.text_time) == null)
            timeView.setTag(R.id.text_time, timeView.getTextColors());
        // getItemPosition looks the item up in the adapter data, so 0 means the first entry of the
        // list, not the first visible row.
        if (getItemPosition(item) == 0)
            helper.setTextColorRes(R.id.text_time, R.color.orange_ea4e3d);
        else
            timeView.setTextColor((ColorStateList) timeView.getTag(R.id.text_time));

        // The time line reads as the status label, two spaces, then ftime.
        helper
                .setText(R.id.text_time, item.status + "  " + item.ftime)
                .setText(R.id.text_content, item.context);
    }
}
