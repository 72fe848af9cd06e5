/*
 * A banner indicator that draws a translucent rounded badge reading "n/total", counting only pages
 * from startIndex onward. The banner library's base class supplies mPaint and the config holding
 * the current position and item count. This class adds only the drawing and fixes its size at 30
 * by 15 dp.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    private int indicatorWidth;
    private int indicatorHeight;
    private int cornerRadius;
    private int startIndex;

    public NumIndicator(Context context, int startIndex) {
        this(context, startIndex, null);
    }

    public NumIndicator(Context context, int startIndex, AttributeSet attrs) {
        this(context, startIndex, attrs, 0);
    }

    public NumIndicator(Context context, int startIndex, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centre alignment makes the x given to drawText the middle of the text, and onDraw passes
        // the badge's horizontal middle.
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        indicatorWidth = (int) BannerUtils.dp2px(30);
        indicatorHeight = (int) BannerUtils.dp2px(15);
        cornerRadius = (int) BannerUtils.dp2px(20);
        this.startIndex = startIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int currentPosition = config.getCurrentPosition();
        // Pages before startIndex are not counted, so nothing is drawn on them.
        if (currentPosition < startIndex) {
            return;
        }
        RectF rectF = new RectF(0, 0, indicatorWidth, indicatorHeight);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);
        // Turns the zero-based position into a one-based one before subtracting startIndex. With
        // startIndex 1, five items and position 3, the text is (4 - 1)/(5 - 1) = 3/4.
        currentPosition++;
        String content = (currentPosition - startIndex) + "/" + (config.getIndicatorSize() - startIndex);
        mPaint.setColor(Color.WHITE);
        // The baseline sits at 70% of the badge height, which is 10.5 dp down in the 15 dp badge.
        canvas.drawText(content, (indicatorWidth >> 1), (float) (indicatorHeight * 0.7), mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the base class measured, so the view is always exactly the badge size
        // whatever the parent allows.
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }

}
