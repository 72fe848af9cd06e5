/*
 * Holds one mall list entry as plain mutable fields with getters and setters that pass values
 * through unchanged. It extends BaseListPageModel typed with itself and implements Serializable,
 * so each field added here must also be serializable for instances to be written.
 */
package com.synevia.app.efwapp.model.me;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

import java.io.Serializable;

public class MallListModel extends BaseListPageModel<MallListModel> implements Serializable {
    /**
     * The int fields read 0 when a source never sets them, so an unset value looks the same as a
     * stored 0.
     */
    private int exchanges;
    private String img;
    private int ishot;
    private int nump;
    /**
     * points is a String while the other counts are int, so callers must parse it before any
     * arithmetic. It is null until set, and parsing null or non-numeric text throws.
     */
    private String points;
    private String productid;
    private int rowid;
    private int stock;
    private String title;

    public int getExchanges() {
        return exchanges;
    }

    public String getImg() {
        return img;
    }

    public int getIshot() {
        return ishot;
    }

    public int getNump() {
        return nump;
    }

    public String getPoints() {
        return points;
    }

    public String getProductid() {
        return productid;
    }

    public int getRowid() {
        return rowid;
    }

    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public void setExchanges(int exchanges) {
        this.exchanges = exchanges;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIshot(int ishot) {
        this.ishot = ishot;
    }

    public void setNump(int nump) {
        this.nump = nump;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setRowid(int rowid) {
        this.rowid = rowid;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
