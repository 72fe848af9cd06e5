/*
 * Loads profile-related data, and none of the calls take parameters.
 */
package com.synevia.app.efwapp.ui.profile;

public interface ProfilePresenter {
    void loadOtherAgent();

    void loadOtherAuth();

    void loadMyInfo();

    void loadOtherBaseData();

    void loadOrganizations();

    void loadHeadToken();

    void loadBaseData();
}
