/*
 * Drives the village comment screens under Robolectric against a local BackendServer, checking
 * what the screens show and what the server stored. Before each test a fresh server is started
 * from CommentData and the seeded user is logged in, so each test sees one comment with one reply
 * in village 201. Tests act on views by id and wait with TestSupport.waitFor for asynchronous
 * replies. They read the server's record lists, or register temporary HttpServer contexts to force
 * failures. Activities a screen starts are caught through the shadow's next started intent and
 * then built from that intent.
 */
package com.synevia.app.efwapp.comment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpContext;
import com.luck.picture.lib.PictureSelectorActivity;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.comment.AddCommentActivity;
import com.synevia.app.efwapp.ui.activity.comment.CommentDetailActivity;
import com.synevia.app.efwapp.ui.activity.comment.CommentListActivity;
import com.synevia.app.efwapp.ui.activity.comment.MyCommentsActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import backend.BackendServer;

/** L1-L4: a village's comments, liking, posting with a photo, replying, and managing one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CommentTest {
    /**
     * Replaced before every test by logIn; tests read its record lists (comments, likes) and
     * borrow its HttpServer to add or remove handlers.
     */
    private BackendServer server;

    /**
     * The server is started before login, and the nickname is then stored so a posted comment
     * carries it as wendauser, which the photo test checks.
     */
    @Before
    public void logIn() throws Exception {
        server = TestSupport.server(CommentData.JSON);
        TestSupport.login("13800000001", "123456");
        UserInfoStore.setNickname("小林");
    }

    /**
     * Opens village 201's list (type 0) and returns only after the RecyclerView has drawn exactly
     * one row, the seeded comment 901; any other row count makes the wait time out.
     */
    private static CommentListActivity openList() {
        Intent intent = new Intent().putExtra("id", "201").putExtra("name", "翠竹苑").putExtra("type", 0);
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the comments", () -> list.getChildCount() == 1);
        return activity;
    }

    /** L1 */
    @Test
    public void listsCommentsAndLikesOne() {
        CommentListActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.content_view);
        assertTrue(TestSupport.screenText(activity).contains("小区绿化很好，物业负责。"));
        // icon1 holds the like count as text. It starts at "0" for the seeded comment; after one
        // click the server must store one like and the row must redraw as "1".
        assertEquals("0", TestSupport.screenText(list.getChildAt(0).findViewById(R.id.icon1)).trim());
        list.getChildAt(0).findViewById(R.id.icon1).performClick();
        TestSupport.waitFor("the like", () -> server.records("likes").size() == 1);
        TestSupport.waitFor("the count", () -> TestSupport.screenText(list.getChildAt(0).findViewById(R.id.icon1)).trim().equals("1"));
    }

    /** L1: two likes sent before either answers each update their own comment. */
    @Test
    public void likesTwoCommentsBeforeEitherAnswers() {
        // deepCopy gives the second record its own JsonObject, so changing ID and text leaves
        // comment 901 untouched; the distinct ID 902 lets each like name a different comment.
        JsonObject second = server.records("comments").get(0).deepCopy();
        second.addProperty("ID", "902");
        second.addProperty("contenttext", "停车方便，离地铁近。");
        server.records("comments").add(second);
        Intent intent = new Intent().putExtra("id", "201").putExtra("name", "翠竹苑").putExtra("type", 0);
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the comments", () -> list.getChildCount() == 2);
        // Both clicks go out back to back without waiting, so the two like requests are pending
        // together; each row must still end at "1", not one at "2" and the other at "0".
        list.getChildAt(0).findViewById(R.id.icon1).performClick();
        list.getChildAt(1).findViewById(R.id.icon1).performClick();
        TestSupport.waitFor("both likes", () -> server.records("likes").size() == 2);
        TestSupport.waitFor("both counts", () -> TestSupport.screenText(list.getChildAt(0).findViewById(R.id.icon1)).trim().equals("1")
                && TestSupport.screenText(list.getChildAt(1).findViewById(R.id.icon1)).trim().equals("1"));
    }

    /** L2: the photo goes through the picker, is uploaded, and its key is posted with the text. */
    @Test
    public void postsACommentWithAPhoto() throws Exception {
        // The upload fields come from the face token; the Me page was never opened, and the screen's own ask fails.
        App.setHeadTokenModel(null);
        // A one-element array lets the handler lambda count the token requests, since a captured
        // local must be effectively final.
        int[] asks = {0};
        // HttpServer picks the context with the longest matching path, so this one answers the
        // face-token path with 500 until it is removed; other paths keep the server's own
        // handlers.
        HttpContext noToken = server.httpServer().createContext("/GR_upload/gettoken4face", ex -> {
            asks[0]++;
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        // Copies a PNG from the app's resources into the shared DCIM folder as the gallery picture
        // to choose; REPLACE_EXISTING keeps a rerun from failing on the file an earlier run left.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        Path png = Paths.get("src/main/res/mipmap-xxhdpi/house_fav_check.png");
        Files.copy(png, new File(dcim, "garden.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        Intent intent = new Intent().putExtra("id", "201").putExtra("name", "翠竹苑").putExtra("type", 0);
        AddCommentActivity activity = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.comment_input)).setText("楼间距大，采光好");
        RecyclerView photos = activity.findViewById(R.id.comment_list);
        // The first cell of the photo strip starts the picker, and the started intent is used to
        // build PictureSelectorActivity directly.
        photos.getChildAt(0).performClick();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // No id is used to reach the picker's grid, so findGrid searches the picker's view tree
        // for it.
        GridView grid = findGrid(picker.getWindow().getDecorView());
        // position 0 is the camera cell, 1 the newest picture
        TestSupport.waitFor("the gallery", () -> grid.getAdapter().getCount() >= 2);
        grid.performItemClick(null, 1, 1);
        // Clicking the text 完成 confirms the choice and hands it back to the comment screen, whose
        // photo adapter must then hold two items.
        TestSupport.clickText(picker.getWindow().getDecorView(), "完成");
        TestSupport.waitFor("the chosen photo", () -> photos.getAdapter().getItemCount() == 2);
        // Waits until the screen's own token request has hit the failing handler once; only then
        // is the handler removed, so the next commit is the first to reach the server's own token
        // handler.
        TestSupport.waitFor("the failed token", () -> asks[0] == 1);
        server.httpServer().removeContext(noToken);
        // This commit obtains a token, so App's head-token model becomes non-null. It still
        // reports the image upload as failed, and the comment store keeps only its seeded record.
        activity.findViewById(R.id.commit_button).performClick();
        TestSupport.waitFor("the upload token", () -> "图片上传失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast())
                && App.getHeadTokenModel() != null);
        assertEquals(1, server.records("comments").size());

        // The first post is refused; sent again, the review carries its photo once.
        HttpContext refusal = server.httpServer().createContext("/efwapp/ShhousePinglun/addpinglun", ex -> {
            byte[] reply = "{\"state\":0,\"msg\":\"稍后再试\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        activity.findViewById(R.id.commit_button).performClick();
        TestSupport.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && TestSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("稍后再试"));
        // With the refusal handler removed, the third commit reaches the server's own handler and
        // the activity finishes with RESULT_OK.
        server.httpServer().removeContext(refusal);
        activity.findViewById(R.id.commit_button).performClick();
        TestSupport.waitFor("the comment", () -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Index 0 holds the new comment, ahead of seeded 901. Exactly one image entry after three
        // commits shows the photo was not attached again on retry.
        JsonObject comment = server.records("comments").get(0);
        assertEquals(1, comment.getAsJsonArray("imgs").size());
        assertEquals("楼间距大，采光好", comment.get("contenttext").getAsString());
        assertEquals("小林", comment.get("wendauser").getAsString());
        String img = comment.getAsJsonArray("imgs").get(0).getAsJsonObject().get("img").getAsString();
        // The storage key is everything after the first ".example/" in the image URL; e.g. a value
        // ending ".example/abc/1.jpg" gives "abc/1.jpg".
        String key = img.substring(img.indexOf(".example/") + ".example/".length());
        // The key must start with the key of the token model the screen fetched and end in .jpg;
        // the full URL serves as the failure message.
        assertTrue(img, key.startsWith(App.getHeadTokenModel().getKey()) && key.endsWith(".jpg"));
        // Fetching baseUrl plus key from the test server returns the uploaded object, which must
        // equal the source PNG byte for byte.
        try (InputStream uploaded = new URL(server.baseUrl() + key).openStream()) {
            assertArrayEquals(Files.readAllBytes(png), uploaded.readAllBytes());
        }
    }

    /** Nothing is posted without text, nor without a session (the login screen opens instead). */
    @Test
    public void refusesAnEmptyOrAnonymousComment() {
        Intent intent = new Intent().putExtra("id", "201").putExtra("name", "翠竹苑").putExtra("type", 0);
        AddCommentActivity activity = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
        // With the input still empty, the commit only shows a toast; the store is checked further
        // down to still hold its one comment.
        activity.findViewById(R.id.commit_button).performClick();
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());

        // After logout, a commit with text starts LoginActivity instead of posting.
        TestSupport.logout();
        ((EditText) activity.findViewById(R.id.comment_input)).setText("楼间距大");
        activity.findViewById(R.id.commit_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling the main looper runs any queued work first, so the checks that nothing was stored
        // and the screen stayed open come after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.records("comments").size());
        assertFalse(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first GridView found, the view itself included, or null
     * when the tree has none.
     */
    private static GridView findGrid(android.view.View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** L3 */
    @Test
    public void repliesToAComment() {
        // Tapping the seeded comment's row starts CommentDetailActivity; the test builds it from
        // that started intent, so the extras are the ones the list sent.
        CommentListActivity list = openList();
        ((RecyclerView) list.findViewById(R.id.content_view)).getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), intent.getComponent().getClassName());
        CommentDetailActivity activity = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.reply_count_text);
        // The header counts replies: the one seeded reply gives "全部回复(共1条)". After one reply is
        // sent it must read "(共2条)", show the new text, and set RESULT_OK for the caller.
        TestSupport.waitFor("the replies", () -> count.getText().toString().equals("全部回复(共1条)"));
        assertTrue(TestSupport.screenText(activity).contains("谢谢您的评价"));
        ((EditText) activity.findViewById(R.id.reply_input)).setText("同感，物业很用心");
        activity.findViewById(R.id.commit_button).performClick();
        TestSupport.waitFor("the new reply", () -> count.getText().toString().equals("全部回复(共2条)"));
        assertTrue(TestSupport.screenText(activity).contains("同感，物业很用心"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** L4 */
    @Test
    public void deletesMyComment() {
        // Lists the logged-in user's own comments; seeded comment 901 carries isaudit 1, and the
        // screen must show 已通过 for it.
        MyCommentsActivity activity = Robolectric.buildActivity(MyCommentsActivity.class).setup().get();
        TestSupport.waitFor("my comment", () -> TestSupport.findText(activity.getWindow().getDecorView(), "小区绿化很好，物业负责。") != null);
        String screen = TestSupport.screenText(activity);
        assertTrue(screen, screen.contains("已通过"));
        // Delete asks for confirmation in a dialog found through TestSupport.dialogView. After 确定
        // the server's comment list must empty and the screen must show its empty text 暂无数据.
        TestSupport.clickText(activity.getWindow().getDecorView(), "删除");
        TestSupport.clickText(TestSupport.dialogView(activity, "delete"), "确定");
        TestSupport.waitFor("the deletion", () -> server.records("comments").isEmpty());
        TestSupport.waitFor("the empty list", () -> TestSupport.findText(activity.getWindow().getDecorView(), "暂无数据") != null);
    }
}
