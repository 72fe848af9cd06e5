/*
 * Holds one record of many independent String, int and boolean fields behind plain get/set pairs,
 * so it only carries data between whatever fills it and whatever reads it. The only logic is in
 * eight getters, the six cz_url ones and the two yz_sfz_url ones, which append a fixed image-style
 * query suffix to a non-empty stored link and return null or empty links unchanged. Setters always
 * store the raw value, so the suffix is added anew on each read and never builds up in a field.
 * Each accessor touches exactly one field, so calls can come in any order, and a field that is
 * never set keeps its Java default: null, 0 or false. The class extends BaseModel with itself as
 * the type argument and implements Serializable; it declares no serialVersionUID, so the JVM
 * computes one from the class shape, and adding or removing fields changes it.
 */
package com.synevia.app.efwapp.model.fd;

import android.text.TextUtils;

import com.synevia.app.efwapp.model.base.BaseModel;

import java.io.Serializable;

/**
 * @desc 二手房-房屋委托列表对象
 **/
public class HouseWarrantModel extends BaseModel<HouseWarrantModel> implements Serializable {
    /**
     * Fields fall into prefix families (wt_, yz_sfz_, h_, j_, cz_, plus a few unprefixed ones),
     * and several families repeat the same shape, such as wt_house_total_price beside
     * h_total_price. Nothing in this class copies one family into another, so each copy is filled
     * and read on its own.
     */
    private String wt_house_diya_id;
    private String wt_house_name;
    private String wt_house_room_name;
    private String wt_house_build_name;
    private String wt_house_situation;
    private String wt_house_IsOnlyOne;
    /**
     * Each _dx field is stored and returned apart from its partner. Nothing here derives one from
     * the other, so setting wt_house_total_price leaves wt_house_total_price_dx as it was.
     */
    private String wt_house_total_price;
    private String wt_house_total_price_dx;
    private String wt_real_price;
    private String wt_real_price_dx;
    private String wt_commission_ratio;
    private String wt_commission_ratio_dx;
    private String wt_dz;
    private String wt_house_area;
    private String wt_house_property_right;
    private String wt_house_over_years;
    private String wt_jjr_name;
    private String wt_jjr_phone;
    private String wt_No;
    /**
     * Flag-like values such as this one are int, not boolean. An unset int reads as 0, so this
     * class cannot tell an explicit 0 from a field that was never filled.
     */
    private int wt_isup;
    /**
     * These six links, and wt_sfz_url1/2 further down, are returned exactly as stored. Only the
     * cz_url and yz_sfz_url getters add the suffix.
     */
    private String wt_url1;
    private String wt_url2;
    private String wt_url3;
    private String wt_url4;
    private String wt_url5;
    private String wt_url6;
    private String wt_cz_No;
    private String wt_bcxy;
    private String wt_gs_Companyname;
    private String wt_gs_Companyquancheng;
    private String wt_gs_Companygongzhang;
    private String wt_gs_Companylogo;
    private String wt_sfz_name;
    private String wt_sfz_lx;
    private String wt_house_zl;
    private String wt_sfz_No;
    private String wt_sfz_dq;
    private String wt_sfz_address;
    private String wt_sfz_yxq1;
    private String wt_sfz_yxq2;
    private String wt_sfz_url1;
    private String wt_sfz_url2;
    /**
     * Identifier types are mixed. house_id, id and the *_user fields are int, while h_id,
     * delete_user_id and j_jjr_orgid are String, so comparing identifiers across these fields
     * needs an explicit conversion.
     */
    private int house_id;
    private int id;
    private int create_user;
    private String create_date;
    private int update_user;
    private String update_date;
    /**
     * This is a primitive boolean, so it reads false until it is set. Its accessor follows the
     * bean rule for booleans and is named isIs_delete rather than getIs_delete.
     */
    private boolean is_delete;
    /**
     * This field is a String, unlike the int create_user and update_user next to it, so it can
     * hold null where those hold 0.
     */
    private String delete_user_id;
    private String delete_date;
    private String yz_sfz_name;
    private String yz_sfz_lx;
    private String yz_sfz_No;
    private String yz_sfz_dq;
    private String yz_sfz_address;
    private String yz_sfz_yxq1;
    private String yz_sfz_yxq2;
    private String yz_sfz_url1;
    private String yz_sfz_url2;
    private int yz_sfz_isup;
    private String yz_sfz_up_date;
    private int yz_sfz_up_user;
    private int house_is_sell;
    private String h_id;
    private String h_room_name;
    private String h_hd_name;
    private String h_diya_id;
    private String h_build_name;
    private String h_house_situation;
    private String h_IsOnlyOne;
    private String wt_date;
    private String h_date;
    private String wt_sjup_date;
    private int wt_up_user;
    private String wt_up_date;
    private String wt_phone;
    private String wt_jjr_orgname;
    /**
     * This is an int, while j_jjr_orgid is a String. They are separate fields with separate
     * accessors, and no conversion between them happens here.
     */
    private int wt_jjr_orgid;
    private int wt_jjr_id;
    private String j_Companyname;
    private String j_Companyquancheng;
    private String j_Companygongzhang;
    private String j_Companylogo;
    private String j_jjr_name;
    private String j_jjr_orgname;
    private String j_jjr_orgid;
    private String j_phone;
    private int wt_check_user;
    private String wt_check_date;
    private String wt_check_remarks;
    private int wt_check;
    private String h_area;
    private String h_property_right;
    private String h_total_price;
    private String h_total_price_dx;
    private String h_over_years;
    private String cz_No;
    private String cz_zl;
    private String cz_djrq;
    private String cz_mj;
    private String cz_cqr;
    private int cz_isup;
    private int cz_check_user;
    private String cz_check_date;
    private String cz_check_remarks;
    private int cz_check;
    private String cz_up_date;
    private int cz_up_user;
    /**
     * Holds the raw link. getCz_url1 to getCz_url6 add the suffix only when read, so these fields
     * should be given values that do not already carry it.
     */
    private String cz_url1;
    private String cz_url2;
    private String cz_url3;
    private String cz_url4;
    private String cz_url5;
    private String cz_url6;
    private String yz_sfz_check_remarks;
    private int yz_sfz_check_user;
    private String yz_sfz_check_date;
    private int yz_sfz_check;
    private String wt_house_parts;
    private int wt_iswq;
    /**
     * This field is separate from wt_commission_ratio and wt_commission_ratio_dx. Writing one
     * never changes the others.
     */
    private String commission_ratio;

/**
 * Returns the stored link unchanged, with no suffix, unlike getYz_sfz_url1.
 */
public String getWt_sfz_url1() {
    return wt_sfz_url1;
}

public void setWt_sfz_url1(String wt_sfz_url1) {
    this.wt_sfz_url1 = wt_sfz_url1;
}

public String getWt_sfz_url2() {
    return wt_sfz_url2;
}

public void setWt_sfz_url2(String wt_sfz_url2) {
    this.wt_sfz_url2 = wt_sfz_url2;
}

