/*
 * Robolectric tests for VillageDetailActivity showing village 201 from VillageData, and for the
 * screens it starts. open() builds the activity with id 201 and waits until the address appears,
 * which shows the village has loaded. Tests that need a user first log in with the seeded account.
 * Backend effects are checked through server.records, and navigation through the Intents the
 * activity records as started.
 */
package com.synevia.app.efwapp.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustRentActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.other.AssessActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** F3-F7: a village's detail, following it, its full profile, the owner's actions and contacting its agents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VillageDetailTest {
    /**
     * The controller is returned rather than the activity, so a test can drive the rest of the
     * lifecycle.
     */
    private static ActivityController<VillageDetailActivity> open() {
        ActivityController<VillageDetailActivity> controller =
                Robolectric.buildActivity(VillageDetailActivity.class, new Intent().putExtra("id", "201")).setup();
        TestSupport.waitFor("the village", () -> TestSupport.findText(controller.get().getWindow().getDecorView(), "城南区翠竹路18号") != null);
        return controller;
    }

    /** F3 */
    @Test
    public void showsTheVillageAndRecordsTheVisit() throws Exception {
        BackendServer server = TestSupport.server(VillageData.JSON);
        TestSupport.login("13800000001", "123456");
        ActivityController<VillageDetailActivity> controller = open();
        String screen = TestSupport.screenText(controller.get());
        // Each expected string comes from the seed: PropertyTypename, Years and shangquanname
        // joined by slashes, AveragePrice per square metre, and the deal's rooms and price.
        for (String text : new String[]{"翠竹苑", "住宅/2008年建成/翠竹路", "21500元/㎡", "城南区翠竹路18号", "最近成交：2室1厅 200万", "陈晓东"}) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
        // The visit is awaited only after pause, stop and destroy. Two tracks means the seeded one
        // plus a new one, and index 0 holds the new record with Type 2 and the village ID, not
        // track 851 with Type 0.
        controller.pause().stop().destroy();
        TestSupport.waitFor("the visit record", () -> server.records("tracks").size() == 2);
        JsonObject track = server.records("tracks").get(0);
        assertEquals("2", track.get("Type").getAsString());
        assertEquals("201", track.get("ContentID").getAsString());
    }

    /** F4 */
    @Test
    public void followsAndUnfollows() throws Exception {
        BackendServer server = TestSupport.server(VillageData.JSON);
        TestSupport.login("13800000001", "123456");
        VillageDetailActivity activity = open().get();
        // The mark button adds one favs record of kind village for target 201 with AddorRem 0, and
        // the activity sets RESULT_OK. A second click must remove the record.
        activity.findViewById(R.id.mark).performClick();
        TestSupport.waitFor("the follow", () -> server.records("favs").size() == 1);
        JsonObject fav = server.records("favs").get(0);
        assertEquals("village", fav.get("kind").getAsString());
        assertEquals("201", fav.get("target").getAsString());
        assertEquals("0", fav.get("AddorRem").getAsString());
        TestSupport.waitFor("the result", () -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        activity.findViewById(R.id.mark).performClick();
        TestSupport.waitFor("the unfollow", () -> server.records("favs").isEmpty());
    }

    /** F5 */
    @Test
    public void opensTheFullProfile() throws Exception {
        TestSupport.server(VillageData.JSON);
        VillageDetailActivity detail = open().get();
        // The profile screen is built from the Intent carrying the model and agent extras. Its
        // text joins quyu and shangquanname with a dash and adds the developer, property company,
        // traffic and remark.
        TestSupport.clickText(detail.getWindow().getDecorView(), "查看更多信息");
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(VillageInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("model") && intent.hasExtra("agent"));
        VillageInfoActivity info = Robolectric.buildActivity(VillageInfoActivity.class, intent).setup().get();
        String screen = TestSupport.screenText(info);
        for (String text : new String[]{"城南区-翠竹路", "安居置业", "安居物业", "公交12路", "绿化好，近学校"}) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** F6 */
    @Test
    public void offersTheOwnersActions() throws Exception {
        TestSupport.server(VillageData.JSON);
        VillageDetailActivity detail = open().get();
        // buttons and screens are parallel arrays, so popup button i must start screens[i]. The
        // popup is reopened on each pass and read as the latest popup, and getNextStartedActivity
        // consumes each Intent so every assertion sees only its own click.
        int[] buttons = {R.id.btn_first, R.id.btn_second, R.id.btn_third};
        Class<?>[] screens = {AssessActivity.class, EntrustRentActivity.class, EntrustSaleActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            TestSupport.clickText(detail.getWindow().getDecorView(), "我是业主");
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** F7 */
    @Test
    public void contactsTheAgents() throws Exception {
        TestSupport.server(VillageData.JSON);
        VillageDetailActivity detail = open().get();
        TestSupport.clickText(detail.getWindow().getDecorView(), "电话咨询");
        // The call dials the first agent's Bindnum, not the mobile number.
        assertEquals("tel:800101", shadowOf(detail).getNextStartedActivity().getDataString());
        TestSupport.clickText(detail.getWindow().getDecorView(), "在线咨询");
        // Without a login, online chat leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login("13800000001", "123456");
        TestSupport.clickText(detail.getWindow().getDecorView(), "在线咨询");
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // After login, the chat Intent is a rong URI whose targetId is the first agent's mobile
        // number.
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("13700000101", chat.getData().getQueryParameter("targetId"));

        TestSupport.clickText(detail.getWindow().getDecorView(), "换一批");
        RecyclerView agents = detail.findViewById(R.id.rv_agent);
        // With four agents, the next batch holds only the fourth, so the adapter shows one row.
        TestSupport.waitFor("the second page of agents", () -> agents.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.screenText(agents).contains("吴芳"));
    }
}
