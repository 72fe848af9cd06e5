/*
 * Chat user screen contract: hideLoading closes its own loading state and showUser displays one
 * user.
 */
package com.synevia.app.efwapp.presenter.push;

import com.synevia.app.efwapp.model.chat.EFWUserInfo;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface ChatUserView extends ToastView {

    void hideLoading();

    void showUser(EFWUserInfo info);
}
