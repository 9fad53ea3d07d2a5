/*
 * A sort button made of a label and an arrow icon, inflated from one layout. setSortType stores a
 * mode and recolours both parts to match it. The setters work only after initLayout, which each
 * constructor calls.
 */
package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.ui_libs.R;

public class SearchSortRadio extends LinearLayout {

    private TextView tv_name;
    private ImageView img_type;

    public SearchSortRadio(Context context) {
        super(context);
        initLayout();
    }

    public SearchSortRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public SearchSortRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * 初始化布局
     */
    public void initLayout() {
        // Inflated with attach set to false and then added by hand, so the inflated root stays a
        // child of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_sort_radio, this, false);
        addView(view);
        tv_name = view.findViewById(R.id.tv_name);
        img_type = view.findViewById(R.id.img_type);
    }

    public void setText(String value) {
        tv_name.setText(value);
    }

    /**
     * A later setSortType call replaces this colour.
     */
    public void setTextColor(int color) {
        tv_name.setTextColor(color);
    }

    public void setTextSize(float value) {
        tv_name.setTextSize(value);
    }

    public void setImg(int resId) {
        img_type.setImageResource(resId);
    }

    private int sortType = 0;

    public int getSortType() {
        return sortType;
    }

    /**
     * Mode 0 gives grey text and a plain down arrow. Mode 1 gives dark text and a selected down
     * arrow. Any other value, such as 2 or -1, gives dark text and a selected up arrow.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        if (sortType == 0) {
            tv_name.setTextColor(getResources().getColor(R.color.gray_555555));
            img_type.setImageResource(R.mipmap.solid_arrow_down);
        } else if (sortType == 1) {
            tv_name.setTextColor(getResources().getColor(R.color.blank_111111));
            img_type.setImageResource(R.mipmap.solid_arrow_down_select);
        } else {
            tv_name.setTextColor(getResources().getColor(R.color.blank_111111));
            img_type.setImageResource(R.mipmap.solid_arrow_top_select);
        }
    }
}
