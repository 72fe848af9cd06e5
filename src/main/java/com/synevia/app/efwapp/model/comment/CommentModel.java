/*
 * A serializable comment record with text, dates, author fields, counters and a list of attached
 * pictures. It extends the paging holder typed on itself, so one object can be a single comment
 * and also carry a page of further comments with two counts. Java serialization saves only this
 * class's fields: BaseListPageModel does not implement Serializable, so the inherited count,
 * count7 and list come back as 0, 0 and null after deserialization.
 */
package com.synevia.app.efwapp.model.comment;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentModel extends BaseListPageModel<CommentModel> implements Serializable {
    private String anjukeid;
    private String anjukequid;
    private String contenttext;
    private String create_date;
    /**
     * dianzannum, huifunum and pinglunnum are strings, unlike isdianzan and isaudit, so callers
     * must parse them before adding to or comparing them.
     */
    private String dianzannum;
    private String houseDicID;
    private String huifunum;
    /**
     * The capitalised ID has getID and setID as accessors; uid and anjukequid are separate fields
     * that these accessors do not touch.
     */
    private String ID;
    /**
     * isaudit and isdianzan are ints that default to 0 when not set, while CommentReplyModel keeps
     * isaudit as a String, so moving the value between the two needs a conversion.
     */
    private int isaudit;
    private int isdianzan;
    private String name;
    private String photoname;
    private String pinglunnum;
    private String roleid;
    /**
     * A string field of its own, separate from the inherited list and counts; nothing here keeps
     * them in step.
     */
    private String rows;
    private String uid;
    private String wenda_date;
    private String wendauser;
    /**
     * Declared as ArrayList, not List, so setImgs accepts only an ArrayList. Both ArrayList and
     * CommentPicModel are serializable, so the pictures are written together with the comment.
     */
    private ArrayList<CommentPicModel> imgs;

    public String getAnjukeid() {
        return anjukeid;
    }

    public String getAnjukequid() {
        return anjukequid;
    }

    public String getContenttext() {
        return contenttext;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getDianzannum() {
        return dianzannum;
    }

    public String getHouseDicID() {
        return houseDicID;
    }

    public String getHuifunum() {
        return huifunum;
    }

    public String getID() {
        return ID;
    }

    public ArrayList<CommentPicModel> getImgs() {
        return imgs;
    }

    public int getIsaudit() {
        return isaudit;
    }

    public int getIsdianzan() {
        return isdianzan;
    }

    public String getName() {
        return name;
    }

    public String getPhotoname() {
        return photoname;
    }

    public String getPinglunnum() {
        return pinglunnum;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRows() {
        return rows;
    }

    public String getUid() {
        return uid;
    }

    public String getWenda_date() {
        return wenda_date;
    }

    public String getWendauser() {
        return wendauser;
    }

    public void setAnjukeid(String anjukeid) {
        this.anjukeid = anjukeid;
    }

    public void setAnjukequid(String anjukequid) {
        this.anjukequid = anjukequid;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setDianzannum(String dianzannum) {
        this.dianzannum = dianzannum;
    }

    public void setHouseDicID(String houseDicID) {
        this.houseDicID = houseDicID;
    }

    public void setHuifunum(String huifunum) {
        this.huifunum = huifunum;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImgs(ArrayList<CommentPicModel> imgs) {
        this.imgs = imgs;
    }

    public void setIsaudit(int isaudit) {
        this.isaudit = isaudit;
    }

    public void setIsdianzan(int isdianzan) {
        this.isdianzan = isdianzan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoname(String photoname) {
        this.photoname = photoname;
    }

    public void setPinglunnum(String pinglunnum) {
        this.pinglunnum = pinglunnum;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWenda_date(String wenda_date) {
        this.wenda_date = wenda_date;
    }

    public void setWendauser(String wendauser) {
        this.wendauser = wendauser;
    }
}
