/*
 * Groups the lists and counters for one village detail into a single serializable object. Each
 * field has a plain getter and setter that store or return the given reference unchanged, so a
 * list obtained from a getter is the same object held here, and changes to it are visible through
 * this model. List fields stay null until set.
 */
package com.synevia.app.efwapp.model.village;

import com.synevia.app.efwapp.model.comment.CommentModel;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;

import java.io.Serializable;
import java.util.List;

public class VillageDetailModel implements Serializable {
    /**
     * fjxiaoqu and info share the element type VillageListModel, so each entry gets that class's
     * getYears handling.
     */
    private List<VillageListModel> fjxiaoqu;
    private List<VillageListModel> info;

    private List<AgentModel> agent;
    private List<NewHouseListModel> newhouse;
    /**
     * pinglunnum has no private modifier, so code in this package can read or write it directly
     * without the accessors; it is a separate count and is not kept in step with the size of
     * pinglun.
     */
    int pinglunnum;
    private List<CommentModel> pinglun;

    private List<HouseListModel> sales;
    private List<HouseListModel> rents;
    private List<TransactionHistoryModel> bargains;

    private List<String> img;

    /**
     * isguanzhu is an int, reading as 0 until set.
     */
    private int isguanzhu;

    public List<AgentModel> getAgent() {
        return agent;
    }

    public List<TransactionHistoryModel> getBargains() {
        return bargains;
    }

    public List<VillageListModel> getFjxiaoqu() {
        return fjxiaoqu;
    }

    public List<String> getImg() {
        return img;
    }

    public List<VillageListModel> getInfo() {
        return info;
    }

    public int getIsguanzhu() {
        return isguanzhu;
    }

    public List<NewHouseListModel> getNewhouse() {
        return newhouse;
    }

    public List<CommentModel> getPinglun() {
        return pinglun;
    }

    public int getPinglunnum() {
        return pinglunnum;
    }

    public List<HouseListModel> getRents() {
        return rents;
    }

    public List<HouseListModel> getSales() {
        return sales;
    }

    public void setAgent(List<AgentModel> agent) {
        this.agent = agent;
    }

    public void setBargains(List<TransactionHistoryModel> bargains) {
        this.bargains = bargains;
    }

    public void setFjxiaoqu(List<VillageListModel> fjxiaoqu) {
        this.fjxiaoqu = fjxiaoqu;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setInfo(List<VillageListModel> info) {
        this.info = info;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public void setNewhouse(List<NewHouseListModel> newhouse) {
        this.newhouse = newhouse;
    }

    public void setPinglun(List<CommentModel> pinglun) {
        this.pinglun = pinglun;
    }

    public void setPinglunnum(int pinglunnum) {
        this.pinglunnum = pinglunnum;
    }

    public void setRents(List<HouseListModel> rents) {
        this.rents = rents;
    }

    public void setSales(List<HouseListModel> sales) {
        this.sales = sales;
    }
}
