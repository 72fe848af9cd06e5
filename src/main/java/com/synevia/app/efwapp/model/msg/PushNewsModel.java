/*
 * Holds one article record as plain fields, each with a getter and setter, and extends
 * BaseListPageModel typed with itself. No accessor converts, checks or defaults anything. Each
 * getter returns exactly what its setter last stored, so an unset String reads back as null and
 * the one int field, ViewNum, reads back as 0. Flag-like fields such as IsVod, IsImg, OnTop,
 * Passed and Deleted are kept as Strings, so callers compare text rather than booleans.
 */
package com.synevia.app.efwapp.model.msg;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

/**
 * 文章
 */
public class PushNewsModel extends BaseListPageModel<PushNewsModel> {

    /**
     * ArticleID and OldArticleID are separate String fields, and nothing here links or copies one
     * to the other.
     */
    private String ArticleID;
    private String NHID;
    private String OldArticleID;
    private String ATitle;
    private String Title;
    private String TColor;
    private String ClassID;
    private String SortID;
    private String IsVod;
    private String IsImg;
    private String Img;
    private String Hot;
    private String Commend;//0表示未点赞，1 已点赞
    private String OnTop;
    private String IsOut;
    private String OutUrl;
    private String Author;
    private String CopyFrom;
    private String Content;
    private String FromUrl;
    private String Passed;
    private String Editor;
    private String SEOTitle;
    private String SEOkeyWords;
    private String SEODescription;
    private String KeyWord;
    /**
     * ViewNum is the only numeric field and starts at 0. The similar count ReviewCount is a String
     * that callers have to parse.
     */
    private int ViewNum;
    private String IsStatic;
    private String AddDate;
    private String UpdateTime;
    private String LastEditor;
    /**
     * summary starts lowercase while most fields start uppercase, but the accessor names
     * getSummary and setSummary look the same either way.
     */
    private String summary;
    private String Deleted;
    private String Duty;
    private String isToerp;//是否真房源
    private String ReviewCount;
    private String City;
    private String isReview;
    private String isOwner;//是否是自己的房源
    private String isHDPic;
    private String isCollect;//0表示未收藏，1 已收藏
    /**
     * Accessors for the lowercase is-prefixed fields keep the prefix, so isHDPic is read through
     * getIsHDPic rather than a boolean-style isHDPic().
     */
    public String getIsHDPic() {
        return isHDPic;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getIsReview() {
        return isReview;
    }


    /**
     * ATitle and Title are independent fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    public String getATitle() {
        return ATitle;
    }

    public String getAddDate() {
        return AddDate;
    }

    public String getArticleID() {
        return ArticleID;
    }

    public String getAuthor() {
        return Author;
    }

    public String getCity() {
        return City;
    }

    public String getClassID() {
        return ClassID;
    }

    /**
     * Returns the raw Commend text. A value outside the two documented codes, or null when never
     * set, passes through unchanged, so callers must handle it.
     */
    public String getCommend() {
        return Commend;
    }

    /**
     * Returns the Content text as stored, with no trimming or length limit applied here.
     */
    public String getContent() {
        return Content;
    }

    public String getCopyFrom() {
        return CopyFrom;
    }

    public String getDeleted() {
        return Deleted;
    }

    public String getDuty() {
        return Duty;
    }

    public String getEditor() {
        return Editor;
    }

    public String getFromUrl() {
        return FromUrl;
    }

    public String getHot() {
        return Hot;
    }

    public String getImg() {
        return Img;
    }

    /**
     * Returns the stored collect code as text. It is null when never set, not the documented "0".
     */
    public String getIsCollect() {
        return isCollect;
    }

    public String getIsImg() {
        return IsImg;
    }

    public String getIsOut() {
        return IsOut;
    }

    public String getIsStatic() {
        return IsStatic;
    }

    public String getIsToerp() {
        return isToerp;
    }

    public String getIsVod() {
        return IsVod;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public String getLastEditor() {
        return LastEditor;
    }

    public String getNHID() {
        return NHID;
    }

    public String getOldArticleID() {
        return OldArticleID;
    }

    public String getOnTop() {
        return OnTop;
    }

    public String getOutUrl() {
        return OutUrl;
    }

    public String getPassed() {
        return Passed;
    }

    /**
     * Returns the count as text exactly as stored. Parse it before doing arithmetic, and expect
     * null if it was never set.
     */
    public String getReviewCount() {
        return ReviewCount;
    }

    public String getSEODescription() {
        return SEODescription;
    }

    public String getSEOTitle() {
        return SEOTitle;
    }

    public String getSEOkeyWords() {
        return SEOkeyWords;
    }

    public String getSortID() {
        return SortID;
    }

    public String getSummary() {
        return summary;
    }

    public String getTColor() {
        return TColor;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    /**
     * Returns the int directly, so an unset count and a real zero both read as 0.
     */
    public int getViewNum() {
        return ViewNum;
    }

    /**
     * Uses this. because the parameter has the same name as the field. Setters whose parameter is
     * lowercased assign the field without it.
     */
    public void setATitle(String ATitle) {
        this.ATitle = ATitle;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public void setArticleID(String articleID) {
        ArticleID = articleID;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    /**
     * Stores the value without checking it against the two documented codes.
     */
    public void setCommend(String commend) {
        Commend = commend;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCopyFrom(String copyFrom) {
        CopyFrom = copyFrom;
    }

    public void setDeleted(String deleted) {
        Deleted = deleted;
    }

    public void setDuty(String duty) {
        Duty = duty;
    }

    public void setEditor(String editor) {
        Editor = editor;
    }

    public void setFromUrl(String fromUrl) {
        FromUrl = fromUrl;
    }

    public void setHot(String hot) {
        Hot = hot;
    }

    public void setImg(String img) {
        Img = img;
    }

    /**
     * No check is made that the value is one of the two documented codes.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsHDPic(String isHDPic) {
        this.isHDPic = isHDPic;
    }

    public void setIsImg(String isImg) {
        IsImg = isImg;
    }

    public void setIsOut(String isOut) {
        IsOut = isOut;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public void setIsStatic(String isStatic) {
        IsStatic = isStatic;
    }

    public void setIsToerp(String isToerp) {
        this.isToerp = isToerp;
    }

    public void setIsVod(String isVod) {
        IsVod = isVod;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public void setLastEditor(String lastEditor) {
        LastEditor = lastEditor;
    }

    public void setNHID(String NHID) {
        this.NHID = NHID;
    }

    public void setOldArticleID(String oldArticleID) {
        OldArticleID = oldArticleID;
    }

    public void setOnTop(String onTop) {
        OnTop = onTop;
    }

    public void setOutUrl(String outUrl) {
        OutUrl = outUrl;
    }

    public void setPassed(String passed) {
        Passed = passed;
    }

    public void setReviewCount(String reviewCount) {
        ReviewCount = reviewCount;
    }

    public void setSEODescription(String SEODescription) {
        this.SEODescription = SEODescription;
    }

    public void setSEOTitle(String SEOTitle) {
        this.SEOTitle = SEOTitle;
    }

    public void setSEOkeyWords(String SEOkeyWords) {
        this.SEOkeyWords = SEOkeyWords;
    }

    public void setSortID(String sortID) {
        SortID = sortID;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTColor(String TColor) {
        this.TColor = TColor;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Accepts any int, including negatives, since no lower bound is enforced.
     */
    public void setViewNum(int viewNum) {
        ViewNum = viewNum;
    }
}
