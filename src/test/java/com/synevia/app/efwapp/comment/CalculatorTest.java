/*
 * Robolectric tests for the loan tools reached from the house screen EsfDetailActivity, plus
 * direct checks of LoanCalculator's repayment plans and of the fund quota page. openHouse seeds a
 * BackendServer and waits for house 301 to load; the first two tests follow the intents it starts
 * into WebViewActivity, and into CalculatorActivity and then CalculatorDetailActivity. choose and
 * quotaPage drive list dialogs the same way: click, idle the main looper, click a text in the
 * latest dialog. The plan test compares the returned maps with closed-form formulas, and the quota
 * tests submit field values and read the toast or the result layout.
 */
package com.synevia.app.efwapp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.model.CalListModel;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.other.CalculatorActivity;
import com.synevia.app.efwapp.ui.activity.other.CalculatorDetailActivity;
import com.synevia.app.efwapp.ui.fragment.other.GjjQuotaFragment;
import com.synevia.app.efwapp.utils.LoanCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** K3, K4: the web mortgage calculator and the in-app calculators; the loan and fund-quota rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CalculatorTest {
    /**
     * Opens the detail screen for house id 301 and polls until its title text appears, so later
     * clicks act on loaded content.
     */
    private static EsfDetailActivity openHouse() throws Exception {
        TestSupport.server(CommentData.JSON);
        EsfDetailActivity activity = Robolectric.buildActivity(EsfDetailActivity.class, new Intent().putExtra("id", "301")).setup().get();
        TestSupport.waitFor("the house", () -> TestSupport.findText(activity.getWindow().getDecorView(), "翠竹苑 精装三房") != null);
        return activity;
    }

    /**
     * Depth first and in child order, root included; fields are later picked by their index in
     * this order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    /** Taps the field reading (or hinting) tapped, then the choice reading chosen in the list dialog it opens. */
    private static void choose(View root, String tapped, String chosen) {
        // A shown, empty field whose hint equals tapped is clicked directly, since hint text is
        // not clicked through clickText; tapped is set to null to mark that this was done.
        for (EditText field : views(root, EditText.class, new ArrayList<>())) {
            if (field.isShown() && field.getText().length() == 0 && tapped.equals(String.valueOf(field.getHint()))) {
                field.performClick();
                tapped = null;
                break;
            }
        }
        // Otherwise tapped is taken as visible text, e.g. a field already reading 等额本息.
        if (tapped != null) TestSupport.clickText(root, tapped);
        // Idles so the dialog opened by the click exists before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.clickText(dialog.getWindow().getDecorView(), chosen);
    }

    /** K3 */
    @Test
    public void opensTheWebMortgageCalculator() throws Exception {
        EsfDetailActivity house = openHouse();
        // Called directly with a null view; it starts the web calculator whose url is checked
        // below.
        house.changeCondictions(null);
        Intent intent = shadowOf(house).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://m.realty.example/loan/loan?isMobile=1", intent.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(TestSupport.screenText(web).contains("房贷计算器"));
    }

    /** K4: the house's total price as the loan, 4.9% over 30 years, equal principal. */
    @Test
    public void computesTheLoanOfAHouse() throws Exception {
        EsfDetailActivity house = openHouse();
        TestSupport.clickText(house.getWindow().getDecorView(), "税费计算");
        Intent intent = shadowOf(house).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), intent.getComponent().getClassName());
        // The house's total price is passed as 265, in units of 10,000, matching the 2,650,000
        // principal used below.
        assertEquals("265", intent.getStringExtra("loan"));
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();
        View form = calculator.getWindow().getDecorView();
        assertTrue(TestSupport.screenText(form).contains("265"));
        // The rate field is empty and hinted, so it is clicked directly; the repayment field
        // already shows 等额本息 as text, so clickText finds it.
        choose(form, "点击选择利率", "4.9%");
        choose(form, "等额本息", "等额本金");
        TestSupport.clickText(form, "计算");

        Intent detail = shadowOf(calculator).getNextStartedActivity();
        assertEquals(CalculatorDetailActivity.class.getName(), detail.getComponent().getClassName());
        CalculatorDetailActivity result = Robolectric.buildActivity(CalculatorDetailActivity.class, detail).setup().get();
        ViewPager pager = result.findViewById(R.id.view_pager);
        // The result pager opens on the page of the method picked above.
        assertEquals("等额本金", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        // First equal-principal month: 2,650,000 / 360 = 7361.11 principal plus 2,650,000 × 0.049
        // / 12 = 10820.83 interest, 18181.94 in the two-decimal form the screen uses.
        double principal = 2650000, rate = 0.049 / 12;
        String firstMonth = String.format("%.2f", principal / 360 + principal * rate);
        String screen = TestSupport.screenText(result);
        assertTrue(firstMonth + " in\\n" + screen, screen.contains(firstMonth));
    }

    /** Both repayment plans of LoanCalculator against the closed forms: 1,000,000 over 360 months at 4.9%. */
    @Test
    public void loanPlansFollowTheirFormulas() {
        // r is the monthly rate, 0.049 / 12 ≈ 0.0040833, over n = 360 months.
        double loan = 1000000, r = 0.049 / 12;
        int n = 360;
        Map<String, Object> principal = LoanCalculator.buildEqualPrincipalPlan(n, loan, r);
        // First payment 1,000,000 / 360 + 4083.33 = 2777.78 + 4083.33 = 6861.11; total interest
        // 4083.33 × 180.5 = 737,041.67; each month drops by 2777.78 × r ≈ 11.34.
        assertEquals(loan / n + loan * r, number(principal.get("firstPay")), 0.01);
        assertEquals(loan * r * (n + 1) / 2, number(principal.get("allInterest")), 0.01);
        assertEquals(loan / n * r, number(principal.get("monthDes")), 0.01);
        // An unchecked cast to the monthly rows; the last row pays 2777.78 × (1 + r) ≈ 2789.12 and
        // leaves no principal.
        List<CalListModel> months = (List<CalListModel>) principal.get("list");
        assertEquals(loan / n * (1 + r), number(months.get(n - 1).getMonthPay()), 0.01);
        assertEquals(0, number(months.get(n - 1).getLeaveBenJin()), 0.01);

        Map<String, Object> annuity = LoanCalculator.buildAnnuityPlan(n, loan, r);
        // The annuity payment, about 5307.27 here; calcMonthlyPayment takes the yearly rate in
        // percent, 4.9, and must agree within 1e-6.
        double pay = loan * r / (1 - Math.pow(1 + r, -n));
        assertEquals(pay, number(annuity.get("monthPay")), 0.01);
        assertEquals(pay * n - loan, number(annuity.get("allInterest")), 0.01);
        assertEquals(pay, LoanCalculator.calcMonthlyPayment(n, loan, 4.9), 1e-6);
        months = (List<CalListModel>) annuity.get("list");
        // The first month's interest is the whole balance at the monthly rate, 1,000,000 × r ≈
        // 4083.33.
        assertEquals(loan * r, number(months.get(0).getMonthInterest()), 0.01);
        assertEquals(0, number(months.get(n - 1).getLeaveBenJin()), 0.01);
        // Equal principal costs less interest but starts higher.
        assertTrue(number(principal.get("allInterest")) < number(annuity.get("allInterest")));
        assertTrue(number(principal.get("firstPay")) > number(annuity.get("monthPay")));

        // A combined loan is the sum of its two parts, month by month.
        double fund = 300000, fundRate = 0.031 / 12;
        // Fund part: 300,000 at 0.031 / 12 gives 833.33 + 775.00 = 1608.33 added to 6861.11 in the
        // first month; the 0.02 tolerance allows rounding in each part.
        Map<String, Object> both = LoanCalculator.combineEqualPrincipalPlans(n, fund, fundRate, loan, r);
        assertEquals(fund / n + fund * fundRate + loan / n + loan * r, number(both.get("firstPay")), 0.02);
        // (775 + 4083.33) / 360 ≈ 13.50, the two parts' monthly drops added together.
        assertEquals((fund * fundRate + loan * r) / n, number(both.get("monthDes")), 0.02);
        Map<String, Object> bothAnnuity = LoanCalculator.combineAnnuityPlans(n, fund, fundRate, loan, r);
        // The combined annuity is each part's own annuity payment added together.
        assertEquals(fund * fundRate / (1 - Math.pow(1 + fundRate, -n)) + pay, number(bothAnnuity.get("monthPay")), 0.02);
    }

    private static double number(Object text) {
        // Plan values come back as Objects and are parsed through their string form; a missing key
        // yields "null" and fails with NumberFormatException.
        return Double.parseDouble(String.valueOf(text));
    }

    /** The fund quota page of the in-app calculators, with 其他 picked for the house type and the credit level. */
    private static View quotaPage() {
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ((ViewPager) calculator.findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (Fragment fragment : calculator.getSupportFragmentManager().getFragments()) {
            // The last GjjQuotaFragment in the list supplies the page.
            if (fragment instanceof GjjQuotaFragment) page = fragment.getView();
        }
        for (EditText picker : views(page, EditText.class, new ArrayList<>())) {
            // Only the picker fields have click listeners; plain input fields are skipped.
            if (!picker.hasOnClickListeners()) continue;
            picker.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他");
        }
        return page;
    }

    /** The fund quota refuses deposit ratios outside (0, 100] and a family income under 400, else shows the quota. */
    @Test
    public void fundQuotaKeepsItsBounds() {
        View page = quotaPage();
        List<EditText> fields = views(page, EditText.class, new ArrayList<>());
        // Field order in the tree: 0 monthly deposit, 1 ratio, 3 spouse ratio, 4 house price;
        // index 2 is not touched.
        EditText deposit = fields.get(0), ratio = fields.get(1), spouseRatio = fields.get(3), price = fields.get(4);
        price.setText("500000");
        View result = page.findViewById(R.id.rightLayout);
        // Each row: deposit, ratio, spouse ratio, expected toast. Ratios 0 and 101 fall outside
        // (0, 100], a spouse ratio of 0 fails its own bound, and 39 at 10% means an income of 390,
        // under 400.
        String[][] refused = {{"60000", "0", "12", "缴存比例需在0~100%之间"}, {"60000", "101", "12", "缴存比例需在0~100%之间"},
                {"60000", "10", "0", "配偶缴存比例需在0~100%之间"}, {"39", "10", "12", "家庭月收入低于400元，不符合贷款条件！"}};
        for (String[] input : refused) {
            deposit.setText(input[0]);
            ratio.setText(input[1]);
            spouseRatio.setText(input[2]);
            TestSupport.clickText(page, "开始计算");
            // The failure message shows which ratios were tried, and the result layout must stay
            // hidden after each refusal.
            assertEquals(input[1] + "/" + input[2], input[3], ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, result.getVisibility());
        }
        // A 100% ratio is allowed; with income enough for the 800,000 cap the house price (x0.8 for 其他) limits the quota.
        deposit.setText("6000000");
        ratio.setText("100");
        spouseRatio.setText("12");
        TestSupport.clickText(page, "开始计算");
        assertEquals(View.VISIBLE, result.getVisibility());
        assertNotNull(TestSupport.findText(result, "40万元"));
    }

    /** K4: 1800 a month at 12% is an income of 15000, whose repayment limit reaches the 800,000 cap below 2,000,000 x 0.8. */
    @Test
    public void fundQuotaTakesTheIncomeFromTheRatio() {
        View page = quotaPage();
        List<EditText> fields = views(page, EditText.class, new ArrayList<>());
        // Only the deposit and price are set; the ratio field keeps the 12% the test's description
        // gives. The 2,000,000 price allows 1,600,000, so the 800,000 cap applies and 80万元 is
        // shown.
        fields.get(0).setText("1800");
        fields.get(4).setText("2000000");
        TestSupport.clickText(page, "开始计算");
        assertNotNull(TestSupport.findText(page.findViewById(R.id.rightLayout), "80万元"));
    }
}
