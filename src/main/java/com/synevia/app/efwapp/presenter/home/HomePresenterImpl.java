/*
 * Forwards each home screen load call to a HomeListService, tagging the request with an integer
 * type code and receiving every answer on itself as the RequestListener. onData switches on that
 * code to pass each typed model to the matching HomeView method or to SpUtils storage. Any code
 * without a case goes to the generic onResult callback. Failures and errors become warning or
 * error displays on the same view.
 */
package com.synevia.app.efwapp.presenter.home;

import android.text.TextUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.home.HomeListService;
import com.synevia.app.efwapp.home.HomeListServiceImpl;
import com.synevia.app.efwapp.model.LatestFindHouseModel;
import com.synevia.app.efwapp.model.basedata.WuxiPriceModel;
import com.synevia.app.efwapp.model.entrust.EntrustListModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.SpUtils;

import java.util.List;
import java.util.Map;

public class HomePresenterImpl implements HomePresenter,RequestListener {
    private HomeView        view;
    private HomeListService model;

    /**
     * The lifecycle transformer is handed to the service so that its requests follow the caller's
     * lifecycle.
     */
    public HomePresenterImpl(LifecycleTransformer<String> lifecycleProvider, HomeView view) {
        this.view = view;
        model = new HomeListServiceImpl(lifecycleProvider);
    }

    @Override
    public void loadHouseList(Map<String, Object> params) {
        model.getGuideList(params, 1, this);
    }

    @Override
    public void loadPriceTrend(Map<String, Object> params) {
        model.getNewHouseList(params, 3, this);
    }

    @Override
    public void loadLatestHouses() {
        model.getLatestFindHouse(7, this);
    }

    @Override
    public void loadWuxiPrice() {
        model.getWuxiPrice(6, this);
    }

    @Override
    public void loadEntrustList() {
        model.getEntrustList(8, this);
    }

    @Override
    public void loadAgents(Map<String, Object> params) {
        model.getAgentList(params, 9, this);
    }

    @Override
    public void loadPagedList(boolean resetIndex,Map<String, Object> params) {
        model.getHouseList(resetIndex,params, 2, this);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        switch (requestType){
            case 6:
                view.showWuxiPrice((WuxiPriceModel) result);
                break;
            case 7:
                view.showLatestHouses((LatestFindHouseModel) result);
                break;
            case 8:
                List<EntrustListModel> models = (List<EntrustListModel>) result;
                // A null or empty list shows nothing. Otherwise only element 0 is displayed, so a
                // list of three entrusts shows just the first one.
                if(models!=null&&models.size()>0) {
                    view.showEntrust(models.get(0));
                }
                break;
            case 9:
                view.showAgent((AgentModel) result);
                break;
            case 4:
                // Codes 4 and 5 update no view; the result is stored through SpUtils under the
                // baseData group, keyed esfPlace here and esfSamType below.
                SpUtils.putObject("baseData","esfPlace",result);
                break;
            case 5:
                SpUtils.putObject("baseData", "esfSamType",result);
                break;
            // Codes 1, 2 and 3 (guide list, paged list, new house list) arrive here, as does any
            // other code without a case.
            default:view.onResult(result);
        }
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public void onFailed(int requestType) {
        // Every request type gets the same generic network error text.
        view.showError(R.string.common_net_error);
    }

    @Override
    public void onError(String message, int requestType) {
        // This exact no-data message is shown as an empty latest-houses section instead of an
        // error, whichever request type reported it.
        if(!TextUtils.isEmpty(message)&&message.equals("暂无数据")) {
            view.showLatestHouses(null);
            return;
        }
        view.showError(message);
    }
}
