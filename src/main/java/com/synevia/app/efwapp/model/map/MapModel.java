/*
 * Holds one map entry record: identifiers, a name, coordinates, pinyin forms of the name, a type
 * tag and rent and sale counts, all as Strings. It also takes the list-paging behaviour of
 * BaseListPageModel, parameterised with its own type.
 */
package com.synevia.app.efwapp.model.map;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

/**
 * Passes itself as the type argument, so the inherited paging members work with MapModel elements.
 */
public class MapModel extends BaseListPageModel<MapModel> implements Serializable {
    private String ERPID;
    private String Name;
    private String parent_id;
    private String outernet_id;
    /**
     * Latitude and Longitude are Strings, so callers must parse them before doing any numeric or
     * map use, and they must handle null or non-numeric text themselves.
     */
    private String Latitude;
    private String Longitude;
    private String full_py;
    private String simple_py;
    private String types;
    /**
     * The counts are kept as Strings too, so they need parsing before any arithmetic, and an
     * absent count is null rather than 0.
     */
    private String RentCount;
    private String SaleCount;

    public String getERPID() {
        return ERPID;
    }

    public String getFull_py() {
        return full_py;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getName() {
        return Name;
    }

    public String getOuternet_id() {
        return outernet_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getRentCount() {
        return RentCount;
    }

    public String getSaleCount() {
        return SaleCount;
    }

    public String getSimple_py() {
        return simple_py;
    }

    public String getTypes() {
        return types;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }

    public void setFull_py(String full_py) {
        this.full_py = full_py;
    }

    public void setLatitude(String latitude) {
        // Works without this. only because Java is case-sensitive: the field Latitude and the
        // parameter latitude are different names. Renaming the parameter to match the field would
        // make the line assign the parameter to itself.
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOuternet_id(String outernet_id) {
        this.outernet_id = outernet_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setRentCount(String rentCount) {
        RentCount = rentCount;
    }

    public void setSaleCount(String saleCount) {
        SaleCount = saleCount;
    }

    public void setSimple_py(String simple_py) {
        this.simple_py = simple_py;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
