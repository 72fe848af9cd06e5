/*
 * Holds one entry of an entrust listing as a mutable bean. Each field starts at null, or 0 for
 * type, and changes only through its setter, with no checks or conversion. It extends
 * BaseListPageModel typed with itself and adds only plain state and accessors.
 */
package com.synevia.app.efwapp.model.entrust;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

/**
 * Most values, numbers such as price and rows included, are kept as String, so parsing and
 * formatting are left to whoever reads them; type is the only int field.
 */
public class EntrustListModel extends BaseListPageModel<EntrustListModel> {
    private String rows;
    private String name;
    private String danyuan;
    private String price;
    private String loudong;
    private String renttype;
    private int type;
    private String mobile;
    private String menpai;
    private String exe_date;
    private String xiaoqu;
    private String OutsideImage;
    private String villagename;
    private String ID;

    /**
     * userid is declared apart from the other fields and is set and read only through the accessor
     * pair at the end of the class.
     */
    private String userid;

    public String getRows() {
        return rows;
    }

    public String getName() {
        return name;
    }

    public String getDanyuan() {
        return danyuan;
    }

    public String getPrice() {
        return price;
    }

    public String getLoudong() {
        return loudong;
    }

    public String getRenttype() {
        return renttype;
    }

    public int getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMenpai() {
        return menpai;
    }

    public String getExe_date() {
        return exe_date;
    }

    public String getXiaoqu() {
        return xiaoqu;
    }

    public String getOutsideImage() {
        return OutsideImage;
    }

    public String getVillagename() {
        return villagename;
    }

    public String getID() {
        return ID;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDanyuan(String danyuan) {
        this.danyuan = danyuan;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setLoudong(String loudong) {
        this.loudong = loudong;
    }

    public void setRenttype(String renttype) {
        this.renttype = renttype;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMenpai(String menpai) {
        this.menpai = menpai;
    }

    public void setExe_date(String exe_date) {
        this.exe_date = exe_date;
    }

    public void setXiaoqu(String xiaoqu) {
        this.xiaoqu = xiaoqu;
    }

    /**
     * Writes the capitalised field without this, relying on the parameter's lower-case spelling;
     * if the parameter were renamed to OutsideImage, the line would assign the parameter to itself
     * and leave the field unchanged.
     */
    public void setOutsideImage(String outsideImage) {
        OutsideImage = outsideImage;
    }

    public void setVillagename(String villagename) {
        this.villagename = villagename;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
