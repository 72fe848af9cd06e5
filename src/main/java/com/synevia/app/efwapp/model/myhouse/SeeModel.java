/*
 * Holds three string fields, ce_name, ceo_name and see_date, each with a plain getter and setter,
 * and extends BaseListPageModel with itself as the type argument.
 */
package com.synevia.app.efwapp.model.myhouse;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class SeeModel extends BaseListPageModel<SeeModel> {

    private String ce_name;
    private String ceo_name;
    private String see_date;

    public String getCe_name() {
        return ce_name;
    }

    public String getCeo_name() {
        return ceo_name;
    }

    public String getSee_date() {
        return see_date;
    }

    public void setCe_name(String ce_name) {
        this.ce_name = ce_name;
    }

    public void setCeo_name(String ceo_name) {
        this.ceo_name = ceo_name;
    }

    public void setSee_date(String see_date) {
        this.see_date = see_date;
    }
}
