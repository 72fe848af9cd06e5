/*
 * View contract for the home screen: typed show methods for single sections, plus the generic
 * ResultCallback and toast methods that HomePresenterImpl falls back on.
 */
package com.synevia.app.efwapp.presenter.home;

import com.synevia.app.efwapp.model.LatestFindHouseModel;
import com.synevia.app.efwapp.model.basedata.WuxiPriceModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.ResultCallback;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface HomeView<T> extends ResultCallback<T>,ToastView {
    /**
     * 显示吴锡房价
     * @param  model
     */
    void showWuxiPrice(WuxiPriceModel model);

    /**
     * 显示近期找房
     * @param  model
     */
    void showLatestHouses(LatestFindHouseModel model);

    /**
     * 显示房源委托
     * @param model
     */
    void showEntrust(EntrustListModel model);

    /**
     * HomePresenterImpl casts the agent-list response directly to one AgentModel and passes it
     * here.
     */
    void showAgent(AgentModel model);
}
