/*
 * Tests an agent's new-house work screens under Robolectric against a BackendServer seeded from
 * DATA. The data holds two projects with different report rules, one earlier report (1801) and one
 * deal. Before each test, agentSession starts the server and logs user 2 in. Screens are chained
 * by building each next activity from the intent the previous one's shadow recorded, and chooser
 * results are fed back by hand. Outcomes are read from the views, from the latest toast, or from
 * the records the server holds after a commit, with report 1801 set aside whenever new reports are
 * counted.
 */
package com.synevia.app.efwapp.newmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.me.OtherAgentBaseModel;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.ChooseNewHouseActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.CustomerReportActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.MyBargainsListActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.MyCustomersListActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.NewManageListActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DateTimeForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;
import com.synevia.app.efwapp.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** U2 to U6: a new-house sales agent's projects, their detail, reporting customers, my customers and my deals. */
@RunWith(RobolectricTestRunner.class)
public class NewManageProjectsTest {
    /**
     * Two agents of the same shop (DeptID 11, role 13). User 2, with password 123456, is the one
     * agentSession logs in, and OrganizationTest reuses both.
     */
    static final String USERS = """
            [{"userid": "2", "username": "13900000002", "mobile": "13900000002", "password": "123456", "roleid": "13", "realname": "王建国",
              "Company": "安家房产", "CompanyID": "1", "Dept": "城南店", "DeptID": "11", "Code": "AJ01", "Sex": "1", "GroupID": "1", "State": "1"},
             {"userid": "3", "username": "13900000003", "mobile": "13900000003", "password": "654321", "roleid": "13", "realname": "赵敏",
              "Company": "安家房产", "CompanyID": "1", "Dept": "城南店", "DeptID": "11", "Code": "AJ01", "Sex": "0", "GroupID": "1", "State": "1"}]""";
    /**
     * Base data: one type, two statuses (value 1 合作中, value 2 已结束), two roles and one place. The
     * server serves it inside agentbase, and agentSession also caches it on the device.
     */
    static final String BASE = """
            {"type": [{"name": "住宅", "value": "1"}], "statu": [{"name": "合作中", "value": "1"}, {"name": "已结束", "value": "2"}],
             "juese": [{"child": 13, "label": "经纪人", "seqid": 1}, {"child": 14, "label": "店长", "seqid": 2}], "Place": [{"name": "城南区", "value": "城南区"}]}""";
    /**
     * Project 1701 reports with a hidden number, needs no ID card and has bbsj 30. Project 1702
     * has status 2, a full-number rule, isbbsfz true and bbsj 60. The lead-time test reads bbsj as
     * minutes ahead, and the two-project report needs 1702's ID card and full number.
     */
    static final String DATA = "{\"users\": " + USERS + ", \"agentbase\": [" + BASE + "], " + """
            "projects": [
             {"id": "1701", "name": "云栖府", "unit_price": "26000元/㎡", "total_price": "240-420万", "quyu": "城南区", "shangquan": "翠竹路", "status": 1,
              "statusname": "合作中", "bbsj": 30, "bbdhgz": "隐号报备", "isbbsfz": false, "bbgz": "提前半小时报备", "newhouseproperty_type": "1",
              "commission": "2%", "yjzc": "成交即结", "contents": "地铁口", "xmys": "近地铁", "property_types": "住宅",
              "zhuanan": [{"Realname": "王建国", "Username": "13900000002"}], "NewDic": {"addr": "云栖路1号", "quyu": "城南区", "dev_name": "云栖置业"},
              "NewHouseImg": [{"id": "1", "file_path": ""}]},
             {"id": "1702", "name": "北岸花园", "unit_price": "18000元/㎡", "quyu": "城北区", "shangquan": "北街", "status": 2, "statusname": "已结束",
              "bbsj": 60, "bbdhgz": "全号报备", "isbbsfz": true, "bbgz": "提前1小时报备", "newhouseproperty_type": "2", "zhuanan": [], "NewHouseImg": []}],
            "baobei": [{"ID": "1801", "userid": "2", "NewHouseID": "1701", "name": "云栖府", "CustomerName": "周女士", "Mobile": "135****0001",
              "VistTime": "2024-05-12 10:00", "AddTime": "2024-05-10 09:00:00", "realname": "王建国"}],
            "bargains": [{"ID": "1901", "userid": "2", "name": "云栖府", "Dept": "城南店", "CustomerName": "吴先生", "AddTime": "2024-05-15 10:00:00",
              "Area": "110", "Price": "286", "BargainImg": "http://img.example/deal1.png"}]}""";

