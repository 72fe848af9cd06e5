/*
 * Declares a detail load keyed by a single string ID and a caller code.
 */
package com.synevia.app.efwapp.newmanage;

import com.synevia.app.efwapp.presenter.base.RequestListener;

public interface ManageDetailApi {
    void loadManageDetail(String ID, final int code,final RequestListener listener);
}
