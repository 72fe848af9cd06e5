package com.synevia.app.efwapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synevia.app.efwapp.manager.UserInfoStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Starts the backend replacement once for the test JVM and helps tests wait for and read the screen. */
public final class TestSupport {
    private static BackendServer server;

    static {
        // Retrofit hands its callbacks to the main thread only on a Dalvik VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private TestSupport() {
    }

    /** The backend replacement with the given records (JSON of named collections), pointed at by efwapp.server. */
    public static synchronized BackendServer server(String dataJson) throws IOException {
        if (server == null) {
            server = BackendServer.start(dataJson);
            System.setProperty(BackendServer.PROPERTY, server.baseUrl());
        } else {
            server.reload(dataJson);
        }
        // The reload drops the server's sessions; UserInfoStore's statics outlive a test, so end the app's too.
        logout();
        return server;
    }

    /** Ends the kept session as the app's SettingActivity.logout does, and forgets the user id. */
    public static void logout() {
        UserInfoStore.setToken(null);
        UserInfoStore.setRcToken(null);
        UserInfoStore.setLoginRoleId(null);
        UserInfoStore.setUserId(null);
    }

    /**
     * The privacy terms agreed, as StartActivity leaves the app before MainActivity shows: stored,
     * and the IM started (the tabs' unread count needs it).
     */
    public static void consented() {
        UserInfoStore.setLoginPrivacy(1);
        com.synevia.app.efwapp.manager.ImManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** The backend replacement with the sample data file shipped in stubs/. */
    public static BackendServer sampleServer() throws IOException {
        return server(new String(Files.readAllBytes(Paths.get("stubs/data/sample.json")), StandardCharsets.UTF_8));
    }

    /**
     * Logs a user in at the server's login endpoint and keeps the session as LoginPresenterImpl does
     * (token, role, IM token, user id), for tests of screens behind the login gate.
     */
    public static JsonObject login(String phone, String password) throws IOException {
        String query = "username=" + URLEncoder.encode(phone, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "efwapp/Home/Login?" + query).openConnection();
        JsonObject reply;
        try (InputStream in = connection.getInputStream()) {
            reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject data = reply.getAsJsonObject("data");
        UserInfoStore.setToken(data.get("token").getAsString());
        UserInfoStore.setLoginRoleId(data.get("roleid").getAsString());
        UserInfoStore.setRcToken(data.has("RCToken") ? data.get("RCToken").getAsString() : null);
        UserInfoStore.setUserId(data.get("userid").getAsString());
        UserInfoStore.setMobile(phone);
        return data;
    }

    /** Runs the main looper until the condition holds (replies arrive on the app's background threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The texts of the text views shown on an activity's screen, one a line, as a person reads it. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    public static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The first shown (not hidden or gone) text view under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text view showing text, or its nearest clickable parent, as a finger on that text does. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) fail("nothing on the screen reads " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a form or row as a finger does: the first view in it that takes taps. */
    public static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** The list's row at a position, laid out as on a phone screen. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The screen the activity started, checked to be of the given class and built as Android would. */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Waits until a shown text view under root reads text exactly, letting the clock run a frame at a
     * time (lists, pagers and tabs redraw on the next frames); a timeout reports what the screen reads.
     */
    public static TextView waitForText(View root, String text) {
        try {
            waitFor("\"" + text + "\" on the screen", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                return findText(root, text) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen reads:\n" + screenText(root));
        }
        return findText(root, text);
    }

    /** The content of the dialog fragment an activity shows under tag. */
    public static View dialogView(androidx.fragment.app.FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog == null || dialog.getView() == null) fail("no dialog " + tag + " is shown");
        return dialog.getView();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append(text.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
