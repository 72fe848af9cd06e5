/*
 * Drives the landlord's entrustment paperwork end to end against a seeded test backend: the ID
 * card, the property certificate and the online contract, plus the refusals on each. Each test
 * first calls serve to seed the backend and log in, then reaches the paperwork screen through
 * paperwork() or builds a later screen directly with its extras. Each test proves its outcome on
 * two sides: what the screens show, and the warrant record that warrant() and stored() read back
 * from the backend. Photos come from named files whose OCR records in DATA set what the recogniser
 * returns; a file without a record reads as unrecognisable.
 */
package com.synevia.app.efwapp.landlord;

import static com.synevia.app.efwapp.TestSupport.next;
import static com.synevia.app.efwapp.landlord.LandlordSteps.awaitNext;
import static com.synevia.app.efwapp.landlord.LandlordSteps.dialogReading;
import static com.synevia.app.efwapp.landlord.LandlordSteps.record;
import static com.synevia.app.efwapp.landlord.LandlordSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.base.ShowPicturesActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.fd.FDHouseListActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.FDWTActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.HouseQSActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.HouseQSFormActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.HouseQSInfoActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.HouseSFZActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.HouseSFZInfoActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.HouseWTActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.HouseWTTelActivity;
import com.synevia.app.efwapp.ui.activity.fd.warrant.SFZFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** S1 to S6: the entrustment paperwork of a house (ID card, property certificate, contract). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PaperworkTest {
    /** House 1101 is the user's, served by agent 101; the OCR records say what each photo shows. */
    static final String DATA = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"pw111","roleid":"5","realname":"林小雨","RCToken":"rc_1"}],
         "agents":[{"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","Company":"安家房产","Dept":"城南店"}],
         "houses":[{"id":"1101","house_id":"1101","userid":"1","is_sell":"0","status":"2","status_name":"委托中","checked_status":"1","entrust_type":"1",
                    "house_dic":"1201","lpzd":"翠竹苑","build_name":"3","room_name":"1202","area":"110","total_price":"265","owner_user":"101",
                    "create_date":"2024-04-20 10:00:00"}],
         "ocr":[{"file":"id_front.jpg","name":"林小雨","sex":"女","idcard":"320102199005010022","address":"城南区翠竹路18号"},
                {"file":"id_back.jpg","time_issue":"2015-01-01","time_zone":"2035-01-01"},
                {"file":"id_back_lifelong.jpg","time_issue":"2016-03-01","time_zone":"1970-01-01"},
                {"file":"deed.jpg","坐落":"城南区翠竹路18号3栋1202","权利人":"林小雨","建筑面积":"110","房产证号":"苏(2015)第0012345号"}]%s}
        """;

    /** The warrant record when the ID card (and, if certified, the certificate) went up earlier. */
    static final String UPLOADED = """
        ,"warrants":[{"id":"1701","house_id":"1101","wt_isup":"0","yz_sfz_isup":"1","cz_isup":"%s","yz_sfz_name":"林小雨",
          "yz_sfz_No":"320102199005010022","yz_sfz_yxq1":"2015-01-01","yz_sfz_yxq2":"","yz_sfz_address":"城南区翠竹路18号",
          "yz_sfz_url1":"https://upload-bucket.example/f.jpg","yz_sfz_url2":"https://upload-bucket.example/b.jpg",
          "cz_No":"苏(2015)第0012345号","cz_mj":"110","cz_cqr":"林小雨,王大山","cz_djrq":"2015-06-18","cz_zl":"城南区翠竹路18号3栋1202",
          "cz_url1":"https://upload-bucket.example/c1.jpg","cz_url2":"https://upload-bucket.example/c2.jpg"}]
        """;

    /**
     * Set by serve and read by warrant() and stored(), so serve must run before either of them.
     */
    private BackendServer server;

    /**
     * DATA's one %s sits after the ocr array, so warrants is either empty (no warrant record is
     * seeded) or UPLOADED, whose leading comma keeps the JSON valid. UPLOADED's own %s fills
     * cz_isup: "0" seeds only the ID card, "1" seeds the certificate as well.
     */
    private BackendServer serve(String warrants) throws Exception {
        server = TestSupport.server(String.format(DATA, warrants));
        TestSupport.login("13800000001", "pw111");
        return server;
    }

    /** The paperwork screen of house 1101, opened from its detail as the landlord does. */
    private static FDWTActivity paperwork() {
        // Follows the landlord's path of house list, then house detail, then the paperwork screen,
        // waiting on each screen for text it loads before tapping. This means the tests also cover
        // how each screen hands on the house.
        FDHouseListActivity list = Robolectric.buildActivity(FDHouseListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.content_view);
        TestSupport.waitFor("my houses", () -> TestSupport.findText(rows, "翠竹苑") != null);
        // The seeded user owns one house, so the first row is house 1101.
        rows.getChildAt(0).performClick();
        FDHouseDetailActivity detail = next(list, FDHouseDetailActivity.class);
        TestSupport.waitForText(screen(detail), "委托中");
        TestSupport.clickText(screen(detail), "委托协议");
        FDWTActivity paperwork = next(detail, FDWTActivity.class);
        TestSupport.waitForText(screen(paperwork), "在线签署");
        return paperwork;
    }

    private JsonObject warrant() {
        // Looks up the backend's warrants record whose house_id is 1101; this is null until one
        // exists, for example after serve("").
        return record(server, "warrants", "house_id", "1101");
    }

    private String stored(String field) {
        JsonObject w = warrant();
        // Returns null both when there is no record and when the field is absent, so a check like
        // "1".equals(stored(...)) stays false instead of throwing while a waitFor polls it.
        return w == null || !w.has(field) ? null : w.get(field).getAsString();
    }

    /** Takes a photo named name and picks it in the album the screen opened. */
    private static void pickPhoto(android.app.Activity host, String name) throws Exception {
        // The order matters: the photo is added to the device first, so that it is the newest one
        // the album pick takes.
        LandlordSteps.photoOnDevice(name);
        LandlordSteps.pickNewestPhoto(host);
    }

    /** S1 */
    @Test
    public void landlordSeesWhatThePaperworkStillNeeds() throws Exception {
        // With cz_isup "0" only the ID card is on file, so the card row reads as uploaded while
        // the certificate and contract rows still offer their actions.
        serve(String.format(UPLOADED, "0"));
        FDWTActivity paperwork = paperwork();
        TestSupport.waitForText(screen(paperwork), "证件已上传");
        assertEquals("查看详情", ((android.widget.TextView) paperwork.findViewById(R.id.id_7f0900d3)).getText().toString());
        String text = TestSupport.screenText(paperwork);
        // screenText places each label and its button on separate lines, hence the "\n" inside
        // each expected pair.
        assertTrue(text, text.contains("产权证：未上传\n去上传") && text.contains("委托协议：未签署\n在线签署"));
    }

    /** S2 */
    @Test
    public void landlordUploadsTheIdCardAndConfirmsItsFields() throws Exception {
        // No warrant is seeded, so the card starts empty and the first submit must be refused.
        serve("");
        FDWTActivity paperwork = paperwork();
        paperwork.findViewById(R.id.id_7f0900d3).performClick();
        HouseSFZActivity card = next(paperwork, HouseSFZActivity.class);
        TestSupport.clickText(screen(card), "提交");
        assertEquals("请上传身份证人像面", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // view_update takes the portrait side and view_del the emblem side, matching the photo
        // each slot is given here.
        card.findViewById(R.id.view_update).performClick();
        pickPhoto(card, "id_front.jpg");
        // Once uploaded, the photo shows in its slot in place of the outline.
        TestSupport.waitFor("the front uploaded", () -> shows(card, R.id.view_update));
        card.findViewById(R.id.view_del).performClick();
        pickPhoto(card, "id_back.jpg");
        TestSupport.waitFor("the back uploaded", () -> shows(card, R.id.view_del));
        TestSupport.clickText(screen(card), "提交");

        SFZFormActivity form = awaitNext(card, SFZFormActivity.class);
        String fields = TestSupport.screenText(form);
        // These values come from the OCR records: the name and number from id_front.jpg, and the
        // end date from id_back.jpg.
        assertTrue(fields, fields.contains("林小雨") && fields.contains("320102199005010022") && fields.contains("2035-01-01"));
        TestSupport.clickText(screen(form), "提交");
        TestSupport.waitFor("the ID card stored", () -> "1".equals(stored("yz_sfz_isup")));
        // The five stored fields are joined with "|" so that one assertion shows every value on a
        // failure. The validity dates come from the back photo's OCR record.
        assertEquals("林小雨|320102199005010022|2015-01-01|2035-01-01|城南区翠竹路18号",
                stored("yz_sfz_name") + "|" + stored("yz_sfz_No") + "|" + stored("yz_sfz_yxq1") + "|" + stored("yz_sfz_yxq2") + "|" + stored("yz_sfz_address"));
        // Pattern.quote makes the dots and slashes of the base URL match literally. \w+ accepts
        // any folder name the upload picks, as long as the file keeps its name.
        assertTrue(stored("yz_sfz_url1"), stored("yz_sfz_url1").matches(java.util.regex.Pattern.quote(server.baseUrl()) + "warrant/\\w+/id_front.jpg"));
        assertTrue(stored("yz_sfz_url2"), stored("yz_sfz_url2").matches(java.util.regex.Pattern.quote(server.baseUrl()) + "warrant/\\w+/id_back.jpg"));

        HouseSFZInfoActivity info = awaitNext(form, HouseSFZInfoActivity.class);
        TestSupport.waitForText(screen(info), "2015-01-01 - 2035-01-01");
        assertTrue(TestSupport.screenText(info).contains("320102199005010022"));
        // Steps back through the finished screens so that the paperwork screen resumes and reloads
        // its rows.
        LandlordSteps.returnTo(card, form);
        LandlordSteps.returnTo(paperwork, card);
        TestSupport.waitForText(screen(paperwork), "证件已上传");
    }

    private static boolean shows(android.app.Activity activity, int slot) {
        return ((android.widget.ImageView) activity.findViewById(slot)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
    }

    /** S3 */
    @Test
    public void landlordReviewsAndRedoesTheIdCard() throws Exception {
        serve(String.format(UPLOADED, "0"));
        FDWTActivity paperwork = paperwork();
        TestSupport.waitForText(screen(paperwork), "证件已上传");
        paperwork.findViewById(R.id.id_7f0900d3).performClick();
        HouseSFZInfoActivity info = next(paperwork, HouseSFZInfoActivity.class);
        // UPLOADED stores an empty yz_sfz_yxq2, which the info screen renders as 长期 after the
        // start date.
        TestSupport.waitForText(screen(info), "2015-01-01 - 长期");
        String text = TestSupport.screenText(info);
        assertTrue(text, text.contains("林小雨") && text.contains("320102199005010022"));
        info.findViewById(R.id.back_image).performClick();
        Intent picture = shadowOf(info).getNextStartedActivity();
        assertEquals(ShowPicturesActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(1, picture.getIntExtra("position", -1));
        // The viewer gets every URL, with position 1 being the back photo. startsWith allows the
        // URL to carry a suffix after the stored address.
        assertTrue(picture.getStringArrayListExtra("urlList").get(1).startsWith("https://upload-bucket.example/b.jpg"));
        // When opened from the paperwork screen, no reload extra is sent and the redo option stays
        // hidden.
        assertEquals(View.GONE, info.findViewById(R.id.re_upload_layout).getVisibility());

        // Right after a submission the info screen offers to redo the card.
        HouseSFZInfoActivity after = Robolectric.buildActivity(HouseSFZInfoActivity.class,
                new Intent().putExtra("id", "1101").putExtra("agentId", "101").putExtra("reload", true)).setup().get();
        TestSupport.clickText(screen(after), "重新上传");
        Intent redo = shadowOf(after).getNextStartedActivity();
        assertEquals(HouseSFZActivity.class.getName(), redo.getComponent().getClassName());
        // The ID card screen receives the house under the key "house_id", whereas the certificate
        // screen in S5 receives it under "id".
        assertEquals("1101", redo.getStringExtra("house_id"));
    }

    /** S4 */
    @Test
    public void landlordUploadsThePropertyCertificateAndConfirmsItsFields() throws Exception {
        serve(String.format(UPLOADED, "0"));
        FDWTActivity paperwork = paperwork();
        paperwork.findViewById(R.id.id_7f0900c7).performClick();
        HouseQSActivity certificate = next(paperwork, HouseQSActivity.class);
        RecyclerView pictures = certificate.findViewById(R.id.rv_pics);
        // Before any photo the list holds only the add tile.
        TestSupport.waitFor("the add tile", () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        // The tap first raises the takePictures fragment dialog, and only after confirming it does
        // the source chooser appear, where the album is picked.
        TestSupport.clickText(LandlordSteps.fragmentDialog(certificate, "takePictures"), "确定");
        LandlordSteps.shownDialog().findViewById(R.id.tv_select_album).performClick();
        pickPhoto(certificate, "deed.jpg");
        // Two items means the uploaded photo plus the add tile.
        TestSupport.waitFor("the photo uploaded", () -> pictures.getAdapter().getItemCount() == 2);
        TestSupport.clickText(screen(certificate), "提交");

        HouseQSFormActivity form = awaitNext(certificate, HouseQSFormActivity.class);
        // Location and certificate number are prefilled from deed.jpg's OCR record, which has no
        // registration date; so the first submit is refused for the date.
        assertEquals("城南区翠竹路18号3栋1202", ((EditText) form.findViewById(R.id.et_zl)).getText().toString());
        assertEquals("苏(2015)第0012345号", ((EditText) form.findViewById(R.id.et_cz_no)).getText().toString());
        TestSupport.clickText(screen(form), "提交");
        assertEquals("请输入证件登记日期", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero based, so 5 is the sixth month and is stored as "06".
        date.updateDate(2015, 5, 18);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the date listener posted, so that tv_date shows the date before the next
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        // Adds one blank owner row; the typed name becomes the second owner after the one read
        // from the photo.
        TestSupport.clickText(screen(form), "+ 添加产权人");
        ((EditText) form.findViewById(R.id.ll_owners).findViewById(R.id.et_name)).setText("王大山");
        TestSupport.clickText(screen(form), "提交");

        TestSupport.waitFor("the certificate stored", () -> "1".equals(stored("cz_isup")));
        // Owners are stored comma separated: the one the OCR read comes first, then the typed one.
        assertEquals("城南区翠竹路18号3栋1202|2015-06-18|110|林小雨,王大山|苏(2015)第0012345号",
                stored("cz_zl") + "|" + stored("cz_djrq") + "|" + stored("cz_mj") + "|" + stored("cz_cqr") + "|" + stored("cz_No"));
        assertTrue(stored("cz_url1"), stored("cz_url1").matches(java.util.regex.Pattern.quote(server.baseUrl()) + "warrant/\\w+/deed.jpg"));
        HouseQSInfoActivity info = awaitNext(form, HouseQSInfoActivity.class);
        TestSupport.waitForText(screen(info), "林小雨,王大山");
    }

    /** S5 */
    @Test
    public void landlordReviewsAndRedoesTheCertificate() throws Exception {
        serve(String.format(UPLOADED, "1"));
        FDWTActivity paperwork = paperwork();
        // The certificate button reads 查看详情 only once the loaded warrant shows cz_isup "1"; before
        // that it offers the upload.
        TestSupport.waitFor("the certificate uploaded", () -> "查看详情".contentEquals(
                ((android.widget.TextView) paperwork.findViewById(R.id.id_7f0900c7)).getText()));
        paperwork.findViewById(R.id.id_7f0900c7).performClick();
        HouseQSInfoActivity info = next(paperwork, HouseQSInfoActivity.class);
        TestSupport.waitForText(screen(info), "苏(2015)第0012345号");
        String text = TestSupport.screenText(info);
        assertTrue(text, text.contains("城南区翠竹路18号3栋1202") && text.contains("2015-06-18") && text.contains("林小雨,王大山"));
        RecyclerView pictures = info.findViewById(R.id.rv_pics);
        // UPLOADED has two certificate URLs, so tapping row 1 opens the viewer at position 1.
        TestSupport.waitFor("the pictures", () -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).performClick();
        Intent picture = shadowOf(info).getNextStartedActivity();
        assertEquals(ShowPicturesActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(1, picture.getIntExtra("position", -1));
        assertEquals(View.GONE, info.findViewById(R.id.ll_re_upload).getVisibility());

        HouseQSInfoActivity after = Robolectric.buildActivity(HouseQSInfoActivity.class,
                new Intent().putExtra("id", "1101").putExtra("agentId", "101").putExtra("reload", true)).setup().get();
        TestSupport.clickText(screen(after), "重新上传");
        Intent redo = shadowOf(after).getNextStartedActivity();
        assertEquals(HouseQSActivity.class.getName(), redo.getComponent().getClassName());
        // The certificate screen is given the house as extra "id".
        assertEquals("1101", redo.getStringExtra("id"));
    }

    /** S6 */
    @Test
    public void landlordSignsTheContractOnline() throws Exception {
        serve(String.format(UPLOADED, "1"));
        FDWTActivity paperwork = paperwork();
        TestSupport.waitForText(screen(paperwork), "证件已上传");
        paperwork.findViewById(R.id.id_7f0900d5).performClick();
        HouseWTTelActivity tel = next(paperwork, HouseWTTelActivity.class);
        // The address field is prefilled from the ID card address stored in the warrant.
        assertEquals("城南区翠竹路18号", ((EditText) tel.findViewById(R.id.first_edit)).getText().toString());
        ((EditText) tel.findViewById(R.id.third_edit)).setText("13800000001");
        TestSupport.clickText(screen(tel), "获取验证码");
        // The test backend keeps the last code sent to each number, which stands in for reading
        // the SMS.
        TestSupport.waitFor("the code sent", () -> server.smsCode("13800000001") != null);
        ((EditText) tel.findViewById(R.id.second_edit)).setText(server.smsCode("13800000001"));
        TestSupport.clickText(screen(tel), "下一步");

        HouseWTActivity contract = awaitNext(tel, HouseWTActivity.class);
        WebView page = contract.findViewById(R.id.web_view_0737);
        String html = shadowOf(page).getLastLoadData().data;
        // The contract page is filled from the warrant and the agent record: the owner's name, the
        // certificate number and the agent's real name.
        assertTrue(html.contains("林小雨") && html.contains("苏(2015)第0012345号") && html.contains("陈晓东"));
        // total_price 265 is rendered in capital numerals with the unit: 265 becomes 贰佰陆拾伍
        // followed by 万元整.
        assertTrue(html.contains("大写：<span class=\"underline\">贰佰陆拾伍万元整</span>"));
        // The page has loaded (Robolectric's WebView renders nothing): the ten-second wait before signing runs.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // Eleven seconds of idle time run past the ten-second wait, so the sign button becomes
        // active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        TestSupport.clickText(screen(contract), "确认签署");

        TestSupport.waitFor("the contract signed", () -> "1".equals(stored("wt_isup")));
        // The signing stores its own copies of phone, address, card, certificate, estate name and
        // price, including the price in capital numerals.
        assertEquals("13800000001|城南区翠竹路18号|林小雨|320102199005010022|苏(2015)第0012345号|翠竹苑|265|贰佰陆拾伍万元整",
                stored("wt_phone") + "|" + stored("wt_dz") + "|" + stored("wt_sfz_name") + "|" + stored("wt_sfz_No") + "|"
                        + stored("wt_cz_No") + "|" + stored("wt_house_name") + "|" + stored("wt_house_total_price") + "|" + stored("wt_house_total_price_dx"));
        TestSupport.clickText(dialogReading("签署成功"), "确认");
        LandlordSteps.returnTo(tel, contract);
        LandlordSteps.returnTo(paperwork, tel);
        // After both screens close, the paperwork screen reloads and shows the contract as signed.
        TestSupport.waitForText(screen(paperwork), "已签约");
    }

    /** The ID card screen of house 1101, from the paperwork screen. */
    private HouseSFZActivity idCardScreen() throws Exception {
        // This seeds no warrant, so every card test starts from empty slots.
        serve("");
        FDWTActivity paperwork = paperwork();
        paperwork.findViewById(R.id.id_7f0900d3).performClick();
        return next(paperwork, HouseSFZActivity.class);
    }

    private static void upload(HouseSFZActivity card, int slot, String photo) throws Exception {
        card.findViewById(slot).performClick();
        pickPhoto(card, photo);
        // Waits until the slot shows a bitmap, meaning the upload finished, before the caller
        // submits.
        TestSupport.waitFor(photo + " uploaded", () -> shows(card, slot));
    }

    /** Both sides are needed, and a side the recogniser can't read sends the landlord back to retake it. */
    @Test
    public void idCardNeedsBothSidesReadable() throws Exception {
        HouseSFZActivity card = idCardScreen();
        // id_blurred.jpg has no OCR record. Its upload still succeeds, and it is only refused at
        // submit.
        upload(card, R.id.view_update, "id_blurred.jpg");
        TestSupport.clickText(screen(card), "提交");
        // The missing side is checked before recognition runs, so the emblem side is asked for
        // first.
        assertEquals("请上传身份证国徽面", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        upload(card, R.id.view_del, "id_back.jpg");
        TestSupport.clickText(screen(card), "提交");
        // With both sides present, recognition runs and the unreadable portrait side is named.
        TestSupport.waitFor("the refusal", () -> "无法识别身份证人像面，请重新上传".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        upload(card, R.id.view_update, "id_front.jpg");
        upload(card, R.id.view_del, "id_back_blurred.jpg");
        TestSupport.clickText(screen(card), "提交");
        TestSupport.waitFor("the refusal", () -> "无法识别身份证国徽面，请重新上传".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After three refusals no form opened and the card was not marked uploaded.
        assertEquals(null, shadowOf(card).getNextStartedActivity());
        assertEquals("0", stored("yz_sfz_isup"));
    }

    /** A card valid for life (the recogniser's 1970-01-01) is kept without an end date and shown as 长期. */
    @Test
    public void lifelongIdCardHasNoEndDate() throws Exception {
        HouseSFZActivity card = idCardScreen();
        upload(card, R.id.view_update, "id_front.jpg");
        upload(card, R.id.view_del, "id_back_lifelong.jpg");
        TestSupport.clickText(screen(card), "提交");
        SFZFormActivity form = awaitNext(card, SFZFormActivity.class);
        assertTrue(TestSupport.screenText(form).contains("2016-03-01") && !TestSupport.screenText(form).contains("1970"));
        TestSupport.clickText(screen(form), "提交");

        TestSupport.waitFor("the ID card stored", () -> "1".equals(stored("yz_sfz_isup")));
        // The end date is stored empty, so the joined string ends at the separator.
        assertEquals("2016-03-01|", stored("yz_sfz_yxq1") + "|" + stored("yz_sfz_yxq2"));
        HouseSFZInfoActivity info = awaitNext(form, HouseSFZInfoActivity.class);
        TestSupport.waitForText(screen(info), "2016-03-01 - 长期");
    }

    /** Signing needs an address, a well-formed phone and the code sent to it. */
    @Test
    public void signingNeedsAnAddressAndTheCodeSent() throws Exception {
        serve(String.format(UPLOADED, "1"));
        FDWTActivity paperwork = paperwork();
        TestSupport.waitForText(screen(paperwork), "证件已上传");
        paperwork.findViewById(R.id.id_7f0900d5).performClick();
        HouseWTTelActivity tel = next(paperwork, HouseWTTelActivity.class);
        EditText address = tel.findViewById(R.id.first_edit);
        EditText phone = tel.findViewById(R.id.third_edit);
        EditText code = tel.findViewById(R.id.second_edit);

        // Ten digits fail the phone format check that runs before any code is sent; the
        // eleven-digit number passes.
        phone.setText("1380000000");
        TestSupport.clickText(screen(tel), "获取验证码");
        assertEquals("请填写正确的手机号格式", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        TestSupport.clickText(screen(tel), "获取验证码");
        TestSupport.waitFor("the code sent", () -> "验证码已发送".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The address is cleared after the code is sent, showing that the address is checked at
        // 下一步 even with a correct code.
        address.setText("");
        code.setText(server.smsCode("13800000001"));
        TestSupport.clickText(screen(tel), "下一步");
        assertEquals("请填写住址", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        address.setText("城南区翠竹路18号");
        // Picks whichever of two codes differs from the one sent, so the entry is always wrong.
        code.setText("000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        TestSupport.clickText(screen(tel), "下一步");
        TestSupport.waitFor("the refusal", () -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(tel).getNextStartedActivity());
        // A wrong code opens no contract and leaves wt_isup at "0".
        assertEquals("0", stored("wt_isup"));
    }

    /** Owners read or typed as 林小雨、王大山 are kept comma separated, with the extra owners still on the form. */
    @Test
    public void certificateOwnersAreKeptCommaSeparated() throws Exception {
        serve(String.format(UPLOADED, "0"));
        // The form is built directly with a recognised model and a picture URL, skipping the
        // upload screen.
        com.synevia.app.efwapp.model.fd.FCZModel read = new com.synevia.app.efwapp.model.fd.FCZModel();
        read.setZl("城南区翠竹路18号3栋1202");
        read.setFczCode("苏(2015)第0012345号");
        read.setArea("110");
        // The model gives the owners separated by 、, which are stored as commas.
        read.setOwner("林小雨、王大山");
        read.setAddDate("2015-06-18");
        java.util.ArrayList<String> pictures = new java.util.ArrayList<>(java.util.List.of(server.baseUrl() + "warrant/9/deed.jpg"));
        HouseQSFormActivity form = Robolectric.buildActivity(HouseQSFormActivity.class, new Intent().putExtra("model", read)
                .putExtra("id", "1101").putExtra("agentId", "101").putStringArrayListExtra("url", pictures)).setup().get();
        assertEquals("2015-06-18", ((android.widget.TextView) form.findViewById(R.id.tv_date)).getText().toString());

        android.view.ViewGroup owners = form.findViewById(R.id.ll_owners);
        // Two blank owner rows are added; they are then rows 0 and 1 of ll_owners.
        TestSupport.clickText(screen(form), "+ 添加产权人");
        TestSupport.clickText(screen(form), "+ 添加产权人");
        ((EditText) owners.getChildAt(0).findViewById(R.id.et_name)).setText("李四");
        ((EditText) owners.getChildAt(1).findViewById(R.id.et_name)).setText("周五");
        // Clearing row 1 drops its name, so only the row 0 name is added after the two read ones.
        owners.getChildAt(1).findViewById(R.id.tv_clear).performClick();
        TestSupport.clickText(screen(form), "提交");

        TestSupport.waitFor("the certificate stored", () -> "1".equals(stored("cz_isup")));
        assertEquals("林小雨,王大山,李四", stored("cz_cqr"));
        // The passed URL is stored as the first certificate picture, unchanged.
        assertEquals(server.baseUrl() + "warrant/9/deed.jpg", stored("cz_url1"));
    }
}
