/*
 * Describes one entry of a paged list whose fields cover a house, the users tied to a face_*
 * event, its review, its deletion and its dates, as a mutable bean. It extends BaseListPageModel
 * with itself as the type argument, so base members that use the type parameter deal in
 * FaceListModel objects. Each getter and setter only reads or writes its own field with no check
 * or conversion. Counts, flags and ids typed as int or double start at 0, while text fields start
 * as null.
 */
package com.synevia.app.efwapp.model.fd;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

/**
 * The self-referencing type argument means a caller asking the base for its element type gets this
 * class back; swapping it changes what every base member that uses the parameter accepts and
 * returns.
 */
public class FaceListModel extends BaseListPageModel<FaceListModel> {
    private String chou_user_orgname;
    private String checked_reason;
    private String checked_username;
    private String face_target;
    private String face_date_start;
    private String house_id;
    private String create_user;
    /**
     * file_url1 and file_url2 are independent strings; nothing orders them or requires either to
     * be set.
     */
    private String file_url1;
    private String escort_username;
    /**
     * area is a double, so a whole value such as 90 reads back as 90.0, and an unset area reads
     * 0.0 rather than null.
     */
    private double area;
    private String build_name;
    /**
     * kitchen_num, room_num, toilet_num and balcony_num are int and read 0 when never set, which
     * cannot be told apart from a real zero; living_room_num is a String and reads null instead.
     */
    private int kitchen_num;
    private String id;
    private String file_url2;
    private String face_address;
    private String living_room_num;
    /**
     * An int, unlike face_user_id and the other *_id fields, which are strings, so an unset org id
     * reads 0.
     */
    private int face_user_org_id;
    private String face_user_orgname;
    private String h_code;
    /**
     * h_total_price and unit_price are separate strings; nothing here computes one from the other
     * or from area.
     */
    private String h_total_price;
    private String create_username;
    /**
     * Defaults to 0 when unset, so 0 is also the value any caller sees for a never-assigned
     * status.
     */
    private int face_status;
    private String unit_price;
    /**
     * face_date_start, face_date_end, face_date, create_date, checked_date and delete_date are all
     * strings, so no parsing is done and nothing checks that the start comes before the end.
     */
    private String face_date_end;
    private String face_username;
    private String checked_user_id;
    private String hd_name;
    private String create_date;
    private String delete_date;
    /**
     * An int flag defaulting to 0; setting it does not fill delete_date, delete_user_id or
     * delete_user_idname, which are stored separately.
     */
    private int is_delete;
    private String property_type_name;
    /**
     * floor is a double while total_floor is an int, so comparing the two promotes total_floor to
     * double, for example 3.0 against 18.
     */
    private double floor;
    private String room_name;
    private String hd_sanjak_name;
    /**
     * fitmentName and orientationName use camelCase unlike the snake_case fields, so any
     * name-based mapping has to match them as written.
     */
    private String fitmentName;
    private String escort_user_id;
    /**
     * An int here but a String in FDDetailModel, so copying is_sell between the two needs an
     * explicit parse or format.
     */
    private int is_sell;
    private int total_floor;
    private String orientationName;
    private String listimg_file_path;
    private String checked_date;
    /**
     * h_house_dic and h_house_type are ints and read 0 when unset.
     */
    private int h_house_dic;
    private String face_purpose;
    private String delete_user_id;
    private String delete_user_idname;
    /**
     * An int here but a String in FDDetailModel; copying it across needs Integer.parseInt, which
     * throws NumberFormatException on empty or non-numeric text, and an unset id here reads 0.
     */
    private int listimg_file_id;
    private int h_house_type;
    private String hd_area_name;
    /**
     * face_user_id, escort_user_id, checked_user_id and create_user each sit beside a separate
     * name field that their setters do not update.
     */
    private String face_user_id;
    private int room_num;
    private int toilet_num;
    private String face_date;
    /**
     * Free text kept next to face_purpose and face_target; nothing here ties it to face_status.
     */
    private String face_result;
    private int balcony_num;

    public String getChou_user_orgname() {
        return chou_user_orgname;
    }

    public void setChou_user_orgname(String chou_user_orgname) {
        this.chou_user_orgname = chou_user_orgname;
    }

    public String getChecked_reason() {
        return checked_reason;
    }

    public void setChecked_reason(String checked_reason) {
        this.checked_reason = checked_reason;
    }

    public String getChecked_username() {
        return checked_username;
    }

    public void setChecked_username(String checked_username) {
        this.checked_username = checked_username;
    }

    public String getFace_target() {
        return face_target;
    }

    public void setFace_target(String face_target) {
        this.face_target = face_target;
    }

    public String getFace_date_start() {
        return face_date_start;
    }

