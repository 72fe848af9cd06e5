/*
 * A serializable name and value node that can also hold a parent id, a list of child nodes of the
 * same type and a checked flag, so nodes can form a tree. Reading the children through getSubList
 * sets every child's flag to false before it returns the list, so a check set on a child does not
 * survive the next read of its parent's list.
 */
package com.synevia.app.efwapp.model.base;

import java.io.Serializable;
import java.util.List;

public final class BaseDataModel implements Serializable {
    private String name;
    private String value;
    private String pid;
    private List<BaseDataModel> subList;
    /**
     * Starts false; only the three-argument constructor taking a boolean and setCheck change it.
     */
    private boolean isCheck;

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Each call changes the child objects themselves, not copies: a child set checked and then
     * read again through this getter comes back unchecked. A null list is returned as null with no
     * loop.
     */
    public List<BaseDataModel> getSubList() {
        if(subList!=null){
            for (BaseDataModel model:subList){
                model.setCheck(false);
            }
        }

        return subList;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSubList(List<BaseDataModel> subList) {
        this.subList = subList;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The constructors differ only in which optional field they fill; pid, subList and the flag
     * stay null or false unless their own overload sets them.
     */
    public BaseDataModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public BaseDataModel(String name, String value, boolean check) {
        this.name = name;
        this.value = value;
        isCheck = check;
    }

    public BaseDataModel(String name, String value, String pid) {
        this.name = name;
        this.value = value;
        this.pid = pid;
    }

    public BaseDataModel(String name, String value, List<BaseDataModel> subList) {
        this.name = name;
        this.value = value;
        this.subList = subList;
    }

    public BaseDataModel() {
    }
}
