package com.talravik.timevessel.Utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for the dkplayer video view.
 */
public class DkplayerUtils {

    /**
     * Detaches the view from its current parent, so the one shared player can be added to another
     * page. A view without a parent is left as it is.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }
}
