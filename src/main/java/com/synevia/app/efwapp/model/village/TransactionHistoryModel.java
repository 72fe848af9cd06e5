/*
 * Holds one transaction record as a plain data object, where each field is set and read through
 * its own accessor with no validation, parsing or derived values. Prices, areas, dates and
 * identifiers are kept as strings exactly as assigned, while total_floor, floor and rows are ints
 * that read as 0 until set. It extends BaseListPageModel parameterised with its own type, and
 * VillageDetailModel holds a list of these in its bargains field.
 */
package com.synevia.app.efwapp.model.village;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java serialization computes one from the
 * class shape; adding, removing or retyping any field changes it, and instances serialized before
 * such a change fail to deserialize afterwards.
 */
public class TransactionHistoryModel extends BaseListPageModel<TransactionHistoryModel> implements Serializable {
    private String area;
    /**
     * avgprice and buy_price are strings, so any arithmetic or formatting needs a parse by the
     * caller, which must cope with null or non-numeric text.
     */
    private String avgprice;
    private String bill_type;
    private String buy_price;
    /**
     * The contract date is also kept split into contract_month and contract_year; nothing here
     * keeps the three fields consistent, so each setter must be called separately.
     */
    private String contract_date;
    private String contract_month;
    private String contract_year;
    private String house_id;
    private String housedic_id;
    private String living_room_num;
    private String louceng;
    private String chaoxiang;
    private String orientation_id;
    private String orientation_name;
    private String renovation_id;
    private String renovation_name;
    private String room_num;
    private String topimg;
    /**
     * total_floor and floor are primitive ints, so an unset value reads as 0 rather than null, and
     * a caller cannot tell an unset floor from floor 0.
     */
    private int total_floor;
    private int floor;
    private String years_id;


    /**
     * ID, Mobile and Realname keep a capital first letter; their setters take a parameter with the
     * same name and assign through this, so the field, not the parameter, is updated.
     */
    private String ID;
    private String Mobile;
    private String Realname;

    private String toilet_num;
    private String villagename;
    /**
     * rows is an int here, whereas VillageListModel keeps its rows as a String.
     */
    private int rows;

    public String getArea() {
        return area;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public String getBill_type() {
        return bill_type;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getContract_date() {
        return contract_date;
    }

    public String getContract_month() {
        return contract_month;
    }

    public String getContract_year() {
        return contract_year;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHousedic_id() {
        return housedic_id;
    }

    public String getID() {
        return ID;
    }

    public String getLiving_room_num() {
        return living_room_num;
    }

    public String getLouceng() {
        return louceng;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getOrientation_id() {
        return orientation_id;
    }

    public String getOrientation_name() {
        return orientation_name;
    }

    public String getRealname() {
        return Realname;
    }

    public String getRenovation_id() {
        return renovation_id;
    }

    public String getRenovation_name() {
        return renovation_name;
    }

    public String getRoom_num() {
        return room_num;
    }

    public int getRows() {
        return rows;
    }

    public String getToilet_num() {
        return toilet_num;
    }

    public String getTopimg() {
        return topimg;
    }

    public int getTotal_floor() {
        return total_floor;
    }

    public String getVillagename() {
        return villagename;
    }

    public String getYears_id() {
        return years_id;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvgprice(String avgprice) {
        this.avgprice = avgprice;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setContract_date(String contract_date) {
        this.contract_date = contract_date;
    }

    public void setContract_month(String contract_month) {
        this.contract_month = contract_month;
    }

    public void setContract_year(String contract_year) {
        this.contract_year = contract_year;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHousedic_id(String housedic_id) {
        this.housedic_id = housedic_id;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLiving_room_num(String living_room_num) {
        this.living_room_num = living_room_num;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setOrientation_id(String orientation_id) {
        this.orientation_id = orientation_id;
    }

    public void setOrientation_name(String orientation_name) {
        this.orientation_name = orientation_name;
    }

    public void setRealname(String Realname) {
        this.Realname = Realname;
    }

    public void setRenovation_id(String renovation_id) {
        this.renovation_id = renovation_id;
    }

    public void setRenovation_name(String renovation_name) {
        this.renovation_name = renovation_name;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setToilet_num(String toilet_num) {
        this.toilet_num = toilet_num;
    }

    public void setTopimg(String topimg) {
        this.topimg = topimg;
    }

    public void setTotal_floor(int total_floor) {
        this.total_floor = total_floor;
    }

    public void setVillagename(String villagename) {
        this.villagename = villagename;
    }

    public void setYears_id(String years_id) {
        this.years_id = years_id;
    }

    /**
     * The chaoxiang and floor accessors follow the same plain read and write pattern as the rest,
     * with no link to orientation_id, orientation_name or total_floor.
     */
    public String getChaoxiang() {
        return chaoxiang;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }
}
