/*
 * A generic pair of one payload of type T and a total count. The two-argument constructor fills
 * both; the empty one leaves para null and totalCount zero until the setters run.
 */
package com.synevia.app.efwapp.model.base;

public class BaseMListModel<T> {
    private T para;
    private int totalCount;

    public T getPara() {
        return para;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPara(T para) {
        this.para = para;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public BaseMListModel(T para, int totalCount) {
        this.totalCount = totalCount;
        this.para = para;
    }

    public BaseMListModel() {
    }
}
