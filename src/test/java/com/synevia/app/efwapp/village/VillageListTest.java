/*
 * Runs on Robolectric against the test server loaded with VillageData.JSON. Each test builds the
 * village list or the deal list activity and waits until its RecyclerView holds the expected
 * number of rows. It then checks the text on screen and, for the first two tests, which activity a
 * click starts and with what id.
 */
package com.synevia.app.efwapp.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageTransactionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F1, F2: the village list and the village deals, each opening a village. */
@RunWith(RobolectricTestRunner.class)
public class VillageListTest {
    /** F1 */
    @Test
    public void listsVillagesAndOpensOne() throws Exception {
        TestSupport.server(VillageData.JSON);
        VillageListActivity activity = Robolectric.buildActivity(VillageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        // The screen text is read only after both rows are bound, since reading it earlier could
        // miss the village names.
        TestSupport.waitFor("the villages", () -> list.getChildCount() == 2);
        String screen = TestSupport.screenText(activity);
        assertTrue(screen, screen.contains("梧桐里"));
        TestSupport.clickText(list, "翠竹苑");
        // getNextStartedActivity reports the intent that the click handler passed to
        // startActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VillageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the village's id as a string extra named "id", not the
        // village name that was clicked.
        assertEquals("201", next.getStringExtra("id"));
    }

    /** F2: a guest sees only the first figure of a deal's price. */
    @Test
    public void listsDealsAndOpensTheirVillage() throws Exception {
        TestSupport.server(VillageData.JSON);
        VillageTransactionListActivity activity = Robolectric.buildActivity(VillageTransactionListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the deals", () -> list.getChildCount() == 1);
        String screen = TestSupport.screenText(activity);
        // As a guest, only the first figure of the price shows and the rest is masked, so the text
        // reads "2**万".
        assertTrue(screen, screen.contains("翠竹苑") && screen.contains("2**万"));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VillageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("id"));
    }

    /** F2: a logged-in user sees the price of a deal that has none as unknown. */
    @Test
    public void showsAMissingDealPriceAsUnknown() throws Exception {
        // Removing buy_price from the server's first deal record before the activity loads means
        // the reply carries no price for that deal.
        TestSupport.server(VillageData.JSON).records("deals").get(0).remove("buy_price");
        // The user logs in so that the price is not masked, which makes the unknown-price text the
        // only thing under test.
        TestSupport.login("13800000001", "123456");
        VillageTransactionListActivity activity = Robolectric.buildActivity(VillageTransactionListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the deals", () -> list.getChildCount() == 1);
        String screen = TestSupport.screenText(activity);
        // Checking for "null" catches a missing field that is shown as literal text instead of 未知.
        assertTrue(screen, screen.contains("翠竹苑") && screen.contains("未知") && !screen.contains("null"));
    }
}
