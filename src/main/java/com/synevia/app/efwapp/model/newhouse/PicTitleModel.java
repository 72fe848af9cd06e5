/*
 * Holds a Label, a Num and a Child value, all as text with plain accessors; it extends no base
 * model and does not implement Serializable.
 */
package com.synevia.app.efwapp.model.newhouse;

public class PicTitleModel {
    private String Label;
    private String Num;
    private String Child;

    public String getChild() {
        return Child;
    }

    public String getLabel() {
        return Label;
    }

    public String getNum() {
        return Num;
    }

    public void setChild(String Child) {
        this.Child = Child;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }
}
