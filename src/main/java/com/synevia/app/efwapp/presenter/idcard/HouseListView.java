/*
 * Callbacks for the house list screen: list and detail results, plus confirmations for the status
 * change and the queryState operation.
 */
package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.fd.FDDetailModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;

public interface HouseListView extends LoadingView {
    void showHouseList(HouseListModel model);

    void showDetail(FDDetailModel model);

    void showStatusChanged();

    void showStatusDone();
}
