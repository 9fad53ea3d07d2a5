/*
 * Inflates a small search-condition menu into a focusable PopupWindow that drops down below an
 * anchor view and reports which of its two text items was tapped. The constructor builds the
 * window once, and show can then be called repeatedly. setPopItemClick wires both items so that a
 * tap reports a fixed code and closes the window.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ly.ui_libs.R;
import com.talravik.baselibs.utils.DisplayUtil;

/**
 * 搜索条件弹窗
 */
public class SearchPopupWindow {
    private PopupWindow popupWindow;
    private View contentView;
    public SearchPopupWindow(Context context){
        contentView   = LayoutInflater.from(context).inflate(R.layout.popup_search, null);
        // Width is a fixed 100dp converted to pixels for the device density, and height follows
        // the inflated layout. The final true makes the window focusable.
        popupWindow = new PopupWindow(contentView, DisplayUtil.dip2px(context,100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            Log.i("mengdd", "onTouch : ");

            return false;
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置一个空的背景
    }

    public void show(View parent){
        popupWindow.showAsDropDown(parent);
    }

    public void setPopItemClick(PopItemClick click){
        // Tapping text_comm reports 1 and tapping text_shop reports 2. The listener runs before
        // dismiss, and click must be non-null or the first tap throws. Calling this again replaces
        // both handlers.
        contentView.findViewById(R.id.text_comm).setOnClickListener(v->{
            click.onclick(1);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.text_shop).setOnClickListener(v->{
            click.onclick(2);
            popupWindow.dismiss();
        });
    }
    public interface PopItemClick{
        void onclick(int position);
    }
}
