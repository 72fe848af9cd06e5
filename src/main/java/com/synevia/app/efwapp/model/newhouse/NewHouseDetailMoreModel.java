/*
 * Carries a detail payload that shares the info list and isguanzhu flag with NewHouseDetailModel
 * and adds lists of the inner types Cert and PriceRecord. Both inner types are non-static and
 * implement Serializable, so serializing one also writes its enclosing NewHouseDetailMoreModel
 * through the implicit outer reference. Every member only gets or sets a field.
 */
package com.synevia.app.efwapp.model.newhouse;

import java.io.Serializable;
import java.util.List;

public class NewHouseDetailMoreModel implements Serializable {
    /**
     * 楼盘信息
     */
    List<NewHouseListModel> info;
    /**
     * 是否已经关注 0 未关注 1 已经关注
     */
    int isguanzhu;
    /**
     * 楼盘详情页 - 预售许可
     */
    List<Cert> yushouxuke;
    /**
     * 楼盘详情页 - 价格走势
     */
    List<PriceRecord> jiagejilu;

    /**
     * Like the other list getters here, it returns the stored reference, or null if never set, and
     * never a copy.
     */
    public List<NewHouseListModel> getInfo() {
        return info;
    }

    /**
     * An unset value reads 0, the int default.
     */
    public int getIsguanzhu() {
        return isguanzhu;
    }

    public List<PriceRecord> getJiagejilu() {
        return jiagejilu;
    }

    public List<Cert> getYushouxuke() {
        return yushouxuke;
    }

    public void setInfo(List<NewHouseListModel> info) {
        this.info = info;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public void setJiagejilu(List<PriceRecord> jiagejilu) {
        this.jiagejilu = jiagejilu;
    }

    public void setYushouxuke(List<Cert> yushouxuke) {
        this.yushouxuke = yushouxuke;
    }

    /**
     * Every price field is a String, so callers must parse them for arithmetic or sorting. Nothing
     * here rounds or defaults, unlike TransactionListModel.getPrice.
     */
    public class PriceRecord implements Serializable {
        /**
         * 价格单位
         */
        private String PriceUnit;
        /**
         * Kept as raw text like UpdateTime, with no date parsing or ordering applied.
         */
        private String AddDate;
        /**
         * 平均价格
         */
        private String AvePrice;
        /**
         * 备注
         */
        private String Remark;
        /**
         * 更新时间
         */
        private String UpdateTime;
        /**
         * 最小价格
         */
        private String MinPrice;

        public String getAddDate() {
            return AddDate;
        }

        public String getAvePrice() {
            return AvePrice;
        }

        public String getMinPrice() {
            return MinPrice;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public String getRemark() {
            return Remark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        /**
         * The parameter is lower case and the field capitalised, so the names do not clash and the
         * assignment needs no this.
         */
        public void setAddDate(String addDate) {
            AddDate = addDate;
        }

        public void setAvePrice(String avePrice) {
            AvePrice = avePrice;
        }

        public void setMinPrice(String minPrice) {
            MinPrice = minPrice;
        }

        public void setPriceUnit(String priceUnit) {
            PriceUnit = priceUnit;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }
    }

    /**
     * Only id starts lower case. ProjectName, LicenceNo and UpdateTime keep a capital first
     * letter, which any mapping by field name must match.
     */
    public class Cert implements Serializable {
        private String ProjectName;
        private String id;
        private String LicenceNo;
        private String UpdateTime;

        public String getId() {
            return id;
        }

        public String getLicenceNo() {
            return LicenceNo;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        /**
         * Uses this.id because the parameter has the same name as the field. Without it the
         * assignment would only reassign the parameter.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setLicenceNo(String licenceNo) {
            LicenceNo = licenceNo;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }
    }


}
