/*
 * Carries one department record as flat fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the eleven data fields and then the selection flag in a fixed
 * order. The protected constructor, reached through CREATOR, reads them back in that same order,
 * so the two lists must always change together.
 */
package com.synevia.app.efwapp.model.newmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class DeptItem implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel reads are positional, so
     * adding, removing or reordering a field on only one side shifts every later value into the
     * wrong field.
     */
    protected DeptItem(Parcel in) {
        ID = in.readInt();
        Title = in.readString();
        ParentID = in.readInt();
        Code = in.readString();
        Tel = in.readString();
        Address = in.readString();
        Addtime = in.readString();
        X = in.readString();
        Y = in.readString();
        State = in.readInt();
        Remark = in.readString();
        // The flag travels as one byte: true is written as 1 and false as 0. On reading, any
        // non-zero byte becomes true.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild DeptItem objects from a parcel.
     * newArray only allocates the array, so every slot starts as null.
     */
    public static final Creator<DeptItem> CREATOR = new Creator<DeptItem>() {
        @Override
        public DeptItem createFromParcel(Parcel in) {
            return new DeptItem(in);
        }

        @Override
        public DeptItem[] newArray(int size) {
            return new DeptItem[size];
        }
    };

    private int ID;
    private String Title;
    private int ParentID;
    private String Code;
    private String Tel;
    private String Address;
    private String Addtime;
    private String X;
    private String Y;
    private int State;
    private String Remark;
    /**
     * isSelected is parcelled along with the data fields, so a selection made before the item is
     * passed on is still there after the trip.
     */
    private boolean isSelected;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public String getX() {
        return X;
    }

    public void setX(String x) {
        X = x;
    }

    public String getY() {
        return Y;
    }

    public void setY(String y) {
        Y = y;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    /**
     * Builds an item to be filled through the setters. ID, ParentID and State start at 0, every
     * String at null and isSelected at false.
     */
    public DeptItem() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeString(Title);
        dest.writeInt(ParentID);
        dest.writeString(Code);
        dest.writeString(Tel);
        dest.writeString(Address);
        dest.writeString(Addtime);
        dest.writeString(X);
        dest.writeString(Y);
        dest.writeInt(State);
        dest.writeString(Remark);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