    private BackendServer server;

    /**
     * Starts the backend with the given records and logs the agent in at the agents' login, keeping the
     * session as the app's agent login does, with the base data U1's dashboard caches.
     */
    static BackendServer agentSession(String data) throws Exception {
        BackendServer server = TestSupport.server(data);
        // With setDoOutput(true), HttpURLConnection sends a POST; the body below is user 2's
        // form-encoded credentials.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "New_Home/Login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("username=13900000002&password=123456".getBytes(StandardCharsets.UTF_8));
        JsonObject reply;
        try (InputStream in = c.getInputStream()) {
            reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // The reply's data object carries the token and userid, which are stored in UserInfoStore
        // where the app keeps its session.
        JsonObject d = reply.getAsJsonObject("data");
        UserInfoStore.setToken(d.get("token").getAsString());
        UserInfoStore.setUserId(d.get("userid").getAsString());
        // The role is set by hand to 13, the roleid of both seeded users.
        UserInfoStore.setLoginRoleId("13");
        // BASE is parsed into the model the app caches and stored under the baseData store with
        // the otherBaseData key.
        SpUtils.putObject("baseData", "otherBaseData", new Gson().fromJson(BASE, OtherAgentBaseModel.class));
        return server;
    }

    @Before
    public void login() throws Exception {
        server = agentSession(DATA);
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Only direct children are checked, so the positions count just this container's BaseForm
     * rows, in order.
     */
    static List<BaseForm> forms(ViewGroup group) {
        List<BaseForm> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) if (group.getChildAt(i) instanceof BaseForm) out.add((BaseForm) group.getChildAt(i));
        return out;
    }

    /**
     * Waits for 北岸花园, the second project, so both rows have arrived before the test goes on.
     */
    private static NewManageListActivity projects() {
        NewManageListActivity list = Robolectric.buildActivity(NewManageListActivity.class).setup().get();
        TestSupport.waitForText(screen(list), "北岸花园");
        return list;
    }

    /**
     * Returns now plus the given minutes at minute precision. Seconds are dropped, so at 10:00:40,
     * visitIn(45) gives 10:45, which is 40 seconds short of the full lead.
     */
    private static String visitIn(long minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + minutes * 60_000L));
    }

    /** The report screen with the project 云栖府 preselected, as its detail page's report button opens it. */
    private static CustomerReportActivity reportFromDetail() {
        NewManageListActivity list = projects();
        TestSupport.clickText(list.findViewById(R.id.content_view), "云栖府");
        // Clicking a project row starts its detail, and that intent builds the detail screen. The
        // report button's intent then builds the report screen in the same way.
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.report).performClick();
        return Robolectric.buildActivity(CustomerReportActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** Adds 北岸花园 to the report's projects through the chooser. */
    private static void addSecondProject(CustomerReportActivity report) {
        report.findViewById(R.id.header_layout).performClick();
        // The chooser is started for a result; keeping its intent lets receiveResult below match
        // it.
        Intent choose = shadowOf(report).getNextStartedActivityForResult().intent;
        ChooseNewHouseActivity chooser = Robolectric.buildActivity(ChooseNewHouseActivity.class, choose).setup().get();
        View offered = chooser.findViewById(R.id.content_view);
        TestSupport.waitForText(offered, "北岸花园");
        // 云栖府 is already on the report, so picking it again is refused with a toast.
        TestSupport.clickText(offered, "云栖府");
        assertEquals("请勿选择重复楼盘", ShadowToast.getTextOfLatestToast());
        TestSupport.clickText(offered, "北岸花园");
        shadowOf(chooser).clickMenuItem(R.id.action_add);
        assertTrue(chooser.isFinishing());
        // The separately built activities are not linked, so the chooser's result is handed back
        // to the report by hand.
        shadowOf(report).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** Fills the customer's form: name, mobile, ID (when shown), sex, visit time. */
    private static void fillCustomer(CustomerReportActivity report, String visitTime) {
        // Positions follow the form order in content_layout: 0 name, 1 mobile, 3 ID, 4 sex, 5
        // visit time. Index 2 is left as it is, and index 3 is filled even when only 云栖府, which
        // needs no ID card, is on the report.
        List<BaseForm> f = forms(report.findViewById(R.id.content_layout));
        ((EditForm) f.get(0)).setValue("孙先生");
        ((EditForm) f.get(1)).setValue("13712345678");
        ((EditForm) f.get(3)).setValue("320101");
        ((RowForm) f.get(4)).selectValue("1");
        ((DateTimeForm) f.get(5)).onSelected(visitTime);
    }

    @Test
    public void agentBrowsesAndFiltersProjects() {
        NewManageListActivity list = projects();
        assertNotNull(TestSupport.findText(screen(list), "云栖府"));

        list.findViewById(R.id.layout_status).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.waitForText(popup.getContentView(), "已结束");
        // Picks 已结束, the status only 1702 has.
        TestSupport.clickText(popup.getContentView(), "已结束");
        View rows = list.findViewById(R.id.content_view);
        TestSupport.waitFor("only the ended project", () -> {
            // Each poll advances the main looper by 16 ms, so updates posted to it get to run
            // while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return TestSupport.findText(rows, "云栖府") == null && TestSupport.findText(rows, "北岸花园") != null;
        });
    }

    @Test
    public void agentStudiesAProjectAndCallsItsManager() {
        NewManageListActivity list = projects();
        TestSupport.clickText(list.findViewById(R.id.content_view), "云栖府");
        Intent next = shadowOf(list).getNextStartedActivity();
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, next).setup().get();
        // 云栖置业 is the developer name in 1701's NewDic, so its appearance shows the detail has
        // loaded.
        TestSupport.waitForText(screen(detail), "云栖置业");
        assertNotNull(TestSupport.findText(screen(detail), "近地铁"));

        // Each tab brings its own section: 佣金规则 shows the manager from zhuanan, 业绩 shows the
        // commission, and 相册 shows one row for the single NewHouseImg entry.
        TestSupport.clickText(screen(detail), "佣金规则");
        TestSupport.waitForText(screen(detail), "王建国");
        TestSupport.clickText(screen(detail), "业绩");
        TestSupport.waitForText(screen(detail), "2%");
        TestSupport.clickText(screen(detail), "相册");
        TestSupport.waitFor("the photo row", () -> ((ViewGroup) detail.findViewById(R.id.pic_container)).getChildCount() == 1);

        detail.findViewById(R.id.contact).performClick();
        AlertDialog contacts = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Each manager is listed as realname and username, and picking one starts a dial intent
        // for that number.
        assertEquals("王建国 - 13900000002", contacts.getListView().getAdapter().getItem(0));
        shadowOf(contacts).clickOnItem(0);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        detail.findViewById(R.id.report).performClick();
        assertEquals(CustomerReportActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agentReportsACustomerToTwoProjects() {
        CustomerReportActivity report = reportFromDetail();
        addSecondProject(report);
        // 北岸花园 wants the full number and the ID card.
        TestSupport.waitForText(screen(report), "身份证号");
        fillCustomer(report, visitIn(180));
        // commit is called directly with null instead of through a click.
        report.commit(null);
        TestSupport.waitFor("the report", report::isFinishing);

        // Copied so that removeIf does not work on the list the server returned; 1801 is the
        // report seeded in DATA.
        List<JsonObject> added = new ArrayList<>(server.records("baobei"));
        added.removeIf(b -> b.get("ID").getAsString().equals("1801"));
        assertEquals(2, added.size());
        for (JsonObject b : added) {
            // Both projects receive the same customer, with the full number, the ID card and sex 1
            // as filled in.
            assertEquals("孙先生|13712345678|320101|1", b.get("CustomerName").getAsString() + "|" + b.get("Mobile").getAsString()
                    + "|" + b.get("IDcard").getAsString() + "|" + b.get("Sex").getAsString());
        }
        assertTrue(added.stream().anyMatch(b -> b.get("NewHouseID").getAsString().equals("1701")));
        assertTrue(added.stream().anyMatch(b -> b.get("NewHouseID").getAsString().equals("1702")));
    }

    @Test
    public void agentSeesReportedCustomers() {
        MyCustomersListActivity all = Robolectric.buildActivity(MyCustomersListActivity.class).setup().get();
        TestSupport.waitForText(screen(all), "周女士");
        assertNotNull(TestSupport.findText(screen(all), "135****0001"));

        // Filtered to project 1702, which has no reports, the list shows its empty text.
        Intent byProject = new Intent(RuntimeEnvironment.getApplication(), MyCustomersListActivity.class).putExtra("id", "1702");
        MyCustomersListActivity other = Robolectric.buildActivity(MyCustomersListActivity.class, byProject).setup().get();
        TestSupport.waitForText(screen(other), "暂无数据");
        assertNull(TestSupport.findText(screen(other), "周女士"));
    }

    @Test
    public void agentSeesDealsAndTheirPhotos() {
        MyBargainsListActivity deals = Robolectric.buildActivity(MyBargainsListActivity.class).setup().get();
        TestSupport.waitForText(screen(deals), "吴先生");
        assertNotNull(TestSupport.findText(screen(deals), "286"));
        TestSupport.clickText(deals.findViewById(R.id.content_view), "吴先生");
        Intent pics = shadowOf(deals).getNextStartedActivity();
        assertEquals(ShowPicturesActivity.class.getName(), pics.getComponent().getClassName());
        // String.valueOf on the extra's ArrayList gives its bracketed form, here holding the
        // deal's single BargainImg URL.
        assertEquals("[http://img.example/deal1.png]", String.valueOf(pics.getStringArrayListExtra("urlList")));
    }

    /** The report's rules: a project is needed, the number is masked unless a project wants it whole, the strictest lead time holds. */
    @Test
    public void reportChecksProjectsNumberAndLeadTime() {
        // Built with no intent, the report has no project, so commit stops at the first check.
        CustomerReportActivity empty = Robolectric.buildActivity(CustomerReportActivity.class).setup().get();
        empty.commit(null);
        assertEquals("请至少选择一个楼盘", ShadowToast.getTextOfLatestToast());

        CustomerReportActivity report = reportFromDetail();
        addSecondProject(report);
        fillCustomer(report, visitIn(45)); // 云栖府 needs 30 minutes ahead, 北岸花园 60
        report.commit(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("到访时间不得早于"));
        // Only the seeded report is on the server, so nothing was sent.
        assertEquals(1, server.records("baobei").size());

        // Only 云栖府 (hidden number, 30 minutes ahead): the same visit passes and the number goes masked.
        CustomerReportActivity single = reportFromDetail();
        fillCustomer(single, visitIn(45));
        single.commit(null);
        TestSupport.waitFor("the report", single::isFinishing);
        JsonObject added = server.records("baobei").stream().filter(b -> !b.get("ID").getAsString().equals("1801")).findFirst().get();
        // The mobile 13712345678 is stored as 137****5678: the first three and last four digits
        // are kept and the middle four masked.
        assertEquals("1701|137****5678", added.get("NewHouseID").getAsString() + "|" + added.get("Mobile").getAsString());

        // The number masked in the field before 北岸花园 (full number) is added is refused.
        CustomerReportActivity masked = reportFromDetail();
        fillCustomer(masked, visitIn(180));
        // Lets the main looper run 1.5 s of delayed work, after which the mobile field itself
        // holds the masked text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals("137****5678", ((EditForm) forms(masked.findViewById(R.id.content_layout)).get(1)).getParamValue());
        addSecondProject(masked);
        masked.commit(null);
        // With 北岸花园 added a full number is needed, and the masked text fails the number check.
        assertEquals("请填写正确的手机号格式", ShadowToast.getTextOfLatestToast());
        // The seeded report plus the single-project one; the refused commit added nothing.
        assertEquals(2, server.records("baobei").size());
    }

    @Test
    public void chooserTakesAtMostSixProjects() {
        StringBuilder many = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            // Builds seven minimal projects with ids 1711 to 1717 and names 楼盘1 to 楼盘7; for
            // example, i = 1 gives "17" + 11.
            many.append(i == 1 ? "" : ",").append("{\"id\": \"17").append(10 + i).append("\", \"name\": \"楼盘").append(i)
                    .append("\", \"status\": 1, \"bbsj\": 30, \"zhuanan\": [], \"NewHouseImg\": []}");
        }
        JsonObject data = JsonParser.parseString(DATA).getAsJsonObject();
        // Replaces DATA's two projects with the seven.
        data.add("projects", JsonParser.parseString("[" + many + "]"));
        try {
            // Reseeds and logs in again over the session from @Before. The checked exception is
            // rethrown as an AssertionError because this test declares none.
            server = agentSession(data.toString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ChooseNewHouseActivity chooser = Robolectric.buildActivity(ChooseNewHouseActivity.class).setup().get();
        RecyclerView offered = chooser.findViewById(R.id.content_view);
        for (int i = 1; i <= 7; i++) {
            // Scrolling first brings row i among the laid-out rows before it is looked for.
            offered.scrollToPosition(i - 1);
            TestSupport.waitForText(offered, "楼盘" + i);
            TestSupport.clickText(offered, "楼盘" + i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The seventh pick is refused with this toast.
        assertEquals("至多可选6个楼盘", ShadowToast.getTextOfLatestToast());
        shadowOf(chooser).clickMenuItem(R.id.action_add);
        ArrayList<?> chosen = shadowOf(chooser).getResultIntent().getParcelableArrayListExtra("list");
        // Only six projects come back.
        assertEquals(6, chosen.size());
    }
}
