/*
 * Holds three String fields (ERPID, Name and Area) that setters store and getters return
 * unchanged; all are null until set.
 */
package com.synevia.app.efwapp.model;

public class VillageBaseModel {

    private String ERPID;
    private String Name;
    private String Area;

    public String getArea() {
        return Area;
    }

    public String getERPID() {
        return ERPID;
    }

    public String getName() {
        return Name;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }

    public void setName(String name) {
        Name = name;
    }
}
