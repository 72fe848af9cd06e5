/*
 * Builds mortgage repayment schedules for two methods. With equal principal, each month repays the
 * same principal plus interest on the balance; with equal installment, every payment is the same.
 * The single-loan builders return a map of formatted totals plus a "list" of per-month
 * CalListModel rows. The combine methods run a builder once per loan over the same term, parse its
 * formatted totals back into numbers, add them, and merge the two lists row by row. Rates passed
 * to the builders are monthly fractions, while calcMonthlyPayment takes an annual percentage.
 */
package com.synevia.app.efwapp.utils;

import com.synevia.app.efwapp.model.CalListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房贷金额计算器
 */
public class LoanCalculator {


    /**
     * 等额本金的还款明细
     *
     * @param allMonth   总月数
     * @param allLoan    总贷款
     * @param monthRate  月利率
     * @return map 每月详情,其他则是返回结果数据
     */
    public static Map<String, Object> buildEqualPrincipalPlan(int allMonth, double allLoan, double monthRate) {
        //每月应还本金
        Double monthBenJin = allLoan / allMonth;
        //首月还款
        Double firstPay = monthBenJin + allLoan * monthRate;
        //还款总额:(首月还款+末月还款)/2*还款总月数
        Double allReim = ((monthRate + 1) * monthBenJin + firstPay) / 2 * allMonth;
        //前后两月还款差
        Double monthDes = monthBenJin * monthRate;
        // Example: 120000 over 12 months at 0.005 gives 10000 principal a month, a first payment
        // of 10600 and a last of 10050. The total is (10050 + 10600) / 2 * 12 = 123900, and the
        // monthly drop is 50. allMonth must be positive: with 0 the division gives an infinite or
        // NaN principal and the list stays empty.
        Map<String, Object> result = new HashMap<>();
        result.put("monthDes", CommonUtils.formatDecimal(monthDes));
        result.put("allLoan", CommonUtils.formatDecimal(allLoan));
        result.put("allReim", CommonUtils.formatDecimal(allReim));
        //总利息
        result.put("allInterest", CommonUtils.formatDecimal(allReim - allLoan));
        //总月数
        result.put("allMonth", String.valueOf(allMonth));
        //首月还款
        result.put("firstPay", CommonUtils.formatDecimal(firstPay));

        //等额本金每月还款明细
        List<CalListModel> list = new ArrayList<>();
        // Balance after each month's principal; in the example it falls 110000, 100000, ... to
        // about 0, give or take floating-point residue.
        Double leftBenJin = allLoan;
        // Month i charges interest on allLoan - monthBenJin * i, the balance before that month,
        // and the row's interest is recovered as payment minus principal.
        for (int i = 0; i < allMonth; i++) {
            //月还款
            Double monthReim = monthBenJin + (allLoan - monthBenJin * i) * monthRate;
            //剩余本金
            leftBenJin -= monthBenJin;


            CalListModel calListModel = new CalListModel();
            calListModel.setMonth(i+1);
            calListModel.setLeaveBenJin(CommonUtils.formatDecimal(leftBenJin));
            calListModel.setMonthPay(CommonUtils.formatDecimal(monthReim));
            calListModel.setMonthBenJin(CommonUtils.formatDecimal(monthBenJin));
            calListModel.setMonthInterest(CommonUtils.formatDecimal(monthReim - monthBenJin));
            list.add(calListModel);
        }
        result.put("list", list);

        return result;
    }

