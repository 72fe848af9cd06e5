/*
 * Robolectric tests that drive the valuation screen as a user would, against a BackendServer
 * seeded from CommentData.JSON, then check what reaches the server and what the result screen
 * shows. fill works through the first six BaseForm views of the header layout in order. It picks a
 * village through a ChooseVillageActivity whose result is fed back, types the building, door and
 * area, turns a NumberPicker in a dialog, picks an orientation in a second dialog and types the
 * floors. estimate submits the filled form and returns the started intent, which the second test
 * hands to AssessResultActivity.
 */
package com.synevia.app.efwapp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.model.AssessModel;
import com.synevia.app.efwapp.ui.activity.main.ChooseVillageActivity;
import com.synevia.app.efwapp.ui.activity.other.AssessActivity;
import com.synevia.app.efwapp.ui.activity.other.AssessResultActivity;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** K1, K2: estimating a house's value, and reading, rating and charting the estimate; the floor rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AssessTest {
    /**
     * Collects every view under root, root included, that is an instance of type, depth first and
     * in child order, appending to out and returning it; callers rely on this order to pick forms
     * and fields by index.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    /**
     * Returns the first TextView in tree order that has a click listener, the element a user taps
     * to open the form's chooser or dialog; fails the test if the form has none.
     */
    private static View tapTarget(View form) {
        for (TextView view : views(form, TextView.class, new ArrayList<>())) if (view.hasOnClickListeners()) return view;
        throw new AssertionError("no tap target in " + form);
    }

    /**
     * Idles the main looper first so a dialog shown by the preceding click exists before the
     * latest dialog is read; returns its decor view so its content can be searched.
     */
    private static View dialogContent() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Fills the six first forms of the valuation screen the way a user does; floor and total floor as given. */
    private static AssessActivity fill(String floor, String totalFloor) {
        AssessActivity activity = Robolectric.buildActivity(AssessActivity.class).setup().get();
        // Forms are used by position: 0 village, 1 building and door, 2 area, 3 rooms, 4
        // orientation, 5 floor and total floor, the order of the request fields K1 checks.
        List<BaseForm> forms = views(activity.findViewById(R.id.header_layout), BaseForm.class, new ArrayList<>());

        tapTarget(forms.get(0)).performClick();
        // The village form starts the chooser for a result; its intent is kept both to build the
        // chooser and to answer the request below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same start is also queued as a plain started activity; draining it here keeps later
        // getNextStartedActivity calls, in estimate and in the floor test's null check, from
        // seeing the chooser.
        shadowOf(activity).getNextStartedActivity();
        ChooseVillageActivity chooser = Robolectric.buildActivity(ChooseVillageActivity.class, pick).setup().get();
        RecyclerView villages = chooser.findViewById(R.id.content_view);
        // The seeded data lists two villages; the search narrows the list to one row, which is
        // then tapped.
        TestSupport.waitFor("the villages", () -> villages.getChildCount() == 2);
        ((EditText) chooser.findViewById(R.id.searchEdit)).setText("翠竹");
        TestSupport.waitFor("the village searched for", () -> villages.getChildCount() == 1);
        villages.getChildAt(0).performClick();
        // The chooser answers with village id 201, the value K1 expects as VillageID.
        assertEquals("201", shadowOf(chooser).getResultIntent().getStringExtra("id"));
        // Delivers the chooser's result back to the valuation screen with RESULT_OK, as if the
        // chooser had finished.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        // The second form holds two fields in tree order: building number, then door number.
        List<EditText> door = views(forms.get(1), EditText.class, new ArrayList<>());
        door.get(0).setText("3");
        door.get(1).setText("1202");
        views(forms.get(2), EditText.class, new ArrayList<>()).get(0).setText("110");

        tapTarget(forms.get(3)).performClick();
        List<NumberPicker> pickers = views(dialogContent(), NumberPicker.class, new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        // The assertion below expects three down steps on the first wheel to end on 3, the value
        // later sent as RoomNum and shown as the room count.
        for (int i = 0; i < 3; i++) {
            // one step down the room wheel, as the dial's down key turns it
            pickers.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            pickers.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
            // About 480 ms of looper time in 16 ms frames, with computeScroll called by hand each
            // frame so the wheel's scroll settles on its new value before the next key press.
            for (int frame = 0; frame < 30; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                pickers.get(0).computeScroll();
            }
        }
        assertEquals(3, pickers.get(0).getValue());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        tapTarget(forms.get(4)).performClick();
        // The chosen text is what K1 later expects as ChaoXiang.
        TestSupport.clickText(dialogContent(), "南北通透");

        // The sixth form's two fields take floor then total floor, exactly as given, so a test can
        // submit a floor above the top.
        List<EditText> floors = views(forms.get(5), EditText.class, new ArrayList<>());
        floors.get(0).setText(floor);
        floors.get(1).setText(totalFloor);
        return activity;
    }

    /** Fills the form with floor 5 of 6 and asks for the estimate: the result screen's intent. */
    private static Intent estimate() {
        // Floor 5 of 6 passes the floor rule, so the submit goes on to start the result screen.
        AssessActivity activity = fill("5", "6");
        TestSupport.clickText(activity.getWindow().getDecorView(), "开始评估");
        // The start follows the server's answer, so the test polls with peek, which leaves the
        // intent queued for the read below.
        TestSupport.waitFor("the estimate", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** K1 */
    @Test
    public void estimatesAHouse() throws Exception {
        BackendServer server = TestSupport.server(CommentData.JSON);
        Intent result = estimate();
        assertEquals(AssessResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("翠竹苑", ((AssessModel) result.getSerializableExtra("model")).getVillagename());
        // The first recorded assess call's request body; each pair in sent is compared as a
        // string, with the field name as the failure message.
        JsonObject request = server.records("assess").get(0).getAsJsonObject("request");
        String[][] sent = {{"VillageID", "201"}, {"BuildID", "3"}, {"DoorID", "1202"}, {"Mianji", "110"}, {"RoomNum", "3"},
                {"ChaoXiang", "南北通透"}, {"Floor", "5"}, {"AllFloor", "6"}};
        for (String[] field : sent) assertEquals(field[0], field[1], request.get(field[0]).getAsString());
    }

    /** K2 */
    @Test
    public void showsRatesAndChartsTheEstimate() throws Exception {
        BackendServer server = TestSupport.server(CommentData.JSON);
        // estimate fills and submits the whole form; the intent it returns, carrying the model,
        // builds the result screen.
        ActivityController<AssessResultActivity> controller = Robolectric.buildActivity(AssessResultActivity.class, estimate()).setup();
        AssessResultActivity activity = controller.get();
        String screen = TestSupport.screenText(activity);
        // Expected texts: the village name, the room layout with 3 rooms from the picker and the
        // other counts at 0, and two values from the seeded response.
        for (String text : new String[]{"翠竹苑", "3室0厅0卫", "236.50", "陈晓东"}) assertTrue(text + " in\n" + screen, screen.contains(text));
        LineChart chart = activity.findViewById(R.id.chart);
        // The chart's first data set holds exactly two points, whose heights come from the seeded
        // data and are checked within 0.01.
        List<Entry> points = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        assertEquals(2, points.size());
        assertEquals(21200f, points.get(0).getY(), 0.01f);
        assertEquals(21500f, points.get(1).getY(), 0.01f);

        // The rating is polled for only after the activity is torn down, so the test passes
        // whether it is sent on the tap or as the screen closes.
        activity.findViewById(R.id.low).performClick();
        controller.pause().stop().destroy();
        JsonObject record = server.records("assess").get(0);
        // Polls the estimate's own record for remark, so the rating is expected on that same
        // record rather than as a new one.
        TestSupport.waitFor("the rating", () -> record.has("remark"));
        assertEquals("偏低", record.get("remark").getAsString());
    }

    /** The floor may not be above the building's top floor: nothing is sent. */
    @Test
    public void refusesAFloorAboveTheTop() throws Exception {
        BackendServer server = TestSupport.server(CommentData.JSON);
        // Floor 7 above a top of 6 breaks the rule; the refusal comes before any request, so a
        // toast appears, no activity starts and the server records no assess call.
        AssessActivity activity = fill("7", "6");
        TestSupport.clickText(activity.getWindow().getDecorView(), "开始评估");
        assertEquals("楼层不得超过总楼层", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(server.records("assess").isEmpty());
    }
}
