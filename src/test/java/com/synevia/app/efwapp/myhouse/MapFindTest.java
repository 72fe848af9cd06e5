/*
 * Checks two map flows against a test server that each test seeds with TestSupport.server. The
 * first is a houses fragment filtered by a village id argument, whose rows open the sale detail.
 * The second is the address lines of the sale, village and new-house detail screens, each of which
 * starts the nearby screen with a name and coordinates. Detail screens are built from the intents
 * the previous screen started, so each step depends on the one before it, and the test reads those
 * intents back from the Robolectric activity shadow.
 */
package com.synevia.app.efwapp.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.MapNearByActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.other.MapFindHouseActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;
import com.synevia.app.efwapp.ui.fragment.home.MapHousesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H1: the houses of a village picked on the map, and the map screens (no map SDK: their toolbars). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MapFindTest {
    /**
     * Three sales over two villages: two belong to village 201 and one to 202, so a filter on
     * village 201 must show exactly two rows and nothing from the other village.
     */
    static final String DATA = """
        {"sales":[
          {"ID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","villageid":"201","Total_price":"265","Mianji":"110","Room_num":"3","Addtime":"2024-05-03 10:00:00"},
          {"ID":"302","Title":"翠竹苑 两房 带车位","villagename":"翠竹苑","villageid":"201","Total_price":"168","Mianji":"89","Room_num":"2","Addtime":"2024-05-02 10:00:00"},
          {"ID":"303","Title":"梧桐里 四房 大平层","villagename":"梧桐里","villageid":"202","Total_price":"420","Mianji":"142","Room_num":"4","Addtime":"2024-05-01 10:00:00"}]}
        """;

    @Test
    public void listsAVillagesHousesAndShowsTheMapScreens() throws Exception {
        TestSupport.server(DATA);
        // A bare FragmentActivity hosts the fragment so only the fragment is exercised; commitNow
        // attaches it synchronously, which makes getView non-null for the lookup below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapHousesFragment fragment = new MapHousesFragment();
        Bundle args = new Bundle();
        // The fragment reads the village from its arguments; with "201" only sales 301 and 302
        // match.
        args.putString("villageid", "201");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Loading is asynchronous, so the count is polled rather than read at once; 2 is the
        // number of sales in DATA whose villageid is 201.
        TestSupport.waitFor("the village's houses", () -> list.getAdapter().getItemCount() == 2);
        String screen = TestSupport.screenText(host);
        assertTrue(screen, screen.contains("翠竹苑 精装三房") && screen.contains("翠竹苑 两房 带车位"));
        assertFalse(screen.contains("梧桐里"));
        TestSupport.clickText(list, "翠竹苑 两房 带车位");
        // getNextStartedActivity consumes the captured intent, so later reads see only what was
        // started after this one.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(EsfDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("id"));

        // These screens are checked only by a title text; the nearby screen is started with the
        // lat, lng and name extras it reads.
        MapFindHouseActivity map = Robolectric.buildActivity(MapFindHouseActivity.class).setup().get();
        assertTrue(TestSupport.screenText(map).contains("地图找房"));
        Intent nearby = new Intent().putExtra("lat", "31.49").putExtra("lng", "120.31").putExtra("name", "翠竹苑");
        MapNearByActivity around = Robolectric.buildActivity(MapNearByActivity.class, nearby).setup().get();
        assertTrue(TestSupport.screenText(around).contains("周边配套"));
    }

    /**
     * Each sale names a village but carries no coordinates, so a sale detail's place has to come
     * from the matching village record; the new house carries two coordinate pairs, and only
     * Map_X/Map_Y hold non-zero values.
     */
    static final String PLACES = """
        {"villages":[
          {"ID":"201","ERPID":"201","Name":"翠竹苑","Addr":"城南区翠竹路18号","Latitude":"31.49","Longitude":"120.31","SaleCount":"1","RentCount":"0"},
          {"ID":"202","ERPID":"202","Name":"梧桐里","Addr":"城北区梧桐街9号","Latitude":"31.60","Longitude":"120.28","SaleCount":"1","RentCount":"0"}],
         "sales":[
          {"ID":"301","ERPID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","villageid":"201","Total_price":"265","Mianji":"110","Room_num":"3","Addtime":"2024-05-03 10:00:00","img":[]},
          {"ID":"303","ERPID":"303","Title":"梧桐里 四房 大平层","villagename":"梧桐里","villageid":"202","Total_price":"420","Mianji":"142","Room_num":"4","Addtime":"2024-05-01 10:00:00","img":[]}],
         "newhouses":[{"ID":"501","Name":"云栖府","Title":"云栖府","Address":"城南区云栖路1号","Map_X":"120.35","Map_Y":"31.45","newMap_x":"0","newMap_y":"0","AddDate":"2024-04-01"}]}
        """;

    /** Taps the address line of a detail screen and opens the nearby screen it starts. */
    private static Intent nearbyFrom(android.app.Activity detail, String address) {
        // The address appears only once the detail has loaded, so the tap waits for it; the
        // captured intent is then used to build the nearby screen, proving it carries enough to
        // start it.
        TestSupport.waitFor(address, () -> TestSupport.findText(detail.getWindow().getDecorView(), address) != null);
        TestSupport.clickText(detail.getWindow().getDecorView(), address);
        Intent nearby = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapNearByActivity.class.getName(), nearby.getComponent().getClassName());
        MapNearByActivity around = Robolectric.buildActivity(MapNearByActivity.class, nearby).setup().get();
        assertTrue(TestSupport.screenText(around).contains("周边配套"));
        return nearby;
    }

    private static String place(Intent nearby) {
        // Formats a place as "name lat,lng": name 翠竹苑 with lat 31.49 and lng 120.31 gives "翠竹苑
        // 31.49,120.31", so one equality covers all three extras.
        return nearby.getStringExtra("name") + " " + nearby.getStringExtra("lat") + "," + nearby.getStringExtra("lng");
    }

    @Test
    public void addressLinesOpenTheNearbyScreenAtTheirPlace() throws Exception {
        TestSupport.server(PLACES);
        EsfListActivity list = Robolectric.buildActivity(EsfListActivity.class).setup().get();
        // Both rows tapped below must be loaded, so the test waits until the list shows a row
        // before tapping.
        TestSupport.waitFor("the list", () -> TestSupport.findText(list.getWindow().getDecorView(), "梧桐里 四房 大平层") != null);
        TestSupport.clickText(list.getWindow().getDecorView(), "翠竹苑 精装三房");
        // The intent the list started is fed straight into the detail, so the detail loads
        // whatever id the list chose.
        EsfDetailActivity first = Robolectric.buildActivity(EsfDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Sale 301 is in village 201, whose Latitude 31.49 and Longitude 120.31 give the expected
        // place.
        assertEquals("翠竹苑 31.49,120.31", place(nearbyFrom(first, "城南区翠竹路18号")));
        TestSupport.clickText(list.getWindow().getDecorView(), "梧桐里 四房 大平层");
        EsfDetailActivity second = Robolectric.buildActivity(EsfDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("梧桐里 31.60,120.28", place(nearbyFrom(second, "城北区梧桐街9号")));

        // Opened directly by id, the village detail must give the same place as the sale detail of
        // a house in that village.
        VillageDetailActivity village = Robolectric.buildActivity(VillageDetailActivity.class, new Intent().putExtra("id", "202")).setup().get();
        assertEquals("梧桐里 31.60,120.28", place(nearbyFrom(village, "城北区梧桐街9号")));
        // A project's own pair Map_Y/Map_X, not newMap_x/newMap_y.
        Intent project = new Intent().putExtra("id", "501").putExtra("name", "云栖府");
        NewHouseDetailActivity newHouse = Robolectric.buildActivity(NewHouseDetailActivity.class, project).setup().get();
        // Map_Y 31.45 becomes lat and Map_X 120.35 becomes lng, so the place reads "云栖府
        // 31.45,120.35".
        assertEquals("云栖府 31.45,120.35", place(nearbyFrom(newHouse, "城南区云栖路1号")));
    }
}
