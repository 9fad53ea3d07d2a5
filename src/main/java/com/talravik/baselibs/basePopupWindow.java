package com.talravik.baselibs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the app's popups. The constructor keeps the context, then sets the content view from
 * initContentView() and the size from initWidth()/initHeight(), so a subclass can use what it
 * inflated there right after super(context). The popup takes focus and closes on a touch outside.
 */
public abstract class basePopupWindow extends PopupWindow {

    protected Context context;

    public basePopupWindow(Context context) {
        super(context);
        // Set before initContentView() runs, so a subclass can inflate with context there.
        this.context = context;
        // Runs before the subclass's field initializers; a field that has an initializer and is
        // set in initContentView() is overwritten once super returns.
        setContentView(initContentView());
        setWidth(initWidth());
        setHeight(initHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        // Without a background, older PopupWindow versions ignore outside touches and never
        // dismiss.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract View initContentView();

    protected abstract int initWidth();

    protected abstract int initHeight();
}
