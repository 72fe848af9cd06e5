/*
 * Holds one picture record of a new-housing listing as text fields with plain getters and setters.
 * It also has a toString that prints most of the fields on one line.
 */
package com.synevia.app.efwapp.model.newhouse;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class NewHousePicsModel extends BaseListPageModel<NewHousePicsModel> {

    private String NHID;
    private String NHType;
    private String FileName;
    private String Title;
    private String rows;

    private String typename;

    public String getFileName() {
        return FileName;
    }

    public String getNHID() {
        return NHID;
    }

    public String getNHType() {
        return NHType;
    }

    public String getRows() {
        return rows;
    }

    public String getTitle() {
        return Title;
    }

    public String getTypename() {
        return typename;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setNHID(String NHID) {
        this.NHID = NHID;
    }

    public void setNHType(String NHType) {
        this.NHType = NHType;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * Builds the text by string concatenation, so an unset field prints as null inside the quotes,
     * for example NHID='null'. typename is not part of the output.
     */
    @Override
    public String toString() {
        return "NewHousePicsModel{" +
                "NHID='" + NHID + '\'' +
                ", NHType='" + NHType + '\'' +
                ", FileName='" + FileName + '\'' +
                ", Title='" + Title + '\'' +
                ", rows='" + rows + '\'' +
                '}';
    }
}
