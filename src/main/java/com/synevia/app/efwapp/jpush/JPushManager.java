package com.synevia.app.efwapp.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.utils.LogUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets the push alias of the logged-in user, so pushes can be aimed at one account. Callers raise
 * the shared sequence before each request; once the alias is set the stored alias flag becomes 1,
 * and logout puts it back to 0 (SettingActivity, AppSessionUtil).
 */
public class JPushManager {

    /** Action code of a request that sets (replaces) the alias. */
    public static final int ACTION_SET = 2;

    public static int sequence = 1;

    private static JPushManager instance;

    public static synchronized JPushManager getInstance() {
        if (instance == null) {
            instance = new JPushManager();
        }
        return instance;
    }

    /**
     * Runs a request by its action. Only alias requests that set the alias are handled.
     */
    public void handleAction(Context context, int sequence, JPushAliasRequest request) {
        if (request == null || !request.isAliasAction()) {
            return;
        }
        if (request.getAction() == ACTION_SET) {
            setAlias(context, sequence, request);
        }
    }

    /**
     * Registers request's alias for this device. An empty alias is not sent.
     */
    public void setAlias(Context context, int sequence, JPushAliasRequest request) {
        if (request == null || TextUtils.isEmpty(request.getAlias())) {
            LogUtils.logError("alias is empty");
            return;
        }
        JPushInterface.setAlias(context, sequence, request.getAlias());
        UserInfoStore.setAlias(1);
    }

    /**
     * One alias request: the action, the alias, whether it is an alias (not a tag) request, and
     * whether it overrides an alias already set.
     */
    public static class JPushAliasRequest {
        private int action;
        private String alias;
        private boolean aliasAction;
        private boolean force;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public boolean isAliasAction() {
            return aliasAction;
        }

        public void setAliasAction(boolean aliasAction) {
            this.aliasAction = aliasAction;
        }

        public void setForce(boolean force) {
            this.force = force;
        }
    }
}
