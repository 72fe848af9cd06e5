/*
 * Exercises the sale and rent entrustment forms and the rent entrustment list under Robolectric.
 * Each test starts its own BackendServer with the JSON it needs and logs in the seeded user.
 * forms() collects the BaseForm children of the form container, and inputs() keeps the text boxes
 * of the typed forms in screen order. pickVillage drives the separate village picker and feeds its
 * result back. Tests type values, press commit, then check a toast, the activity finishing, or the
 * fields the server stored.
 */
package com.synevia.app.efwapp.entrust;

import static com.synevia.app.efwapp.TestSupport.row;
import static com.synevia.app.efwapp.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustRentActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.activity.main.ChooseVillageActivity;
import com.synevia.app.efwapp.ui.activity.me.entrust.EntrustManageActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;
import com.synevia.app.efwapp.ui.view.widget.form.DoorplateForm;
import com.synevia.app.efwapp.ui.view.widget.form.EditForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J1-J3: entrusting a house for sale or for rent, reviewing and deleting my entrustments. */
@RunWith(RobolectricTestRunner.class)
public class EntrustTest {
    /**
     * A JSON fragment without outer braces, so start can join it with other fragments. It seeds
     * user 1 and two villages whose names and aliases let the search text 翠竹 match only village
     * 201.
     */
    private static final String USERS = "\"users\":[{\"userid\":\"1\",\"username\":\"13800000001\",\"mobile\":\"13800000001\","
            + "\"password\":\"123456\",\"roleid\":\"5\",\"NickName\":\"小林\",\"RCToken\":\"rc_1\"}],"
            + "\"villages\":[{\"ID\":\"201\",\"ERPID\":\"201\",\"Name\":\"翠竹苑\",\"Alias\":\"翠竹\",\"quyu\":\"城南区\"},"
            + "{\"ID\":\"202\",\"ERPID\":\"202\",\"Name\":\"梧桐里\",\"Alias\":\"梧桐\",\"quyu\":\"城北区\"}]";
    /**
     * Two rent entrustments (type 1) of user 1, one per village. The manage screen shows each as
     * building plus door, e.g. loudong 2 and menpai 601 as 2幢601室.
     */
    private static final String RENT_ENTRUSTS = "\"entrusts\":[{\"ID\":\"1002\",\"userid\":\"1\",\"type\":\"1\",\"xiaoqu\":\"201\",\"villagename\":\"翠竹苑\","
            + "\"loudong\":\"5\",\"menpai\":\"302\",\"price\":\"3500\",\"name\":\"林小雨\",\"mobile\":\"13800000001\",\"exe_date\":\"2024-05-04 10:00:00\"},"
            + "{\"ID\":\"1003\",\"userid\":\"1\",\"type\":\"1\",\"xiaoqu\":\"202\",\"villagename\":\"梧桐里\","
            + "\"loudong\":\"2\",\"menpai\":\"601\",\"price\":\"2800\",\"name\":\"林小雨\",\"mobile\":\"13800000001\",\"exe_date\":\"2024-05-05 10:00:00\"}]";

    /**
     * Set by start at the beginning of each test.
     */
    private BackendServer server;

