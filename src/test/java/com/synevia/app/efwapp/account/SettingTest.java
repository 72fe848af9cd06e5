/*
 * Exercises the settings screen of a logged-in user. logIn seeds one account and logs it in before
 * every test, and openSettings starts SettingActivity with the isPush extra. The tests click
 * controls by their text, then check that the activity finished, that UserInfoStore was cleared,
 * or that the server's users record changed. meTabAsksToLogInAfterLogoutAndShowsTheNextUser
 * replaces that seed with LoginTest's two accounts. It then follows MainActivity's fourth page
 * through a logout and an agent login, so it depends on LoginTest.DATA, USER and AGENT.
 */
package com.synevia.app.efwapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.databinding.ActivityLoginBinding;
import com.synevia.app.efwapp.databinding.FragmentMeBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.me.SettingActivity;
import com.synevia.app.efwapp.ui.fragment.main.BlankFragment;
import com.synevia.app.efwapp.ui.fragment.main.MeFragment;
import com.synevia.app.efwapp.ui.fragment.main.OtherAgentsFragment;
import com.synevia.app.efwapp.ui.view.adapter.MainPageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A8, A9, A10: logging out, cancelling the account and the settings screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    static final String DATA = """
            {"users": [
             {"userid": "1", "username": "13800000001", "mobile": "13800000001", "password": "pw111", "roleid": "5", "RCToken": "rc_1", "is_PushMsg": "1"}
            ]}""";

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = TestSupport.server(DATA);
        TestSupport.login("13800000001", "pw111");
    }

    private static SettingActivity openSettings(int isPush) {
        // The tests pass isPush 1, which matches is_PushMsg 1 in DATA.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("isPush", isPush);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void userLogsOut() {
        SettingActivity activity = openSettings(1);
        TestSupport.clickText(activity.getWindow().getDecorView(), "退出登录");

        // No wait is needed: the click alone must finish the activity and clear both stored
        // values.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(UserInfoStore.getToken());
        assertNull(UserInfoStore.getLoginRoleId());
    }

    /** The fourth tab follows the session: logged out it asks to log in, and the next login shows that user's page. */
    @Test
    public void meTabAsksToLogInAfterLogoutAndShowsTheNextUser() throws Exception {
        // Replaces the account seeded by logIn with LoginTest's user and agent, so an agent can
        // log in later on the same server.
        TestSupport.server(LoginTest.DATA);
        TestSupport.consented();
        TestSupport.login(LoginTest.USER, "pw111");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tabs = main.findViewById(R.id.bottom_navigation);
        MainPageAdapter pages = (MainPageAdapter) ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        TestSupport.clickText(tabs, "我的");
        // Index 3 is the fourth page; while the user is logged in, the adapter must give a
        // MeFragment there.
        Fragment me = pages.getItem(3);
        assertTrue(me instanceof MeFragment);
        // The settings entry is clicked only once the fragment's binding holds the profile, so the
        // page has finished loading.
        TestSupport.waitFor("the profile", () -> ((FragmentMeBinding) DataBindingUtil.getBinding(me.getView())).getMyInfo() != null);
        me.getView().findViewById(R.id.ll_me_set).performClick();
        SettingActivity settings = TestSupport.next(main, SettingActivity.class);
        TestSupport.clickText(settings.getWindow().getDecorView(), "退出登录");

        // After logout the adapter swaps the page for BlankFragment, and no login screen starts
        // until the tab is chosen again.
        assertTrue(pages.getItem(3) instanceof BlankFragment);
        assertNull(shadowOf(main).peekNextStartedActivity());
        TestSupport.clickText(tabs, "我的");
        LoginActivity login = TestSupport.next(main, LoginActivity.class);
        ActivityLoginBinding form = DataBindingUtil.getBinding(((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        // Same order as in LoginTest: password mode first, then the agent-login text.
        TestSupport.tap(form.registerText);
        TestSupport.clickText(login.getWindow().getDecorView(), "经纪人登录");
        form.phoneInput.setText(LoginTest.AGENT);
        form.passwordInput.setText("pw222");
        form.agreeCheckBox.setChecked(true);
        form.submitButton.performClick();
        // After the agent logs in, the same page index must become OtherAgentsFragment, swapped in
        // without rebuilding MainActivity.
        TestSupport.waitFor("the agent's page", () -> pages.getItem(3) instanceof OtherAgentsFragment);
    }

    @Test
    public void userCancelsTheAccount() {
        SettingActivity activity = openSettings(1);
        TestSupport.clickText(activity.getWindow().getDecorView(), "注销账户");
        // The confirmation is a dialog found by the tag cancel; its text is checked and its
        // confirm button clicked inside its own view.
        View dialog = TestSupport.dialogView(activity, "cancel");
        assertTrue(TestSupport.screenText(dialog).contains("确定注销账户吗？"));
        TestSupport.clickText(dialog, "确定");
        TestSupport.waitFor("the account to go", activity::isFinishing);

        assertNull(UserInfoStore.getToken());
        // The user record itself must be gone from the server, not just the local session.
        assertTrue(server.records("users").stream().noneMatch(u -> u.get("userid").getAsString().equals("1")));
    }

    @Test
    public void userTurnsPushOffAndReadsThePrivacyPolicy() throws Exception {
        SettingActivity activity = openSettings(1);
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // The label must show the package's versionName with a v before it.
        assertTrue(TestSupport.screenText(activity.findViewById(R.id.version_label)).contains("v" + version));

        activity.findViewById(R.id.switch_toggle).performClick();
        TestSupport.waitFor("the switch to be saved", () -> shadowOf(activity).getResultIntent() != null);
        // The seed has is_PushMsg 1, so one tap must store 0 on the server.
        assertEquals("0", server.records("users").get(0).get("is_PushMsg").getAsString());
        // The push extra is read with default 0, so a result intent without it fails this check.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("push", 0));

        TestSupport.clickText(activity.getWindow().getDecorView(), "隐私政策");
        assertEquals("隐私政策", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }
}
