/*
 * Holds one detail record as plain getters and setters with no logic. It groups a ManageHouse, a
 * ManageDic, a list of ManageImg entries, a list of ZhuanAn entries and a property_types string.
 * The nested types are inner classes, not static ones, so each instance keeps a hidden reference
 * to an enclosing ManageDetailModel; outside this class one can only be made as model.new
 * ManageHouse(). Nothing here fills in defaults, so any part never set stays null, or 0 or false
 * for primitives, and readers must check before use.
 */
package com.synevia.app.efwapp.model.newmanager;

import java.util.List;

public class ManageDetailModel {

    /**
     * Null until setNewHouse is called. Callers reading house fields must check it first.
     */
    private ManageHouse NewHouse;
    /**
     * Kept beside NewHouse without any link between the two objects in this class. Any pairing
     * comes from whoever sets them.
     */
    private ManageDic NewDic;
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it are
     * seen by every holder of this model.
     */
    private List<ManageImg> NewHouseImg;

    public ManageHouse getNewHouse() {
        return NewHouse;
    }

    /**
     * Stores the reference as given, without copying. Later changes to the passed object show
     * through getNewHouse.
     */
    public void setNewHouse(ManageHouse NewHouse) {
        this.NewHouse = NewHouse;
    }

    public ManageDic getNewDic() {
        return NewDic;
    }

    public void setNewDic(ManageDic NewDic) {
        this.NewDic = NewDic;
    }

    public List<ManageImg> getNewHouseImg() {
        return NewHouseImg;
    }

    /**
     * Stores the caller's list as is, so the caller and this model share one list.
     */
    public void setNewHouseImg(List<ManageImg> NewHouseImg) {
        this.NewHouseImg = NewHouseImg;
    }

    /**
     * A Realname and Username pair, held in the outer zhuanan list. Each entry is tied to an
     * enclosing ManageDetailModel instance because the class is not static.
     */
    public class ZhuanAn{

        private String Realname;
        private String Username;

        public String getRealname() {
            return Realname;
        }

        public void setRealname(String Realname) {
            this.Realname = Realname;
        }

        public String getUsername() {
            return Username;
        }

        public void setUsername(String Username) {
            this.Username = Username;
        }
    }


    /**
     * Flat house record with no behaviour. Most values are Strings, including ones that look
     * numeric, such as id, cjpz, commission and khbhq in the sample below. starclass, status and
     * bbsj are int, and isbbsfz, is_delete and is_ratio are boolean.
     */
    public class ManageHouse{
        /**
         * bbdhgz :
         * bbgz :
         * bill_type :
         * cjpz : 0
         * commission : 0
         * contents :
         * id : 2
         * isbbsfz : false
         * jytj :
         * khbhq : 0
         * khbhqsm :
         * look_hour :
         * newhouseproperty_type :
         * nh_tag : |亮点大厅
         * pay_type :
         * pricecontents : 房源价格基于佣金8折计算
         * report_hour :
         * sale_info :
         * sfbl :
         * sfxg :
         * starclass : 2
         * status : 1
         * total_price : 100万/套 佣金1万
         * unit_price : 150000元/平米
         * xmys :
         * zysx :
         */

        private String bbdhgz;
        private String bbgz;
        /**
         * bbgs sits between bbgz and bill_type but is not in the sample list above. Its accessors
         * come after those of the sample fields.
         */
        private String bbgs;
        private String bill_type;
        private String cjpz;
        private String commission;
        private String contents;
        /**
         * Held as a String even though the sample shows 2. Matching it against an int id needs
         * parsing or a string comparison.
         */
        private String id;
        /**
         * Primitive boolean: if never set it reads as false, the same as an explicit false.
         */
        private boolean isbbsfz;
        private String jytj;
        private String khbhq;
        private String khbhqsm;
        private String look_hour;
        private String newhouseproperty_type;
        private String nh_tag;
        private String pay_type;
        private String pricecontents;
        private String report_hour;
        private String sale_info;
        private String sfbl;
        private String sfxg;
        /**
         * starclass and status are primitive int. An unset value reads as 0, not null, unlike the
         * String fields around them.
         */
        private int starclass;
        private int status;
        /**
         * Prices are kept as free text with their units inside, as the sample shows, not as
         * numbers. Any arithmetic on them would first need the number taken out of the text.
         */
        private String total_price;
        private String unit_price;
        private String xmys;
        private String zysx;

