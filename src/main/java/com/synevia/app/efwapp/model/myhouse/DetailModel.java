/*
 * Holds the data of one house listing as a serializable set of String fields, as its floor, room
 * and price helpers show. Most fields have a getter and setter that store and return the text
 * unchanged, with no check or conversion, so nulls and any text pass straight through. A few
 * derived getters turn stored text into display values: getHaveImgcount parses haveImg to an int,
 * getFloorName and getRoomType join floor and room fields with Chinese unit characters, and
 * getUnit_price rounds the stored unit price. The derived getters read the fields when they are
 * called, so they reflect whatever the setters last stored. The instance shares no state beyond
 * its own fields.
 */
package com.synevia.app.efwapp.model.myhouse;

import android.text.TextUtils;

import com.synevia.app.efwapp.utils.CommonUtils;

import java.io.Serializable;

/**
 * Because Serializable is implemented without a declared serialVersionUID, the JVM computes one
 * from the class shape. Adding, removing or renaming any field, or changing a field's type,
 * therefore changes that identifier, and instances serialized before the change can no longer be
 * read back. Every field is a String, so each one serializes as plain text or null.
 */
public class DetailModel implements Serializable {

    /**
     * The Fast_ fields are stored as text, including the two date fields. Nothing here parses them
     * or checks that Fast_DateStart comes before Fast_Date; any such rule belongs to the code that
     * sets them.
     */
    private String Fast_Orgname;
    private String Fast_file_path;
    private String Fast_phone;
    private String Fast_Date;
    private String Fast_DateStart;
    private String Fast_account;
    private String Fast_Username;
    private String Fast_UserID;
    private String Fast_OrgID;
    /**
     * These Is flags are kept as Strings, not booleans, and no accessor in this class interprets
     * them. Callers decide which text counts as set, so null, empty and any other value are all
     * stored and returned as given.
     */
    private String IsVideo;
    private String IsOnlyOne;
    private String IsBh; //本行
    private String IsState;
    private String IsTop;
    private String IsElevator;
    private String IsSh;

    /**
     * The ZP_ fields and Ohter4ID have plain accessors further down. No method in this class reads
     * them, so their meaning depends entirely on callers.
     */
    private String ZP_user;
    private String ZP_user_date;
    private String ZP_OrgID;
    private String ZP_p_user;
    private String ZP_p_OrgID;
    private String Ohter4ID;
    /**
     * vr_web_url is declared apart from the other fields, but its accessors at the end of the
     * class behave like the rest and return the stored text unchanged.
     */
    private String vr_web_url;


    private String listimg_file_path; //列表页图片上传路径

    /**
     * Every plain getter from here on returns its field exactly as stored. A field that was never
     * set comes back as null, not as an empty string or a default, so display code must handle
     * null itself.
     */
    public String getArea() {
        return area;
    }

    /**
     * Every plain setter stores the reference it is given, without trimming, validation or a null
     * check. A later call overwrites the earlier value, and the last write wins.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getAtype_Name() {
        return atype_Name;
    }

    public void setAtype_Name(String atype_Name) {
        this.atype_Name = atype_Name;
    }

    public String getBalcony_num() {
        return balcony_num;
    }

    public void setBalcony_num(String balcony_num) {
        this.balcony_num = balcony_num;
    }

    /**
     * Several fields come in pairs, such as bed_count with bed_count_name. The setters update only
     * their own field, so nothing keeps a pair in step; the code that fills the model must set
     * both.
     */
    public String getBed_count() {
        return bed_count;
    }

    public void setBed_count(String bed_count) {
        this.bed_count = bed_count;
    }

    public String getBed_count_name() {
        return bed_count_name;
    }

