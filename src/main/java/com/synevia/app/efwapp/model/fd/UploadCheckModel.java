/*
 * Pairs an upload address with a payload of any type T, which can be read back unchanged through
 * getSb, and prints both in toString.
 */
package com.synevia.app.efwapp.model.fd;

import java.io.Serializable;

public class UploadCheckModel<T> implements Serializable {
    private String url;                 //  上传地址
    /**
     * Typed by T, so the value only serializes if the runtime object is itself serializable,
     * whatever T is declared as.
     */
    private T sb;

    public T getSb() {
        return sb;
    }

    public String getUrl() {
        return url;
    }

    public void setSb(T sb) {
        this.sb = sb;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UploadCheckModel{" +
                "url='" + url + '\'' +
                ", sb=" + sb +
                '}';
    }
}
