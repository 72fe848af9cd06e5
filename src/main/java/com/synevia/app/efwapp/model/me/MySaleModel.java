/*
 * Mirrors MyRentModel for sales: three int counters plus a HouseListModel list. The fields are
 * package-private and can be reached directly from the same package.
 */
package com.synevia.app.efwapp.model.me;

import java.io.Serializable;
import java.util.List;

public class MySaleModel implements Serializable {
    int count;
    int count_fb;
    int count_xj;
    List<HouseListModel> sales;

    public int getCount() {
        return count;
    }

    public int getCount_fb() {
        return count_fb;
    }

    public int getCount_xj() {
        return count_xj;
    }

    public List<HouseListModel> getSales() {
        return sales;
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

    /**
     * Stores the caller's list reference, so later edits to that list show through getSales.
     */
    public void setSales(List<HouseListModel> sales) {
        this.sales = sales;
    }

}
