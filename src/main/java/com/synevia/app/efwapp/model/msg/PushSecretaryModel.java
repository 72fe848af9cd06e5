/*
 * Holds one entry with an int type code, an int IsPush value and several String fields, each with
 * a plain getter and setter, and extends BaseListPageModel typed with itself. Nothing is converted
 * or validated on the way in or out.
 */
package com.synevia.app.efwapp.model.msg;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class PushSecretaryModel extends BaseListPageModel<PushSecretaryModel> {

    private String exe_date;
    private String ID;
    private String userid;
    private String Text;
    private String Saleid;
    private String Content;
    /**
     * IsPush is an int, so an unset value reads as 0.
     */
    private int IsPush;

    private String img;
    //1发送文章给Ta，2分享了House，3带看
    private int type;

    /**
     * rows is stored and returned as text, not as a number.
     */
    private String rows;

    public String getContent() {
        return Content;
    }

    public String getExe_date() {
        return exe_date;
    }

    public String getID() {
        return ID;
    }

    public String getImg() {
        return img;
    }

    public int getIsPush() {
        return IsPush;
    }

    public String getRows() {
        return rows;
    }

    public String getSaleid() {
        return Saleid;
    }

    public String getText() {
        return Text;
    }

    public int getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setExe_date(String exe_date) {
        this.exe_date = exe_date;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsPush(int isPush) {
        IsPush = isPush;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setSaleid(String saleid) {
        Saleid = saleid;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


}
