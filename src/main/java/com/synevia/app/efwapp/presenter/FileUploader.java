package com.synevia.app.efwapp.presenter;

import java.io.File;
import java.util.Map;

public interface FileUploader {
    /**
     * 文件上传
     *
     * @param url  上传请求
     * @param para 请求参数
     * @param file 要上传的文件
     */
    public void upload(String url, Map<String, Object> para, File file);

    /**
     * The tag is handed back unchanged when this upload succeeds.
     */
    public void uploadWithTag(String url, String tag, Map<String, Object> para, File file);
}
