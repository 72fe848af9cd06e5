/*
 * Robolectric tests for the video house grid in VideoListActivity and the vertical feed in
 * TikTokActivity, run against a backend seeded by data(). videoList builds the grid and waits for
 * its first page. openFeedAt clicks one grid row, checks that the feed was started, registers
 * every video URL with ShadowMediaPlayer and builds the feed from the recorded Intent. The feed's
 * houses are read back through App.getHouseList(), and pages exposes the pager's inner list so a
 * test can reach the current page's views.
 */
package com.synevia.app.efwapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.video.TikTokActivity;
import com.synevia.app.efwapp.ui.activity.video.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import xyz.doikki.videoplayer.player.VideoView;

/** G1–G3: the video house list, the vertical video feed and sharing a video house; then the feed's paging and a failed share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VideoTest {
    /** Twelve houses with a video (prices 201..212万, the cheapest listed latest) and one without. */
    static String data() {
        // House i gets ID 300+i and day of month 13-i, so i=1 gives ID 301, the newest, and i=12
        // gives ID 312, the oldest. Every entry ends with a comma, which is why the video-less
        // record must be appended last to close the array.
        StringBuilder sales = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            sales.append(String.format("{\"ID\":\"%d\",\"Title\":\"视频房源%d\",\"villagename\":\"翠竹苑\",\"Total_price\":\"%d\",\"AvgPrice\":\"20000\","
                    + "\"Mianji\":\"100\",\"Room_num\":\"3\",\"living_room_num\":\"2\",\"Addtime\":\"2024-05-%02d 10:00:00\",\"dy_video\":\"%s\","
                    + "\"Realname\":\"陈晓东\",\"Mobile\":\"13700000101\",\"bindnum\":\"800101\"},", 300 + i, i, 200 + i, 13 - i, video(i)));
        }
        sales.append("{\"ID\":\"399\",\"Title\":\"没有视频\",\"villagename\":\"梧桐里\",\"Total_price\":\"500\",\"Addtime\":\"2024-06-01 10:00:00\",\"dy_video\":\"\"}");
        return "{\"agents\":[{\"ERPUserID\":\"101\",\"Realname\":\"陈晓东\",\"Mobile\":\"13700000101\"}],\"sales\":[" + sales + "]}";
    }

    /**
     * The URL is keyed by house ID, so the string written into data() is exactly the one
     * registered with the shadow player.
     */
    static String video(int i) {
        return "https://video.example/house/" + (300 + i) + ".mp4";
    }

    static TikTokActivity openFeedAt(VideoListActivity list, int position) {
        RecyclerView grid = list.findViewById(R.id.content_view);
        // A grid child's index equals its adapter position only while the grid sits at its top.
        // The h2000dp screen keeps rows laid out up to the index 8 used below.
        grid.getChildAt(position).performClick();
        Intent feed = shadowOf(list).getNextStartedActivity();
        assertEquals(TikTokActivity.class.getName(), feed.getComponent().getClassName());
        // Each MediaInfo gives a duration of 30000 ms and no preparation delay. Registering before
        // the feed is built lets the player it starts prepare these sources.
        for (int i = 1; i <= 12; i++) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video(i)), new ShadowMediaPlayer.MediaInfo(30000, 0));
        return Robolectric.buildActivity(TikTokActivity.class, feed).setup().get();
    }

    /** The feed's pages: ViewPager2's own list. */
    static RecyclerView pages(TikTokActivity feed) {
        // ViewPager2 holds its pages in a RecyclerView, which is its first child.
        return (RecyclerView) ((ViewPager2) feed.findViewById(R.id.vp)).getChildAt(0);
    }

    static VideoListActivity videoList() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.content_view);
        TestSupport.waitFor("the video houses", () -> grid.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void listsVideoHousesTenAPageSortsByPriceAndOpensTheFeed() throws Exception {
        TestSupport.server(data());
        VideoListActivity list = videoList();
        RecyclerView grid = list.findViewById(R.id.content_view);
        assertEquals(10, grid.getAdapter().getItemCount());
        String screen = TestSupport.screenText(list);
        // startsWith at the index of the first title checks that the first title shown is exactly
        // house 1, not house 10, 11 or 12, whose titles share that prefix. A page holds ten, so
        // house 11 is absent, and the house without a video is never listed.
        assertTrue(screen, screen.startsWith("视频房源1\n", screen.indexOf("视频房源")) && screen.contains("视频房源10")
                && !screen.contains("视频房源11") && !screen.contains("没有视频"));

        TestSupport.clickText(list.getWindow().getDecorView(), list.getString(R.string.lay_filter_sort));
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.clickText(sort.getContentView(), "售价由高到低");
        // Descending price puts house 12, price 212, first.
        TestSupport.waitFor("the houses by price", () -> TestSupport.screenText(grid).startsWith("视频房源12"));

        // After the sort, position 1 is house 11. The feed starts with the ten loaded houses and
        // gets the index and the query map whose orderby it keeps for later pages.
        TikTokActivity feed = openFeedAt(list, 1);
        assertEquals(10, App.getHouseList().size());
        assertEquals("视频房源11", App.getHouseList().get(1).getTitle());
        Intent intent = feed.getIntent();
        assertEquals(1, intent.getIntExtra("index", -1));
        assertEquals("Total_price desc", ((Map<?, ?>) intent.getSerializableExtra("map")).get("orderby"));
    }

    @Test
    public void feedPlaysPausesOnTapAndOpensTheDetail() throws Exception {
        TestSupport.server(data());
        TikTokActivity feed = openFeedAt(videoList(), 0);
        RecyclerView pages = pages(feed);
        View page = pages.getChildAt(0);
        String text = TestSupport.screenText(page);
        // Row 0 is house 301, with 3 rooms, 2 living rooms and price 201, followed by the four
        // actions in this order.
        assertTrue(text, text.contains("翠竹苑 3室2厅") && text.contains("201万") && text.contains("详情\n私聊\n电话\n分享"));
        VideoView player = (VideoView) ((android.view.ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        TestSupport.waitFor("the video to play", () -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);

        // Tapping the video pauses it at once, with no wait, and shows the pause icon.
        page.findViewById(R.id.tiktok_video_view).performClick();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tiktok_icon).getVisibility());

        page.findViewById(R.id.tiktok_first_action).performClick();
        Intent detail = shadowOf(feed).getNextStartedActivity();
        assertEquals(EsfDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("id"));
    }

    @Test
    public void shareFetchesTheLinkAndShowsTheShareSheet() throws Exception {
        TestSupport.server(data());
        TikTokActivity feed = openFeedAt(videoList(), 0);
        RecyclerView pages = pages(feed);
        pages.getChildAt(0).findViewById(R.id.tiktok_fourth_action).performClick();
        // The sheet appears only after the link request answers, so the test waits for a latest
        // popup that exists and is showing.
        TestSupport.waitFor("the share sheet", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        String sheet = TestSupport.screenText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(sheet, sheet.contains("朋友圈") && sheet.contains("微信好友") && sheet.contains("取消"));
    }

    @Test
    public void playingTheSecondToLastVideoLoadsTheNextPageInTheSameOrder() throws Exception {
        backend.BackendServer server = TestSupport.server(data());
        VideoListActivity list = videoList();
        TestSupport.clickText(list.getWindow().getDecorView(), list.getString(R.string.lay_filter_sort));
        TestSupport.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "售价由高到低");
        TestSupport.waitFor("the houses by price", () -> TestSupport.screenText(list.findViewById(R.id.content_view)).startsWith("视频房源12"));

        // The first try at page 2 fails; swiping away and back to the second-to-last video asks for page 2 again.
        int[] tries = {0};
        // While registered, this context takes SaleList requests, counts them and answers 500. The
        // length of -1 sends no body.
        com.sun.net.httpserver.HttpContext failing = server.httpServer().createContext("/efwapp/sales/SaleList", ex -> {
            tries[0]++;
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        // After the descending sort, grid row 8 is house 4, the second-to-last of the ten loaded,
        // and opening it asks for page 2 at once.
        ViewPager2 pager = openFeedAt(list, 8).findViewById(R.id.vp);
        TestSupport.waitFor("the failed page", () -> tries[0] == 1 && ShadowToast.getTextOfLatestToast() != null);
        server.httpServer().removeContext(failing);
        // Once the context is removed, requests reach the normal handler again. Moving to item 9,
        // idling the main looper so that change is handled, and returning to 8 makes the feed ask
        // again.
        pager.setCurrentItem(9, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pager.setCurrentItem(8, false);
        // Twelve is ten plus the two video houses that remain, still in descending price, so house
        // 2 comes before house 1 and the video-less house stays out.
        TestSupport.waitFor("the second page", () -> App.getHouseList().size() == 12);
        assertEquals("视频房源2", App.getHouseList().get(10).getTitle());
        assertEquals("视频房源1", App.getHouseList().get(11).getTitle());
    }

    @Test
    public void sharingAHouseTheServerNoLongerHasShowsItsMessage() throws Exception {
        backend.BackendServer server = TestSupport.server(data());
        TikTokActivity feed = openFeedAt(videoList(), 0);
        // House 301 is deleted after the feed opened, so the share request finds nothing. The
        // toast must carry the expected text and no sheet may be showing.
        server.records("sales").removeIf(h -> h.get("ID").getAsString().equals("301"));
        RecyclerView pages = pages(feed);
        pages.getChildAt(0).findViewById(R.id.tiktok_fourth_action).performClick();
        TestSupport.waitFor("the message", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet == null || !sheet.isShowing());
    }
}
