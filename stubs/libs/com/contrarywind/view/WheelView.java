// Stand-in for Android-PickerView's com.contrarywind.view.WheelView (contrarywind WheelView, not served by
// any Maven registry). Draws the adapter's items as rows with the current one in the middle between two
// lines. Dragging turns the wheel; on release it settles on the nearest row (a tap on a row moves that row
// to the middle) and tells the listener the index, when it changed. Cyclic wheels go round.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int visibleCount = 5;
    private boolean cyclic = true;
    private int currentItem;

    /** How far the wheel is dragged, in pixels; positive moves the rows down. */
    private float dragOffset;
    private float downY;
    private float lastY;
    private boolean moved;

    /**
     * Styling attributes in attrs are not read, so text size and colours are fixed here; the
     * library view reads them from the layout.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        itemHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    /** Rows shown at once; an even count gets one more so that one row is in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        dragOffset = 0f;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item index at row offset steps from the current one, or -1 where a non-cyclic wheel ends. */
    private int indexAt(int steps) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        int index = currentItem + steps;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int shift = Math.round(dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        int half = visibleCount / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = indexAt(row - shift);
            if (index < 0) {
                continue;
            }
            float rowCenter = centerY + row * itemHeight + rest;
            boolean middle = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            textPaint.setColor(middle ? Color.rgb(0x2a, 0x2a, 0x2a) : Color.rgb(0xa8, 0xa8, 0xa8));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                moved = false;
                disallowParentIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    // A non-cyclic wheel stops at its first and last items.
                    float maxDown = currentItem * itemHeight;
                    float maxUp = (count() - 1 - currentItem) * itemHeight;
                    dragOffset = Math.max(-maxUp, Math.min(maxDown, dragOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                disallowParentIntercept(false);
                int steps;
                if (moved) {
                    steps = -Math.round(dragOffset / itemHeight);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap: the tapped row comes to the middle.
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    steps = 0;
                }
                // The wheel jumps to the target row at once, with no fling or scroll animation,
                // unlike the library view, which glides there.
                dragOffset = 0f;
                settle(steps);
                return true;
            default:
                return true;
        }
    }

    private void settle(int steps) {
        int target = indexAt(steps);
        if (target < 0) {
            target = currentItem + steps < 0 ? 0 : count() - 1;
        }
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(target);
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
