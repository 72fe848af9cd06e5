// Stand-in for PictureSelector's PictureMimeType (not served here): the kind of media a gallery
// lists.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** Still images (and GIFs unless the request leaves them out). */
    public static int ofImage() {
        return 1;
    }

    private PictureMimeType() {
    }
}
