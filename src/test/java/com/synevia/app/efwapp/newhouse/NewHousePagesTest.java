/*
 * Checks three screens of project 501 against the test backend seeded with NewHouseData.JSON: its
 * photo albums, its room types and its dynamics. Each test starts the server, builds the activity
 * with the id extra and waits for tabs or rows to appear. It then checks the tab titles through
 * the tabs helper, or follows a click by reading the intent it started. For a room type, the next
 * activity is built from that same intent. The tall screen qualifier gives the lists room to lay
 * out the rows that the child counts and clicks look at.
 */
package com.synevia.app.efwapp.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.DynamicListActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.MoreRoomActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHousePicsActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseRoomDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** E6-E8: a project's photo albums, its room types and its dynamics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NewHousePagesTest {
    /**
     * Joins the tab titles with single spaces and no leading space, e.g. three tabs give "全部(2)
     * 效果图(1) 实景图(1)", each title carrying a count in brackets.
     */
    private static String tabs(TabLayout tabs) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) out.append(out.length() > 0 ? " " : "").append(tabs.getTabAt(i).getText());
        return out.toString();
    }

    /** E6 */
    @Test
    public void showsAlbumsByCategory() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        Intent intent = new Intent().putExtra("id", "501");
        NewHousePicsActivity activity = Robolectric.buildActivity(NewHousePicsActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        TestSupport.waitFor("the albums", () -> tabs.getTabCount() > 0);
        assertEquals("全部(2) 效果图(1) 实景图(1)", tabs(tabs));
    }

    /** E6: a project with a single photo shows it under its category. */
    @Test
    public void showsAnAlbumOfOnePhoto() throws Exception {
        // String.replace matches literally, so it drops the single 实景图 photo of project 501 only
        // when the text is exactly as written. Otherwise the data stays unchanged and the tab
        // check below fails.
        TestSupport.server(NewHouseData.JSON.replace(",{\"NHID\":\"501\",\"NHType\":\"2\",\"typename\":\"实景图\",\"FileName\":\"\",\"Title\":\"售楼处\"}", ""));
        Intent intent = new Intent().putExtra("id", "501");
        NewHousePicsActivity activity = Robolectric.buildActivity(NewHousePicsActivity.class, intent).setup().get();
        RecyclerView pictures = activity.findViewById(R.id.recycler_view);
        TestSupport.waitFor("the photo", () -> pictures.getChildCount() == 2);
        // Draws the laid-out list into a bitmap of its own size so the rows' drawing code runs.
        // Bitmap.createBitmap throws on a zero width or height, so the list must already be
        // measured.
        pictures.draw(new Canvas(Bitmap.createBitmap(pictures.getWidth(), pictures.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals("全部(1) 效果图(1)", tabs(activity.findViewById(R.id.tab_layout)));
    }

    /** E7 */
    @Test
    public void listsRoomTypesAndOpensOne() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        MoreRoomActivity rooms = Robolectric.buildActivity(MoreRoomActivity.class, new Intent().putExtra("id", "501")).setup().get();
        TabLayout tabs = rooms.findViewById(R.id.tab_layout);
        TestSupport.waitFor("the room tabs", () -> tabs.getTabCount() > 0);
        assertEquals("3室(1)", tabs(tabs));
        TestSupport.waitFor("the room types", () -> TestSupport.findText(rooms.getWindow().getDecorView(), "A户型") != null);

        Intent intent = new Intent().putExtra("id", "501").putExtra("name", "云栖府");
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        RecyclerView roomTypes = detail.findViewById(R.id.rv_room_types);
        TestSupport.waitFor("the project's room types", () -> roomTypes.getChildCount() > 0);
        roomTypes.getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewHouseRoomDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        assertEquals("601", next.getStringExtra("roomId"));
        // The room screen is built from the intent the click started, so it receives the same id
        // and roomId extras.
        NewHouseRoomDetailActivity room = Robolectric.buildActivity(NewHouseRoomDetailActivity.class, next).setup().get();
        TestSupport.waitFor("the room type", () -> TestSupport.findText(room.getWindow().getDecorView(), "286万") != null);
        String screen = TestSupport.screenText(room);
        assertTrue(screen, screen.contains("A户型"));
    }

    /** E8 */
    @Test
    public void listsDynamicsAndOpensOne() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        DynamicListActivity activity = Robolectric.buildActivity(DynamicListActivity.class, new Intent().putExtra("id", "501")).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the dynamics", () -> list.getChildCount() > 0);
        assertTrue(TestSupport.screenText(activity).contains("云栖府二期即将开盘"));
        TestSupport.clickText(list, "云栖府二期即将开盘");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // A dynamic opens the generic news detail screen, which is told the article through
        // articleId and gets its heading from the title extra.
        assertEquals("动态详情", next.getStringExtra("title"));
        assertEquals("701", next.getStringExtra("articleId"));
    }
}
