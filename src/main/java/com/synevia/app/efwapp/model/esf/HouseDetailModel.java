/*
 * Gathers what one house detail response carries into a single serializable object: the main
 * listing in info, plus lists of agents, images, villages, deals and related listings, and three
 * int flags. It only stores and hands back references. No getter copies or checks a list, so
 * callers share each list with this object and get null for any list that was never set.
 */
package com.synevia.app.efwapp.model.esf;

import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.village.TransactionHistoryModel;
import com.synevia.app.efwapp.model.village.VillageListModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks into every non-null list and its elements, so each list and element
 * type in use must be serializable at that moment or writeObject throws NotSerializableException.
 * No serialVersionUID is declared, so changing the fields changes the one Java derives.
 */
public class HouseDetailModel implements Serializable {
    //经纪人 属性
    List<AgentModel> agent;
    /**
     * Fields are package-private, so classes in this package can read and change them without
     * going through the accessors.
     */
    List<AgentModel> agentlist;
    /**
     * The int flags isguanzhu, ischujia and isdingyue read 0 until set; no value is checked or
     * interpreted here.
     */
    int isguanzhu;
    List<TransactionHistoryModel> bargain;
    List<VillageListModel> fjxiaoqu;
    List<ImagePath> img;
    int ischujia;

    List<NewHouseListModel> newhouse;
    HouseListModel info;
    List<HouseListModel> rents;

    List<HouseListModel> sales;

    List<VillageListModel> xiaoqu;

    int isdingyue;

    public List<AgentModel> getAgent() {
        return agent;
    }

    public List<AgentModel> getAgentlist() {
        return agentlist;
    }

    public int getIsguanzhu() {
        return isguanzhu;
    }

    public List<TransactionHistoryModel> getBargain() {
        return bargain;
    }

    public List<VillageListModel> getFjxiaoqu() {
        return fjxiaoqu;
    }

    public List<ImagePath> getImg() {
        return img;
    }

    public List<NewHouseListModel> getNewhouse() {
        return newhouse;
    }

    public HouseListModel getInfo() {
        return info;
    }

    public List<HouseListModel> getRents() {
        return rents;
    }

    public List<HouseListModel> getSales() {
        return sales;
    }

    public List<VillageListModel> getXiaoqu() {
        return xiaoqu;
    }

    public int getIsdingyue() {
        return isdingyue;
    }

    public int getIschujia() {
        return ischujia;
    }

    public void setAgent(List<AgentModel> agent) {
        this.agent = agent;
    }

    public void setAgentlist(List<AgentModel> agentlist) {
        this.agentlist = agentlist;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public void setBargain(List<TransactionHistoryModel> bargain) {
        this.bargain = bargain;
    }

    public void setFjxiaoqu(List<VillageListModel> fjxiaoqu) {
        this.fjxiaoqu = fjxiaoqu;
    }

    public void setImg(List<ImagePath> img) {
        this.img = img;
    }

    public void setNewhouse(List<NewHouseListModel> newhouse) {
        this.newhouse = newhouse;
    }

    public void setInfo(HouseListModel info) {
        this.info = info;
    }

    public void setRents(List<HouseListModel> rents) {
        this.rents = rents;
    }

    public void setSales(List<HouseListModel> sales) {
        this.sales = sales;
    }

    public void setXiaoqu(List<VillageListModel> xiaoqu) {
        this.xiaoqu = xiaoqu;
    }

    public void setIsdingyue(int isdingyue) {
        this.isdingyue = isdingyue;
    }

    public void setIschujia(int ischujia) {
        this.ischujia = ischujia;
    }

}
