/*
 * Drives the house-for-sale detail screen, and the screens it starts, under Robolectric against a
 * local BackendServer seeded from DATA. Each test gets a fresh server in startServer, and some
 * tests replace it with an edited copy of DATA. A test logs in through TestSupport when its flow
 * needs a user, opens house 301 through openDetail, then clicks views by their text or id. Results
 * are checked three ways: text on screen, records the server stored (favs, reminds, offers,
 * viewings, tellogs), and intents the activity started. Anything served by the server is awaited
 * with TestSupport.waitFor rather than asserted at once.
 */
package com.synevia.app.efwapp.esf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.agent.AgentShopActivity;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.esf.AppointActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.VideoActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** C3 to C10: a house for sale's detail and what a user does there (favourite, alerts, offers, viewings, agents, sharing). */
@RunWith(RobolectricTestRunner.class)
public class EsfDetailTest {
    /**
     * Same as the Title of sale 301; openDetail takes its appearance on screen as the sign that
     * the detail has loaded.
     */
    static final String TITLE = "翠竹苑 精装三房 南北通透";
    /**
     * One user who can log in, four agents, one village and three sales. Sales 301 and 302 belong
     * to agent 101 and village 201; sale 303 belongs to agent 103 and village 202, which has no
     * village record. Tests that need more data parse this string and add to the copy, so the
     * constant itself never changes.
     */
    static final String DATA = """
            {"users": [
             {"userid": "1", "username": "13800000001", "mobile": "13800000001", "password": "pw111", "roleid": "5", "realname": "林小雨", "RCToken": "rc_1"}
            ],
            "agents": [
             {"ERPUserID": "101", "Realname": "陈晓东", "Mobile": "13700000101", "Bindnum": "800101", "Company": "安家房产", "Dept": "城南店"},
             {"ERPUserID": "102", "Realname": "孙丽", "Mobile": "13700000102", "Bindnum": "800102", "Company": "安家房产", "Dept": "城南店"},
             {"ERPUserID": "103", "Realname": "周强", "Mobile": "13700000103", "Bindnum": "800103", "Company": "安家房产", "Dept": "城北店"},
             {"ERPUserID": "104", "Realname": "赵敏", "Mobile": "13700000104", "Bindnum": "800104", "Company": "安家房产", "Dept": "城北店"}
            ],
            "villages": [
             {"ID": "201", "ERPID": "201", "Name": "翠竹苑", "quyu": "城南区", "AveragePrice": "21500", "SaleCount": "2", "RentCount": "0"}
            ],
            "sales": [
             {"ID": "301", "ERPID": "301", "Title": "翠竹苑 精装三房 南北通透", "villagename": "翠竹苑", "villageid": "201", "Total_price": "265", "AvgPrice": "24090",
              "Mianji": "110", "Room_num": "3", "living_room_num": "2", "Toilet_num": "1", "tags": "满五唯一,近地铁", "TopImg": "", "VRurl": "", "Video": "",
              "Owner_user": "101", "Mobile": "13700000101", "Addtime": "2024-05-03 10:00:00", "img": []},
             {"ID": "302", "ERPID": "302", "Title": "翠竹苑 两房 带车位", "villagename": "翠竹苑", "villageid": "201", "Total_price": "168", "AvgPrice": "18876",
              "Mianji": "89", "Room_num": "2", "living_room_num": "1", "Toilet_num": "1", "Owner_user": "101", "Mobile": "13700000101", "Addtime": "2024-05-02 10:00:00", "img": []},
             {"ID": "303", "ERPID": "303", "Title": "梧桐里 四房 大平层", "villagename": "梧桐里", "villageid": "202", "Total_price": "420", "AvgPrice": "29577",
              "Mianji": "142", "Room_num": "4", "living_room_num": "2", "Toilet_num": "2", "Owner_user": "103", "Mobile": "13700000103", "Addtime": "2024-05-01 10:00:00", "img": []}
            ]}""";

