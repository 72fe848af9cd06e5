/*
 * Four string fields with plain accessors, extending BaseListPageModel with itself as the type
 * argument. NewHouseDetailModel keeps a list of these in dongtais.
 */
package com.synevia.app.efwapp.model.newhouse;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class DynamicModel extends BaseListPageModel<DynamicModel> {

    /**
     * AddDate, ArticleID and Title keep a capital first letter while summary is lower case. Any
     * mapping that goes by field name must match that exact casing.
     */
    private String AddDate;
    private String ArticleID;
    private String summary;
    private String Title;

    public String getAddDate() {
        return AddDate;
    }

    public String getArticleID() {
        return ArticleID;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return Title;
    }

    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public void setArticleID(String ArticleID) {
        this.ArticleID = ArticleID;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
