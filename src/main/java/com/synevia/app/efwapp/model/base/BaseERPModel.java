package com.synevia.app.efwapp.model.base;

/**
 * Inner envelope of the ERP replies (the outer "data" of a ret 200 reply): code is 1 on success,
 * msg the server's message and data the payload, parsed as T.
 */
public class BaseERPModel<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
