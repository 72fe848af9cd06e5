/*
 * Sends the sales agent screens' requests to a SalesApi and turns each reply back into view calls.
 * Each request method passes a fixed integer tag (1 to 5) and this object as the listener. onData,
 * onFailed and onError switch on that tag to choose which view callbacks run. One constructor
 * binds an AgentView and the other a GenericResultView. Tag 1 answers go to the GenericResultView
 * and tags 2 to 5 go to the AgentView, so callers use only the methods whose tag matches the view
 * they passed.
 */
package com.synevia.app.efwapp.presenter.agent2;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.api.sales.SalesApi;
import com.synevia.app.efwapp.api.sales.SalesApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HousePriceModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class AgentPresenter implements AgentRequester, RequestListener {
    private SalesApi repo;
    /**
     * Set only by the AgentView constructor; receives the results for tags 2 to 5.
     */
    private AgentView view;
    /**
     * Set only by the GenericResultView constructor; receives the results for tag 1.
     */
    private GenericResultView fallback;

    public AgentPresenter(LifecycleTransformer<String> provider, AgentView view) {
        this.view = view;
        this.repo = new SalesApiImpl(provider);
    }

    public AgentPresenter(LifecycleTransformer<String> provider, GenericResultView view) {
        this.fallback = view;
        this.repo = new SalesApiImpl(provider);
    }

    @Override
    public void loadList(Map<String, Object> params) {
        // Tag 1 shows no loading state; its reply goes straight to fallback.onResult.
        repo.requestSaleList(params, 1, this);
    }

    @Override
    public void loadDetail(Map<String, Object> params) {
        // The loading view shown here is hidden in the tag 2 branch of each of the three
        // callbacks, so it clears on success, failure and error alike.
        view.showLoadingView();
        repo.requestSaleDetail(params, 2, this);
    }

    @Override
    public void submitHouse(Map<String, Object> params) {
        // Every tag 4 branch undoes this with hideLoading4.
        view.showLoading();
        repo.requestOfferPrice(params, 4, this);
    }

    @Override
    public void loadHousePrice(Map<String, Object> params) {
        // Tags 4 and 5 both end in showHousePrice; tag 5 hides nothing because this request shows
        // no loading.
        repo.requestOfferPriceList(params, 5, this);
    }

    @Override
    public void loadAgent(Map<String, Object> params) {
        repo.requestChangeUser(params, 3, this);
    }

    @Override
    public void showMessage(String message) {
        // Warns through the AgentView when one is bound, otherwise through the GenericResultView.
        if (view != null) {
            view.showWarning(message);
            return;
        }
        fallback.showWarning(message);
    }

    @Override
    public <T> void onData(T data, int code) {
        // Unknown tags are ignored. Tags 3 to 5 cast the data to the model their request returns,
        // while tags 1 and 2 pass it on uncast.
        switch (code) {
            case 1:
                fallback.onResult(data);
                break;
            case 2:
                view.hideLoadingView();
                view.onResult(data);
                break;
            case 3:
                view.showAgent((AgentModel) data);
                break;
            case 4:
                view.hideLoading4();
                view.showHousePrice((HousePriceModel) data);
                break;
            case 5:
                view.showHousePrice((HousePriceModel) data);
                break;
        }
    }

    @Override
    public void onFailed(int code) {
        // A failure comes without a message. Tags 1, 2, 4 and 5 end the request with onComplete,
        // and tag 3 shows the app's generic data-error string through showError2.
        switch (code) {
            case 1:
                fallback.onComplete();
                break;
            case 2:
                view.hideLoadingView();
                view.onComplete();
                break;
            case 3:
                view.showError2(App.getAppContext().getString(R.string.toast_data_error));
                break;
            case 4:
                view.hideLoading4();
                view.onComplete();
                break;
            case 5:
                view.onComplete();
                break;

        }
    }

    @Override
    public void onError(String message, int code) {
        // Same tag routing as onFailed, but the server message is passed on; tag 3 again uses
        // showError2.
        switch (code) {
            case 1:
                fallback.onError(message);
                break;
            case 2:
                view.hideLoadingView();
                view.onError(message);
                break;
            case 3:
                view.showError2(message);
                break;
            case 4:
                view.hideLoading4();
                view.showError(message);
                break;
            case 5:
                view.showError(message);
                break;
        }
    }
}
