// Shared by the two photo-picker stand-ins of stubs/ (EasyPhotos' EasyPhotosActivity and
// PictureSelector's PictureSelectorActivity): the device's images, newest first, from the
// MediaStore, else from the files under DCIM and Pictures.
package standin;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeviceImages {
    /** One image: its content or file uri, its file path and its MIME type. */
    public static final class Image {
        public final Uri uri;
        public final String path;
        public final String type;

        public Image(Uri uri, String path, String type) {
            this.uri = uri;
            this.path = path;
            this.type = type;
        }
    }

    /** Which MIME types a picker lists (files are listed only when they are images). */
    public interface Filter {
        boolean lists(String type);
    }

    private DeviceImages() {
    }

    /** The images whose type the filter lists; reads storage, so it runs off the main thread. */
    public static List<Image> find(Context context, Filter filter) {
        List<Image> found = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                if (filter.lists(c.getString(2))) {
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(c.getLong(0)));
                    found.add(new Image(uri, c.getString(1), c.getString(2)));
                }
            }
        } catch (RuntimeException e) {
            // no media store here: fall back to the files
        }
        if (found.isEmpty()) {
            for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
                scan(Environment.getExternalStoragePublicDirectory(dir), filter, found);
            }
        }
        return found;
    }

    private static void scan(File dir, Filter filter, List<Image> into) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, filter, into);
                continue;
            }
            String name = f.getName();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type != null && type.startsWith("image/") && filter.lists(type)) {
                into.add(new Image(Uri.fromFile(f), f.getPath(), type));
            }
        }
    }
}
