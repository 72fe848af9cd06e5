/*
 * Declares seven user-related requests that take no parameters from the caller, only a requestCode
 * and a RequestListener; every reply, failure or error comes back through that listener, never as
 * a return value.
 */
package com.synevia.app.efwapp.user;

import com.synevia.app.efwapp.presenter.base.RequestListener;

public interface UserApi {
    void loadOrganizationList(final int requestCode, final RequestListener listener);

    void loadBaseData(final int requestCode, final RequestListener listener);

    void loadPermissions(final int requestCode, final RequestListener listener);

    void signIn(final int requestCode, final RequestListener listener);

    void loadFaceToken(final int requestCode, final RequestListener listener);

    void loadUserData(final int requestCode, final RequestListener listener);

    void loadOtherUserData(final int requestCode, final RequestListener listener);
}
