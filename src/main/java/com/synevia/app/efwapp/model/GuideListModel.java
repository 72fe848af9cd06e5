/*
 * Holds one guide entry (an int articleid, a Title and a WebUrl) and extends BaseListPageModel
 * parameterized with itself. Whatever the base declares in terms of its type parameter is
 * therefore typed to GuideListModel. The fields here are only stored and returned.
 */
package com.synevia.app.efwapp.model;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class GuideListModel extends BaseListPageModel<GuideListModel>{

    private int articleid;
    private String Title;
    private String WebUrl;

    public int getArticleid() {
        return articleid;
    }

    public String getTitle() {
        return Title;
    }

    public String getWebUrl() {
        return WebUrl;
    }

    public void setArticleid(int articleid) {
        this.articleid = articleid;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }
}
