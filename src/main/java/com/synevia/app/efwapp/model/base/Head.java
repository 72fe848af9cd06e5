package com.synevia.app.efwapp.model.base;

/**
 * Head of the share-link (ASHX) reply: code "C9994" means success, msg the server's message.
 */
public class Head {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
