package com.synevia.app.efwapp.network.presenter;

import com.synevia.app.efwapp.model.newmanager.ManageDetailModel;
import com.synevia.app.efwapp.presenter.base.DataView;

/**
 * Receives a project's detail (New_User/NewHouseDetail).
 */
public interface ManageDetailView extends DataView<ManageDetailModel> {
}
