/*
 * Glide target that turns the loaded bitmap into a drawable and installs it in a
 * MyDrawableWrapper, so the wrapper can show an image that arrives asynchronously.
 */
package com.ly.lib_image_loader.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapTarget extends CustomTarget<Bitmap> {

    private MyDrawableWrapper drawableWrapper;
    private Context context;

    public BitmapTarget(Context context, MyDrawableWrapper drawableWrapper) {
        this.drawableWrapper = drawableWrapper;
        this.context = context;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Building the BitmapDrawable with the context's resources makes its intrinsic width and
        // height follow the display density instead of the bitmap's raw pixel count.
        final Drawable drawable = new BitmapDrawable(context.getResources(), resource);

        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();

        drawableWrapper.setBounds(0, 0, width, height);
        drawableWrapper.setDrawable(drawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
