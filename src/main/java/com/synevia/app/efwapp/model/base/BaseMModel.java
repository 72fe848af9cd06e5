/*
 * Holds a string para, a Head and a nested Result. toString prints all three and uses the Head and
 * Result objects' own toString for their parts.
 */
package com.synevia.app.efwapp.model.base;

public class BaseMModel {
    private String para;
    private Head head;
    private Result result;

    public Head getHead() {
        return head;
    }

    public String getPara() {
        return para;
    }

    public Result getResult() {
        return result;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public void setPara(String para) {
        this.para = para;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BaseMModel{" +
                "para='" + para + '\'' +
                ", head=" + head +
                ", result=" + result +
                '}';
    }

    /**
     * A non-static inner class with no members, so each instance must be made through an enclosing
     * BaseMModel, as in model.new Result().
     */
    public class Result {
    }
}
