/*
 * Draws a grey track with a coloured segment and two round thumbs at leftValue and rightValue,
 * kept so that minValue ≤ leftValue ≤ rightValue ≤ maxValue. toX and toValue convert between
 * values and pixels over the track width left after the padding and one thumb radius at each end.
 * A touch picks the nearer thumb on ACTION_DOWN, and moveTo then follows the finger, reporting
 * onRangeChanged with isFromUser true; setProgress reports with false.
 */
package com.synevia.app.efwapp.ui.view.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.synevia.app.efwapp.R;

/**
 * A track with two thumbs that picks a range between rsbMin and rsbMax (layout attributes). Both
 * a drag and setProgress report the new range to the OnRangeChangedListener.
 */
public class RangeSeekBar extends View {

    private float minValue;
    /**
     * The range is 0 to 100 when no attributes are given or they omit rsbMin or rsbMax.
     */
    private float maxValue = 100;
    private float leftValue;
    private float rightValue;
    /**
     * Set only by ACTION_DOWN, so MOVE or UP events without an earlier DOWN change nothing.
     */
    private boolean touching;
    private boolean touchLeft;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The thumb radius is 10 dp in pixels, for example 20 at density 2.
        radius = 10 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            minValue = a.getFloat(R.styleable.RangeSeekBar_rsbMin, minValue);
            maxValue = a.getFloat(R.styleable.RangeSeekBar_rsbMax, maxValue);
            a.recycle();
        }
        leftValue = minValue;
        rightValue = maxValue;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves both thumbs; values outside the bar's range are held at its ends.
     */
    public void setProgress(float left, float right) {
        // The arguments may come in either order: setProgress(80, 20) gives left 20 and right 80,
        // and setProgress(-5, 150) on a 0 to 100 bar gives 0 and 100.
        leftValue = clamp(Math.min(left, right));
        rightValue = clamp(Math.max(left, right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float trackWidth() {
        // Held at a minimum of 1 so that toValue never divides by zero before layout gives the
        // view a width.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius);
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        // With width 300, no padding, radius 20 and a range of 0 to 100, the track is 260 pixels,
        // so the value 50 sits at 20 + 130 = 150. An empty range puts every value at the left end.
        return getPaddingLeft() + radius + (span == 0 ? 0 : (value - minValue) / span * trackWidth());
    }

    private float toValue(float x) {
        return clamp(minValue + (x - getPaddingLeft() - radius) / trackWidth() * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (radius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = toX(leftValue);
        float right = toX(rightValue);
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(minValue), cy, toX(maxValue), cy, paint);
        paint.setColor(Color.rgb(0xE8, 0x54, 0x1E));
        canvas.drawLine(left, cy, right, cy, paint);
        canvas.drawCircle(left, cy, radius, paint);
        canvas.drawCircle(right, cy, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is dragged; on a tie the one that can move that way is taken.
                float toLeft = Math.abs(x - toX(leftValue));
                float toRight = Math.abs(x - toX(rightValue));
                // When both thumbs sit on the same spot, a touch left of them takes the left
                // thumb, and a touch at or right of them takes the right one.
                touchLeft = toLeft < toRight || (toLeft == toRight && x < toX(leftValue));
                touching = true;
                // Keeps a scrolling parent from taking over the gesture during a drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTouch(this, touchLeft);
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    moveTo(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    touching = false;
                    // The final position is applied before onStopTouch, so the listener's last
                    // range matches where the finger left the bar.
                    moveTo(x);
                    if (listener != null) {
                        listener.onStopTouch(this, touchLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float value = toValue(x);
        if (touchLeft) {
            // A thumb stops at the other one instead of crossing it: dragging the left thumb past
            // the right one leaves both at the right thumb's value.
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
