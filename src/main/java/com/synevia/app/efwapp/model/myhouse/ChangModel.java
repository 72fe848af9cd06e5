/*
 * Holds one change record as Strings with plain accessors: an id, a plan_dic_name, a file_path and
 * a start and end date. ERPSpreadModel keeps a list of these in dt_chang.
 */
package com.synevia.app.efwapp.model.myhouse;

/**
 * @description:变更
 */

public class ChangModel {

    /**
     * Both dates are kept as raw text. Nothing here parses them or checks that start_date comes
     * before end_date.
     */
    private String end_date;
    private String file_path;
    private String id;
    private String plan_dic_name;
    private String start_date;

    public String getEnd_date() {
        return end_date;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getId() {
        return id;
    }

    public String getPlan_dic_name() {
        return plan_dic_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlan_dic_name(String plan_dic_name) {
        this.plan_dic_name = plan_dic_name;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
