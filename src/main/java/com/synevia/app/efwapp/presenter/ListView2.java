/*
 * Combines the result callback and the loading view into one type for list presenters.
 */
package com.synevia.app.efwapp.presenter;

import com.synevia.app.efwapp.presenter.base.LoadingView;
import com.synevia.app.efwapp.presenter.base.ResultCallback;

public interface ListView2<T> extends ResultCallback<T>, LoadingView {
}