    public void setFace_date_start(String face_date_start) {
        this.face_date_start = face_date_start;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getFile_url1() {
        return file_url1;
    }

    public void setFile_url1(String file_url1) {
        this.file_url1 = file_url1;
    }

    public String getEscort_username() {
        return escort_username;
    }

    public void setEscort_username(String escort_username) {
        this.escort_username = escort_username;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public int getKitchen_num() {
        return kitchen_num;
    }

    public void setKitchen_num(int kitchen_num) {
        this.kitchen_num = kitchen_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFile_url2() {
        return file_url2;
    }

    public void setFile_url2(String file_url2) {
        this.file_url2 = file_url2;
    }

    public String getFace_address() {
        return face_address;
    }

    public void setFace_address(String face_address) {
        this.face_address = face_address;
    }

    public String getLiving_room_num() {
        return living_room_num;
    }

    public void setLiving_room_num(String living_room_num) {
        this.living_room_num = living_room_num;
    }

    public int getFace_user_org_id() {
        return face_user_org_id;
    }

    public void setFace_user_org_id(int face_user_org_id) {
        this.face_user_org_id = face_user_org_id;
    }

    public String getFace_user_orgname() {
        return face_user_orgname;
    }

    public void setFace_user_orgname(String face_user_orgname) {
        this.face_user_orgname = face_user_orgname;
    }

    public String getH_code() {
        return h_code;
    }

    public void setH_code(String h_code) {
        this.h_code = h_code;
    }

    public String getH_total_price() {
        return h_total_price;
    }

    public void setH_total_price(String h_total_price) {
        this.h_total_price = h_total_price;
    }

    public String getCreate_username() {
        return create_username;
    }

    public void setCreate_username(String create_username) {
        this.create_username = create_username;
    }

    public int getFace_status() {
        return face_status;
    }

    /**
     * Accepts any int, including negatives; no range check is made.
     */
    public void setFace_status(int face_status) {
        this.face_status = face_status;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getFace_date_end() {
        return face_date_end;
    }

    public void setFace_date_end(String face_date_end) {
        this.face_date_end = face_date_end;
    }

    public String getFace_username() {
        return face_username;
    }

    public void setFace_username(String face_username) {
        this.face_username = face_username;
    }

    public String getChecked_user_id() {
        return checked_user_id;
    }

    public void setChecked_user_id(String checked_user_id) {
        this.checked_user_id = checked_user_id;
    }

    public String getHd_name() {
        return hd_name;
    }

    public void setHd_name(String hd_name) {
        this.hd_name = hd_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getDelete_date() {
        return delete_date;
    }

    public void setDelete_date(String delete_date) {
        this.delete_date = delete_date;
    }

    public int getIs_delete() {
        return is_delete;
    }

    /**
     * Any int is stored, not only 0 or 1.
     */
    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getProperty_type_name() {
        return property_type_name;
    }

    public void setProperty_type_name(String property_type_name) {
        this.property_type_name = property_type_name;
    }

    public double getFloor() {
        return floor;
    }

    /**
     * Accepts any double, including negatives and NaN, and does not check it against total_floor.
     */
    public void setFloor(double floor) {
        this.floor = floor;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getHd_sanjak_name() {
        return hd_sanjak_name;
    }

    public void setHd_sanjak_name(String hd_sanjak_name) {
        this.hd_sanjak_name = hd_sanjak_name;
    }

    public String getFitmentName() {
        return fitmentName;
    }

    public void setFitmentName(String fitmentName) {
        this.fitmentName = fitmentName;
    }

    public String getEscort_user_id() {
        return escort_user_id;
    }

    public void setEscort_user_id(String escort_user_id) {
        this.escort_user_id = escort_user_id;
    }

    public int getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(int is_sell) {
        this.is_sell = is_sell;
    }

    public int getTotal_floor() {
        return total_floor;
    }

    public void setTotal_floor(int total_floor) {
        this.total_floor = total_floor;
    }

    public String getOrientationName() {
        return orientationName;
    }

    public void setOrientationName(String orientationName) {
        this.orientationName = orientationName;
    }

    public String getListimg_file_path() {
        return listimg_file_path;
    }

    public void setListimg_file_path(String listimg_file_path) {
        this.listimg_file_path = listimg_file_path;
    }

    public String getChecked_date() {
        return checked_date;
    }

    public void setChecked_date(String checked_date) {
        this.checked_date = checked_date;
    }

    public int getH_house_dic() {
        return h_house_dic;
    }

    public void setH_house_dic(int h_house_dic) {
        this.h_house_dic = h_house_dic;
    }

    public String getFace_purpose() {
        return face_purpose;
    }

    public void setFace_purpose(String face_purpose) {
        this.face_purpose = face_purpose;
    }

    public String getDelete_user_id() {
        return delete_user_id;
    }

    public void setDelete_user_id(String delete_user_id) {
        this.delete_user_id = delete_user_id;
    }

    public String getDelete_user_idname() {
        return delete_user_idname;
    }

    public void setDelete_user_idname(String delete_user_idname) {
        this.delete_user_idname = delete_user_idname;
    }

    public int getListimg_file_id() {
        return listimg_file_id;
    }

    /**
     * Stores any int; 0 here is also what a never-set id returns.
     */
    public void setListimg_file_id(int listimg_file_id) {
        this.listimg_file_id = listimg_file_id;
    }

    public int getH_house_type() {
        return h_house_type;
    }

    public void setH_house_type(int h_house_type) {
        this.h_house_type = h_house_type;
    }

    public String getHd_area_name() {
        return hd_area_name;
    }

    public void setHd_area_name(String hd_area_name) {
        this.hd_area_name = hd_area_name;
    }

    public String getFace_user_id() {
        return face_user_id;
    }

    public void setFace_user_id(String face_user_id) {
        this.face_user_id = face_user_id;
    }

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public int getToilet_num() {
        return toilet_num;
    }

    public void setToilet_num(int toilet_num) {
        this.toilet_num = toilet_num;
    }

    public String getFace_date() {
        return face_date;
    }

    public void setFace_date(String face_date) {
        this.face_date = face_date;
    }

    public String getFace_result() {
        return face_result;
    }

    public void setFace_result(String face_result) {
        this.face_result = face_result;
    }

    public int getBalcony_num() {
        return balcony_num;
    }

    /**
     * Like the other count setters, this stores any int, including negatives.
     */
    public void setBalcony_num(int balcony_num) {
        this.balcony_num = balcony_num;
    }

}
