/*
 * Holds the fields of a property certificate record as strings and is Serializable, so it can be
 * passed or stored whole. Every setter ignores null or empty input, so a field changes only when
 * it is given non-empty text. Once set, a field cannot be cleared through its setter, and getters
 * return null for any field that was never set. toString joins the stored values into one line.
 */
package com.synevia.app.efwapp.model.fd;

import android.text.TextUtils;

import java.io.Serializable;

public class FCZModel implements Serializable {

    private String fczCode;  //房产证号
    private String owner; //权利人
    private String situation; //权属状态
    private String zl;
    private String bdcCode;  //不动产号
    private String placeQL; //土地使用权
    private String houseQL; //房屋所有权
    private String placeQLGetType; //土地使用权取得方式
    private String houseQLGetType; //房屋所有权取得方式
    private String placeType;  //土地用途
    private String houseType;  //房屋用途
    private String area;    //	土地使用面积
    private String useDate;
    private String addDate;  //合同审签登记日期

    /**
     * Getters return the stored reference directly; since String is immutable, callers cannot
     * change the model through them.
     */
    public String getAddDate() {
        return addDate;
    }

    public String getArea() {
        return area;
    }

    public String getBdcCode() {
        return bdcCode;
    }

    public String getFczCode() {
        return fczCode;
    }

    public String getHouseQL() {
        return houseQL;
    }

    public String getHouseQLGetType() {
        return houseQLGetType;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlaceQL() {
        return placeQL;
    }

    public String getPlaceQLGetType() {
        return placeQLGetType;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getSituation() {
        return situation;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getZl() {
        return zl;
    }


    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both leave the field as
     * it was. A string made only of spaces is not empty, so it is stored.
     */
    public void setAddDate(String addDate) {
        if(TextUtils.isEmpty(addDate))
            return;
        this.addDate = addDate;
    }

    public void setArea(String area) {
        if(TextUtils.isEmpty(area))
            return;
        this.area = area;
    }

    public void setBdcCode(String bdcCode) {
        if(TextUtils.isEmpty(bdcCode))
            return;
        this.bdcCode = bdcCode;
    }

    public void setFczCode(String fczCode) {
        if(TextUtils.isEmpty(fczCode))
            return;
        this.fczCode = fczCode;
    }

    public void setHouseQL(String houseQL) {
        if(TextUtils.isEmpty(houseQL))
            return;
        this.houseQL = houseQL;
    }

    public void setHouseQLGetType(String houseQLGetType) {
        if(TextUtils.isEmpty(houseQLGetType))
            return;
        this.houseQLGetType = houseQLGetType;
    }

    public void setHouseType(String houseType) {
        if(TextUtils.isEmpty(houseType))
            return;
        this.houseType = houseType;
    }

    /**
     * Example: after setOwner("A") and then setOwner(""), getOwner() still returns "A". The same
     * holds for every setter here, so a caller that needs a blank field must use a new instance.
     */
    public void setOwner(String owner) {
        if(TextUtils.isEmpty(owner))
            return;
        this.owner = owner;
    }

    public void setPlaceQL(String placeQL) {
        if(TextUtils.isEmpty(placeQL))
            return;
        this.placeQL = placeQL;
    }

    public void setPlaceQLGetType(String placeQLGetType) {
        if(TextUtils.isEmpty(placeQLGetType))
            return;
        this.placeQLGetType = placeQLGetType;
    }

    public void setPlaceType(String placeType) {
        if(TextUtils.isEmpty(placeType))
            return;
        this.placeType = placeType;
    }

    public void setSituation(String situation) {
        if(TextUtils.isEmpty(situation))
            return;
        this.situation = situation;
    }

    public void setUseDate(String useDate) {
        if(TextUtils.isEmpty(useDate))
            return;
        this.useDate = useDate;
    }

    public void setZl(String zl) {
        if(TextUtils.isEmpty(zl))
            return;
        this.zl = zl;
    }

    @Override
    public String toString() {
        // Uses string concatenation, so a field that was never set appears as 'null' inside the
        // quotes. The output covers the fields from fczCode through useDate.
        return "FCZModel{" +
                "fczCode='" + fczCode + '\'' +
                ", owner='" + owner + '\'' +
                ", situation='" + situation + '\'' +
                ", zl='" + zl + '\'' +
                ", bdcCode='" + bdcCode + '\'' +
                ", placeQL='" + placeQL + '\'' +
                ", houseQL='" + houseQL + '\'' +
                ", placeQLGetType='" + placeQLGetType + '\'' +
                ", houseQLGetType='" + houseQLGetType + '\'' +
                ", placeType='" + placeType + '\'' +
                ", houseType='" + houseType + '\'' +
                ", area='" + area + '\'' +
                ", useDate='" + useDate + '\'' +
                '}';
    }
}
