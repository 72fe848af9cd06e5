/*
 * Holds one benefit entry: identifiers for the benefit, company and user, a code, name, image,
 * price and description, a validity period and usage counts, and several int flags and limits. It
 * also takes list-paging behaviour from BaseListPageModel, parameterised with its own type. Every
 * field is a plain value with a getter and a setter, and nothing checks or links the values, so
 * the dates, counts and flags must be made consistent by whoever fills them in.
 */
package com.synevia.app.efwapp.model.me;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

/**
 * The self-typed parent lets the inherited paging members work with BenefitListModel elements.
 */
public class BenefitListModel extends BaseListPageModel<BenefitListModel> implements Serializable {
    private String benid;
    private String eid;
    private String companyID;
    private String id;
    private String userid;
    private String code;
    private String name;
    private String img;
    /**
     * price is a String, so it must be parsed before any arithmetic, and a missing price is null
     * rather than 0.
     */
    private String price;
    private String des;
    /**
     * startdate, enddate, exedate, addtime and passtime are all Strings with no parsing here, so
     * comparing them as dates is up to the caller.
     */
    private String startdate;
    private String enddate;
    /**
     * nums and usenums are ints that default to 0. No method here relates the two, so any
     * used-versus-total check belongs to callers.
     */
    private int nums;
    private int usenums;
    private String exedate;
    /**
     * isdel and isuse are int flags rather than booleans, so every int value is allowed, and an
     * unset flag reads as 0.
     */
    private int isdel;
    private String addtime;
    private String passtime;
    private int type;
    /**
     * rows is a String even though most other count-like fields here are ints.
     */
    private String rows;
    private int isuse;
    /**
     * timelimit, companytype and limittj are ints that default to 0 when never set; this class
     * gives their values no meaning.
     */
    private int timelimit;
    private int companytype;
    private int limittj;

    public String getAddtime() {
        return addtime;
    }

    public String getBenid() {
        return benid;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyID() {
        return companyID;
    }

    public int getCompanytype() {
        return companytype;
    }

    public String getDes() {
        return des;
    }

    public String getEid() {
        return eid;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getExedate() {
        return exedate;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsdel() {
        return isdel;
    }

    public int getIsuse() {
        return isuse;
    }

    public int getLimittj() {
        return limittj;
    }

    public String getName() {
        return name;
    }

    public int getNums() {
        return nums;
    }

    public String getPasstime() {
        return passtime;
    }

    public String getPrice() {
        return price;
    }

    public String getRows() {
        return rows;
    }

    public String getStartdate() {
        return startdate;
    }

    public int getTimelimit() {
        return timelimit;
    }

    public int getType() {
        return type;
    }

    public int getUsenums() {
        return usenums;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBenid(String benid) {
        this.benid = benid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCompanytype(int companytype) {
        this.companytype = companytype;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setExedate(String exedate) {
        this.exedate = exedate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public void setLimittj(int limittj) {
        this.limittj = limittj;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setPasstime(String passtime) {
        this.passtime = passtime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsenums(int usenums) {
        this.usenums = usenums;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
