/*
 * Fetches house listing data through an ErpApiImpl repository, showing the view's loading
 * indicator before each request and hiding it on every reply. Each request method passes its own
 * flag from 1 to 4, but replies are handled the same for all flags: data goes to onResult, errors
 * go to onError and message-less failures go to onComplete.
 */
package com.synevia.app.efwapp.ui.listing;

import com.synevia.app.efwapp.erp.ErpApi;
import com.synevia.app.efwapp.erp.ErpApiImpl;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public class ListingPresenterImpl implements ListingPresenter,RequestListener{

    private ListingView view;
    private ErpApi repository;

    public ListingPresenterImpl(ListingView view) {
        this.view = view;
        this.repository = new ErpApiImpl();
    }

    @Override
    public void onFailed(int flag) {
        view.hideLoadingView();
        view.onComplete();
    }


    /*****************  -- ～～～～～data interface～～～～～ ******************/


    @Override
    public void requestFirstPage(Map<String, Object> param) {
        view.showLoadingView();
        repository.loadHouseDetail(param,1,this);
    }

    @Override
    public void requestDetail(Map param) {
        view.showLoadingView();
        repository.loadHouseContract(param,4,this);
    }

    @Override
    public void requestExtra(Map param) {
        view.showLoadingView();
        repository.loadHouseSpread(param,3,this);
    }

    @Override
    public void requestSummary(Map param) {
        view.showLoadingView();
        repository.loadHouseDicDetail(param,2,this);
    }












    /*****************  -- ～～～～～data callback～～～～～ ******************/






    @Override
    public void showMessage(String message) {
        // Warnings are skipped when no view is set.
        if (view!=null)
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T model, int flag) {
        view.hideLoadingView();
        // Every listed flag ends in onResult, so the switch only limits delivery to flags 1 to 4.
        // Any other flag still hides loading but delivers nothing.
        switch (flag){
            case 1:
                view.onResult(model);
                break;
            case 2:
                view.onResult(model);
                break;
            case 3:
                view.onResult(model);
                break;
            case 4:
                view.onResult(model);
                break;
        }
    }

    @Override
    public void onError(String error, int flag) {
        view.hideLoadingView();
        view.onError(error);
    }
}
