/*
 * Exercises the owner's house list and the six-page tracking screen of one house against a server
 * seeded from DATA, logged in as user 1. Helpers open the tracking screen, switch its pager to a
 * page and wait for text on it, read chart points and tap banner slides. Each test therefore
 * drives the real screens and checks their text, their chart values and the intents they start.
 * Intents are taken one at a time from the activity shadow, so every check consumes the start it
 * expects, and the retry test changes the server's records mid-test.
 */
package com.synevia.app.efwapp.myhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonParser;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.databinding.FragmentDetailBinding;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.chat.ConversationActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.VideoActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.myhouse.MyHouseActivity;
import com.synevia.app.efwapp.ui.activity.myhouse.MyHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Arrays;

/** T1, T2: the owner's houses kept in the agency's ERP, and the tracking pages of one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyHouseTest {
    /** House 1101 is the user's, with a record of everything; 1102 is someone else's, in a village with nothing yet. */
    static final String DATA = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"123456","roleid":"5","NickName":"小林","RCToken":"rc_1"}],
         "houses":[{"id":"1101","house_id":"1101","userid":"1","status_name":"委托中","house_dic":"1201","lpzd":"翠竹苑","area":"110",
           "total_price":"265","unit_price":"24090","room_num":"3","living_room_num":"2","orientation_name":"南北","hdic_streetname":"翠竹路",
           "owner_username":"林小雨","Fast_Username":"陈晓东","Fast_phone":"13700000101","create_date":"2024-04-20 10:00:00","ShareCt":"3",
           "house_tags":"满五唯一,,0,近地铁","vr_web_url":"https://vr.example/1101","vo_FileName":"https://video.example/1101.mp4",
           "PicList":[{"file_path":"pics/room.jpg"}],"HPicList":[{"file_path":"pics/plan.jpg","isHxt":true}],
           "contract":[{"flow_name":"签订委托","is_over":true,"over_date":"2024-04-20"},{"flow_name":"实勘拍照","is_over":false,"over_date":""}],
           "sees":[{"ce_name":"张先生","ceo_name":"陈晓东","see_date":"2024-05-01"},{"ce_name":"李女士","ceo_name":"陈晓东","see_date":"%s"}],
           "chengjiao":[{"id":"1","cjsj":"2024-03-10","xqname":"翠竹苑","fwcx":"南","fwhx_s":"3","fwhx_t":"2","jzmj":"108","dealTotalPrice":"255","price":"23611"}],
           "dt_chang":[{"id":"1","plan_dic_name":"朋友圈推广","start_date":"2024-04-25","file_path":""}]},
          {"id":"1102","house_id":"1102","userid":"7","status_name":"委托中","house_dic":"1202","lpzd":"梧桐里","total_price":"210"}],
         "housedics":[{"id":"1201","name":"翠竹苑","villageid":"201","averagePrice":"21500","property_type_name":"住宅","street_name":"翠竹路","years_id":"2008",
           "HouseDicPrice":[{"averagePrice":21500,"yearMonth":"2024-04-01T00:00:00"},{"averagePrice":21200,"yearMonth":"2024-03-01T00:00:00"}]},
          {"id":"1202","name":"梧桐里","villageid":"202","averagePrice":"18600","HouseDicPrice":[]}],
         "tracks":[{"ContentID":"1101"},{"ContentID":"1101"},{"ContentID":"1101"},{"ContentID":"1101"}],
         "sales":[{"ID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","villageid":"201","Total_price":"265","Addtime":"2024-05-01 10:00:00"}],
         "rents":[{"ID":"401","Title":"翠竹苑 整租两房","villagename":"翠竹苑","villageid":"201","Total_price":"3500","Addtime":"2024-05-01 10:00:00"}]}
        """.formatted(LocalDate.now());

    /** The tracking screen of a house, as the list opens it, for the logged-in owner. */
    private static MyHouseDetailActivity detail(String id) throws Exception {
        // Each call reseeds the server and logs in again, so every test starting here sees
        // unchanged DATA; the intent carries only the house id, as the list passes it.
        TestSupport.server(DATA);
        TestSupport.login("13800000001", "123456");
        return Robolectric.buildActivity(MyHouseDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    /** Selects page i of the tracking screen and waits until it shows text; returns the page's view. */
    private static View page(Activity activity, int i, String text) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Switching without a smooth scroll changes the page at once, but its content still loads
        // asynchronously, hence the wait below.
        pager.setCurrentItem(i, false);
        // The view comes from the fragment the adapter gives for position i, so the text search
        // covers that page and not the whole screen.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        TestSupport.waitFor("page " + i + " showing " + text, () -> TestSupport.findText(view, text) != null);
        return view;
    }

    private static void assertShows(View view, String... texts) {
        String screen = TestSupport.screenText(view);
        // The failure message carries the whole page text, so a miss shows what was on screen.
        for (String text : texts) assertTrue(text + " in\n" + screen, screen.contains(text));
    }

    private static Intent started(Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Comparing class names with null allowed turns "nothing started" into an assertion
        // failure naming the expected screen instead of a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** The points of a chart's first line or bar set, as "x:y". */
    private static String points(Chart<?> chart) {
        StringBuilder out = new StringBuilder();
        // Only data set 0 is read, and x and y are cast to int, so a bar at x 1 with value 4
        // prints as "1:4".
        for (Entry e : ((DataSet<?>) chart.getData().getDataSetByIndex(0)).getValues()) {
            out.append(out.length() > 0 ? " " : "").append((int) e.getX()).append(':').append((int) e.getY());
        }
        return out.toString();
    }

    /** Taps slide i of a banner (its pages loop, so slide i sits at item i + 1). */
    private static void tapSlide(Banner banner, int i) {
        banner.setCurrentItem(i + 1, false);
        // Idling the main looper lets the pager lay out item i + 1 before its view holder is
        // looked up below.
        shadowOf(Looper.getMainLooper()).idle();
        // The ViewPager2's first child is its internal RecyclerView, which holds the slide views.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        slides.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
    }

    /** T1 */
    @Test
    public void listsMyHousesAndOpensOne() throws Exception {
        TestSupport.server(DATA);
        UserInfoStore.setLoginPrivacy(1);
        // The login privacy flag and the IM manager are set up before MainActivity is built, so
        // the main screen starts with both in place.
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 3 of the main screen holds ll_me_my_house, whose tap starts the house list.
        main.switchPage(3);
        main.findViewById(R.id.ll_me_my_house).performClick();
        MyHouseActivity list = Robolectric.buildActivity(MyHouseActivity.class, started(main, MyHouseActivity.class)).setup().get();

        RecyclerView rows = list.findViewById(R.id.content_view);
        TestSupport.waitFor("my houses", () -> TestSupport.findText(rows, "翠竹苑") != null);
        // DATA has two houses, but only 1101 has userid 1, the logged-in user; 1102 belongs to
        // user 7 and must not be listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row joins room_num 3, living_room_num 2, area 110, orientation_name and
        // hdic_streetname with " · ", and total_price 265 is shown in 万.
        assertShows(rows, "3室2厅 · 110㎡ · 南北 · 翠竹路", "委托中", "265万");
        TestSupport.clickText(rows, "翠竹苑");
        assertEquals("1101", started(list, MyHouseDetailActivity.class).getStringExtra("id"));
    }

    /** T2 */
    @Test
    public void tracksPromotionViewingsDealsPriceServicesAndDetail() throws Exception {
        MyHouseDetailActivity activity = detail("1101");
        assertShows(page(activity, 0, "朋友圈推广"), "投放时间：", "2024-04-25");
        // One viewing is dated today through formatted(LocalDate.now()) and the other has a fixed
        // past date, so the last-7-days count is 1 and the total is 2 on whatever day the test
        // runs.
        assertShows(page(activity, 1, "张先生"), "1\n近7天带看\n2\n累计带看", "陈晓东", "2024-05-01", "李女士");
        // The deal line joins fwhx_s 3, fwhx_t 2, jzmj 108 and fwcx with " | ", and dealTotalPrice
        // and price give the 万 and 元/㎡ figures.
        assertShows(page(activity, 2, "成交日期 2024-03"), "翠竹苑", "3室2厅 | 108㎡ | 南", "255万", "23611元/㎡");

        View price = page(activity, 3, "翠竹苑");
        // The summary comes from housedic 1201 (property_type_name, years_id 2008, street_name),
        // and the one rent and one sale in village 201 give both counts of 1.
        assertShows(price, "住宅/2008年建成/翠竹路", "21500元/㎡", "1\n在租", "1\n在售");
        // first_layout starts the rent list and second_layout the sale list; each list is built
        // from the intent the price page started and must show the village's only record.
        price.findViewById(R.id.first_layout).performClick();
        RentListActivity rents = Robolectric.buildActivity(RentListActivity.class, started(activity, RentListActivity.class)).setup().get();
        TestSupport.waitFor("the village's rent", () -> TestSupport.findText(rents.findViewById(R.id.content_view), "翠竹苑 整租两房") != null);
        price.findViewById(R.id.second_layout).performClick();
        EsfListActivity sales = Robolectric.buildActivity(EsfListActivity.class, started(activity, EsfListActivity.class)).setup().get();
        TestSupport.waitFor("the village's sale", () -> TestSupport.findText(sales.findViewById(R.id.content_view), "翠竹苑 精装三房") != null);

        // A finished step (is_over true) shows its completion date, while the unfinished one shows
        // only its name.
        assertShows(page(activity, 4, "签订委托"), "已完成  完成日期：2024-04-20", "实勘拍照");

        View detail = page(activity, 5, "翠竹苑");
        assertShows(detail, "委托中", "265万", "陈晓东");
        // img_phone_one dials Fast_phone as a tel: URI with ACTION_DIAL; linear_bottom then opens
        // a chat whose targetId is that phone and whose title is Fast_Username.
        detail.findViewById(R.id.img_phone_one).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000101", dial.getDataString());
        detail.findViewById(R.id.linear_bottom).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // The chat intent is checked through the package manager rather than an explicit
        // component, so resolveActivity tells which screen would handle it.
        assertEquals(ConversationActivity.class.getName(), chat.resolveActivity(activity.getPackageManager()).getClassName());
        assertEquals("13700000101", chat.getData().getQueryParameter("targetId"));
        assertEquals("陈晓东", chat.getData().getQueryParameter("title"));
    }

    /** The price line runs oldest to newest (the server sends it newest first); the bars are shares, views, viewings. */
    @Test
    public void chartsShowTheHousesNumbers() throws Exception {
        MyHouseDetailActivity activity = detail("1101");
        Chart<?> bars = page(activity, 0, "朋友圈推广").findViewById(R.id.bar_chart);
        // The bars are ShareCt 3, the four tracks whose ContentID is 1101, and the two viewings,
        // giving "0:3 1:4 2:2"; the formatter at x 2 gives the viewings bar's label.
        assertEquals("0:3 1:4 2:2", points(bars));
        assertEquals("带看数", bars.getXAxis().getValueFormatter().getFormattedValue(2));

        Chart<?> line = page(activity, 3, "翠竹苑").findViewById(R.id.price_chart);
        assertEquals(View.VISIBLE, line.getVisibility());
        // HouseDicPrice lists 21500 before 21200, so once reversed to oldest first x 0 is 21200
        // and x 1 is 21500, and each x label is the month of its entry.
        assertEquals("0:21200 1:21500", points(line));
        assertEquals("3月", line.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals("4月", line.getXAxis().getValueFormatter().getFormattedValue(1));
    }

    /** A house with no promotion, viewings, deals, price history or houses around shows empty pages and opens no list. */
    @Test
    public void houseWithNoRecordsShowsEmptyPages() throws Exception {
        MyHouseDetailActivity activity = detail("1102");
        View spread = page(activity, 0, "网站推广");
        Chart<?> bars = spread.findViewById(R.id.bar_chart);
        // House 1102 has no ShareCt, tracks or viewings, so every bar is 0, but the data still
        // arrives asynchronously, hence the wait before reading points.
        TestSupport.waitFor("the promotion counts", () -> bars.getData() != null);
        assertEquals("0:0 1:0 2:0", points(bars));
        // House 1102 has no dt_chang records, and top_container is hidden for it.
        assertEquals(View.GONE, spread.findViewById(R.id.top_container).getVisibility());
        page(activity, 1, "暂无数据");
        page(activity, 2, "暂无数据");
        View price = page(activity, 3, "梧桐里");
        assertShows(price, "0\n在租", "0\n在售");
        // Housedic 1202 has an empty HouseDicPrice, so the chart is gone; village 202 has no rents
        // or sales, so both counts are 0 and neither tap starts a list.
        assertEquals(View.GONE, price.findViewById(R.id.price_chart).getVisibility());
        price.findViewById(R.id.first_layout).performClick();
        price.findViewById(R.id.second_layout).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The detail's banner puts the VR and video slides before the pictures (rooms, then plans); tags drop blanks and "0". */
    @Test
    public void detailBannerOpensVrVideoAndPicturesInOrder() throws Exception {
        MyHouseDetailActivity activity = detail("1101");
        View detail = page(activity, 5, "翠竹苑");
        // The tag view is reached through the page's data binding rather than by id.
        View tags = ((FragmentDetailBinding) DataBindingUtil.getBinding(detail)).tagView;
        // house_tags splits on commas into four parts; the empty part and "0" are dropped, leaving
        // two tags.
        assertShows(tags, "满五唯一", "近地铁");
        assertNull(TestSupport.findText(tags, "0"));
        Banner banner = detail.findViewById(R.id.banner);
        // Four slides: VR from vr_web_url, video from vo_FileName, then one PicList picture and
        // one HPicList plan.
        assertEquals(4, banner.getRealCount());

        tapSlide(banner, 0);
        assertEquals("https://vr.example/1101", started(activity, WebViewActivity.class).getStringExtra("url"));
        tapSlide(banner, 1);
        assertEquals("https://video.example/1101.mp4", started(activity, VideoActivity.class).getStringExtra("video"));
        // Slide 3 is the second picture after the VR and video slides, so the viewer opens at
        // position 1 of a list holding rooms, then plans.
        tapSlide(banner, 3);
        Intent pictures = started(activity, ShowPicturesActivity.class);
        assertEquals(1, pictures.getIntExtra("position", -1));
        assertEquals(Arrays.asList("pics/room.jpg", "pics/plan.jpg"), pictures.getStringArrayListExtra("urlList"));
    }

    /** A house the server doesn't know shows the server's message with a retry, which loads it once it is there. */
    @Test
    public void unknownHouseShowsTheMessageAndRetryLoadsIt() throws Exception {
        backend.BackendServer server = TestSupport.server(DATA);
        TestSupport.login("13800000001", "123456");
        // Id 1103 is in no record, so the server answers with its message and the pages show a
        // retry.
        MyHouseDetailActivity activity = Robolectric.buildActivity(MyHouseDetailActivity.class, new Intent().putExtra("id", "1103")).setup().get();
        page(activity, 0, "重试");
        View detail = page(activity, 5, "重试");
        assertShows(detail, "暂无数据");
        // With no house loaded, the phone button starts nothing.
        detail.findViewById(R.id.img_phone_one).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The record is added to the running server's houses, so the same server answers the retry
        // with the new house.
        server.records("houses").add(JsonParser.parseString(
                "{\"id\":\"1103\",\"house_id\":\"1103\",\"userid\":\"1\",\"status_name\":\"待审核\",\"lpzd\":\"湖畔花园\",\"total_price\":\"320\"}").getAsJsonObject());
        // The retry reloads the detail, which then shows the added record's status_name and
        // total_price.
        TestSupport.clickText(detail, "重试");
        TestSupport.waitFor("the house", () -> TestSupport.findText(detail, "湖畔花园") != null);
        assertShows(detail, "待审核", "320万");
    }
}
