// Stand-in for MPAndroidChart's chart base (not served here): a View that draws its data over an
// x axis and a left and right y axis with grid lines and labels, plus an optional legend.
// animateXY/animateY reveal the data over time. Touch (drag, zoom, highlight) is not handled.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<D extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    /**
     * No description is ever drawn in this stub, whether or not it is enabled; MPAndroidChart
     * draws the description text in a corner of the chart when this component is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(true);
    private final YAxis axisRight = new YAxis(false);
    private final ValueFormatter defaultFormatter = new ValueFormatter();
    /**
     * Starts true here; in MPAndroidChart the grid background stays off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;

    protected D data;
    /** Share of the entries (x) and of their height (y) shown, animated from 0 to 1. */
    protected float phaseX = 1f, phaseY = 1f;
    /** The data range mapped onto the plot area. */
    protected float xMin, xMax, yMin, yMax;
    /** The plot area. */
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    /**
     * This setter and the three below it ignore their argument in this stub; in MPAndroidChart
     * they switch touch, dragging, scaling and pinch zoom on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** A grey background behind the plot area. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setData(D data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public D getData() {
        return data;
    }

    /** Recomputes the bounds after the data changed and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void animateXY(int durationX, int durationY) {
        animatePhase(durationX, true);
        animatePhase(durationY, false);
    }

    public void animateY(int durationY) {
        animatePhase(durationY, false);
    }

    private void animatePhase(int duration, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                if (x) {
                    phaseX = (Float) a.getAnimatedValue();
                } else {
                    phaseY = (Float) a.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** The x range of the data to show (the bar chart widens it by half a bar). */
    protected float[] dataXRange() {
        return new float[]{data.getXMin(), data.getXMax()};
    }

    /** True when the y range must include 0 (bars grow from 0). */
    protected boolean rangeIncludesZero() {
        return false;
    }

    /** Draws the data sets inside the plot area. */
    protected abstract void drawData(Canvas canvas);

    /** Screen x of value x. */
    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    /** Screen y of value y. */
    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void computeRanges() {
        float[] xr = dataXRange();
        xMin = xr[0];
        xMax = xr[1];
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float lo = data.getYMin(), hi = data.getYMax();
        if (rangeIncludesZero()) {
            lo = Math.min(lo, 0f);
            hi = Math.max(hi, 0f);
        }
        float span = hi - lo == 0 ? Math.max(1f, Math.abs(hi)) : hi - lo;
        // Both y axes share one range here, and the left axis's set minimum wins over the right's;
        // in MPAndroidChart each y axis keeps its own range.
        Float min = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : axisRight.getAxisMinimum();
        yMin = min != null ? min : rangeIncludesZero() && lo == 0f ? 0f : lo - span * 0.1f;
        yMax = hi + span * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    private String label(AxisBase axis, float value) {
        ValueFormatter f = axis.getValueFormatter() != null ? axis.getValueFormatter() : defaultFormatter;
        return f.getFormattedValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (data == null || data.isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            // This stub draws a fixed text here, while MPAndroidChart draws its settable no-data
            // text.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeRanges();
        float pad = 8 * density, textH = paint.getTextSize();
        content.set(pad, pad, getWidth() - pad, getHeight() - pad);
        if (legend.isEnabled()) {
            content.bottom -= textH + pad;
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= textH + pad / 2;
            } else {
                content.top += textH + pad / 2;
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            float w = 0;
            for (float v : axis.computeLabelValues(yMin, yMax)) {
                w = Math.max(w, paint.measureText(label(axis, v)));
            }
            if (axis.isLeft()) {
                content.left += w + pad / 2;
            } else {
                content.right -= w + pad / 2;
            }
        }
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxes(canvas, textH);
        drawXAxis(canvas, textH);

        canvas.save();
        // A little room around the plot so the circles and values at its edges show whole.
        canvas.clipRect(content.left - pad, content.top - pad, content.right + pad, content.bottom);
        drawData(canvas);
        canvas.restore();

        if (legend.isEnabled()) {
            drawLegend(canvas, getHeight() - pad);
        }
    }

    private void drawYAxes(Canvas canvas, float textH) {
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            float edge = axis.isLeft() ? content.left : content.right;
            for (float v : axis.computeLabelValues(yMin, yMax)) {
                float y = py(v);
                if (y < content.top - 1 || y > content.bottom + 1) {
                    continue;
                }
                if (axis.isDrawGridLinesEnabled()) {
                    gridPaint(axis);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                textPaint(axis.isLeft() ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label(axis, v), axis.isLeft() ? edge - 4 * density : edge + 4 * density,
                        y + textH / 3, paint);
            }
            if (axis.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
                linePaint(Color.GRAY);
                canvas.drawLine(content.left, py(0), content.right, py(0), paint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                linePaint(Color.GRAY);
                canvas.drawLine(edge, content.top, edge, content.bottom, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float textH) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = bottom ? content.bottom : content.top;
        float textY = bottom ? edge + textH + 2 * density : edge - 4 * density;
        float[] values = xAxis.computeLabelValues(xMin, xMax);
        for (int i = 0; i < values.length; i++) {
            float x = px(values[i]);
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            String text = label(xAxis, values[i]);
            textPaint(Paint.Align.CENTER);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(text) / 2;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(text, x, textY, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint(Color.GRAY);
            canvas.drawLine(content.left, edge, content.right, edge, paint);
        }
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float x = content.left, box = 8 * density;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            x += box + 4 * density;
            textPaint(Paint.Align.LEFT);
            String text = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(text, x, baseline, paint);
            x += paint.measureText(text) + 12 * density;
        }
    }

    /** Draws an entry's value text centred at x with its baseline at y, and its icon if any. */
    protected void drawValueAndIcon(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (set.isDrawValuesEnabled()) {
            ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : defaultFormatter;
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            // Value text is always dark grey here; MPAndroidChart uses the data set's value text
            // colour, which is black by default.
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * density);
            canvas.drawText(f.getFormattedValue(e.getY()), x, y, paint);
        }
        if (set.isDrawIconsEnabled() && e.getData() instanceof Drawable) {
            Drawable icon = (Drawable) e.getData();
            int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
            icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
            icon.draw(canvas);
        }
    }

    private void gridPaint(AxisBase axis) {
        linePaint(Color.rgb(220, 220, 220));
        float[] dash = axis.getGridDash();
        if (dash != null) {
            paint.setPathEffect(new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, dash[2]));
        }
    }

    private void linePaint(int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setPathEffect(null);
        paint.setColor(color);
    }

    private void textPaint(Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        // Axis labels are always dark grey here; MPAndroidChart uses each axis's text colour,
        // which is black by default.
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(10 * density);
        paint.setTextAlign(align);
    }
}
