/*
 * Lets a logged-in user write a comment on a housing estate, optionally anonymous and with up to
 * nine photos, and posts it to the second-hand or new-house endpoint chosen by the type extra.
 * Photos are picked through PictureSelector into pictures and shown in a horizontal
 * AlbumPictureAdapter list, and pictureCount tracks their number. On commit, each photo is
 * uploaded with fields from the app-wide face token, and onUploadUrl collects the returned URLs.
 * Once uploadedCount equals pictureCount, the comment is posted with those URLs; a successful post
 * returns RESULT_OK and closes the screen.
 */
package com.synevia.app.efwapp.ui.activity.comment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.ActionPresenter;
import com.synevia.app.efwapp.presenter.ActionPresenterImpl;
import com.synevia.app.efwapp.presenter.FileUploader;
import com.synevia.app.efwapp.presenter.FileUploaderImpl;
import com.synevia.app.efwapp.presenter.SuccessView;
import com.synevia.app.efwapp.presenter.UploadView;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.databinding.ActivityAddCommentBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.comment.CommentPicModel;
import com.synevia.app.efwapp.model.me.HeadTokenModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.view.adapter.comment.AlbumPictureAdapter;
import com.synevia.app.efwapp.user.UserApiImpl;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.GlideImageLoader;
import com.synevia.app.efwapp.utils.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCommentActivity extends BaseActivity implements SuccessView, UploadView {

    private ActivityAddCommentBinding binding;
    private ActionPresenter presenter;
    private FileUploader uploader;

    /**
     * 0:二手房 1:新房
     */
    private int type;
    /**
     * Estate id and name, taken from the "id" and "name" extras and sent with the comment.
     */
    private String villageId;
    private String villageName;

    /**
     * 图片列表
     */
    private List<CommentPicModel> pictures;
    private AlbumPictureAdapter adapter;
    /**
     * 图片总数
     */
    private int pictureCount = 0;
    /**
     * 最终显示图片的链接列表
     */
    private List<String> imageUrls;

    /**
     * Counts the URLs returned during the current submit. onUploadUrl compares it with
     * pictureCount to know when every upload has come back.
     */
    private int uploadedCount = 0;

    /**
     * Picker results are added on a worker thread, which then posts message 1 here so the adapter
     * is refreshed on the main thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter.setPicCount(pictureCount);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_comment);

        presenter = new ActionPresenterImpl(bindToLifecycle(), this);
        uploader = new FileUploaderImpl(this);

        // type defaults to 0, the second-hand branch, when the extra is absent.
        type = getIntent().getIntExtra("type", 0);
        villageId = getIntent().getStringExtra("id");
        villageName = getIntent().getStringExtra("name");
        pictures = new ArrayList<>();
        imageUrls = new ArrayList<>();
        // The upload fields come from the face token, which the Me page loads only once it is
        // opened, so this screen asks for it when it is missing.
        if (App.getHeadTokenModel() == null) {
            new UserApiImpl().loadFaceToken(6, tokenListener);
        }

        initView();
    }

    /**
     * Keeps the face token app-wide, as the Me page does. A failed request leaves it unset.
     */
    private RequestListener tokenListener = new RequestListener() {
        @Override
        public <T> void onData(T data, int action) {
            App.setHeadTokenModel((HeadTokenModel) data);
        }

        @Override
        public void onFailed(int action) {
        }

        @Override
        public void onError(String message, int action) {
        }

        @Override
        public void showMessage(String message) {
        }
    };

    /**
     * 上传每张图片
     */
    private void uploadImages() {
        // Reset on each commit so a repeated submit counts from zero and sends only its own URLs.
        this.uploadedCount = 0;
        imageUrls.clear();
        // With no photos, the comment is posted straight away with an empty imgs field.
        if (pictures.size() == 0) {
            submitComment();
            return;
        }
        // Without the face token no photo can be uploaded. The user is told, the token is asked
        // for again, and the photos stay for the next submit.
        if (App.getHeadTokenModel() == null) {
            ToastUtils.showToast("图片上传失败，请稍后重试");
            new UserApiImpl().loadFaceToken(6, tokenListener);
            return;
        }

        // Paired with hideLoading4 in onUploadUrl, which runs when the last URL arrives.
        showLoading();

        for (int i = 0; i < pictures.size(); i++) {
            if (App.getHeadTokenModel() != null) {
                // Each upload gets a unique object key made of the token's key prefix, a fresh
                // UUID and .jpg. The same prefix is also sent as filekey.
                String key = App.getHeadTokenModel().getKey() + CommonUtils.generateUuid() + ".jpg";
                Map<String, Object> params = new HashMap<>();
                params.put("key", key);
                params.put("policy", App.getHeadTokenModel().getPolicy());
                params.put("OSSAccessKeyId", App.getHeadTokenModel().getOSSAccessKeyId());
                params.put("Signature", App.getHeadTokenModel().getSignature());
                params.put("filekey", App.getHeadTokenModel().getKey());
                params.put("expire", App.getHeadTokenModel().getExpire());
                // A success_action_status of 200 asks the upload target to answer a successful
                // post with a plain 200 status.
                params.put("success_action_status", "200");
                // Each finished upload reports its stored path back through onUploadUrl.
                uploader.uploadWithTag("", key, params, new File(pictures.get(i).getImg()));
            }
        }
    }

    /**
     * 上传评论内容
     */
    private void submitComment() {
        Map<String, Object> params = new HashMap<>();
        // isniming is 1 when the anonymous toggle is checked, and 0 otherwise.
        params.put("userid", UserInfoStore.getUserId());
        params.put("isniming", binding.checkedText.isChecked() ? 1 : 0);
        params.put("roleid", UserInfoStore.getLoginRoleId());
        params.put("villageid", villageId);
        params.put("villagename", villageName);
        params.put("username", UserInfoStore.getNickname());
        params.put("text", binding.commentInput.getText().toString());
        String pictures = "";
        // The URLs are joined with commas by putting a comma before each one and then cutting off
        // the first character. For example, URLs a and b give ",a,b", which becomes "a,b".
        if (imageUrls.size() > 0) {
            for (String urls : imageUrls) {
                pictures += "," + urls;
            }
            pictures = pictures.substring(1);
        }
        params.put("imgs", pictures);
        // type 0 posts to the second-hand endpoint, and any other value posts to the new-house
        // one.
        presenter.requestPost(type == 0 ? "/efwapp/ShhousePinglun/addpinglun" : "/efwapp/NewHousePinglun/addpinglun", params);
    }

    private AlbumPictureAdapter.AlbumPictureListener pictureListener = new AlbumPictureAdapter.AlbumPictureListener() {
        @Override
        public void onPictureClick(int index) {
            // Only a tap on the cell just past the last picture, where index equals
            // pictures.size(), opens the picker. Taps on existing pictures do nothing here.
            if (index == pictures.size()) {
                PictureSelectionModel selector = PictureSelector.create(AddCommentActivity.this).openGallery(PictureMimeType.ofImage());
                selector.isCamera(true);
                // Caps this pick at whatever remains of nine. For example, with four photos
                // already chosen, up to five more can be selected.
                selector.maxSelectNum(9 - pictureCount);
                selector.isGif(false);
                selector.isAndroidQTransform(true);
                selector.imageEngine(GlideImageLoader.getInstance());
                selector.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (LocalMedia select : result) {
                                    CommentPicModel model = new CommentPicModel();
                                    // Below API 29 the media path is used. From API 29 on, the
                                    // copied path produced because of isAndroidQTransform is used
                                    // instead.
                                    if (Build.VERSION.SDK_INT < 29) {
                                        model.setImg(select.getPath());
                                    } else {
                                        model.setImg(select.getAndroidQToPath());
                                    }
                                    model.setSelected(true);
                                    pictures.add(model);
                                    pictureCount++;
                                }
                                uiHandler.sendEmptyMessage(1);
                            }
                        }).start();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }

        @Override
        public void onDeleteClick(int index) {
            // Keeps pictureCount in step with pictures before the adapter redraws with the new
            // count.
            pictureCount--;
            pictures.remove(index);
            adapter.setPicCount(pictureCount);
        }
    };

    private void initView() {
        initToolbar("说一说本楼盘", true);
        adapter = new AlbumPictureAdapter(this, pictures, pictureListener);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.commentList.setLayoutManager(manager);
        binding.commentList.setAdapter(adapter);
    }

    @Override
    public void onUploadSuccess() {

    }

    @Override
    public void onUploadUrl(String url) {
        // Each returned path is prefixed with the fixed image host, and URLs are kept in arrival
        // order.
        imageUrls.add("https://img2.realty.example/" + url);
        uploadedCount += 1;
        // The comment is posted once, when the number of returned URLs reaches pictureCount.
        if (uploadedCount == pictureCount) {
            hideLoading4();
            submitComment();
        }
    }

    public void commit(View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard before any check, so it is gone even when the login screen or a toast
        // follows.
        imm.hideSoftInputFromWindow(binding.commitButton.getWindowToken(), 0);

        // Guests are sent to the login screen and nothing is uploaded.
        if (!UserInfoStore.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(binding.commentInput.getText().toString())) {
            ToastUtils.showToast("请先输入内容");
            return;
        }
        uploadImages();
    }

    @Override
    public void onSuccess() {
        // RESULT_OK tells the caller that a comment was added.
        setResult(RESULT_OK);
        finish();
    }

    public void seeRule(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://vip.realty.example/service2.html");
        intent.putExtra("title", "用户点评行为规范");
        startActivity(intent);
    }

    public void setUnsee(View v) {
        // Tapping flips the anonymous check box, whose state submitComment sends as isniming.
        binding.checkedText.setChecked(!binding.checkedText.isChecked());
    }
}
