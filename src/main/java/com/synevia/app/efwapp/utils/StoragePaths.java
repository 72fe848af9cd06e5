/*
 * Builds and prepares file paths in app storage. Directory helpers work under a root that, below
 * API 29, is a folder named after the app version in external storage and, from API 29 on, is the
 * app's external files directory. The pictures and downloads helpers use the app's typed external
 * folders instead. ensureDirectory and getSubDirFilePath create missing folders, while fileExists
 * and deleteFile take full paths.
 */
package com.synevia.app.efwapp.utils;

import android.os.Build;
import android.os.Environment;

import com.synevia.app.efwapp.application.App;
import com.synevia.mylibraries.utils.AppVersionUtil;

import java.io.File;

public final class StoragePaths {
    public static boolean ensureDirectory(String dirName) {
        if (!directoryExists(dirName)) {
            String dirPath = getAppRootDir() + "/" + dirName;
            File dir = new File(dirPath);
            // mkdirs also creates missing parent folders and returns false if creation fails.
            return dir.mkdirs();
        } else {
            return true;
        }
    }

    public static boolean deleteFile(String filePath) {
        if (fileExists(filePath)) {
            File file = new File(filePath);
            return file.delete();
        } else {
            // A missing file counts as deleted, so true means no file remains at the path.
            return true;
        }
    }

    private static String getAppRootDir() {
        return Build.VERSION.SDK_INT < 29 ? getExternalRootPath() + "/" + AppVersionUtil.getVersionName(App.getAppContext()) : App.getAppContext().getExternalFilesDir(null).getAbsolutePath();
    }

    private static boolean directoryExists(String dirName) {
        String dirPath = getAppRootDir() + "/" + dirName;
        File dir = new File(dirPath);
        return dir.exists();
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    private static String createSubDir(String subDir) {
        String subDirPath = getAppRootDir() + "/" + subDir;
        File dir = new File(subDirPath);
        // mkdirs also returns false when the folder already exists, so the path is returned
        // whatever the result.
        if (!dir.mkdirs()) {
        }

        return subDirPath;
    }

    public static String getPicturesPath(String fileName) {
        return App.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + fileName;
    }

    public static String getSubDirFilePath(String subDir, String fileName) {
        return createSubDir(subDir) + "/" + fileName;
    }

    private static String getExternalRootPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getDownloadsPath(String fileName) {
        return App.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
    }
}
