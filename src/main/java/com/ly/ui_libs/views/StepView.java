package com.ly.ui_libs.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of progress steps, such as "申请 - 商家审核 - 物流 - 完成": each step is a dot with its name
 * below, and lines join the dots. Steps are numbered from 1; selectedStep(n) marks steps 1 to n as
 * reached (blue) and the rest as to come (grey). With setIsrefuse(true) the selected step is shown
 * as refused (red).
 */
public class StepView extends View {

    private static final int COLOR_REACHED = Color.parseColor("#3478F6");
    private static final int COLOR_TODO = Color.parseColor("#CCCCCC");
    private static final int COLOR_TODO_TEXT = Color.parseColor("#999999");
    private static final int COLOR_REFUSE = Color.parseColor("#F5453D");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float textGap;

    private List<String> steps = new ArrayList<>();
    private int selected;
    private boolean isRefuse;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotRadius = dp(5);
        textGap = dp(8);
        linePaint.setStrokeWidth(dp(1.5f));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setSteps(List<String> steps) {
        // A copy, so later changes to the caller's list show only after setSteps is called again.
        this.steps = new ArrayList<>(steps);
        requestLayout();
        invalidate();
    }

    /**
     * Marks steps 1 to step as reached; 0 marks none, and a step past the last marks all.
     */
    public void selectedStep(int step) {
        // Not clamped. Any value of 0 or less marks no step, and any value of the step count or
        // more marks all of them.
        this.selected = step;
        invalidate();
    }

    public void setIsrefuse(boolean isRefuse) {
        this.isRefuse = isRefuse;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Height is the padding, plus the dot's diameter, plus the gap, plus one line of text. At
        // density 3 with no padding that is 30 + 24 + the text height.
        int wanted = (int) Math.ceil(getPaddingTop() + dotRadius * 2 + textGap + (fm.descent - fm.ascent)
                + getPaddingBottom());
        // Width comes from the parent; getDefaultSize gives wrap_content the full available width
        // too.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        // Each step gets an equal cell with its dot in the middle. Width 300 and 3 steps give
        // cells of 100 and dots at 50, 150 and 250.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float dotY = getPaddingTop() + dotRadius;
        // ascent is negative, so subtracting it moves the baseline down far enough that the top of
        // the text sits textGap below the dot.
        float textBaseline = dotY + dotRadius + textGap - textPaint.getFontMetrics().ascent;

        // Lines first, so the dots are drawn over their ends.
        for (int i = 0; i < count - 1; i++) {
            float startX = left + cellWidth * (i + 0.5f);
            // The line between steps i and i + 1 takes the colour of step i + 1. It turns blue
            // only once that step is reached, and red if that step is refused.
            linePaint.setColor(colorOf(i + 1));
            canvas.drawLine(startX + dotRadius, dotY, startX + cellWidth - dotRadius, dotY, linePaint);
        }
        for (int i = 0; i < count; i++) {
            float x = left + cellWidth * (i + 0.5f);
            int color = colorOf(i);
            dotPaint.setColor(color);
            canvas.drawCircle(x, dotY, dotRadius, dotPaint);
            // Grey steps get a darker grey text. This depends on COLOR_TODO being different from
            // the reached and refused colours.
            textPaint.setColor(color == COLOR_TODO ? COLOR_TODO_TEXT : color);
            canvas.drawText(steps.get(i), x, textBaseline, textPaint);
        }
    }

    /**
     * Colour of the step at the given 0-based index, also used for the line leading to it.
     */
    private int colorOf(int index) {
        if (index >= selected) {
            return COLOR_TODO;
        }
        // Only the last reached step can be red, so with selected at 0 nothing is red.
        if (isRefuse && index == selected - 1) {
            return COLOR_REFUSE;
        }
        return COLOR_REACHED;
    }
}
