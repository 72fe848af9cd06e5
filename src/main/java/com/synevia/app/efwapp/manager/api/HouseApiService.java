/*
 * Declares Retrofit calls. Three of them take their target URL at call time through @Url, while
 * postHouseDetail posts to a fixed path resolved against the client's base URL. The Call results
 * must be executed or enqueued by the caller.
 */
package com.synevia.app.efwapp.manager.api;

import io.reactivex.Observable;

import com.synevia.app.efwapp.model.base.BaseMModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

import java.util.Map;

public interface HouseApiService {

    @Multipart
    @POST
    Call<ResponseBody> uploadParts(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @POST
    Observable<String> postBody(@Url String url, @retrofit2.http.Body RequestBody body);

    /**
     * This issues a GET, not a POST, and sends each map entry as a URL query parameter.
     */
    @GET
    Observable<String> postFormFields(@Url String url, @QueryMap Map<String, Object> params);

    @POST("/ArticleShare/efw_dy_houseDetail.ashx")
    Call<BaseMModel> postHouseDetail(@retrofit2.http.Body RequestBody body);
}
