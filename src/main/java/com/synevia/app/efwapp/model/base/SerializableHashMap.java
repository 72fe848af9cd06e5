package com.synevia.app.efwapp.model.base;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a parameter map between screens as one Serializable extra. The map itself is kept, not
 * a copy, so its values must be Serializable too.
 */
public class SerializableHashMap implements Serializable {
    private HashMap<String, Object> map;

    public SerializableHashMap(HashMap<String, Object> map) {
        this.map = map;
    }

    public HashMap<String, Object> getMap() {
        return map;
    }
}