    public void setBed_count_name(String bed_count_name) {
        this.bed_count_name = bed_count_name;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    public String getDelete_date() {
        return delete_date;
    }

    public void setDelete_date(String delete_date) {
        this.delete_date = delete_date;
    }

    public String getDelete_user_id() {
        return delete_user_id;
    }

    public void setDelete_user_id(String delete_user_id) {
        this.delete_user_id = delete_user_id;
    }

    public String getEntrust_date() {
        return entrust_date;
    }

    public void setEntrust_date(String entrust_date) {
        this.entrust_date = entrust_date;
    }

    public String getEntrust_type() {
        return entrust_type;
    }

    public void setEntrust_type(String entrust_type) {
        this.entrust_type = entrust_type;
    }

    public String getEntrust_type_name() {
        return entrust_type_name;
    }

    public void setEntrust_type_name(String entrust_type_name) {
        this.entrust_type_name = entrust_type_name;
    }

    public String getExterior_wall() {
        return exterior_wall;
    }

    public void setExterior_wall(String exterior_wall) {
        this.exterior_wall = exterior_wall;
    }

    public String getExterior_wall_name() {
        return exterior_wall_name;
    }

    public void setExterior_wall_name(String exterior_wall_name) {
        this.exterior_wall_name = exterior_wall_name;
    }

    /**
     * getFloor returns the raw stored text. The combined floor display comes from getFloorName,
     * which concatenates this value with total_floor.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFrom_terminal() {
        return from_terminal;
    }

    public void setFrom_terminal(String from_terminal) {
        this.from_terminal = from_terminal;
    }

    public String getHail_from() {
        return hail_from;
    }

    public void setHail_from(String hail_from) {
        this.hail_from = hail_from;
    }

    public String getHail_from_name() {
        return hail_from_name;
    }

    public void setHail_from_name(String hail_from_name) {
        this.hail_from_name = hail_from_name;
    }

    /**
     * getHaveImg returns the raw text. getHaveImgcount gives the numeric view and falls back to 0
     * when the text is empty or fails the digit check.
     */
    public String getHaveImg() {
        return haveImg;
    }

    public void setHaveImg(String haveImg) {
        this.haveImg = haveImg;
    }

    public String getHdic_area_id() {
        return hdic_area_id;
    }

    public void setHdic_area_id(String hdic_area_id) {
        this.hdic_area_id = hdic_area_id;
    }

    public String getHdic_areaname() {
        return hdic_areaname;
    }

    public void setHdic_areaname(String hdic_areaname) {
        this.hdic_areaname = hdic_areaname;
    }

    public String getHdic_streetname() {
        return hdic_streetname;
    }

    public void setHdic_streetname(String hdic_streetname) {
        this.hdic_streetname = hdic_streetname;
    }

    public String getHouse_addr() {
        return house_addr;
    }

    public void setHouse_addr(String house_addr) {
        this.house_addr = house_addr;
    }

    public String getHouse_dic() {
        return house_dic;
    }

    public void setHouse_dic(String house_dic) {
        this.house_dic = house_dic;
    }

    public String getHouse_layout() {
        return house_layout;
    }

    public void setHouse_layout(String house_layout) {
        this.house_layout = house_layout;
    }

    public String getHouse_layout_name() {
        return house_layout_name;
    }

    public void setHouse_layout_name(String house_layout_name) {
        this.house_layout_name = house_layout_name;
    }

    public String getHouse_owner_name() {
        return house_owner_name;
    }

    public void setHouse_owner_name(String house_owner_name) {
        this.house_owner_name = house_owner_name;
    }

    public String getHouse_owner_type() {
        return house_owner_type;
    }

    public void setHouse_owner_type(String house_owner_type) {
        this.house_owner_type = house_owner_type;
    }

    public String getHouse_owner_type_name() {
        return house_owner_type_name;
    }

    public void setHouse_owner_type_name(String house_owner_type_name) {
        this.house_owner_type_name = house_owner_type_name;
    }

    public String getHouse_parts() {
        return house_parts;
    }

    public void setHouse_parts(String house_parts) {
        this.house_parts = house_parts;
    }

    public String getHouse_remarks() {
        return house_remarks;
    }

    public void setHouse_remarks(String house_remarks) {
        this.house_remarks = house_remarks;
    }

    public String getHouse_situation() {
        return house_situation;
    }

    public void setHouse_situation(String house_situation) {
        this.house_situation = house_situation;
    }

    public String getHouse_situation_name() {
        return house_situation_name;
    }

    public void setHouse_situation_name(String house_situation_name) {
        this.house_situation_name = house_situation_name;
    }

    public String getHouse_status() {
        return house_status;
    }

    public void setHouse_status(String house_status) {
        this.house_status = house_status;
    }

    public String getHouse_status_name() {
        return house_status_name;
    }

    public void setHouse_status_name(String house_status_name) {
        this.house_status_name = house_status_name;
    }

    public String getHouse_tags() {
        return house_tags;
    }

    public void setHouse_tags(String house_tags) {
        this.house_tags = house_tags;
    }

    public String getHouse_use() {
        return house_use;
    }

    public void setHouse_use(String house_use) {
        this.house_use = house_use;
    }

    /**
     * id is a String like every other field, so it is compared and passed on as text. No numeric
     * parsing happens here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsBaiJian() {
        return isBaiJian;
    }

    public void setIsBaiJian(String isBaiJian) {
        this.isBaiJian = isBaiJian;
    }

    public String getIsCZ() {
        return isCZ;
    }

    public void setIsCZ(String isCZ) {
        this.isCZ = isCZ;
    }

    public String getIsCreate() {
        return isCreate;
    }

    public void setIsCreate(String isCreate) {
        this.isCreate = isCreate;
    }

    public String getIsGrab() {
        return isGrab;
    }

    public void setIsGrab(String isGrab) {
        this.isGrab = isGrab;
    }

    public String getIsQM() {
        return isQM;
    }

    public void setIsQM(String isQM) {
        this.isQM = isQM;
    }

    public String getIsVIP() {
        return isVIP;
    }

    public void setIsVIP(String isVIP) {
        this.isVIP = isVIP;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getIs_handle_cover_pic() {
        return is_handle_cover_pic;
    }

    public void setIs_handle_cover_pic(String is_handle_cover_pic) {
        this.is_handle_cover_pic = is_handle_cover_pic;
    }

    public String getIs_locked() {
        return is_locked;
    }

    public void setIs_locked(String is_locked) {
        this.is_locked = is_locked;
    }

    public String getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(String is_sell) {
        this.is_sell = is_sell;
    }

    public String getLast_Grab_date() {
        return last_Grab_date;
    }

    public void setLast_Grab_date(String last_Grab_date) {
        this.last_Grab_date = last_Grab_date;
    }

    public String getLast_followup_date() {
        return last_followup_date;
    }

    public void setLast_followup_date(String last_followup_date) {
        this.last_followup_date = last_followup_date;
    }

    public String getLast_update_date() {
        return last_update_date;
    }

    public void setLast_update_date(String last_update_date) {
        this.last_update_date = last_update_date;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getLight_situation() {
        return light_situation;
    }

    public void setLight_situation(String light_situation) {
        this.light_situation = light_situation;
    }

    public String getLight_situation_name() {
        return light_situation_name;
    }

    public void setLight_situation_name(String light_situation_name) {
        this.light_situation_name = light_situation_name;
    }

    /**
     * The list-image id and the list-image path are separate fields set on their own. Updating one
     * leaves the other unchanged.
     */
    public String getListimg_file_id() {
        return listimg_file_id;
    }

    public void setListimg_file_id(String listimg_file_id) {
        this.listimg_file_id = listimg_file_id;
    }

    public String getListimg_file_path() {
        return listimg_file_path;
    }

    public void setListimg_file_path(String listimg_file_path) {
        this.listimg_file_path = listimg_file_path;
    }

    /**
     * living_room_num supplies the hall count in getRoomType. It is concatenated as stored, so a
     * null value prints as the text null.
     */
    public String getLiving_room_num() {
        return living_room_num;
    }

    public void setLiving_room_num(String living_room_num) {
        this.living_room_num = living_room_num;
    }

    public String getLookhouse_id() {
        return lookhouse_id;
    }

    public void setLookhouse_id(String lookhouse_id) {
        this.lookhouse_id = lookhouse_id;
    }

    public String getLookhouse_name() {
        return lookhouse_name;
    }

    public void setLookhouse_name(String lookhouse_name) {
        this.lookhouse_name = lookhouse_name;
    }

    public String getLowner_file_path() {
        return lowner_file_path;
    }

    public void setLowner_file_path(String lowner_file_path) {
        this.lowner_file_path = lowner_file_path;
    }

    public String getLpzd() {
        return lpzd;
    }

    public void setLpzd(String lpzd) {
        this.lpzd = lpzd;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public String getMetro_station() {
        return metro_station;
    }

    public void setMetro_station(String metro_station) {
        this.metro_station = metro_station;
    }

    public String getOld_code() {
        return old_code;
    }

    public void setOld_code(String old_code) {
        this.old_code = old_code;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrientation_id() {
        return orientation_id;
    }

    public void setOrientation_id(String orientation_id) {
        this.orientation_id = orientation_id;
    }

    public String getOrientation_name() {
        return orientation_name;
    }

    public void setOrientation_name(String orientation_name) {
        this.orientation_name = orientation_name;
    }

    public String getOver_years() {
        return over_years;
    }

    public void setOver_years(String over_years) {
        this.over_years = over_years;
    }

    public String getOver_years_name() {
        return over_years_name;
    }

    public void setOver_years_name(String over_years_name) {
        this.over_years_name = over_years_name;
    }

    public String getOwner_account() {
        return owner_account;
    }

    public void setOwner_account(String owner_account) {
        this.owner_account = owner_account;
    }

    public String getOwner_org() {
        return owner_org;
    }

    public void setOwner_org(String owner_org) {
        this.owner_org = owner_org;
    }

    public String getOwner_orgname() {
        return owner_orgname;
    }

    public void setOwner_orgname(String owner_orgname) {
        this.owner_orgname = owner_orgname;
    }

    public String getOwner_phone() {
        return owner_phone;
    }

    public void setOwner_phone(String owner_phone) {
        this.owner_phone = owner_phone;
    }

    public String getOwner_user() {
        return owner_user;
    }

    public void setOwner_user(String owner_user) {
        this.owner_user = owner_user;
    }

    public String getOwner_username() {
        return owner_username;
    }

    public void setOwner_username(String owner_username) {
        this.owner_username = owner_username;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getProject_school() {
        return project_school;
    }

    public void setProject_school(String project_school) {
        this.project_school = project_school;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getProperty_right_code() {
        return property_right_code;
    }

    public void setProperty_right_code(String property_right_code) {
        this.property_right_code = property_right_code;
    }

    public String getProperty_right_name() {
        return property_right_name;
    }

    public void setProperty_right_name(String property_right_name) {
        this.property_right_name = property_right_name;
    }

    public String getProperty_right_year() {
        return property_right_year;
    }

    public void setProperty_right_year(String property_right_year) {
        this.property_right_year = property_right_year;
    }

    public String getProperty_right_year_name() {
        return property_right_year_name;
    }

    public void setProperty_right_year_name(String property_right_year_name) {
        this.property_right_year_name = property_right_year_name;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getProperty_type_name() {
        return property_type_name;
    }

    public void setProperty_type_name(String property_type_name) {
        this.property_type_name = property_type_name;
    }

    public String getProve_situation() {
        return prove_situation;
    }

    public void setProve_situation(String prove_situation) {
        this.prove_situation = prove_situation;
    }

    public String getProve_situation_name() {
        return prove_situation_name;
    }

    public void setProve_situation_name(String prove_situation_name) {
        this.prove_situation_name = prove_situation_name;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRenovation_id() {
        return renovation_id;
    }

    public void setRenovation_id(String renovation_id) {
        this.renovation_id = renovation_id;
    }

    public String getRenovation_name() {
        return renovation_name;
    }

    public void setRenovation_name(String renovation_name) {
        this.renovation_name = renovation_name;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getRent_type_name() {
        return rent_type_name;
    }

    public void setRent_type_name(String rent_type_name) {
        this.rent_type_name = rent_type_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    /**
     * room_num supplies the room count in getRoomType. Like the other counts it is kept as text
     * and never parsed.
     */
    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getSecrecy_remarks() {
        return secrecy_remarks;
    }

    public void setSecrecy_remarks(String secrecy_remarks) {
        this.secrecy_remarks = secrecy_remarks;
    }

    public String getSee_house_user() {
        return see_house_user;
    }

    public void setSee_house_user(String see_house_user) {
        this.see_house_user = see_house_user;
    }

    public String getSee_house_user_name() {
        return see_house_user_name;
    }

    public void setSee_house_user_name(String see_house_user_name) {
        this.see_house_user_name = see_house_user_name;
    }

    public String getState_VRCheck() {
        return state_VRCheck;
    }

    public void setState_VRCheck(String state_VRCheck) {
        this.state_VRCheck = state_VRCheck;
    }

    public String getState_ZBCheck() {
        return state_ZBCheck;
    }

    public void setState_ZBCheck(String state_ZBCheck) {
        this.state_ZBCheck = state_ZBCheck;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getTaxation_id() {
        return taxation_id;
    }

    public void setTaxation_id(String taxation_id) {
        this.taxation_id = taxation_id;
    }

    public String getTaxation_name() {
        return taxation_name;
    }

    public void setTaxation_name(String taxation_name) {
        this.taxation_name = taxation_name;
    }

    public String getToilet_num() {
        return toilet_num;
    }

    public void setToilet_num(String toilet_num) {
        this.toilet_num = toilet_num;
    }

    /**
     * total_floor is the second half of getFloorName. It is read at call time, so setting it after
     * setFloor still changes the combined text.
     */
    public String getTotal_floor() {
        return total_floor;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }

    /**
     * Unlike getUnit_price, getTotal_price returns its text unrounded and unparsed. A value such
     * as 123.45 comes back exactly as it was stored.
     */
    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * The setter stores the raw text, but no getter returns it unchanged. getUnit_price always
     * hands back either a rounded whole number or 0, so the original decimals cannot be read back
     * through this class.
     */
    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getUse_area() {
        return use_area;
    }

    public void setUse_area(String use_area) {
        this.use_area = use_area;
    }

    public String getVo_FileName() {
        return vo_FileName;
    }

    public void setVo_FileName(String vo_FileName) {
        this.vo_FileName = vo_FileName;
    }

    public String getWorkload_org() {
        return workload_org;
    }

    public void setWorkload_org(String workload_org) {
        this.workload_org = workload_org;
    }

    public String getWorkload_user() {
        return workload_user;
    }

    public void setWorkload_user(String workload_user) {
        this.workload_user = workload_user;
    }

    public String getYears_id() {
        return years_id;
    }

    public void setYears_id(String years_id) {
        this.years_id = years_id;
    }

    public String getYears_name() {
        return years_name;
    }

    public void setYears_name(String years_name) {
        this.years_name = years_name;
    }

    /**
     * Java allows the methods above to use fields declared here, below them. Moving this block
     * does not change how any accessor behaves.
     */
    private String area;
    private String atype_Name;
    private String balcony_num;
    private String bed_count;
    private String bed_count_name;
    private String build_id;
    private String build_name;
    private String car_num;
    private String code;
    private String company_code;
    private String create_date;
    private String create_user;
    private String cut_price;
    private String delete_date;
    private String delete_user_id;
    private String entrust_date;
    private String entrust_type;
    private String entrust_type_name;
    private String exterior_wall;
    private String exterior_wall_name;
    private String floor;
    private String from_terminal;
    private String hail_from;
    private String hail_from_name;
    /**
     * haveImg is kept as text even though getHaveImgcount treats it as a count. This lets
     * non-numeric input be stored without failing.
     */
    private String haveImg;
    private String hdic_area_id;
    private String hdic_areaname;
    private String hdic_streetname;
    private String house_addr;
    private String house_dic;
    private String house_layout;
    private String house_layout_name;
    private String house_owner_name;
    private String house_owner_type;
    private String house_owner_type_name;
    private String house_parts;
    private String house_remarks;
    private String house_situation;
    private String house_situation_name;
    private String house_status;
    private String house_status_name;
    private String house_tags;
    private String house_use;
    private String id;
    private String isBaiJian;
    private String isCZ;
    private String isCreate;
    private String isGrab;
    private String isQM;
    private String isVIP;
    private String is_delete;
    private String is_handle_cover_pic;
    private String is_locked;
    private String is_sell;
    private String last_Grab_date;
    private String last_followup_date;
    private String last_update_date;
    private String level_id;
    private String level_name;
    private String light_situation;
    private String light_situation_name;
    private String listimg_file_id;
    private String living_room_num;
    private String lookhouse_id;
    private String lookhouse_name;
    private String lowner_file_path;
    private String lpzd;
    private String metro;
    private String metro_station;
    private String old_code;
    private String orderNum;
    private String orientation_id;
    private String orientation_name;
    private String over_years;
    private String over_years_name;
    private String owner_account;
    private String owner_org;
    private String owner_orgname;
    private String owner_phone;
    private String owner_user;
    private String owner_username;
    private String pay_type;
    private String pay_type_name;
    private String project_school;
    private String property_right;
    private String property_right_code;
    private String property_right_name;
    private String property_right_year;
    private String property_right_year_name;
    private String property_type;
    private String property_type_name;
    private String prove_situation;
    private String prove_situation_name;
    private String real_price;
    private String remarks;
    private String renovation_id;
    private String renovation_name;
    private String rent_type;
    private String rent_type_name;
    private String room_id;
    private String room_name;
    private String room_num;
    private String secrecy_remarks;
    private String see_house_user;
    private String see_house_user_name;
    private String state_VRCheck;
    private String state_ZBCheck;
    private String status;
    private String status_name;
    private String taxation_id;
    private String taxation_name;
    private String toilet_num;
    private String total_floor;
    private String total_price;
    private String unit_id;
    private String unit_name;
    /**
     * unit_price may hold any text. Only getUnit_price turns it into a number, and it does so each
     * time it is called.
     */
    private String unit_price;
    private String use_area;
    private String vo_FileName;
    private String workload_org;
    private String workload_user;
    private String years_id;
    private String years_name;


    /**
     * The Fast_ accessors name their parameter value instead of the field name. They still assign
     * straight to the field, so the behavior matches the other setters.
     */
    public String getFast_Orgname() {
        return Fast_Orgname;
    }

    public void setFast_Orgname(String value) {
        this.Fast_Orgname = value;
    }

    public String getFast_file_path() {
        return Fast_file_path;
    }

    public void setFast_file_path(String value) {
        this.Fast_file_path = value;
    }

    public String getFast_phone() {
        return Fast_phone;
    }

    public void setFast_phone(String value) {
        this.Fast_phone = value;
    }

    public String getFast_Date() {
        return Fast_Date;
    }

    public void setFast_Date(String value) {
        this.Fast_Date = value;
    }

    public String getFast_DateStart() {
        return Fast_DateStart;
    }

    public void setFast_DateStart(String value) {
        this.Fast_DateStart = value;
    }

    public String getFast_account() {
        return Fast_account;
    }

    public void setFast_account(String value) {
        this.Fast_account = value;
    }

    public String getFast_Username() {
        return Fast_Username;
    }

    public void setFast_Username(String value) {
        this.Fast_Username = value;
    }

    public String getFast_UserID() {
        return Fast_UserID;
    }

    public void setFast_UserID(String value) {
        this.Fast_UserID = value;
    }

    public String getFast_OrgID() {
        return Fast_OrgID;
    }

    public void setFast_OrgID(String value) {
        this.Fast_OrgID = value;
    }

    public String getIsVideo() {
        return IsVideo;
    }

    public void setIsVideo(String value) {
        this.IsVideo = value;
    }

    /**
     * These single-line accessors behave exactly like the multi-line ones. They store or return
     * the flag text unchanged, and null when it was never set.
     */
    public String getIsOnlyOne() { return IsOnlyOne; }

    public void setIsOnlyOne(String value) { this.IsOnlyOne = value; }

    public String getIsBh() { return IsBh; }

    public void setIsBh(String value) { this.IsBh = value; }

    public String getIsState() { return IsState; }

    public void setIsState(String value) { this.IsState = value; }

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String value) { this.IsTop = value; }

    public String getIsElevator() { return IsElevator; }

    public void setIsElevator(String value) { this.IsElevator = value; }

    public String getIsSh() {
        return IsSh;
    }

    public void setIsSh(String value) {
        this.IsSh = value;
    }


    /**
     * The ZP_ accessors are plain pass-throughs. The date held in ZP_user_date is text and is
     * never parsed or formatted here.
     */
    public String getZP_user() {
        return ZP_user;
    }

    public void setZP_user(String value) {
        this.ZP_user = value;
    }


    public String getZP_user_date() {
        return ZP_user_date;
    }

    public void setZP_user_date(String value) {
        this.ZP_user_date = value;
    }

    public String getZP_OrgID() {
        return ZP_OrgID;
    }

    public void setZP_OrgID(String value) {
        this.ZP_OrgID = value;
    }

    public String getZP_p_user() {
        return ZP_p_user;
    }

    public void setZP_p_user(String value) {
        this.ZP_p_user = value;
    }

    public String getZP_p_OrgID() {
        return ZP_p_OrgID;
    }

    public void setZP_p_OrgID(String value) {
        this.ZP_p_OrgID = value;
    }

    /**
     * The getter and setter keep the field name spelled as it is, Ohter4ID. Renaming it would
     * change the accessor names callers depend on and the class shape used for serialization.
     */
    public String getOhter4ID() {
        return Ohter4ID;
    }

    public void setOhter4ID(String value) {
        this.Ohter4ID = value;
    }





    /**
     * Gives the image count as an int derived from haveImg. It returns 0 when haveImg is null,
     * empty or rejected by CommonUtils.isDigitsOnly. When the check passes, the text is parsed, so
     * a stored value of 12 yields 12.
     */
    public int getHaveImgcount() {
        // TextUtils.isEmpty is true for both null and zero-length text. Because && short-circuits,
        // null and empty values never reach CommonUtils.isDigitsOnly.
        if (!TextUtils.isEmpty(haveImg) && CommonUtils.isDigitsOnly(haveImg))
        {
            // Integer.valueOf returns an Integer, which is unboxed to int on return. If the text
            // passes the digit check but lies outside the int range, for example 3000000000,
            // Integer.valueOf throws NumberFormatException instead of returning a count.
            return  Integer.valueOf(haveImg);
        }else{
            // Empty, null and rejected input all map to 0. A caller therefore cannot tell a
            // missing value from a true zero.
            return 0;
        }
    }

    /**
     * Builds the floor label as floor, a slash, total_floor and the character 层 (storey). For
     * example, floor 5 and total_floor 18 give 5/18层. There is no null check, so an unset field
     * appears as null, as in null/18层.
     */
    public String getFloorName() {
        // String concatenation turns null into the text null rather than failing. The result is
        // never null, even when both fields are unset.
        return floor + "/"  + total_floor + "层" ;
    }

    /**
     * Builds a layout label from room_num followed by 室 (room) and living_room_num followed by 厅
     * (hall). For example, 3 and 2 give 3室2厅. Unset counts appear as null in the text, and no
     * parsing or range check is applied.
     */
    public String getRoomType() {
        return room_num + "室" + living_room_num + "厅";
    }


    /**
     * Returns unit_price as a rounded whole number in String form, or 0 when the text is empty or
     * not accepted as numeric. Returning a String lets callers treat it like the other fields.
     */
    public String getUnit_price() {

        // The isEmpty test comes first so null never reaches CommonUtils.isNumeric. Only text that
        // passes both checks is parsed.
        if (!TextUtils.isEmpty(unit_price) && CommonUtils.isNumeric(unit_price))
        {
            // Float.valueOf parses the text and Math.round(float) rounds to the nearest int, with
            // halves rounded up: 8523.5 gives 8524 and 8523.4 gives 8523. A float keeps only about
            // seven significant digits, so 123456789 parses to 123456792 and is returned as that.
            // Math.round(float) clamps values beyond the int range to Integer.MAX_VALUE or
            // Integer.MIN_VALUE.
            return  String.valueOf(Math.round(Float.valueOf(unit_price)));
        }else{
            // The fallback is the text 0, not null. Display code always gets a printable value,
            // even when no price was stored.
            return "0";
        }


    }

    /**
     * Returns the stored URL text as given. Nothing here checks its format, so null or an empty
     * value reaches the caller unchanged.
     */
    public String getVr_web_url() {
        return vr_web_url;
    }

    /**
     * Unlike most setters below the field block, this one names its parameter after the field, so
     * this. is needed to assign the field rather than the parameter.
     */
    public void setVr_web_url(String vr_web_url) {
        this.vr_web_url = vr_web_url;
    }
}
