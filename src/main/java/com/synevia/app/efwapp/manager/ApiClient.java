package com.synevia.app.efwapp.manager;

import androidx.annotation.NonNull;

import c.a.j;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.api.ContentService;
import com.synevia.app.efwapp.manager.api.HouseApiService;
import com.synevia.app.efwapp.model.ERPHttpSystemModel;
import com.synevia.app.efwapp.model.HttpSystemModel;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.MimeUtil;
import com.synevia.app.efwapp.utils.NetworkUtil;
import com.google.gson.JsonSyntaxException;

import e.a0;
import e.b0;
import e.c0;
import e.d0;
import e.g0;
import e.h0;
import e.i0;
import e.j0;

import h.a0.b.k;
import h.u;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one shared HTTP client, two service bases built on it, and a map of live subscriptions
 * keyed by API path. Because the key is the path, two concurrent calls to the same path share one
 * slot: the later onSubscribe replaces the earlier entry, and whichever call finishes first
 * removes it.
 */
public final class ApiClient{
    private static ApiClient instance = null;
    private u apiRetrofit;
    private u erpRetrofit;
    /**
     * 按接口路径缓存正在进行的请求，便于取消。
     */
    private LinkedHashMap<String, c.a.o.b_2> pendingCalls = null;
    
    private ApiClient() {
        final e.n0.a logging = new e.n0.a();
        
        logging.d(e.n0.a.a_2.BASIC);
        initClients(logging);
        pendingCalls = new LinkedHashMap<>();

    }
    
    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }
    
    private void initClients(e.n0.a logging) {
        
        // Runs on every request from both bases, since both are built on the same client.
        a0 headerInterceptor = new a0() {
            @NonNull
            @Override
            public i0 a(@NonNull a0.a chain) throws IOException {
                g0 request = chain.T();
                request.i().F().getPath();
                g0.a builder;
                builder = request.g();
                
                
                builder.a("Content-Type", "application/json; charset=utf-8");
                // A missing token is sent as an empty string, so the token header is always
                // present.
                builder.a("token", UserInfoStore.getToken() == null ? "" : UserInfoStore.getToken());
               
                
                return chain.d(builder.b());
            }
        };
        d0.b_2 client_ow = new d0.b_2();
        client_ow.a(headerInterceptor);
        // Timeouts in milliseconds: 15 * 1000 = 15000 here and 20 * 1000 = 20000 for the next two.
        client_ow.c(15 * 1000, TimeUnit.MILLISECONDS);
        client_ow.d(20 * 1000, TimeUnit.MILLISECONDS);
        client_ow.e(20 * 1000, TimeUnit.MILLISECONDS);
        client_ow.a(logging);
        
        d0 client = client_ow.b();
        
        // setup api service
        u.b_2 okApiBuilder = new u.b_2();
        // Both bases reuse the one client, so headers, timeouts and logging are identical; only
        // the base address and the value passed to b() differ.
        okApiBuilder.g(client);
        okApiBuilder.b(k.f());
        okApiBuilder.a(h.z.a.h_2.d());
        okApiBuilder.c("https://vip.service.example/");
        
        apiRetrofit = okApiBuilder.e();
        
        // setup erp service
        u.b_2 erpBuilder = new u.b_2();
        erpBuilder.g(client);
        erpBuilder.b(h.a0.a.a.f());
        erpBuilder.a(h.z.a.h_2.d());
        erpBuilder.c("https://m.service.example/");
        
        erpRetrofit = erpBuilder.e();
     
    }
    
    /**
     * Reply envelope for the api base: "state" must be 1 for success, "msg" carries the error text
     * and "data" the payload. When the network check fails only onNoNetwork fires; nothing is
     * subscribed or tracked.
     */
    private <T> void request(c.a.g_2<String> observableState, final String api, @NonNull final ResultCallback<T> callback) {
        
        if(NetworkUtil.isNetworkAvailable(App.getAppContext())) {
            //网络可用
            j<String> observer = new j<String>() {

                @Override
                public void onSubscribe(c.a.o.b_2 d) {
                    // Registers the subscription under its path so cancel(api) can dispose it.
                    pendingCalls.put(api, d);
                }
                
                @Override
                public void onNext(String msg) {
                    
                    String info = msg.toString();
                    LogUtils.logDebug(api + "   onNext ====>>>>   " + info);
                    
                    String error = App.getAppContext().getString(R.string.unknown);
                    // Stays 0 if the body is not JSON or lacks "state", which sends it down the
                    // error branch. Because "state" is read before "msg", a missing state reports
                    // the unknown text even when "msg" exists.
                    int state=0;
                    try {
                        JSONObject obj = new JSONObject(info);
                        state = obj.getInt("state");
                        
                        if (obj.has("msg")) {
                            error = obj.getString("msg");
                        }
                        // When "data" is absent, or for GR_User/MessageAdd, the whole body is
                        // passed on instead.
                        if (obj.has("data") && !api.equals("GR_User/MessageAdd")) {
                            info = obj.getString("data");
                        }
                        
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }finally {
                        if (state != 1) {
                            // Session expiry is recognised only when the server message exactly
                            // equals the localized session_expired text.
                            if (error.equals(App.getAppContext().getString(R.string.session_expired))) {
                                callback.onSessionExpired(error);
                            } else {
                                callback.onError(error);
                            }
                            
                            } else {
                            // Only these two callback kinds receive a success result; any other
                            // ResultCallback gets no call for a successful reply.
                            if (callback instanceof ObjectCallback) {
                                try {
                                    // A parse failure is reported through onError as
                                    // json_parsing_failure and does not propagate.
                                    T t = JsonUtils.fromJson(info,(ObjectCallback<T>)callback);
                                    callback.onResult(t);
                                } catch (JsonSyntaxException ex) {
                                    callback.onError(App.getAppContext().getString(R.string.json_parsing_failure));
                                }
                            } else if (callback instanceof StringCallback) {
                                ((StringCallback)callback).onResult(info);
                            }
                            
                        }
                    }
                    
                    
                }
                
                @Override
                public void onError(Throwable e) {
                    pendingCalls.remove(api);
                    String debugMsg;
                    if (e instanceof h.j) {
                        h.j httpException = (h.j) e;
                        int err_code = httpException.code();
                        String err_msg = httpException.getMessage();
                        
                        // If the error body is valid JSON, its state and msg replace the HTTP
                        // status code and exception message.
                        try {
                            j0 errBody = httpException.response().d();
                            if (errBody != null) {
                                String error = errBody.T();
                                if(JsonUtils.isValidJson(error)) {
                                    HttpSystemModel errEntity = JsonUtils.fromJsonClass(error, HttpSystemModel.class);
                                    err_code = errEntity.getState();
                                    err_msg = errEntity.getMsg();
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        } finally {
                            // The session callback gets the bare message; onError gets code and
                            // description on two lines, while the log line separates them with a
                            // tab.
                            if(err_msg.equals(App.getAppContext().getString(R.string.session_expired))){
                                debugMsg = App.getAppContext().getString(R.string.code) + err_code + "\t" + App.getAppContext().getString(R.string.description) + err_msg;
                                callback.onSessionExpired(err_msg);
                            }else {
                                debugMsg = App.getAppContext().getString(R.string.code) + err_code + "\t" + App.getAppContext().getString(R.string.description) + err_msg;
                                callback.onError(App.getAppContext().getString(R.string.code) + err_code + "\n" + App.getAppContext().getString(R.string.description) + err_msg);
                            
                            }
                        }
                    } else {
                        // Timeout and unknown host map to fixed localized texts; anything else
                        // passes the exception message through.
                        if (e instanceof SocketTimeoutException) {
                            debugMsg = App.getAppContext().getString(R.string.connection_timed);
                            callback.onError(App.getAppContext().getString(R.string.connection_timed));
                        } else if (e instanceof UnknownHostException) {
                            debugMsg = App.getAppContext().getString(R.string.unknown_host);
                            callback.onError(App.getAppContext().getString(R.string.unknown_host));
                        } else {
                            debugMsg = App.getAppContext().getString(R.string.description) + e.getMessage();
                            callback.onError(App.getAppContext().getString(R.string.description) + e.getMessage());
                        }
                    }
                    LogUtils.logDebug(api + "  onError ====>>>> " + debugMsg);
                }
                
                @Override
                public void onComplete() {
                    // Removes by path, so it can also drop the entry of a newer call to the same
                    // path.
                    pendingCalls.remove(api);
                }
            };
            observableState
                    .t(c.a.u.a.a())
                    .k(c.a.n.b.a.a())
                    .a(observer);
        }else{
            //网络不可用
            callback.onNoNetwork();
        }
      
    }
    
    /**
     * Same flow as request, but for the ERP envelope: success is "ret" equal to 200, and HTTP
     * error bodies are read as ERPHttpSystemModel using getRet.
     */
    private <T> void requestErp(c.a.g_2<String> observableState, final String api, @NonNull final ResultCallback<T> callback) {
        
        if(NetworkUtil.isNetworkAvailable(App.getAppContext())) {
        //网络可用
            j<String> observer = new j<String>() {
                
                @Override
                public void onSubscribe(c.a.o.b_2 d) {
                    pendingCalls.put(api, d);
                }
                
                @Override
                public void onNext(String msg) {
                    
                    String info = msg.toString();
                    LogUtils.logDebug(api + "   onNext ====>>>>   " + info);
                    
                    String error = App.getAppContext().getString(R.string.unknown);
                    int state=0;
                    try {
                        JSONObject obj = new JSONObject(info);
                        
                        // A body without "ret" leaves state 0, which is not 200, so it is reported
                        // as an error.
                        state = obj.getInt("ret");
                        
                        if (obj.has("msg")) {
                            error = obj.getString("msg");
                        }
                        if (obj.has("data") && !api.equals("GR_User/MessageAdd")) {
                            info = obj.getString("data");
                        }
                        
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }finally {
                        if (state != 200) {
                            if (error.equals(App.getAppContext().getString(R.string.session_expired))) {
                                callback.onSessionExpired(error);
                            } else {
                                callback.onError(error);
                            }
                            
                        } else {
                            if (callback instanceof ObjectCallback) {
                                try {
                                    T t = JsonUtils.fromJson(info,(ObjectCallback<T>)callback);
                                    callback.onResult(t);
                                } catch (JsonSyntaxException ex) {
                                    callback.onError(App.getAppContext().getString(R.string.json_parsing_failure));
                                }
                            } else if (callback instanceof StringCallback) {
                                ((StringCallback)callback).onResult(info);
                            }
                           
                        }
                    }

                    
                    
                }
                
                @Override
                public void onError(Throwable e) {
                    pendingCalls.remove(api);
                    String debugMsg;
                    if (e instanceof h.j) {
                        h.j httpException = (h.j) e;
                        int err_code = httpException.code();
                        String err_msg = httpException.getMessage();
                        
                        try {
                            j0 errBody = httpException.response().d();
                            if (errBody != null) {
                                String error = errBody.T();
                                if(JsonUtils.isValidJson(error)) {
                                    ERPHttpSystemModel errEntity = JsonUtils.fromJsonClass(error, ERPHttpSystemModel.class);
                                    err_code = errEntity.getRet();
                                    err_msg = errEntity.getMsg();
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        } finally {
                            if(err_msg.equals(App.getAppContext().getString(R.string.session_expired))){
                                debugMsg = App.getAppContext().getString(R.string.code) + err_code + "\t" + App.getAppContext().getString(R.string.description) + err_msg;
                                callback.onSessionExpired(err_msg);
                            }else {
                                debugMsg = App.getAppContext().getString(R.string.code) + err_code + "\t" + App.getAppContext().getString(R.string.description) + err_msg;
                                callback.onError(App.getAppContext().getString(R.string.code) + err_code + "\n" + App.getAppContext().getString(R.string.description) + err_msg);
                            
                            }
                        }
                    } else {
                        if (e instanceof SocketTimeoutException) {
                            debugMsg = App.getAppContext().getString(R.string.connection_timed);
                            callback.onError(App.getAppContext().getString(R.string.connection_timed));
                        } else if (e instanceof UnknownHostException) {
                            debugMsg = App.getAppContext().getString(R.string.unknown_host);
                            callback.onError(App.getAppContext().getString(R.string.unknown_host));
                        } else {
                            debugMsg = App.getAppContext().getString(R.string.description) + e.getMessage();
                            callback.onError(App.getAppContext().getString(R.string.description) + e.getMessage());
                        }
                    }
                    LogUtils.logDebug(api + "  onError ====>>>> " + debugMsg);
                }
                
                @Override
                public void onComplete() {
                    pendingCalls.remove(api);
                }
            };
            observableState
                    .t(c.a.u.a.a())
                    .k(c.a.n.b.a.a())
                    .a(observer);
        }else{
        //网络不可用
            callback.onNoNetwork();
        }
        
    }

    /**
     * 取消请求,从缓存中remove
     */
    public void cancel(String apiUrl) {
        // Unknown paths are ignored. The entry is removed here only when a live subscription is
        // disposed; an already disposed entry stays until that path is used again.
        if (!pendingCalls.containsKey(apiUrl)) {
            return;
        }

        c.a.o.b_2 d = pendingCalls.get(apiUrl);
        if (d != null && !d.isDisposed()) {
            d.dispose();
            pendingCalls.remove(apiUrl);
        }
    }
    
    /**
     * ********************* 请求方法
     */
    public <T>  void get(b.o.a.b_2<String> provider, @NonNull String api, @NonNull Map<String, Object> param, @NonNull ResultCallback<T> callback) {
        // Parameters are logged as a JSON object before sending.
        String debugJson = api + "  get ====>>>>   " + new JSONObject(param);
        LogUtils.logDebug(debugJson);
        
        HouseApiService apiService = apiRetrofit.b(HouseApiService.class);
        // With a provider the call is passed through f(provider) before subscribing; without one
        // this is the same as getNoProgress. Both send through postFormFields.
        if(provider != null) {
            request(apiService.postFormFields(api, param).f(provider), api, callback);
        }else {
            request(apiService.postFormFields(api, param), api, callback);
        }
    }
   
    public <T>  void getNoProgress(@NonNull String api, @NonNull Map<String, Object> param, @NonNull ResultCallback<T> callback) {
        String debugJson = api + "  get ====>>>>   " + new JSONObject(param);
        LogUtils.logDebug(debugJson);
        
        HouseApiService apiService = apiRetrofit.b(HouseApiService.class);
        request(apiService.postFormFields(api, param), api, callback);
     
    }
    
    public HouseApiService getErpService(){
        return erpRetrofit.b(HouseApiService.class);
    }
    public HouseApiService getApiService(){
        return apiRetrofit.b(HouseApiService.class);
    }
    /**
     * Sent on the api base, but the reply is read with the ret/200 envelope of requestErp, not
     * state/1.
     */
    public <T> void postErp(@NonNull String api, @NonNull Map<String, Object> param, final @NonNull ResultCallback<T> callback) {
        JSONObject obj = new JSONObject(param);
        String fetch_url = api + "  postERP ====>>>>   ";
        LogUtils.logDebug(fetch_url + obj);
        LogUtils.logDebug(api + "   ====>>>>   " + param.toString());
        HouseApiService apiService = apiRetrofit.b(HouseApiService.class);
        // The body is the parameter map serialized as JSON with media type application/json.
        requestErp(apiService.postBody( api, h0.d(b0.d("application/json"), obj.toString())), api, callback);
    }
    
    public<T>  void post(@NonNull String api, @NonNull Map<String, Object> param,
                         final @NonNull ResultCallback<T> callback) {
        JSONObject obj = new JSONObject(param);
        String fetch_url = api + "  post ====>>>>   ";
        LogUtils.logDebug(fetch_url + obj);
       
        HouseApiService apiService = apiRetrofit.b(HouseApiService.class);
       // Same body as postErp, but the reply is read with the state/1 envelope.
       request(apiService.postBody( api, h0.d(b0.d("application/json"), obj.toString())), api, callback);
    }
    //带文件上传
    public <T> void upload(@NonNull final String api, final @NonNull Map<String, Object> param, @NonNull final File file, final @NonNull ResultCallback<T> callback) {
        // Multipart upload: the file goes in a part named "file" with its own name and a MIME type
        // derived from that name, and the parameters travel as text/plain JSON. The reply uses the
        // ret/200 envelope.
        String fetch_url = api + " erp  ====>>>>   ";
        LogUtils.logDebug(fetch_url + param.toString());
        
        h0 fileBody = h0.c(b0.d(MimeUtil.getMimeType(file.getName())), file);
        c0.b_2 fileBody_ = c0.b_2.b("file", file.getName(), fileBody);
        h0 jsonBody_ = h0.d(b0.d("text/plain"), JsonUtils.toJsonOrNull(param));
        
        
        ContentService apiService = apiRetrofit.b(ContentService.class);
        requestErp(apiService.postContent(api,jsonBody_,fileBody_), api, callback);
        
       
    }

    /**
     * Outcomes of one call. Callers choose ObjectCallback to have "data" parsed into T, or
     * StringCallback to receive the raw text.
     */
    public interface ResultCallback<T> {
        void onNoNetwork();

        void onSessionExpired(String msg);

        void onError(String msg);

        void onResult(T result);
    }

    public interface StringCallback extends ResultCallback<String> {}

    /**
     * Marker checked by request and requestErp to decide that the payload is parsed with
     * JsonUtils.fromJson.
     */
    public interface ObjectCallback<T> extends ResultCallback<T> {}

}
