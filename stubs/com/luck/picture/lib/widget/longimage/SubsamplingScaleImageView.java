// Stand-in for PictureSelector's SubsamplingScaleImageView (not served here): shows one bitmap
// (whole, not in tiles) at a scale no smaller than the minimum scale type gives, panned by
// dragging, zoomed by pinching, quick scale (double tap and drag) and an animated double tap.
package com.luck.picture.lib.widget.longimage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    /** The whole picture fits in the view. */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** The picture fills the view; the rest is reached by panning. */
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private Bitmap bitmap;
    private ImageViewState pendingState;
    private float scale = 1f;
    /** The picture point shown at the view's centre. */
    private final PointF center = new PointF();
    private boolean zoomEnabled = true;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomDuration = 500;
    private float doubleTapZoomScale = 1f;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                center.offset(dx / scale, dy / scale);
                clamp();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomEnabled && bitmap != null) {
                    float target = scale < doubleTapZoomScale * 0.99f ? doubleTapZoomScale : minScale();
                    animateScale(target);
                }
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (zoomEnabled) {
                    scale *= d.getScaleFactor();
                    clamp();
                    invalidate();
                }
                return true;
            }
        });
    }

    public void setQuickScaleEnabled(boolean enabled) {
        scaler.setQuickScaleEnabled(enabled);
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = durationMs;
    }

    /** SCALE_TYPE_CENTER_INSIDE or SCALE_TYPE_CENTER_CROP. */
    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
        clamp();
        invalidate();
    }

    /**
     * A double tap zooms to where one picture pixel takes the screen's dots per inch divided by
     * dpi (kept within the scale limits).
     */
    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomScale = getResources().getDisplayMetrics().densityDpi / (float) Math.max(1, dpi);
    }

    public void setImage(ImageSource source, ImageViewState state) {
        Bitmap b = source.getBitmap();
        if (state != null && state.getOrientation() % 360 != 0) {
            Matrix m = new Matrix();
            m.postRotate(state.getOrientation());
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
        }
        bitmap = b;
        pendingState = state;
        applyState();
        invalidate();
    }

    private void applyState() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        scale = pendingState != null ? pendingState.getScale() : 0f;
        if (pendingState != null && pendingState.getCenter() != null) {
            center.set(pendingState.getCenter());
        } else {
            center.set(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        pendingState = null;
        clamp();
    }

    private float minScale() {
        float sx = getWidth() / (float) bitmap.getWidth(), sy = getHeight() / (float) bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private float maxScale() {
        return Math.max(minScale() * 4f, 2f);
    }

    private void clamp() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        scale = Math.max(minScale(), Math.min(maxScale(), scale));
        center.x = clampAxis(center.x, getWidth() / 2f / scale, bitmap.getWidth());
        center.y = clampAxis(center.y, getHeight() / 2f / scale, bitmap.getHeight());
    }

    private static float clampAxis(float c, float half, float size) {
        return half * 2 >= size ? size / 2f : Math.max(half, Math.min(size - half, c));
    }

    private void animateScale(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(scale, Math.max(minScale(), Math.min(maxScale(), target)));
        animator.setDuration(doubleTapZoomDuration);
        animator.addUpdateListener(a -> {
            scale = (Float) a.getAnimatedValue();
            clamp();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingState != null) {
            applyState();
        } else {
            clamp();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        if (pendingState != null) {
            applyState();
        }
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.scale(scale, scale);
        canvas.translate(-center.x, -center.y);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return true;
    }
}
