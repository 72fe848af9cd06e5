package com.synevia.app.efwapp.model;

/**
 * JSON error body of a failed ERP-envelope request: {"ret":..,"msg":..}.
 */
public class ERPHttpSystemModel {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
