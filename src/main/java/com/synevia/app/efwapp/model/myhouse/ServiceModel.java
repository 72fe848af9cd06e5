/*
 * Mutable bean of four fields, flow_name, is_over, over_date and sort_index, with plain accessors
 * and no other logic.
 */
package com.synevia.app.efwapp.model.myhouse;

public class ServiceModel {

    private String flow_name;
    /**
     * An unset is_over reads false, and an unset sort_index reads 0.
     */
    private boolean is_over;
    private String over_date;
    private int sort_index;

    public String getFlow_name() {
        return flow_name;
    }

    public String getOver_date() {
        return over_date;
    }

    public int getSort_index() {
        return sort_index;
    }

    /**
     * The getter is named isIs_over because the field is is_over, so bean-style introspection
     * reports the property as is_over.
     */
    public boolean isIs_over() {
        return is_over;
    }

    public void setFlow_name(String flow_name) {
        this.flow_name = flow_name;
    }

    public void setIs_over(boolean is_over) {
        this.is_over = is_over;
    }

    public void setOver_date(String over_date) {
        this.over_date = over_date;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }
}
