/*
 * Shows bookable time slots as "start-end" text and styles the row at selectedPosition differently
 * from the others. When isToady is true, each bind also passes the current time of day and the
 * slot's end time to TimeUtils.beforeCalendar.
 */
package com.talravik.timevessel.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.baselibs.utils.TimeUtils;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.TimeSlot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DoorStepAdapter extends BaseQuickAdapter<TimeSlot, BaseViewHolder> {

    /**
     * -1 marks no selection and is compared with each row's index from getItemPosition.
     */
    private int selectedPosition = -1;

    /**
     * While this is false, the current-time step in convert is skipped.
     */
    private boolean isToady = false;

    public DoorStepAdapter(List<TimeSlot> timeSlots) {
        super(R.layout.item_doorstep_time, timeSlots);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeSlot item) {
        //判断日期是否为今天
        if (isToady) {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式

            //当前系统时间
            String now = df.format(new Date());// new Date()为获取当前系统时间
            try {
                // Both values are parsed from the "HH:mm" pattern, so only the time of day is
                // compared. An endTime in another form throws ParseException, which is printed,
                // and the row still binds.
                TimeUtils.beforeCalendar(df.parse(now), df.parse(item.endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        TextView textTime = holder.getView(R.id.text_time);
        textTime.setText(item.startTime + "-" + item.endTime);
        // The selected row gets the shape_blue_k_10 background with text_gray_666666 text, and
        // other rows get shape_f6f6f6_10 with text_blue_3478f6. Both branches set both properties
        // so a recycled view doesn't keep the other style.
        if (getItemPosition(item) == selectedPosition) {
            holder.getView(R.id.ll_item).setBackgroundResource(R.drawable.shape_blue_k_10);

            textTime.setTextColor(getContext().getResources().getColor(R.color.text_gray_666666));
        } else {
            holder.getView(R.id.ll_item).setBackgroundResource(R.drawable.shape_f6f6f6_10);
            textTime.setTextColor(getContext().getResources().getColor(R.color.text_blue_3478f6));
        }

    }
}
