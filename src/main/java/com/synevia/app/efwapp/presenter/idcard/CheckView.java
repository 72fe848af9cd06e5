package com.synevia.app.efwapp.presenter.idcard;

import com.synevia.app.efwapp.model.fd.AddCheckModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;

/**
 * Outcomes of the house existence check, plus loading control.
 */
public interface CheckView extends LoadingView {
    void showNoHouse();

    void showCheckedHouse(AddCheckModel model);

    void showDeleteConfirm();

    void showHouseMemberPrompt(String houseId);
}
