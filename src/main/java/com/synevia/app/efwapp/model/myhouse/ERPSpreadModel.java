/*
 * Holds three count values kept as text and a list of ChangModel entries, and is Serializable. The
 * count getters turn the stored text into ints or 0, while the setters store whatever text is
 * passed.
 */
package com.synevia.app.efwapp.model.myhouse;

import android.text.TextUtils;

import com.synevia.app.efwapp.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 房源推广数据
 */

public class ERPSpreadModel implements Serializable {

    private String SeeCt;     //被看数
    private String ShareCt;   //分享数
    private String ViewCt;    //流量数

    private List<ChangModel> dt_chang;

    public List<ChangModel> getDt_chang() {
        return dt_chang;
    }

    /**
     * If SeeCt is non-empty and CommonUtils.isDigitsOnly accepts it, Integer.valueOf parses it, so
     * "42" gives 42. Null, empty or rejected text gives 0.
     */
    public int getSeeCt() {
        if(!TextUtils.isEmpty(SeeCt)&&CommonUtils.isDigitsOnly(SeeCt))
        return Integer.valueOf(SeeCt);
        else
            return 0;
    }

    /**
     * Applies the same parse-or-zero rule as getSeeCt to ShareCt.
     */
    public int getShareCt() {
        if(!TextUtils.isEmpty(ShareCt)&&CommonUtils.isDigitsOnly(ShareCt))
        return Integer.valueOf(ShareCt);
        else
            return 0;
    }

    /**
     * Applies the same parse-or-zero rule as getSeeCt to ViewCt.
     */
    public int getViewCt() {
        if(!TextUtils.isEmpty(ViewCt)&&CommonUtils.isDigitsOnly(ViewCt))
        return Integer.valueOf(ViewCt);
        else
            return 0;
    }

    public void setDt_chang(List<ChangModel> dt_chang) {
        this.dt_chang = dt_chang;
    }

    public void setSeeCt(String SeeCt) {
        this.SeeCt = SeeCt;
    }

    public void setShareCt(String ShareCt) {
        this.ShareCt = ShareCt;
    }

    public void setViewCt(String ViewCt) {
        this.ViewCt = ViewCt;
    }





}
