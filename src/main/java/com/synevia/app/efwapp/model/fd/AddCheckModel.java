/*
 * Carries twelve string fields about a house, its owner and a staff member, and moves them across
 * Android components as a Parcelable. The Parcel constructor and writeToParcel are a matched pair
 * that share one field order. CREATOR is what the platform calls to rebuild an instance or to
 * allocate an array of them. Getters and setters only read and store fields, with no checks.
 */
package com.synevia.app.efwapp.model.fd;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCheckModel implements Parcelable{

    private String house_id;
    private String id;
    /**
     * The three Is… flags are kept as strings, not booleans, so callers compare the raw text they
     * receive; nothing here checks their value.
     */
    private String IsHaveHouse;
    private String IsHaveUserMemberHouse;
    private String IsDeleteUserMemberHouse;
    private String owner_org;
    private String owner_user;
    private String owner_username;
    private String network_file_path;
    private String phone;
    private String owner_orgname;
    private String employeeid;

    /**
     * Reads in the same order writeToParcel writes: house_id, id, the three Is… fields, owner_org,
     * owner_user, owner_username, network_file_path, phone, owner_orgname, employeeid. Reordering
     * one side alone shifts later values into the wrong fields. Because this is the only
     * constructor, code outside the package and its subclasses obtains instances through CREATOR.
     */
    protected AddCheckModel(Parcel in) {
        house_id = in.readString();
        id = in.readString();
        IsHaveHouse = in.readString();
        IsHaveUserMemberHouse = in.readString();
        IsDeleteUserMemberHouse = in.readString();
        owner_org = in.readString();
        owner_user = in.readString();
        owner_username = in.readString();
        network_file_path = in.readString();
        phone = in.readString();
        owner_orgname = in.readString();
        employeeid = in.readString();
    }

    /**
     * It is public, static and named CREATOR, as the Parcelable contract requires for the platform
     * to find it.
     */
    public static final Creator<AddCheckModel> CREATOR = new Creator<AddCheckModel>() {
        @Override
        public AddCheckModel createFromParcel(Parcel in) {
            return new AddCheckModel(in);
        }

        @Override
        public AddCheckModel[] newArray(int size) {
            // Each slot of the returned array starts as null.
            return new AddCheckModel[size];
        }
    };

    public String getEmployeeid() {
        return employeeid;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleteUserMemberHouse() {
        return IsDeleteUserMemberHouse;
    }

    public String getIsHaveHouse() {
        return IsHaveHouse;
    }

    public String getIsHaveUserMemberHouse() {
        return IsHaveUserMemberHouse;
    }

    public String getNetwork_file_path() {
        return network_file_path;
    }

    public String getOwner_org() {
        return owner_org;
    }

    public String getOwner_orgname() {
        return owner_orgname;
    }

    public String getOwner_user() {
        return owner_user;
    }

    public String getOwner_username() {
        return owner_username;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleteUserMemberHouse(String isDeleteUserMemberHouse) {
        IsDeleteUserMemberHouse = isDeleteUserMemberHouse;
    }

    public void setIsHaveHouse(String isHaveHouse) {
        IsHaveHouse = isHaveHouse;
    }

    public void setIsHaveUserMemberHouse(String isHaveUserMemberHouse) {
        IsHaveUserMemberHouse = isHaveUserMemberHouse;
    }

    public void setNetwork_file_path(String network_file_path) {
        this.network_file_path = network_file_path;
    }

    public void setOwner_org(String owner_org) {
        this.owner_org = owner_org;
    }

    public void setOwner_orgname(String owner_orgname) {
        this.owner_orgname = owner_orgname;
    }

    public void setOwner_user(String owner_user) {
        this.owner_user = owner_user;
    }

    public void setOwner_username(String owner_username) {
        this.owner_username = owner_username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(house_id);
        parcel.writeString(id);
        parcel.writeString(IsHaveHouse);
        parcel.writeString(IsHaveUserMemberHouse);
        parcel.writeString(IsDeleteUserMemberHouse);
        parcel.writeString(owner_org);
        parcel.writeString(owner_user);
        parcel.writeString(owner_username);
        parcel.writeString(network_file_path);
        parcel.writeString(phone);
        parcel.writeString(owner_orgname);
        parcel.writeString(employeeid);
    }

}