        /**
         * The fields from hzgs onward are not covered by the sample above. Their accessors follow
         * those of the sample fields, in declaration order.
         */
        private String hzgs;
        /**
         * Every date field in this group is a String. No format is enforced, so sorting or
         * comparing dates depends on the text the caller stored.
         */
        private String contract_start_date;
        private String contract_end_date;
        private String copyright_info;
        private String zbpt;
        private String create_user;
        private String manager_user_id;
        private String open_date;
        private String manager_tel;
        /**
         * bbsj is the only int in this later group, so if never set it reads as 0.
         */
        private int bbsj;
        private String delete_date;
        private String delete_user_id;
        private String end_date;
        private String create_date;
        private String house_dic_id;
        /**
         * is_delete and is_ratio default to false when never set. Their getters are isIs_delete
         * and isIs_ratio.
         */
        private boolean is_delete;
        private boolean is_ratio;

        private String yjgs_orgid;
        private String manager_wx;
        private String manager_wx_qr;
        /**
         * This String zhuanan is separate from the outer model's List<ZhuanAn> zhuanan. Setting
         * one leaves the other unchanged.
         */
        private String zhuanan;
        private String yjzc;

        public String getBbdhgz() {
            return bbdhgz;
        }

        public void setBbdhgz(String bbdhgz) {
            this.bbdhgz = bbdhgz;
        }

        public String getBbgz() {
            return bbgz;
        }

        public void setBbgz(String bbgz) {
            this.bbgz = bbgz;
        }

