// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (PhilJay MPAndroidChart,
// not served by any Maven registry). A View that draws its bar and line data sets on a Canvas, with x axis,
// left and right y axes, grid lines, value texts, and horizontal dragging when the visible x range is
// smaller than the data's. Zooming, highlighting and the legend are not drawn: every caller turns them off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BarLineChartBase<D> extends View {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;

    private D data;
    /**
     * Starts true here, so a chart left unchanged fills its plotting area with this grey.
     * MPAndroidChart leaves the grid background off by default.
     */
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders = false;
    private boolean drawBarShadow = false;
    private boolean dragEnabled = true;
    private float visibleXRangeMax = Float.MAX_VALUE;
    private float visibleXRangeMin = 0f;

    /** Left end of the visible x window, in x units from the axis minimum. */
    private float scrollX;
    private float lastTouchX;
    private boolean dragging;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The bars to draw, or null. */
    protected abstract BarData barDataOf(D data);

    /** The lines to draw, or null. */
    protected abstract LineData lineDataOf(D data);

    /** True when x runs upward and values run to the right. */
    protected boolean isHorizontal() {
        return false;
    }

    public void setData(D data) {
        this.data = data;
        scrollX = 0f;
        invalidate();
    }

    public D getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Draws a light full-height column behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Tapping highlights nothing in this stand-in, so there is nothing to widen. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** The chart never zooms, so pinch zoom stays off. */
    public void setPinchZoom(boolean enabled) {
    }

    /** The chart never zooms, so scaling stays off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMax = range;
        invalidate();
    }

    /** At least this many x units are shown at once (where the data spans that much). */
    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMin = range;
        invalidate();
    }

    // ---------------------------------------------------------------- ranges

    private List<DataSet<? extends Entry>> allSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (data == null) {
            return sets;
        }
        BarData bars = barDataOf(data);
        LineData lines = lineDataOf(data);
        if (bars != null) {
            sets.addAll(bars.getDataSets());
        }
        if (lines != null) {
            sets.addAll(lines.getDataSets());
        }
        return sets;
    }

    private void computeRanges() {
        BarData bars = data == null ? null : barDataOf(data);
        float halfBar = bars == null || bars.getDataSets().isEmpty() ? 0f : bars.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : allSets()) {
            float half = set instanceof BarDataSet ? halfBar : 0f;
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
        }
        setRange(xAxis, xMin, xMax, false, 0f);
        computeYRange(axisLeft);
        computeYRange(axisRight);
    }

    private void computeYRange(YAxis axis) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        boolean hasBars = false;
        for (DataSet<? extends Entry> set : allSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency()) {
                continue;
            }
            hasBars |= set instanceof BarDataSet;
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (hasBars) {
            // Bars grow from zero, so zero stays in view.
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float pad = (max - min) * 0.1f;
        setRange(axis, min, max, true, pad);
    }

    private static void setRange(AxisBase axis, float dataMin, float dataMax, boolean pad, float padding) {
        float min = axis.isAxisMinCustom() ? axis.getCustomMinimum()
                : dataMin - axis.getSpaceMin() - (pad && dataMin != 0f ? padding : 0f);
        float max = axis.isAxisMaxCustom() ? axis.getCustomMaximum() : dataMax + (pad ? padding : 0f);
        if (max <= min) {
            if (axis.isAxisMaxCustom() && !axis.isAxisMinCustom()) {
                min = max - 1f;
            } else {
                max = min + 1f;
            }
        }
        axis.mAxisMinimum = min;
        axis.mAxisMaximum = max;
    }

    private float visibleXRange() {
        float range = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        float visible = Math.min(range, visibleXRangeMax);
        return Math.max(visible, Math.min(visibleXRangeMin, range));
    }

    private float visibleXMin() {
        float maxScroll = xAxis.mAxisMaximum - xAxis.mAxisMinimum - visibleXRange();
        scrollX = Math.max(0f, Math.min(scrollX, maxScroll));
        return xAxis.mAxisMinimum + scrollX;
    }

    // ---------------------------------------------------------------- value to pixel

    /** Pixel position of x along the x axis (horizontal for upright charts, vertical for horizontal ones). */
    private float xToPixel(float x) {
        float fraction = (x - visibleXMin()) / visibleXRange();
        return isHorizontal() ? content.bottom - fraction * content.height()
                : content.left + fraction * content.width();
    }

    private float yToPixel(float y, YAxis axis) {
        float fraction = (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum);
        return isHorizontal() ? content.left + fraction * content.width()
                : content.bottom - fraction * content.height();
    }

    private YAxis axisOf(DataSet<?> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    // ---------------------------------------------------------------- drawing

    private float dp(float v) {
        return v * density;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelWidth(AxisBase axis, List<Float> values) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : values) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width;
    }

    private float labelHeight(AxisBase axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxValueTextWidth() {
        float width = 0f;
        for (DataSet<? extends Entry> set : allSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            textPaint.setTextSize(dp(set.getValueTextSize()));
            for (Entry e : set.getEntries()) {
                width = Math.max(width, textPaint.measureText(valueText(set, e)));
            }
        }
        return width;
    }

    private String valueText(DataSet<? extends Entry> set, Entry e) {
        ValueFormatter f = set.getValueFormatter() == null ? DEFAULT_FORMATTER : set.getValueFormatter();
        return e instanceof BarEntry ? f.getBarLabel((BarEntry) e) : f.getFormattedValue(e.getY());
    }

    private List<Float> visibleXLabels() {
        List<Float> visible = new ArrayList<>();
        float lo = visibleXMin();
        float hi = lo + visibleXRange();
        for (float v : xAxis.computeLabelValues()) {
            if (v >= lo - 1e-4f && v <= hi + 1e-4f) {
                visible.add(v);
            }
        }
        return visible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        computeRanges();
        List<Float> leftLabels = axisLeft.computeLabelValues();
        List<Float> rightLabels = axisRight.computeLabelValues();
        float gap = dp(5f);

        // Room for the labels around the plotting area.
        float left = getPaddingLeft() + dp(2f);
        float top = getPaddingTop() + dp(8f);
        float right = getWidth() - getPaddingRight() - dp(2f);
        float bottom = getHeight() - getPaddingBottom() - dp(2f);
        if (!isHorizontal()) {
            if (showsLabels(axisLeft)) {
                left += Math.max(labelWidth(axisLeft, leftLabels), dp(axisLeft.getMinWidth())) + gap;
            }
            if (showsLabels(axisRight)) {
                right -= Math.max(labelWidth(axisRight, rightLabels), dp(axisRight.getMinWidth())) + gap;
            }
            if (showsLabels(xAxis)) {
                if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                    bottom -= labelHeight(xAxis) + gap;
                } else {
                    top += labelHeight(xAxis) + gap;
                }
            }
        } else {
            if (showsLabels(xAxis)) {
                // The x labels stand beside the bars.
                left += labelWidth(xAxis, visibleXLabels()) + gap;
            }
            if (showsLabels(axisLeft)) {
                top += labelHeight(axisLeft) + gap;
            }
            if (showsLabels(axisRight)) {
                bottom -= labelHeight(axisRight) + gap;
            }
            right -= maxValueTextWidth() + (maxValueTextWidth() > 0 ? gap : 0f);
        }
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas, leftLabels, rightLabels);

        canvas.save();
        canvas.clipRect(content);
        BarData bars = barDataOf(data);
        if (bars != null) {
            drawBars(canvas, bars);
        }
        LineData lines = lineDataOf(data);
        if (lines != null) {
            drawLines(canvas, lines);
        }
        canvas.restore();

        drawValues(canvas);
        drawAxisLines(canvas);
        drawAxisLabels(canvas, leftLabels, rightLabels, gap);

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right - dp(2f), content.bottom - dp(2f), textPaint);
        }
    }

    private void drawGrid(Canvas canvas, List<Float> leftLabels, List<Float> rightLabels) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.7f));
        paint.setColor(Color.LTGRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : visibleXLabels()) {
                float p = xToPixel(v);
                if (isHorizontal()) {
                    canvas.drawLine(content.left, p, content.right, p, paint);
                } else {
                    canvas.drawLine(p, content.top, p, content.bottom, paint);
                }
            }
        }
        drawYGrid(canvas, axisLeft, leftLabels);
        drawYGrid(canvas, axisRight, rightLabels);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, List<Float> labels) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawGridLinesEnabled()) {
            for (float v : labels) {
                drawYLine(canvas, yToPixel(v, axis));
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
            paint.setColor(Color.GRAY);
            drawYLine(canvas, yToPixel(0f, axis));
            paint.setColor(Color.LTGRAY);
        }
    }

    private void drawYLine(Canvas canvas, float p) {
        if (isHorizontal()) {
            canvas.drawLine(p, content.top, p, content.bottom, paint);
        } else {
            canvas.drawLine(content.left, p, content.right, p, paint);
        }
    }

    private void drawBars(Canvas canvas, BarData bars) {
        float halfWidth = bars.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        RectF bar = new RectF();
        for (BarDataSet set : bars.getDataSets()) {
            YAxis axis = axisOf(set);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float x1 = xToPixel(e.getX() - halfWidth);
                float x2 = xToPixel(e.getX() + halfWidth);
                float base = yToPixel(Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f)), axis);
                float end = yToPixel(e.getY(), axis);
                if (drawBarShadow) {
                    // The shadow colour is fixed here. MPAndroidChart takes each bar data set's
                    // own shadow colour, which starts at this same grey.
                    paint.setColor(Color.rgb(215, 215, 215));
                    if (isHorizontal()) {
                        bar.set(content.left, Math.min(x1, x2), content.right, Math.max(x1, x2));
                    } else {
                        bar.set(Math.min(x1, x2), content.top, Math.max(x1, x2), content.bottom);
                    }
                    canvas.drawRect(bar, paint);
                }
                if (isHorizontal()) {
                    bar.set(Math.min(base, end), Math.min(x1, x2), Math.max(base, end), Math.max(x1, x2));
                } else {
                    bar.set(Math.min(x1, x2), Math.min(base, end), Math.max(x1, x2), Math.max(base, end));
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(bar, paint);
            }
        }
    }

    private void drawLines(Canvas canvas, LineData lines) {
        for (LineDataSet set : lines.getDataSets()) {
            YAxis axis = axisOf(set);
            List<Entry> entries = new ArrayList<>(set.getEntries());
            // Entries are sorted by x before the path is built. MPAndroidChart does not sort them
            // and expects them to be added in x order.
            Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float[] p = point(entries.get(i), axis);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            // Circles are drawn here as solid dots in the circle colour. MPAndroidChart by default
            // also draws a hole in each circle in the circle hole colour.
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry e : entries) {
                    float[] p = point(e, axis);
                    canvas.drawCircle(p[0], p[1], dp(set.getCircleRadius()), paint);
                }
            }
        }
    }

    /** Screen point of an entry: {x pixel, y pixel}. */
    private float[] point(Entry e, YAxis axis) {
        float along = xToPixel(e.getX());
        float value = yToPixel(e.getY(), axis);
        return isHorizontal() ? new float[]{value, along} : new float[]{along, value};
    }

    private void drawValues(Canvas canvas) {
        float lo = visibleXMin() - 1e-4f;
        float hi = lo + visibleXRange() + 2e-4f;
        for (DataSet<? extends Entry> set : allSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(set.getValueTextColor());
            YAxis axis = axisOf(set);
            for (Entry e : set.getEntries()) {
                if (e.getX() < lo || e.getX() > hi) {
                    continue;
                }
                String text = valueText(set, e);
                float[] p = point(e, axis);
                if (isHorizontal()) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(text, p[0] + dp(4f), p[1] + textPaint.getTextSize() / 3f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, p[0], p[1] - dp(4f), textPaint);
                }
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.GRAY);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            if (isHorizontal()) {
                float x = xBottom ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            } else {
                float y = xBottom ? content.bottom : content.top;
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            if (isHorizontal()) {
                canvas.drawLine(content.left, content.top, content.right, content.top, paint);
            } else {
                canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            }
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            if (isHorizontal()) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            } else {
                canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas, List<Float> leftLabels, List<Float> rightLabels, float gap) {
        if (showsLabels(xAxis)) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            for (float v : visibleXLabels()) {
                String text = xAxis.getValueFormatter().getFormattedValue(v);
                float p = xToPixel(v);
                if (isHorizontal()) {
                    textPaint.setTextAlign(bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    float x = bottom ? content.left - gap : content.right + gap;
                    canvas.drawText(text, x, p + textPaint.getTextSize() / 3f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    if (xAxis.isAvoidFirstLastClippingEnabled()) {
                        float half = textPaint.measureText(text) / 2f;
                        p = Math.max(half, Math.min(getWidth() - half, p));
                    }
                    float y = bottom ? content.bottom + gap - textPaint.ascent() : content.top - gap - textPaint.descent();
                    canvas.drawText(text, p, y, textPaint);
                }
            }
        }
        drawYLabels(canvas, axisLeft, leftLabels, gap);
        drawYLabels(canvas, axisRight, rightLabels, gap);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> labels, float gap) {
        if (!showsLabels(axis)) {
            return;
        }
        boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        for (float v : labels) {
            String text = axis.getValueFormatter().getFormattedValue(v);
            float p = yToPixel(v, axis);
            if (isHorizontal()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                float y = leftSide ? content.top - gap - textPaint.descent() : content.bottom + gap - textPaint.ascent();
                canvas.drawText(text, p, y, textPaint);
            } else {
                textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = leftSide ? content.left - gap : content.right + gap;
                canvas.drawText(text, x, p + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    // ---------------------------------------------------------------- dragging

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float range = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        // Horizontal charts never scroll in this stub, unlike MPAndroidChart, which drags
        // horizontal bar charts along their x axis as well.
        boolean scrollable = dragEnabled && data != null && !isHorizontal() && range > visibleXRange()
                && content.width() > 0;
        if (!scrollable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                dragging = true;
                disallowParentIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float dx = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    scrollX -= dx / content.width() * visibleXRange();
                    invalidate();
                }
                return true;
            // Lifting the finger stops the scroll at once. MPAndroidChart by default lets the
            // chart keep gliding and slow down after a drag.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                disallowParentIntercept(false);
                return true;
            default:
                return true;
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
