/*
 * Builds a rounded-rectangle path whenever the view's size changes and clips each image draw to
 * it, so the outline always matches the current bounds.
 */
package com.ly.ui_libs.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners (8dp).
 */
public class RoundCircleImageView extends AppCompatImageView {

    private final float radius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundCircleImageView(Context context) {
        this(context, null);
    }

    public RoundCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8dp radius is converted to pixels once; at a display density of 2.0 it becomes 16px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // reset drops the outline built for the previous size; without it addRoundRect would add a
        // second rectangle to the same path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving before clipping and restoring to that count afterwards keeps the clip limited to
        // the picture that super.onDraw draws.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
