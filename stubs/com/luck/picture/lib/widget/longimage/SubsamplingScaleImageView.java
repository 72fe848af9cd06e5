// Stand-in for PictureSelector's SubsamplingScaleImageView (not served here): shows one bitmap
// (whole, not in tiles) at the scale the minimum scale type gives, from the state it is handed.
// Panning and zooming are not handled.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    /** The whole picture fits in the view. */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** The picture fills the view; the rest is cut off. */
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private ImageViewState pendingState;
    private float scale = 1f;
    /** The picture point shown at the view's centre. */
    private final PointF center = new PointF();
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored in this stub, which handles no zooming; the library's view turns its quick-scale
     * gesture on or off.
     */
    public void setQuickScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored in this stub; in the library, false stops the user from zooming the picture.
     */
    public void setZoomEnabled(boolean enabled) {
    }

    /**
     * Ignored in this stub, which has no double-tap zoom; the library animates that zoom over this
     * many milliseconds.
     */
    public void setDoubleTapZoomDuration(int durationMs) {
    }

    /** SCALE_TYPE_CENTER_INSIDE or SCALE_TYPE_CENTER_CROP. */
    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
        clamp();
        invalidate();
    }

    /**
     * Ignored in this stub; the library derives the scale a double tap zooms to from this density.
     */
    public void setDoubleTapZoomDpi(int dpi) {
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

    private void clamp() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        scale = Math.max(minScale(), scale);
        center.x = clampAxis(center.x, getWidth() / 2f / scale, bitmap.getWidth());
        center.y = clampAxis(center.y, getHeight() / 2f / scale, bitmap.getHeight());
    }

    private static float clampAxis(float c, float half, float size) {
        return half * 2 >= size ? size / 2f : Math.max(half, Math.min(size - half, c));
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
}
