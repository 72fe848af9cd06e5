/*
 * Represents one house listing, used alone or in lists, and moves between Android components as a
 * Parcelable. Its state is a large set of listing fields followed by contact and offer fields.
 * Setters store values as given and getters return them, except getYears_id, which blanks "0".
 * writeToParcel and the Parcel constructor form one pair that must write and read the same fields
 * in the same order with the same types, and CREATOR is how the platform reaches that constructor.
 * toString prints the listing fields but not the contact and offer fields.
 */
package com.synevia.app.efwapp.model.esf;

import android.os.Parcel;
import android.os.Parcelable;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

/**
 * Implements Parcelable directly, so instances can travel in an Intent or Bundle; all Parcel
 * behaviour comes from describeContents, CREATOR, writeToParcel and the Parcel constructor below.
 */
public class HouseListModel extends BaseListPageModel<HouseListModel> implements Parcelable {

    /**
     * Most listing values, including prices, areas and room counts, are Strings that nothing here
     * parses or validates; in this group only Floor, Total_floor, Source and Property_type are
     * ints, and they default to 0.
     */
    private String ID;
    private String Owner_user;
    private String House_dic;
    private String AvgPrice;
    private String TopImg;
    private String villagename;
    private String VRurl;
    private String Video;
    private String Total_price;
    private String Title;
    private String Area;
    private String Room_num;
    private String living_room_num;
    private String Toilet_num;
    private int Floor;
    private int Total_floor;
    private String Metro;
    private String RenovationName;
    private String Renovation_id;
    private String OrientationName;
    private String Orientation_id;
    private String shangquanname;
    private String Shangquan;
    private String Mianji;
    private String Years_id;
    private String House_remarks;
    private String School;
    private String House_parts;
    private String House_tags;
    private String Addtime;
    private String Updatetime;
    private String villageid;
    private String Over_years;
    private int Source;
    private int Property_type;

    /**
     * Builds a one-line dump that quotes the Strings and prints ints and booleans bare, so a null
     * String shows as 'null'. It reads Years_id directly, so a stored "0" prints as '0' even
     * though getYears_id returns "". bindnum, Mobile, Realname, Touxiang, Company, Dept,
     * offerPrice, date and time are left out.
     */
    @Override
    public String toString() {
        return "HouseListModel{" +
                "ID='" + ID + '\'' +
                ", Owner_user='" + Owner_user + '\'' +
                ", House_dic='" + House_dic + '\'' +
                ", AvgPrice='" + AvgPrice + '\'' +
                ", TopImg='" + TopImg + '\'' +
                ", villagename='" + villagename + '\'' +
                ", VRurl='" + VRurl + '\'' +
                ", Video='" + Video + '\'' +
                ", Total_price='" + Total_price + '\'' +
                ", Title='" + Title + '\'' +
                ", Area='" + Area + '\'' +
                ", Room_num='" + Room_num + '\'' +
                ", living_room_num='" + living_room_num + '\'' +
                ", Toilet_num='" + Toilet_num + '\'' +
                ", Floor=" + Floor +
                ", Total_floor=" + Total_floor +
                ", Metro='" + Metro + '\'' +
                ", RenovationName='" + RenovationName + '\'' +
                ", Renovation_id='" + Renovation_id + '\'' +
                ", OrientationName='" + OrientationName + '\'' +
                ", Orientation_id='" + Orientation_id + '\'' +
                ", shangquanname='" + shangquanname + '\'' +
                ", Shangquan='" + Shangquan + '\'' +
                ", Mianji='" + Mianji + '\'' +
                ", Years_id='" + Years_id + '\'' +
                ", House_remarks='" + House_remarks + '\'' +
                ", School='" + School + '\'' +
                ", House_parts='" + House_parts + '\'' +
                ", House_tags='" + House_tags + '\'' +
                ", Addtime='" + Addtime + '\'' +
                ", Updatetime='" + Updatetime + '\'' +
                ", villageid='" + villageid + '\'' +
                ", Over_years='" + Over_years + '\'' +
                ", Source=" + Source +
                ", Property_type=" + Property_type +
                ", IsElevator=" + IsElevator +
                ", Istop=" + Istop +
                ", Isreal=" + Isreal +
                ", Wherefrom='" + Wherefrom + '\'' +
                ", imgcount=" + imgcount +
                ", Usercompany='" + Usercompany + '\'' +
                ", UserDept='" + UserDept + '\'' +
                ", Pay_type='" + Pay_type + '\'' +
                ", rent_type=" + rent_type +
                ", rows=" + rows +
                ", isSale=" + isSale +
                ", louceng='" + louceng + '\'' +
                ", tags='" + tags + '\'' +
                ", ERPID='" + ERPID + '\'' +
                ", url='" + url + '\'' +
                ", dy_img='" + dy_img + '\'' +
                ", dy_video='" + dy_video + '\'' +
                ", viewnum='" + viewnum + '\'' +
                '}';
    }

