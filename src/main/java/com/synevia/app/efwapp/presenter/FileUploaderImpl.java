/*
 * Uploads a file through ImageUploadApi and reports to a single UploadView. The plain upload shows
 * loading first and uses this object as listener with code 1. The tagged upload shows no loading
 * and uses its own listener, which returns the caller's tag instead of any server result. On
 * failure, both paths hide the loading and show a toast or a warning.
 */
package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.ImageUploadApi;
import com.synevia.app.efwapp.api.ImageUploadApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.io.File;
import java.util.Map;

public class FileUploaderImpl implements FileUploader, RequestListener{
    /**
     * Created with each uploader instance rather than passed in.
     */
    private ImageUploadApi fileApi = new ImageUploadApiImpl();
    private UploadView uploadView;

    public FileUploaderImpl(UploadView upV){
        this.uploadView = upV;
    }

    @Override
    public void onFailed(int requestType) {
        this.uploadView.hideLoading4();
        this.uploadView.showToast(App.getAppContext().getResources().getString(R.string.error_string));
    }

    @Override
    public void showMessage(String message) {
        this.uploadView.hideLoading4();
        this.uploadView.showWarning(message);
    }

    @Override
    public void onError(String errorInfo, int requestType) {
        this.uploadView.hideLoading4();
        this.uploadView.showToast(errorInfo);
    }

    @Override
    public void upload(String url, Map<String, Object> para, File file) {
        this.uploadView.showLoading();
        this.fileApi.uploadImage(url, para, file, 1, this);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        if(requestType == 1){
            this.uploadView.hideLoading4();
            this.uploadView.onUploadSuccess();
        }
    }

    @Override
    public void uploadWithTag(String url, final String tag, Map<String, Object> para, File file){
        this.fileApi.uploadImage(url,para, file, 2, new RequestListener() {
            @Override
            public void onFailed(int requestType) {
                uploadView.hideLoading4();
                uploadView.showToast(App.getAppContext().getResources().getString(R.string.error_string));
            }

            @Override
            public void showMessage(String message) {
                uploadView.hideLoading4();
                uploadView.showWarning(message);
            }

            @Override
            public <T> void onData(T result, int requestType) {
                uploadView.onUploadUrl(tag);
            }

            @Override
            public void onError(String errorInfo, int requestType) {
                uploadView.hideLoading4();
                uploadView.showToast(errorInfo);
            }
        });
    }
}