    @Test
    public void entrustsHouseForSale() throws Exception {
        start("{" + USERS + "}");
        EntrustSaleActivity sale = Robolectric.buildActivity(EntrustSaleActivity.class).setup().get();
        // forms.get(0) is the village picker. The inputs that follow are building, door, price,
        // name and mobile, as the stored fields below confirm (3 → loudong, 1202 → menpai, 260 →
        // price).
        List<BaseForm> forms = forms(sale);
        pickVillage(sale, forms.get(0));
        List<EditText> inputs = inputs(forms);
        assertEquals("如：3-1201", String.valueOf(inputs.get(0).getHint()));
        inputs.get(0).setText("3");
        inputs.get(1).setText("1202");
        inputs.get(2).setText("260");
        inputs.get(3).setText("林小雨");
        // The first commit has no mobile, so the form refuses it with the fill-everything toast.
        sale.findViewById(R.id.btn_commit).performClick();
        assertEquals("请把所有内容填写完整", ShadowToast.getTextOfLatestToast());
        inputs.get(4).setText("13800000001");
        sale.findViewById(R.id.btn_commit).performClick();
        TestSupport.waitFor("the sale entrusted", sale::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sale).getResultCode());
        JsonObject stored = server.records("entrusts").get(0);
        // type 0 marks a sale; xiaoqu and villagename come from the picked village, and userid
        // from the logged-in session.
        assertEquals("0", stored.get("type").getAsString());
        assertEquals("201", stored.get("xiaoqu").getAsString());
        assertEquals("翠竹苑", stored.get("villagename").getAsString());
        assertEquals("3", stored.get("loudong").getAsString());
        assertEquals("1202", stored.get("menpai").getAsString());
        assertEquals("260", stored.get("price").getAsString());
        assertEquals("1", stored.get("userid").getAsString());
    }

    @Test
    public void entrustsHouseForRent() throws Exception {
        start("{" + USERS + "}");
        EntrustRentActivity rent = Robolectric.buildActivity(EntrustRentActivity.class).setup().get();
        List<BaseForm> forms = forms(rent);
        pickVillage(rent, forms.get(0));
        // The fourth form opens a dialog listing rent types; choosing row 0 is what the server
        // later stores as renttype 1.
        tap(forms.get(3));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.data_listview);
        tap(row(types, 0));
        // inputs skips the picker forms, so the text boxes keep the same five positions as on the
        // sale form.
        List<EditText> inputs = inputs(forms);
        inputs.get(0).setText("5");
        inputs.get(1).setText("302");
        inputs.get(2).setText("3500");
        inputs.get(3).setText("林小雨");
        inputs.get(4).setText("13800000001");
        rent.findViewById(R.id.btn_commit).performClick();
        TestSupport.waitFor("the rent entrusted", rent::isFinishing);
        JsonObject stored = server.records("entrusts").get(0);
        assertEquals("1", stored.get("type").getAsString());
        assertEquals("1", stored.get("renttype").getAsString());
        assertEquals("翠竹苑", stored.get("villagename").getAsString());
        assertEquals("3500", stored.get("price").getAsString());
    }

    @Test
    public void rentEntrustmentsListedAndDeleted() throws Exception {
        start("{" + USERS + "," + RENT_ENTRUSTS + "}");
        // isSale false opens the rent list, to which both seeded entrustments belong.
        EntrustManageActivity manage = Robolectric.buildActivity(EntrustManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntrustManageActivity.class).putExtra("isSale", false)).setup().get();
        View screen = manage.getWindow().getDecorView();
        TestSupport.waitForText(screen, "2幢601室");
        TestSupport.waitForText(screen, "5幢302室");
        // Deletes the 梧桐里 row (ID 1003) first, so 1002 must be the one record left; the test waits
        // for that row to vanish before deleting the other.
        TestSupport.clickText(rowOf(TestSupport.waitForText(screen, "梧桐里")), "删除");
        TestSupport.clickText(TestSupport.dialogView(manage, "delete"), "确定");
        TestSupport.waitFor("the entrustment deleted", () -> server.records("entrusts").size() == 1);
        assertEquals("1002", server.records("entrusts").get(0).get("ID").getAsString());
        TestSupport.waitFor("the list redrawn", () -> TestSupport.findText(screen, "梧桐里") == null);
        TestSupport.clickText(rowOf(TestSupport.waitForText(screen, "翠竹苑")), "删除");
        TestSupport.clickText(TestSupport.dialogView(manage, "delete"), "确定");
        // Once both are gone, the list shows its empty text and the store holds no entrustment.
        TestSupport.waitForText(screen, "暂无数据");
        assertEquals(0, server.records("entrusts").size());
    }

    /** A phone number of the wrong form, or a rent form without its rent type, is refused and nothing is stored. */
    @Test
    public void formsRefuseBadInput() throws Exception {
        start("{" + USERS + "}");
        EntrustSaleActivity sale = Robolectric.buildActivity(EntrustSaleActivity.class).setup().get();
        List<BaseForm> saleForms = forms(sale);
        pickVillage(sale, saleForms.get(0));
        // A seven-digit mobile is rejected with the phone-format toast even though every other
        // field is filled.
        fill(inputs(saleForms), "3", "1202", "260", "林小雨", "1380000");
        sale.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写正确的手机号格式", ShadowToast.getTextOfLatestToast());

        EntrustRentActivity rent = Robolectric.buildActivity(EntrustRentActivity.class).setup().get();
        List<BaseForm> rentForms = forms(rent);
        pickVillage(rent, rentForms.get(0));
        // No rent type is chosen here, so even with all five text boxes filled the rent form gives
        // the fill-everything toast.
        fill(inputs(rentForms), "5", "302", "3500", "林小雨", "13800000001");
        rent.findViewById(R.id.btn_commit).performClick();
        assertEquals("请把所有内容填写完整", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs queued work before checking that neither form closed and
        // nothing reached the store.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sale.isFinishing() && !rent.isFinishing());
        assertEquals(0, server.records("entrusts").size());
    }

    /**
     * Sets values into inputs in order. More values than inputs throws IndexOutOfBoundsException;
     * fewer values leave the remaining boxes as they were.
     */
    private static void fill(List<EditText> inputs, String... values) {
        for (int i = 0; i < values.length; i++) inputs.get(i).setText(values[i]);
    }

    /**
     * Climbs from a view to the list row that holds it, the ancestor whose parent is the
     * RecyclerView; the view must lie inside a RecyclerView row.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Starts a fresh server from the given JSON, then logs in the seeded user; each test calls it
     * before opening any screen.
     */
    private void start(String data) throws Exception {
        server = TestSupport.server(data);
        TestSupport.login("13800000001", "123456");
    }

    /** Picks the village by typing part of its name in the app's village picker and taking the first row. */
    private static void pickVillage(Activity form, BaseForm villageForm) {
        // Tapping the village form starts ChooseVillageActivity for a result, and that intent is
        // built into the picker activity.
        tap(villageForm);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ChooseVillageActivity.class.getName(), pick.getComponent().getClassName());
        ChooseVillageActivity villages = Robolectric.buildActivity(ChooseVillageActivity.class, pick).setup().get();
        RecyclerView list = villages.findViewById(R.id.content_view);
        // Both seeded villages are listed first; typing 翠竹 must narrow the list to one row before
        // that row is tapped.
        TestSupport.waitFor("the villages listed", () -> list.getAdapter().getItemCount() == 2);
        ((EditText) villages.findViewById(R.id.searchEdit)).setText("翠竹");
        TestSupport.waitFor("the villages found", () -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0));
        assertTrue(villages.isFinishing());
        // The picker finishes itself on the tap. Its result code and intent are delivered to the
        // form activity for the same request intent, as onActivityResult would receive them.
        shadowOf(form).receiveResult(pick, shadowOf(villages).getResultCode(), shadowOf(villages).getResultIntent());
    }

    /**
     * Keeps only direct children of form_container that are BaseForm, in layout order, so
     * positions such as 0 for the village picker and 3 for the rent-type picker follow the layout.
     */
    private static List<BaseForm> forms(Activity activity) {
        List<BaseForm> forms = new ArrayList<>();
        ViewGroup content = activity.findViewById(R.id.form_container);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BaseForm) forms.add((BaseForm) content.getChildAt(i));
        }
        return forms;
    }

    /** The text boxes of the forms typed into (not those of the pickers), in screen order. */
    private static List<EditText> inputs(List<BaseForm> forms) {
        List<EditText> out = new ArrayList<>();
        // Only EditForm and DoorplateForm contribute; every other form is left out.
        for (BaseForm form : forms) if (form instanceof EditForm || form instanceof DoorplateForm) edits(form, out);
        return out;
    }

    /**
     * Pre-order depth-first walk that appends every EditText under the view, the view itself
     * included, and returns the same list it was given.
     */
    private static List<EditText> edits(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) edits(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
