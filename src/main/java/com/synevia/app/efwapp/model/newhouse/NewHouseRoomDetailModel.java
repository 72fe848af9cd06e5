/*
 * Bundles the lists used together for one new-housing detail: RoomTypeModel, RoomInfoModel,
 * NewHouseListModel, AgentModel and Img entries. Every list starts as null until its setter runs.
 * Each setter keeps the very list it is given, not a copy, so later changes the caller makes to
 * that list show through the getter.
 */
package com.synevia.app.efwapp.model.newhouse;

import com.synevia.app.efwapp.model.esf.AgentModel;

import java.io.Serializable;
import java.util.List;

/**
 * 新盘详情页面
 */

public class NewHouseRoomDetailModel implements Serializable{

    /**
     * The five list fields have no access modifier, so other classes in this package can read and
     * replace them directly without going through the accessors.
     */
    List<RoomTypeModel> huxings;

    List<RoomInfoModel> info;

    List<NewHouseListModel> tuijiannewhouse;

    List<AgentModel> tuijianjjr;

    List<Img> xiaoguoimg;

    public List<RoomTypeModel> getHuxings() {
        return huxings;
    }

    public List<RoomInfoModel> getInfo() {
        return info;
    }

    public List<AgentModel> getTuijianjjr() {
        return tuijianjjr;
    }

    public List<NewHouseListModel> getTuijiannewhouse() {
        return tuijiannewhouse;
    }

    public List<Img> getXiaoguoimg() {
        return xiaoguoimg;
    }

    public void setHuxings(List<RoomTypeModel> huxings) {
        this.huxings = huxings;
    }

    public void setInfo(List<RoomInfoModel> info) {
        this.info = info;
    }

    public void setTuijianjjr(List<AgentModel> tuijianjjr) {
        this.tuijianjjr = tuijianjjr;
    }

    public void setTuijiannewhouse(List<NewHouseListModel> tuijiannewhouse) {
        this.tuijiannewhouse = tuijiannewhouse;
    }

    public void setXiaoguoimg(List<Img> xiaoguoimg) {
        this.xiaoguoimg = xiaoguoimg;
    }

    /**
     * Img is a non-static inner class, so each Img holds a hidden reference to an enclosing
     * NewHouseRoomDetailModel and can only be created through one, as outer.new Img(). Serializing
     * an Img therefore also writes that enclosing object.
     */
    public class Img implements Serializable {
        private String NHTImage;
        private String Remark;

        public String getNHTImage() {
            return NHTImage;
        }

        public String getRemark() {
            return Remark;
        }

        public void setNHTImage(String NHTImage) {
            this.NHTImage = NHTImage;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
