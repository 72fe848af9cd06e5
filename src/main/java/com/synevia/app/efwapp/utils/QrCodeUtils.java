/*
 * Renders a string as a QR code Bitmap with ZXing. The text is encoded into a BitMatrix of the
 * requested size. Each set cell is mapped to the foreground colour and each clear cell to the
 * background, in a row-major ARGB array. That array is then copied into a new Bitmap. createQrCode
 * supplies default options of UTF-8, correction level "H", margin "1", black on white.
 */
package com.synevia.app.efwapp.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * 生成二维码图片
     *
     * @param str       二维码内容
     * @param widthPix  二维码的图像宽度
     * @param heightPix 二维码的图像高度
     * @return 二维码图片
     */

    @Nullable
    public static Bitmap createQrCode(String str, int widthPix, int heightPix) {
        return createQrCodeWithOptions(str, widthPix, heightPix,
                "UTF-8", "H", "1", 0xFF000000, 0xFFFFFFFF);
    }


    @Nullable
    public static Bitmap createQrCodeWithOptions(String str, int widthPix, int heightPix,
                                                 @Nullable String characterSet,
                                                 @Nullable String errorCorrectionLevel,
                                                 @Nullable String margin,
                                                 @ColorInt int foregroundColor,
                                                 @ColorInt int backgroundColor) {
        // Empty content or a size that is not positive gives null instead of an image.
        if (TextUtils.isEmpty(str)) return null;
        if (widthPix <= 0 || heightPix <= 0) return null;
        try {
            // 配置参数
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // Each hint is added only when non-empty, so a null or empty option leaves ZXing's own
            // default for it.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维码矩阵信息
            BitMatrix matrix = (new QRCodeWriter()).encode(str, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // 记录矩阵中该点的值
                    if (matrix.get(x, y)) {
                        // Row-major index: with widthPix 200, the cell at x 3, y 2 goes to 2 * 200
                        // + 3 = 403.
                        pixels[y * widthPix + x] = foregroundColor;
                    } else {
                        pixels[y * widthPix + x] = backgroundColor;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // A stride of widthPix matches the row-major layout of the pixels array.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught here, and it results in null being returned.
            e.printStackTrace();
        }
        return null;
    }


}
