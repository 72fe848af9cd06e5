/*
 * Plain bean for one building, extending BaseListPageModel with its own type as the type argument;
 * each getter and setter only reads or stores one string field, with no checks.
 */
package com.synevia.app.efwapp.model.fd;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class BuildModel extends BaseListPageModel<BuildModel> {
    private String name;
    /**
     * sort_index and total_floor are strings, so callers must parse them before sorting or
     * counting; in lexical order "10" comes before "9".
     */
    private String sort_index;
    private String total_floor;
    private String hosuedic_id;
    private String street_id;
    private String id;

    public String getHosuedic_id() {
        return hosuedic_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSort_index() {
        return sort_index;
    }

    public String getStreet_id() {
        return street_id;
    }

    public String getTotal_floor() {
        return total_floor;
    }

    public void setHosuedic_id(String hosuedic_id) {
        this.hosuedic_id = hosuedic_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort_index(String sort_index) {
        this.sort_index = sort_index;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public void setTotal_floor(String total_floor) {
        this.total_floor = total_floor;
    }
}
