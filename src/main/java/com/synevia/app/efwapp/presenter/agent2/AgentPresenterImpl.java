package com.synevia.app.efwapp.presenter.agent2;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * The sales presenter (AgentPresenter) under the name the video list builds it by; only the
 * list constructor is used, so results come back through GenericResultView.
 */
public class AgentPresenterImpl extends AgentPresenter {

    public AgentPresenterImpl(LifecycleTransformer<String> provider, GenericResultView view) {
        super(provider, view);
    }
}
