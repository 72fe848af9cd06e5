/*
 * Checks that a logged-out user on the home, news and video screens is sent to LoginActivity
 * instead of reaching the action. MainActivity is built with consent but no login, against
 * HomeTest's fixture. The 我的 tab, the find-house button, the news detail's more menu and a button
 * on the video list are tried in turn, each followed by assertLogin. assertLogin consumes the next
 * started intent, so each check sees only the action just taken.
 */
package com.synevia.app.efwapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;
import com.synevia.app.efwapp.ui.activity.video.VideoListActivity;
import com.synevia.app.efwapp.ui.fragment.main.BlankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login gates of the home, news and video jobs: logged out, these actions lead to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LoginGatesTest {

    static void assertLogin(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The null fallback turns a missing intent into a plain mismatch instead of a
        // NullPointerException.
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        TestSupport.server(HomeTest.DATA);
        TestSupport.consented();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The fourth tab of nobody logged in leads to login and the home page stays.
        assertTrue(main.getSupportFragmentManager().getFragments().get(3) instanceof BlankFragment);
        // Tapping the tab must only start the login screen.
        TestSupport.clickText(main.findViewById(R.id.bottom_navigation), "我的");
        assertLogin(main);
        // The pager stays on page 0, the home page.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        // Logged out, the find-house button goes to login before any demand lookup.
        HomeTest.home(main).btnFindHouse.performClick();
        assertLogin(main);

        // The detail screen is opened directly with the same extras a guide click would pass.
        Intent article = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("title", "资讯详情").putExtra("articleId", "701");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, article).setup().get();
        shadowOf(detail).clickMenuItem(R.id.action_more);
        assertLogin(detail);

        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        videos.findViewById(R.id.id_7f09030f).performClick();
        assertLogin(videos);
    }
}
