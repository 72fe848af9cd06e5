/*
 * Holds one averagePrice as a float, defaulting to 0.0, paired with a yearMonth text value.
 */
package com.synevia.app.efwapp.model.myhouse;

/**
 * @description: 小区均价
 */

public class HouseDicPriceModel {

    /**
     * Unlike HouseDicModel, the price here is already numeric and is returned without rounding.
     */
    private float averagePrice;
    private String yearMonth;//月份

    public float getAveragePrice() {
        return averagePrice;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setAveragePrice(float averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
