/*
 * A dictionary entry with an integer typeid, parentid and orderid, a typename, two spare string
 * fields and a citypy string. The int fields start at zero, so an entry whose parentid was never
 * set cannot be told apart from one whose stored parentid is 0.
 */
package com.synevia.app.efwapp.model.basedata;

/**
 * 数据字典对象类
 */
public class SamTypeModel {
    private int typeid;
    /**
     * Plain int with no check that it matches an existing typeid, nor that it differs from this
     * entry's own typeid.
     */
    private int parentid;
    private String typename;
    private int orderid;
    private String space1;
    private String space2;
    private String citypy;

    public String getCitypy() {
        return citypy;
    }

    public int getOrderid() {
        return orderid;
    }

    public int getParentid() {
        return parentid;
    }

    public String getSpace1() {
        return space1;
    }

    public String getSpace2() {
        return space2;
    }

    public int getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setCitypy(String citypy) {
        this.citypy = citypy;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setSpace1(String space1) {
        this.space1 = space1;
    }

    public void setSpace2(String space2) {
        this.space2 = space2;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