    /**
     * 组合贷计算(等额本金)
     *
     * @param allMonth 月数
     * @param gjjLoan  公积金贷款
     * @param gjjRate  公积金利息
     * @param syLoan   商业贷
     * @param syRate   商业贷利息
     */
    public static Map<String, Object> combineEqualPrincipalPlans(int allMonth, double gjjLoan, double gjjRate, double syLoan, double syRate) {
        // Both plans use the same allMonth, so both lists have allMonth rows and the merge below
        // can index them together.
        Map<String, Object> gjjResult = buildEqualPrincipalPlan(allMonth, gjjLoan, gjjRate);
        Map<String, Object> syResult = buildEqualPrincipalPlan(allMonth, syLoan, syRate);

        // Totals are parsed back from the per-loan maps' formatted values, so the sums are built
        // from those formatted figures, not from the raw doubles.
        Double allReim = Double.valueOf(String.valueOf(gjjResult.get("allReim"))) + Double.valueOf(String.valueOf(syResult.get("allReim")));
        Double allInterest = Double.valueOf(String.valueOf(gjjResult.get("allInterest"))) + Double.valueOf(String.valueOf(syResult.get("allInterest")));
        Double firstPay = Double.valueOf(String.valueOf(gjjResult.get("firstPay"))) + Double.valueOf(String.valueOf(syResult.get("firstPay")));

        Map<String, Object> result = new HashMap<>();
        result.put("allLoan", CommonUtils.formatDecimal(gjjLoan + syLoan));
        result.put("allReim", CommonUtils.formatDecimal(allReim));
        result.put("allInterest",CommonUtils.formatDecimal( allInterest));
        result.put("allMonth", String.valueOf(allMonth));
        result.put("firstPay",CommonUtils.formatDecimal(firstPay));

        List<CalListModel> gjjResultList = (List<CalListModel>) gjjResult.get("list");
        List<CalListModel> syResultList = (List<CalListModel>) syResult.get("list");

        //月还差
        Double monthDes = Double.valueOf(gjjResultList.get(0).getMonthPay()) + Double.valueOf(syResultList.get(0).getMonthPay()) - Double.valueOf(gjjResultList.get(1).getMonthPay()) - Double.valueOf(syResultList.get(1).getMonthPay());
        // The drop is the combined first-month payment minus the combined second-month payment,
        // read from rows 0 and 1, so this method needs allMonth of at least 2.
        result.put("monthDes", CommonUtils.formatDecimal(monthDes));
        //合并list
        List<CalListModel> allList = new ArrayList<>();
        for (int i = 0; i < allMonth; i++) {
            CalListModel model = new CalListModel();
            model.setMonth(i+1 );
            model.setMonthPay(CommonUtils.formatDecimal(Double.valueOf(gjjResultList.get(i).getMonthPay()) + Double.valueOf(syResultList.get(i).getMonthPay())));
            // Each merged row keeps only the month, the total payment and each loan's own payment;
            // principal, interest and balance are not carried over.
            model.setGjjPay(gjjResultList.get(i).getMonthPay());
            model.setSyPay(syResultList.get(i).getMonthPay());
            allList.add(model);
        }
        result.put("list", allList);

        return result;
    }


    /**
     * 组合贷计算(等额本息)
     *
     * @param allMonth 月数
     * @param gjjLoan  公积金贷款
     * @param gjjRate  公积金利息
     * @param syLoan   商业贷
     * @param syRate   商业贷利息
     */
    public static Map<String, Object> combineAnnuityPlans(int allMonth, double gjjLoan, double gjjRate, double syLoan, double syRate) {
        Map<String, Object> gjjResult = buildAnnuityPlan(allMonth, gjjLoan, gjjRate);
        Map<String, Object> syResult = buildAnnuityPlan(allMonth, syLoan, syRate);

        Double allReim = Double.valueOf(String.valueOf(gjjResult.get("allReim"))) + Double.valueOf(String.valueOf(syResult.get("allReim")));
        Double allInterest = Double.valueOf(String.valueOf(gjjResult.get("allInterest"))) + Double.valueOf(String.valueOf(syResult.get("allInterest")));
        // An equal-installment payment is the same every month, so the sum of both monthly
        // payments is stored under "monthPay"; unlike the equal-principal combination, there is no
        // "firstPay" or "monthDes" key.
        Double firstPay = Double.valueOf(String.valueOf(gjjResult.get("monthPay"))) + Double.valueOf(String.valueOf(syResult.get("monthPay")));

        Map<String, Object> result = new HashMap<>();
        result.put("allLoan", CommonUtils.formatDecimal(gjjLoan + syLoan));
        result.put("allReim", CommonUtils.formatDecimal(allReim));
        result.put("allInterest", CommonUtils.formatDecimal(allInterest));
        result.put("allMonth", String.valueOf(allMonth));
        result.put("monthPay", CommonUtils.formatDecimal(firstPay));

        List<CalListModel> gjjResultList = (List<CalListModel>) gjjResult.get("list");
        List<CalListModel> syResultList = (List<CalListModel>) syResult.get("list");

        //合并list
        List<CalListModel> allList = new ArrayList<>();
        for (int i = 0; i < allMonth; i++) {
            CalListModel model = new CalListModel();
            model.setMonth(i + 1);
            model.setMonthPay(CommonUtils.formatDecimal(Double.valueOf(gjjResultList.get(i).getMonthPay()) + Double.valueOf(syResultList.get(i).getMonthPay())));
            model.setGjjPay(gjjResultList.get(i).getMonthPay());
            model.setSyPay(syResultList.get(i).getMonthPay());
            allList.add(model);
        }
        result.put("list", allList);

        return result;
    }

