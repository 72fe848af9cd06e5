/*
 * A serializable picture entry with an id that holds either a URL string or a File, and a type
 * that records which one. There are no setters, so the constructor used fixes the kind and the
 * values for the life of the object.
 */
package com.synevia.app.efwapp.model.base;

import java.io.File;
import java.io.Serializable;

public class PicMultiModel implements Serializable {

    private PicMultiFormEnum
            type;
    private String id;
    private String url;
    private File file;

    public File getFile() {
        return file;
    }

    public String getId() {
        return id;
    }

    public PicMultiFormEnum getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "PicMultiModel{" +
                "type=" + type +
                ", id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", file=" + file +
                '}';
    }

    /**
     * Sets type to URL and leaves file null.
     */
    public PicMultiModel(String id, String url) {
        this.type = PicMultiFormEnum.URL;
        this.id = id;
        this.url = url;
    }

    /**
     * Sets type to FILE and leaves url null, so readers should check getType before they call
     * getUrl or getFile.
     */
    public PicMultiModel(String id, File file) {
        this.type = PicMultiFormEnum.FILE;
        this.id = id;
        this.file = file;
    }
}
