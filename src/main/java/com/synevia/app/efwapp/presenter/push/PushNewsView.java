/*
 * Push content screen contract: showNews and showSecretary each receive one entry, with message
 * methods inherited from ToastView.
 */
package com.synevia.app.efwapp.presenter.push;

import com.synevia.app.efwapp.model.msg.PushNewsModel;
import com.synevia.app.efwapp.model.msg.PushSecretaryModel;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface PushNewsView extends ToastView {
    void showNews(PushNewsModel model);

    void showSecretary(PushSecretaryModel model);
}
