package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The app's load-more footer: the classic arrow, progress and title footer, used as the default
 * footer of every SmartRefreshLayout.
 */
public class MyFooter extends ClassicsFooter {

    public MyFooter(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) constructor lets the footer be declared in XML layouts.
     */
    public MyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
