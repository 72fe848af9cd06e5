/*
 * Drives the new-house detail of project 501 and its full-information screen against a server
 * seeded from NewHouseData. The tests check what is shown, the records the server stores for
 * follows, alerts and call logs, and the intents for chat, dialing and login. Each test seeds its
 * own server, and tests that need a user log in before open(), since open() builds the screen and
 * waits for the project name. Asynchronous work is awaited by polling with TestSupport.waitFor,
 * and started intents are read one at a time from the activity shadow.
 */
package com.synevia.app.efwapp.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** E2-E5, E9: a project's detail, following it, price alerts, its full information and consulting about it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NewHouseDetailTest {
    private static NewHouseDetailActivity open() {
        // The screen takes the project id and name as extras; the wait is on the name because the
        // details load asynchronously.
        Intent intent = new Intent().putExtra("id", "501").putExtra("name", "云栖府");
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the project", () -> TestSupport.findText(activity.getWindow().getDecorView(), "云栖府") != null);
        return activity;
    }

    /** E2 */
    @Test
    public void showsTheProject() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        NewHouseDetailActivity activity = open();
        String screen = TestSupport.screenText(activity);
        // "800101" is the agent's Bindnum, not the project's Tel, and "楼盘评说(1)" reflects the one
        // comment on project 501.
        for (String text : new String[]{"云栖府", "在售", "26000", "开盘时间：", "2024-03-01", "售楼电话：", "800101", "楼盘评说(1)", "中小学情况？"}) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** E3 */
    @Test
    public void followsAndUnfollows() throws Exception {
        BackendServer server = TestSupport.server(NewHouseData.JSON);
        TestSupport.login("13800000001", "123456");
        NewHouseDetailActivity activity = open();
        // The first tap on switchbtn stores a favs record, and the second below removes it.
        activity.findViewById(R.id.switchbtn).performClick();
        TestSupport.waitFor("the follow", () -> server.records("favs").size() == 1);
        JsonObject fav = server.records("favs").get(0);
        assertEquals("newhouse", fav.get("kind").getAsString());
        assertEquals("501", fav.get("target").getAsString());
        assertEquals("0", fav.get("AddorRem").getAsString());
        // After a follow the activity sets RESULT_OK as its result, and the test waits for that
        // before unfollowing.
        TestSupport.waitFor("the icon", () -> shadowOf(activity).getResultCode() == android.app.Activity.RESULT_OK);
        activity.findViewById(R.id.switchbtn).performClick();
        TestSupport.waitFor("the unfollow", () -> server.records("favs").isEmpty());
    }

    /** E4 */
    @Test
    public void subscribesToPriceChanges() throws Exception {
        BackendServer server = TestSupport.server(NewHouseData.JSON);
        TestSupport.login("13800000001", "123456");
        NewHouseDetailActivity activity = open();
        // Logged in, the "price" dialog confirms without a code, the alert is stored with type 1,
        // and the button text then changes to 取消变价提醒.
        TestSupport.clickText(activity.getWindow().getDecorView(), "变价提醒");
        TestSupport.clickText(TestSupport.dialogView(activity, "price"), "确认订阅");
        TestSupport.waitFor("the subscription", () -> server.records("reminds").size() == 1);
        assertEquals("1", server.records("reminds").get(0).get("type").getAsString());
        TextView notice = activity.findViewById(R.id.tv_price_notice);
        TestSupport.waitFor("the button text", () -> notice.getText().toString().equals("取消变价提醒"));
    }

    /** E4, logged out: 开盘提醒 counts down after the code is sent, and the phone with that code sets the alert. */
    @Test
    public void guestSetsTheOpeningAlertWithSmsCode() throws Exception {
        BackendServer server = TestSupport.server(NewHouseData.JSON);
        // Not logged in, the dialog needs a phone number and the SMS code the server issued for
        // it.
        NewHouseDetailActivity activity = open();
        TestSupport.clickText(activity.getWindow().getDecorView(), "开盘提醒");
        View dialog = TestSupport.dialogView(activity, "price");
        ((EditText) dialog.findViewById(R.id.phone_input)).setText("13900000009");
        TestSupport.clickText(dialog, "获取验证码");
        // The server keeps the code it sent for each phone, so the test reads it back to fill
        // code_input.
        TestSupport.waitFor("a code issued", () -> server.smsCode("13900000009") != null);
        TextView timer = dialog.findViewById(R.id.countdown_view);
        // Any digit in the countdown text shows the timer started after the code was sent.
        TestSupport.waitFor("the count down", () -> timer.getText().toString().matches(".*\\d+.*"));
        ((EditText) dialog.findViewById(R.id.code_input)).setText(server.smsCode("13900000009"));
        TestSupport.clickText(dialog, "确认订阅");
        TestSupport.waitFor("the subscription", () -> server.records("reminds").size() == 1);
        JsonObject remind = server.records("reminds").get(0);
        // A guest's alert stores the phone as userid, project 501 as target and type 2, joined
        // here into one string.
        assertEquals("13900000009|501|2", remind.get("userid").getAsString() + "|" + remind.get("target").getAsString() + "|" + remind.get("type").getAsString());
    }

    /** E5 */
    @Test
    public void readsTheFullInformation() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        NewHouseDetailActivity detail = open();
        TestSupport.clickText(detail.getWindow().getDecorView(), "查看更多信息");
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewHouseDetailMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("501", intent.getStringExtra("id"));
        assertEquals("云栖府", intent.getStringExtra("name"));
        // The tags extra is the project's Tags text unchanged, and the full-information screen
        // shows each tag separately.
        assertEquals("地铁沿线,精装修", intent.getStringExtra("tags"));
        NewHouseDetailMoreActivity more = Robolectric.buildActivity(NewHouseDetailMoreActivity.class, intent).setup().get();
        // The developer name appears only once the project has loaded on this screen.
        TestSupport.waitFor("the information", () -> TestSupport.findText(more.getWindow().getDecorView(), "云栖置业") != null);
        String screen = TestSupport.screenText(more);
        for (String text : new String[]{"地铁沿线", "精装修", "住宅", "云栖置业", "城南区云栖路1号"}) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** E5: chat and call on the full information reach the project's agent. */
    @Test
    public void fullInformationReachesTheAgent() throws Exception {
        BackendServer server = TestSupport.server(NewHouseData.JSON);
        TestSupport.login("13800000001", "123456");
        NewHouseDetailActivity detail = open();
        TestSupport.clickText(detail.getWindow().getDecorView(), "查看更多信息");
        // TestSupport.next builds the full-information screen from the intent the detail started.
        NewHouseDetailMoreActivity more = TestSupport.next(detail, NewHouseDetailMoreActivity.class);
        View screen = more.getWindow().getDecorView();
        // The tap repeats inside the wait because the agent loads asynchronously and an earlier
        // tap starts nothing; peek leaves the intent for the next line to consume.
        TestSupport.waitFor("the agent's chat", () -> {
            TestSupport.clickText(screen, "在线咨询");
            return shadowOf(more).peekNextStartedActivity() != null;
        });
        assertEquals("13700000101", shadowOf(more).getNextStartedActivity().getData().getQueryParameter("targetId"));
        TestSupport.clickText(screen, "电话咨询");
        // Like the detail, this screen dials the agent's Bindnum and logs a tellogs record with it
        // as TargetMobile.
        assertEquals("tel:800101", shadowOf(more).getNextStartedActivity().getDataString());
        TestSupport.waitFor("the call record", () -> server.records("tellogs").size() == 1);
        assertEquals("800101", server.records("tellogs").get(0).get("TargetMobile").getAsString());
    }

    /** E9 */
    @Test
    public void consultsByChatAndPhone() throws Exception {
        BackendServer server = TestSupport.server(NewHouseData.JSON);
        TestSupport.login("13800000001", "123456");
        NewHouseDetailActivity activity = open();
        TestSupport.clickText(activity.getWindow().getDecorView(), "在线咨询");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // The chat is a rong-scheme URI whose targetId is the agent's Mobile.
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("13700000101", chat.getData().getQueryParameter("targetId"));

        // Tapping the sales-phone label dials the agent's Bindnum, and the server then stores a
        // tellogs record with type "0".
        TestSupport.clickText(activity.getWindow().getDecorView(), "售楼电话：");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:800101", dial.getDataString());
        TestSupport.waitFor("the call record", () -> server.records("tellogs").size() == 1);
        JsonObject log = server.records("tellogs").get(0);
        assertEquals("0", log.get("type").getAsString());
        assertEquals("800101", log.get("TargetMobile").getAsString());
    }

    /** A session the server no longer knows: the project page says so and sends the user to log in again. */
    @Test
    public void expiredSessionLeadsToLogin() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        TestSupport.login("13800000001", "123456");
        // Replacing the token after login leaves the client with a session the server rejects.
        UserInfoStore.setToken("ended-session");
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class, new Intent().putExtra("id", "501")).setup().get();
        // The dialog shows only once the rejected request returns, so the test waits for it to be
        // showing.
        TestSupport.waitFor("the session message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(TestSupport.findText(dialog.getWindow().getDecorView(), "登录已过期，请重新登录"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the button's work run before the started intent and the
        // cleared token are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserInfoStore.getToken());
    }
}