    public String getWt_sfz_yxq1() {
        return wt_sfz_yxq1;
    }

    public void setWt_sfz_yxq1(String wt_sfz_yxq1) {
        this.wt_sfz_yxq1 = wt_sfz_yxq1;
    }

    public String getWt_sfz_yxq2() {
        return wt_sfz_yxq2;
    }

    public void setWt_sfz_yxq2(String wt_sfz_yxq2) {
        this.wt_sfz_yxq2 = wt_sfz_yxq2;
    }

    /**
     * Returns 0 when the field was never set, like every int getter in this class.
     */
    public int getWt_iswq() {
        return wt_iswq;
    }

    public void setWt_iswq(int wt_iswq) {
        this.wt_iswq = wt_iswq;
    }

    public String getWt_house_parts() {
        return wt_house_parts;
    }

    public void setWt_house_parts(String wt_house_parts) {
        this.wt_house_parts = wt_house_parts;
    }

    public String getYz_sfz_check_remarks() {
        return yz_sfz_check_remarks;
    }

    public void setYz_sfz_check_remarks(String yz_sfz_check_remarks) {
        this.yz_sfz_check_remarks = yz_sfz_check_remarks;
    }

    public int getYz_sfz_check_user() {
        return yz_sfz_check_user;
    }

    public void setYz_sfz_check_user(int yz_sfz_check_user) {
        this.yz_sfz_check_user = yz_sfz_check_user;
    }

