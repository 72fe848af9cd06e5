/*
 * Describes one agent account as a flat set of private fields, each with a getter and setter that
 * copy the value in or out unchanged. There is no validation, no default beyond Java's, and no
 * derived value. Most fields are Strings, including several that hold identifiers or
 * numeric-looking text. DeptID, GroupID, Sex, State and is_PushMsg are ints that read 0 when
 * unset. Many fields begin with a capital letter, so their bean property names differ from their
 * field names.
 */
package com.synevia.app.efwapp.model.me;

public class OtherAgentModel {

    /**
     * Under JavaBeans decapitalization, getAddtime gives the property addtime for the field
     * Addtime. The same applies to Area, Company, Dept, Grade and the other names with a single
     * leading capital.
     */
    private String Addtime;
    private String Area;
    private String Areaid;
    private String Bindnum;
    private String Code;
    private String Company;
    /**
     * CompanyID becomes the property companyID, since only its first letter is upper case.
     * ERPUserID keeps its casing because its first two letters are both capitals.
     */
    private String CompanyID;
    private String CompanyLogo;
    private String Dept;
    /**
     * DeptID is an int while CompanyID and Areaid are Strings, so comparing identifiers across
     * these fields needs a conversion on one side.
     */
    private int DeptID;
    private String ERPUserID;
    private String Entrytime;
    private String Grade;
    private int GroupID;
    /**
     * Integral, SevenDayIntegral and sfintegral are Strings, and comparing them as text puts "100"
     * before "99". Parse them first, keeping in mind they are null until set.
     */
    private String Integral;
    private String Password;
    private String Quanxian;
    private String ServiceTime;
    private String SevenDayIntegral;
    /**
     * Sex and State are ints with no range check, so any value a caller passes is kept.
     */
    private int Sex;
    private String Shangquan;
    private String Shangquanid;
    private int State;
    private String Touxiang;
    private String Wxurl;
    private String bumenaddress;
    /**
     * is_PushMsg has the same name and int type as in MyInfoModel, so values move between the two
     * models without conversion.
     */
    private int is_PushMsg;
    /**
     * mobile, realname, userid and username are lowercase, so their field and property names
     * match.
     */
    private String mobile;
    private String realname;
    /**
     * roleid is a String here, unlike the int roleid in MyInfoModel, so values moved between the
     * two models need converting.
     */
    private String roleid;
    private String sfintegral;
    private String userid;
    private String username;
    private String zhiwei;
    private String zhuyingshangquan;
    private String zhuyingxiaoqu;

    public String getAddtime() {
        return Addtime;
    }

    public String getArea() {
        return Area;
    }

    public String getAreaid() {
        return Areaid;
    }

    public String getBindnum() {
        return Bindnum;
    }

    public String getBumenaddress() {
        return bumenaddress;
    }

    public String getCode() {
        return Code;
    }

    public String getCompany() {
        return Company;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public String getDept() {
        return Dept;
    }

    public int getDeptID() {
        return DeptID;
    }

    public String getERPUserID() {
        return ERPUserID;
    }

    public String getEntrytime() {
        return Entrytime;
    }

    public String getGrade() {
        return Grade;
    }

    public int getGroupID() {
        return GroupID;
    }

    public String getIntegral() {
        return Integral;
    }

    public int getIs_PushMsg() {
        return is_PushMsg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return Password;
    }

    public String getQuanxian() {
        return Quanxian;
    }

    public String getRealname() {
        return realname;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public String getSevenDayIntegral() {
        return SevenDayIntegral;
    }

    public int getSex() {
        return Sex;
    }

    public String getSfintegral() {
        return sfintegral;
    }

    public String getShangquan() {
        return Shangquan;
    }

    public String getShangquanid() {
        return Shangquanid;
    }

    public int getState() {
        return State;
    }

    public String getTouxiang() {
        return Touxiang;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getWxurl() {
        return Wxurl;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public String getZhuyingshangquan() {
        return zhuyingshangquan;
    }

    public String getZhuyingxiaoqu() {
        return zhuyingxiaoqu;
    }

    /**
     * Each setter stores its argument as given, so passing null clears a String field and leaves
     * every other field as it was.
     */
    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setAreaid(String Areaid) {
        this.Areaid = Areaid;
    }

    public void setBindnum(String Bindnum) {
        this.Bindnum = Bindnum;
    }

    public void setBumenaddress(String bumenaddress) {
        this.bumenaddress = bumenaddress;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public void setCompanyLogo(String CompanyLogo) {
        this.CompanyLogo = CompanyLogo;
    }

    public void setDept(String Dept) {
        this.Dept = Dept;
    }

    public void setDeptID(int DeptID) {
        this.DeptID = DeptID;
    }

    public void setERPUserID(String ERPUserID) {
        this.ERPUserID = ERPUserID;
    }

    public void setEntrytime(String Entrytime) {
        this.Entrytime = Entrytime;
    }

    public void setGrade(String Grade) {
        this.Grade = Grade;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public void setIs_PushMsg(int is_PushMsg) {
        this.is_PushMsg = is_PushMsg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setQuanxian(String Quanxian) {
        this.Quanxian = Quanxian;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setServiceTime(String ServiceTime) {
        this.ServiceTime = ServiceTime;
    }

    public void setSevenDayIntegral(String SevenDayIntegral) {
        this.SevenDayIntegral = SevenDayIntegral;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public void setSfintegral(String sfintegral) {
        this.sfintegral = sfintegral;
    }

    public void setShangquan(String Shangquan) {
        this.Shangquan = Shangquan;
    }

    /**
     * Setters keep no link between paired fields such as Area and Areaid or Shangquan and
     * Shangquanid. Updating one leaves the other unchanged.
     */
    public void setShangquanid(String Shangquanid) {
        this.Shangquanid = Shangquanid;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setTouxiang(String Touxiang) {
        this.Touxiang = Touxiang;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWxurl(String Wxurl) {
        this.Wxurl = Wxurl;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    public void setZhuyingshangquan(String zhuyingshangquan) {
        this.zhuyingshangquan = zhuyingshangquan;
    }

    public void setZhuyingxiaoqu(String zhuyingxiaoqu) {
        this.zhuyingxiaoqu = zhuyingxiaoqu;
    }
}
