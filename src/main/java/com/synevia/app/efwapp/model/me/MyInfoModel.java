/*
 * Carries one user's profile and per-user counters as a Serializable bean in which each private
 * field has a getter and setter that read or store it unchanged. There is no validation, no
 * default beyond Java's, and no derived value. Similar counters are typed inconsistently, some as
 * String and some as int, so readers must check each field's type before comparing or summing.
 * Field capitalization also varies, which matters whenever names are mapped to keys by reflection.
 */
package com.synevia.app.efwapp.model.me;

import java.io.Serializable;

public class MyInfoModel implements Serializable {

    /**
     * allscore and benfitsnum are Strings, so reading them as numbers needs parsing. Both stay
     * null until set, and any text is accepted, numeric or not.
     */
    private String allscore;
    private String benfitsnum;
    private String birthday;
    private String cardtype;
    /**
     * The four EFW_Guest_*_count fields are Strings, and comparing them as text orders "10" before
     * "9". Parse them to int before comparing or adding.
     */
    private String EFW_Guest_house_rent_count;
    private String EFW_Guest_house_sale_count;
    private String EFW_Guest_rentcustom_count;
    private String EFW_Guest_sellcustom_count;
    private int ebtotalnum;
    /**
     * The Favourite_*_count fields are Strings as well. By contrast, ebtotalnum, grchushounum and
     * grchuzunum are ints and read 0 when never set.
     */
    private String Favourite_Community_count;
    private String Favourite_NewHouse_count;
    private String Favourite_house_rent_count;
    private String Favourite_house_sale_count;
    /**
     * gradeid and roleid are plain ints with no range check. 0 is both the default and a value a
     * setter can store, so an absent value cannot be detected.
     */
    private int gradeid;
    private int grchushounum;
    private int grchuzunum;
    private String id;
    private String idnumber;
    /**
     * IsHasCus, is_PushMsg, iscollection and issignIn are ints, not booleans, so any int value is
     * kept as given. Code testing them has to choose its own comparison, such as != 0 or == 1.
     */
    private int IsHasCus;
    private int is_PushMsg;
    private int iscollection;
    private int issignIn;
    private String mobile;
    private String mobile_zs;
    /**
     * NickName starts with a capital, but under JavaBeans decapitalization getNickName maps to the
     * property nickName. A binder that matches field names and one that matches accessors
     * therefore use different keys.
     */
    private String NickName;
    private String photoname;
    /**
     * RCToken keeps its casing as a bean property, because decapitalization leaves a name alone
     * when its first two letters are both capitals.
     */
    private String RCToken;
    private String realname;
    private String remark;
    private String remarkxuanyan;
    private int roleid;
    /**
     * Searchnum is capitalized while its accessors yield the property searchnum. IsHasCus likewise
     * becomes isHasCus, the same field-versus-property split as NickName.
     */
    private int Searchnum;
    private String searchtitle;
    private int sexuality;
    private int silvertotal;
    /**
     * The two totaluser fields differ in type: totaluser_note is an int that defaults to 0, and
     * totaluser_signIn_dy is a String that defaults to null.
     */
    private int totaluser_note;
    private String totaluser_signIn_dy;
    private String userid;
    private String username;

    public String getAllscore() {
        return allscore;
    }

