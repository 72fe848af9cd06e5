/*
 * Groups a user's rent listings with three int counters that default to 0. The fields are
 * package-private, so code in the same package can change them without going through the setters.
 */
package com.synevia.app.efwapp.model.me;

import java.io.Serializable;
import java.util.List;

public class MyRentModel implements Serializable {
    int count;
    int count_fb;
    int count_xj;
    List<HouseListModel> rents;

    public int getCount() {
        return count;
    }

    public int getCount_fb() {
        return count_fb;
    }

    public int getCount_xj() {
        return count_xj;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * model. It is null until setRents is called.
     */
    public List<HouseListModel> getRents() {
        return rents;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCount_fb(int count_fb) {
        this.count_fb = count_fb;
    }

    public void setCount_xj(int count_xj) {
        this.count_xj = count_xj;
    }

    public void setRents(List<HouseListModel> rents) {
        this.rents = rents;
    }
}
