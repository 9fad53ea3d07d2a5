// Stand-in for kelin BannerView's com.kelin.banner.view.NumberIndicatorView (JitPack only; not served by any
// Maven registry): shows "page/pages" for the BannerView beside it in the same parent.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumberIndicatorView extends TextView {

    public NumberIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showPage(int index, int count) {
        setText(count == 0 ? "" : (index + 1) + "/" + count);
    }
}
