/*
 * Lists, shows, changes and deletes the user's houses through FdHouseService. Tags are 1 for
 * detail, 2 for deleteHouse, 3 for a status change and 4 for the list. Only tags 2 and 3 show
 * loading. Errors and failures hide it and show a toast, and a null reply is treated as an error.
 */
package com.synevia.app.efwapp.presenter.idcard;

import android.text.TextUtils;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.house.FdHouseService;
import com.synevia.app.efwapp.house.FdHouseServiceImpl;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.fd.FDDetailModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HouseListPresenter implements HouseRequester, RequestListener {
    private FdHouseService repo;
    private HouseListView view;

    public HouseListPresenter(HouseListView view) {
        this.view = view;
        this.repo = new FdHouseServiceImpl();
    }

    @Override
    public void onError(String message, int code) {
        view.hideLoading4();
        ToastUtils.showToast(TextUtils.isEmpty(message) ? "出现错误" : message);
    }

    @Override
    public void onFailed(int code) {
        view.hideLoading4();
        ToastUtils.showResToast(R.string.toast_data_error);
    }

    @Override
    public void queryHouseList(boolean useCache, String house) {
        Map<String, Object> params = new HashMap<>();
        // Always asks for the first page of 10 items, with the house filter under the Housedic
        // key.
        params.put("Housedic", house);
        params.put("pageIndex", 1);
        params.put("pageSize", 10);
        repo.getHouseList(useCache, params, 4, this);
    }

    @Override
    public void updateStatus(String houseId, String action) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", houseId);
        params.put("status", action);
        // Tag 3: state 1 in the reply leads to showStatusChanged.
        repo.houseOperate(params, 3, this);
    }

    @Override
    public void queryDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        repo.getHouseDetail(params, 1, this);
    }

    @Override
    public void queryState(String id) {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Sends the id to deleteHouse with tag 2; state 1 in the reply leads to showStatusDone.
        repo.deleteHouse(params, 2, this);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T data, int code) {
        // A null reply is toasted through onError, which also hides any loading.
        if (data == null) {
            onError("数据为空", code);
            return;
        }
        switch (code) {
            case 1:
                view.showDetail((FDDetailModel) data);
                break;
            case 2:
                view.hideLoading4();
                BaseModel base = (BaseModel) data;
                // Any state other than 1 toasts the server message through onError, which hides
                // loading again without harm.
                if (base.getState() == 1) {
                    view.showStatusDone();
                } else {
                    onError(base.getMsg(), code);
                }
                break;
            case 3:
                view.hideLoading4();
                BaseModel base1 = (BaseModel) data;
                if (base1.getState() == 1) {
                    view.showStatusChanged();
                } else {
                    onError(base1.getMsg(), code);
                }
                break;
            case 4:
                view.showHouseList((HouseListModel) data);
                break;
        }
    }
}
