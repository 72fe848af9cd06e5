/*
 * Describes one room record of a new-housing listing, with text fields and two int fields, state
 * and zhutui. Each accessor only reads or writes its own field; nothing here converts, checks or
 * links one field to another. The class implements Serializable directly instead of extending
 * BaseListPageModel. Its String fields start as null, while its int fields start at 0.
 */
package com.synevia.app.efwapp.model.newhouse;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Any change to
 * the field set breaks reading back instances that were serialized earlier.
 */
public class RoomInfoModel implements Serializable {
    private String AddDate;
    private String Area;
    private String BuildType;
    private String City;
    private String Deleted;
    private String DownNum;
    private String Fettle;
    private String Hall;
    private String HitCount;
    private String ID;
    private String Intro;
    private String jiegou;
    private String Label;
    /**
     * NHID1 is stored apart from nhid and nhid2 further down. Each of the three has its own
     * accessors, and nothing copies a value from one to another.
     */
    private String NHID1;
    private String NHTImage;
    private String NHType;
    private String Name;
    private String NickName;
    private String ProTypeID;
    private String Room;
    private String SectionID;
    private String SectionIDs;
    private String SortID;
    private String Tel;
    private String Title;
    private String UPNum;
    private String UserID;
    private String Wei;
    /**
     * zhutui is an int, so it starts at 0. A value that was never set reads back as 0, the same as
     * an explicit zero.
     */
    private int zhutui;

    /**
     * state behaves the same way: it defaults to 0, so "unset" and 0 cannot be told apart.
     */
    private int state;
    /**
     * statetag is text kept apart from the int state. Setting one leaves the other unchanged, so
     * callers that need both to agree must set both.
     */
    private String statetag;
    private String nhid; // 新盘id
    private String nhid2; // 新盘id
    private String suozailoudong ;
    /**
     * Held as text, so any arithmetic or comparison on it needs parsing by the caller, including
     * handling null.
     */
    private String cankaoprice ; // 参考价
    private String chaoxiang ; // 朝向

    /**
     * Each String getter returns the stored reference directly, which is null until the matching
     * setter runs.
     */
    public String getAddDate() {
        return AddDate;
    }

    public String getArea() {
        return Area;
    }

    public String getBuildType() {
        return BuildType;
    }

    public String getCankaoprice() {
        return cankaoprice;
    }

    public String getChaoxiang() {
        return chaoxiang;
    }

    public String getCity() {
        return City;
    }

    public String getDeleted() {
        return Deleted;
    }

    public String getDownNum() {
        return DownNum;
    }

    public String getFettle() {
        return Fettle;
    }

    public String getHall() {
        return Hall;
    }

    public String getHitCount() {
        return HitCount;
    }

    public String getID() {
        return ID;
    }

    public String getIntro() {
        return Intro;
    }

    public String getJiegou() {
        return jiegou;
    }

    public String getLabel() {
        return Label;
    }

    public String getNHID1() {
        return NHID1;
    }

    public String getNHTImage() {
        return NHTImage;
    }

    public String getNHType() {
        return NHType;
    }

    public String getName() {
        return Name;
    }

    public String getNhid() {
        return nhid;
    }

    public String getNhid2() {
        return nhid2;
    }

    public String getNickName() {
        return NickName;
    }

    public String getProTypeID() {
        return ProTypeID;
    }

    public String getRoom() {
        return Room;
    }

    public String getSectionID() {
        return SectionID;
    }

    public String getSectionIDs() {
        return SectionIDs;
    }

    public String getSortID() {
        return SortID;
    }

    /**
     * Returns 0 for a record whose state was never set.
     */
    public int getState() {
        return state;
    }

    public String getStatetag() {
        return statetag;
    }

    public String getSuozailoudong() {
        return suozailoudong;
    }

    public String getTel() {
        return Tel;
    }

    public String getTitle() {
        return Title;
    }

    public String getUPNum() {
        return UPNum;
    }

    public String getUserID() {
        return UserID;
    }

    public String getWei() {
        return Wei;
    }

    /**
     * Returns 0 for a record whose zhutui was never set.
     */
    public int getZhutui() {
        return zhutui;
    }

    /**
     * Setters assign without checks, so null or empty strings are stored as given and replace any
     * earlier value.
     */
    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setBuildType(String BuildType) {
        this.BuildType = BuildType;
    }

    public void setCankaoprice(String cankaoprice) {
        this.cankaoprice = cankaoprice;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setDeleted(String Deleted) {
        this.Deleted = Deleted;
    }

    public void setDownNum(String DownNum) {
        this.DownNum = DownNum;
    }

    public void setFettle(String Fettle) {
        this.Fettle = Fettle;
    }

    public void setHall(String Hall) {
        this.Hall = Hall;
    }

    public void setHitCount(String HitCount) {
        this.HitCount = HitCount;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public void setJiegou(String jiegou) {
        this.jiegou = jiegou;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }

    public void setNHID1(String NHID1) {
        this.NHID1 = NHID1;
    }

    public void setNHTImage(String NHTImage) {
        this.NHTImage = NHTImage;
    }

    public void setNHType(String NHType) {
        this.NHType = NHType;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Writes only nhid; nhid2 and NHID1 keep their own values.
     */
    public void setNhid(String nhid) {
        this.nhid = nhid;
    }

    public void setNhid2(String nhid2) {
        this.nhid2 = nhid2;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setProTypeID(String ProTypeID) {
        this.ProTypeID = ProTypeID;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public void setSectionID(String SectionID) {
        this.SectionID = SectionID;
    }

    public void setSectionIDs(String SectionIDs) {
        this.SectionIDs = SectionIDs;
    }

    public void setSortID(String SortID) {
        this.SortID = SortID;
    }

    /**
     * Accepts any int, including negative values; no range is enforced.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setStatetag(String statetag) {
        this.statetag = statetag;
    }

    public void setSuozailoudong(String suozailoudong) {
        this.suozailoudong = suozailoudong;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUPNum(String UPNum) {
        this.UPNum = UPNum;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setWei(String Wei) {
        this.Wei = Wei;
    }

    /**
     * Accepts any int with no range check. For example, passing 0 here gives the same result as
     * never calling it.
     */
    public void setZhutui(int zhutui) {
        this.zhutui = zhutui;
    }
}
