package com.ly.ui_libs.views.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView for viewing a photo: the picture is fitted into the view, can be zoomed up to 3x
 * with two fingers, zoomed to 2x and back with a double tap, and moved with one finger while
 * zoomed. While zoomed, a pager around it does not take the drag over.
 */
public class EasePhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /** Fits the picture into the view. */
    private Matrix baseMatrix;
    /** The user's zoom and move, applied after baseMatrix. */
    private Matrix suppMatrix;
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        // setImageMatrix takes effect only with ScaleType.MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The zoom stays between 1 and 3. At 2.5 a factor of 1.5 would give 3.75, so it
                // stops at 3.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                zoomTo(target, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1, even 3, goes back to 1 on a double tap; at 1 it goes to 2.
                zoomTo(getScale() > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At scale 1 the picture fits the view and applyMatrix would centre it again, so
                // there is nothing to move.
                if (getScale() <= 1f) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        // Covers a picture set from XML while the super constructor ran, before the matrices
        // existed.
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /**
     * Fits a new picture or a new view size and drops any zoom. The super constructor can set a
     * picture before the matrices exist; the constructor calls this again once they do.
     */
    private void updateBaseMatrix() {
        if (baseMatrix == null) {
            return;
        }
        Drawable d = getDrawable();
        suppMatrix.reset();
        // A picture with no size (intrinsic size of -1) or a view not yet laid out leaves the
        // picture untransformed.
        if (d == null || getWidth() <= 0 || getHeight() <= 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            baseMatrix.reset();
        } else {
            // Fits the whole picture, keeping its shape, and centres it. 1000x500 in 500x500
            // becomes 500x250 at y 125.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // Zoom is always uniform, so the x scale is the zoom, and 1 means fitted.
        return values[Matrix.MSCALE_X];
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // Relative to the current zoom. Going from 2 to 3 scales by 1.5 about the focus point.
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the picture covering the view where it is larger than the view, and centred where it
     * is smaller, then shows it.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            // The correction goes into suppMatrix, so drawMatrix is built again below to include
            // it.
            suppMatrix.postTranslate(correction(rect.left, rect.right, getWidth()),
                    correction(rect.top, rect.bottom, getHeight()));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            // Smaller than the view: centre it. With size 500, length 250 and start 100 this moves
            // it by 25, to start at 125.
            return (size - length) / 2 - start;
        }
        // Larger than the view: close any gap at either edge. A start of 20 moves it by -20.
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        if (parent != null) {
            // Worked out again on every event. The pager can take the drag only while the picture
            // is not zoomed and one finger is down.
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Taking every event keeps the rest of the gesture coming here for the detectors.
        return true;
    }
}