    /**
     * Tests that start an edited server reassign this field, so records() and smsCode() are read
     * from the latest server.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so stored records never carry over from one test to the next.
        server = TestSupport.server(DATA);
    }

    private static EsfDetailActivity openDetail(Intent intent) {
        EsfDetailActivity activity = Robolectric.buildActivity(EsfDetailActivity.class, intent).setup().get();
        // Returns only once the house record is on screen, so callers can look for any of its
        // fields without waiting again.
        TestSupport.waitFor("the house", () -> TestSupport.findText(screen(activity), TITLE) != null);
        return activity;
    }

    private static EsfDetailActivity openDetail() {
        // Opens sale 301 directly, which is the house most tests use.
        return openDetail(new Intent(RuntimeEnvironment.getApplication(), EsfDetailActivity.class).putExtra("id", "301"));
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(Activity activity, String text) {
        return TestSupport.findText(screen(activity), text) != null;
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // or null; loops rely on this to check each click's start on its own.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing started or the intent has no explicit component, so an
        // assertEquals against a class name fails instead of throwing.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Opens the viewing date picker and takes the day it offers. */
    private static void pickTheOfferedDate(AppointActivity activity) {
        TestSupport.clickText(screen(activity), "看房日期");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the chosen date is applied before the caller submits the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsHouseDetail() throws Exception {
        TestSupport.login("13800000001", "pw111");
        EsfListActivity list = Robolectric.buildActivity(EsfListActivity.class).setup().get();
        TestSupport.waitFor("the list", () -> shows(list, TITLE));
        TestSupport.clickText(screen(list), TITLE);
        // Uses the intent the list started, so the detail opens with whatever id the list put
        // there, not the default 301.
        EsfDetailActivity activity = openDetail(shadowOf(list).getNextStartedActivity());

        // Total_price 265 is shown with the 万 unit.
        assertTrue(shows(activity, "265万"));
        assertTrue(shows(activity, "24090元/㎡"));
        // 79.5 is 30% of the 265万 total.
        assertTrue(shows(activity, "净首付79.5万，月供、税费点击"));
        // The village card, from the village record the detail names.
        assertTrue(shows(activity, "21500元/㎡"));
        // The count 2 is the village's SaleCount.
        assertTrue(shows(activity, "同小区在售房源2套"));
    }

    @Test
    public void rentalWithVrAndVideoButNoPhotosOpensEachCover() throws Exception {
        JsonObject data = com.google.gson.JsonParser.parseString(DATA).getAsJsonObject();
        data.add("rents", com.google.gson.JsonParser.parseString("""
                [{"ID": "401", "Title": "翠竹苑 整租两房", "villageid": "201",
                  "VRurl": "https://vr.example/1", "Video": "https://v.example/1.mp4", "img": []}]"""));
        // The activity is built only after this server starts, so the rental it asks for exists.
        server = TestSupport.server(data.toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentDetailActivity.class).putExtra("id", "401");
        RentDetailActivity rent = Robolectric.buildActivity(RentDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the rental", () -> shows(rent, "翠竹苑 整租两房"));
        Banner<?, ?> banner = rent.findViewById(R.id.banner);
        // Indexed by banner page: page 0 (VR) opens WebViewActivity and page 1 (video) opens
        // VideoActivity. With img empty, the test expects just these two covers.
        Class<?>[] opened = {WebViewActivity.class, VideoActivity.class};
        for (int page = 0; page < 2; page++) {
            banner.setCurrentItem(page);
            // Lets the page change settle before looking up that page's view holder.
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(page).itemView.performClick();
            assertEquals(opened[page].getName(), startedClass(rent));
        }
    }

    @Test
    public void userFavouritesAndUnfavouritesTheHouse() throws Exception {
        TestSupport.login("13800000001", "pw111");
        EsfDetailActivity activity = openDetail();
        activity.findViewById(R.id.mark).performClick();
        TestSupport.waitFor("the favourite", () -> server.records("favs").size() == 1);
        JsonObject fav = server.records("favs").get(0);
        // Joins the three fields into one string so a single assertion checks user 1, kind sale
        // and target 301 together.
        assertEquals("1|sale|301", fav.get("userid").getAsString() + "|" + fav.get("kind").getAsString() + "|" + fav.get("target").getAsString());
        // Once the favourite is stored, the detail also sets RESULT_OK as its activity result.
        TestSupport.waitFor("the result", () -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);

        // A second click on the same view removes the favourite again.
        activity.findViewById(R.id.mark).performClick();
        TestSupport.waitFor("the favourite to go", () -> server.records("favs").isEmpty());
    }

    @Test
    public void userSubscribesAndCancelsPriceDropAlert() throws Exception {
        TestSupport.login("13800000001", "pw111");
        EsfDetailActivity activity = openDetail();
        TestSupport.clickText(screen(activity), "降价提醒");
        // A logged-in user confirms in the notice dialog without entering a phone or code.
        TestSupport.clickText(TestSupport.dialogView(activity, "notice"), "确认订阅");
        // Waits for both the stored record and the button's new label, so the screen and the
        // server are known to agree.
        TestSupport.waitFor("the subscription", () -> server.records("reminds").size() == 1 && shows(activity, "取消订阅"));
        assertEquals("301", server.records("reminds").get(0).get("target").getAsString());

        TestSupport.clickText(screen(activity), "取消订阅");
        // Cancelling goes through its own dialog, tagged cancel.
        TestSupport.clickText(TestSupport.dialogView(activity, "cancel"), "确定");
        TestSupport.waitFor("the subscription to go", () -> server.records("reminds").isEmpty() && shows(activity, "降价提醒"));
    }

    @Test
    public void guestSubscribesToPriceDropAlertWithSmsCode() throws Exception {
        // No login here, so the guest path asks for a phone and an SMS code.
        EsfDetailActivity activity = openDetail();
        TestSupport.clickText(screen(activity), "降价提醒");
        View dialog = TestSupport.dialogView(activity, "notice");
        ((EditText) dialog.findViewById(R.id.phone_input)).setText("13900000009");
        TestSupport.clickText(dialog, "获取验证码");
        // Waits until the server has issued a code for this phone.
        TestSupport.waitFor("the code", () -> server.smsCode("13900000009") != null);
        ((EditText) dialog.findViewById(R.id.code_input)).setText("000000".equals(server.smsCode("13900000009")) ? "111111" : "000000");
        TestSupport.clickText(dialog, "确认订阅");
        // The wrong code is refused with a toast; the later assertion that exactly one remind
        // exists shows nothing was stored here.
        TestSupport.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening gives a fresh dialog, so the phone is typed again, this time with the issued
        // code.
        TestSupport.clickText(screen(activity), "降价提醒");
        View again = TestSupport.dialogView(activity, "notice");
        ((EditText) again.findViewById(R.id.phone_input)).setText("13900000009");
        ((EditText) again.findViewById(R.id.code_input)).setText(server.smsCode("13900000009"));
        TestSupport.clickText(again, "确认订阅");
        TestSupport.waitFor("the subscription", () -> server.records("reminds").size() == 1);
        JsonObject remind = server.records("reminds").get(0);
        // A guest's alert is stored with the phone number in place of a user id.
        assertEquals("13900000009|301", remind.get("userid").getAsString() + "|" + remind.get("target").getAsString());
    }

    @Test
    public void userMakesAnOffer() throws Exception {
        TestSupport.login("13800000001", "pw111");
        EsfDetailActivity activity = openDetail();
        TestSupport.clickText(screen(activity), "去出价");
        View dialog = TestSupport.dialogView(activity, "price");
        ((EditText) dialog.findViewById(R.id.price_input)).setText("100");
        TestSupport.clickText(dialog, "提交出价");
        // An offer of 100 against the 265 total shows the low-price warning, and nothing reaches
        // the server.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.low_price_view).getVisibility());
        assertTrue(server.records("offers").isEmpty());

        ((EditText) dialog.findViewById(R.id.price_input)).setText("250");
        TestSupport.clickText(dialog, "提交出价");
        TestSupport.waitFor("the offer", () -> server.records("offers").size() == 1);
        // Compared as a double so that both "250" and "250.0" from the server pass.
        assertEquals(250.0, Double.parseDouble(server.records("offers").get(0).get("Price").getAsString()), 0);
        // A successful offer is followed by the records dialog.
        TestSupport.waitFor("the offers dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("records") != null);
        View records = TestSupport.dialogView(activity, "records");
        assertNotNull(TestSupport.findText(records, "出价成功"));
        assertNotNull(TestSupport.findText(records, "250万"));
        // The detail button now reads 已出价, the label repeatedOfferShowsTheEarlierOffers clicks.
        assertTrue(shows(activity, "已出价"));
    }

    @Test
    public void userBooksAViewing() throws Exception {
        TestSupport.login("13800000001", "pw111");
        EsfDetailActivity detail = openDetail();
        TestSupport.clickText(screen(detail), "预约看房");
        // Built from the intent the detail started, so it carries house 301.
        AppointActivity activity = Robolectric.buildActivity(AppointActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        // Submitting with nothing chosen fails first on the missing date.
        TestSupport.clickText(screen(activity), "提交预约");
        assertEquals("请选择看房日期", ShadowToast.getTextOfLatestToast());

        pickTheOfferedDate(activity);
        TestSupport.clickText(screen(activity), "上午");
        TestSupport.clickText(screen(activity), "提交预约");
        TestSupport.waitFor("the viewing", () -> server.records("viewings").size() == 1);

        JsonObject viewing = server.records("viewings").get(0);
        assertEquals("301", viewing.get("HouseID").getAsString());
        assertEquals("上午", viewing.get("SeeTimePart").getAsString());
        // The test types no phone, so the number stored is the logged-in user's.
        assertEquals("13800000001", viewing.get("mobilephone").getAsString());
        TestSupport.waitFor("the confirmation", () -> activity.getSupportFragmentManager().findFragmentByTag("close") != null);
        assertTrue(TestSupport.screenText(TestSupport.dialogView(activity, "close")).contains("预约成功"));
    }

    @Test
    public void userContactsTheAgents() throws Exception {
        TestSupport.login("13800000001", "pw111");
        EsfDetailActivity activity = openDetail();
        // The second agent in DATA is among those shown at first.
        assertTrue(shows(activity, "孙丽"));

        TestSupport.clickText(screen(activity), "换一批");
        // After 换一批, the fourth agent is shown and the second is gone.
        TestSupport.waitFor("the next agents", () -> shows(activity, "赵敏") && !shows(activity, "孙丽"));

        TestSupport.clickText(screen(activity), "电话咨询");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dials agent 101's Bindnum, not his Mobile; agent 101 is the house's Owner_user.
        assertEquals("tel:800101", dial.getDataString());
        TestSupport.waitFor("the call log", () -> server.records("tellogs").size() == 1);
        // The call log records the caller's mobile, which is the logged-in username.
        assertEquals("13800000001", server.records("tellogs").get(0).get("FromMobile").getAsString());

        TestSupport.clickText(screen(activity), "在线咨询");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("rong", chat.getData().getScheme());
        // Chat targets agent 101's Mobile.
        assertEquals("13700000101", chat.getData().getQueryParameter("targetId"));
        // The json extra carries the house, including its title.
        assertTrue(chat.getStringExtra("json").contains(TITLE));
    }

    @Test
    public void userSharesTheHouseToMoments() throws Exception {
        // No login: sharing needs none.
        EsfDetailActivity activity = openDetail();
        activity.findViewById(R.id.id_7f090255).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.tv_share_first).performClick();

        // The WeChat SDK hands the request to WeChat's entry screen: a web page to the timeline.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        List<String> values = new ArrayList<>();
        // Flattens the extras into key=value strings, so contains can match a key and its value
        // together.
        for (String key : sent.getExtras().keySet()) values.add(key + "=" + sent.getExtras().get(key));
        // The shared page address ends in s301, built from the house id.
        assertTrue(values.contains("_wxwebpageobject_webpageUrl=https://m.realty.example/SecondHouse/s301.html"));
        assertTrue(values.contains("_wxapi_sendmessagetowx_req_scene=1"));
        // Picking a share target closes the popup.
        assertFalse(share.isShowing());
    }

    @Test
    public void userVisitsTheAgentsShop() throws Exception {
        EsfDetailActivity activity = openDetail();
        activity.findViewById(R.id.ll_agent).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentShopActivity.class.getName(), next.getComponent().getClassName());

        AgentShopActivity shop = Robolectric.buildActivity(AgentShopActivity.class, next).setup().get();
        RecyclerView houses = shop.findViewById(R.id.content_view);
        // Agent 101 owns sales 301 and 302, so the shop lists two houses.
        TestSupport.waitFor("the agent's houses", () -> houses.getAdapter() != null && houses.getAdapter().getItemCount() == 2);
        assertTrue(shows(shop, "陈晓东") && shows(shop, TITLE) && shows(shop, "翠竹苑 两房 带车位"));
        // Sale 303 belongs to agent 103, so it is left out.
        assertFalse(shows(shop, "梧桐里 四房 大平层"));
    }

    @Test
    public void houseWithNegotiablePriceOpens() throws Exception {
        JsonObject data = com.google.gson.JsonParser.parseString(DATA).getAsJsonObject();
        JsonObject house = data.getAsJsonArray("sales").get(0).getAsJsonObject();
        // Replaces the numeric total with the non-numeric 面议 before the server starts.
        house.addProperty("Total_price", "面议");
        server = TestSupport.server(data.toString());
        EsfDetailActivity activity = openDetail();
        // With no number to work from, the down payment reads 0 and the screen still opens.
        assertTrue(shows(activity, "净首付0万，月供、税费点击"));
    }

    @Test
    public void repeatedOfferShowsTheEarlierOffers() throws Exception {
        JsonObject data = com.google.gson.JsonParser.parseString(DATA).getAsJsonObject();
        // Seeds an earlier offer of 240 from user 1 on house 301.
        data.add("offers", com.google.gson.JsonParser.parseString("""
                [{"ID": "1001", "HouseID": "301", "Price": "240", "UID": "1", "UName": "林小雨", "MobilePhone": "13800000001", "AddTime": "2024-05-04 10:00:00"}]"""));
        server = TestSupport.server(data.toString());
        TestSupport.login("13800000001", "pw111");
        EsfDetailActivity activity = openDetail();
        // Because an offer already exists, the button reads 已出价 instead of 去出价.
        TestSupport.clickText(screen(activity), "已出价");

        TestSupport.waitFor("the offers dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("records") != null);
        View records = TestSupport.dialogView(activity, "records");
        assertNotNull(TestSupport.findText(records, "已出价"));
        assertNotNull(TestSupport.findText(records, "240万"));
        // The price dialog never opens.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("price"));
        // Still only the seeded offer: no new one was made.
        assertEquals(1, server.records("offers").size());
    }

    @Test
    public void tagsShowAndEachBannerTabOpensItsOwnMedia() throws Exception {
        JsonObject data = com.google.gson.JsonParser.parseString(DATA).getAsJsonObject();
        JsonObject rental = com.google.gson.JsonParser.parseString("""
                {"ID": "401", "Title": "翠竹苑 整租两房", "villageid": "201", "Metro": "1号线"}""").getAsJsonObject();
        data.add("rents", new com.google.gson.JsonArray());
        data.getAsJsonArray("rents").add(rental);
        // Gives sale 301 and the rental the same VR, video and photo fields, so both banners have
        // three pages.
        for (JsonObject h : new JsonObject[] {data.getAsJsonArray("sales").get(0).getAsJsonObject(), rental}) {
            h.addProperty("VRurl", "https://vr.example/1");
            h.addProperty("Video", "https://v.example/1.mp4");
            h.add("img", com.google.gson.JsonParser.parseString("[{\"ImgUrl\": \"https://img.example/1.jpg\"}]"));
        }
        server = TestSupport.server(data.toString());
        EsfDetailActivity house = openDetail();
        // The comma-separated tags string shows as two separate labels.
        assertTrue(shows(house, "满五唯一") && shows(house, "近地铁"));
        tabsOpenTheirOwnMedia(house);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentDetailActivity.class).putExtra("id", "401");
        RentDetailActivity rent = Robolectric.buildActivity(RentDetailActivity.class, intent).setup().get();
        // The rental's 近地铁 tag can only come from its Metro field, since it has no tags.
        TestSupport.waitFor("the rental", () -> shows(rent, "VR房源") && shows(rent, "近地铁"));
        tabsOpenTheirOwnMedia(rent);
    }

    /** 视频, VR and 图片 each show their page of the banner (VR, video, photos), and a tap there opens that page's media. */
    private static void tabsOpenTheirOwnMedia(Activity activity) {
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // tabs and opened share the page index: VR, video, photos.
        int[] tabs = {R.id.vr, R.id.video, R.id.pic};
        Class<?>[] opened = {WebViewActivity.class, VideoActivity.class, ShowPicturesActivity.class};
        // Starts at page 1, so the first check cannot pass just because the banner rests on its
        // initial page 0.
        for (int page : new int[] {1, 0, 2}) {
            activity.findViewById(tabs[page]).performClick();
            // Lets the tab's page change settle before getCurrentItem is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, banner.getCurrentItem());
            ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(page).itemView.performClick();
            assertEquals(opened[page].getName(), startedClass(activity));
        }
    }

    @Test
    public void loggedOutUserIsSentToLoginToOfferOrChat() {
        EsfDetailActivity activity = openDetail();
        TestSupport.clickText(screen(activity), "去出价");
        // A guest is sent to log in instead of offering.
        assertEquals(LoginActivity.class.getName(), startedClass(activity));
        // No price dialog is added for a guest.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("price"));

        TestSupport.clickText(screen(activity), "在线咨询");
        // Online chat also needs a login.
        assertEquals(LoginActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void viewingNeedsASlotAndAValidPhone() throws Exception {
        TestSupport.login("13800000001", "pw111");
        EsfDetailActivity detail = openDetail();
        TestSupport.clickText(screen(detail), "预约看房");
        AppointActivity activity = Robolectric.buildActivity(AppointActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        pickTheOfferedDate(activity);

        TestSupport.clickText(screen(activity), "提交预约");
        // With the date chosen, the time part is checked next.
        assertEquals("请选择看房时间段", ShadowToast.getTextOfLatestToast());
        TestSupport.clickText(screen(activity), "晚上");
        ((EditText) activity.findViewById(R.id.input_text)).setText("1380000");
        // 1380000 has only seven digits, so it is refused.
        TestSupport.clickText(screen(activity), "提交预约");
        assertEquals("请输入正确的电话格式", ShadowToast.getTextOfLatestToast());

        // Neither refused submit reached the server, and no confirmation dialog appeared.
        assertTrue(server.records("viewings").isEmpty());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("close"));
    }
}
