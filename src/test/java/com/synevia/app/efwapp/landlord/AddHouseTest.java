/*
 * Walks the landlord's add-house flow, entered from FDHouseListActivity's adds menu, against a
 * backend seeded from DATA with user 1 logged in before each test. chooseHouse fills the add
 * screen's type, village and building/door rows; each picker is its own activity, and
 * LandlordSteps.returnTo hands its result back. What follows depends on the house chosen: a new
 * house leads to the sale or rent form, an ownerless one to the phone-claim screen, and an owned
 * one to a refusal or agent dialog. Stored records are read back field by field through s, and the
 * claim tests use the SMS code the server recorded.
 */
package com.synevia.app.efwapp.landlord;

import static com.synevia.app.efwapp.TestSupport.next;
import static com.synevia.app.efwapp.landlord.LandlordSteps.awaitNext;
import static com.synevia.app.efwapp.landlord.LandlordSteps.dialogReading;
import static com.synevia.app.efwapp.landlord.LandlordSteps.field;
import static com.synevia.app.efwapp.landlord.LandlordSteps.pick;
import static com.synevia.app.efwapp.landlord.LandlordSteps.screen;
import static com.synevia.app.efwapp.landlord.LandlordSteps.tap;
import static com.synevia.app.efwapp.landlord.LandlordSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.fd.AddFDHouseActivity;
import com.synevia.app.efwapp.ui.activity.fd.AddFDRentActivity;
import com.synevia.app.efwapp.ui.activity.fd.AddFDSaleActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDHouseListActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDTelActivity;
import com.synevia.app.efwapp.ui.activity.fd.SelectBuildDoorActivity;
import com.synevia.app.efwapp.ui.activity.fd.SelectERPHouseDicActivity;
import com.synevia.app.efwapp.ui.activity.fd.UploadQSPicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** R2 to R6: adding a house (pickers and the check), publishing it for sale or rent, claiming an existing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AddHouseTest {
    /** In 翠竹苑: 3-1202 is the user's, 5-0601 has no owner yet, 7-0802 is another user's; 梧桐里 1-0302 is new. */
    static final String DATA = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"pw111","roleid":"5","realname":"林小雨","RCToken":"rc_1"},
                  {"userid":"2","username":"13800000002","mobile":"13800000002","password":"pw222","roleid":"5","realname":"王大山","RCToken":"rc_2"}],
         "agents":[{"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","Company":"安家房产","Dept":"城南店"}],
         "housedics":[{"id":"1201","name":"翠竹苑","addr":"城南区翠竹路18号","hdic_areaname":"城南区"},
                      {"id":"1202","name":"梧桐里","addr":"城北区梧桐街6号","hdic_areaname":"城北区"}],
         "builds":[{"id":"1301","name":"3","hosuedic_id":"1201"},{"id":"1302","name":"5","hosuedic_id":"1201"},
                   {"id":"1304","name":"7","hosuedic_id":"1201"},{"id":"1303","name":"1","hosuedic_id":"1202"}],
         "doors":[{"id":"1401","name":"1202","build_id":"1301"},{"id":"1402","name":"0601","build_id":"1302"},
                  {"id":"1404","name":"0802","build_id":"1304"},{"id":"1403","name":"0302","build_id":"1303"}],
         "houses":[{"id":"1101","house_id":"1101","userid":"1","is_sell":"0","house_dic":"1201","lpzd":"翠竹苑","build_name":"3","room_name":"1202","owner_user":"101"},
                   {"id":"1102","house_id":"1102","userid":"","is_sell":"0","house_dic":"1201","lpzd":"翠竹苑","build_name":"5","room_name":"0601","owner_phone":"13800000009","owner_user":"101"},
                   {"id":"1103","house_id":"1103","userid":"2","is_sell":"0","house_dic":"1201","lpzd":"翠竹苑","build_name":"7","room_name":"0802","owner_user":"101"}]}
        """;

    /**
     * Recreated for each test, so the houses and claims records always start from the three seeded
     * houses.
     */
    private BackendServer server;

    @Before
    public void loggedIn() throws Exception {
        // The server comes up first because the login goes through it.
        server = TestSupport.server(DATA);
        TestSupport.login("13800000001", "pw111");
    }

    /** On the add screen: the entrustment type, then the village, building and door through their pickers. */
    static void chooseHouse(AddFDHouseActivity add, String type, String village, String build, String door) {
        // Rows are addressed by their field keys; "build_name#room_name" names the combined
        // building-and-door row.
        pick(screen(add), "is_sell", type);

        tap(screen(add), "house_dic");
        SelectERPHouseDicActivity villages = next(add, SelectERPHouseDicActivity.class);
        ((EditText) villages.findViewById(R.id.et_search)).setText(village);
        TestSupport.waitForText(villages.findViewById(R.id.content_view), village);
        TestSupport.clickText(villages.findViewById(R.id.content_view), village);
        // The picker's result reaches the add screen only through returnTo; the following wait
        // confirms the village row now shows it.
        LandlordSteps.returnTo(add, villages);
        TestSupport.waitForText(screen(add), village);

        tap(screen(add), "build_name#room_name");
        SelectBuildDoorActivity rooms = next(add, SelectBuildDoorActivity.class);
        // Buildings and doors live in fragments tagged "build" and "door". The door fragment
        // exists only after a building is chosen, hence the null check in the next wait.
        TestSupport.waitForText(rooms.getSupportFragmentManager().findFragmentByTag("build").getView(), build);
        TestSupport.clickText(rooms.getSupportFragmentManager().findFragmentByTag("build").getView(), build);
        TestSupport.waitFor("the doors", () -> rooms.getSupportFragmentManager().findFragmentByTag("door") != null
                && TestSupport.findText(rooms.getSupportFragmentManager().findFragmentByTag("door").getView(), door) != null);
        TestSupport.clickText(rooms.getSupportFragmentManager().findFragmentByTag("door").getView(), door);
        LandlordSteps.returnTo(add, rooms);
        // The chosen pair is shown as building, 栋, door, 号; for example, 1 and 0302 give 1栋0302号.
        TestSupport.waitForText(screen(add), build + "栋" + door + "号");
        // This submits the choices; callers wait for whichever screen the check leads to.
        TestSupport.clickText(screen(add), "下一步");
    }

    private static AddFDHouseActivity addScreen() {
        FDHouseListActivity list = Robolectric.buildActivity(FDHouseListActivity.class).setup().get();
        // The add screen is always reached from the list's menu, so next finds the
        // AddFDHouseActivity that the list started.
        shadowOf(list).clickMenuItem(R.id.adds);
        return next(list, AddFDHouseActivity.class);
    }

    /** The layout dialog: 3 rooms, 2 halls, 1 bathroom, 1 balcony. */
    private static void pickRooms(AddFDSaleActivity activity) {
        // The layout dialog is a fragment tagged "room", and each label picks one column before 确定
        // closes it.
        tap(screen(activity), "room_num#living_room_num#toilet_num#balcony_num");
        android.view.View rooms = LandlordSteps.fragmentDialog(activity, "room");
        for (String t : new String[]{"3室", "2厅", "1卫", "1阳"}) TestSupport.clickText(rooms, t);
        TestSupport.clickText(rooms, "确定");
    }

    /** R2 */
    @Test
    public void landlordPicksANewHouseAndGoesOnToTheSaleForm() {
        AddFDHouseActivity add = addScreen();
        tap(screen(add), "build_name#room_name");
        // Until a village is chosen, the building row refuses with a toast and opens no picker.
        assertEquals("请先选择您的小区", ShadowToast.getTextOfLatestToast());

        chooseHouse(add, "我要卖房", "梧桐里", "1", "0302");
        AddFDSaleActivity sale = awaitNext(add, AddFDSaleActivity.class);
        java.util.Map<String, Object> info = ((com.synevia.app.efwapp.model.base.SerializableHashMap)
                sale.getIntent().getExtras().get("addHouseInfo")).getMap();
        // 我要卖房 is stored as is_sell 0. The village is passed as its id 1202, and the building and
        // door as their names, all inside the addHouseInfo extra.
        assertEquals("0|1202|1|0302", info.get("is_sell") + "|" + info.get("house_dic") + "|" + info.get("build_name") + "|" + info.get("room_name"));
    }

    /** R2: the building picker's search box narrows the buildings. */
    @Test
    public void landlordSearchesTheBuildings() {
        AddFDHouseActivity add = addScreen();
        tap(screen(add), "house_dic");
        SelectERPHouseDicActivity villages = next(add, SelectERPHouseDicActivity.class);
        ((EditText) villages.findViewById(R.id.et_search)).setText("翠竹苑");
        TestSupport.waitForText(villages.findViewById(R.id.content_view), "翠竹苑");
        TestSupport.clickText(villages.findViewById(R.id.content_view), "翠竹苑");
        LandlordSteps.returnTo(add, villages);

        tap(screen(add), "build_name#room_name");
        SelectBuildDoorActivity rooms = next(add, SelectBuildDoorActivity.class);
        View builds = rooms.getSupportFragmentManager().findFragmentByTag("build").getView();
        TestSupport.waitForText(builds, "3");
        ((EditText) rooms.findViewById(R.id.search_edit_text)).setText("7");
        TestSupport.waitFor("building 7 alone", () -> TestSupport.findText(builds, "7") != null && TestSupport.findText(builds, "3") == null);
    }

    /** R3 */
    @Test
    public void landlordPublishesTheHouseForSale() {
        AddFDHouseActivity add = addScreen();
        chooseHouse(add, "我要卖房", "梧桐里", "1", "0302");
        AddFDSaleActivity sale = awaitNext(add, AddFDSaleActivity.class);
        // Each type call writes the given values into the row with that key; the floor row takes
        // two values.
        type(screen(sale), "total_price", "300");
        type(screen(sale), "area", "95");
        type(screen(sale), "floor#total_floor", "20", "18");
        pick(screen(sale), "orientation_id", "南");
        pickRooms(sale);
        pick(screen(sale), "renovation_id", "精装");
        pick(screen(sale), "lookhouse_id", "随时看房");
        pick(screen(sale), "urgencylD", "一般");
        pick(screen(sale), "taxation_id", "各付各税");
        type(screen(sale), "lxr", "林小雨");
        int before = server.records("houses").size();
        TestSupport.clickText(screen(sale), "提交");
        // Floor 20 above a total of 18 is refused with a toast, and the form stays open for
        // correction.
        assertEquals("请输入正确的楼层", ShadowToast.getTextOfLatestToast());

        type(screen(sale), "floor#total_floor", "6", "18");
        // The same form is resubmitted with floor 6 of 18, which passes.
        TestSupport.clickText(screen(sale), "提交");
        TestSupport.waitFor("the house stored", () -> server.records("houses").size() == before + 1);
        // The new record is found by its house_dic, since the seeded houses all use 1201.
        JsonObject h = LandlordSteps.record(server, "houses", "house_dic", "1202");
        // Picked labels are stored as ids: 南 gives 1, 精装 3, 随时看房 1, 一般 2 and 各付各税 1. The layout is
        // stored as 3-2-1-1, and tel, never typed, holds the logged-in user's mobile.
        assertEquals("1|0|1202|1|0302|300|95|6|18|3-2-1-1|1|3|1|2|1|林小雨|13800000001",
                String.join("|", s(h, "userid"), s(h, "is_sell"), s(h, "house_dic"), s(h, "build_name"), s(h, "room_name"),
                        s(h, "total_price"), s(h, "area"), s(h, "floor"), s(h, "total_floor"),
                        s(h, "room_num") + "-" + s(h, "living_room_num") + "-" + s(h, "toilet_num") + "-" + s(h, "balcony_num"),
                        s(h, "orientation_id"), s(h, "renovation_id"), s(h, "lookhouse_id"), s(h, "urgencylD"), s(h, "taxation_id"),
                        s(h, "lxr"), s(h, "tel")));
        TestSupport.waitFor("the form closed", sale::isFinishing);
        // Returning the form's result to the add screen closes that screen too.
        LandlordSteps.returnTo(add, sale);
        assertTrue(add.isFinishing());
    }

    /** R4 */
    @Test
    public void landlordPublishesTheHouseForRent() {
        AddFDHouseActivity add = addScreen();
        chooseHouse(add, "我要出租", "梧桐里", "1", "0302");
        AddFDRentActivity rent = awaitNext(add, AddFDRentActivity.class);
        type(screen(rent), "total_price", "3500");
        type(screen(rent), "area", "80");
        type(screen(rent), "floor#total_floor", "5", "26");
        tap(screen(rent), "room_num#living_room_num#toilet_num#balcony_num");
        android.view.View rooms = LandlordSteps.fragmentDialog(rent, "room");
        for (String t : new String[]{"2室", "1厅", "1卫", "1阳"}) TestSupport.clickText(rooms, t);
        TestSupport.clickText(rooms, "确定");
        pick(screen(rent), "rent_type", "整租");
        pick(screen(rent), "pay_type", "押一付三");
        pick(screen(rent), "house_situation", "空置");
        pick(screen(rent), "lookhouse_id", "随时看房");
        type(screen(rent), "lxr", "林小雨");
        int before = server.records("houses").size();
        TestSupport.clickText(screen(rent), "提交");

        TestSupport.waitFor("the house stored", () -> server.records("houses").size() == before + 1);
        JsonObject h = LandlordSteps.record(server, "houses", "house_dic", "1202");
        // A rental is stored with is_sell 1. 整租 gives 1, 押一付三 2, 空置 1 and 随时看房 1, and the 2室1厅1卫1阳
        // layout gives 2-1-1-1.
        assertEquals("1|1202|3500|2-1-1-1|1|2|1|1",
                String.join("|", s(h, "is_sell"), s(h, "house_dic"), s(h, "total_price"),
                        s(h, "room_num") + "-" + s(h, "living_room_num") + "-" + s(h, "toilet_num") + "-" + s(h, "balcony_num"),
                        s(h, "rent_type"), s(h, "pay_type"), s(h, "house_situation"), s(h, "lookhouse_id")));
        TestSupport.waitFor("the form closed", rent::isFinishing);
    }

    /** The claim screen for 翠竹苑 5-0601, which has no owner in the app yet. */
    private static FDTelActivity claimScreen() {
        AddFDHouseActivity add = addScreen();
        // House 5-0601 has an empty userid, so the check leads to the claim screen instead of a
        // form.
        chooseHouse(add, "我要卖房", "翠竹苑", "5", "0601");
        return awaitNext(add, FDTelActivity.class);
    }

    /** R5 */
    @Test
    public void landlordClaimsTheHouseWithTheOwnersPhone() {
        FDTelActivity tel = claimScreen();
        assertTrue(TestSupport.screenText(tel).contains("翠竹苑"));
        ((EditText) tel.findViewById(R.id.phone_input)).setText("13800000009");
        TestSupport.clickText(screen(tel), "获取验证码");
        TestSupport.waitFor("the code sent", () -> server.smsCode("13800000009") != null);
        ((EditText) tel.findViewById(R.id.code_input)).setText(server.smsCode("13800000009"));
        TestSupport.clickText(screen(tel), "提交");

        // A successful claim sets house 1102's userid to the logged-in user, 1.
        TestSupport.waitFor("the house claimed", () -> "1".equals(field(server, "houses", "1102", "userid")));
        TestSupport.clickText(dialogReading("认领成功"), "确认");
        assertTrue(tel.isFinishing());
        // Confirming the success dialog closes the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(tel).getResultCode());
    }

    /** R6 */
    @Test
    public void landlordProvesOwnershipWithACertificatePhoto() throws Exception {
        // The photo is placed on the device first, so the album picker later has it as the newest.
        LandlordSteps.photoOnDevice("certificate.jpg");
        FDTelActivity tel = claimScreen();
        ((EditText) tel.findViewById(R.id.phone_input)).setText("13800000001");
        TestSupport.clickText(screen(tel), "获取验证码");
        TestSupport.waitFor("the code sent", () -> server.smsCode("13800000001") != null);
        ((EditText) tel.findViewById(R.id.code_input)).setText(server.smsCode("13800000001"));
        TestSupport.clickText(screen(tel), "提交");
        TestSupport.clickText(dialogReading("认领失败"), "去上传");
        UploadQSPicActivity upload = next(tel, UploadQSPicActivity.class);

        TestSupport.clickText(screen(upload), "提交");
        // Submitting with no picture is refused with a toast.
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast());
        RecyclerView pictures = upload.findViewById(R.id.recycler_view);
        // At first the list holds a single child, the add tile.
        TestSupport.waitFor("the add tile", () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        // Choosing a picture goes through the takePictures dialog, then the album option, then the
        // newest photo on the device.
        TestSupport.clickText(LandlordSteps.fragmentDialog(upload, "takePictures"), "确定");
        LandlordSteps.shownDialog().findViewById(R.id.tv_select_album).performClick();
        LandlordSteps.pickNewestPhoto(upload);
        // Done once the adapter holds one picture and its tile no longer shows the add button.
        TestSupport.waitFor("the photo uploaded", () -> pictures.getAdapter().getItemCount() == 1
                && pictures.getChildCount() == 1 && pictures.getChildAt(0).findViewById(R.id.btnAddImg).getVisibility() != android.view.View.VISIBLE);
        TestSupport.clickText(screen(upload), "提交");

        TestSupport.waitFor("the claim stored", () -> server.records("claims").size() == 1);
        JsonObject claim = server.records("claims").get(0);
        assertEquals("1102|13800000001|1", s(claim, "house_id") + "|" + s(claim, "mobile") + "|" + s(claim, "userid"));
        // The stored certificate link lies under the server's warrant/ path.
        assertTrue(s(claim, "user_propertycard").startsWith(server.baseUrl() + "warrant/"));
        TestSupport.clickText(dialogReading("上传成功"), "确认");
        assertTrue(upload.isFinishing());
        // An uploaded certificate only stores a claim; the house stays without an owner.
        assertEquals("", field(server, "houses", "1102", "userid"));
    }

    private static String s(JsonObject o, String field) {
        // Missing fields become "" so the joined assertions show which part is absent instead of
        // throwing.
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    /** R2's other outcomes: the user's own house can't be added twice; another user's is the agent's to handle. */
    @Test
    public void housesAlreadyInTheAppAreNotAddedAgain() {
        AddFDHouseActivity mine = addScreen();
        // House 3-1202 already belongs to user 1, so adding it again ends in the refusal dialog,
        // and confirming closes the add screen.
        chooseHouse(mine, "我要卖房", "翠竹苑", "3", "1202");
        View refused = dialogReading("添加失败");
        assertTrue(TestSupport.screenText(refused).contains("请勿重复添加，请在我的房产中查看房屋"));
        TestSupport.clickText(refused, "确认");
        assertTrue(mine.isFinishing());

        AddFDHouseActivity others = addScreen();
        // House 7-0802 belongs to user 2, so the agent dialog appears, and 联系顾问 dials the agent's
        // Mobile with ACTION_DIAL.
        chooseHouse(others, "我要出租", "翠竹苑", "7", "0802");
        View agent = LandlordSteps.fragmentDialog(others, "agent");
        assertTrue(TestSupport.screenText(agent).contains("陈晓东"));
        TestSupport.clickText(agent, "联系顾问");
        Intent dial = shadowOf(others).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000101", dial.getDataString());
        // Neither outcome stores a house, so the three seeded ones remain.
        assertEquals(3, server.records("houses").size());
    }

    /** Nothing is checked until every choice is made: the empty rows are marked. */
    @Test
    public void nextNeedsTypeVillageAndDoor() {
        AddFDHouseActivity add = addScreen();
        pick(screen(add), "is_sell", "我要卖房");
        TestSupport.clickText(screen(add), "下一步");
        // Only the two empty rows are marked; the filled type row is not.
        assertTrue(LandlordSteps.marked(screen(add), "house_dic") && LandlordSteps.marked(screen(add), "build_name#room_name"));
        assertFalse(LandlordSteps.marked(screen(add), "is_sell"));
        // Idling the main looper runs any posted work, so the null check below covers late
        // navigation too.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(add).getNextStartedActivity());
        assertFalse(add.isFinishing());
    }

    /** R5's checks: a well-formed phone before a code is sent, both fields, and the code the server sent. */
    @Test
    public void claimNeedsAValidPhoneAndTheCodeSent() {
        FDTelActivity tel = claimScreen();
        EditText phone = tel.findViewById(R.id.phone_input);
        EditText code = tel.findViewById(R.id.code_input);
        // A seven-digit number fails the format check, so no code is recorded for it.
        phone.setText("1380000");
        TestSupport.clickText(screen(tel), "获取验证码");
        assertEquals("请填写正确的手机号格式", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCode("1380000"));

        phone.setText("");
        // With an empty phone, the phone field gets an error; with a valid phone but no code, the
        // code field gets one.
        TestSupport.clickText(screen(tel), "提交");
        assertNotNull(phone.getError());
        phone.setText("13800000009");
        TestSupport.clickText(screen(tel), "提交");
        assertNotNull(code.getError());

        TestSupport.clickText(screen(tel), "获取验证码");
        TestSupport.waitFor("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Always types a code that differs from the sent one: 000000, or 111111 if the server
        // happened to send 000000.
        code.setText("000000".equals(server.smsCode("13800000009")) ? "111111" : "000000");
        TestSupport.clickText(screen(tel), "提交");
        TestSupport.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves house 1102 unclaimed and the screen open.
        assertEquals("", field(server, "houses", "1102", "userid"));
        assertFalse(tel.isFinishing());
    }
}