    public String getYz_sfz_check_date() {
        return yz_sfz_check_date;
    }

    public void setYz_sfz_check_date(String yz_sfz_check_date) {
        this.yz_sfz_check_date = yz_sfz_check_date;
    }

    public int getYz_sfz_check() {
        return yz_sfz_check;
    }

    public void setYz_sfz_check(int yz_sfz_check) {
        this.yz_sfz_check = yz_sfz_check;
    }

    public String getWt_house_zl() {
        return wt_house_zl;
    }

    public void setWt_house_zl(String wt_house_zl) {
        this.wt_house_zl = wt_house_zl;
    }

    /**
     * Returns the stored link with the suffix appended when it holds text. TextUtils.isEmpty is
     * true for both null and a zero-length string, so null gives null and "" gives "". A value of
     * "p.jpg" gives "p.jpg?x-oss-process=style/erp_quanzheng". A single space is not empty, so it
     * gets the suffix too.
     */
    public String getCz_url1() {
        // Without this check, string concatenation would turn a null field into
        // "null?x-oss-process=..." and an empty field into the bare suffix, and callers would see
        // a link where none exists.
        if (TextUtils.isEmpty(cz_url1)){
            return cz_url1;
        }else {
            return cz_url1+"?x-oss-process=style/erp_quanzheng";
        }
    }

    /**
     * Stores the value as given. Passing getCz_url1's result back in here would store the suffix,
     * and the next read would append a second copy.
     */
    public void setCz_url1(String cz_url1) {
        this.cz_url1 = cz_url1;
    }

    /**
     * Applies the same null or empty check and the same suffix as getCz_url1, to the second link.
     */
    public String getCz_url2() {
        if (TextUtils.isEmpty(cz_url2)){
            return cz_url2;
        }else {
            return cz_url2+"?x-oss-process=style/erp_quanzheng";
        }
    }

    public void setCz_url2(String cz_url2) {
        this.cz_url2 = cz_url2;
    }

    /**
     * Applies the same rule as getCz_url1 to the third link. The stored field is never modified by
     * this read.
     */
    public String getCz_url3() {
        if (TextUtils.isEmpty(cz_url3)){
            return cz_url3;
        }else {
            return cz_url3+"?x-oss-process=style/erp_quanzheng";
        }
    }

    public void setCz_url3(String cz_url3) {
        this.cz_url3 = cz_url3;
    }

    /**
     * Applies the same rule as getCz_url1 to the fourth link.
     */
    public String getCz_url4() {
        if (TextUtils.isEmpty(cz_url4)){
            return cz_url4;
        }else {
            return cz_url4+"?x-oss-process=style/erp_quanzheng";
        }
    }

    public void setCz_url4(String cz_url4) {
        this.cz_url4 = cz_url4;
    }

    /**
     * Applies the same rule as getCz_url1 to the fifth link.
     */
    public String getCz_url5() {
        if (TextUtils.isEmpty(cz_url5)){
            return cz_url5;
        }else {
            return cz_url5+"?x-oss-process=style/erp_quanzheng";
        }
    }

    public void setCz_url5(String cz_url5) {
        this.cz_url5 = cz_url5;
    }

    /**
     * Applies the same rule as getCz_url1 to the sixth link. It is the last of the cz_url getters
     * that transform their value.
     */
    public String getCz_url6() {
        if (TextUtils.isEmpty(cz_url6)){
            return cz_url6;
        }else {
            return cz_url6+"?x-oss-process=style/erp_quanzheng";
        }
    }

    public void setCz_url6(String cz_url6) {
        this.cz_url6 = cz_url6;
    }

    /**
     * cz_No and wt_cz_No are separate fields. Setting either one leaves the other as it was.
     */
    public String getCz_No() {
        return cz_No;
    }

    public void setCz_No(String cz_No) {
        this.cz_No = cz_No;
    }

    public String getCz_zl() {
        return cz_zl;
    }

    public void setCz_zl(String cz_zl) {
        this.cz_zl = cz_zl;
    }

