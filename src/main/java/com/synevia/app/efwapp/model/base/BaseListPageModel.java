/*
 * A generic paging holder with a list of T and two separate integer counts. Nothing here ties
 * count or count7 to the list's size, so callers must set both.
 */
package com.synevia.app.efwapp.model.base;

import java.util.List;

public class BaseListPageModel<T> {
    private int count;
    private int count7;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public int getCount7() {
        return count7;
    }

    public List<T> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCount7(int count7) {
        this.count7 = count7;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
