package com.synevia.app.efwapp.api;

import com.synevia.app.efwapp.model.UpdateInfoModel;
import com.synevia.app.efwapp.presenter.base.DataCallback;

/**
 * 更新的调用接口
 */

public interface UpdateInfoApi {
    /**
     * 请求最新的版本更新信息
     */
    void checkUpdateInfo(DataCallback<UpdateInfoModel> callback);
}
