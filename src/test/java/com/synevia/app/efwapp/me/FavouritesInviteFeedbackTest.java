/*
 * Drives the favourites, invite and feedback screens under Robolectric against a BackendServer
 * seeded from DATA, with setUp logging in as the seeded user before each test. The favourites test
 * walks the screen's tabs and expects only the user's favourite of each kind. The invite test
 * checks that the page URL ends with the user id, then calls the page's JavaScript bridge to raise
 * a panel that a click hides. The feedback test expects a too-short title to be refused on screen,
 * and a valid one to become a single server message record before the screen closes.
 */
package com.synevia.app.efwapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.me.CollectionActivity;
import com.synevia.app.efwapp.ui.activity.me.FeedbackActivity;
import com.synevia.app.efwapp.ui.activity.me.InviteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** O7-O9: my favourites, inviting friends, feedback. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesInviteFeedbackTest {
    /**
     * One role-5 user with four favs, one per kind. Sale 302 has no fav row, so the favourites
     * screen must list only favourited targets. Each fav ties userid 1 to a kind and to a target
     * ID that appears in sales, rents, newhouses or villages.
     */
    private static final String DATA = "{\"users\":[{\"userid\":\"1\",\"username\":\"13800000001\",\"mobile\":\"13800000001\","
            + "\"password\":\"123456\",\"roleid\":\"5\",\"NickName\":\"小林\",\"RCToken\":\"rc_1\"}],"
            + "\"sales\":[{\"ID\":\"301\",\"Title\":\"翠竹苑 精装三房\",\"villagename\":\"翠竹苑\",\"Total_price\":\"265\",\"Mianji\":\"110\",\"Room_num\":\"3\"},"
            + "{\"ID\":\"302\",\"Title\":\"梧桐里 两房\",\"villagename\":\"梧桐里\",\"Total_price\":\"180\",\"Mianji\":\"80\",\"Room_num\":\"2\"}],"
            + "\"rents\":[{\"ID\":\"401\",\"Title\":\"翠竹苑 整租两房\",\"villagename\":\"翠竹苑\",\"Total_price\":\"3500\",\"Mianji\":\"89\",\"Room_num\":\"2\"}],"
            + "\"newhouses\":[{\"ID\":\"501\",\"Name\":\"云栖府\",\"Title\":\"云栖府\",\"AvePrice\":\"26000\",\"tags\":\"地铁沿线\",\"Fettle\":\"在售\"}],"
            + "\"villages\":[{\"ID\":\"202\",\"ERPID\":\"202\",\"Name\":\"梧桐里\",\"AveragePrice\":\"18800\"}],"
            + "\"favs\":[{\"userid\":\"1\",\"kind\":\"sale\",\"target\":\"301\"},{\"userid\":\"1\",\"kind\":\"rent\",\"target\":\"401\"},"
            + "{\"userid\":\"1\",\"kind\":\"newhouse\",\"target\":\"501\"},{\"userid\":\"1\",\"kind\":\"village\",\"target\":\"202\"}]}";

    /**
     * Kept so the feedback test can read back what the screen stored.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The seeded server must exist before login so that login finds user 1.
        server = TestSupport.server(DATA);
        TestSupport.login("13800000001", "123456");
    }

    @Test
    public void favouritesListEachKind() {
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        View screen = favourites.getWindow().getDecorView();
        shows(screen, "翠竹苑 精装三房");
        // Sale 302 is in the data but not in favs, so findText must find no view with its title.
        assertEquals(null, TestSupport.findText(screen, "梧桐里 两房"));
        // Clicking a tab label switches the kind shown, and each shows call waits for that kind's
        // list to load.
        TestSupport.clickText(screen, "新房");
        shows(screen, "云栖府");
        TestSupport.clickText(screen, "租房");
        shows(screen, "翠竹苑 整租两房");
        TestSupport.clickText(screen, "小区");
        shows(screen, "梧桐里");
    }

    @Test
    public void invitePageIsMineAndShowsTheCode() throws Exception {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        WebView web = invite.findViewById(R.id.web_view_0737);
        // The URL itself is the assertion message, so a failure prints it; "Userid=1" is the
        // logged-in user's id.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("Userid=1"));
        assertTrue(((ImageView) invite.findViewById(R.id.fifth_image)).getDrawable() instanceof BitmapDrawable);
        // getJavascriptInterface returns the object the activity registered under "efw". It is
        // typed only as Object here, so codeimg is called through reflection, as the page's script
        // would call it.
        Object bridge = shadowOf(web).getJavascriptInterface("efw");
        assertNotNull("the page's efw bridge", bridge);
        bridge.getClass().getMethod("codeimg").invoke(bridge);
        // The panel becomes visible only after the bridge call has been handled, so the test waits
        // for it before clicking the panel to hide it.
        TestSupport.waitFor("the code panel", () -> invite.findViewById(R.id.right_panel).getVisibility() == View.VISIBLE);
        invite.findViewById(R.id.right_panel).performClick();
        assertEquals(View.GONE, invite.findViewById(R.id.right_panel).getVisibility());
    }

    @Test
    public void feedbackIsStored() {
        // contact_input holds the message title, as the asserts below show. Its first value has 4
        // characters, one below the 5-character minimum, so submitting only shows a toast.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.contact_input)).setText("地图找房");
        ((EditText) feedback.findViewById(R.id.content_input)).setText("希望增加地图找房");
        TestSupport.clickText(feedback.getWindow().getDecorView(), "提交");
        assertEquals("问题长度需不小于5个字符", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.contact_input)).setText("希望地图找房");
        TestSupport.clickText(feedback.getWindow().getDecorView(), "提交");
        // Exactly one record is required: a refused first submit that also stored a message would
        // make the count 2.
        TestSupport.waitFor("the feedback stored", () -> server.records("messages").size() == 1);
        JsonObject stored = server.records("messages").get(0);
        // The contact field is stored as title, the content field as content, and isshow is stored
        // as "1".
        assertEquals("希望地图找房", stored.get("title").getAsString());
        assertEquals("希望增加地图找房", stored.get("content").getAsString());
        assertEquals("1", stored.get("isshow").getAsString());
        // The screen finishes itself only after the store succeeds.
        TestSupport.waitFor("the screen closed", feedback::isFinishing);
    }

    /**
     * Waits instead of checking once, because each list fills asynchronously after a load or a tab
     * switch.
     */
    private static void shows(View screen, String text) {
        TestSupport.waitForText(screen, text);
    }
}
