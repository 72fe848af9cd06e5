/*
 * Exercises MainActivity's home tab for a logged-in user against a backend seeded from DATA. It
 * covers the dashboard panels behind infoTabLayout, their reload on pull-to-refresh, the guide
 * list's two ways of opening, the shortcut buttons, the house feeds in viewPager, the find-house
 * button's targets and the price arrows. Each test starts its own server, gets the activity from
 * loggedInMain and reaches the fragment's views through home. Navigation is read as the next
 * started intent from Robolectric's shadow, and server records are changed in place before
 * pullToRefresh to prove the screen rereads them.
 */
package com.synevia.app.efwapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.databinding.FragmentHomeBinding;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.esf.GoodEsfListActivity;
import com.synevia.app.efwapp.ui.activity.entrust.EntrustActivity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouse1Activity;
import com.synevia.app.efwapp.ui.activity.findhouse.FindHouseListActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseListActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.activity.other.AssessActivity;
import com.synevia.app.efwapp.ui.activity.other.SearchActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentListActivity;
import com.synevia.app.efwapp.ui.activity.video.VideoListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageListActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageTransactionListActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * B1–B2: the home tab of MainActivity for a logged-in user: dashboard panels, guides, shortcuts,
 * feeds; then the find-house button's branches and the price arrows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTest {
    /**
     * One findhouse demand, so the panel reads 1条售房房源, and one entrust. One price row has a rise
     * for new houses and a fall for second-hand ones. Two guides are included: one with an
     * articleid and an empty WebUrl, one with articleid 0 and a WebUrl. Each feed gets exactly one
     * sale, rent and new-house record.
     */
    static final String DATA = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"123456","roleid":"5","NickName":"小林","RCToken":"rc_1"}],
         "agents":[{"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","cus_ser_type":1}],
         "prices":[{"ID":1,"newAvgPrice":"25800","newCompareMom":"1.2","shAvgPrice":"21300","shCompareMom":"-0.5","AddDate":"2024-05-01","City":"本市"}],
         "guides":[{"articleid":701,"Title":"云栖府二期即将开盘","WebUrl":""},{"articleid":0,"Title":"二手房交易流程","WebUrl":"https://m.realty.example/guide/703"}],
         "findhouse":[{"ID":"1","UserID":"1","Housetype":"0","Area":"1","Room":"3"}],
         "entrusts":[{"ID":"1001","userid":"1","type":"0","xiaoqu":"201","villagename":"翠竹苑","loudong":"3栋","menpai":"1202","price":"260","exe_date":"2024-05-03 10:00:00"}],
         "sales":[{"ID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","Total_price":"265","Mianji":"110","Room_num":"3","Addtime":"2024-05-01 10:00:00"}],
         "rents":[{"ID":"401","Title":"梧桐里 整租两房","villagename":"梧桐里","Total_price":"3500","Mianji":"89","Room_num":"2","Addtime":"2024-05-08 11:00:00"}],
         "newhouses":[{"ID":"501","Name":"云栖府","Title":"云栖府","TotalPrice":"280","tags":"地铁沿线","Fettle":"在售","AddDate":"2024-04-01"}]}
        """;

    /** A user who agreed to the privacy terms on an earlier start and logged in. */
    static MainActivity loggedInMain() throws Exception {
        // Consent and login are both in place before the activity is built, so setup starts from
        // that state.
        TestSupport.consented();
        TestSupport.login("13800000001", "123456");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static FragmentHomeBinding home(MainActivity main) {
        // The home fragment is taken as the first fragment in the manager.
        // DataBindingUtil.getBinding returns the FragmentHomeBinding attached to its root view.
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().getFragments().get(0).getView());
    }

    static String started(MainActivity main) {
        // Each call takes the intent off the shadow's queue, so consecutive clicks are checked one
        // at a time; with nothing started it returns null.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void dashboardShowsDemandEntrustPricesGuidesAndShortcuts() throws Exception {
        backend.BackendServer server = TestSupport.server(DATA);
        MainActivity main = loggedInMain();
        FragmentHomeBinding home = home(main);
        // Demand loading marks the end of the first dashboard fetch; the tab checks below rely on
        // it.
        TestSupport.waitFor("the latest demand", () -> TestSupport.screenText(main).contains("1条售房房源"));

        TestSupport.clickText(home.infoTabLayout, "我的房子");
        TestSupport.waitFor("the entrust", () -> TestSupport.screenText(home.entrustLayout).contains("翠竹苑"));
        TestSupport.clickText(home.infoTabLayout, "无锡房价");
        String prices = TestSupport.screenText(home.wuxiPriceLayout);
        // The panel text is passed as the failure message so a mismatch shows what was displayed.
        // Both the second-hand figures (21300, 0.5) and the new-house ones (25800, 1.2) must
        // appear.
        assertTrue(prices, prices.contains("21300") && prices.contains("0.5%") && prices.contains("25800") && prices.contains("1.2%"));

        // Pull to refresh: the dashboard reads what the server has now.
        server.records("prices").get(0).addProperty("shAvgPrice", "21000");
        // With this third guide on the server, the reloaded guide list must count 3 items instead
        // of 2.
        JsonObject guide = new JsonObject();
        guide.addProperty("articleid", 702);
        guide.addProperty("Title", "五月楼市成交回暖");
        server.records("guides").add(guide);
        // A copy of the only demand doubles the findhouse records, so the refreshed panel should
        // read 2条售房房源.
        server.records("findhouse").add(server.records("findhouse").get(0).deepCopy());
        pullToRefresh(home.refreshLayout);
        // isRefreshing must also turn false, which shows the screen stops the spinner that
        // pullToRefresh turned on.
        TestSupport.waitFor("the reloaded dashboard", () -> home.guideRecyclerView.getAdapter().getItemCount() == 3
                && TestSupport.screenText(home.wuxiPriceLayout).contains("21000") && !home.refreshLayout.isRefreshing());
        TestSupport.clickText(home.infoTabLayout, "帮我找房");
        TestSupport.waitFor("the reloaded demand", () -> TestSupport.screenText(main).contains("2条售房房源"));

        // Articleid 701 with an empty WebUrl opens NewsDetailActivity, with the id passed as the
        // string "701".
        TestSupport.clickText(home.guideRecyclerView, "云栖府二期即将开盘");
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("701", article.getStringExtra("articleId"));
        // Articleid 0 with a WebUrl opens WebViewActivity, with that address in the "url" extra.
        TestSupport.clickText(home.guideRecyclerView, "二手房交易流程");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.realty.example/guide/703", web.getStringExtra("url"));

        // With a demand on file, the button opens the demand list for sales. Once the demand is
        // gone it opens the wizard instead, as the later test shows.
        home.btnFindHouse.performClick();
        Intent find = shadowOf(main).getNextStartedActivity();
        assertEquals(FindHouseListActivity.class.getName(), find.getComponent().getClassName());
        assertTrue(find.getBooleanExtra("isSale", false));

        home.searchText.performClick();
        assertEquals(SearchActivity.class.getName(), started(main));
        // The VR button reuses the second-hand list, narrowed by the hasvr extra.
        home.btnWxVr.performClick();
        Intent vr = shadowOf(main).getNextStartedActivity();
        assertEquals(EsfListActivity.class.getName(), vr.getComponent().getClassName());
        assertTrue(vr.getBooleanExtra("hasvr", false));
        // Pairs of shortcut view and the activity it must start. The loop clicks each in turn and
        // consumes its intent before the next click.
        Object[][] shortcuts = {{home.btnNewHouse, NewHouseListActivity.class}, {home.btnSecondHand, EsfListActivity.class},
                {home.btnRent, RentListActivity.class}, {home.btnXiaoqu, VillageListActivity.class},
                {home.btnXiaoqujiaoyi, VillageTransactionListActivity.class}, {home.btnAssessment, AssessActivity.class},
                {home.btnGoodHouse, GoodEsfListActivity.class}};
        for (Object[] s : shortcuts) {
            ((View) s[0]).performClick();
            assertEquals(((Class<?>) s[1]).getName(), started(main));
        }
    }

    @Test
    public void feedsListSalesRentsAndNewHousesAndOpenTheirDetails() throws Exception {
        TestSupport.server(DATA);
        MainActivity main = loggedInMain();
        FragmentHomeBinding home = home(main);
        String[] rows = {"翠竹苑 精装三房", "梧桐里 整租两房", "云栖府"};
        Class<?>[] details = {EsfDetailActivity.class, RentDetailActivity.class, NewHouseDetailActivity.class};
        String[] ids = {"301", "401", "501"};
        // Pages 0 to 2 are the sale, rent and new-house feeds, matched by index with rows, details
        // and ids; for example, page 1 expects RentDetailActivity with id "401".
        for (int page = 0; page < 3; page++) {
            home.viewPager.setCurrentItem(page);
            // Each page's view is reached through the adapter's getItem for that index.
            View pageView = ((androidx.fragment.app.FragmentPagerAdapter) home.viewPager.getAdapter()).getItem(page).getView();
            RecyclerView list = pageView.findViewById(R.id.recycler_view);
            String row = rows[page];
            // Waits until the list is non-empty, then asserts exactly one row, since each feed has
            // one seeded record.
            TestSupport.waitFor(row, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            assertEquals(1, list.getAdapter().getItemCount());
            // The list is laid out at a fixed size first so that its rows exist as child views
            // that can be found and clicked.
            TestSupport.clickText(layout(list), row);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(details[page].getName(), next.getComponent().getClassName());
            assertEquals(ids[page], next.getStringExtra("id"));
        }
        // The fourth tab is the video feed: touching it opens the video list.
        View videoTab = home.houseTabLayout.getTabAt(3).view;
        // A raw ACTION_DOWN is dispatched rather than a click, so the tab's touch handling is what
        // starts the video list.
        videoTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(VideoListActivity.class.getName(), started(main));
    }

    @Test
    public void findHouseButtonOpensTheWizardOnceTheDemandIsGoneAndEntrustingOnMyHouseTab() throws Exception {
        backend.BackendServer server = TestSupport.server(DATA);
        MainActivity main = loggedInMain();
        FragmentHomeBinding home = home(main);
        // The demand panel must be showing before the demand is removed, so the fallback is a real
        // change.
        TestSupport.waitFor("the latest demand", () -> TestSupport.screenText(main).contains("1条售房房源"));

        // The demand is closed on the server: after a refresh the panel and the button fall back to the wizard.
        server.records("findhouse").clear();
        pullToRefresh(home.refreshLayout);
        TestSupport.waitFor("the default panel", () -> home.defaultLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.latestHouseLayout.getVisibility());
        home.btnFindHouse.performClick();
        // Without a demand, the find-house button opens the first step of the wizard.
        assertEquals(FindHouse1Activity.class.getName(), started(main));

        // On the 我的房子 tab the same button opens EntrustActivity instead.
        TestSupport.clickText(home.infoTabLayout, "我的房子");
        home.btnFindHouse.performClick();
        assertEquals(EntrustActivity.class.getName(), started(main));
    }

    @Test
    public void priceArrowsShowTheDirectionAndHideWhenFlat() throws Exception {
        // The second-hand change becomes exactly 0, so that arrow should be hidden, while the
        // new-house change stays at 1.2.
        backend.BackendServer server = TestSupport.server(DATA.replace("\"shCompareMom\":\"-0.5\"", "\"shCompareMom\":\"0\""));
        MainActivity main = loggedInMain();
        FragmentHomeBinding home = home(main);
        TestSupport.clickText(home.infoTabLayout, "无锡房价");
        TestSupport.waitFor("the prices", () -> TestSupport.screenText(home.wuxiPriceLayout).contains("25800"));
        // A zero change gives INVISIBLE rather than GONE, so the arrow keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, home.esfPriceArrow.getVisibility());
        // A positive change, here 1.2, shows the up icon; this is checked by the resource the
        // drawable was created from.
        assertEquals(R.mipmap.price_up_icon, shadowOf(home.newHousePriceArrow.getDrawable()).getCreatedFromResId());

        // A month later second-hand prices fall: the refreshed panel shows the down arrow.
        server.records("prices").get(0).addProperty("shCompareMom", "-0.8");
        pullToRefresh(home.refreshLayout);
        // The panel shows 0.8%, the magnitude of the new -0.8.
        TestSupport.waitFor("the fall", () -> TestSupport.screenText(home.wuxiPriceLayout).contains("0.8%"));
        assertEquals(View.VISIBLE, home.esfPriceArrow.getVisibility());
        assertEquals(R.mipmap.price_down_icon, shadowOf(home.esfPriceArrow.getDrawable()).getCreatedFromResId());
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920 pixels, so a list that is never drawn
     * still creates its rows. Returns the same view so it can be passed straight to a finder.
     */
    static View layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * Pull-to-refresh as it ends on a device: the spinner shows and the layout calls its listener
     * (the spinner's animation, which calls it on a device, never draws here).
     */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is kept only in this private field of SwipeRefreshLayout; if the library
        // has no field by this name, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so a later isRefreshing() of false shows the screen
        // turned it off after reloading.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
