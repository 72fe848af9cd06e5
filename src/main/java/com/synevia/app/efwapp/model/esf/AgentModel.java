/*
 * Carries one agent's profile as a serializable bean built on BaseListPageModel; each setter
 * stores its argument unchanged and each getter returns the stored value. Grade and cus_ser_type
 * are ints and read 0 until set, while the String fields read null.
 */
package com.synevia.app.efwapp.model.esf;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class structure, so adding,
 * removing or retyping a field changes it and makes instances serialized before the change
 * unreadable.
 */
public class AgentModel extends BaseListPageModel<AgentModel> implements Serializable {
    private String ERPUserID;
    private String Bindnum;
    private String Mobile;
    private String Realname;
    private String Touxiang;
    private String Company;
    private String Dept;
    private int Grade;
    private int cus_ser_type;
    private String houseid;

    public String getERPUserID() {
        return ERPUserID;
    }

    public String getBindnum() {
        return Bindnum;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getRealname() {
        return Realname;
    }

    public String getTouxiang() {
        return Touxiang;
    }

    public String getCompany() {
        return Company;
    }

    public String getDept() {
        return Dept;
    }

    public int getGrade() {
        return Grade;
    }

    public int getCus_ser_type() {
        return cus_ser_type;
    }

    public void setERPUserID(String ERPUserID) {
        this.ERPUserID = ERPUserID;
    }

    /**
     * Capitalised fields are assigned without this, relying on the lower-case parameter name;
     * giving the parameter the field's exact name would turn these setters into self-assignments.
     */
    public void setBindnum(String bindnum) {
        Bindnum = bindnum;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setRealname(String realname) {
        Realname = realname;
    }

    public void setTouxiang(String touxiang) {
        Touxiang = touxiang;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setDept(String dept) {
        Dept = dept;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public void setCus_ser_type(int cus_ser_type) {
        this.cus_ser_type = cus_ser_type;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }
}
