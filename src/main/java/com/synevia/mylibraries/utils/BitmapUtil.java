package com.synevia.mylibraries.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapUtil {

    /**
     * A copy of bitmap scaled to newWidth x newHeight pixels (each side on its own, so the aspect
     * ratio follows the target). The source bitmap is left as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private BitmapUtil() {
    }
}
