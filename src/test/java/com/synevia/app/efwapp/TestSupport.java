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
        return server;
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
