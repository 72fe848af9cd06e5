/*
 * Holds one record of text fields, each with a plain getter and setter. The only derived value is
 * getAveragePrice, which rounds the stored averagePrice text to a whole number and falls back to
 * "0". Every other getter returns its field unchanged, or null if it was never set.
 */
package com.synevia.app.efwapp.model.myhouse;

import android.text.TextUtils;

import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * @description:小区信息
 */

public class HouseDicModel {

    private String addr;
    private String area_name;
    /**
     * Stored as raw text, so the value read back through getAveragePrice may differ because it is
     * rounded.
     */
    private String averagePrice;
    /**
     * esf_count and rent_count are counts kept as text and returned without parsing, so callers
     * parse them and handle null.
     */
    private String esf_count;
    private String hdname;
    private String house_dic;
    private String metro;
    /**
     * metro_station and metro_stationDesc are stored separately, and neither is derived from the
     * other.
     */
    private String metro_station;
    private String metro_stationDesc;
    private String project_school;
    /**
     * property_type and property_type_name are independent fields with no lookup between them.
     */
    private String property_type;
    private String property_type_name;
    private String rent_count;
    private String street_name;
    private String years_id;

    public String getAddr() {
        return addr;
    }

    public String getArea_name() {
        return area_name;
    }

    /**
     * Uses the same rule as ERPHouseListModel.getUnit_price. Non-empty text that
     * CommonUtils.isNumeric accepts is parsed with Float.valueOf and rounded with Math.round, so
     * "31999.6" gives "32000" and "31999.4" gives "31999". Anything else, including null or empty,
     * gives "0".
     */
    public String getAveragePrice() {
        if(!TextUtils.isEmpty(averagePrice)&&CommonUtils.isNumeric(averagePrice))
        return String.valueOf(Math.round(Float.valueOf(averagePrice)));
        else
            return "0";
    }

    public String getEsf_count() {
        return esf_count;
    }

    public String getHdname() {
        return hdname;
    }

    public String getHouse_dic() {
        return house_dic;
    }

    public String getMetro() {
        return metro;
    }

    public String getMetro_station() {
        return metro_station;
    }

    public String getMetro_stationDesc() {
        return metro_stationDesc;
    }

    public String getProject_school() {
        return project_school;
    }

    public String getProperty_type() {
        return property_type;
    }

    public String getProperty_type_name() {
        return property_type_name;
    }

    public String getRent_count() {
        return rent_count;
    }

    public String getStreet_name() {
        return street_name;
    }

    public String getYears_id() {
        return years_id;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Stores the text as given, and rounding happens only when it is read.
     */
    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setEsf_count(String esf_count) {
        this.esf_count = esf_count;
    }

    public void setHdname(String hdname) {
        this.hdname = hdname;
    }

    public void setHouse_dic(String house_dic) {
        this.house_dic = house_dic;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public void setMetro_station(String metro_station) {
        this.metro_station = metro_station;
    }

    public void setMetro_stationDesc(String metro_stationDesc) {
        this.metro_stationDesc = metro_stationDesc;
    }

    public void setProject_school(String project_school) {
        this.project_school = project_school;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public void setProperty_type_name(String property_type_name) {
        this.property_type_name = property_type_name;
    }

    public void setRent_count(String rent_count) {
        this.rent_count = rent_count;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public void setYears_id(String years_id) {
        this.years_id = years_id;
    }
}
