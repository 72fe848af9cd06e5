/*
 * Holds one house listing summary: rent and sale ids, a customer id, a title, a thumbnail path,
 * counters, area and price, room layout, floor data, audit and delete states, a village link and
 * top-placement values. Every field is a plain value behind a getter and a setter. Nothing here
 * validates the values or links them to each other.
 */
package com.synevia.app.efwapp.model.me;

import java.io.Serializable;

/**
 * Serializable but not a BaseListPageModel subclass, unlike the other list models, so it has no
 * inherited paging members.
 */
public class HouseListModel implements Serializable {
    /**
     * rentid and saleid are separate fields with nothing here that requires exactly one of them to
     * be set.
     */
    private String rentid;
    private String saleid;
    private String customid;
    private String titles;
    /**
     * rentype is an int that defaults to 0 when never set; this class gives its values no meaning.
     */
    private int rentype;
    private String addtime;
    private String smallpath;
    /**
     * clicknum and hitcount are separate int counters that default to 0, and nothing here keeps
     * them in step.
     */
    private int clicknum;
    private String shangquan;
    /**
     * minprice, minarea, layer, totallayer, hall, room and toilet are Strings, so they need
     * parsing before any comparison or arithmetic, and a missing value is null.
     */
    private String minprice;
    private String directions;
    private String layer;
    private String hall;
    private String room;
    private String toilet;
    private String minarea;
    private String totallayer;
    /**
     * isaudit is a String while isdel is an int, so the two status checks must be handled with
     * different types.
     */
    private String isaudit;
    private int syday;
    private int isdel;
    /**
     * villageid is an int that defaults to 0 when never set, and it is not checked against
     * villagename.
     */
    private int villageid;
    private String villagename;
    private int hitcount;
    private String updatetime;
    /**
     * The capitalised field Istop gets the getter getIstop and the setter setIstop, and its setter
     * assigns without this., which works only because the parameter istop differs in case.
     */
    private int Istop;
    /**
     * topend is an int that defaults to 0 and is not checked against Istop here.
     */
    private int topend;

    public String getAddtime() {
        return addtime;
    }

    public int getClicknum() {
        return clicknum;
    }

    public String getCustomid() {
        return customid;
    }

    public String getDirections() {
        return directions;
    }

    public String getHall() {
        return hall;
    }

    public int getHitcount() {
        return hitcount;
    }

    public String getIsaudit() {
        return isaudit;
    }

    public int getIsdel() {
        return isdel;
    }

    public int getIstop() {
        return Istop;
    }

    public String getLayer() {
        return layer;
    }

    public String getMinarea() {
        return minarea;
    }

    public String getMinprice() {
        return minprice;
    }

    public String getRentid() {
        return rentid;
    }

    public int getRentype() {
        return rentype;
    }

    public String getRoom() {
        return room;
    }

    public String getSaleid() {
        return saleid;
    }

    public String getShangquan() {
        return shangquan;
    }

    public String getSmallpath() {
        return smallpath;
    }

    public int getSyday() {
        return syday;
    }

    public String getTitles() {
        return titles;
    }

    public String getToilet() {
        return toilet;
    }

    public int getTopend() {
        return topend;
    }

    public String getTotallayer() {
        return totallayer;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int getVillageid() {
        return villageid;
    }

    public String getVillagename() {
        return villagename;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setClicknum(int clicknum) {
        this.clicknum = clicknum;
    }

    public void setCustomid(String customid) {
        this.customid = customid;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public void setHitcount(int hitcount) {
        this.hitcount = hitcount;
    }

    public void setIsaudit(String isaudit) {
        this.isaudit = isaudit;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setIstop(int istop) {
        Istop = istop;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public void setMinarea(String minarea) {
        this.minarea = minarea;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public void setRentid(String rentid) {
        this.rentid = rentid;
    }

    public void setRentype(int rentype) {
        this.rentype = rentype;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public void setShangquan(String shangquan) {
        this.shangquan = shangquan;
    }

    public void setSmallpath(String smallpath) {
        this.smallpath = smallpath;
    }

    public void setSyday(int syday) {
        this.syday = syday;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public void setTopend(int topend) {
        this.topend = topend;
    }

    public void setTotallayer(String totallayer) {
        this.totallayer = totallayer;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setVillageid(int villageid) {
        this.villageid = villageid;
    }

    public void setVillagename(String villagename) {
        this.villagename = villagename;
    }
}
