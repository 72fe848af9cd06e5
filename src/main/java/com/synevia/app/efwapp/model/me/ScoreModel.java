/*
 * Represents one score record as a Serializable list-page entry that extends BaseListPageModel
 * typed with itself. All five fields are Strings with plain accessors.
 */
package com.synevia.app.efwapp.model.me;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

public class ScoreModel extends BaseListPageModel<ScoreModel> implements Serializable {

    private String addtime;
    private String eid;
    private String obtaindirections;
    /**
     * score is a String, so totals need parsing first. Comparing as text would put "10" before
     * "9", and parsing null or non-numeric text throws.
     */
    private String score;
    private String userid;

    public String getAddtime() {
        return addtime;
    }

    public String getEid() {
        return eid;
    }

    public String getObtaindirections() {
        return obtaindirections;
    }

    public String getScore() {
        return score;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setObtaindirections(String obtaindirections) {
        this.obtaindirections = obtaindirections;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
