/*
 * Exercises the coupon, company benefit, score mall and score history screens of the "me" area
 * against a freshly seeded backend. setUp reseeds and logs in before every test, so the record
 * counts asserted start from DATA each time. Each test drives the screens, then checks the backend
 * records (userbenefits, orders, scores) and the toasts or dialogs shown. The mall flow builds the
 * exchange screen itself from the started intent and hands its result back by hand, so the mall
 * can show the reduced score.
 */
package com.synevia.app.efwapp.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.me.CompanyBenefitActivity;
import com.synevia.app.efwapp.ui.activity.me.CouponActivity;
import com.synevia.app.efwapp.ui.activity.me.MallActivity;
import com.synevia.app.efwapp.ui.activity.me.ScoreDetailActivity;
import com.synevia.app.efwapp.ui.activity.me.personal.MallExchangeActivity;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** P1-P4: coupons, company benefits, the score mall and the score history. */
@RunWith(RobolectricTestRunner.class)
public class CouponsMallTest {
    /**
     * One user who already holds benefit 2001; benefit 2003 is unclaimed. Two products cost 200
     * and 500 points, and the only score record gives 300.
     */
    private static final String DATA = "{\"users\":[{\"userid\":\"1\",\"username\":\"13800000001\",\"mobile\":\"13800000001\","
            + "\"password\":\"123456\",\"roleid\":\"5\",\"NickName\":\"小林\",\"realname\":\"林小雨\",\"RCToken\":\"rc_1\"}],"
            + "\"benefits\":[{\"id\":\"2001\",\"name\":\"装修九折券\",\"price\":\"500\",\"des\":\"合作装修公司通用\",\"limittj\":1,\"companytype\":1,\"nums\":100,\"usenums\":0,\"enddate\":\"2030-12-31\"},"
            + "{\"id\":\"2003\",\"name\":\"搬家优惠券\",\"price\":\"100\",\"des\":\"搬家八折\",\"limittj\":1,\"companytype\":2,\"nums\":50,\"usenums\":0,\"enddate\":\"2030-12-31\"}],"
            + "\"userbenefits\":[{\"eid\":\"2501\",\"id\":\"2001\",\"userid\":\"1\",\"code\":\"12345678\",\"name\":\"装修九折券\",\"price\":\"500\","
            + "\"realname\":\"林小雨\",\"isuse\":0,\"addtime\":\"2024-05-01 10:00:00\",\"passtime\":\"2030-12-31\"}],"
            + "\"products\":[{\"productid\":\"2101\",\"title\":\"保温杯\",\"img\":\"\",\"points\":\"200\",\"stock\":10},"
            + "{\"productid\":\"2102\",\"title\":\"电饭煲\",\"img\":\"\",\"points\":\"500\",\"stock\":5}],"
            + "\"scores\":[{\"eid\":\"2201\",\"userid\":\"1\",\"score\":\"300\",\"obtaindirections\":\"注册奖励\",\"addtime\":\"2024-01-05 09:00:00\"}]}";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The real name set here is the one the exchange order records as the recipient.
        server = TestSupport.server(DATA);
        TestSupport.login("13800000001", "123456");
        UserInfoStore.setRealName("林小雨");
    }

    @Test
    public void myCouponsAndClaiming() {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        View screen = coupons.getWindow().getDecorView();
        TestSupport.waitForText(screen, "券号：12345678");
        TestSupport.clickText(screen, "领券中心");
        // rowOf scopes the search for 领取 to the 搬家优惠券 row, so the unclaimed benefit 2003 is
        // claimed.
        View claim = TestSupport.findText(rowOf(TestSupport.waitForText(screen, "搬家优惠券 100")), "领取");
        claim.performClick();
        // The claim adds a second userbenefits record beside the seeded one.
        TestSupport.waitFor("the coupon claimed", () -> server.records("userbenefits").size() == 2);
        // Index 0 holds the new claim, so the claimed record sits ahead of the seeded one.
        JsonObject mine = server.records("userbenefits").get(0);
        assertEquals("2003", mine.get("id").getAsString());
        assertEquals("1", mine.get("userid").getAsString());
        // The new code has eight characters, like the seeded 12345678.
        assertEquals(8, mine.get("code").getAsString().length());
    }

    @Test
    public void companyBenefitRedeemedByCode() {
        CompanyBenefitActivity benefits = Robolectric.buildActivity(CompanyBenefitActivity.class).setup().get();
        View screen = benefits.getWindow().getDecorView();
        ((EditText) benefits.findViewById(R.id.edit_text)).setText("1234");
        TestSupport.waitForText(screen, "券号：12345678");
        // Tapping 已派出 on the held coupon opens the updateBenefit dialog, where use is confirmed.
        TestSupport.clickText(screen, "已派出");
        TestSupport.clickText(TestSupport.dialogView(benefits, "updateBenefit"), "确认使用");
        // Confirming flips the seeded record's isuse from 0 to 1.
        TestSupport.waitFor("the benefit used", () -> "1".equals(server.records("userbenefits").get(0).get("isuse").getAsString()));
    }

    @Test
    public void mallExchangeSpendsScore() {
        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("score", "300")).setup().get();
        View screen = mall.getWindow().getDecorView();
        // The mall takes the score from the "score" extra and shows it in its title.
        TestSupport.waitForText(screen, "积分商品(300)");
        // The first 兑换 belongs to the first product, the 200-point one.
        TestSupport.clickText(screen, "兑换");
        ShadowActivity.IntentForResult next = shadowOf(mall).getNextStartedActivityForResult();
        assertEquals(MallExchangeActivity.class.getName(), next.intent.getComponent().getClassName());
        // The exchange screen is built from the same intent, so it receives the product the mall
        // chose.
        MallExchangeActivity exchange = Robolectric.buildActivity(MallExchangeActivity.class, next.intent).setup().get();
        exchange.findViewById(R.id.submit_button).performClick();
        // An empty address is refused before any order is sent.
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        ((ShowLabelEditText) exchange.findViewById(R.id.card_number_input)).setValue("城南区翠竹路18号");
        exchange.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor("the order stored", () -> server.records("orders").size() == 1);
        JsonObject order = server.records("orders").get(0);
        assertEquals("保温杯", order.get("title").getAsString());
        assertEquals("林小雨", order.get("name").getAsString());
        assertEquals("城南区翠竹路18号", order.get("address").getAsString());
        TestSupport.waitFor("the exchange screen closed", exchange::isFinishing);
        // Delivers the exchange's result code and data to the mall; after this the mall shows 300
        // − 200 = 100.
        shadowOf(mall).receiveResult(next.intent, shadowOf(exchange).getResultCode(), shadowOf(exchange).getResultIntent());
        TestSupport.waitForText(screen, "积分商品(100)");
    }

    @Test
    public void scoreHistoryAndRules() {
        ScoreDetailActivity detail = Robolectric.buildActivity(ScoreDetailActivity.class).setup().get();
        TestSupport.waitForText(detail.getWindow().getDecorView(), "注册奖励");
        TestSupport.waitForText(detail.getWindow().getDecorView(), "300");
        // Selects the menu item directly instead of inflating the menu.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_score_rule));
        Intent rules = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(rules.getStringExtra("url"), rules.getStringExtra("url").endsWith("rule.aspx"));
    }

    /** The server refuses a second claim of one coupon and an exchange beyond the score; nothing changes. */
    @Test
    public void refusalsChangeNothing() {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        View screen = coupons.getWindow().getDecorView();
        TestSupport.clickText(screen, "领券中心");
        // Fragment 1 is the claim centre once 领券中心 is chosen, and its view scopes the search to
        // that list.
        View claimCentre = coupons.getSupportFragmentManager().getFragments().get(1).getView();
        TestSupport.findText(rowOf(TestSupport.waitForText(claimCentre, "装修九折券 500")), "领取").performClick();
        // Benefit 2001 is already held, so the claim is refused and no record is added.
        dialogSays("您已领取过该福利");
        assertEquals(1, server.records("userbenefits").size());

        MallActivity mall = Robolectric.buildActivity(MallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("score", "300")).setup().get();
        View shop = mall.getWindow().getDecorView();
        // The 500-point product is more than the 300 on hand.
        TestSupport.clickText(rowOf(TestSupport.waitForText(shop, "电饭煲")), "兑换");
        ShadowActivity.IntentForResult next = shadowOf(mall).getNextStartedActivityForResult();
        MallExchangeActivity exchange = Robolectric.buildActivity(MallExchangeActivity.class, next.intent).setup().get();
        ((ShowLabelEditText) exchange.findViewById(R.id.card_number_input)).setValue("城南区翠竹路18号");
        exchange.findViewById(R.id.submit_button).performClick();
        dialogSays("积分不足");
        assertEquals(0, server.records("orders").size());
        // On refusal the exchange screen stays open and the score record keeps its 300.
        assertTrue(!exchange.isFinishing());
        assertEquals("300", server.records("scores").get(0).get("score").getAsString());
    }

    private static void dialogSays(String text) {
        // Polls until some dialog exists and its window holds the text; the null check covers the
        // time before any dialog has appeared.
        TestSupport.waitFor("a dialog saying " + text, () -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }

    /** The list row a text view is shown in. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The climb stops at the RecyclerView's direct child, which is the row. The view must sit
        // inside a RecyclerView for the loop to end on a row.
        return view;
    }
}
