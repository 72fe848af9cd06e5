/*
 * Holds seven String fields (cont, ver, build, url, Dburl, force and DbVersion), with accessors
 * that store and return them unchanged. force is a String rather than a boolean, so callers decide
 * how to interpret it.
 */
package com.synevia.app.efwapp.model;

public final class UpdateInfoModel {
    private String cont;
    private String ver;
    private String build;
    private String url;
    /**
     * The field is named Dburl, but its accessors are getDbUrl and setDbUrl, so code reaching the
     * field by name must use Dburl.
     */
    private String Dburl;
    private String force;
    private String DbVersion;

    public String getBuild() {
        return build;
    }

    public String getCont() {
        return cont;
    }

    public String getDbUrl() {
        return Dburl;
    }

    public String getDbVersion() {
        return DbVersion;
    }

    public String getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public String getVer() {
        return ver;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public void setDbUrl(String DbUrl) {
        this.Dburl = DbUrl;
    }

    public void setDbVersion(String DbVersion) {
        this.DbVersion = DbVersion;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