    public String getBenfitsnum() {
        return benfitsnum;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardtype() {
        return cardtype;
    }

    /**
     * Returns the String as stored, which may be null. The accessor keeps the field's underscores,
     * and because the name has two leading capitals, the bean property stays
     * EFW_Guest_house_rent_count.
     */
    public String getEFW_Guest_house_rent_count() {
        return EFW_Guest_house_rent_count;
    }

    public String getEFW_Guest_house_sale_count() {
        return EFW_Guest_house_sale_count;
    }

    public String getEFW_Guest_rentcustom_count() {
        return EFW_Guest_rentcustom_count;
    }

    public String getEFW_Guest_sellcustom_count() {
        return EFW_Guest_sellcustom_count;
    }

    public int getEbtotalnum() {
        return ebtotalnum;
    }

    public String getFavourite_Community_count() {
        return Favourite_Community_count;
    }

    public String getFavourite_NewHouse_count() {
        return Favourite_NewHouse_count;
    }

    public String getFavourite_house_rent_count() {
        return Favourite_house_rent_count;
    }

    public String getFavourite_house_sale_count() {
        return Favourite_house_sale_count;
    }

    public int getGradeid() {
        return gradeid;
    }

    public int getGrchushounum() {
        return grchushounum;
    }

    public int getGrchuzunum() {
        return grchuzunum;
    }

    public String getId() {
        return id;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public int getIsHasCus() {
        return IsHasCus;
    }

    public int getIs_PushMsg() {
        return is_PushMsg;
    }

    public int getIscollection() {
        return iscollection;
    }

    public int getIssignIn() {
        return issignIn;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_zs() {
        return mobile_zs;
    }

    public String getNickName() {
        return NickName;
    }

    public String getPhotoname() {
        return photoname;
    }

    public String getRCToken() {
        return RCToken;
    }

    public String getRealname() {
        return realname;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkxuanyan() {
        return remarkxuanyan;
    }

    public int getRoleid() {
        return roleid;
    }

    public int getSearchnum() {
        return Searchnum;
    }

    public String getSearchtitle() {
        return searchtitle;
    }

    public int getSexuality() {
        return sexuality;
    }

    public int getSilvertotal() {
        return silvertotal;
    }

    public int getTotaluser_note() {
        return totaluser_note;
    }

    public String getTotaluser_signIn_dy() {
        return totaluser_signIn_dy;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Each setter stores its argument as given, with no trimming, null check or copying, so
     * passing null clears a String field.
     */
    public void setAllscore(String allscore) {
        this.allscore = allscore;
    }

    public void setBenfitsnum(String benfitsnum) {
        this.benfitsnum = benfitsnum;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public void setEFW_Guest_house_rent_count(String EFW_Guest_house_rent_count) {
        this.EFW_Guest_house_rent_count = EFW_Guest_house_rent_count;
    }

    public void setEFW_Guest_house_sale_count(String EFW_Guest_house_sale_count) {
        this.EFW_Guest_house_sale_count = EFW_Guest_house_sale_count;
    }

    public void setEFW_Guest_rentcustom_count(String EFW_Guest_rentcustom_count) {
        this.EFW_Guest_rentcustom_count = EFW_Guest_rentcustom_count;
    }

    public void setEFW_Guest_sellcustom_count(String EFW_Guest_sellcustom_count) {
        this.EFW_Guest_sellcustom_count = EFW_Guest_sellcustom_count;
    }

    public void setEbtotalnum(int ebtotalnum) {
        this.ebtotalnum = ebtotalnum;
    }

    public void setFavourite_Community_count(String Favourite_Community_count) {
        this.Favourite_Community_count = Favourite_Community_count;
    }

    public void setFavourite_NewHouse_count(String Favourite_NewHouse_count) {
        this.Favourite_NewHouse_count = Favourite_NewHouse_count;
    }

    public void setFavourite_house_rent_count(String Favourite_house_rent_count) {
        this.Favourite_house_rent_count = Favourite_house_rent_count;
    }

    public void setFavourite_house_sale_count(String Favourite_house_sale_count) {
        this.Favourite_house_sale_count = Favourite_house_sale_count;
    }

    public void setGradeid(int gradeid) {
        this.gradeid = gradeid;
    }

    public void setGrchushounum(int grchushounum) {
        this.grchushounum = grchushounum;
    }

    public void setGrchuzunum(int grchuzunum) {
        this.grchuzunum = grchuzunum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public void setIsHasCus(int IsHasCus) {
        this.IsHasCus = IsHasCus;
    }

    public void setIs_PushMsg(int is_PushMsg) {
        this.is_PushMsg = is_PushMsg;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public void setIssignIn(int issignIn) {
        this.issignIn = issignIn;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_zs(String mobile_zs) {
        this.mobile_zs = mobile_zs;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    /**
     * The parameter is spelled Photoname but assigns the lowercase field photoname. This setter
     * and getPhotoname therefore share the property photoname.
     */
    public void setPhotoname(String Photoname) {
        this.photoname = Photoname;
    }

    public void setRCToken(String RCToken) {
        this.RCToken = RCToken;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkxuanyan(String remarkxuanyan) {
        this.remarkxuanyan = remarkxuanyan;
    }

    public void setRoleid(int roleid) {
        this.roleid = roleid;
    }

    public void setSearchnum(int Searchnum) {
        this.Searchnum = Searchnum;
    }

    public void setSearchtitle(String searchtitle) {
        this.searchtitle = searchtitle;
    }

    public void setSexuality(int sexuality) {
        this.sexuality = sexuality;
    }

    public void setSilvertotal(int silvertotal) {
        this.silvertotal = silvertotal;
    }

    public void setTotaluser_note(int totaluser_note) {
        this.totaluser_note = totaluser_note;
    }

    public void setTotaluser_signIn_dy(String totaluser_signIn_dy) {
        this.totaluser_signIn_dy = totaluser_signIn_dy;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
