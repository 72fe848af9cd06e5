/*
 * Covers registration and the password reset reached from the login screen. Each flow opens the
 * next activity from the intent LoginActivity started, fills its data-bound form, waits for the
 * SMS code the seeded BackendServer recorded and submits. Success is judged by reading the users
 * records on the server through user, not by what the screen shows. openLogin builds a fresh
 * server and LoginActivity before each test. resetWithWrongCodeKeepsThePassword builds
 * ForgetPwdActivity directly instead of going through the login screen.
 */
package com.synevia.app.efwapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.databinding.ActivityForgetPwdBinding;
import com.synevia.app.efwapp.databinding.ActivityRegisterBinding;
import com.synevia.app.efwapp.ui.activity.main.ForgetPwdActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.main.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A6, A7: registering an account and resetting a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    static final String DATA = """
            {"users": [
             {"userid": "1", "username": "13800000001", "mobile": "13800000001", "password": "pw111", "roleid": "5", "RCToken": "rc_1"}
            ]}""";

    private BackendServer server;
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        server = TestSupport.server(DATA);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Generic so that each test can assign the result to its own binding type. The cast is
     * unchecked, so the caller must ask for the binding that matches the activity's layout, or a
     * ClassCastException follows at the assignment.
     */
    private static <T extends ViewDataBinding> T form(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static JsonObject user(BackendServer server, String phone) {
        // Scans the users table in order and returns the first record whose mobile equals phone,
        // or null when none does. On null, the callers' get(...) throws a NullPointerException.
        return server.records("users").stream().filter(u -> phone.equals(u.get("mobile").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void newUserRegisters() {
        // registerText is reached as a menu item here, and the intent it starts must name
        // RegisterActivity.
        shadowOf(login).clickMenuItem(R.id.registerText);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the captured intent keeps any extras LoginActivity put in it.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ActivityRegisterBinding form = form(activity);

        form.phoneEdit.setText("13700000003");
        form.sendCodeView.performClick();
        TestSupport.waitFor("the SMS code", () -> server.smsCode("13700000003") != null);
        form.codeEdit.setText(server.smsCode("13700000003"));
        form.passwordEdit.setText("pw333");
        form.agreeCheckBox.setChecked(true);
        form.commitButton.performClick();
        TestSupport.waitFor("the registration", activity::isFinishing);

        // The stored password of the new record shows that the registration reached the server.
        assertEquals("pw333", user(server, "13700000003").get("password").getAsString());
    }

    @Test
    public void userResetsForgottenPassword() {
        TestSupport.clickText(login.getWindow().getDecorView(), "忘记密码");
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ActivityForgetPwdBinding form = form(activity);

        form.phoneInput.setText("13800000001");
        form.sendCodeText.performClick();
        TestSupport.waitFor("the SMS code", () -> server.smsCode("13800000001") != null);
        form.codeInput.setText(server.smsCode("13800000001"));
        form.passwordInput.setText("newpw");
        form.submitButton.performClick();
        TestSupport.waitFor("the reset", activity::isFinishing);

        assertEquals("newpw", user(server, "13800000001").get("password").getAsString());
    }

    @Test
    public void resetWithWrongCodeKeepsThePassword() {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ActivityForgetPwdBinding form = form(activity);
        form.phoneInput.setText("13800000001");
        form.sendCodeText.performClick();
        TestSupport.waitFor("the SMS code", () -> server.smsCode("13800000001") != null);
        // Picks a code that cannot be the one sent: 111111 if the server's code is 000000,
        // otherwise 000000. So the test never submits the right code by chance.
        form.codeInput.setText("000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        form.passwordInput.setText("newpw");
        form.submitButton.performClick();
        TestSupport.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && TestSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码错误"));

        assertFalse(activity.isFinishing());
        // The seeded pw111 is unchanged, showing the refused reset wrote nothing.
        assertEquals("pw111", user(server, "13800000001").get("password").getAsString());
    }
}
