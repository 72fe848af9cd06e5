/*
 * Holds one new-housing listing as a flat set of text properties, each with a plain getter and
 * setter and no logic between them. Every field is a String and starts as null, so each getter
 * returns null until its setter has run. Nothing here checks, trims, converts or parses a value; a
 * value goes in through a setter and comes back out of the getter unchanged. The class passes
 * itself as the type argument of BaseListPageModel and implements Serializable, so Java
 * serialization can write it out as far as the inherited state allows.
 */
package com.synevia.app.efwapp.model.newhouse;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping any of the many fields below changes that value, and instances serialized before the
 * change then fail to read back with an InvalidClassException.
 */
public class NewHouseListModel extends BaseListPageModel<NewHouseListModel> implements Serializable {

    /**
     * Field names keep their exact spellings, capitalized ones such as AddDate, ID and ISSell
     * mixed with lowercase ones such as rjl and bmrs. Anything that matches these names as text,
     * reflectively or by key, sees exactly these spellings, while the accessors add a get or set
     * prefix. A rename therefore has to change the field, both accessors and every place that uses
     * the old spelling.
     */
    private String AddDate;
    private String Address;
    private String AgentIDs;
    private String Area;
    /**
     * The price-like values AvePrice, MaxPrice, MinPrice, ProPrice, TotalPrice and price are all
     * text. Comparing, sorting or adding them needs parsing by the caller, and that parsing must
     * deal with null, empty and non-numeric strings, since nothing here rejects them.
     */
    private String AvePrice;
    private String BBSID;
    private String BuildType;
    private String City;
    private String CityID;
    private String Commend;
    private String DefaultImg;
    private String Deleted;
    private String DeliverDate;
    private String Developer;
    private String Fettle;
    /**
     * HitCount is kept as text as well, so a count read from here cannot be used in arithmetic
     * until the caller converts it. A missing count reads as null, not 0.
     */
    private String HitCount;
    private String HouseGuid;
    private String ID;
    private String ISSell;
    private String Intro;
    private String JianMianFW;
    private String KFSInfo;
    private String LetterID;
    private String LetterIDs;
    private String MaxPrice;
    private String MetroType;
    private String MinPrice;
    private String Name;
    private String NickName;
    private String OutsideImage;
    private String PMName;
    private String Park;
    private String Passed;
    private String PriceInfo;
    private String PriceUnit;
    private String ProPrice;
    private String ProTypeID;
    /**
     * Each plural IDs field (AgentIDs, LetterIDs, ProTypeIDs, RegionIDs, SectionIDs) is stored
     * apart from its singular ID field where one exists. Setting one field of a pair leaves the
     * other as it was; no method keeps them in step.
     */
    private String ProTypeIDs;
    private String RegionID;
    private String RegionIDs;
    private String rjl;
    private String Sale;
    private String SaleDate;
    private String SchoolID;
    private String SchoolName;
    private String SectionID;
    private String SectionIDs;
    private String SellTel;
    private String ShortTel;
    private String Signs;
    private String SortID;
    /**
     * Tags differs from the lowercase tags field further down only by case. getTags and setTags
     * read and write tags, and no accessor in this class reads or writes Tags.
     */
    private String Tags;
    private String Tel;
    private String TelGroupGUID;
    private String Title;
    private String TotalPrice;
    private String UpdateTime;
    private String Url;
    private String UserID;
    private String Virescence;
    private String WXHouseID;
    private String bmrs;
    private String lczk;
    /**
     * newMap_x and newMap_y are separate from Map_X and Map_Y, which are declared at the end of
     * the class. Each pair has its own accessors, and setting one pair does not change the other.
     */
    private String newMap_x;
    private String newMap_y;
    private String slc;
    private String xkz;
    private String zbpt;
    private String zonghushu;
    private String topimg;
    private String shangquanid;//所属商圈
    private String typenum;
    /**
     * isPrice, isSigns, isMetroType and isYFYJ are Strings, not booleans, so a flag test must
     * compare text and handle null. isPrice, isSigns and isMetroType are stored apart from price,
     * Signs and MetroType, with separate accessors.
     */
    private String isPrice;
    private String isSigns;
    private String price;
    private String tags;
    private String jtzk;
    private String isMetroType;
    private String isYFYJ;

    /**
     * Like every getter in this class, this returns the stored reference as it is, with no default
     * value. A listing whose date was never set gives null, so callers that format or parse it
     * must check for null first.
     */
    public String getAddDate() {
        return AddDate;
    }

    public String getAddress() {
        return Address;
    }

    public String getAgentIDs() {
        return AgentIDs;
    }

    public String getArea() {
        return Area;
    }

    public String getAvePrice() {
        return AvePrice;
    }

    public String getBBSID() {
        return BBSID;
    }

    public String getBmrs() {
        return bmrs;
    }

    public String getBuildType() {
        return BuildType;
    }

    public String getCity() {
        return City;
    }

    public String getCityID() {
        return CityID;
    }

    public String getCommend() {
        return Commend;
    }

    public String getDefaultImg() {
        return DefaultImg;
    }

