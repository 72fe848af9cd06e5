/*
 * Robolectric tests for SearchActivity on the VillageData records. One test opens it from home
 * with isHome and covers hot words, typed suggestions and the saved history. The other opens it
 * with a type and a name, and its search action returns the keyword as the activity result.
 */
package com.synevia.app.efwapp.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;
import com.synevia.app.efwapp.ui.activity.other.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B3, B4: searching from home with hot words, suggestions and history, and refining a list by keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** B3 */
    @Test
    public void searchesFromHome() throws Exception {
        TestSupport.server(VillageData.JSON);
        Intent intent = new Intent().putExtra("isHome", true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Hot words load asynchronously, and the wait ends once the seeded sale title appears
        // among them.
        TestSupport.waitFor("the hot words", () -> TestSupport.findText(activity.findViewById(R.id.search_hot_tags), "翠竹苑 精装三房") != null);

        ((EditText) activity.findViewById(R.id.search_input)).setText("翠竹");
        RecyclerView suggestions = activity.findViewById(R.id.search_result_list);
        // The typed text matches only village 201, so exactly one suggestion row is laid out.
        TestSupport.waitFor("the suggestions", () -> suggestions.getChildCount() == 1);
        assertNotNull(TestSupport.findText(suggestions, "翠竹苑"));
        // Choosing the suggestion starts EsfListActivity with the village name as keyword.
        suggestions.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EsfListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("翠竹苑", next.getStringExtra("keyword"));

        // A new instance built from the same Intent shows that name in its history, so the history
        // outlives the first activity.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertNotNull(TestSupport.findText(again.findViewById(R.id.search_history_tags), "翠竹苑"));
    }

    /** B4 */
    @Test
    public void returnsTheKeywordToTheList() throws Exception {
        TestSupport.server(VillageData.JSON);
        Intent intent = new Intent().putExtra("type", "租房").putExtra("name", "翠竹");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.search_input);
        assertEquals("翠竹", input.getText().toString());
        // The search action finishes the activity with RESULT_OK and the input's text as keyword,
        // rather than opening a list.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("翠竹", shadowOf(activity).getResultIntent().getStringExtra("keyword"));
    }
}
