/*
 * Derives a file name from the last path segment of a URL, falling back to a random UUID name with
 * a .jpeg extension when none can be found.
 */
package com.synevia.app.efwapp.utils;

import android.text.TextUtils;

public class FileNameUtils {
    private static String extractFileName(@androidx.annotation.NonNull String url) {
        if (!TextUtils.isEmpty(url)) {
            // 如果url含有阿里云的x-oss-process，截断后再取文件名
            if (url.contains("?x-oss-process=")) {
                // Cuts at the first '?', e.g. "a/b.png?x-oss-process=x" becomes "a/b.png".
                url = url.substring(0, url.indexOf("?"));
            }
            // 确定文件名的起始位置
            int startIndex = url.lastIndexOf("/") + 1;
            // 确保起始索引不超过 URL 字符串的长度
            if (startIndex < url.length()) {
                return url.substring(startIndex);
            }
        }
        // 返回 null 表示无法提取有效的文件名
        return null;
    }
    public static String getFileNameOrDefault(@androidx.annotation.NonNull String url) {
        String fileName = extractFileName(url);
        if (TextUtils.isEmpty(fileName)) {
            return CommonUtils.generateUuid() + ".jpeg";
        }
        return fileName;
    }
}
