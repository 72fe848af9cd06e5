/*
 * Holds one user record as seventeen fields, with getters, setters and Parcelable support, and
 * serves as the member type in OrganizationListModel. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * isSelected is parcelled along with the other fields, so a selection flag set on one side
 * survives the trip through a Parcel.
 */
package com.synevia.app.efwapp.model.newmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class UserItem implements Parcelable {
    private String label;
    private String userid;
    private String username;
    private int Sex;
    private int GroupID;
    private String Password;
    private String mobile;
    private String realname;
    /**
     * CompanyID and DeptID are ints stored beside the Company and Dept strings. Nothing here keeps
     * each pair in step, so a caller that changes one must also set the other.
     */
    private int CompanyID;
    private String Company;
    private int DeptID;
    private String Dept;
    private int roleid;
    private String Addtime;
    private String Code;
    private int State;
    /**
     * isSelected follows the usual boolean bean naming, with a getter named isSelected and a
     * setter named setSelected.
     */
    private boolean isSelected;

    /**
     * Leaves the strings null, the ints 0 and isSelected false until setters run.
     */
    public UserItem() {
    }

    /**
     * Must read fields in the same order that writeToParcel writes them. Parcel data is
     * positional, so a mismatch shifts values into the wrong fields or reads an int slot as a
     * string.
     */
    protected UserItem(Parcel in) {
        label = in.readString();
        userid = in.readString();
        username = in.readString();
        Sex = in.readInt();
        GroupID = in.readInt();
        Password = in.readString();
        mobile = in.readString();
        realname = in.readString();
        CompanyID = in.readInt();
        Company = in.readString();
        DeptID = in.readInt();
        Dept = in.readString();
        roleid = in.readInt();
        Addtime = in.readString();
        Code = in.readString();
        State = in.readInt();
        // Any non-zero byte reads back as true, and writeToParcel writes only 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public String getAddtime() {
        return Addtime;
    }

    public String getCode() {
        return Code;
    }

    public String getCompany() {
        return Company;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public String getDept() {
        return Dept;
    }

    public int getDeptID() {
        return DeptID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public String getLabel() {
        return label;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return Password;
    }

    public String getRealname() {
        return realname;
    }

    public int getRoleid() {
        return roleid;
    }

    public int getSex() {
        return Sex;
    }

    public int getState() {
        return State;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAddtime(String addtime) {
        Addtime = addtime;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public void setDept(String dept) {
        Dept = dept;
    }

    public void setDeptID(int deptID) {
        DeptID = deptID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRoleid(int roleid) {
        this.roleid = roleid;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public void setState(int state) {
        State = state;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Lists every field as name=value pairs. String values are quoted, so a null label prints
        // as label='null'.
        return "UserItem{" +
                "label='" + label + '\'' +
                ", userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", Sex=" + Sex +
                ", GroupID=" + GroupID +
                ", Password='" + Password + '\'' +
                ", mobile='" + mobile + '\'' +
                ", realname='" + realname + '\'' +
                ", CompanyID=" + CompanyID +
                ", Company='" + Company + '\'' +
                ", DeptID=" + DeptID +
                ", Dept='" + Dept + '\'' +
                ", roleid=" + roleid +
                ", Addtime='" + Addtime + '\'' +
                ", Code='" + Code + '\'' +
                ", State=" + State +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout that the Parcel constructor mirrors, so both must change
        // together.
        dest.writeString(label);
        dest.writeString(userid);
        dest.writeString(username);
        dest.writeInt(Sex);
        dest.writeInt(GroupID);
        dest.writeString(Password);
        dest.writeString(mobile);
        dest.writeString(realname);
        dest.writeInt(CompanyID);
        dest.writeString(Company);
        dest.writeInt(DeptID);
        dest.writeString(Dept);
        dest.writeInt(roleid);
        dest.writeString(Addtime);
        dest.writeString(Code);
        dest.writeInt(State);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Android finds this field by name when it rebuilds UserItem instances from a Parcel. newArray
     * only allocates an array of the requested size filled with nulls.
     */
    public static final Creator<UserItem> CREATOR = new Creator<UserItem>() {
        @Override
        public UserItem createFromParcel(Parcel in) {
            return new UserItem(in);
        }

        @Override
        public UserItem[] newArray(int size) {
            return new UserItem[size];
        }
    };
}
