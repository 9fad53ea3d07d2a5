package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view of the goods detail and "me" pages: a NestedScrollView, so lists inside it
 * scroll together with the page.
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    /**
     * This constructor is needed for inflation; a layout naming this view fails to inflate without
     * it.
     */
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
