/*
 * Callbacks for the agent screen: the DataView and ToastView contracts, plus a second error
 * channel and the house price and agent results.
 */
package com.synevia.app.efwapp.presenter.agent2;

import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HousePriceModel;
import com.synevia.app.efwapp.presenter.base.DataView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface AgentView<T> extends DataView<T>, ToastView {
    void showError2(String message);

    void showHousePrice(HousePriceModel model);

    void showAgent(AgentModel model);
}