    public String getCz_djrq() {
        return cz_djrq;
    }

    public void setCz_djrq(String cz_djrq) {
        this.cz_djrq = cz_djrq;
    }

    public String getCz_mj() {
        return cz_mj;
    }

    public void setCz_mj(String cz_mj) {
        this.cz_mj = cz_mj;
    }

    public String getCz_cqr() {
        return cz_cqr;
    }

    public void setCz_cqr(String cz_cqr) {
        this.cz_cqr = cz_cqr;
    }

    /**
     * An int flag that reads 0 until it is set. This class gives no meaning to any particular
     * value.
     */
    public int getCz_isup() {
        return cz_isup;
    }

    public void setCz_isup(int cz_isup) {
        this.cz_isup = cz_isup;
    }

    public int getCz_check_user() {
        return cz_check_user;
    }

    public void setCz_check_user(int cz_check_user) {
        this.cz_check_user = cz_check_user;
    }

    public String getCz_check_date() {
        return cz_check_date;
    }

    public void setCz_check_date(String cz_check_date) {
        this.cz_check_date = cz_check_date;
    }

    public String getCz_check_remarks() {
        return cz_check_remarks;
    }

    public void setCz_check_remarks(String cz_check_remarks) {
        this.cz_check_remarks = cz_check_remarks;
    }

    /**
     * A plain int. Its values are not checked or limited here.
     */
    public int getCz_check() {
        return cz_check;
    }

    public void setCz_check(int cz_check) {
        this.cz_check = cz_check;
    }

    public String getCz_up_date() {
        return cz_up_date;
    }

    public void setCz_up_date(String cz_up_date) {
        this.cz_up_date = cz_up_date;
    }

    public int getCz_up_user() {
        return cz_up_user;
    }

    public void setCz_up_user(int cz_up_user) {
        this.cz_up_user = cz_up_user;
    }

    public String getWt_date() {
        return wt_date;
    }

    public void setWt_date(String wt_date) {
        this.wt_date = wt_date;
    }

    /**
     * An int, not a boolean, so any integer can be stored and read back unchanged.
     */
    public int getHouse_is_sell() {
        return house_is_sell;
    }

    public void setHouse_is_sell(int house_is_sell) {
        this.house_is_sell = house_is_sell;
    }

    public String getWt_jjr_phone() {
        return wt_jjr_phone;
    }

    public void setWt_jjr_phone(String wt_jjr_phone) {
        this.wt_jjr_phone = wt_jjr_phone;
    }

    public String getWt_house_room_name() {
        return wt_house_room_name;
    }

    public void setWt_house_room_name(String wt_house_room_name) {
        this.wt_house_room_name = wt_house_room_name;
    }

    public String getWt_house_build_name() {
        return wt_house_build_name;
    }

    public void setWt_house_build_name(String wt_house_build_name) {
        this.wt_house_build_name = wt_house_build_name;
    }

    public String getWt_house_situation() {
        return wt_house_situation;
    }

    public void setWt_house_situation(String wt_house_situation) {
        this.wt_house_situation = wt_house_situation;
    }

    public String getWt_house_IsOnlyOne() {
        return wt_house_IsOnlyOne;
    }

    public void setWt_house_IsOnlyOne(String wt_house_IsOnlyOne) {
        this.wt_house_IsOnlyOne = wt_house_IsOnlyOne;
    }

    public String getWt_house_total_price() {
        return wt_house_total_price;
    }

    public void setWt_house_total_price(String wt_house_total_price) {
        this.wt_house_total_price = wt_house_total_price;
    }

    public String getWt_house_total_price_dx() {
        return wt_house_total_price_dx;
    }

    public void setWt_house_total_price_dx(String wt_house_total_price_dx) {
        this.wt_house_total_price_dx = wt_house_total_price_dx;
    }

    public String getWt_real_price() {
        return wt_real_price;
    }

    public void setWt_real_price(String wt_real_price) {
        this.wt_real_price = wt_real_price;
    }

    public String getWt_real_price_dx() {
        return wt_real_price_dx;
    }

    public void setWt_real_price_dx(String wt_real_price_dx) {
        this.wt_real_price_dx = wt_real_price_dx;
    }

