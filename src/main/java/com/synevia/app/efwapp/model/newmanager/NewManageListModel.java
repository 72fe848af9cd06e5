/*
 * Wraps a list of NewManageItem records together with a count. The two are set independently, so
 * count is not derived from the list size and may differ from it.
 */
package com.synevia.app.efwapp.model.newmanager;

import java.io.Serializable;
import java.util.List;

public class NewManageListModel implements Serializable {
    List<NewManageItem> newhouse;
    int count;

    public int getCount() {
        return count;
    }

    public List<NewManageItem> getNewhouse() {
        return newhouse;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNewhouse(List<NewManageItem> newhouse) {
        this.newhouse = newhouse;
    }

    @Override
    public String toString() {
        return "NewManageListModel{" +
                "newhouse=" + newhouse +
                ", count=" + count +
                '}';
    }
}
