/*
 * Runs the app's first start in Robolectric against the sample backend: the privacy dialog, then
 * the guide, then the main tabs, with stored consent and push authorisation checked after the
 * choice. Each screen's visible texts are printed. The local clickText and find differ from
 * TestSupport's: find also matches hidden views and compares text untrimmed, and the matched view
 * itself is clicked, not its nearest clickable parent.
 */
package com.synevia.app.efwapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.main.GuideActivity;
import com.synevia.app.efwapp.ui.activity.main.MainActivity;
import com.synevia.app.efwapp.ui.activity.main.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * A1–A3: the app's start as Android runs it (App, then the launcher StartActivity) against the backend
 * replacement with the sample data file; prints what each screen shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // Starts the server once per JVM or reloads its data, and clears the stored session either
        // way.
        TestSupport.sampleServer();
    }

    @Test
    public void firstStartAsksConsentThenGuideThenTabs() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // setup() has run create, start and resume, so the dialog StartActivity adds is already
        // findable by its tag.
        DialogFragment privacy = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("privacy");
        assertNotNull("the privacy dialog shows", privacy);
        System.out.println("== privacy dialog ==\n" + TestSupport.screenText(privacy.getView()));
        // Matches the button by the resource string it shows, so the test follows the text in the
        // string resources.
        clickText(privacy.getView(), start.getString(R.string.start_privacy_agree));
        assertEquals(1, UserInfoStore.getLoginPrivacy());
        assertTrue("agreeing starts push collection", JCollectionAuth.getAuth(RuntimeEnvironment.getApplication()));

        // getNextStartedActivity removes the intent from the shadow's queue.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        System.out.println("== guide ==\n" + TestSupport.screenText(guide));
        View startButton = guide.findViewById(R.id.start);
        // Each poll idles the main looper, clicks again and peeks, every 20 ms for at most 10 s.
        // Peeking leaves the intent queued for the line below.
        TestSupport.waitFor("the update check", () -> {
            startButton.performClick();
            return shadowOf(guide).peekNextStartedActivity() != null;
        });
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        System.out.println("== main ==\n" + TestSupport.screenText(home));
        // Index 1 is the second tab.
        home.switchPage(1);
        System.out.println("== news tab ==\n" + TestSupport.screenText(home));

        // Consent is now stored as 1, so a new start skips the dialog and the guide.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("a second start goes straight to the tabs", MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineStartsNothing() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        DialogFragment privacy = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("privacy");
        clickText(privacy.getView(), start.getString(R.string.start_privacy_disagree));
        assertTrue(start.isFinishing());
        assertEquals(0, UserInfoStore.getLoginPrivacy());
        assertFalse(JCollectionAuth.getAuth(RuntimeEnvironment.getApplication()));
        // No activity was queued on decline.
        assertEquals(null, shadowOf(start).getNextStartedActivity());
    }

    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view reads " + text, view);
        view.performClick();
        // A condition that is always true makes waitFor idle the main looper once and return,
        // running work the click posted.
        TestSupport.waitFor("the click", () -> true);
    }

    static View find(View view, String text) {
        // Depth-first; contentEquals compares the characters of any CharSequence, including styled
        // text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
