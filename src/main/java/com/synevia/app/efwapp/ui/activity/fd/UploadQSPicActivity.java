/*
 * Collects a single property-certificate photo, uploads it, and submits the returned image URL
 * with the phone and house id passed in the intent. Tapping the add tile first shows
 * TakePictureDialogFragment; after it is confirmed, PhotoChoiceDialog opens directly. Camera
 * capture needs the CAMERA permission, writes to photoFile through a FileProvider URI, and uploads
 * that file in photoLauncher. Album selection uploads the picked photo. Every upload result goes
 * to onUploadResult, which appends the URL to picPaths, a list shared with the grid adapter.
 * commit sends the first URL, and onStateResult shows a success or failure dialog. photoFile is
 * kept in the saved instance state so a capture can still be found if the activity is recreated.
 */
package com.synevia.app.efwapp.ui.activity.fd;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.idcard.CertificatePresenter;
import com.synevia.app.efwapp.presenter.idcard.CertificateRequester;
import com.synevia.app.efwapp.presenter.idcard.CertificateView;
import com.synevia.app.efwapp.databinding.ActivityHouseQsBinding;
import com.synevia.app.efwapp.model.fd.FCZModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.view.adapter.fd.QZPicAdapter;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialog;
import com.synevia.app.efwapp.ui.view.dialog.PhotoChoiceDialog;
import com.synevia.app.efwapp.ui.view.dialog.TakePictureDialogFragment;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.GlideEngine;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.StoragePaths;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UploadQSPicActivity extends BaseActivity implements CertificateView {

    private ActivityHouseQsBinding binding;

    private QZPicAdapter picAdapter;
    /**
     * Holds uploaded image URLs rather than local paths. The adapter receives this same list, and
     * its positions index into it, with position == size() being the add tile.
     */
    private ArrayList<String> picPaths;

    private String houseId, phone;

    /**
     * Target file of the capture in progress. It is set before the camera launches and read in
     * photoLauncher when the result arrives.
     */
    private File photoFile;
    private Uri photoUri;

    private TakePictureDialogFragment takePictureDialog;
    /**
     * True until the user confirms the TakePictureDialogFragment once; after that the add tile
     * opens PhotoChoiceDialog directly.
     */
    private boolean showPhotoChoice = true;

    private CertificateRequester uploadPresenter;

    /**
     * mkdir creates only the last directory level. The file name is the current time in
     * milliseconds plus ".jpg", so two captures in the same millisecond would share a name.
     */
    private File createPhotoFile() {
        String savedPhotoPath = StoragePaths.getPicturesPath(Environment.DIRECTORY_PICTURES);
        File savedPhotoFile = new File(savedPhotoPath);
        if (!savedPhotoFile.exists()) savedPhotoFile.mkdir();
        return new File(savedPhotoPath, System.currentTimeMillis() + ".jpg");
    }

    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        photoFile = createPhotoFile();
        LogUtils.logError(photoFile.getPath());
        // The camera app writes through this content URI into photoFile, whose path was logged
        // just above.
        photoUri = FileProvider.getUriForFile(this, "com.synevia.app.efwapp.provider", photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        photoLauncher.launch(captureIntent);
    }

    private void initPicList() {
        picAdapter = new QZPicAdapter(this, true, picPaths);
        // The item width is computed for two spans to match the two-column
        // StaggeredGridLayoutManager set below.
        int width = CommonUtils.calculateSpanWidth(this, false, 2);
        picAdapter.setItemSize(width);
        picAdapter.setClickListener(new QZPicAdapter.PicActionListener() {
            @Override
            public void onPicClick(int position) {
                // Because the add tile sits after the last picture, a position equal to the list
                // size means "add". Any other position opens the viewer at that picture without a
                // download option.
                if (position == picPaths.size()) {//添加图片
                    if (showPhotoChoice) {
                        takePictureDialog.show(getSupportFragmentManager(), "takePictures");
                    } else {
                        showPhotoDialog();
                    }
                } else {
                    Intent intent = new Intent(UploadQSPicActivity.this, ShowPicturesActivity.class);
                    intent.putExtra("isNeedDownload", false);
                    intent.putExtra("urlList", picPaths);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }

            @Override
            public void onPicDelete(int position) {
                picPaths.remove(position);
                // After a deletion the list is below its one-picture limit, so the add tile is
                // shown again.
                picAdapter.setShowAddButton(true);
                picAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(picAdapter);
    }

    PhotoChoiceDialog.OnCameraListener cameraListener = new PhotoChoiceDialog.OnCameraListener() {
        @Override
        public void onCameraSelected(DialogInterface dialog) {
            if (EasyPermissions.hasPermissions(UploadQSPicActivity.this, Manifest.permission.CAMERA)) {
                openCamera();
            } else {
                // Request code 103 is what onPermissionsGranted and onPermissionsDenied match on
                // to continue or explain.
                EasyPermissions.requestPermissions(UploadQSPicActivity.this, getString(R.string.need_camera_permission), 103, Manifest.permission.CAMERA);
            }
        }
    };

    PhotoChoiceDialog.OnAlbumListener albumListener = new PhotoChoiceDialog.OnAlbumListener() {
        @Override
        public void onAlbumSelected(DialogInterface dialog) {
            com.huantansheng.easyphotos.Builder.AlbumBuilder ps = EasyPhotos.createAlbum(UploadQSPicActivity.this, false, GlideEngine.getInstance());
            // The album allows one pick. Any returned photos are uploaded one call each, and their
            // URLs arrive later through onUploadResult.
            ps.setCount(1);
            ps.setFileProviderAuthority("com.synevia.app.efwapp.provider");
            ps.setOriginalMenu(true, false, null);
            ps.setPuzzleMenu(false);
            ps.setCleanMenu(false);
            ps.start(new com.huantansheng.easyphotos.callback.SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                    if (resultPhotos != null && resultPhotos.size() != 0) {
                        for (int i = 0; i < resultPhotos.size(); i++) {
                            uploadPresenter.uploadPhoto(resultPhotos.get(i).path);
                        }
                    }
                }
            });
        }
    };

    private void showPhotoDialog() {
        PhotoChoiceDialog choiceDialog = new PhotoChoiceDialog(this, cameraListener, albumListener);
        choiceDialog.show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog appears only when the camera permission is permanently denied; an
        // ordinary denial just leaves the screen as it is.
        if (requestCode == 103 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle(R.string.need_permission).setRationale(R.string.permission_detail_tips).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 103) {
            // Granting the permission continues straight into capture, so the user does not have
            // to tap the camera option again.
            openCamera();
        }
    }

    public void commit(View view) {
        // An empty list means no upload has succeeded yet. Only the first URL is submitted, as
        // user_propertycard.
        if (picPaths.size() == 0) {
            ToastUtils.showToast("请选择一张图片");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("house_id", houseId);
        params.put("user_propertycard", picPaths.get(0));
        uploadPresenter.submitInfo(params);
    }

    @Override
    public void onStateResult(final int state) {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        // A state of 1 means success; any other value is treated as failure.
        builder.setTitle(state == 1 ? "上传成功" : "上传失败");
        builder.setMessage(state == 1 ? "房屋权属证明照片上传成功，我们会尽快为您进行审核。" : "房屋权属证明照片上传失败，请重新上传照片");
        builder.setHideCancel();
        builder.setCancelable2(false);
        builder.setConfirmButton(state == 1 ? "确认" : "重新上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a success closes the activity. On failure the screen stays open so another
                // photo can be uploaded.
                if (state == 1) finish();
            }
        });
        builder.build().show();
    }

    protected void initView() {
        initToolbar("房屋权属证明上传", true);
        initPicList();
    }

    @Override
    public void onUploadResult(String imageUrl, String code, String message) {
        // An empty URL signals a failed upload: the server message is shown and the list is left
        // unchanged.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(message);
            return;
        }
        picPaths.add(imageUrl);
        picAdapter.notifyDataSetChanged();
        // Once one picture is present the add tile is hidden, which keeps the list at a single
        // entry through the UI.
        if (picPaths.size() == 1) picAdapter.setShowAddButton(false);
    }

    @Override
    public void onFczParsed(FCZModel fczModel) {

    }

    @Override
    public void onSubmitSuccess() {

    }

    /**
     * Registered in a field initializer so registration happens before onCreate, as the activity
     * result API requires. Cancelled captures are ignored; only RESULT_OK uploads photoFile.
     */
    ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == RESULT_OK) {
                        uploadPresenter.uploadPhoto(photoFile.getPath());
                    }
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_qs);
        binding.tipText.setText("请上传1张照片");
        uploadPresenter = new CertificatePresenter(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY), this);
        houseId = getIntent().getStringExtra("id");
        phone = getIntent().getStringExtra("phone");
        takePictureDialog = TakePictureDialogFragment.newInstance();
        takePictureDialog.setBtnClickListener(new TakePictureDialogFragment.ButtonClickListener() {
            @Override
            public void onConfirm() {
                showPhotoChoice = false;
                showPhotoDialog();
                takePictureDialog.dismiss();
            }
        });
        // The list must exist before initView, because the adapter is built around this list
        // reference and later additions and removals show up through it.
        picPaths = new ArrayList<>();
        initView();
        if (savedInstanceState != null) {
            // Restores the capture target after recreation so photoLauncher can still upload the
            // file the camera wrote to.
            String savedPhotoPath = savedInstanceState.getString("photoFilePath");
            if (savedPhotoPath != null) photoFile = new File(savedPhotoPath);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) outState.putString("photoFilePath", photoFile.getPath());
    }
}
