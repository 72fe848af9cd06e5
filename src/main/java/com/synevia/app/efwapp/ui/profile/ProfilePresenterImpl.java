/*
 * Loads user and profile data through a UserApiImpl repository, each load method using its own
 * flag from 1 to 7 and this presenter as listener. onData routes each flag to a display method or
 * stores the result: flag 3 is saved through SpUtils and flag 6 is kept on App, with nothing
 * shown. Every failure or error shows a message and calls hideLoading2.
 */
package com.synevia.app.efwapp.ui.profile;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.user.UserApi;
import com.synevia.app.efwapp.user.UserApiImpl;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.base.BaseModel;
import com.synevia.app.efwapp.model.me.HeadTokenModel;
import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.model.me.OtherAgentBaseModel;
import com.synevia.app.efwapp.model.me.OtherAgentModel;
import com.synevia.app.efwapp.model.me.OtherAuthModel;
import com.synevia.app.efwapp.model.newmanager.OrganizationListModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.SpUtils;

public class ProfilePresenterImpl implements ProfilePresenter,RequestListener {

    private ProfileView view;
    private UserApi repository;

    public ProfilePresenterImpl(ProfileView view) {
        this.view = view;
        this.repository = new UserApiImpl();
    }


    @Override
    public void onFailed(int flag) {
        // No message comes with a failure, hence the stock request_error string.
        view.showError(R.string.request_error);
        view.hideLoading2();
    }

    @Override
    public void loadOtherAgent() {
        repository.loadOtherUserData(2,this);
    }

    @Override
    public void loadOtherAuth() {
        repository.loadPermissions(4,this);
    }

    @Override
    public void loadMyInfo() {
        repository.loadUserData(1,this);
    }

    @Override
    public void loadOtherBaseData() {
        repository.loadBaseData(3,this);
    }




    @Override
    public void showMessage(String message) {
        // Repository messages are shown through showError, as failures are.
        view.showError(message);
    }

    @Override
    public void loadOrganizations() {
        repository.loadOrganizationList(5,this);
    }

    @Override
    public void loadHeadToken() {
        repository.loadFaceToken(6,this);
    }

    @Override
    public <T> void onData(T model, int flag) {
        switch (flag){
            case 4:
                view.showOtherAuth((OtherAuthModel)model);
                break;
            case 2:
                view.showOtherAgent((OtherAgentModel)model);
                break;
            case 1:
                view.showMyInfo((MyInfoModel)model);
                break;
            case 3:
                // Stored through SpUtils with the strings baseData and otherBaseData, and the view
                // is not updated.
                SpUtils.putObject("baseData","otherBaseData",(OtherAgentBaseModel)model);
                break;
            case 5:
                view.showOrganizations((OrganizationListModel)model);
                break;
            case 6:
                // Kept on App instead of being shown.
                App.setHeadTokenModel(((HeadTokenModel) model));
                break;
            case 7:
                // This is the reply of loadBaseData, which calls signIn: its message is shown and
                // the refresh ends.
                BaseModel baseModel = (BaseModel)model;
                view.showError(baseModel.getMsg());
                view.finishRefresh();
                break;
        }
    }

    @Override
    public void loadBaseData() {
        // Flag 7 sends the reply to the BaseModel branch in onData.
        repository.signIn(7,this);
    }

    @Override
    public void onError(String error, int flag) {
        view.showError(error);
        view.hideLoading2();
    }
}
