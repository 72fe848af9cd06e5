/*
 * Drives the rentals list and a rental's detail screen in Robolectric against a BackendServer
 * seeded from the JSON in DATA, which is rebuilt before each test. The list test waits for both
 * rentals, ticks the 合租 box in the rent-type popup, confirms it and expects only the shared rental
 * to stay. The detail test logs in, opens rental 401 through its "id" extra and checks three
 * things: the monthly price line, the favourite record the server stores, and the dial intent with
 * its call log. Server writes happen asynchronously, so each check polls with TestSupport.waitFor
 * before reading records.
 */
package com.synevia.app.efwapp.esf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D1, D2: the rentals list with its filters, and a rental's detail with its favourite and call. */
@RunWith(RobolectricTestRunner.class)
public class RentTest {
    /**
     * Title of rental 401, the one with rent_type 1. The detail test waits for this text to know
     * the screen has loaded.
     */
    static final String WHOLE = "翠竹苑 整租两房 拎包入住";
    /**
     * Title of rental 402, the one with rent_type 2, which is the only row expected to survive the
     * 合租 filter.
     */
    static final String SHARED = "梧桐里 合租主卧";
    /**
     * One user to log in as and one agent whose Bindnum is the number the call button dials. The
     * two rentals differ in rent_type, so filtering by type leaves exactly one.
     */
    static final String DATA = """
            {"users": [
             {"userid": "1", "username": "13800000001", "mobile": "13800000001", "password": "pw111", "roleid": "5", "RCToken": "rc_1"}
            ],
            "agents": [
             {"ERPUserID": "101", "Realname": "陈晓东", "Mobile": "13700000101", "Bindnum": "800101", "Company": "安家房产"}
            ],
            "villages": [
             {"ID": "201", "ERPID": "201", "Name": "翠竹苑", "quyu": "城南区", "AveragePrice": "21500", "SaleCount": "0", "RentCount": "1"}
            ],
            "rents": [
             {"ID": "401", "ERPID": "401", "Title": "翠竹苑 整租两房 拎包入住", "villagename": "翠竹苑", "villageid": "201", "Total_price": "3500",
              "Mianji": "89", "Room_num": "2", "living_room_num": "1", "Toilet_num": "1", "rent_type": 1, "Pay_type": "押一付三",
              "Mobile": "13700000101", "Addtime": "2024-05-08 11:00:00", "img": []},
             {"ID": "402", "ERPID": "402", "Title": "梧桐里 合租主卧", "villagename": "梧桐里", "villageid": "202", "Total_price": "1500",
              "Mianji": "20", "Room_num": "1", "living_room_num": "0", "Toilet_num": "1", "rent_type": 2, "Pay_type": "押一付一",
              "Mobile": "13700000101", "Addtime": "2024-05-02 11:00:00", "img": []}
            ]}""";

    /**
     * Fresh for each test, so favs and tellogs records written by one test never reach another.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Started before any activity is built, because the screens request data as soon as setup
        // runs.
        server = TestSupport.server(DATA);
    }

    /**
     * Row count of the content_view list, or -1 while no adapter is attached. This lets polls tell
     * "not loaded yet" apart from an empty list.
     */
    private static int shown(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.content_view);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void listsRentalsByRentType() {
        RentListActivity activity = Robolectric.buildActivity(RentListActivity.class).setup().get();
        // Both rows must be present first; otherwise a later count of 1 could come from a partial
        // load rather than the filter.
        TestSupport.waitFor("the rentals", () -> shown(activity) == 2);

        // The rent-type popup opens from rent_layout, and Robolectric's shadow application keeps
        // it as the latest popup window.
        activity.findViewById(R.id.rent_layout).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((CheckBox) TestSupport.findText(popup.getContentView(), "合租")).setChecked(true);
        // The filter is applied only on the complete button; ticking the box alone does not reload
        // the list.
        popup.getContentView().findViewById(R.id.complete).performClick();
        // Count and title are both checked, so the single remaining row must be the shared rental
        // and not just any one row.
        TestSupport.waitFor("the shared rental", () -> shown(activity) == 1 && TestSupport.screenText(activity).contains(SHARED));
    }

    @Test
    public void showsRentalDetailToFavouriteAndCall() throws Exception {
        // Favourites and call logs are tied to a user, so the login happens before the activity is
        // built.
        TestSupport.login("13800000001", "pw111");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentDetailActivity.class).putExtra("id", "401");
        RentDetailActivity activity = Robolectric.buildActivity(RentDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the rental", () -> TestSupport.findText(activity.getWindow().getDecorView(), WHOLE) != null);
        // Total_price 3500 is rendered with the monthly 元/月 suffix.
        assertTrue(TestSupport.screenText(activity).contains("3500元/月"));

        activity.findViewById(R.id.mark).performClick();
        // The favourite is posted asynchronously; waiting for a size of exactly one also shows
        // that the click stored no duplicate.
        TestSupport.waitFor("the favourite", () -> server.records("favs").size() == 1);
        JsonObject fav = server.records("favs").get(0);
        // Kind and target are joined so one assertion shows the favourite was stored as a rental
        // pointing at id 401.
        assertEquals("rent|401", fav.get("kind").getAsString() + "|" + fav.get("target").getAsString());

        TestSupport.clickText(activity.getWindow().getDecorView(), "电话咨询");
        // The dial target is the agent's Bindnum, not the Mobile field on the rental record.
        assertEquals("tel:800101", shadowOf(activity).getNextStartedActivity().getDataString());
        // The call log is written after the dial intent, so it is awaited before its type is read.
        TestSupport.waitFor("the call log", () -> server.records("tellogs").size() == 1);
        assertEquals("2", server.records("tellogs").get(0).get("type").getAsString());
    }
}
