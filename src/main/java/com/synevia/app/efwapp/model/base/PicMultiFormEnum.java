/*
 * Tells whether a picture entry is given by a URL string or by a local File.
 */
package com.synevia.app.efwapp.model.base;

public enum  PicMultiFormEnum {
    URL,
    FILE,
}
