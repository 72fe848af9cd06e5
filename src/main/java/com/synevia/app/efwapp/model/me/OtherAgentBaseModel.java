/*
 * Holds four lists: three of BaseItemModel and one of the inner Role type. Each getter and setter
 * passes the list reference through unchanged. toString prints all four lists, delegating to each
 * list's own toString and so to each element's. Unlike several sibling models, neither this class
 * nor Role implements Serializable.
 */
package com.synevia.app.efwapp.model.me;

import java.util.List;

public class OtherAgentBaseModel {

    List<BaseItemModel> type;
    /**
     * Place is capitalized while its accessors give the property place, so field-based and
     * accessor-based binding use different keys.
     */
    List<BaseItemModel> Place;
    List<BaseItemModel> statu;
    List<Role> juese;


    public List<Role> getJuese() {
        return juese;
    }

    public List<BaseItemModel> getPlace() {
        return Place;
    }

    public List<BaseItemModel> getStatu() {
        return statu;
    }


    public List<BaseItemModel> getType() {
        return type;
    }


    public void setJuese(List<Role> juese) {
        this.juese = juese;
    }

    public void setPlace(List<BaseItemModel> Place) {
        this.Place = Place;
    }

    public void setStatu(List<BaseItemModel> statu) {
        this.statu = statu;
    }

    public void setType(List<BaseItemModel> type) {
        this.type = type;
    }

    /**
     * Prints Place first, then type, statu and juese, which is not field order. A null list
     * appears as the text null, because string concatenation renders null references that way.
     */
    @Override
    public String toString() {
        return "OtherAgentBaseModel{" +
                "Place=" + Place +
                ", type=" + type +
                ", statu=" + statu +
                ", juese=" + juese +
                '}';
    }

    /**
     * Role is a non-static inner class, so each instance needs an enclosing OtherAgentBaseModel
     * before it can be created.
     */
    public class Role {

        private int child;
        private String city;
        private String isdel;
        private String label;
        private int parent;
        private int seqid;
        private String keystr;

        public int getChild() {
            return child;
        }

        public String getCity() {
            return city;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getLabel() {
            return label;
        }

        public int getParent() {
            return parent;
        }

        public int getSeqid() {
            return seqid;
        }

        public String getKeystr() {
            return keystr;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setParent(int parent) {
            this.parent = parent;
        }

        public void setSeqid(int seqid) {
            this.seqid = seqid;
        }

        public void setKeystr(String keystr) {
            this.keystr = keystr;
        }

        /**
         * Wraps the String fields in single quotes. For parent 1, label A and everything else
         * unset, it yields Role{parent=1, child=0, label='A', seqid=0, isdel='null',
         * keystr='null', city='null'}.
         */
        @Override
        public String toString() {
            return "Role{" +
                    "parent=" + parent +
                    ", child=" + child +
                    ", label='" + label + '\'' +
                    ", seqid=" + seqid +
                    ", isdel='" + isdel + '\'' +
                    ", keystr='" + keystr + '\'' +
                    ", city='" + city + '\'' +
                    '}';
        }
    }
}
