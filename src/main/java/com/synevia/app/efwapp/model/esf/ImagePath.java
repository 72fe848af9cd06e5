/*
 * Holds an image URL and an integer type; the constructor sets only the URL, so Imgtype stays 0
 * until setImgtype is called.
 */
package com.synevia.app.efwapp.model.esf;

public class ImagePath {
    private String ImgUrl;

    private int Imgtype;


    public ImagePath(String imgUrl) {
        ImgUrl = imgUrl;
    }


    public String getImgUrl() {
        return ImgUrl;
    }

    public int getImgtype() {
        return Imgtype;
    }

    public void setImgtype(int imgtype) {
        Imgtype = imgtype;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }
}
