/*
 * Wraps a count and a list of Zjs entries, each a Serializable inner bean of String and int fields
 * with plain accessors. The count is set separately from the list, and nothing keeps it equal to
 * the list's size.
 */
package com.synevia.app.efwapp.model.me;

import java.io.Serializable;
import java.util.List;

public class MyZjsModel implements Serializable {

    int count;
    /**
     * efw_guest is null until set, so callers iterating it must handle null as well as an empty
     * list.
     */
    List<Zjs> efw_guest;

    public int getCount() {
        return count;
    }

    public List<Zjs> getEfw_guest() {
        return efw_guest;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEfw_guest(List<Zjs> efw_guest) {
        this.efw_guest = efw_guest;
    }

    /**
     * Zjs is a non-static inner class, so each instance holds a reference to an enclosing
     * MyZjsModel. Creating one needs an outer instance (outer.new Zjs()), and serializing a Zjs
     * also writes that outer object along with its list.
     */
    public class Zjs implements Serializable {
        private String des;
        private String exedate;
        private String guestName;
        private String guestTel;
        /**
         * guesttype and state are ints that default to 0, while price is a String that must be
         * parsed before any arithmetic.
         */
        private int guesttype;
        private String id;
        private String price;
        private int state;
        private String userid;
        private String villagename;

        public String getDes() {
            return des;
        }

        public String getExedate() {
            return exedate;
        }

        public String getGuestName() {
            return guestName;
        }

        public String getGuestTel() {
            return guestTel;
        }

        public int getGuesttype() {
            return guesttype;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public int getState() {
            return state;
        }

        public String getUserid() {
            return userid;
        }

        public String getVillagename() {
            return villagename;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setExedate(String exedate) {
            this.exedate = exedate;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public void setGuestTel(String guestTel) {
            this.guestTel = guestTel;
        }

        public void setGuesttype(int guesttype) {
            this.guesttype = guesttype;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVillagename(String villagename) {
            this.villagename = villagename;
        }
    }
}
