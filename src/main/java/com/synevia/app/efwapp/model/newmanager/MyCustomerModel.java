/*
 * Holds a count and a list of Customer records, with the same layout and accessor names as
 * MyBargainModel, including the list name NewHouseBargain. Customer is a non-static Serializable
 * inner class. A serialized Customer therefore carries its enclosing MyCustomerModel with it, and
 * a Customer can only be created through an existing model instance.
 */
package com.synevia.app.efwapp.model.newmanager;

import java.io.Serializable;
import java.util.List;

public class MyCustomerModel implements Serializable {

    /**
     * count is set on its own and is never checked against the list's size.
     */
    int count;
    /**
     * Typed as List<Customer>, so it cannot hold MyBargainModel's Bargain entries even though the
     * accessors have the same names.
     */
    List<Customer> NewHouseBargain;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Customer> getNewHouseBargain() {
        return NewHouseBargain;
    }

    public void setNewHouseBargain(List<Customer> NewHouseBargain) {
        this.NewHouseBargain = NewHouseBargain;
    }

    /**
     * Relies on the enclosing MyCustomerModel being Serializable, since the hidden outer reference
     * is serialized along with each Customer.
     */
    public class Customer implements Serializable {

        private int rows;
        private String name;
        private String Company;
        private String Dept;
        private String CustomerName;
        private String AddTime;
        /**
         * VistTime and AddTime are Strings with no enforced format.
         */
        private String VistTime;
        private String sex;
        /**
         * Mobile, IDcard and the name fields are ordinary serializable fields. They are written
         * out in full whenever a Customer or its model is serialized.
         */
        private String Mobile;
        private String IDcard;
        private String realname;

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

        public String getVistTime() {
            return VistTime;
        }

        public void setVistTime(String VistTime) {
            this.VistTime = VistTime;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return Mobile;
        }

        /**
         * Assigns without this. because the parameter is the lower-case mobile and the field is
         * Mobile, so the two names do not clash.
         */
        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getIDcard() {
            return IDcard;
        }

        public void setIDcard(String IDcard) {
            this.IDcard = IDcard;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
