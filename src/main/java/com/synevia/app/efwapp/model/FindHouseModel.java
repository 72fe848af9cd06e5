/*
 * Holds one set of house-search conditions as String fields. Most of them pair a value (Area,
 * MuDi, LouCeng, Year, Room, ChaoXiang, MianJi, Type) with a matching ...Name field; there are
 * also price bounds, map and metro fields, a remark and a mobile. Accessors store and return
 * values unchanged. getCondictionCount is the only logic: it reads fields through their getters
 * and adds one per condition that is set. It judges Type by its value, the area by AreaName, and
 * the price by the pair of bounds together.
 */
package com.synevia.app.efwapp.model;

import android.text.TextUtils;

public class FindHouseModel {
    /**
     * Every field is a String that starts as null, and no setter checks or trims its input. null,
     * "" and "0" are therefore distinct states, and getCondictionCount treats them differently.
     */
    private String ID;
    private String UserID;

    private String Country;
    private String Area;
    private String AreaName;
    private String Housetype;
    private String MuDi;
    private String MuDiName;
    private String Metro;
    /**
     * Besides the fields the count's own comment excludes, MetroLine, Mobile, ID, UserID and every
     * ...Name field other than AreaName are also never read by getCondictionCount.
     */
    private String MetroLine;
    private String MapX;
    private String MapY;
    private String Range;


    private String LouCeng;
    private String LouCengName;
    private String Year;
    private String YearName;
    private String MinPrice;
    private String MaxPrice;
    private String Room;
    private String RoomName;
    private String Remark;
    private String Mobile;
    private String ChaoXiang;
    private String ChaoXiangName;
    private String MianJi;
    private String MianJiName;
    private String Type;
    private String TypeName;

    public String getAreaName() {
        return AreaName;
    }

    public String getMuDiName() {
        return MuDiName;
    }

    public String getLouCengName() {
        return LouCengName;
    }

    public String getYearName() {
        return YearName;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getChaoXiangName() {
        return ChaoXiangName;
    }

    public String getMianJiName() {
        return MianJiName;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getID() {
        return ID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getCountry() {
        return Country;
    }

    public String getArea() {
        return Area;
    }

    public String getHousetype() {
        return Housetype;
    }

    public String getMuDi() {
        return MuDi;
    }

    public String getMetro() {
        return Metro;
    }

    public String getMetroLine() {
        return MetroLine;
    }

    public String getMapX() {
        return MapX;
    }

    public String getMapY() {
        return MapY;
    }

    public String getRange() {
        return Range;
    }

    public String getLouCeng() {
        return LouCeng;
    }

    public String getYear() {
        return Year;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public String getRoom() {
        return Room;
    }

    public String getRemark() {
        return Remark;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getChaoXiang() {
        return ChaoXiang;
    }

    public String getMianJi() {
        return MianJi;
    }

    public String getType() {
        return Type;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setMuDiName(String muDiName) {
        MuDiName = muDiName;
    }

    public void setLouCengName(String louCengName) {
        LouCengName = louCengName;
    }

    public void setYearName(String yearName) {
        YearName = yearName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setChaoXiangName(String chaoXiangName) {
        ChaoXiangName = chaoXiangName;
    }

    public void setMianJiName(String mianJiName) {
        MianJiName = mianJiName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setHousetype(String housetype) {
        Housetype = housetype;
    }

    public void setMuDi(String muDi) {
        MuDi = muDi;
    }

    public void setMetro(String metro) {
        Metro = metro;
    }

    public void setMetroLine(String metroLine) {
        MetroLine = metroLine;
    }

    public void setMapX(String mapX) {
        MapX = mapX;
    }

    public void setMapY(String mapY) {
        MapY = mapY;
    }

    public void setRange(String range) {
        Range = range;
    }

    public void setLouCeng(String louCeng) {
        LouCeng = louCeng;
    }

    public void setYear(String year) {
        Year = year;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        MaxPrice = maxPrice;
    }

    public void setRoom(String room) {
        Room = room;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setChaoXiang(String chaoXiang) {
        ChaoXiang = chaoXiang;
    }

    public void setMianJi(String mianJi) {
        MianJi = mianJi;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * The result ranges from 0 to 10. The price pair adds nothing when both bounds are "0" and 1
     * otherwise, and the nine checks below each add at most 1. Range, MapX, MapY, Metro and
     * Country never count. Example: min "0", max "0", Room "2", rest empty gives 0 + 1 = 1.
     * Example: min "100", max "0", nothing else gives 1.
     */
    public int getCondictionCount() {
        int num = 0;
        // Both bounds must be non-null, because equals is called directly on each getter result. A
        // null MinPrice throws NullPointerException, and a null MaxPrice throws too whenever
        // MinPrice is "0". The test is purely textual, so min "" with max "0" still adds 1.
        num += getMinPrice().equals("0") && getMaxPrice().equals("0") ? 0 : 1;
        // Room counts as soon as it is non-empty; unlike Type, the value "0" gets no exclusion, so
        // Room "0" adds 1.
        if (!TextUtils.isEmpty(getRoom())) {
            num += 1;
        }
        // Type "0" is treated as unset. TextUtils.isEmpty is true only for null or "", so a blank
        // " " still adds 1. For example, Type "3" adds 1 and Type "0" adds 0.
        if (!TextUtils.isEmpty(getType()) && !getType().equals("0")) {
            num += 1;
        }
        // The area is judged by AreaName, not Area. A null, empty or 不限 name adds nothing even
        // when Area holds a value, and Area alone never affects the count.
        if (!TextUtils.isEmpty(getAreaName()) && !getAreaName().equals("不限")) {
            num += 1;
        }
        // This check and the five after it count a field as soon as it is non-null and non-empty,
        // whatever its text.
        if (!TextUtils.isEmpty(getMuDi())) {
            num += 1;
        }
        if (!TextUtils.isEmpty(getMianJi())) {
            num += 1;
        }
        if (!TextUtils.isEmpty(getChaoXiang())) {
            num += 1;
        }
        if (!TextUtils.isEmpty(getLouCeng())) {
            num += 1;
        }
        if (!TextUtils.isEmpty(getYear())) {
            num += 1;
        }
        if (!TextUtils.isEmpty(getRemark())) {
            num += 1;
        }
        return num;
    }

}
