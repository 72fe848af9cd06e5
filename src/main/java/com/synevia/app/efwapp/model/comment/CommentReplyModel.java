/*
 * A reply record whose fields are all strings: its own ID, a questionid, text, two dates, author
 * fields and rows. Like CommentModel it extends the paging holder typed on itself, so one instance
 * can also carry a page of replies with two counts. Unlike CommentModel it does not implement
 * Serializable.
 */
package com.synevia.app.efwapp.model.comment;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class CommentReplyModel extends BaseListPageModel<CommentReplyModel> {
    private String ID;
    private String anjukequid;
    private String contenttext;
    private String create_date;
    /**
     * A String here but an int in CommentModel, so code that copies the audit state between the
     * two types must convert it.
     */
    private String isaudit;
    /**
     * A plain string; no code here checks it against a CommentModel ID.
     */
    private String questionid;
    private String uid;
    /**
     * Separate from the inherited list and counts, which are set only through their own setters.
     */
    private String rows;
    private String wenda_date;
    private String wendauser;

    public String getAnjukequid() {
        return anjukequid;
    }

    public String getContenttext() {
        return contenttext;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getID() {
        return ID;
    }

    public String getIsaudit() {
        return isaudit;
    }

    public String getQuestionid() {
        return questionid;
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

    public void setAnjukequid(String anjukequid) {
        this.anjukequid = anjukequid;
    }

    public void setContenttext(String contenttext) {
        this.contenttext = contenttext;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsaudit(String isaudit) {
        this.isaudit = isaudit;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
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
