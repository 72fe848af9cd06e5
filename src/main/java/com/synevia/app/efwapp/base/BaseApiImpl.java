/*
 * Wraps the caller's parameters in a JSON envelope with fixed head and paging sections, posts it
 * through the ERP service and routes the reply to a RequestListener. The call returns once the
 * request is enqueued. Later the listener gets onData with the reply's para or onError with a
 * message, both tagged with the caller's code.
 */
package com.synevia.app.efwapp.base;

import com.synevia.app.efwapp.manager.ApiClient;
import com.synevia.app.efwapp.model.base.BaseMModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaseApiImpl implements BaseApi {


    @Override
    public void loadBaseRequest(Map para, final int code, final RequestListener listener) {

        // Head values are the same on every call, whatever the caller passes.
        Map<String, Object> head = new HashMap<>();
        head.put("partner", "YOUR_PARTNER_ID");
        head.put("key", "YOUR_API_KEY");
        head.put("mdkey", "YOUR_MD_KEY");
        // Paging fields are fixed strings, so every call sends start 5, count 10 and pageindex 1.
        Map<String, Object> result = new HashMap<>();
        result.put("start", "5");
        result.put("count", "10");
        result.put("pageindex", "1");


        Map<String, Object> maps = new HashMap<>();
        maps.put("para", para);
        maps.put("head", head);
        maps.put("result", result);
        JSONObject jsonObject = new JSONObject(maps);
        String ss = "post ====>>>> " + jsonObject.toString();

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        ApiClient.getInstance().getErpService().postHouseDetail(requestBody).enqueue(new Callback<BaseMModel>() {
            @Override
            public void onFailure(Call<BaseMModel> call, Throwable t) {

                String ss2 = t.getMessage();

                // Transport failures send the same fixed text as a null body, so the listener
                // cannot tell them apart by message.
                listener.onError("出现错误", code);
            }

            @Override
            public void onResponse(Call<BaseMModel> call, Response<BaseMModel> response) {
                BaseMModel baseMModel = response.body();

                // A null body is reported to the listener with the same fixed error text.
                if (baseMModel == null) {
                    listener.onError("出现错误", code);
                    return;
                }

                String s = "base = " + baseMModel.toString();

                // Only head code C9994 counts as success; any other code passes the server's head
                // message to onError.
                if (baseMModel.getHead().getCode().equals("C9994")) {

                    listener.onData(baseMModel.getPara(), code);

                } else {
                    listener.onError(baseMModel.getHead().getMsg(), code);
                }
            }
        });
    }


}
