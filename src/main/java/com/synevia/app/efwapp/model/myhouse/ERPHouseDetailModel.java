/*
 * Groups one DetailModel named House with two separate lists of PicModel, HPicList and PicList,
 * and is Serializable.
 */
package com.synevia.app.efwapp.model.myhouse;

import java.io.Serializable;
import java.util.List;

public class ERPHouseDetailModel implements Serializable {

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them without the accessors.
     */
    DetailModel House;
    List<PicModel> HPicList;
    List<PicModel> PicList;

    public List<PicModel> getHPicList() {
        return HPicList;
    }

    public DetailModel getHouse() {
        return House;
    }

    public List<PicModel> getPicList() {
        return PicList;
    }

    public void setHPicList(List<PicModel> HPicList) {
        this.HPicList = HPicList;
    }

    public void setHouse(DetailModel House) {
        this.House = House;
    }

    public void setPicList(List<PicModel> PicList) {
        this.PicList = PicList;
    }



}