    public String getDeleted() {
        return Deleted;
    }

    public String getDeliverDate() {
        return DeliverDate;
    }

    public String getDeveloper() {
        return Developer;
    }

    public String getFettle() {
        return Fettle;
    }

    public String getHitCount() {
        return HitCount;
    }

    public String getHouseGuid() {
        return HouseGuid;
    }

    public String getID() {
        return ID;
    }

    public String getISSell() {
        return ISSell;
    }

    public String getIntro() {
        return Intro;
    }

    public String getIsMetroType() {
        return isMetroType;
    }

    public String getIsPrice() {
        return isPrice;
    }

    public String getIsSigns() {
        return isSigns;
    }

    public String getIsYFYJ() {
        return isYFYJ;
    }

    public String getJianMianFW() {
        return JianMianFW;
    }

    public String getJtzk() {
        return jtzk;
    }

    public String getKFSInfo() {
        return KFSInfo;
    }

    public String getLczk() {
        return lczk;
    }

    public String getLetterID() {
        return LetterID;
    }

    public String getLetterIDs() {
        return LetterIDs;
    }

    /**
     * lpdp is declared after the methods, at the end of the class. Java lets a method use a field
     * declared later in the class body, so this order has no effect on how the code runs.
     */
    public String getLpdp() {
        return lpdp;
    }

    /**
     * Map_X and Map_Y are set independently, so a caller that reads a point from them must check
     * both for null. One coordinate may be present while the other is still unset.
     */
    public String getMap_X() {
        return Map_X;
    }

