/*
 * An id and text pair with an optional map of attributes.
 */
package com.synevia.app.efwapp.model.base;

import java.util.Map;

public class Tag {
    private String id;
    private String text;
    /**
     * Its key and value types are wildcards, so values read back need casts. The constructor does
     * not set it, so it stays null until setAttrs is called.
     */
    private Map<?,?> attrs;

    public Tag(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public Map<?, ?> getAttrs() {
        return attrs;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setAttrs(Map<?, ?> attrs) {
        this.attrs = attrs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
