package com.synevia.app.efwapp.network.presenter;

import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.presenter.base.ResultCallback;

/**
 * Receives one level of the organization tree: its departments and its members.
 */
public interface OrganizationListView extends ResultCallback<OrganizationListModel> {
}
