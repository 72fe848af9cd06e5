/*
 * A housing record whose fields are all strings: an address, area and street ids with matching
 * names, a type, an id and a name. It extends the paging holder typed on itself, so one instance
 * can carry its own fields and also a list of further ERPHouseDic records with the two inherited
 * counts.
 */
package com.synevia.app.efwapp.model.base;

public class ERPHouseDic extends BaseListPageModel<ERPHouseDic> {
    private String addr;
    /**
     * Area and street each appear twice, as an id here and street_id, and as a name in
     * hdic_areaname and hdic_streetname; the setters do not keep each pair consistent.
     */
    private String area_id;
    private String hdic_areaname;
    private String hdic_streetname;
    private String housedic_type;
    private String id;
    private String name;
    private String street_id;

    public String getAddr() {
        return addr;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getHdic_areaname() {
        return hdic_areaname;
    }

    public String getHdic_streetname() {
        return hdic_streetname;
    }

    public String getHousedic_type() {
        return housedic_type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setHdic_areaname(String hdic_areaname) {
        this.hdic_areaname = hdic_areaname;
    }

    public void setHdic_streetname(String hdic_streetname) {
        this.hdic_streetname = hdic_streetname;
    }

    public void setHousedic_type(String housedic_type) {
        this.housedic_type = housedic_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }
}
