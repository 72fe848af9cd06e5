/*
 * View type that adds nothing to ResultCallback; receives the list results.
 */
package com.synevia.app.efwapp.presenter.agent2;

import com.synevia.app.efwapp.presenter.base.ResultCallback;

public interface GenericResultView<T> extends ResultCallback<T> {}
