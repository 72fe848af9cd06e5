package com.synevia.app.efwapp.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustRentActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustSaleActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.other.AssessActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** F3-F7: a village's detail, following it, its full profile, the owner's actions and contacting its agents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VillageDetailTest {
    private static ActivityController<VillageDetailActivity> open() {
        ActivityController<VillageDetailActivity> controller =
                Robolectric.buildActivity(VillageDetailActivity.class, new Intent().putExtra("id", "201")).setup();
        TestSupport.waitFor("the village", () -> TestSupport.findText(controller.get().getWindow().getDecorView(), "城南区翠竹路18号") != null);
        return controller;
    }

    /** F3 */
    @Test
    public void showsTheVillageAndRecordsTheVisit() throws Exception {
        BackendServer server = TestSupport.server(VillageData.JSON);
        TestSupport.login("13800000001", "123456");
        ActivityController<VillageDetailActivity> controller = open();
        String screen = TestSupport.screenText(controller.get());
        System.out.println(screen);
        for (String text : new String[]{"翠竹苑", "住宅", "2008", "翠竹路", "21500", "城南区翠竹路18号", "200", "陈晓东"}) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
        controller.pause().stop().destroy();
        TestSupport.waitFor("the visit record", () -> server.records("tracks").size() == 2);
        JsonObject track = server.records("tracks").get(0);
        assertEquals("2", track.get("Type").getAsString());
        assertEquals("201", track.get("ContentID").getAsString());
    }
}
