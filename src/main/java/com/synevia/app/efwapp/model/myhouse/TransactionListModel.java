/*
 * Serializable record of string fields with plain accessors, extending BaseListPageModel with
 * itself as the type argument. getPrice is the only accessor that transforms its field: it rounds
 * numeric text to a whole number and falls back to "0" otherwise, while every other getter returns
 * its field exactly as set.
 */
package com.synevia.app.efwapp.model.myhouse;

import android.text.TextUtils;

import com.synevia.app.efwapp.model.base.BaseListPageModel;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.io.Serializable;

public class TransactionListModel extends BaseListPageModel<TransactionListModel> implements Serializable {

    private String cjid;
    private String cjsj;
    private String dealTotalPrice;
    private String erpxqid;
    private String floor;
    private String fwcx;
    private String fwhx_c;
    private String fwhx_s;
    private String fwhx_t;
    private String fwhx_w;
    private String hdname;
    private String house_dic;
    private String hxt;
    private String id;
    private String jzmj;
    private String kexqid;
    /**
     * Kept as the raw text from setPrice. No getter returns it unchanged, because getPrice always
     * rounds it or replaces it.
     */
    private String price;
    private String total_floor;
    private String update_date;
    private String xqname;
    private String xt;

    public String getCjid() {
        return cjid;
    }

    public String getCjsj() {
        return cjsj;
    }

    /**
     * Returned raw, with no rounding or fallback, unlike price.
     */
    public String getDealTotalPrice() {
        return dealTotalPrice;
    }

    public String getErpxqid() {
        return erpxqid;
    }

    public String getFloor() {
        return floor;
    }

    public String getFwcx() {
        return fwcx;
    }

    public String getFwhx_c() {
        return fwhx_c;
    }

    public String getFwhx_s() {
        return fwhx_s;
    }

    public String getFwhx_t() {
        return fwhx_t;
    }

    public String getFwhx_w() {
        return fwhx_w;
    }

    public String getHdname() {
        return hdname;
    }

    public String getHouse_dic() {
        return house_dic;
    }

    public String getHxt() {
        return hxt;
    }

    public String getId() {
        return id;
    }

    public String getJzmj() {
        return jzmj;
    }

    public String getKexqid() {
        return kexqid;
    }

    /**
     * Works out a display string from price on every call. Nothing is cached, so a later setPrice
     * shows up on the next read.
     */
    public String getPrice() {
        // Both checks must pass before parsing. TextUtils.isEmpty is true for null and for "", so
        // either one goes straight to "0".
        if (!TextUtils.isEmpty(price) && CommonUtils.isNumeric(price)) {
            // Float.valueOf parses the text, Math.round(float) rounds half up to an int, and
            // String.valueOf turns the result back into text. For example, "3456.5" gives "3457",
            // "3456.4" gives "3456" and "-2.5" gives "-2". Float keeps only about seven
            // significant digits, and results beyond the int range clamp to 2147483647.
            return String.valueOf(Math.round(Float.valueOf(price)));

        }
        // Reached for null, empty or non-numeric text, so a missing price and a real price of 0
        // read the same.
        return "0";
    }

    public String getTotal_floor() {
        return total_floor;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getXqname() {
        return xqname;
    }

    public String getXt() {
        return xt;
    }

    public void setCjid(String cjid) {
        this.cjid = cjid;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public void setDealTotalPrice(String dealTotalPrice) {
        this.dealTotalPrice = dealTotalPrice;
    }

    public void setErpxqid(String erpxqid) {
        this.erpxqid = erpxqid;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFwcx(String fwcx) {
        this.fwcx = fwcx;
    }

    public void setFwhx_c(String fwhx_c) {
        this.fwhx_c = fwhx_c;
    }

    public void setFwhx_s(String fwhx_s) {
        this.fwhx_s = fwhx_s;
    }

    public void setFwhx_t(String fwhx_t) {
        this.fwhx_t = fwhx_t;
    }

    public void setFwhx_w(String fwhx_w) {
        this.fwhx_w = fwhx_w;
    }

    public void setHdname(String hdname) {
        this.hdname = hdname;
    }

    public void setHouse_dic(String house_dic) {
        this.house_dic = house_dic;
    }

    public void setHxt(String hxt) {
        this.hxt = hxt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJzmj(String jzmj) {
        this.jzmj = jzmj;
    }

    public void setKexqid(String kexqid) {
        this.kexqid = kexqid;
    }

    /**
     * Stores the text unchanged. Rounding happens on each read in getPrice, not here.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public void setXqname(String xqname) {
        this.xqname = xqname;
    }

    public void setXt(String xt) {
        this.xt = xt;
    }
}
