/*
 * Call bindPager once the Banner exists; until then the layout still swallows every touch it
 * receives.
 */
package com.talravik.timevessel.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;

/**
 * 自定义ConstraintLayout
 * 将自身收到的触摸事件转发给绑定的Banner（图片轮播）组件
 * 并始终消费该触摸事件
 */
public class NoTouchConstraintLayout extends ConstraintLayout {
    private Banner pager;
    public NoTouchConstraintLayout(Context context) {
        super(context);
    }
    public NoTouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pager != null) {
            pager.onTouchEvent(event);
        }
        // Returning true even when unbound claims the gesture's DOWN event, so the rest of that
        // gesture keeps arriving here instead of passing to parent views.
        return true;
    }
    public void bindPager(Banner pager) {
        this.pager = pager;
    }
}
