/*
 * Holds six String values for an upload: a host, a policy, an access key id, a signature, an
 * expiry and a key. They are read and written only through plain accessors.
 */
package com.synevia.app.efwapp.model.me;

import java.io.Serializable;

/**
 * There is no toString override, so printing an instance shows only the class name and hash code,
 * and the held values are not exposed.
 */
public class HeadTokenModel implements Serializable {
    private String host;
    private String policy;
    private String OSSAccessKeyId;
    private String Signature;
    /**
     * expire is a String, so any time comparison needs parsing by the caller.
     */
    private String expire;
    private String key;

    public String getExpire() {
        return expire;
    }

    public String getHost() {
        return host;
    }

    public String getKey() {
        return key;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return Signature;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSignature(String signature) {
        // Assigns the field Signature from the parameter signature, which works only because the
        // two names differ in case.
        Signature = signature;
    }
}
