package com.synevia.app.efwapp.utils.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor {

    /**
     * Writes bitmap to output as JPEG of at most maxKb kilobytes: the quality goes down in steps
     * of 10 (from 100 to 10), then the picture is halved in size until it fits. output is reset
     * first, so it holds only the final JPEG.
     */
    public static void compress(Bitmap bitmap, int maxKb, ByteArrayOutputStream output) {
        long maxBytes = maxKb * 1024L;
        Bitmap current = bitmap;
        int quality = 100;
        while (true) {
            output.reset();
            current.compress(Bitmap.CompressFormat.JPEG, quality, output);
            if (output.size() <= maxBytes) {
                break;
            }
            if (quality > 10) {
                quality -= 10;
            } else if (current.getWidth() > 1 && current.getHeight() > 1) {
                current = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
            } else {
                break;
            }
        }
    }

    private BitmapCompressor() {
    }
}
