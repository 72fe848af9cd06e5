/*
 * Assessment screen contract: loading and toast methods plus showAssess, which receives the parsed
 * AssessModel.
 */
package com.synevia.app.efwapp.presenter.assess;

import com.synevia.app.efwapp.model.AssessModel;
import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ToastView;

public interface AssessView extends LoadingView, ToastView {

    void showAssess(AssessModel model);
}
