package com.ly.lib_image_loader.image;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Placeholder drawable that is handed out before its image has loaded; BitmapTarget sets its
 * bounds and then the loaded drawable, which takes those bounds.
 */
public class MyDrawableWrapper extends DrawableWrapper {

    public MyDrawableWrapper() {
        // Starts with no inner drawable, so it draws nothing until one is set. DrawableWrapper
        // itself needs API 23 or later.
        super(null);
    }

    public MyDrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
