/*
 * Holds one house listing row as plain fields and extends BaseListPageModel typed with itself.
 * Almost every accessor returns or stores the field unchanged. The exception is getUnit_price,
 * which turns the stored unit_price text into a rounded whole number or "0". Counts, floors, areas
 * and prices are Strings, checked_status and is_sell are ints, and the five exist_ flags are
 * booleans, so their unset values differ: null, 0 and false.
 */
package com.synevia.app.efwapp.model.myhouse;

import android.text.TextUtils;

import com.synevia.app.efwapp.model.base.BaseListPageModel;
import com.synevia.app.efwapp.utils.CommonUtils;

/**
 * @description: 我的房源列表数据
 */

public class ERPHouseListModel extends BaseListPageModel<ERPHouseListModel> {

    private String id;
    private String entrust_type;
    private String entrust_date;
    /**
     * total_price and real_price are returned exactly as stored. Only unit_price goes through the
     * numeric cleanup in its getter.
     */
    private String total_price;
    private String unit_price;
    private String real_price;
    /**
     * checked_status is an int, so an unset status reads as 0.
     */
    private int checked_status;
    private String house_id;
    private String company_code;
    private String hdic_streetname;
    private String build_name;
    private String metro;
    private String metro_station;
    private String hdic_areaname;
    private String lpzd;
    /**
     * listimg_file_id and listimg_file_path are separate fields, so setting one does not fill in
     * the other.
     */
    private String listimg_file_id;
    /**
     * Room, floor and area values are Strings, so callers must parse them before comparing or
     * adding them. Null means never set.
     */
    private String room_num;
    private String room_name;
    private String living_room_num;
    private String floor;
    private String total_floor;
    private String area;
    private String balcony_num;
    /**
     * orientation_id and orientation_name are stored independently, so changing one does not
     * update the other.
     */
    private String orientation_id;
    private String toilet_num;
    private String use_area;
    private String kitchen_num;
    private String orientation_name;
    private String status_name;
    private String house_addr;
    private String listimg_file_path;
    /**
     * is_sell is an int and, like checked_status, reads as 0 until set.
     */
    private int is_sell;

    /**
     * The exist_ flags default to false, so a record that never received them reports every media
     * type as absent.
     */
    private boolean exist_hx_img;
    private boolean exist_img;
    private boolean exist_see_house;
    private boolean exist_video;
    private boolean exist_vr;

    private String house_dic;
    /**
     * renovation_id and renovation_name are independent fields with no lookup between them.
     */
    private String renovation_id;
    private String renovation_name;
    private String project_school;

    /**
     * Boolean getters put the is prefix in front of the field name, giving names like
     * isExist_hx_img.
     */
    public boolean isExist_hx_img() {
        return exist_hx_img;
    }

    public boolean isExist_img() {
        return exist_img;
    }

    public boolean isExist_see_house() {
        return exist_see_house;
    }

    public boolean isExist_video() {
        return exist_video;
    }

    public boolean isExist_vr() {
        return exist_vr;
    }


    public String getHouse_dic() {
        return house_dic;
    }

    public String getRenovation_id() {
        return renovation_id;
    }

    public String getRenovation_name() {
        return renovation_name;
    }

    public String getProject_school() {
        return project_school;
    }


