/*
 * Pairs an int count with a single FindHouseModel. The field named list holds one object, not a
 * collection, and count is stored independently of it.
 */
package com.synevia.app.efwapp.model;

public class LatestFindHouseModel {

    private int count;
    private FindHouseModel list;

    public int getCount() {
        return count;
    }

    public FindHouseModel getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(FindHouseModel list) {
        this.list = list;
    }

}
