/*
 * Lets the user choose one photo, uploads it as the avatar, then records the new image address on
 * the profile. changePic checks storage permissions; when they are granted now or later in
 * onRequestPermissionsResult, uploadPhoto opens the album. The picked file goes to the uploader
 * with form fields taken from App.getHeadTokenModel(). onUploadSuccess then posts the resulting
 * address through the presenter, and onSuccess only sets RESULT_OK. picName is written before the
 * upload and read in onUploadSuccess, so the upload must start before its success callback can
 * build the address.
 */
package com.synevia.app.efwapp.ui.activity.me;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.FileUploader;
import com.synevia.app.efwapp.presenter.FileUploaderImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.UploadView;
import com.synevia.app.efwapp.databinding.ActivityChangeHeadpicBinding;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.utils.permission.PermissionUtil;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChangeHeadPicActivity extends BaseActivity implements UploadView, SuccessView {

    private ActivityChangeHeadpicBinding binding;

    /**
     * Sends the file and reports back through the UploadView callbacks implemented here.
     */
    private FileUploader uploader;
    private ActionPresenter presenter;

    /**
     * headpic is the current avatar address from the intent; picName is the object key of the
     * latest upload.
     */
    private String headpic, picName;

    /**
     * READ_EXTERNAL_STORAGE exists only from API 16 (JELLY_BEAN), so older devices request the
     * write permission alone.
     */
    private String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * Single selection with the puzzle menu off; the file provider authority lets the album
     * library share camera or file URIs.
     */
    private void uploadPhoto() {
        EasyPhotos.createAlbum(
                this,
                false,
                GlideEngine.getInstance()
        )
                .setFileProviderAuthority("com.synevia.app.efwapp.provider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(new com.huantansheng.easyphotos.callback.SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean onSuccessIsSelectedOriginal) {
                        // Only the first picked photo is used; its path field is opened as a file
                        // path.
                        String path = photos.get(0).path;

                        // Without a head token model nothing is uploaded and the pick is dropped
                        // silently.
                        if (App.getHeadTokenModel() != null) {
                            // The key is the token's prefix plus a fresh UUID and a .jpg suffix,
                            // so each upload gets a new object name instead of overwriting an
                            // earlier one.
                            picName = App.getHeadTokenModel().getKey() + CommonUtils.generateUuid() + ".jpg";
                            Map<String, Object> map = new HashMap<>();
                            map.put("key", picName);
                            map.put("policy", App.getHeadTokenModel().getPolicy());
                            map.put("OSSAccessKeyId", App.getHeadTokenModel().getOSSAccessKeyId());
                            map.put("Signature", App.getHeadTokenModel().getSignature());
                            map.put("filekey", App.getHeadTokenModel().getKey());
                            map.put("expire", App.getHeadTokenModel().getExpire());
                            map.put("success_action_status", "200");

                            // The first argument is an empty string; the form fields carry the
                            // policy, signature and key the storage service checks.
                            uploader.upload("", map, new File(path));
                        }
                    }
                });

    }

    /**
     * Shows the placeholder image until the current avatar loads or when it cannot be loaded.
     */
    private void initView() {
        initToolbarByResWithHome(R.string.activity_head_pic_title, true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.user_default_headpic);
        Glide.with(this)
                .load(headpic)
                .apply(options)
                .into(binding.headPicImage);
    }

    /**
     * Builds the public address from a fixed host prefix and the picName set before the upload,
     * then saves it as photoname.
     */
    @Override
    public void onUploadSuccess() {
        String pathUrl = "https://img2.files.example/" + picName;
        Map<String, Object> map = new HashMap<>();
        map.put("photoname", pathUrl);
        presenter.requestPostSilent("GR_User/UserModify", map);
    }

    @Override
    public void onUploadUrl(String url) {

    }

    public void changePic(View view) {
        // Opens the picker only when checkAndRequestPermissionsInActivity returns true for these permissions; otherwise shows
        // permissionLayout and waits for the permission result.
        if (PermissionUtil.checkAndRequestPermissionsInActivity(this, getPermissions())) {
            uploadPhoto();
        } else {
            binding.permissionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_headpic);
        uploader = new FileUploaderImpl(this);
        presenter = new ActionPresenterImpl(bindToLifecycle(), this);

        headpic = getIntent().getStringExtra("headpic");
        initView();
    }

    /**
     * PermissionUtil interprets the grant results; only its success path hides the permission
     * notice and opens the picker, while a denial leaves the notice visible.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onPermissionResult(this, permissions, grantResults, new PermissionUtil.PermissionCallBack() {
            @Override
            public void onShouldShow() {
            }

            @Override
            public void onSuccess() {
                binding.permissionLayout.setVisibility(View.GONE);
                uploadPhoto();
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Marks the result as changed but leaves the screen open, so the user can stay after the
     * avatar is saved.
     */
    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
    }
}
