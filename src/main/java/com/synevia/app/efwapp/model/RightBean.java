/*
 * Holds a name, a title name, a tag, a title flag and an image source, and implements Parcelable
 * so instances can travel through Android Parcels. writeToParcel writes the five fields in a fixed
 * order, and the protected Parcel constructor reads them back in that same order. CREATOR gives
 * the platform access to that constructor.
 */
package com.synevia.app.efwapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RightBean implements Parcelable {
    private String name;
    private String titleName;
    private String tag;
    private boolean isTitle;
    private String imgsrc;

    /**
     * Sets only name; titleName, tag and imgsrc stay null and isTitle stays false until their
     * setters run.
     */
    public RightBean(String name) {
        this.name = name;

    }

    public String getImgsrc() {
        return imgsrc;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getTitleName() {
        return titleName;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    public String toString() {
        return "RightBean{" +
                "name='" + name + '\'' +
                ", titleName='" + titleName + '\'' +
                ", tag='" + tag + '\'' +
                ", isTitle=" + isTitle +
                ", imgsrc='" + imgsrc + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.titleName);
        dest.writeString(this.tag);
        // The boolean travels as a byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.imgsrc);
    }

    protected RightBean(Parcel in) {
        // Reads must match writeToParcel field for field. Swapping or adding a field on one side
        // only shifts every later value into the wrong field.
        this.name = in.readString();
        this.titleName = in.readString();
        this.tag = in.readString();
        this.isTitle = in.readByte() != 0;
        this.imgsrc = in.readString();
    }

    public static final Creator<RightBean> CREATOR = new Creator<RightBean>() {
        @Override
        public RightBean createFromParcel(Parcel source) {
            return new RightBean(source);
        }

        @Override
        public RightBean[] newArray(int size) {
            return new RightBean[size];
        }
    };
}
