/*
 * Drives the login screen under Robolectric against a BackendServer seeded from DATA. Each test
 * fills the data-bound form and taps submit, then waits for the activity to finish and checks what
 * UserInfoStore kept and what the server knows. openLogin runs before every test and builds a
 * fresh server, starts the IM and creates LoginActivity, so the form binding exists before any
 * test touches it. Password mode is reached by tapping registerText, and the agent variant by
 * clicking the agent-login text after that, so that order must be kept.
 */
package com.synevia.app.efwapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import backend.BackendServer;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.databinding.ActivityLoginBinding;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A4, A5: logging in by SMS code or password, as a user or as an agent, and the login form's checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * USER and AGENT equal the mobile fields of the two DATA records; SettingTest reuses USER,
     * AGENT and DATA, so a change here reaches that file too.
     */
    static final String USER = "13800000001";
    static final String AGENT = "13900000002";
    /**
     * The passwords here are what the password tests type: pw111 for USER and pw222 for AGENT.
     * roleid 5 and 13 are the values the tests later read back from UserInfoStore.
     */
    static final String DATA = """
            {"users": [
             {"userid": "1", "username": "13800000001", "mobile": "13800000001", "password": "pw111", "roleid": "5", "RCToken": "rc_1"},
             {"userid": "2", "username": "13900000002", "mobile": "13900000002", "password": "pw222", "roleid": "13", "RCToken": "rc_2"}
            ]}""";

    private BackendServer server;
    private LoginActivity activity;
    private ActivityLoginBinding form;

    @Before
    public void openLogin() throws Exception {
        server = TestSupport.server(DATA);
        // The IM is started as the app starts it once the user has agreed to the privacy terms.
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The content view's first child is the root the layout's data binding was attached to, so
        // getBinding on it yields the ActivityLoginBinding.
        form = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A tap, then the main looper runs, so the binding redraws the form as it does on a device. */
    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, so a visibility check right after
        // the tap sees the redrawn form and not the old one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void userLogsInWithSmsCode() {
        form.phoneInput.setText(USER);
        // countdownView is the send-code control; the code reaches the server asynchronously,
        // hence the wait before reading it back.
        form.countdownView.performClick();
        TestSupport.waitFor("the SMS code", () -> server.smsCode(USER) != null);
        form.codeInput.setText(server.smsCode(USER));
        form.agreeCheckBox.setChecked(true);
        form.submitButton.performClick();
        // Finishing the activity marks the end of the login round trip, so the result code and
        // stored values are read only after it.
        TestSupport.waitFor("the login", activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Resolving the stored token on the server proves it is a live session for userid 1 and
        // not just any non-null string.
        assertEquals("1", server.userByToken(UserInfoStore.getToken()).get("userid").getAsString());
        assertEquals("5", UserInfoStore.getLoginRoleId());
        assertEquals("1", UserInfoStore.getUserId());
    }

    @Test
    public void userLogsInWithPasswordOnceTheTermsAreAgreed() {
        tap(form.registerText);
        assertEquals(View.VISIBLE, form.passwordInput.getVisibility());
        form.phoneInput.setText(USER);
        form.passwordInput.setText("pw111");
        form.submitButton.performClick();
        // Without the agreement box the submit is stopped before any request: the toast shows and
        // no token is stored.
        assertEquals("请先同意服务协议", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfoStore.getToken());

        form.agreeCheckBox.setChecked(true);
        form.submitButton.performClick();
        TestSupport.waitFor("the login", activity::isFinishing);
        assertNotNull(server.userByToken(UserInfoStore.getToken()));
        assertEquals("5", UserInfoStore.getLoginRoleId());
    }

    @Test
    public void agentLogsInWithPassword() {
        tap(form.registerText);
        TestSupport.clickText(activity.getWindow().getDecorView(), "经纪人登录");
        // In agent mode registerText is hidden, which is how the test confirms the mode switched.
        assertEquals(View.GONE, form.registerText.getVisibility());
        form.phoneInput.setText(AGENT);
        form.passwordInput.setText("pw222");
        form.agreeCheckBox.setChecked(true);
        form.submitButton.performClick();
        TestSupport.waitFor("the agent login", activity::isFinishing);

        assertEquals("13", UserInfoStore.getLoginRoleId());
        assertEquals("2", UserInfoStore.getUserId());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        tap(form.registerText);
        form.phoneInput.setText(USER);
        form.passwordInput.setText("pw999");
        form.agreeCheckBox.setChecked(true);
        form.submitButton.performClick();
        // The refusal comes in a dialog rather than a toast; matching its text ties the check to
        // the server's message.
        TestSupport.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && TestSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("密码或验证码错误"));

        assertFalse(activity.isFinishing());
        assertNull(UserInfoStore.getToken());
    }

    @Test
    public void badPhoneOrBlankPasswordIsStoppedBeforeTheServer() {
        // Seven digits is too short for a phone number, so the send-code tap must be refused
        // locally with a toast.
        form.phoneInput.setText("1380000");
        form.countdownView.performClick();
        assertEquals("请填写正确的手机号格式", ShadowToast.getTextOfLatestToast());

        tap(form.registerText);
        form.phoneInput.setText(USER);
        form.agreeCheckBox.setChecked(true);
        form.submitButton.performClick();
        // With a valid phone and the terms agreed, only the empty password remains, and it is
        // flagged as an error on the field itself.
        assertEquals(activity.getString(R.string.activity_login_error1), String.valueOf(form.passwordInput.getError()));

        // No code was recorded for the short number, showing that request never reached the
        // server.
        assertNull(server.smsCode("1380000"));
        assertNull(UserInfoStore.getToken());
        assertFalse(activity.isFinishing());
    }
}
