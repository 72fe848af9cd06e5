/*
 * Aggregates one detail payload: listing info, DynamicModel entries, NewHousePicsModel images,
 * RoomTypeModel entries, recommended listings, sale and rent HouseListModel lists, comments with a
 * separate count, two AgentModel lists and three int status flags. It implements Serializable, so
 * for Java serialization to succeed every list held here and its element types must be
 * serializable too. No method does more than get or set one field.
 */
package com.synevia.app.efwapp.model.newhouse;

import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;

import java.io.Serializable;
import java.util.List;

/**
 * The fields have no access modifier, so other classes in this package can read and write them
 * directly without going through the setters.
 */
public class NewHouseDetailModel implements Serializable {
    /**
     * 楼盘信息
     */
    List<NewHouseListModel> info;
    /**
     * 相关楼盘动态
     */
    List<DynamicModel> dongtais;
    /**
     * 楼盘图集
     */
    List<NewHousePicsModel> imgs;
    /**
     * 楼盘户型
     */
    List<RoomTypeModel> huxings;

    /**
     * 推荐新楼盘
     */
    List<NewHouseListModel> tuijiannewhouse;
    /**
     * 热门出售
     */
    List<HouseListModel> xqsale;
    /**
     * 热门出租
     */
    List<HouseListModel> xqrent;
    /**
     * 评论数量
     */
    int pinglunnum;
    /**
     * 评论列表
     */
    List<CommentModel> pinglun;
    /**
     * 楼盘经纪人
     */
    List<AgentModel> agent;
    /**
     * A second AgentModel list, separate from agent. It has its own getter and setter, and nothing
     * links the two lists.
     */
    List<AgentModel> tuijianjjr;
    /**
     * 是否已经关注0 未关注 1 已经关注
     */
    int isguanzhu;
    /**
     * 是否已经订阅开盘 1 订阅
     */
    int isdingyue_kp;
    /**
     * 是否已经订阅降价 1 订阅
     */
    int isdingyue_jg;

    /**
     * Each list getter returns the stored list itself, not a copy, so a caller's changes affect
     * this model. A list that was never set reads null.
     */
    public List<AgentModel> getAgent() {
        return agent;
    }

    public List<DynamicModel> getDongtais() {
        return dongtais;
    }

    public List<RoomTypeModel> getHuxings() {
        return huxings;
    }

    public List<NewHousePicsModel> getImgs() {
        return imgs;
    }

    public List<NewHouseListModel> getInfo() {
        return info;
    }

    /**
     * An unset flag reads 0, the int default, so only an explicit 1 marks a subscription.
     */
    public int getIsdingyue_jg() {
        return isdingyue_jg;
    }

    public int getIsdingyue_kp() {
        return isdingyue_kp;
    }

    /**
     * Returns the raw int. Values other than the documented 0 and 1 pass through unchanged.
     */
    public int getIsguanzhu() {
        return isguanzhu;
    }

    public List<CommentModel> getPinglun() {
        return pinglun;
    }

    /**
     * A field of its own, not worked out from pinglun.size(), so the two can differ.
     */
    public int getPinglunnum() {
        return pinglunnum;
    }

    public List<AgentModel> getTuijianjjr() {
        return tuijianjjr;
    }

    public List<NewHouseListModel> getTuijiannewhouse() {
        return tuijiannewhouse;
    }

    public List<HouseListModel> getXqrent() {
        return xqrent;
    }

    public List<HouseListModel> getXqsale() {
        return xqsale;
    }

    public void setAgent(List<AgentModel> agent) {
        this.agent = agent;
    }

    public void setDongtais(List<DynamicModel> dongtais) {
        this.dongtais = dongtais;
    }

    public void setHuxings(List<RoomTypeModel> huxings) {
        this.huxings = huxings;
    }

    public void setImgs(List<NewHousePicsModel> imgs) {
        this.imgs = imgs;
    }

    public void setInfo(List<NewHouseListModel> info) {
        this.info = info;
    }

    public void setIsdingyue_jg(int isdingyue_jg) {
        this.isdingyue_jg = isdingyue_jg;
    }

    public void setIsdingyue_kp(int isdingyue_kp) {
        this.isdingyue_kp = isdingyue_kp;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public void setPinglun(List<CommentModel> pinglun) {
        this.pinglun = pinglun;
    }

    public void setPinglunnum(int pinglunnum) {
        this.pinglunnum = pinglunnum;
    }

    public void setTuijianjjr(List<AgentModel> tuijianjjr) {
        this.tuijianjjr = tuijianjjr;
    }

    public void setTuijiannewhouse(List<NewHouseListModel> tuijiannewhouse) {
        this.tuijiannewhouse = tuijiannewhouse;
    }

    public void setXqrent(List<HouseListModel> xqrent) {
        this.xqrent = xqrent;
    }

    public void setXqsale(List<HouseListModel> xqsale) {
        this.xqsale = xqsale;
    }
}
