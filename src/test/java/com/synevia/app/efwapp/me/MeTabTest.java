/*
 * Checks the fourth main tab for each role against a BackendServer seeded from DATA, sometimes
 * after a string replace that adds or alters a row. Most tests go through fourthTab, which
 * consents, logs in, builds MainActivity and clicks the tab, and through page, which takes the
 * fragment at index 3. Role 5 gets MeFragment with profile, score, favourite counts, sign-in and
 * agent list. Role 13 gets OtherAgentsFragment, whose entries follow the user's Quanxian value,
 * and role 7 gets no fourth tab at all. The App head-token model is static state that one test
 * clears first so that it can see the fragment fill it.
 */
package com.synevia.app.efwapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.FragmentOtherAgentsBinding;
import com.synevia.app.efwapp.ui.activity.agent.MyAgentListActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.me.MallActivity;
import com.synevia.app.efwapp.ui.fragment.main.BlankFragment;
import com.synevia.app.efwapp.ui.fragment.main.MeFragment;
import com.synevia.app.efwapp.ui.fragment.main.OtherAgentsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * O1, O2, O10, U1: the fourth main tab for a user (role 5) and for an agent (role 13); then the
 * role rule that picks the tab, the once-a-day sign-in and the agent's permissions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MeTabTest {
    /**
     * User 1 has two sale favs, one newhouse fav and no rent fav, giving the counts 2, 1 and 0
     * that the first test expects. Their single 300-point score is the starting total. Agent user
     * 2 has an empty Quanxian, and the two auths entries supply the permission labels shown on the
     * agent page.
     */
    static final String DATA = """
        {"users":[
          {"userid":"1","username":"13800000001","mobile":"13800000001","password":"123456","roleid":"5","NickName":"小林","realname":"林小雨","gradeid":"1","RCToken":"rc_1"},
          {"userid":"2","username":"13900000002","mobile":"13900000002","password":"123456","roleid":"13","NickName":"老王","realname":"王建国","Company":"安家房产","Dept":"城南店","Quanxian":"","RCToken":"rc_2"}],
         "favs":[{"userid":"1","kind":"sale","target":"301"},{"userid":"1","kind":"sale","target":"302"},{"userid":"1","kind":"newhouse","target":"501"}],
         "scores":[{"eid":"2201","userid":"1","score":"300","obtaindirections":"注册奖励","addtime":"2024-01-05 09:00:00"}],
         "agents":[{"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","Company":"安家房产","Dept":"城南店"},
                   {"ERPUserID":"102","Realname":"孙丽","Mobile":"13700000102","Company":"安家房产","Dept":"新房部"}],
         "auths":[{"child":1,"label":"新房分销"},{"child":3,"label":"组织架构"}]}
        """;

    /** Logs in with the role the server stores, starts the tabs and opens the fourth one. */
    static MainActivity fourthTab(String phone) throws Exception {
        // Consent comes first, and login must come before MainActivity is built so the tabs are
        // created for the stored role.
        TestSupport.consented();
        TestSupport.login(phone, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.clickText(main.findViewById(R.id.bottom_navigation), "我的");
        return main;
    }

    /**
     * Index 3 is the fourth tab only while the fragment manager lists the pages in tab order.
     */
    static Fragment page(MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index);
    }

    @Test
    public void userSeesProfileScoreAndFavouriteCounts() throws Exception {
        TestSupport.server(DATA);
        // Clearing the static token first means the later wait can only pass once the fragment has
        // fetched a fresh one.
        App.setHeadTokenModel(null);
        MainActivity main = fourthTab("13800000001");
        Fragment me = page(main, 3);
        assertTrue(me instanceof MeFragment);
        TestSupport.waitFor("the profile", () -> TestSupport.screenText(me.getView()).contains("小林"));
        String screen = TestSupport.screenText(me.getView());
        // screenText puts a newline between texts, so each number is matched right after its
        // label. The expected counts come from DATA's favs rows: two sale, one newhouse and zero
        // rent.
        assertTrue(screen, screen.contains("积分\n300\n") && screen.contains("2\n二手房\n1\n新房\n0\n租房"));
        TestSupport.waitFor("the upload token", () -> App.getHeadTokenModel() != null);
        // The upload key is built from the logged-in user's id, 1.
        assertEquals("face/1/", App.getHeadTokenModel().getKey());

        me.getView().findViewById(R.id.ll_me_mall).performClick();
        Intent mall = shadowOf(main).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        // The mall receives the score as the string extra "score", here the seeded 300.
        assertEquals("300", mall.getStringExtra("score"));
    }

    @Test
    public void dailySignInShowsTheServerMessageAndReloadsTheScore() throws Exception {
        backend.BackendServer server = TestSupport.server(DATA);
        MainActivity main = fourthTab("13800000001");
        Fragment me = page(main, 3);
        TestSupport.waitFor("the profile", () -> TestSupport.screenText(me.getView()).contains("积分\n300\n"));

        // tv_me_ls opens a confirm dialog, and the sign-in request is sent only from its
        // confirm_view.
        me.getView().findViewById(R.id.tv_me_ls).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.confirm_view).performClick();
        // 300 plus the 5-point sign-in gives 305, and the streak counter shows 1 day.
        TestSupport.waitFor("the new score", () -> TestSupport.screenText(me.getView()).contains("积分\n305\n连续签到(天)\n1\n"));
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());
        // Exactly one new score record labelled as a sign-in, so the click did not store it twice.
        assertEquals(1, server.records("scores").stream().filter(s -> s.get("obtaindirections").getAsString().equals("签到")).count());
    }

    @Test
    public void myAgentsListsTheAgents() throws Exception {
        TestSupport.server(DATA);
        MainActivity main = fourthTab("13800000001");
        page(main, 3).getView().findViewById(R.id.ll_me_my_cus).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAgentListActivity.class.getName(), open.getComponent().getClassName());
        MyAgentListActivity agents = Robolectric.buildActivity(MyAgentListActivity.class, open).setup().get();
        RecyclerView list = agents.findViewById(R.id.content_view);
        // Two rows, matching the two entries in DATA's agents.
        TestSupport.waitFor("the agents", () -> list.getAdapter().getItemCount() == 2);
        String screen = TestSupport.screenText(agents);
        assertTrue(screen, screen.contains("陈晓东") && screen.contains("孙丽"));
    }

    @Test
    public void agentSeesDashboardAndPermittedEntries() throws Exception {
        TestSupport.server(DATA);
        MainActivity main = fourthTab("13900000002");
        Fragment agent = page(main, 3);
        assertTrue(agent instanceof OtherAgentsFragment);
        // getBinding returns the data-binding object attached to the fragment's root view, giving
        // typed access to its rows.
        FragmentOtherAgentsBinding page = DataBindingUtil.getBinding(agent.getView());
        // Waits for both the agent's name and the org-structure row, because profile and
        // permissions arrive separately. With an empty Quanxian, both auth labels are shown.
        TestSupport.waitFor("the agent and the permissions", () -> TestSupport.screenText(agent.getView()).contains("王建国")
                && page.llMyOrgan.getVisibility() == View.VISIBLE);
        String screen = TestSupport.screenText(agent.getView());
        assertTrue(screen, screen.contains("安家房产") && screen.contains("新房分销") && screen.contains("组织架构"));
    }

    @Test
    public void fourthTabFollowsTheRoleStoredAtLogin() throws Exception {
        // Adds a role-7 user at the head of the users array by replacing its opening text.
        TestSupport.server(DATA.replace("\"users\":[", "\"users\":[{\"userid\":\"7\",\"username\":\"13600000007\",\"mobile\":\"13600000007\",\"password\":\"123456\",\"roleid\":\"7\"},"));
        TestSupport.consented();
        // The activity is built before any login, so page 3 is the BlankFragment placeholder.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(page(main, 3) instanceof BlankFragment);

        // Logging in stores the role and tells the tabs (as LoginActivity does): the blank page becomes MeFragment.
        TestSupport.login("13800000001", "123456");
        // Sends the same broadcast that login sends, so the existing activity swaps in the page
        // for the new role.
        main.sendBroadcast(new Intent("action.me.refresh"));
        TestSupport.waitFor("the role page", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment));
        // A role with a page of its own gives the pager four pages.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());

        // A role with no page of its own gets three tabs.
        TestSupport.logout();
        TestSupport.login("13600000007", "123456");
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((ViewPager) other.findViewById(R.id.view_pager)).getAdapter().getCount());
        // With three pages, the bottom navigation has no fourth-tab label.
        assertEquals(null, TestSupport.findText(other.findViewById(R.id.bottom_navigation), "我的"));
    }

    @Test
    public void secondSignInOfTheDayIsRefusedWithTheServersMessage() throws Exception {
        // The date comes from the current day with a fixed time, so the seeded sign-in always
        // falls on the day the test runs.
        String today = java.time.LocalDate.now() + " 08:00:00";
        // The seeded sign-in adds 5 to the 300 already in DATA, so the profile starts at 305.
        backend.BackendServer server = TestSupport.server(DATA.replace("\"scores\":[", "\"scores\":[{\"eid\":\"2202\",\"userid\":\"1\",\"score\":\"5\",\"obtaindirections\":\"签到\",\"addtime\":\"" + today + "\"},"));
        MainActivity main = fourthTab("13800000001");
        Fragment me = page(main, 3);
        TestSupport.waitFor("the profile", () -> TestSupport.screenText(me.getView()).contains("积分\n305\n"));
        me.getView().findViewById(R.id.tv_me_ls).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();
        // Waits because the refusal toast appears only after the server answers.
        TestSupport.waitFor("the refusal", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // Still only the seeded sign-in record, so the refused request stored nothing.
        assertEquals(1, server.records("scores").stream().filter(s -> s.get("obtaindirections").getAsString().equals("签到")).count());
        assertTrue(TestSupport.screenText(me.getView()).contains("积分\n305\n"));
    }

    @Test
    public void agentWithoutTheDistributionPermissionHasNoNewHouseEntries() throws Exception {
        // A Quanxian of "3" in place of the empty value removes the new-house distribution entries
        // from the agent page.
        TestSupport.server(DATA.replace("\"Quanxian\":\"\"", "\"Quanxian\":\"3\""));
        MainActivity main = fourthTab("13900000002");
        FragmentOtherAgentsBinding page = DataBindingUtil.getBinding(page(main, 3).getView());
        // Waits for the row to become GONE, since permissions load after the page is first shown.
        TestSupport.waitFor("the permissions", () -> page.llNewHouse.getVisibility() == View.GONE);
        assertEquals(null, TestSupport.findText(page.getRoot(), "新房分销"));
    }
}
