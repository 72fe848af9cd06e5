/*
 * Uploads one image as a multipart request through the shared ApiClient's Retrofit service. Each
 * param becomes a text/plain part, the file becomes a part named "file", and the raw Retrofit
 * Response is handed to listener under code. Success needs a non-null body, which Retrofit fills
 * only for 2xx replies. Every other outcome reports a fixed upload-failed message.
 */
package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.manager.api.HouseApiService;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.MimeUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @summary 上传图片
 */

public class ImageUploadApiImpl implements ImageUploadApi {

    /**
     * String.valueOf turns a null value into the text "null" rather than dropping the part.
     */
    private RequestBody toTextBody(Object data){
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(data));
    }

    @Override
    public void uploadImage(String tofdfsurl, Map<String, Object> params, File file, final int code, final RequestListener listener) {
        params.toString();
        file.getPath();
        HashMap<String, RequestBody> paramsToBody = new HashMap<>();
        // Each entry becomes a separate form field named by its key.
        for (String key : params.keySet()) {
            paramsToBody.put(key, toTextBody(params.get(key)));
        }
        HouseApiService apiService = ApiClient.getInstance().getApiService();
        RequestBody json = RequestBody.create(MediaType.parse("text/plain"), JsonUtils.toJsonOrNull(params));
        // The MIME type is derived from the file name only, not from the file's content.
        RequestBody fileBody = RequestBody.create(MediaType.parse(MimeUtil.getMimeType(file.getName())), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // 上传地址固定，不使用传入的 url
        apiService.uploadParts(System.getProperty("efwapp.server", "https://upload-bucket.example/"), paramsToBody, filePart).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.getMessage();
                // The throwable's message is not forwarded, so callers see only this fixed text.
                listener.onError("图片上传失败", code);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    try {
                        // Reading the body here consumes it, so the listener receives a Response
                        // carrying a fresh copy of the body.
                        ResponseBody body = response.body();
                        String bodyString = body.string();
                        LogUtils.logError("body = " + bodyString);
                        // Rebuilding with response.raw() keeps the status and headers.
                        // Response.success accepts that raw response because this branch is
                        // reached only when there is a 2xx body.
                        response = Response.success(ResponseBody.create(body.contentType(), bodyString), response.raw());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This runs after the try, so on IOException the listener still gets the
                    // original Response, whose body may already be consumed.
                    listener.onData(response, code);
                } else {
                    listener.onError("图片上传失败", code);
                }
            }
        });
    }
}
