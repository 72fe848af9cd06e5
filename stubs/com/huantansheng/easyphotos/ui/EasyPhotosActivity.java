// Stand-in for EasyPhotos' album screen (not served here): lists the device's images (MediaStore,
// else the files under DCIM and Pictures, through standin.DeviceImages), newest first, in a grid drawn through the app's
// ImageEngine; the user ticks up to the request's count (or takes a picture when the request shows
// the camera) and "完成" hands the chosen photos to the request's SelectCallback.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import standin.DeviceImages;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the request that AlbumBuilder.start() stored in AlbumBuilder.current() and finishes at
 * once when there is none. The chosen list drives both the "已选 n/count" title and the 4 dp blue
 * frame around picked cells, and every change to it goes through refresh(). With a count of 1 a
 * new tap replaces the earlier pick; with a larger count, a tap on a full choice only shows a
 * toast. Request code 1 asks to read images and code 2 asks for the camera, and
 * onRequestPermissionsResult tells the two apart this way. A shot goes into the app's external
 * Pictures folder through the request's FileProvider authority, and is handed back with a file uri
 * only when that file is not empty. deliver() reads the original-image box, then finishes, then
 * calls the callback.
 */
public class EasyPhotosActivity extends Activity {
    private static final int REQUEST_CAMERA = 2;
    private AlbumBuilder request;
    private final List<Photo> photos = new ArrayList<>();
    private final ArrayList<Photo> chosen = new ArrayList<>();
    private TextView title;
    private CheckBox original;
    private BaseAdapter adapter;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = AlbumBuilder.current();
        if (request == null) {
            finish();
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = new TextView(this);
        title.setPadding((int) (12 * dp), 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (request.isShowCamera()) {
            addButton(bar, "拍照").setOnClickListener(v -> takePicture());
        }
        if (request.isCleanMenu()) {
            addButton(bar, "清空").setOnClickListener(v -> {
                chosen.clear();
                refresh();
            });
        }
        addButton(bar, "完成").setOnClickListener(v -> {
            if (chosen.isEmpty()) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            } else {
                deliver(new ArrayList<>(chosen));
            }
        });
        root.addView(bar);

        final int cell = getResources().getDisplayMetrics().widthPixels / 4;
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Photo photo = photos.get(position);
                boolean picked = chosen.contains(photo);
                int frame = picked ? (int) (4 * dp) : 0;
                image.setPadding(frame, frame, frame, frame);
                image.setBackgroundColor(picked ? Color.rgb(63, 142, 245) : Color.TRANSPARENT);
                if ("image/gif".equals(photo.type)) {
                    request.getImageEngine().loadGifAsBitmap(parent.getContext(), photo.uri, image);
                } else {
                    request.getImageEngine().loadPhoto(parent.getContext(), photo.uri, image);
                }
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(photos.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (request.isOriginalMenu()) {
            original = new CheckBox(this);
            original.setText("原图");
            original.setChecked(request.isOriginalChecked());
            original.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton box, boolean checked) {
                    if (!request.isOriginalUsable() && checked != request.isOriginalChecked()) {
                        box.setChecked(request.isOriginalChecked());
                        if (request.getOriginalUnusableHint() != null) {
                            Toast.makeText(EasyPhotosActivity.this, request.getOriginalUnusableHint(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            root.addView(original);
        }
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

    private Button addButton(LinearLayout bar, String text) {
        Button button = new Button(this);
        button.setText(text);
        bar.addView(button);
        return button;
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

    private void toggle(Photo photo) {
        if (chosen.remove(photo)) {
            refresh();
            return;
        }
        if (request.getCount() == 1) {
            chosen.clear();
        } else if (chosen.size() >= request.getCount()) {
            Toast.makeText(this, "最多只能选择" + request.getCount() + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        chosen.add(photo);
        refresh();
    }

    private void refresh() {
        title.setText("已选 " + chosen.size() + "/" + request.getCount());
        adapter.notifyDataSetChanged();
    }

    private void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Photo> found = new ArrayList<>();
                for (DeviceImages.Image image : DeviceImages.find(EasyPhotosActivity.this, type -> true)) {
                    found.add(new Photo(image.uri, image.path, image.type));
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        photos.clear();
                        photos.addAll(found);
                        refresh();
                    }
                });
            }
        }).start();
    }

    private void takePicture() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, request.getFileProviderAuthority(), cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
            ArrayList<Photo> taken = new ArrayList<>();
            taken.add(new Photo(Uri.fromFile(cameraFile), cameraFile.getPath(), "image/jpeg"));
            deliver(taken);
        }
    }

    private void deliver(ArrayList<Photo> result) {
        boolean isOriginal = original != null && original.isChecked();
        finish();
        request.getCallback().onResult(result, isOriginal);
    }
}
