/*
 * Holds the data for one village entry as a serializable object that extends BaseListPageModel
 * with its own type. Every member except getYears is a plain accessor that stores or returns the
 * field unchanged, while getYears replaces a stored "0" before it reaches the caller. Most values,
 * including coordinates, prices, counts and rates, are strings. Area, Commend, SortID,
 * PropertyType and Shangquan are ints and Is_school and Islook are booleans, all reading as 0 or
 * false when never set.
 */
package com.synevia.app.efwapp.model.village;

import android.text.TextUtils;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

public class VillageListModel extends BaseListPageModel<VillageListModel> implements Serializable {
    private String Addr;
    private boolean Is_school;
    private String OutsideImage;


    private String Alias;
    private String Green_rate;
    private String Agent;
    private String Vol_rate;
    private int Area;
    private String Dev_name;
    private String Door_num;
    private int Commend;
    private String ERPID;
    /**
     * Latitude and Longitude are strings, so a caller building a map position must parse them and
     * handle null or malformed text itself.
     */
    private String Latitude;
    private String Longitude;
    private String Name;
    private String Metro;
    private String Build_num;
    private String AveragePrice;
    private String Years;
    private String PropertyTypename;
    private int SortID;
    private String Updatetime;

    private String pro_company;//物业公司
    private String Remark;
    private String Fujindept;

    private String ID;
    /**
     * PropertyType holds an int while PropertyTypename holds text; the two are set independently
     * and nothing here checks that they agree.
     */
    private int PropertyType;
    private String Propertyfee;
    private String RentCount;
    private String SaleCount;

    private int Shangquan;

    /**
     * rows is a String in this class, so any numeric use needs parsing by the caller.
     */
    private String rows;
    /**
     * Islook and Is_school are primitive booleans, so an unset value reads as false and cannot be
     * told apart from an explicit false.
     */
    private boolean Islook;
    private String quyu;
    private String shangquanname;

    public String getQuyu() {
        return quyu;
    }

    public void setQuyu(String quyu) {
        this.quyu = quyu;
    }

    public boolean isIs_school() {
        return Is_school;
    }

    /**
     * The parameter differs from the field Is_school only in letter case, so the bare assignment
     * reaches the field without needing this; the other setters with capitalised fields rely on
     * the same difference.
     */
    public void setIs_school(boolean is_school) {
        Is_school = is_school;
    }

    public String getVr_url() {
        return vr_url;
    }

    public void setVr_url(String vr_url) {
        this.vr_url = vr_url;
    }

    /**
     * vr_url, Nearby_remarks, Traffic_remarks, carnum and yearnum are declared below the methods
     * that use them; Java allows this because declaration order only matters for field
     * initialisers, and none of these has one.
     */
    private String vr_url;

    public String getBuild_num() {
        return Build_num;
    }

    public String getAddr() {
        return Addr;
    }

    public String getAgent() {
        return Agent;
    }

    public String getAlias() {
        return Alias;
    }

    public int getArea() {
        return Area;
    }

    public String getAveragePrice() {
        return AveragePrice;
    }

    public int getCommend() {
        return Commend;
    }

    public String getDev_name() {
        return Dev_name;
    }

    public String getDoor_num() {
        return Door_num;
    }

    public String getERPID() {
        return ERPID;
    }

    public String getFujindept() {
        return Fujindept;
    }

    public String getGreen_rate() {
        return Green_rate;
    }

    public String getID() {
        return ID;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getMetro() {
        return Metro;
    }

    public String getName() {
        return Name;
    }

    public String getOutsideImage() {
        return OutsideImage;
    }

    public int getPropertyType() {
        return PropertyType;
    }

    public String getPropertyTypename() {
        return PropertyTypename;
    }

    public String getPropertyfee() {
        return Propertyfee;
    }

    public String getRemark() {
        return Remark;
    }

    public String getRentCount() {
        return RentCount;
    }

    public String getRows() {
        return rows;
    }

    public String getSaleCount() {
        return SaleCount;
    }

    public int getShangquan() {
        return Shangquan;
    }

    public String getShangquanname() {
        return shangquanname;
    }

    public int getSortID() {
        return SortID;
    }

    public String getTraffic_remarks() {
        return Traffic_remarks;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public String getVol_rate() {
        return Vol_rate;
    }

    public String getYears() {
        // a year of "0" is shown as empty
        if (!TextUtils.isEmpty(Years) && Years.equals("0")) {
            return "";
        }
        return Years;
    }

    public boolean isIslook() {
        return Islook;
    }

    public void setAddr(String addr) {
        Addr = addr;
    }

    public void setAgent(String agent) {
        Agent = agent;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public void setArea(int area) {
        Area = area;
    }

    public void setAveragePrice(String averagePrice) {
        AveragePrice = averagePrice;
    }

    public void setBuild_num(String build_num) {
        Build_num = build_num;
    }

    public void setCommend(int commend) {
        Commend = commend;
    }

    public void setDev_name(String dev_name) {
        Dev_name = dev_name;
    }

    public void setDoor_num(String door_num) {
        Door_num = door_num;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }

    public void setFujindept(String fujindept) {
        Fujindept = fujindept;
    }

    public void setGreen_rate(String green_rate) {
        Green_rate = green_rate;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIslook(boolean islook) {
        Islook = islook;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setMetro(String metro) {
        Metro = metro;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOutsideImage(String outsideImage) {
        OutsideImage = outsideImage;
    }

    public void setPropertyType(int propertyType) {
        PropertyType = propertyType;
    }

    public void setPropertyTypename(String propertyTypename) {
        PropertyTypename = propertyTypename;
    }

    public void setPropertyfee(String propertyfee) {
        Propertyfee = propertyfee;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setRentCount(String rentCount) {
        RentCount = rentCount;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setSaleCount(String saleCount) {
        SaleCount = saleCount;
    }

    public void setShangquan(int shangquan) {
        Shangquan = shangquan;
    }

    public void setShangquanname(String shangquanname) {
        this.shangquanname = shangquanname;
    }

    public void setSortID(int sortID) {
        SortID = sortID;
    }

    public void setTraffic_remarks(String traffic_remarks) {
        Traffic_remarks = traffic_remarks;
    }

    public void setUpdatetime(String updatetime) {
        Updatetime = updatetime;
    }

    public void setVol_rate(String vol_rate) {
        Vol_rate = vol_rate;
    }

    /**
     * setYears stores the value as given, including "0"; the substitution happens only on read, so
     * the field itself may still hold "0".
     */
    public void setYears(String years) {
        Years = years;
    }

    public String getNearby_remarks() {
        return Nearby_remarks;
    }

    public String getPro_company() {
        return pro_company;
    }

    public void setNearby_remarks(String nearby_remarks) {
        Nearby_remarks = nearby_remarks;
    }

    public void setPro_company(String pro_company) {
        this.pro_company = pro_company;
    }

    /**
     * Nearby_remarks and Traffic_remarks, like vr_url above, have no initialiser and stay null
     * until their setters run.
     */
    private String Nearby_remarks;//周边简介
    private String Traffic_remarks;

    public String getCarnum() {
        return carnum;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }


    public String getYearnum() {
        return yearnum;
    }

    public void setYearnum(String yearnum) {
        this.yearnum = yearnum;
    }

    /**
     * carnum and yearnum are kept as strings and are unrelated to Years, so setting yearnum does
     * not affect what getYears returns.
     */
    private String carnum;

    private String yearnum;
}
