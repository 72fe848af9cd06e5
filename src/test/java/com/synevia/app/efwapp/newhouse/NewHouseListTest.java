/*
 * Drives the new-house list screen under Robolectric against a test backend seeded with
 * NewHouseData.JSON. Each test starts the server before building the activity, then waits until
 * the RecyclerView adapter holds both projects. It then opens the type popup from typeText, ticks
 * check boxes gathered by collect and confirms with okBtn. The adapter count and the type_title
 * text show what the filter did. The first test also taps the one remaining row and checks the
 * intent that tap starts.
 */
package com.synevia.app.efwapp.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** E1: the new-house list reads the projects from the server and filters them by type. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseListTest {
    @Test
    public void listsProjectsFiltersByTypeAndOpensOne() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the projects", () -> list.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.typeText).performClick();
        // The popup can only be found after the typeText click has shown it; getLatestPopupWindow
        // returns the most recently shown one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<CheckBox> boxes = new ArrayList<>();
        // collect walks the popup depth-first, so the boxes come in layout order and index 0 is
        // the first type offered.
        collect(popup.getContentView(), boxes);
        assertEquals("住宅", boxes.get(0).getText().toString());
        boxes.get(0).performClick();
        popup.getContentView().findViewById(R.id.okBtn).performClick();
        TestSupport.waitFor("the houses of type 401", () -> list.getAdapter().getItemCount() == 1);
        // With one type ticked, the header shows that type's name in place of its default text.
        assertEquals("住宅", ((TextView) activity.findViewById(R.id.type_title)).getText().toString());

        String screen = TestSupport.screenText(list);
        assertTrue(screen, screen.contains("云栖府") && !screen.contains("梧桐新苑"));
        // After filtering the list holds a single row, so child 0 is 云栖府.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
        assertEquals("云栖府", next.getStringExtra("name"));
    }

    /** Unticking every type and confirming drops the filter: all projects come back. */
    @Test
    public void clearingTheTypeListsAllAgain() throws Exception {
        TestSupport.server(NewHouseData.JSON);
        NewHouseListActivity activity = Robolectric.buildActivity(NewHouseListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the projects", () -> list.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.typeText).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<CheckBox> boxes = new ArrayList<>();
        collect(popup.getContentView(), boxes);
        boxes.get(2).performClick();
        popup.getContentView().findViewById(R.id.okBtn).performClick();
        TestSupport.waitFor("the houses of type 403", () -> list.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.typeText).performClick();
        // The boxes gathered on the first opening are clicked again. This relies on the reopened
        // popup showing the same views, and on the box still being ticked so that this click
        // unticks it.
        boxes.get(2).performClick();
        popup.getContentView().findViewById(R.id.okBtn).performClick();
        TestSupport.waitFor("all the houses", () -> list.getAdapter().getItemCount() == 2);
        // With no type ticked, the header falls back to "类型".
        assertEquals("类型", ((TextView) activity.findViewById(R.id.type_title)).getText().toString());
    }

    /**
     * Each view is checked first, then a ViewGroup's children are visited in index order, so out
     * fills in layout order.
     */
    private static void collect(View view, List<CheckBox> out) {
        if (view instanceof CheckBox) out.add((CheckBox) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
