package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.io.File;
import java.util.Map;

/**
 * @summary 图片上传
 */

public interface ImageUploadApi {
    /**
     *
     * @param url 上传地址
     * @param file 图片文件类型
     */
    void uploadImage(String url, Map<String, Object> params, File file, int code, RequestListener listener);
}
