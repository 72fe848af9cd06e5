/*
 * Carries one price entry for a house as string fields and passes it between Android components
 * through Parcel. The Parcel constructor and writeToParcel form a pair: writeToParcel puts the
 * eight fields into the parcel in a fixed order, and the constructor reads them back in that same
 * order. CREATOR is the entry point the platform calls to rebuild an instance.
 */
package com.synevia.app.efwapp.model.esf;

import android.os.Parcel;
import android.os.Parcelable;

import com.synevia.app.efwapp.model.base.BaseListPageModel;

public class HousePriceModel extends BaseListPageModel<HousePriceModel> implements Parcelable {
    private String AddTime;
    private String ID;
    private String HouseID;
    private String Price;
    private  String MobilePhone;

    private  String UID;
    private  String UName;

    private  String cityPY;

    public String getCityPY() {
        return cityPY;
    }

    public void setCityPY(String cityPY) {
        this.cityPY = cityPY;
    }



    /**
     * This is the only constructor, and it reads fields in exactly the order writeToParcel writes
     * them (ID, UID, UName, HouseID, AddTime, Price, cityPY, MobilePhone). Adding or moving a
     * field means changing both methods together, or every later field gets the wrong value.
     */
    protected HousePriceModel(Parcel in) {
        ID = in.readString();
        UID=in.readString();
        UName=in.readString();
        HouseID=in.readString();
        AddTime=in.readString();
        Price=in.readString();
        cityPY=in.readString();
        MobilePhone=in.readString();
    }

    public static final Creator<HousePriceModel> CREATOR = new Creator<HousePriceModel>() {
        @Override
        public HousePriceModel createFromParcel(Parcel in) {
            return new HousePriceModel(in);
        }

        @Override
        public HousePriceModel[] newArray(int size) {
            return new HousePriceModel[size];
        }
    };

    public String getAddTime() {
        return AddTime;
    }

    public String getHouseID() {
        return HouseID;
    }

    public String getID() {
        return ID;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getPrice() {
        return Price;
    }

    public String getUID() {
        return UID;
    }

    public String getUName() {
        return UName;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setHouseID(String houseID) {
        HouseID = houseID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setUName(String UName) {
        this.UName = UName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ID);
        parcel.writeString(UID);
        parcel.writeString(UName);
        parcel.writeString(HouseID);
        parcel.writeString(AddTime);
        parcel.writeString(Price);
        parcel.writeString(cityPY);
        parcel.writeString(MobilePhone);
    }
}
