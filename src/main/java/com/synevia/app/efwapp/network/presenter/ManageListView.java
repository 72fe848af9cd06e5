package com.synevia.app.efwapp.network.presenter;

import com.synevia.app.efwapp.model.base.BaseMListModel;
import com.synevia.app.efwapp.presenter.base.ResultCallback;

/**
 * Receives a project page as a BaseMListModel (the projects and their total count).
 */
public interface ManageListView extends ResultCallback<BaseMListModel> {
}
