/*
 * Lets the user collect up to six pictures of a house document, uploading each one as soon as it
 * is taken or picked, then submits the list and moves on to a confirmation form. Pictures come
 * either from the camera, through openCamera and cameraLauncher, or from the album, through
 * albumSelectListener. Both paths increment pendingUploads and call presenter.uploadPhoto.
 * onUploadResult then decrements the counter and adds the returned path to picUrls, which the grid
 * adapter displays. commit sends picUrls to the presenter, and onFczParsed opens
 * HouseQSFormActivity through formLauncher. When that form returns RESULT_OK, this screen passes
 * RESULT_OK back and finishes.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.Manifest;
import android.app.Activity;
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

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.ActivityHouseQsBinding;
import com.synevia.app.efwapp.model.fd.FCZModel;
import com.synevia.app.efwapp.presenter.idcard.CertificatePresenter;
import com.synevia.app.efwapp.presenter.idcard.CertificateRequester;
import com.synevia.app.efwapp.presenter.idcard.CertificateView;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.view.adapter.fd.QZPicAdapter;
import com.synevia.app.efwapp.ui.view.dialog.PhotoChoiceDialog;
import com.synevia.app.efwapp.ui.view.dialog.TakePictureDialogFragment;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.GlideEngine;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.StoragePaths;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HouseQSActivity extends BaseActivity implements CertificateView {
    private ActivityHouseQsBinding binding;
    private QZPicAdapter picAdapter;
    /**
     * Server paths of the uploaded pictures, shared with the adapter, the picture viewer and the
     * form. The adapter treats the position just after the last entry as the add button.
     */
    private ArrayList<String> picUrls;
    private CertificateRequester presenter;
    /**
     * Target file for the camera. It is saved in onSaveInstanceState and restored in onCreate, so
     * cameraLauncher can still upload it if the activity was recreated while the camera app was
     * open.
     */
    private File photoFile;
    private Uri photoUri;
    private String recordId;
    private String agentId;
    private TakePictureDialogFragment takePictureDialog;
    /**
     * True until the user confirms the hint dialog once. After that, the add slot goes straight to
     * the photo source dialog.
     */
    private boolean useTakePictureDialog = true;
    /**
     * Uploads that have started but not yet been answered. They are counted so the album never
     * offers more slots than remain.
     */
    private int pendingUploads;
    PhotoChoiceDialog.OnCameraListener cameraPermissionListener = new PhotoChoiceDialog.OnCameraListener() {
        @Override
        public void onCameraSelected(DialogInterface dialogInterface) {
            // Request code 103 ties this request to onPermissionsGranted and onPermissionsDenied,
            // which handle only that code.
            if (EasyPermissions.hasPermissions(HouseQSActivity.this, Manifest.permission.CAMERA)) {
                // Already have permission, do the thing
                openCamera();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(HouseQSActivity.this, getString(R.string.dialog_open_camera_message),
                        103, Manifest.permission.CAMERA);
            }
        }
    };
    PhotoChoiceDialog.OnAlbumListener albumSelectListener = new PhotoChoiceDialog.OnAlbumListener() {
        @Override
        public void onAlbumSelected(DialogInterface dialogInterface) {
            AlbumBuilder album = EasyPhotos.createAlbum(HouseQSActivity.this, false, GlideEngine.getInstance());
            // This is the number of free slots, counting uploads still in flight. With 2 pictures
            // uploaded it is 4, keeping the total at the 6 that onUploadResult uses as its cap.
            album.setCount(6 - picUrls.size() - pendingUploads);
            album.setFileProviderAuthority("com.synevia.app.efwapp.provider");
            album.setOriginalMenu(true, false, null);
            album.setPuzzleMenu(false);
            album.setCleanMenu(false);
            album.start(new SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                    // A cancelled pick returns no photos and starts no upload.
                    if (resultPhotos == null || resultPhotos.size() == 0) {
                        return;
                    }
                    // Each picked photo is uploaded separately and counted as pending before the
                    // call, so its answer finds the counter already raised.
                    for (int i = 0; i < resultPhotos.size(); i++) {
                        pendingUploads++;
                        presenter.uploadPhoto(resultPhotos.get(i).path);
                    }
                }
            });
        }
    };
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The camera has already written the photo into photoFile through photoUri.
                    // Any result other than RESULT_OK uploads nothing.
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        pendingUploads++;
                        presenter.uploadPhoto(photoFile.getPath());
                    }
                }

            });

    ActivityResultLauncher<Intent> formLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A successful form closes this screen too and hands RESULT_OK to whoever
                    // launched it; FDWTActivity, for example, reloads on that result.
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            });

    /**
     * Names the file by the current time in milliseconds, inside the pictures directory from
     * StoragePaths, and creates that directory if it is missing.
     */
    private File createImageFile() {
        File storageDir = new File(StoragePaths.getPicturesPath(Environment.DIRECTORY_PICTURES));
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        // Create an image file name
        String imageFileName = System.currentTimeMillis() + ".jpg";
        return new File(storageDir, imageFileName);
    }

    private void openCamera() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pictureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        photoFile = createImageFile();
        LogUtils.logError(photoFile.getPath());
        // the camera app writes the photo into this file through the provider uri
        photoUri = FileProvider.getUriForFile(this,
                "com.synevia.app.efwapp.provider",
                photoFile);
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        cameraLauncher.launch(pictureIntent);
    }

    private void setupPicList() {
        picAdapter = new QZPicAdapter(this, true, picUrls);
        // Item width is computed for four columns to match the four-span grid set up below.
        picAdapter.setItemSize(CommonUtils.calculateSpanWidth(this, false, 4));
        picAdapter.setClickListener(new QZPicAdapter.PicActionListener() {
            @Override
            public void onPicDelete(int position) {
                // Removing a picture frees a slot, so the add button returns. pendingUploads is
                // untouched because that picture's upload was already answered.
                picUrls.remove(position);
                picAdapter.setShowAddButton(true);
                picAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPicClick(int position) {
                // A position equal to the list size is the add slot. Any lower position opens the
                // viewer at that picture.
                if (position == picUrls.size()) {
                    if (useTakePictureDialog) {
                        takePictureDialog.show(getSupportFragmentManager(), "takePictures");
                    } else {
                        showPhotoSourceDialog();
                    }
                } else {
                    Intent picturesActivity = new Intent(HouseQSActivity.this, ShowPicturesActivity.class);
                    picturesActivity.putExtra("isNeedDownload", false);
                    picturesActivity.putExtra("urlList", picUrls);
                    picturesActivity.putExtra("position", position);
                    startActivity(picturesActivity);
                }
            }
        });
        binding.rvPics.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        binding.rvPics.setAdapter(picAdapter);
    }

    private void showPhotoSourceDialog() {
        PhotoChoiceDialog photoChoiceDialog = new PhotoChoiceDialog(HouseQSActivity.this
                , cameraPermissionListener
                , albumSelectListener);
        photoChoiceDialog.show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the camera request is handled here. When the user has refused it permanently, the
        // settings dialog is the only remaining way to grant it.
        if (requestCode == 103) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this).setTitle(R.string.dialog_permission_title_tip)
                        .setRationale(R.string.dialog_permission_message)
                        .build().show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 103) {
            openCamera();
        }
    }

    /**
     * Sends the collected paths to the presenter; the parsed result comes back through
     * onFczParsed.
     */
    public void commit(View v) {
        presenter.startUpload(picUrls);
    }

    protected void initView() {
        initToolbar("房屋权属证明上传", true);
        setupPicList();
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onUploadResult(String path, String name, String errorMsg) {
        // The guard keeps the counter from going below zero.
        if (pendingUploads > 0) {
            pendingUploads--;
        }
        // An empty path means the upload failed, so the error message is shown and nothing is
        // added.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(errorMsg);
        } else {
            picUrls.add(path);
            picAdapter.notifyDataSetChanged();
            // At six pictures the add button is hidden. For example, five uploaded pictures plus
            // one more answer gives 6 and hides it.
            if (picUrls.size() >= 6) {
                picAdapter.setShowAddButton(false);
            }
        }
    }

    @Override
    public void onFczParsed(FCZModel model) {
        // The form opens only when the parse found a location or a code; otherwise nothing
        // happens. The uploaded paths go along as url so the form can submit them.
        if (!TextUtils.isEmpty(model.getZl()) || !TextUtils.isEmpty(model.getFczCode())) {
            Intent intent = new Intent(HouseQSActivity.this, HouseQSFormActivity.class);
            intent.putExtra("model", model);
            intent.putExtra("id", recordId);
            intent.putExtra("agentId", agentId);
            intent.putStringArrayListExtra("url", picUrls);
            formLauncher.launch(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_qs);
        presenter = new CertificatePresenter(bindUntilEvent(ActivityEvent.DESTROY), this);
        recordId = getIntent().getStringExtra("id");
        agentId = getIntent().getStringExtra("agentId");
        takePictureDialog = TakePictureDialogFragment.newInstance();
        takePictureDialog.setBtnClickListener(new TakePictureDialogFragment.ButtonClickListener() {
            @Override
            public void onConfirm() {
                useTakePictureDialog = false;
                showPhotoSourceDialog();
                takePictureDialog.dismiss();
            }
        });
        // picUrls must exist before initView runs, because initView hands it to the adapter.
        picUrls = new ArrayList<>();
        initView();
        // Restores the camera target after recreation, so a pending camera result can still find
        // its file.
        if (savedInstanceState != null) {
            String savedPhotoPath = savedInstanceState.getString("photoFilePath");
            if (savedPhotoPath != null) photoFile = new File(savedPhotoPath);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) outState.putString("photoFilePath", photoFile.getPath());
    }

    @Override
    public void onStateResult(int state) {

    }
}
