/*
 * Holds one room-type entry of a new-housing listing, with text fields plus int fields for zhutui
 * and state, each behind a plain getter and setter. It passes itself as the type argument of
 * BaseListPageModel and implements Serializable. It shares several field names with RoomInfoModel,
 * such as Area, Room, Hall and cankaoprice, but no code here converts one model into the other.
 */
package com.synevia.app.efwapp.model.newhouse;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

public class RoomTypeModel extends BaseListPageModel<RoomTypeModel> implements Serializable {

    private String NHTImage;
    private String Title;
    private String Area;
    private String Room;
    /**
     * The id field is lowercase here, so its accessors are getId and setId, unlike getID in
     * RoomInfoModel and NewHouseListModel. Code that works across these models must use the right
     * spelling.
     */
    private String id;
    private String Hall;
    private String Wei;
    /**
     * zhutui is an int, so it reads as 0 until it is set, and an unset value cannot be told apart
     * from 0.
     */
    private int zhutui;

    private String cankaoprice;
    private String chaoxiang;
    /**
     * NHID is a plain String with no link to any other field in this class.
     */
    private String NHID;
    /**
     * state is an int that defaults to 0, and setState accepts any int without a range check.
     */
    private int state;

    public String getArea() {
        return Area;
    }

    public String getCankaoprice() {
        return cankaoprice;
    }

    public String getChaoxiang() {
        return chaoxiang;
    }

    public String getHall() {
        return Hall;
    }

    public String getId() {
        return id;
    }

    public String getNHID() {
        return NHID;
    }

    public String getNHTImage() {
        return NHTImage;
    }

    public String getRoom() {
        return Room;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return Title;
    }

    public String getWei() {
        return Wei;
    }

    public int getZhutui() {
        return zhutui;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setCankaoprice(String cankaoprice) {
        this.cankaoprice = cankaoprice;
    }

    public void setChaoxiang(String chaoxiang) {
        this.chaoxiang = chaoxiang;
    }

    public void setHall(String Hall) {
        this.Hall = Hall;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNHID(String NHID) {
        this.NHID = NHID;
    }

    public void setNHTImage(String NHTImage) {
        this.NHTImage = NHTImage;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setWei(String Wei) {
        this.Wei = Wei;
    }

    public void setZhutui(int zhutui) {
        this.zhutui = zhutui;
    }
}
