/*
 * Tests the agents' organization screens under Robolectric, using the two agents of
 * NewManageProjectsTest and a company (dept 10) that holds two shops, 11 and 12. Before each test,
 * user 2 is logged in and the tree opens at the company level, waiting until both shops show. The
 * tests tap a shop or a person and use the op_1 to op_3 buttons, whose actions change with what is
 * selected. They then build the started screen from its intent, submit it and check the depts and
 * users records on the server.
 */
package com.synevia.app.efwapp.newmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.model.newmanager.DeptItem;
import com.synevia.app.efwapp.ui.activity.me.ChangePwdActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.AddEditDeptActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.AddEditUserActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.ChangeDeptActivity;
import com.synevia.app.efwapp.ui.activity.newmanager.OrganizationListActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;
import com.synevia.app.efwapp.ui.view.widget.form.RowForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** U7 to U10: the agents' organization tree, its departments, employees and their passwords. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    /**
     * ParentID links each department to its parent, with 0 marking the company. Both seeded users
     * have DeptID 11, so they are the members of 城南店.
     */
    static final String DATA = "{\"users\": " + NewManageProjectsTest.USERS + ", " + """
            "depts": [{"ID": "10", "Title": "安家房产", "ParentID": "0", "Code": "AJ", "Address": "中心路1号", "Remark": ""},
             {"ID": "11", "Title": "城南店", "ParentID": "10", "Code": "AJ01", "Address": "翠竹路2号", "Remark": ""},
             {"ID": "12", "Title": "城北店", "ParentID": "10", "Code": "AJ02", "Address": "北街3号", "Remark": ""}]}""";

    private BackendServer server;
    private OrganizationListActivity tree;

    @Before
    public void openTheCompany() throws Exception {
        server = NewManageProjectsTest.agentSession(DATA);
        // Only the ID and title are set on the company item passed in the company extra.
        DeptItem company = new DeptItem();
        company.setID(10);
        company.setTitle("安家房产");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrganizationListActivity.class).putExtra("company", company);
        tree = Robolectric.buildActivity(OrganizationListActivity.class, in).setup().get();
        // 城北店 showing means the company's departments are listed.
        TestSupport.waitForText(rows(), "城北店");
    }

    private View rows() {
        return tree.findViewById(R.id.content_view);
    }

    private void openSouthShop() {
        // Tapping a shop opens its level, which lists its members; 赵敏 showing means that level has
        // loaded.
        TestSupport.clickText(rows(), "城南店");
        TestSupport.waitForText(rows(), "赵敏");
    }

    private JsonObject user(String id) {
        // Returns null when no user has this id, which is how the deletion tests see that a user
        // is gone.
        return server.records("users").stream().filter(u -> u.get("userid").getAsString().equals(id)).findFirst().orElse(null);
    }

    @Test
    public void agentBrowsesDepartmentsAndMembers() {
        assertNotNull(TestSupport.findText(rows(), "城南店"));
        openSouthShop();
        assertNotNull(TestSupport.findText(rows(), "王建国"));
        // Inside 城南店, the sibling shop is no longer listed.
        assertEquals(null, TestSupport.findText(rows(), "城北店"));
    }

    @Test
    public void agentAddsAndDeletesADepartment() {
        openSouthShop();
        // With a department open, op_1 starts the add-department form for a result.
        tree.findViewById(R.id.op_1).performClick();
        Intent add = shadowOf(tree).getNextStartedActivityForResult().intent;
        AddEditDeptActivity form = Robolectric.buildActivity(AddEditDeptActivity.class, add).setup().get();
        List<BaseForm> fields = NewManageProjectsTest.forms(form.findViewById(R.id.form_container));
        ((EditForm) fields.get(0)).setValue("翠竹组");
        form.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor("the department", form::isFinishing);
        JsonObject dept = server.records("depts").stream().filter(d -> d.get("Title").getAsString().equals("翠竹组")).findFirst().get();
        // The new department goes under the open shop, 11.
        assertEquals("11", dept.get("ParentID").getAsString());

        // With the department open, op_3 asks to delete it; confirming in the deletedept dialog
        // removes 11.
        tree.findViewById(R.id.op_3).performClick();
        TestSupport.clickText(TestSupport.dialogView(tree, "deletedept"), tree.getString(R.string.lay_confirm));
        TestSupport.waitFor("the department gone", () -> server.records("depts").stream().noneMatch(d -> d.get("ID").getAsString().equals("11")));
        // Back up at the company: its other shop shows again.
        TestSupport.waitForText(rows(), "城北店");
    }

    @Test
    public void agentAddsAnEmployeeAndMovesAnother() {
        openSouthShop();
        tree.findViewById(R.id.op_2).performClick();
        Intent add = shadowOf(tree).getNextStartedActivityForResult().intent;
        AddEditUserActivity form = Robolectric.buildActivity(AddEditUserActivity.class, add).setup().get();
        // Fields by position: username, password, real name, sex 0 and group 2.
        List<BaseForm> fields = NewManageProjectsTest.forms(form.findViewById(R.id.form_container));
        ((EditForm) fields.get(0)).setValue("13900000009");
        ((EditForm) fields.get(1)).setValue("abc123");
        ((EditForm) fields.get(2)).setValue("钱多多");
        ((RowForm) fields.get(3)).selectValue("0");
        ((RowForm) fields.get(4)).selectValue("2");
        form.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor("the employee", form::isFinishing);
        JsonObject added = server.records("users").stream().filter(u -> u.get("username").getAsString().equals("13900000009")).findFirst().get();
        // The new employee lands in the open shop, 11, with the values as filled in.
        assertEquals("钱多多|abc123|11|0|2", added.get("realname").getAsString() + "|" + added.get("password").getAsString() + "|"
                + added.get("DeptID").getAsString() + "|" + added.get("Sex").getAsString() + "|" + added.get("GroupID").getAsString());

        TestSupport.clickText(rows(), "赵敏");
        // With a person selected, op_3 starts the change-department screen for a result instead of
        // deleting.
        tree.findViewById(R.id.op_3).performClick();
        Intent move = shadowOf(tree).getNextStartedActivityForResult().intent;
        ChangeDeptActivity change = Robolectric.buildActivity(ChangeDeptActivity.class, move).setup().get();
        View depts = change.findViewById(R.id.content_view);
        TestSupport.waitForText(depts, "安家房产");
        // Tapping the company expands it to show its shops.
        TestSupport.clickText(depts, "安家房产");
        TestSupport.waitForText(depts, "城北店");
        // Climbs from the 城北店 text until its parent is a direct child of depts, which is that
        // shop's row; the row's avatar view then picks it.
        View north = TestSupport.findText(depts, "城北店");
        while (((View) north.getParent()).getParent() != depts) north = (View) north.getParent();
        ((View) north.getParent()).findViewById(R.id.avatar).performClick();
        change.commit(null);
        TestSupport.waitFor("the move", change::isFinishing);
        // 赵敏 (user 3) now belongs to 城北店, 12.
        assertEquals("12", user("3").get("DeptID").getAsString());
    }

    /** U8, U9: under a person and under a department, each button does what it reads. */
    @Test
    public void buttonsDoWhatTheyRead() {
        openSouthShop();
        View screen = tree.getWindow().getDecorView();
        TestSupport.clickText(rows(), "赵敏");
        TestSupport.clickText(screen, "调整部门");
        assertEquals(ChangeDeptActivity.class.getName(), shadowOf(tree).getNextStartedActivityForResult().intent.getComponent().getClassName());
        TestSupport.clickText(screen, "删除人员");
        TestSupport.clickText(TestSupport.dialogView(tree, "deleteuser"), tree.getString(R.string.lay_confirm));
        TestSupport.waitFor("the employee gone", () -> user("3") == null);
        // Once the person is gone the buttons return to the department's, so 删除本部门 appears.
        TestSupport.waitForText(screen, "删除本部门");
        TestSupport.clickText(screen, "删除本部门");
        // Only the confirmation text is checked; the dialog is not confirmed, so the department
        // stays.
        assertNotNull(TestSupport.findText(TestSupport.dialogView(tree, "deletedept"), "是否确定删除此部门？"));
    }

    @Test
    public void agentResetsAnEmployeesPassword() {
        openSouthShop();
        TestSupport.clickText(rows(), "赵敏");
        // With a person selected, op_1 opens the password screen in the mode set by the
        // isOrganization extra.
        tree.findViewById(R.id.op_1).performClick();
        Intent next = shadowOf(tree).getNextStartedActivity();
        assertEquals(ChangePwdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isOrganization", false));
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class, next).setup().get();
        // By position: 赵敏's current password 654321, then the new one twice.
        List<BaseForm> fields = NewManageProjectsTest.forms(pwd.findViewById(R.id.form_container));
        ((EditForm) fields.get(0)).setValue("654321");
        ((EditForm) fields.get(1)).setValue("778899");
        ((EditForm) fields.get(2)).setValue("778899");
        TestSupport.clickText(pwd.getWindow().getDecorView(), pwd.getString(R.string.action_confirm));
        TestSupport.waitFor("the new password", () -> "778899".equals(user("3").get("password").getAsString()));
        // The logged-in agent's password stays 123456; only the selected employee's password
        // changes.
        assertEquals("123456", user("2").get("password").getAsString());
    }
}
