package com.talravik.baselibs.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Image view helpers.
 */
public class ImageUtils {

    /**
     * Paints the icon's visible pixels in the given colour, keeping its shape.
     */
    public static void setIconColor(ImageView imageView, int a, int r, int g, int b) {
        // Each component runs 0 to 255; a below 255 also fades the icon, since SRC_IN multiplies
        // by its alpha.
        imageView.setColorFilter(Color.argb(a, r, g, b), PorterDuff.Mode.SRC_IN);
    }
}
