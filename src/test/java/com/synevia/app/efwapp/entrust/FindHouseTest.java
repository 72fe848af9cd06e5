/*
 * Walks the four-step find-house wizard and the matched-house list under Robolectric, against a
 * BackendServer seeded per test. The wizard tests press each step's submit button and move on with
 * TestSupport.next, then check the demand record the server stored under findhouse. The list tests
 * first read the user's stored demand over HTTP into App's find-house model, then open the list
 * screen. That app-wide model is cleared before every test. Screens built with data binding are
 * reached through binding(), to set range bars and read their labels.
 */
package com.synevia.app.efwapp.entrust;

import static com.synevia.app.efwapp.TestSupport.next;
import static com.synevia.app.efwapp.TestSupport.row;
import static com.synevia.app.efwapp.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.databinding.ActivityFindHouse2Binding;
import com.synevia.app.efwapp.databinding.ActivityFindHouse3Binding;
import com.synevia.app.efwapp.databinding.ActivityFindHouseBinding;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.FindHouseModel;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouse1Activity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouse2Activity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouse3Activity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouse4Activity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;

/** I1-I3: posting a find-house demand, the houses matched to it, editing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class FindHouseTest {
    /**
     * Seeds user 1 and three sales in the same county. Against DEMAND only 301 fits: 302 has two
     * rooms where three are wanted, and 303 costs 560, above the 300 budget.
     */
    private static final String USERS = "\"users\":[{\"userid\":\"1\",\"username\":\"13800000001\",\"mobile\":\"13800000001\","
            + "\"password\":\"123456\",\"roleid\":\"5\",\"NickName\":\"小林\",\"RCToken\":\"rc_1\"}],"
            + "\"sales\":[{\"ID\":\"301\",\"Title\":\"翠竹苑 精装三房\",\"villagename\":\"翠竹苑\",\"Total_price\":\"265\",\"Mianji\":\"110\",\"Room_num\":\"3\",\"countyid\":\"2\",\"Addtime\":\"2024-05-03\"},"
            + "{\"ID\":\"302\",\"Title\":\"梧桐里 两房\",\"villagename\":\"梧桐里\",\"Total_price\":\"180\",\"Mianji\":\"80\",\"Room_num\":\"2\",\"countyid\":\"2\",\"Addtime\":\"2024-05-02\"},"
            + "{\"ID\":\"303\",\"Title\":\"江景苑 大三房\",\"villagename\":\"江景苑\",\"Total_price\":\"560\",\"Mianji\":\"150\",\"Room_num\":\"3\",\"countyid\":\"2\",\"Addtime\":\"2024-05-01\"}]";
    /**
     * One sale demand (Housetype 0) of user 1: budget 100 to 300, area 2, three rooms, purpose 1;
     * openList seeds it for the list and edit tests.
     */
    private static final String DEMAND = "\"findhouse\":[{\"ID\":\"3001\",\"UserID\":\"1\",\"Housetype\":\"0\",\"MinPrice\":\"100\",\"MaxPrice\":\"300\","
            + "\"Type\":\"2\",\"Area\":\"2\",\"AreaName\":\"滨湖区\",\"Room\":\"3\",\"RoomName\":\"三室\",\"MuDi\":\"1\",\"Mobile\":\"13800000001\"}]";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // App keeps the find-house model beyond a single screen, so it is reset before each test
        // and a demand set by one test cannot carry into the next.
        App.setFindHouseModel(null);
    }

    @Test
    public void wizardPostsTheDemand() throws Exception {
        start("{" + USERS + "}");
        FindHouse1Activity step1 = Robolectric.buildActivity(FindHouse1Activity.class).setup().get();
        ActivityFindHouseBinding page1 = binding(step1);
        // Choosing sale mode is what leads to Housetype 0 in the stored demand.
        step1.findViewById(R.id.ll_sale_mode).performClick();
        // Setting the buy range to 100 and 300 renders as 100 - 300万 and is stored as MinPrice 100
        // and MaxPrice 300.
        page1.rsbBuyPrice.setProgress(100, 300);
        assertEquals("100 - 300万", page1.tvBuyPrice.getText().toString());
        step1.findViewById(R.id.submit_button_00cd).performClick();

        FindHouse2Activity step2 = next(step1, FindHouse2Activity.class);
        TestSupport.clickText(step2.getWindow().getDecorView(), "三室");
        ActivityFindHouse2Binding page2 = binding(step2);
        page2.llArea.performClick();
        // The area chooser is a PopupWindow, fetched as the latest one the application showed. Row
        // 0 of the first list and row 1 of the second give 滨湖区, stored as Area 2, and closing with
        // cancel keeps that choice.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(row(popup.getContentView().findViewById(R.id.rv_info_one), 0));
        tap(row(popup.getContentView().findViewById(R.id.rv_info_two), 1));
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertEquals("滨湖区", page2.tvArea.getText().toString());
        step2.findViewById(R.id.submit_button_00cd).performClick();

        FindHouse3Activity step3 = next(step2, FindHouse3Activity.class);
        // 刚需 sets the purpose stored as MuDi 1; the remark is typed straight into the bound
        // EditText.
        TestSupport.clickText(step3.getWindow().getDecorView(), "刚需");
        ((ActivityFindHouse3Binding) binding(step3)).etRemark.setText("近学校");
        step3.findViewById(R.id.submit_button_00cd).performClick();

        FindHouse4Activity step4 = next(step3, FindHouse4Activity.class);
        // Step four shows the session mobile masked: 13800000001 becomes 138****0001, keeping the
        // first three and last four digits.
        TestSupport.waitForText(step4.getWindow().getDecorView(), "138****0001");
        step4.findViewById(R.id.submit_button_00cd).performClick();
        // The post is asynchronous, so the test waits until a started activity appears; peek
        // leaves it queued for the get that follows.
        TestSupport.waitFor("the list opened", () -> shadowOf(step4).peekNextStartedActivity() != null);
        Intent list = shadowOf(step4).getNextStartedActivity();
        assertEquals(FindHouseListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("isSale", false));
        // Exactly one demand must be stored, carrying the choices above plus the session's mobile
        // and UserID 1.
        List<JsonObject> stored = server.records("findhouse");
        assertEquals(1, stored.size());
        JsonObject demand = stored.get(0);
        assertEquals("0", demand.get("Housetype").getAsString());
        assertEquals("100", demand.get("MinPrice").getAsString());
        assertEquals("300", demand.get("MaxPrice").getAsString());
        assertEquals("3", demand.get("Room").getAsString());
        assertEquals("2", demand.get("Area").getAsString());
        assertEquals("1", demand.get("MuDi").getAsString());
        assertEquals("近学校", demand.get("Remark").getAsString());
        assertEquals("13800000001", demand.get("Mobile").getAsString());
        assertEquals("1", demand.get("UserID").getAsString());
    }

    @Test
    public void listShowsHousesMatchingTheDemand() throws Exception {
        FindHouseListActivity list = openList();
        View screen = list.getWindow().getDecorView();
        TestSupport.waitForText(screen, "翠竹苑 精装三房");
        // Only one house is listed: 301 is the sole seeded sale that fits the demand's budget and
        // room count.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.content_view)).getAdapter().getItemCount());
        // price, type, area, rooms and purpose
        assertTrue(TestSupport.screenText(screen).contains("你有5个找房条件"));
        // Tapping the house opens EsfDetailActivity with the house ID 301 as its id extra.
        TestSupport.clickText(screen, "翠竹苑 精装三房");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(EsfDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("id"));
    }

    @Test
    public void demandIsEditedOrDeleted() throws Exception {
        FindHouseListActivity list = openList();
        View screen = list.getWindow().getDecorView();
        // 修改 starts FindHouse1Activity, whose price label shows the stored 100 to 300 budget. The
        // list activity stays built, so its delete button is clicked next on the same screen.
        TestSupport.clickText(screen, "修改");
        FindHouse1Activity edit = next(list, FindHouse1Activity.class);
        assertEquals("100 - 300万", ((ActivityFindHouseBinding) binding(edit)).tvBuyPrice.getText().toString());
        TestSupport.clickText(screen, "删除");
        // After confirming, the demand is removed from the server and the list finishes with
        // RESULT_OK.
        TestSupport.clickText(TestSupport.dialogView(list, "delete"), "确定");
        TestSupport.waitFor("the list closed", list::isFinishing);
        assertEquals(0, server.records("findhouse").size());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    /** Each step names what is missing and stays until it is given. */
    @Test
    public void wizardRefusesIncompleteSteps() throws Exception {
        start("{" + USERS + "}");
        FindHouse1Activity step1 = Robolectric.buildActivity(FindHouse1Activity.class).setup().get();
        // Each refusal is checked by its toast text and by no next activity being started, so a
        // step advances only once its own field is given.
        step1.findViewById(R.id.submit_button_00cd).performClick();
        assertEquals("请先选择买房或租房", ShadowToast.getTextOfLatestToast());
        step1.findViewById(R.id.ll_rent_mode).performClick();
        step1.findViewById(R.id.submit_button_00cd).performClick();
        assertEquals("请先选择价格预算", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).getNextStartedActivity());
        ((ActivityFindHouseBinding) binding(step1)).rsbRentPrice.setProgress(1000, 3000);
        step1.findViewById(R.id.submit_button_00cd).performClick();

        FindHouse2Activity step2 = next(step1, FindHouse2Activity.class);
        step2.findViewById(R.id.submit_button_00cd).performClick();
        assertEquals("请选择一种租房类型", ShadowToast.getTextOfLatestToast());
        TestSupport.clickText(step2.getWindow().getDecorView(), "整租");
        step2.findViewById(R.id.submit_button_00cd).performClick();
        assertEquals("请选择几居室", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step2).getNextStartedActivity());
    }

    /** A rent demand with the budget bar at its top is stored unlimited (0 - 0) and lists rentals. */
    @Test
    public void rentDemandWithoutBudgetLimit() throws Exception {
        start("{" + USERS + ",\"rents\":[{\"ID\":\"401\",\"Title\":\"翠竹苑 整租两房\",\"villagename\":\"翠竹苑\",\"Total_price\":\"3500\","
                + "\"Mianji\":\"89\",\"Room_num\":\"2\",\"Addtime\":\"2024-05-03\"}]}");
        FindHouse1Activity step1 = Robolectric.buildActivity(FindHouse1Activity.class).setup().get();
        ActivityFindHouseBinding page1 = binding(step1);
        step1.findViewById(R.id.ll_rent_mode).performClick();
        // Dragging the rent bar's top end to 10000 shows 不限, and the demand is stored as MinPrice
        // 0 and MaxPrice 0 even though the lower end sits at 1000.
        page1.rsbRentPrice.setProgress(1000, 10000);
        assertEquals("不限", page1.tvRentPrice.getText().toString());
        step1.findViewById(R.id.submit_button_00cd).performClick();
        FindHouse2Activity step2 = next(step1, FindHouse2Activity.class);
        TestSupport.clickText(step2.getWindow().getDecorView(), "整租");
        TestSupport.clickText(step2.getWindow().getDecorView(), "二室");
        step2.findViewById(R.id.submit_button_00cd).performClick();
        FindHouse3Activity step3 = next(step2, FindHouse3Activity.class);
        // 跳过 leaves the purpose step without choosing anything.
        TestSupport.clickText(step3.getWindow().getDecorView(), "跳过");
        FindHouse4Activity step4 = next(step3, FindHouse4Activity.class);
        step4.findViewById(R.id.submit_button_00cd).performClick();
        TestSupport.waitFor("the list opened", () -> shadowOf(step4).peekNextStartedActivity() != null);
        Intent list = shadowOf(step4).getNextStartedActivity();
        // With a default of true, this passes only if the extra was set to false.
        assertFalse(list.getBooleanExtra("isSale", true));
        JsonObject demand = server.records("findhouse").get(0);
        assertEquals("1", demand.get("Housetype").getAsString());
        assertEquals("0", demand.get("MinPrice").getAsString());
        assertEquals("0", demand.get("MaxPrice").getAsString());
        assertEquals("2", demand.get("Room").getAsString());
        // Built from the intent step four started, the list must show the seeded rental.
        FindHouseListActivity rentals = Robolectric.buildActivity(FindHouseListActivity.class, list).setup().get();
        TestSupport.waitForText(rentals.getWindow().getDecorView(), "翠竹苑 整租两房");
    }

    /** My demand's list, opened as the home page does once it has read the demand (efwapp/HelpFindHouse/FindHelp). */
    private FindHouseListActivity openList() throws Exception {
        // Sends the user's stored demand request with the session token and parses data.list into
        // FindHouseModel. The model is stored in App before the list activity is built, so it is
        // in place when the screen sets up.
        start("{" + USERS + "," + DEMAND + "}");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "efwapp/HelpFindHouse/FindHelp").openConnection();
        c.setRequestProperty("token", UserInfoStore.getToken());
        try (InputStream in = c.getInputStream()) {
            JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
            App.setFindHouseModel(new Gson().fromJson(data.get("list"), FindHouseModel.class));
        }
        return Robolectric.buildActivity(FindHouseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindHouseListActivity.class).putExtra("isSale", true)).setup().get();
    }

    /**
     * Starts a fresh server from the given JSON, then logs in the seeded user; openList calls it
     * itself, other tests call it first.
     */
    private void start(String data) throws Exception {
        server = TestSupport.server(data);
        TestSupport.login("13800000001", "123456");
    }

    /**
     * Returns the binding of the root view set as content, the first child of
     * android.R.id.content. The type is inferred from the caller, so a wrong binding type fails
     * with ClassCastException where the result is used; a root not inflated through data binding
     * yields null.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
