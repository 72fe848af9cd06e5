/*
 * Two content request entry points implemented by PushNewsPresenter, each taking parameters as a
 * map.
 */
package com.synevia.app.efwapp.presenter.push;

import java.util.Map;

public interface PushRequests {
    void loadNews(Map<String, Object> params);

    void loadSecretary(Map<String, Object> params);
}
