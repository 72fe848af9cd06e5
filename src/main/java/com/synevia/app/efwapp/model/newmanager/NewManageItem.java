/*
 * Holds one newmanager list record as sixteen plain fields, with getters, setters, a toString dump
 * and Parcelable support so an instance can travel through an Android Parcel. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. compareTo ranks records by bbsj, so sorting a list puts the
 * largest bbsj first. NewManageListModel carries lists of these records.
 */
package com.synevia.app.efwapp.model.newmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class NewManageItem implements Parcelable, Comparable<NewManageItem> {

    private String id;
    private String name;
    /**
     * Both prices are stored as strings, so any arithmetic on them needs parsing by the caller.
     */
    private String unit_price;
    private String total_price;
    private String quyu;
    private String shangquan;
    private String file_path;
    private String statusname;
    private int bbsj;
    private String bbdhgz;
    private boolean isbbsfz;
    private String khbhq;
    private String pricecontents;
    private String bbgz;
    private int starclass;
    private int rows;

    /**
     * The no-argument constructor leaves every String field null, the ints at 0 and isbbsfz false
     * until setters fill them.
     */
    public NewManageItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so moving, adding or removing a read without the matching write shifts every later
     * value into the wrong field.
     */
    protected NewManageItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        unit_price = in.readString();
        total_price = in.readString();
        quyu = in.readString();
        shangquan = in.readString();
        file_path = in.readString();
        statusname = in.readString();
        bbsj = in.readInt();
        bbdhgz = in.readString();
        // The boolean travels as one byte, and any non-zero value reads back as true, which
        // matches the 1 or 0 that writeToParcel writes.
        isbbsfz = in.readByte() != 0;
        khbhq = in.readString();
        pricecontents = in.readString();
        bbgz = in.readString();
        starclass = in.readInt();
        rows = in.readInt();
    }

    public String getBbdhgz() {
        return bbdhgz;
    }

    public String getBbgz() {
        return bbgz;
    }

    public int getBbsj() {
        return bbsj;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getId() {
        return id;
    }

    public String getKhbhq() {
        return khbhq;
    }

    public String getName() {
        return name;
    }

    public String getPricecontents() {
        return pricecontents;
    }

    public String getQuyu() {
        return quyu;
    }

    public int getRows() {
        return rows;
    }

    public String getShangquan() {
        return shangquan;
    }

    public int getStarclass() {
        return starclass;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public boolean isIsbbsfz() {
        return isbbsfz;
    }

    public void setBbdhgz(String bbdhgz) {
        this.bbdhgz = bbdhgz;
    }

    public void setBbgz(String bbgz) {
        this.bbgz = bbgz;
    }

    public void setBbsj(int bbsj) {
        this.bbsj = bbsj;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsbbsfz(boolean isbbsfz) {
        this.isbbsfz = isbbsfz;
    }

    public void setKhbhq(String khbhq) {
        this.khbhq = khbhq;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPricecontents(String pricecontents) {
        this.pricecontents = pricecontents;
    }

    public void setQuyu(String quyu) {
        this.quyu = quyu;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setShangquan(String shangquan) {
        this.shangquan = shangquan;
    }

    public void setStarclass(int starclass) {
        this.starclass = starclass;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    @Override
    public String toString() {
        return "NewManageItem{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", total_price='" + total_price + '\'' +
                ", quyu='" + quyu + '\'' +
                ", shangquan='" + shangquan + '\'' +
                ", file_path='" + file_path + '\'' +
                ", statusname='" + statusname + '\'' +
                ", bbsj=" + bbsj +
                ", bbdhgz='" + bbdhgz + '\'' +
                ", isbbsfz=" + isbbsfz +
                ", khbhq='" + khbhq + '\'' +
                ", pricecontents='" + pricecontents + '\'' +
                ", bbgz='" + bbgz + '\'' +
                ", starclass=" + starclass +
                ", rows=" + rows +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors, which fits because only
        // strings, ints and one byte are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor field for field, including where the
        // ints and the byte sit between the strings.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(unit_price);
        dest.writeString(total_price);
        dest.writeString(quyu);
        dest.writeString(shangquan);
        dest.writeString(file_path);
        dest.writeString(statusname);
        dest.writeInt(bbsj);
        dest.writeString(bbdhgz);
        dest.writeByte((byte) (isbbsfz ? 1 : 0));
        dest.writeString(khbhq);
        dest.writeString(pricecontents);
        dest.writeString(bbgz);
        dest.writeInt(starclass);
        dest.writeInt(rows);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the requested size filled with nulls.
     */
    public static final Creator<NewManageItem> CREATOR = new Creator<NewManageItem>() {
        @Override
        public NewManageItem createFromParcel(Parcel in) {
            return new NewManageItem(in);
        }

        @Override
        public NewManageItem[] newArray(int size) {
            return new NewManageItem[size];
        }
    };

    // Orders by bbsj, largest first
    @Override
    public int compareTo(NewManageItem o) {
        // Subtracts this item's bbsj from the other item's. With this.bbsj = 3 and o.bbsj = 5 the
        // result is 2, which is positive, so this item sorts after o. Equal bbsj values give 0.
        return o.getBbsj() - this.getBbsj();
    }
}