    public String getWt_commission_ratio() {
        return wt_commission_ratio;
    }

    public void setWt_commission_ratio(String wt_commission_ratio) {
        this.wt_commission_ratio = wt_commission_ratio;
    }

    public String getWt_commission_ratio_dx() {
        return wt_commission_ratio_dx;
    }

    public void setWt_commission_ratio_dx(String wt_commission_ratio_dx) {
        this.wt_commission_ratio_dx = wt_commission_ratio_dx;
    }

    public String getWt_dz() {
        return wt_dz;
    }

    public void setWt_dz(String wt_dz) {
        this.wt_dz = wt_dz;
    }

    public String getWt_house_area() {
        return wt_house_area;
    }

    public void setWt_house_area(String wt_house_area) {
        this.wt_house_area = wt_house_area;
    }

    public String getWt_house_property_right() {
        return wt_house_property_right;
    }

    public void setWt_house_property_right(String wt_house_property_right) {
        this.wt_house_property_right = wt_house_property_right;
    }

    public String getWt_house_over_years() {
        return wt_house_over_years;
    }

    public void setWt_house_over_years(String wt_house_over_years) {
        this.wt_house_over_years = wt_house_over_years;
    }

    public String getWt_jjr_name() {
        return wt_jjr_name;
    }

    public void setWt_jjr_name(String wt_jjr_name) {
        this.wt_jjr_name = wt_jjr_name;
    }

    public String getWt_No() {
        return wt_No;
    }

    public void setWt_No(String wt_No) {
        this.wt_No = wt_No;
    }

    /**
     * Returns the raw int, 0 by default.
     */
    public int getWt_isup() {
        return wt_isup;
    }

    public void setWt_isup(int wt_isup) {
        this.wt_isup = wt_isup;
    }

    /**
     * Returns wt_url1 as stored, even when it is null or empty. No suffix is added, unlike
     * getCz_url1.
     */
    public String getWt_url1() {
        return wt_url1;
    }

    public void setWt_url1(String wt_url1) {
        this.wt_url1 = wt_url1;
    }

    public String getWt_url2() {
        return wt_url2;
    }

    public void setWt_url2(String wt_url2) {
        this.wt_url2 = wt_url2;
    }

    public String getWt_url3() {
        return wt_url3;
    }

    public void setWt_url3(String wt_url3) {
        this.wt_url3 = wt_url3;
    }

    public String getWt_url4() {
        return wt_url4;
    }

    public void setWt_url4(String wt_url4) {
        this.wt_url4 = wt_url4;
    }

    public String getWt_url5() {
        return wt_url5;
    }

    public void setWt_url5(String wt_url5) {
        this.wt_url5 = wt_url5;
    }

    public String getWt_url6() {
        return wt_url6;
    }

    public void setWt_url6(String wt_url6) {
        this.wt_url6 = wt_url6;
    }

    /**
     * Reads only wt_cz_No. getCz_No reads the separate cz_No field.
     */
    public String getWt_cz_No() {
        return wt_cz_No;
    }

    public void setWt_cz_No(String wt_cz_No) {
        this.wt_cz_No = wt_cz_No;
    }

    public String getWt_bcxy() {
        return wt_bcxy;
    }

    public void setWt_bcxy(String wt_bcxy) {
        this.wt_bcxy = wt_bcxy;
    }

    public String getWt_sfz_No() {
        return wt_sfz_No;
    }

    public void setWt_sfz_No(String wt_sfz_No) {
        this.wt_sfz_No = wt_sfz_No;
    }

    public String getWt_sfz_dq() {
        return wt_sfz_dq;
    }

    public void setWt_sfz_dq(String wt_sfz_dq) {
        this.wt_sfz_dq = wt_sfz_dq;
    }

    public String getWt_sfz_address() {
        return wt_sfz_address;
    }

    public void setWt_sfz_address(String wt_sfz_address) {
        this.wt_sfz_address = wt_sfz_address;
    }

    /**
     * Returns 0 for a record whose house_id was never set. h_id is a separate String that this
     * getter does not consult.
     */
    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreate_user() {
        return create_user;
    }

