/*
 * Seeds a user but stores a token the server never issued, then taps SettingActivity's push switch
 * so that it makes a request with that token. The tests wait for the session-expired AlertDialog,
 * press its negative button, and check that UserInfoStore was cleared and LoginActivity was
 * started. The second test lets the first dialog show, recreates the activity as a screen turn
 * would, and requires a new dialog on the new instance. reLoginDialog scans every shown dialog, so
 * the earlier one isn't taken for it.
 */
package com.synevia.app.efwapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.me.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A11: a request made with a session the server no longer knows leads the user back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    static final String DATA = """
            {"users": [
             {"userid": "1", "username": "13800000001", "mobile": "13800000001", "password": "pw111", "roleid": "5", "RCToken": "rc_1", "is_PushMsg": "1"}
            ]}""";

    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        TestSupport.server(DATA);
        // The seeded server knows no session named stale, so the first authenticated request
        // fails.
        UserInfoStore.setToken("stale");
        UserInfoStore.setLoginRoleId("5");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.switch_toggle).performClick();
        String expired = activity.getString(R.string.session_expired);
        // The dialog must be an AlertDialog, showing, and carrying the session_expired string, so
        // another dialog appearing first won't satisfy the wait.
        TestSupport.waitFor("the re-login dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && TestSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expired));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The login screen starts after the click is handled, so peek is polled first and get,
        // which consumes the intent, is called only afterwards.
        TestSupport.waitFor("the login screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertNull(UserInfoStore.getToken());
        assertNull(UserInfoStore.getLoginRoleId());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredSessionAfterTurningTheScreenAsksAgainOnTheNewScreen() throws Exception {
        TestSupport.server(DATA);
        UserInfoStore.setToken("stale");
        UserInfoStore.setLoginRoleId("5");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        String expired = controller.get().getString(R.string.session_expired);

        controller.get().findViewById(R.id.switch_toggle).performClick();
        TestSupport.waitFor("the re-login dialog", () -> reLoginDialog(expired) != null);
        Dialog first = reLoginDialog(expired);

        // recreate destroys the activity and builds a new instance, so views must be looked up
        // again through controller.get().
        controller.recreate();
        SettingActivity activity = controller.get();
        activity.findViewById(R.id.switch_toggle).performClick();
        // Requiring a dialog other than first ensures the one found was raised by the recreated
        // activity.
        TestSupport.waitFor("the re-login dialog on the turned screen",
                () -> reLoginDialog(expired) != null && reLoginDialog(expired) != first);
        ((AlertDialog) reLoginDialog(expired)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor("the login screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertNull(UserInfoStore.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The last dialog still showing that carries the session-expired text, or null. */
    private static Dialog reLoginDialog(String expired) {
        Dialog found = null;
        // found is overwritten on every match, so the result is the last matching dialog in
        // getShownDialogs order, not the first.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && TestSupport.screenText(d.getWindow().getDecorView()).contains(expired)) {
                found = d;
            }
        }
        return found;
    }
}
