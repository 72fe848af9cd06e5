/*
 * Holds one valuation result as Serializable data: string-valued figures for a village, a list of
 * PriceLine points and a list of AssessAgents entries. Each field is reached through getter/setter
 * pairs that store and return values unchanged. The two nested types are inner (non-static)
 * classes, so every instance is tied to an enclosing AssessModel. Nothing validates or converts
 * values: prices, sizes and room counts stay as the strings they were set to, and reading them as
 * numbers is left to the caller.
 */
package com.synevia.app.efwapp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Each inner AssessAgents or PriceLine carries a hidden reference to its enclosing AssessModel,
 * and that reference is serialized with it, so this class must stay Serializable or serializing
 * either inner type throws NotSerializableException. No serialVersionUID is declared, so the JVM
 * derives one from the class layout. Adding, removing or retyping a field therefore makes
 * previously serialized instances fail to load.
 */
public class AssessModel implements Serializable
{
    /**
     * Every scalar figure here, price included, is kept as a String. Empty, null and non-numeric
     * values are all possible, and none is rejected.
     */
    private String price;
    private String villagename;
    private String mianji;
    private String room;
    private String aveprice;
    private String villageid;
    private String havgprice;
    private String id;
    /**
     * Both lists stay null until a setter or another writer fills them, so callers iterating them
     * must handle null as well as an empty list.
     */
    private List<PriceLine> priceline;
    private List<AssessAgents> xiaoquhouse;

    public String getAveprice() {
        return aveprice;
    }

    public String getHavgprice() {
        return havgprice;
    }

    public String getId() {
        return id;
    }

    public String getMianji() {
        return mianji;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * model; getXiaoquhouse behaves the same way.
     */
    public List<PriceLine> getPriceline() {
        return priceline;
    }

    public String getRoom() {
        return room;
    }

    public String getVillageid() {
        return villageid;
    }

    public String getVillagename() {
        return villagename;
    }

    public List<AssessAgents> getXiaoquhouse() {
        return xiaoquhouse;
    }

    public void setAveprice(String aveprice) {
        this.aveprice = aveprice;
    }

    public void setHavgprice(String havgprice) {
        this.havgprice = havgprice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up through getPriceline.
     */
    public void setPriceline(List<PriceLine> priceline) {
        this.priceline = priceline;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public void setVillagename(String villagename) {
        this.villagename = villagename;
    }

    public void setXiaoquhouse(List<AssessAgents> xiaoquhouse) {
        this.xiaoquhouse = xiaoquhouse;
    }

    /**
     * As an inner class, an AssessAgents can only be created through an AssessModel instance, as
     * in model.new AssessAgents(). Serializing it also serializes that enclosing model together
     * with both of its lists.
     */
    public class AssessAgents implements Serializable
    {
        private String VRurl;
        private String Total_price;
        private String TopImg;
        /**
         * ID, Userid and Grade are ints, so an unset value reads as 0 and cannot be told apart
         * from a real 0. Every other field in this class is a String that starts as null.
         */
        private int ID;
        private int Userid;
        private String RenovationName;
        private String Mobile;
        private String Company;
        private String Dept;
        private String bindnum;
        private String shangquanname;
        private String Mianji;
        private String Title;
        private String Area;
        private String Realname;
        private String OrientationName;
        private String villagename;
        private String Video;
        private String Touxiang;
        private String Room_num;
        private int Grade;
        private String AvgPrice;
        private String living_room_num;
        private String Metro;

        public String getArea() {
            return Area;
        }

        public String getAvgPrice() {
            return AvgPrice;
        }

        public String getBindnum() {
            return bindnum;
        }

        public String getCompany() {
            return Company;
        }

        public String getDept() {
            return Dept;
        }

        public int getGrade() {
            return Grade;
        }

        public int getID() {
            return ID;
        }

        public String getLiving_room_num() {
            return living_room_num;
        }

        public String getMetro() {
            return Metro;
        }

        public String getMianji() {
            return Mianji;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getOrientationName() {
            return OrientationName;
        }

        public String getRealname() {
            return Realname;
        }

        public String getRenovationName() {
            return RenovationName;
        }

        public String getRoom_num() {
            return Room_num;
        }

        public String getShangquanname() {
            return shangquanname;
        }

        public String getTitle() {
            return Title;
        }

        public String getTopImg() {
            return TopImg;
        }

        public String getTotal_price() {
            return Total_price;
        }

        public String getTouxiang() {
            return Touxiang;
        }

        public int getUserid() {
            return Userid;
        }

        public String getVRurl() {
            return VRurl;
        }

        public String getVideo() {
            return Video;
        }

        public String getVillagename() {
            return villagename;
        }

        public void setArea(String area) {
            Area = area;
        }

        public void setAvgPrice(String avgPrice) {
            AvgPrice = avgPrice;
        }

        public void setBindnum(String bindnum) {
            this.bindnum = bindnum;
        }

        public void setCompany(String company) {
            Company = company;
        }

        public void setDept(String dept) {
            Dept = dept;
        }

        public void setGrade(int grade) {
            Grade = grade;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setLiving_room_num(String living_room_num) {
            this.living_room_num = living_room_num;
        }

        public void setMetro(String metro) {
            Metro = metro;
        }

        public void setMianji(String mianji) {
            Mianji = mianji;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public void setOrientationName(String orientationName) {
            OrientationName = orientationName;
        }

        public void setRealname(String realname) {
            Realname = realname;
        }

        public void setRenovationName(String renovationName) {
            RenovationName = renovationName;
        }

        public void setRoom_num(String room_num) {
            Room_num = room_num;
        }

        public void setShangquanname(String shangquanname) {
            this.shangquanname = shangquanname;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setTopImg(String topImg) {
            TopImg = topImg;
        }

        public void setTotal_price(String total_price) {
            Total_price = total_price;
        }

        public void setTouxiang(String touxiang) {
            Touxiang = touxiang;
        }

        public void setUserid(int userid) {
            Userid = userid;
        }

        public void setVRurl(String VRurl) {
            this.VRurl = VRurl;
        }

        public void setVideo(String video) {
            Video = video;
        }

        public void setVillagename(String villagename) {
            this.villagename = villagename;
        }
    }

    /**
     * Follows the same inner-class rule as AssessAgents: creating one needs an enclosing
     * AssessModel, and serialization carries that model along.
     */
    public class PriceLine implements Serializable
    {
        /**
         * Both fields are free-form strings. Nothing here parses the month or the price, or keeps
         * the list holding these points in any order.
         */
        private String yearMonth;
        private String averagePrice;

        public String getAveragePrice() {
            return averagePrice;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setAveragePrice(String averagePrice) {
            this.averagePrice = averagePrice;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
