/*
 * Sends search parameters to a HotViewService under request code 1 and passes the answer to a
 * SearchView: results as a list, failures as toast or error text.
 */
package com.synevia.app.efwapp.presenter.home;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.home.HotViewService;
import com.synevia.app.efwapp.home.HotViewServiceImpl;
import com.synevia.app.efwapp.model.SearchModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.List;
import java.util.Map;

public class SearchPresenterImpl implements SearchPresenter,RequestListener {

    private  SearchView   view;
    private  HotViewService model;


    public SearchPresenterImpl(SearchView view) {
        this.view = view;
        model = new HotViewServiceImpl();
    }

    @Override
    public void onFailed(int requestType) {
        // A network failure shows the shared network error string resource.
        view.showToast(R.string.common_net_error);
    }

    @Override
    public void loadSearch(Map map) {
        model.getHotViewList(map,1,this);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        // The request code is not checked, so any result is cast to a list of SearchModel.
        view.showSearchResults((List<SearchModel>) result);
    }

    @Override
    public void onError(String message, int requestType) {
        view.showError(message);
    }
}