    public String getMap_Y() {
        return Map_Y;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public String getMetroType() {
        return MetroType;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public String getName() {
        return Name;
    }

    public String getNewMap_x() {
        return newMap_x;
    }

    public String getNewMap_y() {
        return newMap_y;
    }

    public String getNickName() {
        return NickName;
    }

    public String getOutsideImage() {
        return OutsideImage;
    }

    public String getPMName() {
        return PMName;
    }

    public String getPark() {
        return Park;
    }

    public String getPassed() {
        return Passed;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceInfo() {
        return PriceInfo;
    }

    public String getPriceUnit() {
        return PriceUnit;
    }

    public String getProPrice() {
        return ProPrice;
    }

    public String getProTypeID() {
        return ProTypeID;
    }

    public String getProTypeIDs() {
        return ProTypeIDs;
    }

    public String getRegionID() {
        return RegionID;
    }

    public String getRegionIDs() {
        return RegionIDs;
    }

    public String getRjl() {
        return rjl;
    }

    /**
     * Returns the rows field declared at the end of this class. Like the other fields it is text,
     * so any numeric use of it needs parsing by the caller.
     */
    public String getRows() {
        return rows;
    }

    public String getSale() {
        return Sale;
    }

    public String getSaleDate() {
        return SaleDate;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getSectionID() {
        return SectionID;
    }

    public String getSectionIDs() {
        return SectionIDs;
    }

    public String getSellTel() {
        return SellTel;
    }

    public String getShangquanid() {
        return shangquanid;
    }

    public String getShortTel() {
        return ShortTel;
    }

    public String getSigns() {
        return Signs;
    }

    public String getSlc() {
        return slc;
    }

    public String getSortID() {
        return SortID;
    }

    public String getTags() {
        return tags;
    }

    public String getTel() {
        return Tel;
    }

    public String getTelGroupGUID() {
        return TelGroupGUID;
    }

    public String getTitle() {
        return Title;
    }

    public String getTopimg() {
        return topimg;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public String getTypenum() {
        return typenum;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUrl() {
        return Url;
    }

    public String getUserID() {
        return UserID;
    }

    public String getVirescence() {
        return Virescence;
    }

    public String getWXHouseID() {
        return WXHouseID;
    }

    public String getXkz() {
        return xkz;
    }

    public String getZbpt() {
        return zbpt;
    }

    public String getZonghushu() {
        return zonghushu;
    }

    /**
     * Every setter assigns its argument directly, with no validation. Null and empty strings are
     * stored as given, a repeated call replaces the earlier value, and the last call wins.
     */
    public void setAddDate(String AddDate) {
        this.AddDate = AddDate;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAgentIDs(String AgentIDs) {
        this.AgentIDs = AgentIDs;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setAvePrice(String AvePrice) {
        this.AvePrice = AvePrice;
    }

    public void setBBSID(String BBSID) {
        this.BBSID = BBSID;
    }

    public void setBmrs(String bmrs) {
        this.bmrs = bmrs;
    }

    public void setBuildType(String BuildType) {
        this.BuildType = BuildType;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setCityID(String CityID) {
        this.CityID = CityID;
    }

    public void setCommend(String Commend) {
        this.Commend = Commend;
    }

    public void setDefaultImg(String DefaultImg) {
        this.DefaultImg = DefaultImg;
    }

    public void setDeleted(String Deleted) {
        this.Deleted = Deleted;
    }

    public void setDeliverDate(String DeliverDate) {
        this.DeliverDate = DeliverDate;
    }

    public void setDeveloper(String Developer) {
        this.Developer = Developer;
    }

    public void setFettle(String Fettle) {
        this.Fettle = Fettle;
    }

    public void setHitCount(String HitCount) {
        this.HitCount = HitCount;
    }

    public void setHouseGuid(String HouseGuid) {
        this.HouseGuid = HouseGuid;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setISSell(String ISSell) {
        this.ISSell = ISSell;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public void setIsMetroType(String isMetroType) {
        this.isMetroType = isMetroType;
    }

    public void setIsPrice(String isPrice) {
        this.isPrice = isPrice;
    }

    public void setIsSigns(String isSigns) {
        this.isSigns = isSigns;
    }

    public void setIsYFYJ(String isYFYJ) {
        this.isYFYJ = isYFYJ;
    }

    public void setJianMianFW(String JianMianFW) {
        this.JianMianFW = JianMianFW;
    }

    public void setJtzk(String jtzk) {
        this.jtzk = jtzk;
    }

    public void setKFSInfo(String KFSInfo) {
        this.KFSInfo = KFSInfo;
    }

    public void setLczk(String lczk) {
        this.lczk = lczk;
    }

    public void setLetterID(String LetterID) {
        this.LetterID = LetterID;
    }

    public void setLetterIDs(String LetterIDs) {
        this.LetterIDs = LetterIDs;
    }

    /**
     * Writes lpdp, one of the fields declared after the accessors.
     */
    public void setLpdp(String lpdp) {
        this.lpdp = lpdp;
    }

    public void setMap_X(String Map_X) {
        this.Map_X = Map_X;
    }

    public void setMap_Y(String Map_Y) {
        this.Map_Y = Map_Y;
    }

    public void setMaxPrice(String MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public void setMetroType(String MetroType) {
        this.MetroType = MetroType;
    }

    public void setMinPrice(String MinPrice) {
        this.MinPrice = MinPrice;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Writes only newMap_x. Map_X keeps whatever value it had before.
     */
    public void setNewMap_x(String newMap_x) {
        this.newMap_x = newMap_x;
    }

    public void setNewMap_y(String newMap_y) {
        this.newMap_y = newMap_y;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setOutsideImage(String OutsideImage) {
        this.OutsideImage = OutsideImage;
    }

    public void setPMName(String PMName) {
        this.PMName = PMName;
    }

    public void setPark(String Park) {
        this.Park = Park;
    }

    public void setPassed(String Passed) {
        this.Passed = Passed;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceInfo(String PriceInfo) {
        this.PriceInfo = PriceInfo;
    }

    public void setPriceUnit(String PriceUnit) {
        this.PriceUnit = PriceUnit;
    }

    public void setProPrice(String ProPrice) {
        this.ProPrice = ProPrice;
    }

    public void setProTypeID(String ProTypeID) {
        this.ProTypeID = ProTypeID;
    }

    public void setProTypeIDs(String ProTypeIDs) {
        this.ProTypeIDs = ProTypeIDs;
    }

    public void setRegionID(String RegionID) {
        this.RegionID = RegionID;
    }

    public void setRegionIDs(String RegionIDs) {
        this.RegionIDs = RegionIDs;
    }

    public void setRjl(String rjl) {
        this.rjl = rjl;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setSale(String Sale) {
        this.Sale = Sale;
    }

    public void setSaleDate(String SaleDate) {
        this.SaleDate = SaleDate;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setSectionID(String SectionID) {
        this.SectionID = SectionID;
    }

    public void setSectionIDs(String SectionIDs) {
        this.SectionIDs = SectionIDs;
    }

    public void setSellTel(String SellTel) {
        this.SellTel = SellTel;
    }

    public void setShangquanid(String shangquanid) {
        this.shangquanid = shangquanid;
    }

    public void setShortTel(String ShortTel) {
        this.ShortTel = ShortTel;
    }

    public void setSigns(String Signs) {
        this.Signs = Signs;
    }

    public void setSlc(String slc) {
        this.slc = slc;
    }

    public void setSortID(String SortID) {
        this.SortID = SortID;
    }

    /**
     * Writes the lowercase tags field. This is the value getTags returns; Tags keeps its own
     * separate value.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public void setTelGroupGUID(String TelGroupGUID) {
        this.TelGroupGUID = TelGroupGUID;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTopimg(String topimg) {
        this.topimg = topimg;
    }

    public void setTotalPrice(String TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public void setTypenum(String typenum) {
        this.typenum = typenum;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setVirescence(String Virescence) {
        this.Virescence = Virescence;
    }

    public void setWXHouseID(String WXHouseID) {
        this.WXHouseID = WXHouseID;
    }

    public void setXkz(String xkz) {
        this.xkz = xkz;
    }

    public void setZbpt(String zbpt) {
        this.zbpt = zbpt;
    }

    public void setZonghushu(String zonghushu) {
        this.zonghushu = zonghushu;
    }

    /**
     * These four fields are declared after all the accessors that use them. A reader scanning the
     * field list at the top will not find them there, so a change to the field set must also check
     * this block.
     */
    private String lpdp;
    private String Map_X;
    private String Map_Y;
    private String rows;
}
