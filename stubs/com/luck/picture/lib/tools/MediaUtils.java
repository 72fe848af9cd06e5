// Stand-in for PictureSelector's MediaUtils (not served here): tells a long picture (much taller
// than wide, shown scrolled rather than fitted).
package com.luck.picture.lib.tools;

public final class MediaUtils {
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }

    private MediaUtils() {
    }
}
