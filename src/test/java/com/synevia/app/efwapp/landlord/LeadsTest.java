/*
 * Drives the referral-lead screens under Robolectric against a BackendServer seeded from DATA,
 * then checks both the stored zjs records and what the screens show. Each test logs in as user 1
 * in loggedIn and reaches the lead screens through the Me tab that me() builds. LandlordSteps
 * fills forms by parameter name, hands a picker's result back to the screen that opened it, and
 * reads records off the server. Stored changes are polled with TestSupport.waitFor rather than
 * read right after a tap.
 */
package com.synevia.app.efwapp.landlord;

import static com.synevia.app.efwapp.TestSupport.next;
import static com.synevia.app.efwapp.landlord.LandlordSteps.field;
import static com.synevia.app.efwapp.landlord.LandlordSteps.record;
import static com.synevia.app.efwapp.landlord.LandlordSteps.screen;
import static com.synevia.app.efwapp.landlord.LandlordSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.main.ChooseVillageActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.AddZjsActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.MyZjsListActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.ZjsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Q1 to Q3: referral leads, registered from the Me page, tracked by stage, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class LeadsTest {
    /** The user's leads: a house for sale (1601, checked), a buyer (1602); 1603 is another user's. */
    static final String DATA = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"pw111","roleid":"5","realname":"林小雨","RCToken":"rc_1"}],
         "villages":[{"ID":"201","ERPID":"201","Name":"翠竹苑","quyu":"城南区"},{"ID":"202","ERPID":"202","Name":"梧桐里","quyu":"城北区"}],
         "zjs":[{"id":"1601","userid":"1","guesttype":"1","villagename":"翠竹苑","guestName":"刘先生","guestTel":"13600000001","price":"250","des":"急售","exedate":"2024-05-06 10:00:00","state":1},
                {"id":"1602","userid":"1","guesttype":"3","villagename":"梧桐里","guestName":"赵女士","guestTel":"13600000002","price":"150~200","exedate":"2024-05-07 10:00:00","state":0},
                {"id":"1603","userid":"9","guesttype":"1","villagename":"梧桐里","guestName":"孙先生","guestTel":"13600000003","price":"190","exedate":"2024-05-08 10:00:00","state":0}]}
        """;

    /**
     * Replaced for every test by loggedIn; the waitFor lambdas read this field, so they always
     * look at the current test's records.
     */
    private BackendServer server;

    @Before
    public void loggedIn() throws Exception {
        server = TestSupport.server(DATA);
        TestSupport.login("13800000001", "pw111");
        // Every test here builds MainActivity through me(), so consent is recorded up front;
        // MyHousesTest calls consented only in the one test that opens the main screen.
        TestSupport.consented();
    }

    /** The Me tab of the main screen. */
    private static MainActivity me() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page index 3 is the page holding the ll_personal_* rows that the callers click.
        main.switchPage(3);
        return main;
    }

    private static MyZjsListActivity myGuests() {
        MainActivity main = me();
        main.findViewById(R.id.ll_personal_custom).performClick();
        MyZjsListActivity list = next(main, MyZjsListActivity.class);
        // Waiting for lead 1601's guest text makes sure the RecyclerView has bound its row before
        // callers count rows or take getChildAt(0).
        TestSupport.waitForText(list.findViewById(R.id.content_view), "刘先生");
        return list;
    }

    /** Q1 */
    @Test
    public void userRegistersAHouseLead() {
        MainActivity main = me();
        main.findViewById(R.id.ll_personal_add_custom).performClick();
        AddZjsActivity add = next(main, AddZjsActivity.class);
        // Fragment index 0 is the form whose submission stores guesttype 1, as asserted below;
        // buyerPriceRangeIsKeptInOrder uses index 2, which stores guesttype 3.
        Fragment sale = add.getSupportFragmentManager().getFragments().get(0);
        View page = sale.getView();

        LandlordSteps.tap(page, "villageName");
        ChooseVillageActivity villages = next(add, ChooseVillageActivity.class);
        TestSupport.waitForText(screen(villages), "梧桐里");
        TestSupport.clickText(screen(villages), "梧桐里");
        // returnTo feeds the picker's result into AddZjsActivity and idles the main looper, so the
        // village field holds the picked name before anything is submitted.
        LandlordSteps.returnTo(add, villages);
        type(page, "guestName", "王先生");
        type(page, "guestTel", "13700000002");
        type(page, "price", "180");
        TestSupport.clickText(page, "提交");

        // DATA holds three zjs records, so a size of 4 means exactly one was added.
        TestSupport.waitFor("the lead stored", () -> server.records("zjs").size() == 4);
        JsonObject lead = record(server, "zjs", "guestName", "王先生");
        // A single typed price of 180 is expected to be copied into minprice and maxprice as well;
        // userid 1 comes from the logged-in user.
        assertEquals("1|1|梧桐里|13700000002|180|180|180", String.join("|", s(lead, "userid"), s(lead, "guesttype"),
                s(lead, "villagename"), s(lead, "guestTel"), s(lead, "price"), s(lead, "minprice"), s(lead, "maxprice")));
        TestSupport.waitFor("the form closed", add::isFinishing);
    }

    /** Q2 */
    @Test
    public void userTracksLeadsByStage() {
        MyZjsListActivity list = myGuests();
        RecyclerView rows = list.findViewById(R.id.content_view);
        // The list behind ll_personal_custom counts only 1601; 1602 shows up in the list behind
        // ll_personal_build_flow, and 1603, owned by userid 9, in neither.
        assertEquals(1, rows.getAdapter().getItemCount());
        String row = TestSupport.screenText(rows);
        // Price 250 is shown as 250万/套, and state 1 as 有效; further down, state 0 is shown as 审核中.
        assertTrue(row, row.contains("翠竹苑") && row.contains("250万/套") && row.contains("有效"));
        assertTrue(TestSupport.screenText(list).contains("我的客户"));

        // A second MainActivity is built instead of navigating back from the first list.
        MainActivity main = me();
        main.findViewById(R.id.ll_personal_build_flow).performClick();
        MyZjsListActivity buyers = next(main, MyZjsListActivity.class);
        RecyclerView buyerRows = buyers.findViewById(R.id.content_view);
        TestSupport.waitForText(buyerRows, "赵女士");
        assertEquals(1, buyerRows.getAdapter().getItemCount());
        assertTrue(TestSupport.screenText(buyerRows).contains("审核中"));
    }

    /** Q3 */
    @Test
    public void userEditsAndDeletesALead() {
        MyZjsListActivity list = myGuests();
        RecyclerView rows = list.findViewById(R.id.content_view);
        rows.getChildAt(0).performClick();
        ZjsDetailActivity detail = next(list, ZjsDetailActivity.class);
        type(screen(detail), "price", "240");
        TestSupport.clickText(screen(detail), "提交");
        TestSupport.waitFor("the edit stored", () -> "240".equals(field(server, "zjs", "1601", "price")));
        // Editing the price to 240 also sets minprice and maxprice to 240 and leaves the guest's
        // name unchanged.
        assertEquals("240|240|刘先生", field(server, "zjs", "1601", "minprice") + "|" + field(server, "zjs", "1601", "maxprice")
                + "|" + field(server, "zjs", "1601", "guestName"));
        TestSupport.waitFor("the detail closed", detail::isFinishing);
        // The list is expected to show the new price only after the detail's result has been
        // handed back to it.
        LandlordSteps.returnTo(list, detail);
        TestSupport.waitForText(rows, "240万/套");

        TestSupport.clickText(rows, "删除");
        // The delete confirmation is the DialogFragment tagged deletezjs, and 确定 is tapped inside
        // its window.
        TestSupport.clickText(LandlordSteps.fragmentDialog(list, "deletezjs"), "确定");
        TestSupport.waitFor("the lead gone", () -> record(server, "zjs", "id", "1601") == null);
        // The server record and the adapter count are awaited separately: the first shows that the
        // delete was stored, the second that the list reloaded.
        TestSupport.waitFor("the list emptied", () -> rows.getAdapter().getItemCount() == 0);
        assertNull(TestSupport.findText(rows, "刘先生"));
    }

    /**
     * Returns "" for an absent field, so the joined assertions fail on a mismatch instead of
     * throwing on a null element.
     */
    private static String s(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    /** A buyer's price range is kept low to high, however it is typed, when registered and when edited. */
    @Test
    public void buyerPriceRangeIsKeptInOrder() {
        MainActivity main = me();
        main.findViewById(R.id.ll_personal_add_custom).performClick();
        AddZjsActivity add = next(main, AddZjsActivity.class);
        // Fragment index 2 has the combined parameter minprice#maxprice, whose two text boxes
        // type() fills in order.
        View buyer = add.getSupportFragmentManager().getFragments().get(2).getView();
        LandlordSteps.tap(buyer, "villageName");
        ChooseVillageActivity villages = next(add, ChooseVillageActivity.class);
        TestSupport.waitForText(screen(villages), "翠竹苑");
        TestSupport.clickText(screen(villages), "翠竹苑");
        LandlordSteps.returnTo(add, villages);
        type(buyer, "guestName", "钱先生");
        type(buyer, "guestTel", "13700000003");
        // The range is typed high then low (300, 200) and is expected back as minprice 200,
        // maxprice 300 and price "200~300".
        type(buyer, "minprice#maxprice", "300", "200");
        TestSupport.clickText(buyer, "提交");
        TestSupport.waitFor("the lead stored", () -> record(server, "zjs", "guestName", "钱先生") != null);
        JsonObject lead = record(server, "zjs", "guestName", "钱先生");
        assertEquals("3|200|300|200~300", s(lead, "guesttype") + "|" + s(lead, "minprice") + "|" + s(lead, "maxprice") + "|" + s(lead, "price"));

        // The MainActivity from the start of this test is reused to open the list of buyer leads.
        main.findViewById(R.id.ll_personal_build_flow).performClick();
        MyZjsListActivity list = next(main, MyZjsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.content_view);
        TestSupport.waitForText(rows, "赵女士");
        TestSupport.clickText(rows, "赵女士");
        ZjsDetailActivity detail = next(list, ZjsDetailActivity.class);
        // Lead 1602 starts at "150~200"; typing 260 then 180 must store price "180~260" with
        // minprice 180 and maxprice 260.
        type(screen(detail), "minprice#maxprice", "260", "180");
        TestSupport.clickText(screen(detail), "提交");
        TestSupport.waitFor("the edit stored", () -> "180~260".equals(field(server, "zjs", "1602", "price")));
        assertEquals("180|260", field(server, "zjs", "1602", "minprice") + "|" + field(server, "zjs", "1602", "maxprice"));
    }
}
