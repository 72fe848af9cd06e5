/*
 * Drives the property certificate screen through a WarrantService: a single photo upload,
 * recognition of several images, and two form submissions. Each call tags its request (1 to 4),
 * and the listener callbacks branch on that tag. Recognition runs in sequence. startUpload resets
 * the shared fields, and uploadNextImage sends imagePaths[currentIndex] with tag 1. Each reply
 * goes through parseFczResult to onImageDone, which either sends the next image or hides loading
 * and hands the merged FCZModel to the view. A tag 1 failure, error or null reply goes to onFailed
 * or onError instead, which hide loading and end the batch.
 */
package com.synevia.app.efwapp.presenter.idcard;

import android.text.TextUtils;

import com.synevia.app.efwapp.house.WarrantService;
import com.synevia.app.efwapp.house.WarrantServiceImpl;
import com.synevia.app.efwapp.model.base.BaseERPModel;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.model.fd.FCZModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class CertificatePresenter implements CertificateRequester, RequestListener {
    /**
     * Created fresh for each batch. Every image that parses writes all its fields here, so a later
     * image overwrites earlier values, and a missing key writes an empty string because optString
     * returns "" for it.
     */
    private FCZModel fczModel;
    private final WarrantService repo;
    private final CertificateView view;
    /**
     * Path from the latest uploadPhoto call, passed back with every tag 3 outcome in
     * onUploadResult.
     */
    private String currentPath;
    private ArrayList<String> imagePaths;
    /**
     * Index into imagePaths of the image whose request is in flight.
     */
    private int currentIndex;
    /**
     * Becomes true once any image in the batch is recognized; it suppresses the final error
     * message.
     */
    private boolean succeeded;

    public CertificatePresenter(LifecycleTransformer<String> provider, CertificateView view) {
        this.view = view;
        this.repo = new WarrantServiceImpl(provider);
    }

    @Override
    public void uploadPhoto(String path) {
        this.currentPath = path;
        // Tag 3: the outcome reaches the view through onUploadResult together with currentPath.
        repo.uploadWarrant(new File(path), 3, this);
    }

    private void parseFczResult(String result) {
        try {
            JSONObject root = new JSONObject(result);
            // optInt reads a missing or non-numeric code as 0, so it counts as a failed image. The
            // server msg, or fixed fallback text, goes to onImageDone and the loop continues.
            if (root.optInt("code") != 1) {
                String msg = root.optString("msg");
                onImageDone(TextUtils.isEmpty(msg) ? "图片识别失败" : msg);
                return;
            }
            // Set before the fields are read, so one recognized image marks the whole batch as
            // succeeded even if later images fail.
            succeeded = true;
            JSONObject data = root.optJSONObject("data");
            fczModel.setFczCode(data.optString("房产证号"));
            fczModel.setOwner(data.optString("权利人"));
            fczModel.setSituation(data.optString("共有情况"));
            fczModel.setZl(data.optString("坐落"));
            fczModel.setBdcCode(data.optString("不动产单元号"));
            fczModel.setPlaceQL(data.optString("土地权利类型"));
            fczModel.setHouseQL(data.optString("房屋权利类型"));
            fczModel.setPlaceQLGetType(data.optString("土地权利性质/取得方式"));
            fczModel.setHouseQLGetType(data.optString("房屋权利性质/取得方式"));
            fczModel.setPlaceType(data.optString("土地用途"));
            fczModel.setHouseType(data.optString("房屋用途"));
            fczModel.setArea(data.optString("建筑面积"));
            fczModel.setUseDate(data.optString("使用期限"));
            fczModel.setAddDate(data.optString("登记时间"));
            LogUtils.logError(fczModel.toString());
            // A null message means this image has nothing to report.
            onImageDone(null);
        } catch (JSONException e) {
            e.printStackTrace();
            // Invalid JSON counts as a failed image, and the loop still moves on to the next one.
            onImageDone("图片识别失败");
        }
    }

    @Override
    public void startUpload(ArrayList<String> picUrl) {
        // A null or empty list fails at once, before any loading is shown.
        if (picUrl == null || picUrl.size() == 0) {
            view.showError("请上传房屋权属证明照片");
            return;
        }
        view.showLoading();
        // 多图上传 - 初始化数据
        currentIndex = 0;
        succeeded = false;
        fczModel = new FCZModel();
        // 开始多图上传
        imagePaths = picUrl;
        // Sends the first image; every later image is sent from onImageDone.
        uploadNextImage();
    }

    private void uploadNextImage() {
        Map<String, Object> params = new HashMap<>();
        // One request per image with tag 1, carrying the path under the img key.
        params.put("img", imagePaths.get(currentIndex));
        repo.submitHouseCert(params, 1, this);
    }

    private void onImageDone(String message) {
        // Example with three paths: after replies one and two, currentIndex becomes 1 and then 2
        // and the next image is sent. After the third reply it reaches 3, which equals the size,
        // so loading hides and the result is delivered.
        currentIndex++;
        if (currentIndex < imagePaths.size()) {
            uploadNextImage();
            return;
        }
        view.hideLoading4();
        // Only the last image's message can appear, and only when no image in the batch succeeded.
        if (!succeeded && !TextUtils.isEmpty(message)) {
            view.showError(message);
        }
        // Delivered even when every image failed; in that case the model holds no recognized
        // fields.
        view.onFczParsed(fczModel);
    }

    @Override
    public void submitInfo(Map params) {
        // Tag 4: the reply is read as a BaseModel, and its state goes to onStateResult.
        repo.getClaimUrl(params, 4, this);
    }

    @Override
    public void queryInfo(Map params) {
        // Tag 2: the reply is a BaseERPModel, where code 1 means success.
        repo.uploadWarrantRecord(params, 2, this);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public void onFailed(int code) {
        // Tag 3 reports through onUploadResult with a null url. Tags 1 and 2 hide the loading
        // shown by startUpload, and tag 4 has none to hide.
        switch (code) {
            case 3:
                view.onUploadResult(null, currentPath, "网络请求失败，请检查您的网络设置！");
                break;
            case 4:
                view.showError("网络请求失败，请检查您的网络设置！");
                break;
            case 1:
            case 2:
                view.hideLoading4();
                view.showError("网络请求失败，请检查您的网络设置！");
                break;
        }
    }

    @Override
    public <T> void onData(T data, int code) {
        // A null reply for any tag is turned into an error and routed by tag in onError.
        if (data == null) {
            onError("数据出错", code);
            return;
        }
        if (code == 4) {
            BaseModel base = (BaseModel) data;
            view.onStateResult(base.getState());
            return;
        }
        if (code == 2) {
            BaseERPModel erp = (BaseERPModel) data;
            if (erp.getCode() == 1) {
                view.onSubmitSuccess();
            } else {
                onError(erp.getMsg(), code);
            }
            return;
        }
        if (code == 3) {
            BaseERPModel erp = (BaseERPModel) data;
            // The data is read as the uploaded file's url string.
            view.onUploadResult((String) erp.getData(), currentPath, erp.getMsg());
            return;
        }
        // Any remaining tag, in practice 1, carries the raw recognition JSON text.
        parseFczResult((String) data);
    }

    @Override
    public void onError(String message, int code) {
        // An empty message falls back to fixed text. Tag 3 again goes through onUploadResult with
        // a null url, and tags 1 and 2 also hide loading.
        switch (code) {
            case 3:
                view.onUploadResult(null, currentPath, TextUtils.isEmpty(message) ? "数据获取出错" : message);
                break;
            case 4:
                view.showError(TextUtils.isEmpty(message) ? "提交失败" : message);
                break;
            case 1:
            case 2:
                view.hideLoading4();
                view.showError(TextUtils.isEmpty(message) ? "提交失败" : message);
                break;
        }
    }
}