    /**
     * 等额本息的月还款
     *
     * @param allMonth        总月数
     * @param allLoan         总贷款
     * @param monthRatePercent 年利率(百分数)
     * @return 月还款
     */
    public static double calcMonthlyPayment(int allMonth, double allLoan, double monthRatePercent) {
        // Converts the annual percentage to a monthly fraction, e.g. 4.9 becomes 0.049 / 12, about
        // 0.004083, then applies the equal-installment formula. A rate of 0 makes tmpVal 1 and the
        // division 0 / 0, giving NaN.
        double r = monthRatePercent * 0.01 / 12;
        double tmpVal = Math.pow(1 + r, allMonth);
        return allLoan * r * tmpVal / (tmpVal-1);
    }

    /**
     * 等额本息的还款明细
     *
     * @param allMonth   总月数
     * @param allLoan    总贷款
     * @param monthRate  月利率
     * @return 每月详情及汇总结果数据
     */
    public static Map<String, Object> buildAnnuityPlan(int allMonth, double allLoan, double monthRate) {
        //月供款等额本息法月供款＝贷款本金×月利率×（1＋月利率）还款月数／｛（1＋月利率）还款月数-1｝
        double tmpVal = Math.pow((1 + monthRate), allMonth);
        // Example: 120000 over 12 months at 0.005 gives tmpVal of about 1.061678 and a payment of
        // about 10328, so allReim is about 123936 and the interest about 3936.
        Double monthReim = allLoan * monthRate * tmpVal / (tmpVal - 1);
        //还款总额:
        Double allReim = monthReim * allMonth;


        Map<String, Object> result = new HashMap<>();
        result.put("allLoan",CommonUtils.formatDecimal(allLoan));
        result.put("allReim", CommonUtils.formatDecimal(allReim));
        //总利息
        result.put("allInterest", CommonUtils.formatDecimal(allReim - allLoan));
        //总月数
        result.put("allMonth", String.valueOf(allMonth));
        //每月还款
        result.put("monthPay", CommonUtils.formatDecimal(monthReim));

        //等额本息每月还款明细
        List<CalListModel> list = new ArrayList<>();
        Double leftBenJin = allLoan;
        // Each month's interest is charged on the balance left, so the interest part shrinks and
        // the principal part grows: in the example, month 1 is 600 interest and about 9728
        // principal. The balance ends near 0 after the last month.
        for (int i = 0; i < allMonth; i++) {
            //月还利息
            Double monthInterest = leftBenJin * monthRate;
            //月还本金
            Double monthBenJin = monthReim - monthInterest;
            //剩余本金
            leftBenJin -= monthBenJin;


            CalListModel calListModel = new CalListModel();
            calListModel.setMonth(i + 1);
            calListModel.setLeaveBenJin(CommonUtils.formatDecimal(leftBenJin));
            calListModel.setMonthPay(CommonUtils.formatDecimal(monthReim));
            calListModel.setMonthBenJin(CommonUtils.formatDecimal(monthBenJin));
            calListModel.setMonthInterest(CommonUtils.formatDecimal(monthInterest));
            list.add(calListModel);
        }

        result.put("list", list);

        return result;
    }


}
