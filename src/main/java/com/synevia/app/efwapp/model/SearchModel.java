/*
 * Carries search parameters (an int Num and the Strings ContentID, Type and KeyWord) as
 * Serializable data. Accessors store and return values unchanged, and toString prints all four
 * with the strings in quotes.
 */
package com.synevia.app.efwapp.model;

import java.io.Serializable;

/**
 * 搜索传递参数
 */

public class SearchModel implements Serializable {
    /**
     * Num reads 0 when never set. The String fields read null, which toString prints as 'null' in
     * quotes.
     */
    private int Num;
    private String ContentID;
    private String Type;
    private String KeyWord;

    public String getContentID() {
        return ContentID;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public int getNum() {
        return Num;
    }

    public String getType() {
        return Type;
    }

    public void setContentID(String ContentID) {
        this.ContentID = ContentID;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    @Override
    public String toString() {
        return "SearchModel{" +
                "Num=" + Num +
                ", ContentID='" + ContentID + '\'' +
                ", Type='" + Type + '\'' +
                ", KeyWord='" + KeyWord + '\'' +
                '}';
    }
}