    public String getBuild_name() {
        return build_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    /**
     * Returns the int as stored, with no check on the range of status values.
     */
    public int getChecked_status() {
        return checked_status;
    }

    public String getEntrust_date() {
        return entrust_date;
    }

    public String getEntrust_type() {
        return entrust_type;
    }

    public String getFloor() {
        return floor;
    }

    public String getHdic_areaname() {
        return hdic_areaname;
    }

    public String getHdic_streetname() {
        return hdic_streetname;
    }

    public String getHouse_addr() {
        return house_addr;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int, and this class gives no meaning to particular values.
     */
    public int getIs_sell() {
        return is_sell;
    }

    public String getListimg_file_id() {
        return listimg_file_id;
    }

    public String getListimg_file_path() {
        return listimg_file_path;
    }

    public String getLiving_room_num() {
        return living_room_num;
    }

    public String getLpzd() {
        return lpzd;
    }

    public String getMetro() {
        return metro;
    }

    public String getMetro_station() {
        return metro_station;
    }

    /**
     * Returned unchanged, with no rounding or default applied.
     */
    public String getReal_price() {
        return real_price;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_num() {
        return room_num;
    }

    /**
     * status_name is text separate from checked_status, and nothing here keeps the two in step.
     */
    public String getStatus_name() {
        return status_name;
    }

    public String getTotal_floor() {
        return total_floor;
    }

    /**
     * Returns the stored text unchanged, unlike getUnit_price, so it may be null, empty or
     * non-numeric.
     */
    public String getTotal_price() {
        return total_price;
    }

    /**
     * Computes a display price from the stored text instead of returning it. If unit_price is
     * non-empty and CommonUtils.isNumeric accepts it, Float.valueOf parses it and Math.round
     * rounds halves up to an int: "8520.5" becomes "8521" and "8520.4" becomes "8520". Null, empty
     * or rejected text yields "0". The value passes through a float, which keeps about seven
     * significant digits.
     */
    public String getUnit_price() {
        if(!TextUtils.isEmpty(unit_price)&&CommonUtils.isNumeric(unit_price))
        return String.valueOf(Math.round(Float.valueOf(unit_price)));
        else
            return "0";
    }

    public String getArea() {
        return area;
    }

    public String getBalcony_num() {
        return balcony_num;
    }

    public String getOrientation_id() {
        return orientation_id;
    }

    public String getToilet_num() {
        return toilet_num;
    }

    public String getUse_area() {
        return use_area;
    }

    public String getKitchen_num() {
        return kitchen_num;
    }

    public String getOrientation_name() {
        return orientation_name;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setListimg_file_path(String listimg_file_path) {
        this.listimg_file_path = listimg_file_path;
    }

    public void setBalcony_num(String balcony_num) {
        this.balcony_num = balcony_num;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public void setChecked_status(int checked_status) {
        this.checked_status = checked_status;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setEntrust_date(String entrust_date) {
        this.entrust_date = entrust_date;
    }

    public void setEntrust_type(String entrust_type) {
        this.entrust_type = entrust_type;
    }

    public void setExist_hx_img(boolean exist_hx_img) {
        this.exist_hx_img = exist_hx_img;
    }

    public void setExist_img(boolean exist_img) {
        this.exist_img = exist_img;
    }

    public void setExist_see_house(boolean exist_see_house) {
        this.exist_see_house = exist_see_house;
    }

    public void setExist_video(boolean exist_video) {
        this.exist_video = exist_video;
    }

    public void setExist_vr(boolean exist_vr) {
        this.exist_vr = exist_vr;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHdic_areaname(String hdic_areaname) {
        this.hdic_areaname = hdic_areaname;
    }

    public void setHdic_streetname(String hdic_streetname) {
        this.hdic_streetname = hdic_streetname;
    }

    public void setHouse_addr(String house_addr) {
        this.house_addr = house_addr;
    }

    public void setHouse_dic(String house_dic) {
        this.house_dic = house_dic;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_sell(int is_sell) {
        this.is_sell = is_sell;
    }

    public void setKitchen_num(String kitchen_num) {
        this.kitchen_num = kitchen_num;
    }

    public void setListimg_file_id(String listimg_file_id) {
        this.listimg_file_id = listimg_file_id;
    }

    public void setLiving_room_num(String living_room_num) {
        this.living_room_num = living_room_num;
    }

    public void setLpzd(String lpzd) {
        this.lpzd = lpzd;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public void setMetro_station(String metro_station) {
        this.metro_station = metro_station;
    }

    public void setOrientation_id(String orientation_id) {
        this.orientation_id = orientation_id;
    }

    public void setOrientation_name(String orientation_name) {
        this.orientation_name = orientation_name;
    }

    public void setProject_school(String project_school) {
        this.project_school = project_school;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public void setRenovation_id(String renovation_id) {
        this.renovation_id = renovation_id;
    }

    public void setRenovation_name(String renovation_name) {
        this.renovation_name = renovation_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setToilet_num(String toilet_num) {
        this.toilet_num = toilet_num;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Stores the text unchanged, so reading it back through getUnit_price gives the rounded form
     * or "0", not this exact string.
     */
    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setUse_area(String use_area) {
        this.use_area = use_area;
    }


}