        public String getBill_type() {
            return bill_type;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public String getCjpz() {
            return cjpz;
        }

        public void setCjpz(String cjpz) {
            this.cjpz = cjpz;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Boolean getters keep the whole field name after the is prefix, which gives isIsbbsfz
         * rather than isBbsfz.
         */
        public boolean isIsbbsfz() {
            return isbbsfz;
        }

        public void setIsbbsfz(boolean isbbsfz) {
            this.isbbsfz = isbbsfz;
        }

        public String getJytj() {
            return jytj;
        }

        public void setJytj(String jytj) {
            this.jytj = jytj;
        }

        public String getKhbhq() {
            return khbhq;
        }

        public void setKhbhq(String khbhq) {
            this.khbhq = khbhq;
        }

        public String getKhbhqsm() {
            return khbhqsm;
        }

        public void setKhbhqsm(String khbhqsm) {
            this.khbhqsm = khbhqsm;
        }

        public String getLook_hour() {
            return look_hour;
        }

        public void setLook_hour(String look_hour) {
            this.look_hour = look_hour;
        }

        public String getNewhouseproperty_type() {
            return newhouseproperty_type;
        }

        public void setNewhouseproperty_type(String newhouseproperty_type) {
            this.newhouseproperty_type = newhouseproperty_type;
        }

        public String getNh_tag() {
            return nh_tag;
        }

        public void setNh_tag(String nh_tag) {
            this.nh_tag = nh_tag;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPricecontents() {
            return pricecontents;
        }

        public void setPricecontents(String pricecontents) {
            this.pricecontents = pricecontents;
        }

        public String getReport_hour() {
            return report_hour;
        }

        public void setReport_hour(String report_hour) {
            this.report_hour = report_hour;
        }

        public String getSale_info() {
            return sale_info;
        }

        public void setSale_info(String sale_info) {
            this.sale_info = sale_info;
        }

        public String getSfbl() {
            return sfbl;
        }

        public void setSfbl(String sfbl) {
            this.sfbl = sfbl;
        }

        public String getSfxg() {
            return sfxg;
        }

        public void setSfxg(String sfxg) {
            this.sfxg = sfxg;
        }

        public int getStarclass() {
            return starclass;
        }

        public void setStarclass(int starclass) {
            this.starclass = starclass;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getXmys() {
            return xmys;
        }

        public void setXmys(String xmys) {
            this.xmys = xmys;
        }

        public String getZysx() {
            return zysx;
        }

        public void setZysx(String zysx) {
            this.zysx = zysx;
        }

        /**
         * Accessors for bbgs are placed after those of the sample fields, not next to bbgz.
         */
        public String getBbgs() {
            return bbgs;
        }

        public void setBbgs(String bbgs) {
            this.bbgs = bbgs;
        }

        public String getHzgs() {
            return hzgs;
        }

        public void setHzgs(String hzgs) {
            this.hzgs = hzgs;
        }

        public String getContract_start_date() {
            return contract_start_date;
        }

        public void setContract_start_date(String contract_start_date) {
            this.contract_start_date = contract_start_date;
        }

        public String getContract_end_date() {
            return contract_end_date;
        }

        public void setContract_end_date(String contract_end_date) {
            this.contract_end_date = contract_end_date;
        }

        public String getCopyright_info() {
            return copyright_info;
        }

        public void setCopyright_info(String copyright_info) {
            this.copyright_info = copyright_info;
        }

        public String getZbpt() {
            return zbpt;
        }

        public void setZbpt(String zbpt) {
            this.zbpt = zbpt;
        }

        public String getCreate_user() {
            return create_user;
        }

        public void setCreate_user(String create_user) {
            this.create_user = create_user;
        }

        public String getManager_user_id() {
            return manager_user_id;
        }

        public void setManager_user_id(String manager_user_id) {
            this.manager_user_id = manager_user_id;
        }

        public String getOpen_date() {
            return open_date;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public String getManager_tel() {
            return manager_tel;
        }

        public void setManager_tel(String manager_tel) {
            this.manager_tel = manager_tel;
        }

        public int getBbsj() {
            return bbsj;
        }

        public void setBbsj(int bbsj) {
            this.bbsj = bbsj;
        }

        public String getDelete_date() {
            return delete_date;
        }

        public void setDelete_date(String delete_date) {
            this.delete_date = delete_date;
        }

        public String getDelete_user_id() {
            return delete_user_id;
        }

        public void setDelete_user_id(String delete_user_id) {
            this.delete_user_id = delete_user_id;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getHouse_dic_id() {
            return house_dic_id;
        }

        public void setHouse_dic_id(String house_dic_id) {
            this.house_dic_id = house_dic_id;
        }

        public boolean isIs_delete() {
            return is_delete;
        }

        public void setIs_delete(boolean is_delete) {
            this.is_delete = is_delete;
        }

        public boolean isIs_ratio() {
            return is_ratio;
        }

        public void setIs_ratio(boolean is_ratio) {
            this.is_ratio = is_ratio;
        }

        public String getYjgs_orgid() {
            return yjgs_orgid;
        }

        public void setYjgs_orgid(String yjgs_orgid) {
            this.yjgs_orgid = yjgs_orgid;
        }

        public String getManager_wx() {
            return manager_wx;
        }

        public void setManager_wx(String manager_wx) {
            this.manager_wx = manager_wx;
        }

        public String getManager_wx_qr() {
            return manager_wx_qr;
        }

        public void setManager_wx_qr(String manager_wx_qr) {
            this.manager_wx_qr = manager_wx_qr;
        }

        public String getZhuanan() {
            return zhuanan;
        }

        public void setZhuanan(String zhuanan) {
            this.zhuanan = zhuanan;
        }

        public String getYjzc() {
            return yjzc;
        }

        public void setYjzc(String yjzc) {
            this.yjzc = yjzc;
        }
    }


    /**
     * Flat record of eighteen fields with no behaviour. Every field is a String, so every unset
     * value reads as null.
     */
    public class ManageDic{

        private String addr;
        private String area;
        private String certificate;
        private String housedic_type;
        private String id;
        private String name;
        private String quyu;
        private String remarks;
        /**
         * The field and its accessors getShagnquan and setShagnquan all use this exact spelling,
         * so any code that matches by name must use it as written.
         */
        private String shagnquan;
        private String dev_name;
        private String pro_company;
        private String dev_tel;
        private String pro_tel;
        /**
         * pro_money, vol_rate and green_rate are text, not numbers, so the class does no range or
         * format checks on them.
         */
        private String pro_money;
        private String vol_rate;
        private String green_rate;
        private String project_tese;
        private String project_remarks;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getHousedic_type() {
            return housedic_type;
        }

        public void setHousedic_type(String housedic_type) {
            this.housedic_type = housedic_type;
        }

        /**
         * Returns the String id. Comparing it with ManageHouse.house_dic_id is string equality,
         * not numeric.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQuyu() {
            return quyu;
        }

        public void setQuyu(String quyu) {
            this.quyu = quyu;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getShagnquan() {
            return shagnquan;
        }

        public void setShagnquan(String shagnquan) {
            this.shagnquan = shagnquan;
        }

        public String getDev_name() {
            return dev_name;
        }

        public void setDev_name(String dev_name) {
            this.dev_name = dev_name;
        }

        public String getPro_company() {
            return pro_company;
        }

        public void setPro_company(String pro_company) {
            this.pro_company = pro_company;
        }

        public String getDev_tel() {
            return dev_tel;
        }

        public void setDev_tel(String dev_tel) {
            this.dev_tel = dev_tel;
        }

        public String getPro_tel() {
            return pro_tel;
        }

        public void setPro_tel(String pro_tel) {
            this.pro_tel = pro_tel;
        }

        public String getPro_money() {
            return pro_money;
        }

        public void setPro_money(String pro_money) {
            this.pro_money = pro_money;
        }

        public String getVol_rate() {
            return vol_rate;
        }

        public void setVol_rate(String vol_rate) {
            this.vol_rate = vol_rate;
        }

        public String getGreen_rate() {
            return green_rate;
        }

        public void setGreen_rate(String green_rate) {
            this.green_rate = green_rate;
        }

        public String getProject_tese() {
            return project_tese;
        }

        public void setProject_tese(String project_tese) {
            this.project_tese = project_tese;
        }

        public String getProject_remarks() {
            return project_remarks;
        }

        public void setProject_remarks(String project_remarks) {
            this.project_remarks = project_remarks;
        }
    }



    /**
     * One image entry with every field held as a String. In the sample, file_path is a path
     * beginning with a slash, not a full address, and house_id has the same value, 2, as the
     * ManageHouse sample id.
     */
    public class ManageImg{
        /**
         * file_id :
         * file_path : /img/NewHouseImg/08e2ede2to7d6c26d838.jpg
         * house_id : 2
         * id : 20
         * pic_type : 1001
         * upload_date :
         * upload_user :
         */

        private String file_id;
        private String file_path;
        private String house_id;
        private String id;
        /**
         * A String even though the sample value is numeric, so compare it as text.
         */
        private String pic_type;
        private String upload_date;
        private String upload_user;

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic_type() {
            return pic_type;
        }

        public void setPic_type(String pic_type) {
            this.pic_type = pic_type;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }

        public String getUpload_user() {
            return upload_user;
        }

        public void setUpload_user(String upload_user) {
            this.upload_user = upload_user;
        }
    }


    /**
     * List of ZhuanAn entries, declared after the inner classes. It stays null until set, so
     * iterating it needs a null check.
     */
    private List<ZhuanAn> zhuanan;

    public List<ZhuanAn> getZhuanan() {
        return zhuanan;
    }

    /**
     * Stores the caller's list reference; entries must come from an instance of this model because
     * ZhuanAn is an inner class.
     */
    public void setZhuanan(List<ZhuanAn> zhuanan) {
        this.zhuanan = zhuanan;
    }

    /**
     * Held as one String; the class does no splitting or parsing of it.
     */
    private String property_types;

    public String getProperty_types() {
        return property_types;
    }

    public void setProperty_types(String property_types) {
        this.property_types = property_types;
    }
}
