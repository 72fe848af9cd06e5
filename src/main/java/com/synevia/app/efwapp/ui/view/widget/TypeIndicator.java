/*
 * Banner indicator that draws one rounded pill per title, side by side, with the title text
 * centred inside each. The pill at the banner's current position uses the selected colour and
 * white text, and the others use the normal colour and gray text. onMeasure sizes the view to fit
 * every pill and the gaps between them.
 */
package com.synevia.app.efwapp.ui.view.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.synevia.app.efwapp.utils.CommonUtils;
import com.youth.banner.indicator.BaseIndicator;

import java.util.ArrayList;
import java.util.List;

public class TypeIndicator extends BaseIndicator {

    private int indicatorWidth;
    private int indicatorHeight;
    private List<String> titles = new ArrayList<>();
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected TypeIndicator() {
        super(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int count;

        float currentX = 0f;

        float currentY = 0f;

        count = titles.size();

        for (int i = 0; i < count; i++) {

            // When the current position is past the last title, the last pill is drawn as
            // selected, so a selection still shows.
            if (config.getCurrentPosition() > count - 1 && i == count - 1) {

                mPaint.setColor(config.getSelectedColor());
                textPaint.setColor(Color.WHITE);

            } else {

                mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
                textPaint.setColor(config.getCurrentPosition() == i ? Color.WHITE : Color.GRAY);
            }

            // Each pill is indicatorWidth by indicatorHeight in dp, and the next one starts after
            // this width plus indicatorSpace.
            RectF rectF = new RectF(currentX, currentY, CommonUtils.dpToPx(indicatorWidth) + currentX, currentY + CommonUtils.dpToPx(indicatorHeight));
            currentX = currentX + CommonUtils.dpToPx(indicatorWidth) + config.getIndicatorSpace();
            // A corner radius of half the height makes both ends fully round.
            canvas.drawRoundRect(rectF, CommonUtils.dpToPx(indicatorHeight) / 2, CommonUtils.dpToPx(indicatorHeight) / 2, mPaint);
            // 文字在圆角矩形内垂直居中的基线
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // (bottom - top) / 2 - bottom is the distance from the text box's centre down to its
            // baseline: top -28, bottom 8 gives 18 - 8 = 10, so the baseline sits 10 px below the
            // pill's centre.
            float baseLinex = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            baseLinex += rectF.centerY();
            canvas.drawText(titles.get(i), rectF.centerX(), baseLinex, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = titles.size();

        // With zero or one title, the size from super.onMeasure is kept.
        if (count <= 1) {
            return;
        }
        // Example: 3 titles give three pill widths plus two gaps.
        int width = (count - 1) * config.getIndicatorSpace() + CommonUtils.dpToPx(indicatorWidth) * count;
        int height = CommonUtils.dpToPx(indicatorHeight);

        setMeasuredDimension(width, height);
    }

    public void setOnClickListener(ClickListener onClickListener) {
    }

    public interface ClickListener {
    }
}