    public void setCreate_user(int create_user) {
        this.create_user = create_user;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(int update_user) {
        this.update_user = update_user;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    /**
     * Returns false unless setIs_delete(true) was called. The field does not control whether the
     * object can still be read or changed.
     */
    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Returns null when the field is unset, whereas the int user fields return 0.
     */
    public String getDelete_user_id() {
        return delete_user_id;
    }

    public void setDelete_user_id(String delete_user_id) {
        this.delete_user_id = delete_user_id;
    }

    public String getDelete_date() {
        return delete_date;
    }

    public void setDelete_date(String delete_date) {
        this.delete_date = delete_date;
    }

    public String getYz_sfz_name() {
        return yz_sfz_name;
    }

    public void setYz_sfz_name(String yz_sfz_name) {
        this.yz_sfz_name = yz_sfz_name;
    }

    public String getYz_sfz_lx() {
        return yz_sfz_lx;
    }

    public void setYz_sfz_lx(String yz_sfz_lx) {
        this.yz_sfz_lx = yz_sfz_lx;
    }

    public String getYz_sfz_No() {
        return yz_sfz_No;
    }

    public void setYz_sfz_No(String yz_sfz_No) {
        this.yz_sfz_No = yz_sfz_No;
    }

    public String getYz_sfz_dq() {
        return yz_sfz_dq;
    }

    public void setYz_sfz_dq(String yz_sfz_dq) {
        this.yz_sfz_dq = yz_sfz_dq;
    }

    public String getYz_sfz_address() {
        return yz_sfz_address;
    }

    public void setYz_sfz_address(String yz_sfz_address) {
        this.yz_sfz_address = yz_sfz_address;
    }

    public String getYz_sfz_yxq1() {
        return yz_sfz_yxq1;
    }

    public void setYz_sfz_yxq1(String yz_sfz_yxq1) {
        this.yz_sfz_yxq1 = yz_sfz_yxq1;
    }

    public String getYz_sfz_yxq2() {
        return yz_sfz_yxq2;
    }

    public void setYz_sfz_yxq2(String yz_sfz_yxq2) {
        this.yz_sfz_yxq2 = yz_sfz_yxq2;
    }

    /**
     * Applies the same rule as getCz_url1: null or empty comes back unchanged, and any other value
     * gets the suffix. getWt_sfz_url1, for the similarly named wt_ field, does not transform its
     * value.
     */
    public String getYz_sfz_url1() {
        if (TextUtils.isEmpty(yz_sfz_url1)){
            return yz_sfz_url1;
        }else {
            return yz_sfz_url1+"?x-oss-process=style/erp_quanzheng";
        }
    }

    /**
     * Stores the raw link. The suffix is added only by getYz_sfz_url1, so the value written here
     * should not already include it.
     */
    public void setYz_sfz_url1(String yz_sfz_url1) {
        this.yz_sfz_url1 = yz_sfz_url1;
    }

    /**
     * Applies the same null or empty check and suffix as getYz_sfz_url1, to the second link.
     */
    public String getYz_sfz_url2() {
        if (TextUtils.isEmpty(yz_sfz_url2)){
            return yz_sfz_url2;
        }else {
            return yz_sfz_url2+"?x-oss-process=style/erp_quanzheng";
        }
    }

    public void setYz_sfz_url2(String yz_sfz_url2) {
        this.yz_sfz_url2 = yz_sfz_url2;
    }

    public int getYz_sfz_isup() {
        return yz_sfz_isup;
    }

    public void setYz_sfz_isup(int yz_sfz_isup) {
        this.yz_sfz_isup = yz_sfz_isup;
    }

    public String getYz_sfz_up_date() {
        return yz_sfz_up_date;
    }

    public void setYz_sfz_up_date(String yz_sfz_up_date) {
        this.yz_sfz_up_date = yz_sfz_up_date;
    }

    public int getYz_sfz_up_user() {
        return yz_sfz_up_user;
    }

    public void setYz_sfz_up_user(int yz_sfz_up_user) {
        this.yz_sfz_up_user = yz_sfz_up_user;
    }

    public String getH_id() {
        return h_id;
    }

    public void setH_id(String h_id) {
        this.h_id = h_id;
    }

    public String getH_room_name() {
        return h_room_name;
    }

    public void setH_room_name(String h_room_name) {
        this.h_room_name = h_room_name;
    }

    public String getH_hd_name() {
        return h_hd_name;
    }

    public void setH_hd_name(String h_hd_name) {
        this.h_hd_name = h_hd_name;
    }

    public String getH_diya_id() {
        return h_diya_id;
    }

    public void setH_diya_id(String h_diya_id) {
        this.h_diya_id = h_diya_id;
    }

    public String getH_build_name() {
        return h_build_name;
    }

    public void setH_build_name(String h_build_name) {
        this.h_build_name = h_build_name;
    }

    public String getH_house_situation() {
        return h_house_situation;
    }

    public void setH_house_situation(String h_house_situation) {
        this.h_house_situation = h_house_situation;
    }

    public String getH_IsOnlyOne() {
        return h_IsOnlyOne;
    }

    public void setH_IsOnlyOne(String h_IsOnlyOne) {
        this.h_IsOnlyOne = h_IsOnlyOne;
    }

    public String getWt_jjr_orgname() {
        return wt_jjr_orgname;
    }

    public void setWt_jjr_orgname(String wt_jjr_orgname) {
        this.wt_jjr_orgname = wt_jjr_orgname;
    }

    /**
     * Returns the int wt_jjr_orgid, which reads 0 when unset. getJ_jjr_orgid returns a String from
     * a different field.
     */
    public int getWt_jjr_orgid() {
        return wt_jjr_orgid;
    }

    public void setWt_jjr_orgid(int wt_jjr_orgid) {
        this.wt_jjr_orgid = wt_jjr_orgid;
    }

    public int getWt_jjr_id() {
        return wt_jjr_id;
    }

    public void setWt_jjr_id(int wt_jjr_id) {
        this.wt_jjr_id = wt_jjr_id;
    }

    public String getJ_Companyname() {
        return j_Companyname;
    }

    public void setJ_Companyname(String j_Companyname) {
        this.j_Companyname = j_Companyname;
    }

    public String getJ_Companyquancheng() {
        return j_Companyquancheng;
    }

    public void setJ_Companyquancheng(String j_Companyquancheng) {
        this.j_Companyquancheng = j_Companyquancheng;
    }

    public String getJ_Companygongzhang() {
        return j_Companygongzhang;
    }

    public void setJ_Companygongzhang(String j_Companygongzhang) {
        this.j_Companygongzhang = j_Companygongzhang;
    }

    public String getJ_Companylogo() {
        return j_Companylogo;
    }

    public void setJ_Companylogo(String j_Companylogo) {
        this.j_Companylogo = j_Companylogo;
    }

    public String getJ_jjr_name() {
        return j_jjr_name;
    }

    public void setJ_jjr_name(String j_jjr_name) {
        this.j_jjr_name = j_jjr_name;
    }

    public String getJ_jjr_orgname() {
        return j_jjr_orgname;
    }

    public void setJ_jjr_orgname(String j_jjr_orgname) {
        this.j_jjr_orgname = j_jjr_orgname;
    }

    /**
     * Returns a String, which reads null when unset, unlike the int getWt_jjr_orgid.
     */
    public String getJ_jjr_orgid() {
        return j_jjr_orgid;
    }

    public void setJ_jjr_orgid(String j_jjr_orgid) {
        this.j_jjr_orgid = j_jjr_orgid;
    }

    public String getJ_phone() {
        return j_phone;
    }

    public void setJ_phone(String j_phone) {
        this.j_phone = j_phone;
    }

    public int getWt_check_user() {
        return wt_check_user;
    }

    public void setWt_check_user(int wt_check_user) {
        this.wt_check_user = wt_check_user;
    }

    public String getWt_check_date() {
        return wt_check_date;
    }

    public void setWt_check_date(String wt_check_date) {
        this.wt_check_date = wt_check_date;
    }

    public String getWt_check_remarks() {
        return wt_check_remarks;
    }

    public void setWt_check_remarks(String wt_check_remarks) {
        this.wt_check_remarks = wt_check_remarks;
    }

    /**
     * Returns the raw int. No particular value is interpreted in this class.
     */
    public int getWt_check() {
        return wt_check;
    }

    public void setWt_check(int wt_check) {
        this.wt_check = wt_check;
    }

    public String getWt_sfz_name() {
        return wt_sfz_name;
    }

    public void setWt_sfz_name(String wt_sfz_name) {
        this.wt_sfz_name = wt_sfz_name;
    }

    public String getWt_sfz_lx() {
        return wt_sfz_lx;
    }

    public void setWt_sfz_lx(String wt_sfz_lx) {
        this.wt_sfz_lx = wt_sfz_lx;
    }

    public String getWt_house_diya_id() {
        return wt_house_diya_id;
    }

    public void setWt_house_diya_id(String wt_house_diya_id) {
        this.wt_house_diya_id = wt_house_diya_id;
    }

    public String getWt_house_name() {
        return wt_house_name;
    }

    public void setWt_house_name(String wt_house_name) {
        this.wt_house_name = wt_house_name;
    }

    public String getWt_phone() {
        return wt_phone;
    }

    public void setWt_phone(String wt_phone) {
        this.wt_phone = wt_phone;
    }

    public int getWt_up_user() {
        return wt_up_user;
    }

    public void setWt_up_user(int wt_up_user) {
        this.wt_up_user = wt_up_user;
    }

    public String getWt_up_date() {
        return wt_up_date;
    }

    public void setWt_up_date(String wt_up_date) {
        this.wt_up_date = wt_up_date;
    }

    public String getWt_gs_Companyname() {
        return wt_gs_Companyname;
    }

    public void setWt_gs_Companyname(String wt_gs_Companyname) {
        this.wt_gs_Companyname = wt_gs_Companyname;
    }

    public String getWt_gs_Companyquancheng() {
        return wt_gs_Companyquancheng;
    }

    public void setWt_gs_Companyquancheng(String wt_gs_Companyquancheng) {
        this.wt_gs_Companyquancheng = wt_gs_Companyquancheng;
    }

    public String getWt_gs_Companygongzhang() {
        return wt_gs_Companygongzhang;
    }

    public void setWt_gs_Companygongzhang(String wt_gs_Companygongzhang) {
        this.wt_gs_Companygongzhang = wt_gs_Companygongzhang;
    }

    public String getWt_gs_Companylogo() {
        return wt_gs_Companylogo;
    }

    public void setWt_gs_Companylogo(String wt_gs_Companylogo) {
        this.wt_gs_Companylogo = wt_gs_Companylogo;
    }

    public String getH_area() {
        return h_area;
    }

    public void setH_area(String h_area) {
        this.h_area = h_area;
    }

    public String getH_property_right() {
        return h_property_right;
    }

    public void setH_property_right(String h_property_right) {
        this.h_property_right = h_property_right;
    }

    /**
     * Reads only h_total_price. getWt_house_total_price reads a separate field, and neither getter
     * falls back to the other.
     */
    public String getH_total_price() {
        return h_total_price;
    }

    public void setH_total_price(String h_total_price) {
        this.h_total_price = h_total_price;
    }

    public String getH_total_price_dx() {
        return h_total_price_dx;
    }

    public void setH_total_price_dx(String h_total_price_dx) {
        this.h_total_price_dx = h_total_price_dx;
    }

    public String getH_over_years() {
        return h_over_years;
    }

    public void setH_over_years(String h_over_years) {
        this.h_over_years = h_over_years;
    }

    public String getH_date() {
        return h_date;
    }

    public void setH_date(String h_date) {
        this.h_date = h_date;
    }

    public String getWt_sjup_date() {
        return wt_sjup_date;
    }

    public void setWt_sjup_date(String wt_sjup_date) {
        this.wt_sjup_date = wt_sjup_date;
    }

    /**
     * Reads the unprefixed commission_ratio, which is set only through setCommission_ratio and is
     * independent of wt_commission_ratio.
     */
    public String getCommission_ratio() {
        return commission_ratio;
    }

    public void setCommission_ratio(String commission_ratio) {
        this.commission_ratio = commission_ratio;
    }
}
