/*
 * Sends HTTP calls to the backend through one shared OkHttp client and two Retrofit instances, and
 * reports each outcome to a ResultCallback on the Android main thread. The public methods build a
 * request Observable from a HouseApiService or ContentService and hand it to request or
 * requestErp. Those two check connectivity, subscribe on the io scheduler, and keep each
 * subscription in pendingCalls under its api path so that cancel can dispose it. request accepts a
 * JSON reply whose state is 1, and requestErp one whose ret is 200. On success the data field is
 * parsed for an ObjectCallback or passed raw to a StringCallback; any other outcome goes to
 * onError or onSessionExpired. Callers reach the single instance through getInstance.
 */
package com.synevia.app.efwapp.manager;

import androidx.annotation.NonNull;

import io.reactivex.Observer;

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

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.Retrofit;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient{
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * client to other threads.
     */
    private static volatile ApiClient instance = null;
    /**
     * Uses the scalars converter, so replies arrive as raw strings; every request method in this
     * class creates its services from this instance.
     */
    private Retrofit apiRetrofit;
    /**
     * Uses the Gson converter; it is reached only through getErpService.
     */
    private Retrofit erpRetrofit;
    /**
     * 按接口路径缓存正在进行的请求，便于取消。
     */
    private LinkedHashMap<String, io.reactivex.disposables.Disposable> pendingCalls = null;
    
    private ApiClient() {
        final okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        
        // BASIC logs the request line plus the response status, size and timing, without headers
        // or bodies.
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        initClients(logging);
        // put replaces the previous entry for the same key, so when a second call to one api
        // starts, cancel can only reach the newer Disposable.
        pendingCalls = new LinkedHashMap<>();

    }
    
    /**
     * The unsynchronized first check skips the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each building a client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }
    
    /**
     * Must finish before any request is made, because both Retrofit fields stay null until it
     * runs.
     */
    private void initClients(okhttp3.logging.HttpLoggingInterceptor logging) {
        
        // Headers are added to every outgoing request. When UserInfoStore has no token, the token
        // header is sent as an empty string, so the header is present on every request.
        Interceptor headerInterceptor = new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                request.url().uri().getPath();
                Request.Builder builder;
                builder = request.newBuilder();
                
                
                builder.addHeader("Content-Type", "application/json; charset=utf-8");
                builder.addHeader("token", UserInfoStore.getToken() == null ? "" : UserInfoStore.getToken());
               
                
                return chain.proceed(builder.build());
            }
        };
        OkHttpClient.Builder client_ow = new OkHttpClient.Builder();
        client_ow.addInterceptor(headerInterceptor);
        // Allows 15 s to connect and 20 s for each read or write. A timeout surfaces as
        // SocketTimeoutException, which onError turns into the connection_timed message.
        client_ow.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        client_ow.readTimeout(20 * 1000, TimeUnit.MILLISECONDS);
        client_ow.writeTimeout(20 * 1000, TimeUnit.MILLISECONDS);
        // Added after headerInterceptor, so it sees the request with the token and Content-Type
        // headers already attached.
        client_ow.addInterceptor(logging);
        
        OkHttpClient client = client_ow.build();
        
        // setup api service
        Retrofit.Builder okApiBuilder = new Retrofit.Builder();
        // Both bases reuse the one client, so headers, timeouts and logging are identical; only
        // the base address and the value passed to addConverterFactory() differ.
        okApiBuilder.client(client);
        // Response bodies come back as String, and request then parses them itself with
        // JSONObject.
        okApiBuilder.addConverterFactory(ScalarsConverterFactory.create());
        okApiBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        // Both bases read the same efwapp.server system property, so setting it points both
        // instances at one address. The second argument applies only when the property is absent.
        okApiBuilder.baseUrl(System.getProperty("efwapp.server", "https://vip.service.example/"));
        
        apiRetrofit = okApiBuilder.build();
        
        // setup erp service
        Retrofit.Builder erpBuilder = new Retrofit.Builder();
        erpBuilder.client(client);
        // With Gson, services created from erpRetrofit can declare typed return values instead of
        // String.
        erpBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        erpBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        erpBuilder.baseUrl(System.getProperty("efwapp.server", "https://m.service.example/"));
        
        erpRetrofit = erpBuilder.build();
     
    }
    
    /**
     * Shared pipeline for replies whose envelope carries state. When no network is available the
     * Observable is never subscribed and only onNoNetwork is called, synchronously on the caller's
     * thread.
     */
    private <T> void request(io.reactivex.Observable<String> observableState, final String api, @NonNull final ResultCallback<T> callback) {
        
        if(NetworkUtil.isNetworkAvailable(App.getAppContext())) {
            //网络可用
            Observer<String> observer = new Observer<String>() {

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    // Stored under the api path so that cancel(api) can dispose it; onError and
                    // onComplete remove it again.
                    pendingCalls.put(api, d);
                }
                
                @Override
                public void onNext(String msg) {
                    
                    String info = msg.toString();
                    LogUtils.logDebug(api + "   onNext ====>>>>   " + info);
                    
                    // Fallback text used when the reply has no msg field or is not JSON.
                    String error = App.getAppContext().getString(R.string.unknown);
                    // state stays 0 when the reply is not JSON or has no state key, because getInt
                    // throws before assigning; 0 then counts as failure below.
                    int state=0;
                    try {
                        JSONObject obj = new JSONObject(info);
                        state = obj.getInt("state");
                        
                        if (obj.has("msg")) {
                            error = obj.getString("msg");
                        }
                        // For every api except GR_User/MessageAdd, the callback receives only the
                        // data field; for that api it gets the whole reply text. Example:
                        // {"state":1,"msg":"ok","data":{"id":5}} passes {"id":5} on.
                        if (obj.has("data") && !api.equals("GR_User/MessageAdd")) {
                            info = obj.getString("data");
                        }
                        
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }finally {
                        // This runs in finally, so a JSON parse failure still reaches the
                        // callback. It arrives as onError with the unknown text, because state is
                        // still 0.
                        if (state != 1) {
                            // The only trigger for onSessionExpired is a server msg that equals
                            // the localized session_expired string; any other failure text goes to
                            // onError.
                            if (error.equals(App.getAppContext().getString(R.string.session_expired))) {
                                callback.onSessionExpired(error);
                            } else {
                                callback.onError(error);
                            }
                            
                            } else {
                            // For an ObjectCallback, the data text goes through JsonUtils.fromJson
                            // together with the callback to produce T, and a syntax error becomes
                            // onError. A callback that is neither subtype receives nothing on
                            // success.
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
                    // Removed first, so a failed call no longer counts as pending whatever branch
                    // follows.
                    pendingCalls.remove(api);
                    String debugMsg;
                    // Non-2xx replies start from the HTTP status code and message. If the error
                    // body is valid JSON, its state and msg replace them. Example: a 401 with body
                    // {"state":-1,"msg":"x"} reports code -1 and description x.
                    if (e instanceof retrofit2.HttpException) {
                        retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                        int err_code = httpException.code();
                        String err_msg = httpException.getMessage();
                        
                        try {
                            ResponseBody errBody = httpException.response().errorBody();
                            if (errBody != null) {
                                String error = errBody.string();
                                if(JsonUtils.isValidJson(error)) {
                                    HttpSystemModel errEntity = JsonUtils.fromJsonClass(error, HttpSystemModel.class);
                                    err_code = errEntity.getState();
                                    err_msg = errEntity.getMsg();
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        } finally {
                            // This runs in finally, so the callback fires even when reading the
                            // error body throws IOException. onError gets the code and description
                            // on two lines, while the log gets them separated by a tab.
                            if(App.getAppContext().getString(R.string.session_expired).equals(err_msg)){
                                debugMsg = App.getAppContext().getString(R.string.code) + err_code + "\t" + App.getAppContext().getString(R.string.description) + err_msg;
                                callback.onSessionExpired(err_msg);
                            }else {
                                debugMsg = App.getAppContext().getString(R.string.code) + err_code + "\t" + App.getAppContext().getString(R.string.description) + err_msg;
                                callback.onError(App.getAppContext().getString(R.string.code) + err_code + "\n" + App.getAppContext().getString(R.string.description) + err_msg);
                            
                            }
                        }
                    } else {
                        // Non-HTTP failures: timeouts and unresolved hosts get fixed localized
                        // messages, and anything else gets the exception's own message after the
                        // description label.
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
                    // A completed call leaves pendingCalls, so a later cancel on that path does
                    // nothing.
                    pendingCalls.remove(api);
                }
            };
            observableState
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }else{
            //网络不可用
            callback.onNoNetwork();
        }
      
    }
    
    /**
     * Same flow as request, but for replies whose envelope uses ret, where 200 means success. HTTP
     * error bodies are read as ERPHttpSystemModel.
     */
    private <T> void requestErp(io.reactivex.Observable<String> observableState, final String api, @NonNull final ResultCallback<T> callback) {
        
        if(NetworkUtil.isNetworkAvailable(App.getAppContext())) {
        //网络可用
            Observer<String> observer = new Observer<String>() {
                
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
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
                        // Example: {"ret":200,"data":"[1,2]"} succeeds and passes [1,2] on, while
                        // {"ret":1} fails here even though request would accept state 1.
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
                    if (e instanceof retrofit2.HttpException) {
                        retrofit2.HttpException httpException = (retrofit2.HttpException) e;
                        int err_code = httpException.code();
                        String err_msg = httpException.getMessage();
                        
                        try {
                            ResponseBody errBody = httpException.response().errorBody();
                            if (errBody != null) {
                                String error = errBody.string();
                                if(JsonUtils.isValidJson(error)) {
                                    // The error body's ret and msg take over from the HTTP status
                                    // code and message.
                                    ERPHttpSystemModel errEntity = JsonUtils.fromJsonClass(error, ERPHttpSystemModel.class);
                                    err_code = errEntity.getRet();
                                    err_msg = errEntity.getMsg();
                                }
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        } finally {
                            if(App.getAppContext().getString(R.string.session_expired).equals(err_msg)){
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
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }else{
        //网络不可用
            callback.onNoNetwork();
        }
        
    }

    /**
     * 取消请求,从缓存中remove
     */
    public void cancel(String apiUrl) {
        // Paths with no entry are ignored. The entry is removed only when its Disposable was still
        // live; an entry holding a null or already disposed Disposable stays in the map.
        if (!pendingCalls.containsKey(apiUrl)) {
            return;
        }

        io.reactivex.disposables.Disposable d = pendingCalls.get(apiUrl);
        if (d != null && !d.isDisposed()) {
            d.dispose();
            pendingCalls.remove(apiUrl);
        }
    }
    
    /**
     * ********************* 请求方法
     */
    public <T>  void get(com.trello.rxlifecycle3.LifecycleTransformer<String> provider, @NonNull String api, @NonNull Map<String, Object> param, @NonNull ResultCallback<T> callback) {
        // The JSONObject is built only to log the parameters as JSON text.
        String debugJson = api + "  get ====>>>>   " + new JSONObject(param);
        LogUtils.logDebug(debugJson);
        
        // A new service proxy is created from apiRetrofit on every call.
        HouseApiService apiService = apiRetrofit.create(HouseApiService.class);
        // With a provider the call is passed through compose(provider) before subscribing; without one
        // this is the same as getNoProgress. Both send through postFormFields.
        if(provider != null) {
            request(apiService.postFormFields(api, param).compose(provider), api, callback);
        }else {
            request(apiService.postFormFields(api, param), api, callback);
        }
    }
   
    /**
     * The subscription is not tied to any lifecycle. It lasts until it completes, fails, or
     * cancel(api) disposes it.
     */
    public <T>  void getNoProgress(@NonNull String api, @NonNull Map<String, Object> param, @NonNull ResultCallback<T> callback) {
        String debugJson = api + "  get ====>>>>   " + new JSONObject(param);
        LogUtils.logDebug(debugJson);
        
        HouseApiService apiService = apiRetrofit.create(HouseApiService.class);
        request(apiService.postFormFields(api, param), api, callback);
     
    }
    
    /**
     * Returns a new proxy on each call; its methods decode bodies with Gson.
     */
    public HouseApiService getErpService(){
        return erpRetrofit.create(HouseApiService.class);
    }
    /**
     * Returns a new proxy on each call; its methods return bodies as raw strings.
     */
    public HouseApiService getApiService(){
        return apiRetrofit.create(HouseApiService.class);
    }
    /**
     * The map is sent as a JSON body through apiRetrofit. The reply is judged by requestErp, so
     * success means ret 200, not state 1.
     */
    public <T> void postErp(@NonNull String api, @NonNull Map<String, Object> param, final @NonNull ResultCallback<T> callback) {
        JSONObject obj = new JSONObject(param);
        String fetch_url = api + "  postERP ====>>>>   ";
        LogUtils.logDebug(fetch_url + obj);
        LogUtils.logDebug(api + "   ====>>>>   " + param.toString());
        HouseApiService apiService = apiRetrofit.create(HouseApiService.class);
        requestErp(apiService.postBody( api, RequestBody.create(MediaType.parse("application/json"), obj.toString())), api, callback);
    }
    
    /**
     * Sends the same JSON body as postErp, but request judges the reply, so success means state 1.
     */
    public<T>  void post(@NonNull String api, @NonNull Map<String, Object> param,
                         final @NonNull ResultCallback<T> callback) {
        JSONObject obj = new JSONObject(param);
        String fetch_url = api + "  post ====>>>>   ";
        LogUtils.logDebug(fetch_url + obj);
       
        HouseApiService apiService = apiRetrofit.create(HouseApiService.class);
       request(apiService.postBody( api, RequestBody.create(MediaType.parse("application/json"), obj.toString())), api, callback);
    }
    //带文件上传
    public <T> void upload(@NonNull final String api, final @NonNull Map<String, Object> param, @NonNull final File file, final @NonNull ResultCallback<T> callback) {
        // The file goes in multipart part "file", with a media type taken from its name, and param
        // goes along as a text/plain JSON part. requestErp judges the reply, so success needs ret
        // 200.
        String fetch_url = api + " erp  ====>>>>   ";
        LogUtils.logDebug(fetch_url + param.toString());
        
        RequestBody fileBody = RequestBody.create(MediaType.parse(MimeUtil.getMimeType(file.getName())), file);
        MultipartBody.Part fileBody_ = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody jsonBody_ = RequestBody.create(MediaType.parse("text/plain"), JsonUtils.toJsonOrNull(param));
        
        
        ContentService apiService = apiRetrofit.create(ContentService.class);
        requestErp(apiService.postContent(api,jsonBody_,fileBody_), api, callback);
        
       
    }

    /**
     * Every method except onNoNetwork is invoked on the Android main thread, because the pipelines
     * observe on AndroidSchedulers.mainThread.
     */
    public interface ResultCallback<T> {
        void onNoNetwork();

        void onSessionExpired(String msg);

        void onError(String msg);

        void onResult(T result);
    }

    /**
     * Receives the data field, or the whole reply for GR_User/MessageAdd, as an unparsed string.
     */
    public interface StringCallback extends ResultCallback<String> {}

    /**
     * Marker subtype: the pipelines pass it to JsonUtils.fromJson so that the data field is
     * converted to T before onResult.
     */
    public interface ObjectCallback<T> extends ResultCallback<T> {}

}
