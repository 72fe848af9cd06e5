// Stand-in for PictureSelector's gallery screen (not served here): lists the device's pictures
// (MediaStore, else the files under DCIM and Pictures, through standin.DeviceImages), newest first, GIFs only if the request
// allows them, in a grid drawn through the app's ImageEngine, after a camera cell when the request
// has one. A tap ticks a picture (up to the request's maximum), a long press previews it, and
// "完成" hands the chosen pictures to the request's listener (copied into the app's storage first
// when asked); leaving without a choice tells the listener onCancel.
package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import standin.DeviceImages;
import standin.DeviceImages.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the request that forResult() stored in PictureSelectionModel.current() and finishes when
 * there is none. When the request has a camera cell, offset is 1 and every grid position is
 * shifted by it: position 5 shows pictures[4], and position 0 is the camera. A shot goes into a
 * new MediaStore row; if the camera returns without RESULT_OK, that row is deleted. deliver() sets
 * the delivered flag and builds the LocalMedia list on a worker thread, using the file path below
 * Android 10 and the content uri from 10 on. It then finishes and calls onResult on the UI thread.
 * The flag stops onDestroy from also reporting onCancel.
 */
public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 2;

    private PictureSelectionModel request;
    private final List<Image> pictures = new ArrayList<>();
    private final List<Image> chosen = new ArrayList<>();
    private TextView title;
    private BaseAdapter adapter;
    private Uri cameraUri;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = PictureSelectionModel.current();
        if (request == null) {
            finish();
            return;
        }
        final float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(this);
        title.setPadding((int) (12 * dp), 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            if (chosen.isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            } else {
                deliver(new ArrayList<>(chosen));
            }
        });
        bar.addView(done);
        root.addView(bar);

        final int cell = getResources().getDisplayMetrics().widthPixels / 4;
        final int offset = request.isCameraEnabled() ? 1 : 0;
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size() + offset;
            }

            @Override
            public Object getItem(int position) {
                return position < offset ? null : pictures.get(position - offset);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position < offset) {
                    TextView camera = new TextView(parent.getContext());
                    camera.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.DKGRAY);
                    camera.setTextColor(Color.WHITE);
                    camera.setText("拍照");
                    return camera;
                }
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Image picture = pictures.get(position - offset);
                int frame = chosen.contains(picture) ? (int) (4 * dp) : 0;
                image.setPadding(frame, frame, frame, frame);
                image.setBackgroundColor(frame > 0 ? Color.rgb(63, 142, 245) : Color.TRANSPARENT);
                request.getImageEngine().loadGridImage(parent.getContext(), picture.uri.toString(), image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < offset) {
                takePicture();
            } else {
                toggle(pictures.get(position - offset));
            }
        });
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            if (position >= offset) {
                preview(pictures.get(position - offset));
            }
            return true;
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        refresh();

        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            requestPermissions(new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_CAMERA) {
            if (granted) {
                takePicture();
            } else {
                Toast.makeText(this, "需要相机权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the permission the lists hold only what is still readable.
            load();
        }
    }

    private void toggle(Image picture) {
        if (!chosen.remove(picture)) {
            if (chosen.size() >= request.getMaxSelectNum()) {
                Toast.makeText(this, "最多只能选择" + request.getMaxSelectNum() + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            chosen.add(picture);
        }
        refresh();
    }

    private void refresh() {
        title.setText("已选 " + chosen.size() + "/" + request.getMaxSelectNum());
        adapter.notifyDataSetChanged();
    }

    private void preview(Image picture) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout frame = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        SubsamplingScaleImageView longImage = new SubsamplingScaleImageView(this);
        longImage.setVisibility(View.GONE);
        final ProgressBar progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(longImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(frame);
        dialog.show();
        request.getImageEngine().loadImage(this, picture.uri.toString(), image, longImage, new OnImageCompleteCallback() {
            @Override
            public void onShowLoading() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideLoading() {
                progress.setVisibility(View.GONE);
            }
        });
    }

    private void load() {
        new Thread(() -> {
            final List<Image> found = DeviceImages.find(this,
                    type -> type != null && type.startsWith("image/") && (request.isGifEnabled() || !type.equals("image/gif")));
            runOnUiThread(() -> {
                pictures.clear();
                pictures.addAll(found);
                refresh();
            });
        }).start();
    }

    /** The camera writes into a new MediaStore picture, which is then handed back. */
    private void takePicture() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri == null) {
            Toast.makeText(this, "无法拍照", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(cameraUri, null, null);
            return;
        }
        String filePath = null;
        try (Cursor c = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                filePath = c.getString(0);
            }
        }
        List<Image> taken = new ArrayList<>();
        taken.add(new Image(cameraUri, filePath, "image/jpeg"));
        deliver(taken);
    }

    private void deliver(final List<Image> result) {
        delivered = true;
        new Thread(() -> {
            final List<LocalMedia> media = new ArrayList<>();
            for (Image p : result) {
                LocalMedia m = new LocalMedia(Build.VERSION.SDK_INT < 29 ? p.path : p.uri.toString(), p.type);
                if (request.isAndroidQTransformEnabled() && Build.VERSION.SDK_INT >= 29) {
                    m.setAndroidQToPath(copyToAppStorage(p));
                }
                media.add(m);
            }
            runOnUiThread(() -> {
                finish();
                request.getListener().onResult(media);
            });
        }).start();
    }

    /** Copies the picture into the app's own files; null when it can't be read. */
    private String copyToAppStorage(Image p) {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(p.type);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File out = new File(dir != null ? dir : getFilesDir(), "PS_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = getContentResolver().openInputStream(p.uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null && !delivered && isFinishing()) {
            request.getListener().onCancel();
        }
    }
}
