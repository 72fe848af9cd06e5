/*
 * A row of price figures keyed by an int ID and a City string, with new and sh average prices,
 * their compare values and an AddDate. All fields except ID are strings, so callers must parse the
 * prices before any arithmetic.
 */
package com.synevia.app.efwapp.model.basedata;

public class WuxiPriceModel {
    /**
     * ID, City and AddDate start with a capital letter, while their accessors use the usual getID,
     * getCity and getAddDate names.
     */
    private int ID;
    private String City;
    private String newAvgPrice;
    private String newCompareMom;
    private String shAvgPrice;
    private String shCompareMom;
    private String AddDate;

    public String getAddDate() {
        return AddDate;
    }

    public String getCity() {
        return City;
    }

    public int getID() {
        return ID;
    }

    public String getNewAvgPrice() {
        return newAvgPrice;
    }

    public String getNewCompareMom() {
        return newCompareMom;
    }

    public String getShAvgPrice() {
        return shAvgPrice;
    }

    public String getShCompareMom() {
        return shCompareMom;
    }

    public void setAddDate(String addDate) {
        // No this. is needed because the parameter addDate differs in case from the field AddDate.
        AddDate = addDate;
    }

    public void setCity(String city) {
        // Same case difference as setAddDate: the parameter city is lower case and the field City
        // is capitalised.
        City = city;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setNewAvgPrice(String newAvgPrice) {
        this.newAvgPrice = newAvgPrice;
    }

    public void setNewCompareMom(String newCompareMom) {
        this.newCompareMom = newCompareMom;
    }

    public void setShAvgPrice(String shAvgPrice) {
        this.shAvgPrice = shAvgPrice;
    }

    public void setShCompareMom(String shCompareMom) {
        this.shCompareMom = shCompareMom;
    }
}
