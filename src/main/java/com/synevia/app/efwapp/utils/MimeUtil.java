package com.synevia.app.efwapp.utils;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

public final class MimeUtil {

    /**
     * The MIME type of a file from its name's extension, e.g. "a.jpg" gives "image/jpeg". Unknown
     * extensions give "application/octet-stream".
     */
    public static String getMimeType(String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        if (type == null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0) {
                String extension = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        return type != null ? type : "application/octet-stream";
    }

    private MimeUtil() {
    }
}
