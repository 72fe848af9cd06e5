/*
 * Exercises the landlord's own-house screens against a seeded BackendServer: the list of houses,
 * one house's detail, editing the listing, pausing and resuming the entrustment, deleting the
 * house, and confirming an agent's visit. It also covers how the offered actions depend on review
 * status and entrustment type. Most tests reach the detail through detail(), which opens
 * FDHouseListActivity, taps its first row and keeps the list in a field, so returnTo can hand the
 * detail's result back to it. Effects on the server are checked by polling field and record;
 * effects on screen are checked by waiting for text. One test reseeds the server with two extra
 * houses and opens their details directly by intent.
 */
package com.synevia.app.efwapp.landlord;

import static com.synevia.app.efwapp.TestSupport.next;
import static com.synevia.app.efwapp.landlord.LandlordSteps.dialogReading;
import static com.synevia.app.efwapp.landlord.LandlordSteps.field;
import static com.synevia.app.efwapp.landlord.LandlordSteps.record;
import static com.synevia.app.efwapp.landlord.LandlordSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.fd.AddFDHouseActivity;
import com.synevia.app.efwapp.ui.activity.fd.EditSaleActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDFaceListActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDHouseListActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** R1, R7 to R11: the landlord's own houses, one house's detail and what the landlord does there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyHousesTest {
    /** House 1101 is the user's, approved and for sale; 1102 belongs to another user. */
    static final String DATA = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"pw111","roleid":"5","realname":"林小雨","RCToken":"rc_1"},
                  {"userid":"2","username":"13800000002","mobile":"13800000002","password":"pw222","roleid":"5","realname":"王大山","RCToken":"rc_2"}],
         "agents":[{"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","Company":"安家房产","Dept":"城南店"}],
         "houses":[{"id":"1101","house_id":"1101","userid":"1","is_sell":"0","status":"2","status_name":"委托中","checked_status":"1","entrust_type":"1",
                    "house_dic":"1201","lpzd":"翠竹苑","build_name":"3","room_name":"1202","area":"110","total_price":"265","floor":"12","total_floor":"18",
                    "room_num":"3","living_room_num":"2","toilet_num":"1","balcony_num":"1","orientation_id":"1","renovation_id":"3","property_type":"1",
                    "urgencylD":"2","taxation_id":"1","lookhouse_id":"1","owner_user":"101","create_date":"2024-04-20 10:00:00"},
                   {"id":"1102","house_id":"1102","userid":"2","is_sell":"0","status":"2","status_name":"委托中","checked_status":"1","house_dic":"1202",
                    "lpzd":"梧桐里","build_name":"1","room_name":"0302","total_price":"180","create_date":"2024-04-21 10:00:00"}],
         "sales":[{"ID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","House_dic":"1201","Total_price":"270","AvgPrice":"24107","Mianji":"112","Room_num":"3","Addtime":"2024-05-01 10:00:00"},
                  {"ID":"302","Title":"梧桐里 两房","villagename":"梧桐里","House_dic":"1202","Total_price":"150","Mianji":"80","Room_num":"2","Addtime":"2024-05-01 10:00:00"}],
         "faces":[{"id":"1501","house_id":"1101","face_status":0,"face_username":"张先生","hd_name":"翠竹苑","build_name":"3","room_name":"1202","is_sell":0,
                   "face_date":"2024-05-05","face_date_start":"2024-05-05 14:00:00","face_date_end":"2024-05-05 15:00:00","create_date":"2024-05-04 09:00:00"}]}
        """;

    private BackendServer server;
    /**
     * Set by detail(); landlordDeletesTheHouse needs it to hand the closed detail's result back.
     * R1 uses its own local list instead.
     */
    private FDHouseListActivity list;

    @Before
    public void loggedIn() throws Exception {
        server = TestSupport.server(DATA);
        // No consent is recorded here; only R1, which builds MainActivity, calls consented.
        TestSupport.login("13800000001", "pw111");
    }

    /** The detail of house 1101 as the list opens it. */
    private FDHouseDetailActivity detail() {
        list = Robolectric.buildActivity(FDHouseListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.content_view);
        // Only house 1101 belongs to userid 1, so once its village text appears, getChildAt(0) is
        // that house's row.
        TestSupport.waitFor("my houses", () -> TestSupport.findText(rows, "翠竹苑") != null);
        rows.getChildAt(0).performClick();
        FDHouseDetailActivity detail = next(list, FDHouseDetailActivity.class);
        // 委托中 is 1101's status_name; seeing it means the detail has loaded its data.
        TestSupport.waitForText(screen(detail), "委托中");
        return detail;
    }

    /** R1 */
    @Test
    public void landlordSeesOwnHousesAndOpensTheAddScreen() {
        TestSupport.consented();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchPage(3);
        // Page 3 of the main screen holds ll_me_fd_flows, which opens the landlord's house list.
        main.findViewById(R.id.ll_me_fd_flows).performClick();
        FDHouseListActivity list = next(main, FDHouseListActivity.class);

        RecyclerView rows = list.findViewById(R.id.content_view);
        TestSupport.waitFor("my houses", () -> TestSupport.findText(rows, "翠竹苑") != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        String row = TestSupport.screenText(rows);
        assertTrue(row, row.contains("委托中") && row.contains("265"));
        // House 1102 belongs to userid 2, so its village must not appear and the row count stays
        // at 1.
        assertNull(TestSupport.findText(rows, "梧桐里"));

        shadowOf(list).clickMenuItem(R.id.adds);
        // The add screen is checked only by the class name in the started intent; it is never
        // built.
        assertEquals(AddFDHouseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** R7 */
    @Test
    public void landlordSeesHouseStatusAndNearbyListings() {
        FDHouseDetailActivity detail = detail();
        String text = TestSupport.screenText(detail);
        // A newline inside an expected string means the two texts sit next to each other as
        // screenText reports them, for example the village name directly followed by 出售.
        assertTrue(text, text.contains("翠竹苑\n出售") && text.contains("265\n万") && text.contains("委托中") && text.contains("取消出售委托"));
        RecyclerView nearby = detail.findViewById(R.id.house_recycler);
        // The expected single item is sale 301, whose House_dic 1201 matches the house; sale 302,
        // with 1202, is left out. Its price of 270 is shown as 270万.
        TestSupport.waitFor("nearby listings", () -> nearby.getAdapter().getItemCount() == 1);
        TestSupport.waitForText(nearby, "270万");

        TestSupport.clickText(screen(detail), "小区二手房");
        EsfListActivity more = next(detail, EsfListActivity.class);
        RecyclerView listings = more.findViewById(R.id.content_view);
        TestSupport.waitForText(listings, "翠竹苑 精装三房");
        // The full listing opened from 小区二手房 is expected to leave out 302 in the same way.
        assertNull(TestSupport.findText(listings, "梧桐里 两房"));
    }

    /** R8 */
    @Test
    public void landlordEditsTheListing() {
        FDHouseDetailActivity detail = detail();
        TestSupport.clickText(screen(detail), "编辑房源");
        EditSaleActivity edit = next(detail, EditSaleActivity.class);
        LandlordSteps.type(screen(edit), "area", "112");
        LandlordSteps.pick(screen(edit), "lookhouse_id", "周末看房");
        TestSupport.clickText(screen(edit), "提交");

        TestSupport.waitFor("the edit stored", () -> "112".equals(field(server, "houses", "1101", "area")));
        // Picking 周末看房 is expected to store lookhouse_id "3", and total_price stays at 265 because
        // the form did not touch it.
        assertEquals("3", field(server, "houses", "1101", "lookhouse_id"));
        assertEquals("265", field(server, "houses", "1101", "total_price"));
        TestSupport.waitFor("the form closed", edit::isFinishing);
        LandlordSteps.returnTo(detail, edit);
        // The detail is expected to show the new area of 112㎡ only after the edit screen's result
        // has been handed back.
        TestSupport.waitFor("the detail reloaded", () -> TestSupport.screenText(detail).contains("112㎡"));
    }

    /** R9 */
    @Test
    public void landlordStopsAndResumesTheEntrustment() {
        FDHouseDetailActivity detail = detail();
        TestSupport.clickText(screen(detail), "取消出售委托");
        TestSupport.clickText(dialogReading("取消后房源将暂停出售，确定取消委托吗？"), "确定");
        // The first confirmation moves status from 2 to 8, and the screen then shows 已暂停.
        TestSupport.waitFor("status 8", () -> "8".equals(field(server, "houses", "1101", "status")));
        TestSupport.waitForText(screen(detail), "已暂停");

        TestSupport.clickText(screen(detail), "停止出售");
        TestSupport.clickText(dialogReading("停止出售后房源将不再展示，确定吗？"), "确定");
        // The 停止出售 confirmation moves status back to 2, the original button returns, and RESULT_OK
        // is set for the list that opened the detail.
        TestSupport.waitFor("status 2", () -> "2".equals(field(server, "houses", "1101", "status")));
        TestSupport.waitForText(screen(detail), "取消出售委托");
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /** R10 */
    @Test
    public void landlordDeletesTheHouse() {
        FDHouseDetailActivity detail = detail();
        TestSupport.clickText(screen(detail), "删除");
        TestSupport.clickText(dialogReading("慎重！房屋删除后无法恢复"), "确定");

        // Only 1101 is removed; 1102 is checked afterwards to show that the delete did not touch
        // another user's house.
        TestSupport.waitFor("the house gone", () -> record(server, "houses", "id", "1101") == null);
        TestSupport.waitFor("the detail closed", detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        LandlordSteps.returnTo(list, detail);
        RecyclerView rows = list.findViewById(R.id.content_view);
        // After the result is handed back, the reloaded list is empty, because the user owned only
        // 1101.
        TestSupport.waitFor("the list reloaded", () -> rows.getAdapter().getItemCount() == 0);
        assertTrue(record(server, "houses", "id", "1102") != null);
    }

    /** R11 */
    @Test
    public void landlordConfirmsAnAgentsVisit() {
        FDHouseDetailActivity detail = detail();
        TestSupport.clickText(screen(detail), "带看记录");
        FDFaceListActivity faces = next(detail, FDFaceListActivity.class);
        RecyclerView rows = faces.findViewById(R.id.content_view);
        // Visit 1501 has face_status 0, which is shown as 待审; once it is confirmed, face_status
        // becomes 1 and the row reads 通过.
        TestSupport.waitFor("the visits", () -> TestSupport.findText(rows, "待审") != null);
        String row = TestSupport.screenText(rows);
        // The row is built from hd_name, build_name and room_name, and joins the start and end
        // times into one range under a single date.
        assertTrue(row, row.contains("[售房] 翠竹苑 3号-1202室") && row.contains("2024-05-05 14:00-15:00"));

        TestSupport.clickText(rows, "修改");
        // press only picks a visible, clickable view that reads 确认面访, so a title with the same
        // words is never tapped.
        LandlordSteps.press(dialogReading("确认经纪人对您进行了面访？"), "确认面访");
        TestSupport.waitFor("the visit confirmed", () -> "1".equals(field(server, "faces", "1501", "face_status")));
        TestSupport.waitForText(rows, "通过");
    }

    /** The detail of a house as the list opens it, for a house in the data the test makes. */
    private static FDHouseDetailActivity detailOf(String id, int isSell, int checked, String dic) {
        // is_sell and checked_status are sent as ints, and the same id goes into both id and
        // house_id.
        Intent intent = new Intent().putExtra("id", id).putExtra("is_sell", isSell).putExtra("checked_status", checked)
                .putExtra("house_dic", dic).putExtra("house_id", id);
        return Robolectric.buildActivity(FDHouseDetailActivity.class, intent).setup().get();
    }

    /** A house waiting for review offers no actions; an approved rental can be paused or deleted but not edited. */
    @Test
    public void actionsFollowTheReviewAndTheEntrustmentType() throws Exception {
        // DATA is parsed again so two houses can be added: 1104 with checked_status 0, and 1105
        // with is_sell 1, entrust_type 0 and checked_status 1.
        JsonObject data = JsonParser.parseString(DATA).getAsJsonObject();
        data.getAsJsonArray("houses").add(JsonParser.parseString("""
            {"id":"1104","house_id":"1104","userid":"1","is_sell":"0","status":"2","status_name":"委托中","checked_status":"0","entrust_type":"1",
             "house_dic":"1201","lpzd":"翠竹苑","build_name":"5","room_name":"0601","total_price":"210"}"""));
        data.getAsJsonArray("houses").add(JsonParser.parseString("""
            {"id":"1105","house_id":"1105","userid":"1","is_sell":"1","status":"2","status_name":"委托中","checked_status":"1","entrust_type":"0",
             "house_dic":"1201","lpzd":"翠竹苑","build_name":"7","room_name":"0802","total_price":"3500"}"""));
        // This replaces the server seeded by loggedIn, so the user logs in again against the new
        // data.
        server = TestSupport.server(data.toString());
        TestSupport.login("13800000001", "pw111");

        FDHouseDetailActivity pending = detailOf("1104", 0, 0, "1201");
        TestSupport.waitForText(screen(pending), "待审核");
        // A house with checked_status 0 shows 待审核 and none of the actions, not even the cancel
        // button.
        for (String action : new String[]{"编辑房源", "委托协议", "带看记录", "删除"}) assertNull(action, TestSupport.findText(screen(pending), action));
        assertNull(TestSupport.findText(screen(pending), "取消出售委托"));

        FDHouseDetailActivity rental = detailOf("1105", 1, 1, "1201");
        // For 1105 the cancel button reads 取消出租委托 instead of the sale wording, and editing and the
        // visit list are missing; confirming it still sets status 8.
        TestSupport.waitForText(screen(rental), "取消出租委托");
        assertNull(TestSupport.findText(screen(rental), "编辑房源"));
        assertNull(TestSupport.findText(screen(rental), "带看记录"));
        TestSupport.clickText(screen(rental), "取消出租委托");
        TestSupport.clickText(dialogReading("取消后房源将暂停出租，确定取消委托吗？"), "确定");
        TestSupport.waitFor("status 8", () -> "8".equals(field(server, "houses", "1105", "status")));
    }

    /** The edit form keeps the floor within the building, and 调价 goes to the serving agent. */
    @Test
    public void editChecksTheFloorAndPriceChangesGoThroughTheAgent() {
        FDHouseDetailActivity detail = detail();
        TestSupport.clickText(screen(detail), "编辑房源");
        EditSaleActivity edit = next(detail, EditSaleActivity.class);
        LandlordSteps.type(screen(edit), "area", "112");
        // Floor 20 above a total_floor of 18 is rejected with a toast before anything is stored,
        // so area stays 110 on the server and the edit screen stays open.
        LandlordSteps.type(screen(edit), "floor#total_floor", "20", "18");
        TestSupport.clickText(screen(edit), "提交");
        assertEquals("请输入正确的楼层", ShadowToast.getTextOfLatestToast());
        assertEquals("110", field(server, "houses", "1101", "area"));
        assertTrue(!edit.isFinishing());

        // The detail is still live under the open edit screen, so 调价 can be tapped on it directly.
        TestSupport.clickText(screen(detail), "调价");
        android.view.View agent = LandlordSteps.fragmentDialog(detail, "agent");
        // House 1101's owner_user 101 matches the agent with ERPUserID 101, so this agent's name
        // appears in the dialog tagged agent.
        assertTrue(TestSupport.screenText(agent).contains("陈晓东"));
        TestSupport.clickText(agent, "联系顾问");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // 联系顾问 starts ACTION_DIAL with that agent's Mobile, and the price on the server stays at
        // 265.
        assertEquals("tel:13700000101", dial.getDataString());
        assertEquals("265", field(server, "houses", "1101", "total_price"));
    }
}
