/*
 * Holds one row of per-month figures: an int month plus six String values (leaveBenJin,
 * monthInterest, gjjPay, monthBenJin, syPay, monthPay). Each is set and read back unchanged, with
 * no arithmetic or cross-checks between them.
 */
package com.synevia.app.efwapp.model;

public class CalListModel
{
    private String leaveBenJin;
    private String monthInterest;
    /**
     * month is the only numeric field and reads 0 when never set, while the String fields read
     * null. Any amount must be parsed by the caller, and nothing keeps one amount consistent with
     * another.
     */
    private int month;
    private String gjjPay;
    private String monthBenJin;
    private String syPay;
    private String monthPay;

    public String getGjjPay() {
        return gjjPay;
    }

    public String getLeaveBenJin() {
        return leaveBenJin;
    }

    public int getMonth() {
        return month;
    }

    public String getMonthBenJin() {
        return monthBenJin;
    }

    public String getMonthInterest() {
        return monthInterest;
    }

    public String getMonthPay() {
        return monthPay;
    }

    public String getSyPay() {
        return syPay;
    }

    public void setGjjPay(String gjjPay) {
        this.gjjPay = gjjPay;
    }

    public void setLeaveBenJin(String leaveBenJin) {
        this.leaveBenJin = leaveBenJin;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonthBenJin(String monthBenJin) {
        this.monthBenJin = monthBenJin;
    }

    public void setMonthInterest(String monthInterest) {
        this.monthInterest = monthInterest;
    }

    public void setMonthPay(String monthPay) {
        this.monthPay = monthPay;
    }

    public void setSyPay(String syPay) {
        this.syPay = syPay;
    }
}
