/*
 * Declares one Retrofit multipart POST to a URL the caller passes in, sending a part named "cont"
 * plus one ready-made part, and emitting the response as a String Observable.
 */
package com.synevia.app.efwapp.manager.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ContentService {

    @Multipart
    @POST
    Observable<String> postContent(@Url String url, @Part("cont") RequestBody cont, @Part MultipartBody.Part requestBody);
}
