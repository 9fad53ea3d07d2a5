/*
 * Month picker in a popup. Two wheels choose a year and a month, a label shows the choice as
 * year-month, and confirm hands both strings to a listener before closing. The constructor seeds
 * the wheels and the stored strings with today's year and month. Each wheel handler then updates
 * year_str or month_str and refreshes the label, so the strings always match what the label shows.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ly.ui_libs.adaper.ArrayWheelAdapter;
import com.ly.ui_libs.databinding.PopTimePickerBinding;
import com.talravik.baselibs.basePopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间筛选器
 */
public class TimePickerPopupWindow extends basePopupWindow {
    private PopTimePickerBinding binding;
    private onTimeSelectedListener listener;
    /**
     * month_str always has two digits, with a leading zero for months below 10; for example, 3
     * becomes "03".
     */
    private String year_str,month_str;

    public void setOnTimeSelectedListener(onTimeSelectedListener listener){
        this.listener = listener;
    }

    public TimePickerPopupWindow(Context context) {
        super(context);
        // binding is assigned only in initContentView, which must have run before the constructor
        // body starts.
        binding.textCancel.setOnClickListener(v->{
            dismiss();
        });
        binding.textConfirm.setOnClickListener(v->{
            if(listener != null) listener.onTimeSelected(year_str,month_str);
            dismiss();
        });
        //时间相关初始化
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1.
        int month = calendar.get(Calendar.MONTH)+1;
        year_str = year+"";
        if(month<10){
            month_str = "0"+month;
        }else{
            month_str = ""+month;
        }
        binding.textTime.setText(year_str+"-"+month_str);
        //年份选择器初始化
        List<String> yearlist = new ArrayList<>();
        // Builds the years from 2018 through the current year, which is year-2017 entries. The
        // last entry is the current year, so the wheel starts at size-1.
        for(int i=0;i<year-2017;i++){
            yearlist.add(""+(i+2018));
        }
        binding.wheelviewYear.setAdapter(new ArrayWheelAdapter(yearlist));
        binding.wheelviewYear.setItemsVisibleCount(6);
        binding.wheelviewYear.setCyclic(false);
        binding.wheelviewYear.setCurrentItem(yearlist.size()-1);
        binding.wheelviewYear.setOnItemSelectedListener(index -> {
            year_str = yearlist.get(index);
            binding.textTime.setText(year_str+"-"+month_str);
        });
        //月份选择初始化
        List<String> monthList = new ArrayList<>();
        int init_index = 0;
        // init_index ends as the current month (1-12), and setCurrentItem subtracts one to get the
        // zero-based index. For example, month 3 selects index 2, which shows "3".
        for(int i=0;i<12;i++){
            monthList.add(""+(i+1));
            if(month == i+1){
                init_index = i+1;
            }
        }
        binding.wheelviewMonth.setAdapter(new ArrayWheelAdapter(monthList));
        binding.wheelviewMonth.setItemsVisibleCount(6);
        binding.wheelviewMonth.setCurrentItem(init_index-1);
        binding.wheelviewMonth.setCyclic(false);
        binding.wheelviewMonth.setOnItemSelectedListener(index -> {
            // Wheel entries are unpadded, so the zero is added here to keep month_str at two
            // digits.
            if(Integer.parseInt(monthList.get(index))<10){
                month_str = "0"+monthList.get(index);
            }else{
                month_str = monthList.get(index);
            }
            binding.textTime.setText(year_str+"-"+month_str);
        });

    }

    @Override
    protected View initContentView() {
        binding = PopTimePickerBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface onTimeSelectedListener{
        void onTimeSelected(String year,String month);
    }
}
