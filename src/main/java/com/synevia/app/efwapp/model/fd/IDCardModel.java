/*
 * Holds the fields read from one identity card, nested inside a single outer object. The outer
 * object wraps one Info, which carries the card's text fields plus derived values such as age,
 * zodiac and lunar birth date. Location and Point are a second pair of nested types: Location maps
 * nine of the same field names to Point boxes, and each box is given by its left, top, width and
 * height. All four types are plain holders with no checks and no logic linking them, so keeping
 * them consistent is up to callers.
 */
package com.synevia.app.efwapp.model.fd;

import java.io.Serializable;

/**
 * Java serialization is declared here and on every nested type, with no explicit serialVersionUID.
 * The stream version is therefore computed from the class shape, and adding, removing or renaming
 * any field breaks reading of instances that were serialized before the change.
 */
public class IDCardModel implements Serializable {
    /**
     * Stays null until setInfo is called; toString then prints "info=null" rather than throwing,
     * because string concatenation turns null into the text "null".
     */
    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Delegates to Info.toString for the nested content, so the output nests one brace level
        // deep, for example IDCardModel{info=Info{organizaion='...', ...}}.
        return "IDCardModel{" +
                "info=" + info +
                '}';
    }

    /**
     * A non-static inner class, so every Info holds a hidden reference to an enclosing
     * IDCardModel. It can only be created through an outer instance, as in outer.new Info(), and
     * serializing an Info also writes that enclosing IDCardModel.
     */
    public class Info implements Serializable {
        /**
         * The misspelled name is used as written by the getter, the setter and toString, and it is
         * part of the serialized form, so renaming it changes all three.
         */
        private String organizaion;         // 签发机关
        private String time_zone;           // 有效时间
        private String time_issue;          // 开始有效日
        private String name;                // 姓名
        private String nation;              // 民族
        private String birth;               // 出生日期
        private String sex;                 // 性别
        private String idcard;              // 身份证号
        private String prov;                // 省份
        private String address;             // 详细住址
        private String city;                // 城市
        private String area;                // 区
        /**
         * An int, so an unset age reads as 0, the same as a real age of zero; nothing here
         * computes it from birth or idcard.
         */
        private int age;                    // 年龄
        private String zodiac;              // 属相
        private String gz_year;             // 干支年
        private String gz_month;            // 干支月
        private String gz_day;              // 干支日
        /**
         * The three lunar date parts default to 0 when never set, and 0 cannot be a real month or
         * day value, so 0 serves as the only sign that they are missing.
         */
        private int nl_year;                // 农历年
        private int nl_month;               // 农历月
        private int nl_day;                 // 农历日
        private String nl_month_name;       // 农历月名字
        private String nl_day_name;         // 农历日名字
        private String birth_prov;          // 出生省
        private String birth_city;          // 出生市
        private String birth_region;        // 出生地区

        /**
         * Every getter returns the stored value as it is, which is null for an unset String or 0
         * for an unset int.
         */
        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public String getBirth() {
            return birth;
        }

        public String getBirth_city() {
            return birth_city;
        }

        public String getBirth_prov() {
            return birth_prov;
        }

        public String getBirth_region() {
            return birth_region;
        }

        public String getCity() {
            return city;
        }

        public String getGz_day() {
            return gz_day;
        }

        public String getGz_month() {
            return gz_month;
        }

        public String getGz_year() {
            return gz_year;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public int getNl_day() {
            return nl_day;
        }

        public String getNl_day_name() {
            return nl_day_name;
        }

        public int getNl_month() {
            return nl_month;
        }

        public String getNl_month_name() {
            return nl_month_name;
        }

        public int getNl_year() {
            return nl_year;
        }

        public String getOrganizaion() {
            return organizaion;
        }

        public String getProv() {
            return prov;
        }

        public String getSex() {
            return sex;
        }

        public String getTime_issue() {
            return time_issue;
        }

        public String getTime_zone() {
            return time_zone;
        }

        public String getZodiac() {
            return zodiac;
        }

        /**
         * Setters store the value with no validation or trimming, and they never cross-check
         * fields; for example, idcard, birth, sex and age can disagree.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setBirth_city(String birth_city) {
            this.birth_city = birth_city;
        }

        public void setBirth_prov(String birth_prov) {
            this.birth_prov = birth_prov;
        }

        public void setBirth_region(String birth_region) {
            this.birth_region = birth_region;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setGz_day(String gz_day) {
            this.gz_day = gz_day;
        }

        public void setGz_month(String gz_month) {
            this.gz_month = gz_month;
        }

        public void setGz_year(String gz_year) {
            this.gz_year = gz_year;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNl_day(int nl_day) {
            this.nl_day = nl_day;
        }

        public void setNl_day_name(String nl_day_name) {
            this.nl_day_name = nl_day_name;
        }

        public void setNl_month(int nl_month) {
            this.nl_month = nl_month;
        }

        public void setNl_month_name(String nl_month_name) {
            this.nl_month_name = nl_month_name;
        }

        public void setNl_year(int nl_year) {
            this.nl_year = nl_year;
        }

        public void setOrganizaion(String organizaion) {
            this.organizaion = organizaion;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTime_issue(String time_issue) {
            this.time_issue = time_issue;
        }

        public void setTime_zone(String time_zone) {
            this.time_zone = time_zone;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        @Override
        public String toString() {
            // Prints all 25 fields in declaration order, with String values in single quotes and
            // int values bare, so name, idcard and address appear in full wherever this text is
            // logged.
            return "Info{" +
                    "organizaion='" + organizaion + '\'' +
                    ", time_zone='" + time_zone + '\'' +
                    ", time_issue='" + time_issue + '\'' +
                    ", name='" + name + '\'' +
                    ", nation='" + nation + '\'' +
                    ", birth='" + birth + '\'' +
                    ", sex='" + sex + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", prov='" + prov + '\'' +
                    ", address='" + address + '\'' +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", age=" + age +
                    ", zodiac='" + zodiac + '\'' +
                    ", gz_year='" + gz_year + '\'' +
                    ", gz_month='" + gz_month + '\'' +
                    ", gz_day='" + gz_day + '\'' +
                    ", nl_year=" + nl_year +
                    ", nl_month=" + nl_month +
                    ", nl_day=" + nl_day +
                    ", nl_month_name='" + nl_month_name + '\'' +
                    ", nl_day_name='" + nl_day_name + '\'' +
                    ", birth_prov='" + birth_prov + '\'' +
                    ", birth_city='" + birth_city + '\'' +
                    ", birth_region='" + birth_region + '\'' +
                    '}';
        }
    }

    /**
     * Also a non-static inner class that needs an enclosing IDCardModel. Its nine Point fields
     * share names with nine of Info's fields, but IDCardModel has no field of this type, so a
     * Location has to be created and held separately.
     */
    public class Location implements Serializable {
        /**
         * Each Point field is null until its setter is called; the getters hand back the same
         * Point object, so changing it also changes what this Location reports.
         */
        private Point address;
        private Point birth;
        private Point idcard;
        private Point name;
        private Point nation;
        private Point organizaion;
        private Point sex;
        private Point time_issue;
        private Point time_zone;

        public Point getAddress() {
            return address;
        }

        public Point getBirth() {
            return birth;
        }

        public Point getIdcard() {
            return idcard;
        }

        public Point getName() {
            return name;
        }

        public Point getNation() {
            return nation;
        }

        public Point getOrganizaion() {
            return organizaion;
        }

        public Point getSex() {
            return sex;
        }

        public Point getTime_issue() {
            return time_issue;
        }

        public Point getTime_zone() {
            return time_zone;
        }

        public void setAddress(Point address) {
            this.address = address;
        }

        public void setBirth(Point birth) {
            this.birth = birth;
        }

        public void setIdcard(Point idcard) {
            this.idcard = idcard;
        }

        public void setName(Point name) {
            this.name = name;
        }

        public void setNation(Point nation) {
            this.nation = nation;
        }

        public void setOrganizaion(Point organizaion) {
            this.organizaion = organizaion;
        }

        public void setSex(Point sex) {
            this.sex = sex;
        }

        public void setTime_issue(Point time_issue) {
            this.time_issue = time_issue;
        }

        public void setTime_zone(Point time_zone) {
            this.time_zone = time_zone;
        }
    }

    /**
     * An axis-aligned box given by its left and top edge plus its width and height. The right edge
     * is left + width and the bottom edge is top + height; for example, left 10 and width 40 put
     * the right edge at 50.
     */
    public class Point implements Serializable {
        /**
         * All four ints default to 0, so an unset Point is a zero-size box at 0,0 and looks the
         * same as a real empty box at the origin.
         */
        private int height;
        private int left;
        private int top;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
