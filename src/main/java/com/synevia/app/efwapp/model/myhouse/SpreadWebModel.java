/*
 * Pairs a web string with four boolean flags, pc, mobile, min and app, and has only plain
 * accessors.
 */
package com.synevia.app.efwapp.model.myhouse;

public class SpreadWebModel {

    private String web;
    private boolean pc;
    private boolean mobile;
    private boolean min;
    private boolean app;

    /**
     * The constructor sets every flag to true, so callers switch individual flags off through the
     * setters. There is no no-arg constructor, so web must be passed in, and null is stored as
     * given.
     */
    public SpreadWebModel(String web) {
        this.web = web;
        pc = true;
        mobile = true;
        min = true;
        app = true;
    }

    public String getWeb() {
        return web;
    }

    public boolean isApp() {
        return app;
    }

    public boolean isMin() {
        return min;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isPc() {
        return pc;
    }

    public void setApp(boolean app) {
        this.app = app;
    }

    public void setMin(boolean min) {
        this.min = min;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public void setPc(boolean pc) {
        this.pc = pc;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
