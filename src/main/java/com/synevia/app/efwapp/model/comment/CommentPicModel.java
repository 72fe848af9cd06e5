/*
 * A serializable picture entry with an ID, an image string, a date-time string, a wendaid string
 * and a selection flag. CommentModel holds these in its imgs list.
 */
package com.synevia.app.efwapp.model.comment;

import java.io.Serializable;

public class CommentPicModel implements Serializable {
    /**
     * Starts false and changes only through setSelected. It is not transient, so the selection
     * state is serialized along with the data fields.
     */
    private boolean isSelected;
    private String datetime;
    private String ID;
    private String img;
    private String wendaid;

    public String getDatetime() {
        return datetime;
    }

    public String getID() {
        return ID;
    }

    public String getImg() {
        return img;
    }

    public String getWendaid() {
        return wendaid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWendaid(String wendaid) {
        this.wendaid = wendaid;
    }
}
