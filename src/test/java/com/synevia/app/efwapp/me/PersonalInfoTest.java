/*
 * Tests the personal-info screens, the password, phone and ID-card forms against a BackendServer
 * holding one role-5 user, logged in before each test. Each test opens a screen directly or
 * through next from PersonalInfoActivity, fills inputs, submits with a click or an options-menu
 * item, and reads the stored user back through field. post and fetch reach the same server over
 * plain HTTP: post fetches the profile and the upload token, and fetch reads back the uploaded
 * avatar. Refusals are checked in two ways: by toast for checks made on the form, and by a dialog
 * for a server refusal. In both cases the stored fields must keep their seeded values.
 */
package com.synevia.app.efwapp.me;

import static com.synevia.app.efwapp.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.me.HeadTokenModel;
import com.synevia.app.efwapp.model.me.MyInfoModel;
import com.synevia.app.efwapp.ui.activity.me.ChangeBirthdayActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangeHeadPicActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangeNameActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangePwdActivity;
import com.synevia.app.efwapp.ui.activity.me.ChangeTelActivity;
import com.synevia.app.efwapp.ui.activity.me.CheckICCardActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.PersonalInfoActivity;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** O3-O6: editing my personal info, password, phone and ID card. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    /**
     * Sexuality "2" is what the info screen shows as the female label. photoname, cardtype and
     * idnumber start empty so that a stored change is easy to tell apart.
     */
    private static final String DATA = "{\"users\":[{\"userid\":\"1\",\"username\":\"13800000001\",\"mobile\":\"13800000001\","
            + "\"password\":\"123456\",\"roleid\":\"5\",\"NickName\":\"小林\",\"realname\":\"林小雨\",\"photoname\":\"\","
            + "\"sexuality\":\"2\",\"birthday\":\"1990-05-01\",\"cardtype\":\"\",\"idnumber\":\"\",\"RCToken\":\"rc_1\"}]}";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server is seeded before login so that login finds user 1.
        server = TestSupport.server(DATA);
        TestSupport.login("13800000001", "123456");
    }

    @Test
    public void editsSexNicknameAndBirthday() throws Exception {
        PersonalInfoActivity info = openInfo();
        String screen = TestSupport.screenText(info);
        // The screen is built from the profile openInfo fetches, so the seeded nickname and the
        // sex label for "2" appear at once.
        assertTrue(screen, screen.contains("小林") && screen.contains("女"));

        TestSupport.clickText(info.getWindow().getDecorView(), "性别");
        // Choosing the male option stores sexuality "1", and the screen then updates its label.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        TestSupport.waitFor("sexuality stored", () -> "1".equals(field("sexuality")));
        TestSupport.waitFor("男 shown", () -> TestSupport.findText(info.getWindow().getDecorView(), "男") != null);

        TestSupport.clickText(info.getWindow().getDecorView(), "昵称");
        ChangeNameActivity name = next(info, ChangeNameActivity.class);
        EditText input = name.findViewById(R.id.name_edit_text);
        // The name screen is prefilled with the current nickname.
        assertEquals("小林", input.getText().toString());
        input.setText("林林");
        // Submitting goes through onOptionsItemSelected with a RoboMenuItem carrying
        // action_submit, the id the screen's menu handler checks.
        name.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        TestSupport.waitFor("nickname stored", () -> "林林".equals(field("NickName")));
        TestSupport.waitFor("the name screen closed", name::isFinishing);

        TestSupport.clickText(info.getWindow().getDecorView(), "生日");
        ChangeBirthdayActivity birthday = next(info, ChangeBirthdayActivity.class);
        // Clicking the current birthday text opens the date picker dialog.
        TestSupport.clickText(birthday.getWindow().getDecorView(), "1990-05-01");
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(1991, 6, 9);
        picker.findViewById(R.id.confirm_view).performClick();
        // updateDate was given month 6, which DatePicker counts from zero, so confirming produces
        // the label 1991-07-09.
        assertEquals("1991-07-09", ((TextView) birthday.findViewById(R.id.birthday_text)).getText().toString());
        birthday.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        TestSupport.waitFor("birthday stored", () -> "1991-07-09".equals(field("birthday")));
    }

    @Test
    public void emptyRealNameIsRefused() throws Exception {
        PersonalInfoActivity info = openInfo();
        TestSupport.clickText(info.getWindow().getDecorView(), "真实姓名");
        ChangeNameActivity name = next(info, ChangeNameActivity.class);
        ((EditText) name.findViewById(R.id.name_edit_text)).setText("");
        // An empty real name is refused on the form with a toast, and realname keeps its seeded
        // value.
        name.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("林小雨", field("realname"));
    }

    @Test
    public void changesAvatarFromTheAlbum() throws Exception {
        // Fetches an upload token from gettoken4face and stores it in App. No MeFragment runs in
        // this test to do that, and the upload needs it.
        App.setHeadTokenModel(new Gson().fromJson(post("GR_upload/gettoken4face").get("data"), HeadTokenModel.class));
        // An 8x8 JPEG is written to the public Pictures directory so the album has one photo to
        // offer.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // READ_MEDIA_IMAGES is passed as a plain string alongside the older storage permissions,
        // so whichever one the album checks is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        PersonalInfoActivity info = openInfo();
        ((View) info.findViewById(R.id.avatar_view).getParent()).performClick();
        ChangeHeadPicActivity head = next(info, ChangeHeadPicActivity.class);
        TestSupport.clickText(head.getWindow().getDecorView(), "更换头像");
        Intent albumIntent = shadowOf(head).getNextStartedActivity();
        // The album's class is read from the started intent and built with that intent, so the
        // test follows whichever picker activity the screen launched.
        Activity album = Robolectric.buildActivity(Class.forName(albumIntent.getComponent().getClassName()).asSubclass(Activity.class), albumIntent).setup().get();
        // Waits until the grid exists and has child views, since the photos are loaded after
        // setup.
        TestSupport.waitFor("the album's photos", () -> grid(album.getWindow().getDecorView()) != null && grid(album.getWindow().getDecorView()).getChildCount() > 0);
        GridView grid = grid(album.getWindow().getDecorView());
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        TestSupport.clickText(album.getWindow().getDecorView(), "完成");
        // The stored photoname is the image host prefix followed by a key under face/1/ for user
        // 1.
        TestSupport.waitFor("photoname stored", () -> field("photoname").startsWith("https://img2.files.example/face/1/"));
        String key = field("photoname").substring("https://img2.files.example/".length());
        // Reading the key back from the server must return at least one byte, which shows the
        // upload was kept.
        assertTrue("the upload kept under " + key, fetch(key) > 0);
    }

    @Test
    public void changesPassword() {
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // edits collects the form's EditTexts in layout order: old password, new password, then
        // confirmation.
        List<EditText> inputs = edits(pwd.findViewById(R.id.form_container), new ArrayList<>());
        inputs.get(0).setText("123456");
        inputs.get(1).setText("654321");
        inputs.get(2).setText("654320");
        TestSupport.clickText(pwd.getWindow().getDecorView(), "确认修改");
        // A confirmation that differs from the new password is refused on the form, and the stored
        // password stays 123456.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", field("password"));
        inputs.get(2).setText("654321");
        TestSupport.clickText(pwd.getWindow().getDecorView(), "确认修改");
        // Once the confirmation matches, the new password is stored and the screen finishes.
        TestSupport.waitFor("password changed", () -> "654321".equals(field("password")));
        TestSupport.waitFor("the screen closed", pwd::isFinishing);
    }

    @Test
    public void emptyOldPasswordShowsTheFormsMessage() {
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        List<EditText> inputs = edits(pwd.findViewById(R.id.form_container), new ArrayList<>());
        inputs.get(1).setText("654321");
        inputs.get(2).setText("654321");
        TestSupport.clickText(pwd.getWindow().getDecorView(), "确认修改");
        // An empty old password gives the fill-everything toast, and the screen stays open.
        assertEquals("请把所有内容填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(!pwd.isFinishing());
    }

    @Test
    public void changesBoundPhoneWithSmsCode() {
        // The "tel" extra carries the current number to the phone-change screen.
        ChangeTelActivity tel = Robolectric.buildActivity(ChangeTelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeTelActivity.class).putExtra("tel", "13800000001")).setup().get();
        ((EditText) tel.findViewById(R.id.old_tel_edit)).setText("13800000009");
        // time_text requests a code for the number typed in old_tel_edit, here the new number.
        tel.findViewById(R.id.time_text).performClick();
        // smsCode returns the code the server issued to that number, or null if none was issued.
        TestSupport.waitFor("a code issued", () -> server.smsCode("13800000009") != null);
        TextView timer = tel.findViewById(R.id.time_text);
        TestSupport.waitFor("the count down", () -> !timer.getText().toString().equals("获取验证码"));
        // After the request, the button text turns into a countdown that contains a number.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches(".*\\d+.*"));
        ((EditText) tel.findViewById(R.id.code_edit)).setText(server.smsCode("13800000009"));
        // Submitting with the issued code replaces the stored mobile with the typed number.
        TestSupport.clickText(tel.getWindow().getDecorView(), "提交");
        TestSupport.waitFor("mobile changed", () -> "13800000009".equals(field("mobile")));
        TestSupport.waitFor("the screen closed", tel::isFinishing);
    }

    @Test
    public void verifiesIdCard() {
        // The "name" extra supplies the real name that the card check needs.
        CheckICCardActivity check = Robolectric.buildActivity(CheckICCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckICCardActivity.class).putExtra("name", "林小雨")).setup().get();
        TestSupport.clickText(check.getWindow().getDecorView(), "提交");
        // Submitting with no ID number is refused with a toast.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((ShowLabelEditText) check.findViewById(R.id.first_edit)).setValue("11010119900501123X");
        TestSupport.clickText(check.getWindow().getDecorView(), "提交");
        TestSupport.waitFor("id number stored", () -> "11010119900501123X".equals(field("idnumber")));
        // cardtype is stored as the ID-card label along with the number.
        assertEquals("身份证", field("cardtype"));
        TestSupport.waitFor("the screen closed", check::isFinishing);
        // UserInfoStore's local copy is updated as well, not only the server record.
        assertEquals("11010119900501123X", UserInfoStore.getIdNumber());
    }

    /** What the forms refuse before anything is sent, and what the server refuses, leave the account as it was. */
    @Test
    public void wrongInputChangesNothing() {
        // A wrong old password passes every check on the form, so it reaches the server.
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        List<EditText> inputs = edits(pwd.findViewById(R.id.form_container), new ArrayList<>());
        inputs.get(0).setText("000000");
        inputs.get(1).setText("654321");
        inputs.get(2).setText("654321");
        TestSupport.clickText(pwd.getWindow().getDecorView(), "确认修改");
        // The server's refusal is shown in a dialog, not a toast, so the test waits for a dialog
        // containing the message.
        TestSupport.waitFor("the server's refusal", () -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "原密码错误") != null);
        assertEquals("123456", field("password"));
        assertTrue(!pwd.isFinishing());

        // Built without a "tel" extra, the screen still runs its own checks on the typed number.
        ChangeTelActivity tel = Robolectric.buildActivity(ChangeTelActivity.class).setup().get();
        ((EditText) tel.findViewById(R.id.old_tel_edit)).setText("1380000");
        // A 7-digit number fails the format check before any code is requested, so the server has
        // no code for it.
        tel.findViewById(R.id.time_text).performClick();
        assertEquals("请填写正确的手机号格式", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.smsCode("1380000"));
        // With no code typed, the fill-everything toast comes first.
        TestSupport.clickText(tel.getWindow().getDecorView(), "提交");
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        ((EditText) tel.findViewById(R.id.code_edit)).setText("123456");
        // Once a code is typed, the number's format is checked again and refused.
        TestSupport.clickText(tel.getWindow().getDecorView(), "提交");
        assertEquals("请填写正确的手机号格式", ShadowToast.getTextOfLatestToast());

        // Built without the "name" extra, the card check refuses before anything is sent.
        CheckICCardActivity check = Robolectric.buildActivity(CheckICCardActivity.class).setup().get();
        ((ShowLabelEditText) check.findViewById(R.id.first_edit)).setValue("11010119900501123X");
        TestSupport.clickText(check.getWindow().getDecorView(), "提交");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // The ID number and mobile keep their seeded values after every refusal above.
        assertEquals("", field("idnumber"));
        assertEquals("13800000001", field("mobile"));
    }

    // ---- helpers ----

    /** The personal info screen with the profile MeFragment hands it (from efwapp/GRUser/UserData). */
    private PersonalInfoActivity openInfo() throws Exception {
        // Builds the same MyInfoModel from the UserData response, then passes it as the "model"
        // extra the info screen reads.
        MyInfoModel model = new Gson().fromJson(post("efwapp/GRUser/UserData").get("data"), MyInfoModel.class);
        return Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class).putExtra("model", model)).setup().get();
    }

    private String field(String name) {
        // Reads the first users record, the only user seeded, straight from the server's store.
        return server.records("users").get(0).get(name).getAsString();
    }

    private JsonObject post(String path) throws Exception {
        // Sends the logged-in token in a "token" header and parses the response body as one UTF-8
        // JSON object.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("token", UserInfoStore.getToken());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private int fetch(String key) throws Exception {
        // Returns the byte count of the file stored under the key, read from the server's base
        // URL.
        try (InputStream in = new URL(server.baseUrl() + key).openStream()) {
            return in.readAllBytes().length;
        }
    }

    /**
     * Depth-first search that returns the first GridView found under the view, or null if there is
     * none.
     */
    private static GridView grid(View view) {
        if (view instanceof GridView) return (GridView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first walk that appends every EditText to out in child order and returns that same
     * list.
     */
    static List<EditText> edits(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) edits(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
