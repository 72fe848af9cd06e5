package com.synevia.app.efwapp.model.base;

/**
 * Reply envelope of the api base: state is 1 on success, msg the server's message and data the
 * payload, parsed as T. Callers test getState() == 1 and then show getMsg() or read getData().
 */
public class BaseModel<T> {
    private int state;
    private String msg;
    private T data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
