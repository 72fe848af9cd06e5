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
import com.synevia.app.efwapp.ui.activity.esf.MapNearByActivity;
import com.synevia.app.efwapp.ui.activity.other.MapFindHouseActivity;
import com.synevia.app.efwapp.ui.fragment.home.MapHousesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H1: the houses of a village picked on the map, and the map screens (no map SDK: their toolbars). */
@RunWith(RobolectricTestRunner.class)
public class MapFindTest {
    static final String DATA = """
        {"sales":[
          {"ID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","villageid":"201","Total_price":"265","Mianji":"110","Room_num":"3","Addtime":"2024-05-03 10:00:00"},
          {"ID":"302","Title":"翠竹苑 两房 带车位","villagename":"翠竹苑","villageid":"201","Total_price":"168","Mianji":"89","Room_num":"2","Addtime":"2024-05-02 10:00:00"},
          {"ID":"303","Title":"梧桐里 四房 大平层","villagename":"梧桐里","villageid":"202","Total_price":"420","Mianji":"142","Room_num":"4","Addtime":"2024-05-01 10:00:00"}]}
        """;

    @Test
    public void listsAVillagesHousesAndShowsTheMapScreens() throws Exception {
        TestSupport.server(DATA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapHousesFragment fragment = new MapHousesFragment();
        Bundle args = new Bundle();
        args.putString("villageid", "201");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        TestSupport.waitFor("the village's houses", () -> list.getAdapter().getItemCount() == 2);
        String screen = TestSupport.screenText(host);
        assertTrue(screen, screen.contains("翠竹苑 精装三房") && screen.contains("翠竹苑 两房 带车位"));
        assertFalse(screen.contains("梧桐里"));
        TestSupport.clickText(list, "翠竹苑 两房 带车位");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(EsfDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("id"));

        MapFindHouseActivity map = Robolectric.buildActivity(MapFindHouseActivity.class).setup().get();
        assertTrue(TestSupport.screenText(map).contains("地图找房"));
        Intent nearby = new Intent().putExtra("lat", "31.49").putExtra("lng", "120.31").putExtra("name", "翠竹苑");
        MapNearByActivity around = Robolectric.buildActivity(MapNearByActivity.class, nearby).setup().get();
        assertTrue(TestSupport.screenText(around).contains("周边配套"));
    }
}
