/*
 * Holds one article entry as nine string fields with getters and setters. It adds these fields to
 * what it inherits from BaseListPageModel, which it parameterizes with its own type.
 */
package com.synevia.app.efwapp.model.news;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class ArticleListModel extends BaseListPageModel<ArticleListModel> {
    /**
     * AddDate and UpdateTime are plain strings, and no date parsing or format check happens in
     * this class.
     */
    private String AddDate;
    private String ArticleID;
    private String Hot;
    private String Img;
    /**
     * rows, Hot and ViewNum are kept as strings like every other field here, so callers must parse
     * them before counting or comparing.
     */
    private String rows;
    private String summary;
    private String Title;
    private String UpdateTime;
    private String ViewNum;

    public String getAddDate() {
        return AddDate;
    }

    public String getArticleID() {
        return ArticleID;
    }

    public String getHot() {
        return Hot;
    }

    public String getImg() {
        return Img;
    }

    public String getRows() {
        return rows;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getViewNum() {
        return ViewNum;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public void setArticleID(String articleID) {
        ArticleID = articleID;
    }

    public void setHot(String hot) {
        Hot = hot;
    }

    public void setImg(String img) {
        Img = img;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setViewNum(String viewNum) {
        ViewNum = viewNum;
    }
}
