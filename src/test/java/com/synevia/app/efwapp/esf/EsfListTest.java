/*
 * Checks the two lists of houses for sale against a BackendServer seeded with three houses: the
 * filterable list, narrowed through its price and room popups or opened with the hasvr extra, and
 * the curated list. Each test builds an activity and waits on the RecyclerView item count through
 * shown, then works the latest popup window through popup.
 */
package com.synevia.app.efwapp.esf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.GoodEsfListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C1, C2: the lists of houses for sale, filtered by the user or curated, read from the server. */
@RunWith(RobolectricTestRunner.class)
public class EsfListTest {
    /**
     * Three houses priced 265, 168 and 420; only 302 has a non-empty VRurl, and each has a
     * different Wherefrom.
     */
    static final String DATA = """
            {"sales": [
             {"ID": "301", "ERPID": "301", "Title": "翠竹苑 精装三房", "villagename": "翠竹苑", "villageid": "201", "Total_price": "265", "Mianji": "110",
              "Room_num": "3", "living_room_num": "2", "Wherefrom": "4", "VRurl": "", "Addtime": "2024-05-03 10:00:00"},
             {"ID": "302", "ERPID": "302", "Title": "翠竹苑 两房 带车位", "villagename": "翠竹苑", "villageid": "201", "Total_price": "168", "Mianji": "89",
              "Room_num": "2", "living_room_num": "1", "Wherefrom": "1", "VRurl": "{base}vr/302", "Addtime": "2024-05-02 10:00:00"},
             {"ID": "303", "ERPID": "303", "Title": "梧桐里 四房 大平层", "villagename": "梧桐里", "villageid": "202", "Total_price": "420", "Mianji": "142",
              "Room_num": "4", "living_room_num": "2", "Wherefrom": "7", "VRurl": "", "Addtime": "2024-05-01 10:00:00"}
            ]}""";

    @Before
    public void startServer() throws Exception {
        // The server is not kept, since these tests check only the screen.
        TestSupport.server(DATA);
    }

    private static int shown(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.content_view);
        // Gives -1 before an adapter is set, so waitFor can poll without a null pointer and never
        // match a real count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static PopupWindow popup() {
        // Re-read on each call, so after another filter opens it returns that newer popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void listsHousesForSale() {
        EsfListActivity activity = Robolectric.buildActivity(EsfListActivity.class).setup().get();
        TestSupport.waitFor("the houses", () -> shown(activity) == 3);

        activity.findViewById(R.id.price).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.min_input)).setText("200");
        popup().getContentView().findViewById(R.id.range_confirm).performClick();
        // A 200 minimum keeps the houses at 265 and 420 and drops the one at 168.
        TestSupport.waitFor("houses from 200万", () -> shown(activity) == 2);
        assertFalse(TestSupport.screenText(activity).contains("翠竹苑 两房 带车位"));

        activity.findViewById(R.id.sort_model).performClick();
        ((CheckBox) TestSupport.findText(popup().getContentView(), "四室")).setChecked(true);
        popup().getContentView().findViewById(R.id.complete).performClick();
        // Filters combine: at least 200 and four rooms leaves only 303.
        TestSupport.waitFor("the four-room house", () -> shown(activity) == 1 && TestSupport.screenText(activity).contains("梧桐里 四房 大平层"));

        // A fresh activity opened with hasvr lists only 302, the one house with a VRurl.
        Intent vrOnly = new Intent(RuntimeEnvironment.getApplication(), EsfListActivity.class).putExtra("hasvr", true);
        EsfListActivity vr = Robolectric.buildActivity(EsfListActivity.class, vrOnly).setup().get();
        TestSupport.waitFor("the VR house", () -> shown(vr) == 1 && TestSupport.screenText(vr).contains("翠竹苑 两房 带车位"));
    }

    @Test
    public void listsGoodHouses() {
        GoodEsfListActivity activity = Robolectric.buildActivity(GoodEsfListActivity.class).setup().get();
        // The curated list holds 301 and 303 but not 302.
        TestSupport.waitFor("the good houses", () -> shown(activity) == 2);
        String screen = TestSupport.screenText(activity);
        assertTrue(screen.contains("翠竹苑 精装三房") && screen.contains("梧桐里 四房 大平层"));
    }

    @Test
    public void priceRangeWithMinimumAboveMaximumIsRefused() {
        EsfListActivity activity = Robolectric.buildActivity(EsfListActivity.class).setup().get();
        TestSupport.waitFor("the houses", () -> shown(activity) == 3);
        activity.findViewById(R.id.price).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.min_input)).setText("300");
        ((EditText) popup().getContentView().findViewById(R.id.max_input)).setText("200");
        popup().getContentView().findViewById(R.id.range_confirm).performClick();

        // A 300 minimum above a 200 maximum is refused with a toast.
        assertEquals("最低值不能大于最高值", ShadowToast.getTextOfLatestToast());
        // The popup stays open so the range can be corrected.
        assertTrue(popup().isShowing());
        // The list keeps all three houses.
        assertEquals(3, shown(activity));
    }
}
