package com.synevia.app.efwapp.model;

/**
 * JSON error body of a failed api-base request: {"state":..,"msg":..}.
 */
public class HttpSystemModel {
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