    /**
     * These fields are declared after toString but are part of the same state; declaration order
     * has no effect on Parcel order, which is fixed only by writeToParcel and the Parcel
     * constructor.
     */
    private boolean IsElevator;
    private boolean Istop;
    private boolean Isreal;
    private String Wherefrom;
    private int imgcount;
    private String Usercompany;
    private String UserDept;
    private String Pay_type;
    private int rent_type;
    private int rows;

    private boolean isSale;
    private String louceng;

    private String tags;
    private String ERPID;
    private String url;
    private String dy_img;
    private String dy_video;
    private String viewnum;

    /**
     * The getter sits above its field, which Java allows; the matching setter is further down,
     * beside CREATOR.
     */
    public String getBindnum() {
        return bindnum;
    }

    /**
     * Contact fields for the listing, reached through plain accessors; they travel in the Parcel
     * after viewnum, while toString leaves them out.
     */
    private String bindnum;
    private String Mobile;
    private String Realname;
    private String Touxiang;
    private String Company;
    private String Dept;
    /**
     * offerPrice, date and time are Strings like the rest, with no format enforced here, and are
     * parcelled just before bindnum.
     */
    private String offerPrice;
    private String date;
    private String time;

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getViewnum() {
        return viewnum;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

    public String getDy_img() {
        return dy_img;
    }

    public String getDy_video() {
        return dy_video;
    }

    public void setDy_img(String dy_img) {
        this.dy_img = dy_img;
    }

    public void setDy_video(String dy_video) {
        this.dy_video = dy_video;
    }


    public String getTopImg() {
        return TopImg;
    }

    /**
     * Capitalised fields are assigned without this, relying on the parameter's lower-case
     * spelling; renaming the parameter to match the field would make the line assign the parameter
     * to itself.
     */
    public void setTopImg(String topImg) {
        TopImg = topImg;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getVRurl() {
        return VRurl;
    }

    public void setVRurl(String VRurl) {
        this.VRurl = VRurl;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOwner_user() {
        return Owner_user;
    }

    public void setOwner_user(String owner_user) {
        Owner_user = owner_user;
    }

    public String getHouse_dic() {
        return House_dic;
    }

    public void setHouse_dic(String house_dic) {
        House_dic = house_dic;
    }

    public String getAvgPrice() {
        return AvgPrice;
    }

    public void setAvgPrice(String AvgPrice) {
        this.AvgPrice = AvgPrice;
    }


    public String getVillagename() {
        return villagename;
    }

    public void setVillagename(String villagename) {
        this.villagename = villagename;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        Video = video;
    }

    public String getTotal_price() {
        return Total_price;
    }

    public void setTotal_price(String total_price) {
        Total_price = total_price;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getRoom_num() {
        return Room_num;
    }

    public void setRoom_num(String Room_num) {
        this.Room_num = Room_num;
    }
    public String getLiving_room_num() {
        return living_room_num;
    }

    public void setLiving_room_num(String living_room_num) {
        this.living_room_num = living_room_num;
    }
    public String getToilet_num() {
        return Toilet_num;
    }

    public void setToilet_num(String Toilet_num) {
        this.Toilet_num = Toilet_num;
    }

    /**
     * Floor and Total_floor are ints, so an absent floor reads 0, and no relation between the two
     * values is checked here.
     */
    public int getFloor() {
        return Floor;
    }

    public void setFloor(int Floor) {
        this.Floor = Floor;
    }

    public int getTotal_floor() {
        return Total_floor;
    }

    public void setTotal_floor(int Total_floor) {
        this.Total_floor = Total_floor;
    }

    public String getMetro() {
        return Metro;
    }

    public String getRenovationName() {
        return RenovationName;
    }

    public void setRenovationName(String renovationName) {
        RenovationName = renovationName;
    }

    public void setMetro(String metro) {
        Metro = metro;
    }

    public String getRenovation_id() {
        return Renovation_id;
    }

    public void setRenovation_id(String Renovation_id) {
        this.Renovation_id = Renovation_id;
    }

    public String getOrientationName() {
        return OrientationName;
    }

    public void setOrientationName(String orientationName) {
        OrientationName = orientationName;
    }

    public String getOrientation_id() {
        return Orientation_id;
    }

    public void setOrientation_id(String Orientation_id) {
        this.Orientation_id = Orientation_id;
    }

    public String getShangquanname() {
        return shangquanname;
    }

    public void setShangquanname(String shangquanname) {
        this.shangquanname = shangquanname;
    }

    public String getShangquan() {
        return Shangquan;
    }

    public void setShangquan(String Shangquan) {
        this.Shangquan = Shangquan;
    }

    public String getMianji() {
        return Mianji;
    }

    public void setMianji(String Mianji) {
        this.Mianji = Mianji;
    }

    /**
     * Returns "" when the stored value is exactly "0" and otherwise returns the stored value
     * unchanged: "0" gives "", "5" gives "5", and null gives null. " 0" with a space also comes
     * back as is, because the match is exact.
     */
    public String getYears_id() {
        // "0" is shown as empty
        if (Years_id != null) {
            // The outer null check is what keeps this equals call from throwing
            // NullPointerException when Years_id was never set.
            if (Years_id.equals("0")) {
                return "";
            }

        }

        return Years_id;
    }

    /**
     * Stores the raw value, "0" included; only the getter blanks it, and writeToParcel and
     * toString read the field, so "0" survives a Parcel round trip.
     */
    public void setYears_id(String Years_id) {
        this.Years_id = Years_id;
    }

    public String getHouse_remarks() {
        return House_remarks;
    }

    public void setHouse_remarks(String House_remarks) {
        this.House_remarks = House_remarks;
    }

    public String getSchool() {
        return School;
    }

    public void setSchool(String School) {
        this.School = School;
    }

    public String getHouse_parts() {
        return House_parts;
    }

    public void setHouse_parts(String House_parts) {
        this.House_parts = House_parts;
    }

    public String getHouse_tags() {
        return House_tags;
    }

    public void setHouse_tags(String House_tags) {
        this.House_tags = House_tags;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String Updatetime) {
        this.Updatetime = Updatetime;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getOver_years() {
        return Over_years;
    }

    public void setOver_years(String Over_years) {
        this.Over_years = Over_years;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int Source) {
        this.Source = Source;
    }

    public int getProperty_type() {
        return Property_type;
    }

    public void setProperty_type(int property_type) {
        Property_type = property_type;
    }


    /**
     * The accessor pair is named isElevator and setElevator, so code that follows JavaBeans
     * accessor naming sees a property called elevator rather than IsElevator.
     */
    public boolean isElevator() {
        return IsElevator;
    }

    public void setElevator(boolean elevator) {
        IsElevator = elevator;
    }

    public boolean isIstop() {
        return Istop;
    }

    public void setIstop(boolean Istop) {
        this.Istop = Istop;
    }

    public boolean isIsreal() {
        return Isreal;
    }

    public void setIsreal(boolean Isreal) {
        this.Isreal = Isreal;
    }

    public String getWherefrom() {
        return Wherefrom;
    }

    public void setWherefrom(String wherefrom) {
        Wherefrom = wherefrom;
    }


    public int getImgcount() {
        return imgcount;
    }

    public void setImgcount(int imgcount) {
        this.imgcount = imgcount;
    }


    public String getUsercompany() {
        return Usercompany;
    }

    public void setUsercompany(String Usercompany) {
        this.Usercompany = Usercompany;
    }


    public String getUserDept() {
        return UserDept;
    }

    public void setUserDept(String UserDept) {
        this.UserDept = UserDept;
    }

    public String getPay_type() {
        return Pay_type;
    }

    public void setPay_type(String Pay_type) {
        this.Pay_type = Pay_type;
    }

    public int getRent_type() {
        return rent_type;
    }

    public void setRent_type(int rent_type) {
        this.rent_type = rent_type;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }


    /**
     * Likewise, this pair exposes a property named sale while the field is isSale.
     */
    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public String getLouceng() {
        return louceng;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getERPID() {
        return ERPID;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getRealname() {
        return Realname;
    }

    public void setRealname(String realname) {
        Realname = realname;
    }

    public String getTouxiang() {
        return Touxiang;
    }

    public void setTouxiang(String touxiang) {
        Touxiang = touxiang;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getDept() {
        return Dept;
    }

    public void setDept(String dept) {
        Dept = dept;
    }


    /**
     * The no-argument constructor leaves every field at its Java default of null, 0 or false, so
     * such an instance is filled only through setters.
     */
    public HouseListModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so its name and modifiers cannot change.
     */
    public static final Creator<HouseListModel> CREATOR = new Creator<HouseListModel>() {
        @Override
        public HouseListModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume exactly what writeToParcel
            // produced.
            return new HouseListModel(in);
        }

        @Override
        public HouseListModel[] newArray(int size) {
            // Allocates an array of the requested size with every slot null.
            return new HouseListModel[size];
        }
    };

    /**
     * Sets the value that is written last to the Parcel and read back last by the Parcel
     * constructor.
     */
    public void setBindnum(String bindnum) {
        this.bindnum = bindnum;
    }

    /**
     * Writes 62 values in one fixed order and ignores flags. The Parcel holds no field names, so
     * the constructor below must read the same 62 values in the same order with the same types.
     * Adding a field means adding a write and a read at the same position in both; a missing or
     * swapped entry shifts every later value, so reading Floor before Toilet_num, for example,
     * would read a String slot as an int. It writes only fields of this class and calls no
     * superclass writer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.Owner_user);
        dest.writeString(this.House_dic);
        dest.writeString(this.AvgPrice);
        dest.writeString(this.TopImg);
        dest.writeString(this.villagename);
        dest.writeString(this.VRurl);
        dest.writeString(this.Video);
        dest.writeString(this.Total_price);
        dest.writeString(this.Title);
        dest.writeString(this.Area);
        dest.writeString(this.Room_num);
        dest.writeString(this.living_room_num);
        dest.writeString(this.Toilet_num);
        // Floor and Total_floor go in as ints between the Toilet_num and Metro strings, and must
        // be read with readInt at the same point.
        dest.writeInt(this.Floor);
        dest.writeInt(this.Total_floor);
        dest.writeString(this.Metro);
        dest.writeString(this.RenovationName);
        dest.writeString(this.Renovation_id);
        dest.writeString(this.OrientationName);
        dest.writeString(this.Orientation_id);
        dest.writeString(this.shangquanname);
        dest.writeString(this.Shangquan);
        dest.writeString(this.Mianji);
        // The raw field is written, not getYears_id(), so "0" stays "0" in the Parcel.
        dest.writeString(this.Years_id);
        dest.writeString(this.House_remarks);
        dest.writeString(this.School);
        dest.writeString(this.House_parts);
        dest.writeString(this.House_tags);
        dest.writeString(this.Addtime);
        dest.writeString(this.Updatetime);
        dest.writeString(this.villageid);
        dest.writeString(this.Over_years);
        dest.writeInt(this.Source);
        dest.writeInt(this.Property_type);
        // Each boolean becomes one byte, 1 for true and 0 for false; the constructor turns it back
        // with != 0, so IsElevator true writes 1 and reads back true.
        dest.writeByte(this.IsElevator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Istop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.Isreal ? (byte) 1 : (byte) 0);
        dest.writeString(this.Wherefrom);
        dest.writeInt(this.imgcount);
        dest.writeString(this.Usercompany);
        dest.writeString(this.UserDept);
        dest.writeString(this.Pay_type);
        dest.writeInt(this.rent_type);
        dest.writeInt(this.rows);
        dest.writeByte(this.isSale ? (byte) 1 : (byte) 0);
        dest.writeString(this.louceng);
        dest.writeString(this.tags);
        dest.writeString(this.ERPID);
        dest.writeString(this.url);
        dest.writeString(this.dy_img);
        dest.writeString(this.dy_video);
        dest.writeString(this.viewnum);
        // The contact and offer values follow the listing values, with bindnum last, even though
        // bindnum is declared before them.
        dest.writeString(this.Mobile);
        dest.writeString(this.Realname);
        dest.writeString(this.Touxiang);
        dest.writeString(this.Company);
        dest.writeString(this.Dept);
        dest.writeString(this.offerPrice);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeString(this.bindnum);

    }

    /**
     * Rebuilds an instance by reading the 62 values in the order writeToParcel wrote them.
     * readString returns null wherever null was written, so Strings that were unset stay null
     * after the round trip.
     */
    public HouseListModel(Parcel in) {
        this.ID = in.readString();
        this.Owner_user = in.readString();
        this.House_dic = in.readString();
        this.AvgPrice = in.readString();
        this.TopImg = in.readString();
        this.villagename = in.readString();
        this.VRurl = in.readString();
        this.Video = in.readString();
        this.Total_price = in.readString();
        this.Title = in.readString();
        this.Area = in.readString();
        this.Room_num = in.readString();
        this.living_room_num = in.readString();
        this.Toilet_num = in.readString();
        // These two readInt calls match the two writeInt calls for Floor and Total_floor;
        // reordering either side would swap the values.
        this.Floor = in.readInt();
        this.Total_floor = in.readInt();
        this.Metro = in.readString();
        this.RenovationName = in.readString();
        this.Renovation_id = in.readString();
        this.OrientationName = in.readString();
        this.Orientation_id = in.readString();
        this.shangquanname = in.readString();
        this.Shangquan = in.readString();
        this.Mianji = in.readString();
        this.Years_id = in.readString();
        this.House_remarks = in.readString();
        this.School = in.readString();
        this.House_parts = in.readString();
        this.House_tags = in.readString();
        this.Addtime = in.readString();
        this.Updatetime = in.readString();
        this.villageid = in.readString();
        this.Over_years = in.readString();
        this.Source = in.readInt();
        this.Property_type = in.readInt();
        // Any nonzero byte reads as true, so the 1 and 0 written above come back as true and
        // false.
        this.IsElevator = in.readByte() != 0;
        this.Istop = in.readByte() != 0;
        this.Isreal = in.readByte() != 0;
        this.Wherefrom = in.readString();
        this.imgcount = in.readInt();
        this.Usercompany = in.readString();
        this.UserDept = in.readString();
        this.Pay_type = in.readString();
        this.rent_type = in.readInt();
        this.rows = in.readInt();
        this.isSale = in.readByte() != 0;
        this.louceng = in.readString();
        this.tags = in.readString();
        this.ERPID = in.readString();
        this.url = in.readString();
        this.dy_img = in.readString();
        this.dy_video = in.readString();
        this.viewnum = in.readString();
        // Contact and offer fields are read in the order they were written, Mobile through time,
        // with bindnum last.
        this.Mobile = in.readString();
        this.Realname = in.readString();
        this.Touxiang = in.readString();
        this.Company = in.readString();
        this.Dept = in.readString();
        this.offerPrice = in.readString();
        this.date = in.readString();
        this.time = in.readString();
        this.bindnum = in.readString();

    }
}
