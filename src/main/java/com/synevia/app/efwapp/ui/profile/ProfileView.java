/*
 * Profile screen contract with displays for own info, other agent, permissions and organizations,
 * plus refresh and loading controls, on top of ToastView and LoadingView.
 */
package com.synevia.app.efwapp.ui.profile;

import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.model.me.OtherAgentModel;
import com.synevia.app.efwapp.model.me.OtherAuthModel;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface ProfileView extends ToastView,LoadingView {

    void showOtherAgent(OtherAgentModel model);

    void showMyInfo(MyInfoModel model);

    void finishRefresh();

    void showOtherAuth(OtherAuthModel model);

    /**
     * The presenter calls this on every failure and error.
     */
    void hideLoading2();

    void showOrganizations(OrganizationListModel model);
}
