/*
 * Holds one record of a company benefit code: the code, its price, a real name, when it was added
 * and used, a use flag and an image, all reached through plain getters and setters. It also takes
 * list-paging behaviour from BaseListPageModel, parameterised with its own type.
 */
package com.synevia.app.efwapp.model.me;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

public class CompanyBenefitListModel extends BaseListPageModel<CompanyBenefitListModel> implements Serializable {
    private String eid;
    private String code;
    /**
     * price is kept as a String, so it needs parsing before any numeric use.
     */
    private String price;
    private String realname;
    private String addtime;
    /**
     * usetime is a String with no parsing; whether it is empty or null for an unused code is not
     * decided here.
     */
    private String usetime;
    /**
     * isuse is an int flag that defaults to 0 and is not tied to usetime by any code here.
     */
    private int isuse;
    private String img;

    public String getAddtime() {
        return addtime;
    }

    public String getCode() {
        return code;
    }

    public String getEid() {
        return eid;
    }

    public String getImg() {
        return img;
    }

    public int getIsuse() {
        return isuse;
    }

    public String getPrice() {
        return price;
    }

    public String getRealname() {
        return realname;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsuse(int isuse) {
        this.isuse = isuse;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }
}
