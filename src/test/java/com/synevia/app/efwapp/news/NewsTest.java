/*
 * Robolectric tests that drive the news tab of MainActivity, the news search screen and the
 * article screen against a local backend seeded with the articles in DATA. Every test starts that
 * backend with TestSupport.server before building any activity. Each test then waits with
 * TestSupport.waitFor for every asynchronous load before it asserts. Navigation is checked through
 * the Intent recorded by shadowOf(...).getNextStartedActivity(), and the search test builds
 * NewsSearchActivity from that Intent.
 */
package com.synevia.app.efwapp.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.databinding.ActivityMainBinding;
import com.synevia.app.efwapp.databinding.FragmentNewsBinding;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** M1–M3: the news tab by category, news search and reading an article; then the view count and where search is offered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsTest {
    /**
     * Articles 702 and 703 share ClassID 6 while 701 alone has ClassID 48, so a category page
     * holds two rows or one. Only 702's title contains the word typed in the search test. 701's
     * ViewNum of 120 is the count the view test expects to become 121.
     */
    static final String DATA = """
        {"news":[
          {"ArticleID":"701","ClassID":"48","Title":"云栖府二期即将开盘","summary":"二期推出两百套房源","AddDate":"2024-05-10","ViewNum":"120","Img":""},
          {"ArticleID":"702","ClassID":"6","Title":"五月楼市成交回暖","summary":"本月新房成交环比上涨","AddDate":"2024-05-20","ViewNum":"88","Img":""},
          {"ArticleID":"703","ClassID":"6","Title":"公积金政策调整","summary":"首套房贷款额度提高","AddDate":"2024-05-12","ViewNum":"41","Img":""}]}
        """;

    /**
     * Consent is recorded before MainActivity is built, and page 1 is selected so the news
     * fragment exists. The wait's condition is already true, so it ends at its first check, and
     * callers wait for their own data afterwards.
     */
    static MainActivity newsTab() {
        TestSupport.consented();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchPage(1);
        TestSupport.waitFor("the news tab", () -> true);
        return main;
    }

    /**
     * RecyclerView creates row views only during layout, so each call measures and lays the list
     * out at an exact 1080 by 1920 pixels. Calling it again inside a wait binds rows that arrived
     * since the last call, even on a pager page that has not been laid out.
     */
    static RecyclerView list(View page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void newsTabListsEachCategoryAndOpensAnArticle() throws Exception {
        TestSupport.server(DATA);
        MainActivity main = newsTab();
        // Index 1 is the news fragment only because newsTab switched to page 1, so this relies on
        // the fragment manager's order.
        Fragment news = main.getSupportFragmentManager().getFragments().get(1);
        FragmentNewsBinding tabs = DataBindingUtil.getBinding(news.getView());
        assertEquals(4, tabs.tabLayout.getTabCount());
        assertEquals("楼盘动态", tabs.tabLayout.getTabAt(0).getText().toString());

        // The clicked tab is the second one, so its page is adapter item 1. Two rows can only be
        // the two ClassID 6 articles.
        TestSupport.clickText(tabs.tabLayout, "无锡楼市");
        Fragment page = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(1);
        TestSupport.waitFor("the market news", () -> list(page.getView()).getAdapter().getItemCount() == 2);
        // Two rows, these two: the other category's article is not among them.
        assertNotNull(TestSupport.findText(list(page.getView()), "五月楼市成交回暖"));
        assertNotNull(TestSupport.findText(list(page.getView()), "公积金政策调整"));

        TestSupport.clickText(list(page.getView()), "公积金政策调整");
        // A row click starts NewsDetailActivity with that row's ArticleID as the articleId extra,
        // and 703 is the clicked title's ID.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("703", detail.getStringExtra("articleId"));
    }

    @Test
    public void searchFromTheNewsTabFindsTheArticle() throws Exception {
        TestSupport.server(DATA);
        MainActivity main = newsTab();
        // The content view's first child is the root of the activity's data-binding layout, which
        // gives access to the toolbar.
        ActivityMainBinding bar = DataBindingUtil.getBinding(((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        bar.mainToolbar.findViewById(R.id.action_search).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsSearchActivity.class.getName(), open.getComponent().getClassName());

        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, open).setup().get();
        RecyclerView results = search.findViewById(R.id.content_view);
        // With no input the results list all three articles.
        TestSupport.waitFor("every article", () -> results.getAdapter().getItemCount() == 3);
        ((EditText) search.findViewById(R.id.search_input)).setText("楼市");
        // Setting the text alone narrows the list, with no search action. Of the three titles only
        // 702's contains the typed word, so one row remains.
        TestSupport.waitFor("the match", () -> results.getAdapter().getItemCount() == 1);
        String screen = TestSupport.screenText(search);
        assertTrue(screen, screen.contains("五月楼市成交回暖") && !screen.contains("公积金政策调整"));

        TestSupport.clickText(results, "五月楼市成交回暖");
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("702", detail.getStringExtra("articleId"));
    }

    @Test
    public void articleLoadsItsPageOpensAHouseFromItAndShares() throws Exception {
        // The server handle is kept so the expected page URL can be built from its base URL.
        backend.BackendServer server = TestSupport.server(DATA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("title", "资讯详情").putExtra("articleId", "702")
                .putExtra("articleTitle", "五月楼市成交回暖").putExtra("articleDesc", "本月新房成交环比上涨").putExtra("articlePic", "");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        android.webkit.WebView web = detail.findViewById(R.id.web_view);
        // The page loads asynchronously, so the test waits until the WebView has loaded any URL.
        // It then compares that URL with the base URL plus article/ and the articleId extra.
        TestSupport.waitFor("the article page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "article/702", shadowOf(web).getLastLoadedUrl());

        // The page's script bridge is registered under the name efw, and its method is found by
        // reflection. The test therefore depends only on the name qrcodeShmsg and its single
        // String parameter. Calling it with 301 must start EsfDetailActivity with id 301.
        Object bridge = shadowOf(web).getJavascriptInterface("efw");
        Method open = bridge.getClass().getMethod("qrcodeShmsg", String.class);
        open.invoke(bridge, "301");
        Intent house = shadowOf(detail).getNextStartedActivity();
        assertEquals(EsfDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("301", house.getStringExtra("id"));

        // The share menu item opens a sheet, which is the application's latest popup, and the
        // sheet must offer both share targets.
        shadowOf(detail).clickMenuItem(R.id.action_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        String text = TestSupport.screenText(sheet.getContentView());
        assertTrue(text, text.contains("朋友圈") && text.contains("微信好友"));
    }

    @Test
    public void comingBackFromAnArticleCountsTheView() throws Exception {
        TestSupport.server(DATA);
        MainActivity main = newsTab();
        FragmentNewsBinding tabs = DataBindingUtil.getBinding(main.getSupportFragmentManager().getFragments().get(1).getView());
        // Page 0 holds article 701 alone. Its view is taken once and is laid out again by list
        // inside each wait.
        View page = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(0).getView();
        TestSupport.waitFor("the project news", () -> TestSupport.findText(list(page), "120") != null);
        TestSupport.clickText(list(page), "云栖府二期即将开盘");
        Intent detail = shadowOf(main).getNextStartedActivity();
        // Back from the article, without a result.
        shadowOf(main).receiveResult(detail, Activity.RESULT_CANCELED, null);
        // Even with RESULT_CANCELED and no data, the row must show 121, one more than the seeded
        // ViewNum.
        TestSupport.waitFor("the new count", () -> TestSupport.findText(list(page), "121") != null);
    }

    @Test
    public void searchIsOfferedOnlyOnTheNewsTab() throws Exception {
        TestSupport.server(DATA);
        TestSupport.consented();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding bar = DataBindingUtil.getBinding(((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(null, visibleSearch(bar));
        main.switchPage(1);
        TestSupport.waitFor("the news tab's menu", () -> visibleSearch(bar) != null);
        // Page 2 hides the action again, so it follows the selected tab rather than staying
        // visible once shown.
        main.switchPage(2);
        TestSupport.waitFor("the messages tab's menu", () -> visibleSearch(bar) == null);
    }

    /**
     * Returns the search action's view only while it and all its ancestors are visible, as isShown
     * requires. A null result covers both a missing item and a hidden one.
     */
    static View visibleSearch(ActivityMainBinding bar) {
        View item = bar.mainToolbar.findViewById(R.id.action_search);
        return item != null && item.isShown() ? item : null;
    }
}
