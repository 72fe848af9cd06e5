/*
 * Holds a count and a list of Bargain records, each a flat record with no logic. The model and the
 * inner Bargain class both implement Serializable. Because Bargain is a non-static inner class,
 * serializing a Bargain also serializes its enclosing MyBargainModel through the hidden outer
 * reference. A Bargain can only be created from an existing model instance.
 */
package com.synevia.app.efwapp.model.newmanager;

import java.io.Serializable;
import java.util.List;

public class MyBargainModel implements Serializable {

    /**
     * count is package-private and set on its own. Nothing ties it to the list's size, so count
     * can be 50 while the list holds 10 entries.
     */
    int count;
    /**
     * Null until set. The getter returns this same list, so changes made through it are shared.
     */
    List<Bargain> NewHouseBargain;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Bargain> getNewHouseBargain() {
        return NewHouseBargain;
    }

    public void setNewHouseBargain(List<Bargain> NewHouseBargain) {
        this.NewHouseBargain = NewHouseBargain;
    }
    /**
     * Serializable only works here because the enclosing MyBargainModel is Serializable too, since
     * the hidden outer reference is written out with each Bargain.
     */
    public class Bargain implements Serializable {
        /**
         * rows and ID are primitive int, so if never set they read as 0. rows is separate from the
         * model's count.
         */
        private int rows;
        private String name;
        private String Company;
        private String Dept;
        private String CustomerName;
        private String AddTime;
        private int ID;
        private String username;
        private String Area;
        /**
         * AddTime, DealTime, Price and Area are text with no enforced format or units.
         */
        private String DealTime;
        private String Price;
        /**
         * A single String, not a list of images.
         */
        private String BargainImg;

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getDept() {
            return Dept;
        }

        public void setDept(String Dept) {
            this.Dept = Dept;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getDealTime() {
            return DealTime;
        }

        public void setDealTime(String DealTime) {
            this.DealTime = DealTime;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getBargainImg() {
            return BargainImg;
        }

        public void setBargainImg(String BargainImg) {
            this.BargainImg = BargainImg;
        }
    }
}
