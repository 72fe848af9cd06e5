package com.synevia.app.efwapp.landlord;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.view.widget.form.BaseForm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** What a landlord does on the screens of this area: opening the next screen, filling forms, picking photos. */
final class LandlordSteps {
    private LandlordSteps() {
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the activity has started another screen, then builds it. */
    static <A extends Activity> A awaitNext(Activity from, Class<A> screen) {
        TestSupport.waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return TestSupport.next(from, screen);
    }

    /** Hands what a picker screen returned to the screen that opened it for a result. */
    static void returnTo(Activity caller, Activity picker) {
        Intent request;
        do {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
            assertNotNull(caller.getClass().getSimpleName() + " opened no " + picker.getClass().getSimpleName(), started);
            request = started.intent;
        } while (request.getComponent() == null || !request.getComponent().getClassName().equals(picker.getClass().getName()));
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form for the given parameter name on a form screen. */
    static BaseForm form(View root, String param) {
        BaseForm found = findForm(root, param);
        if (found == null) fail("no form for " + param);
        return found;
    }

    private static BaseForm findForm(View view, String param) {
        if (view instanceof BaseForm && param.equals(((BaseForm) view).getParamName())) return (BaseForm) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BaseForm found = findForm(((ViewGroup) view).getChildAt(i), param);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the form shows the mark of a missing or wrong value. */
    static boolean marked(View root, String param) {
        ViewGroup form = form(root, param);
        for (int i = 0; i < form.getChildCount(); i++) {
            View child = form.getChildAt(i);
            if (child instanceof com.synevia.app.efwapp.ui.view.widget.ErrorView && child.getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /** Types into the form's text boxes, in order. */
    static void type(View root, String param, String... texts) {
        List<EditText> boxes = new java.util.ArrayList<>();
        collectEdits(form(root, param), boxes);
        for (int i = 0; i < texts.length; i++) boxes.get(i).setText(texts[i]);
    }

    private static void collectEdits(View view, List<EditText> out) {
        if (view instanceof EditText && view.isFocusable()) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectEdits(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the form's value, as a finger on its row does. */
    static void tap(View root, String param) {
        ((ViewGroup) form(root, param)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the form's value and picks the named row in the list dialog it opens. */
    static void pick(View root, String param, String row) {
        tap(root, param);
        TestSupport.clickText(shownDialog().getWindow().getDecorView(), row);
    }

    /** Taps the clickable view that reads text (a button, where a title reads the same). */
    static void press(View root, String text) {
        View button = findButton(root, text);
        if (button == null) fail("no button reads " + text + " in\n" + TestSupport.screenText(root));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findButton(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && view.isClickable()
                && text.equals(((android.widget.TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The latest dialog, once shown. */
    static Dialog shownDialog() {
        TestSupport.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown dialog that reads text, and returns its content. */
    static View dialogReading(String text) {
        TestSupport.waitFor("a dialog reading " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The window of the dialog fragment shown under tag. */
    static View fragmentDialog(FragmentActivity activity, String tag) {
        TestSupport.waitFor("dialog " + tag, () -> {
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static long taken = System.currentTimeMillis();

    /** Takes a photo named name into the device's Pictures folder (the newest there), readable by the album. */
    static File photoOnDevice(String name) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        taken += 1000;
        file.setLastModified(taken);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES");
        return file;
    }

    /** In the album the screen opened, ticks the newest photo and taps 完成. */
    static void pickNewestPhoto(Activity host) {
        int position = 0;
        Intent album = shadowOf(host).getNextStartedActivity();
        assertNotNull("no album opened", album);
        Activity albumScreen = Robolectric.buildActivity(com.huantansheng.easyphotos.ui.EasyPhotosActivity.class, album).setup().get();
        GridView grid = findGrid(screen(albumScreen));
        TestSupport.waitFor("the album's photos", () -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, position);
        TestSupport.clickText(screen(albumScreen), "完成");
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The record of a collection whose field has the value, or null. */
    static JsonObject record(BackendServer server, String collection, String field, String value) {
        for (JsonObject o : server.records(collection)) {
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    static String field(BackendServer server, String collection, String id, String field) {
        JsonObject o = record(server, collection, "id", id);
        return o == null || !o.has(field) ? null : o.get(field).getAsString();
    }
}
