/*
 * Defines a custom chat message for a property viewing appointment, holding the listing's ids, a
 * one-line summary, and the chosen date and time. The messaging library turns it into bytes
 * through encode and back through the byte-array constructor. Inside the app it moves through
 * writeToParcel and the Parcel constructor, which must handle fields in the same order. The
 * byte-array constructor accepts two shapes. A raw listing JSON with no extra key has its summary
 * built here. JSON produced by encode always has extra "1", and its keys are copied directly.
 */
package com.synevia.app.efwapp.ui.chat.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.JsonUtils;
import com.synevia.app.efwapp.utils.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定制MessageContent
 */
@MessageTag(value = "App:HouseAppointMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HouseAppointMsg extends MessageContent {
    private static final String TAG="HouseAppointMsg";

    public HouseAppointMsg() {
    }

    private String ERPID;
    private String saleId;
    private String introduction;  //房源简称
    /**
     * Marks where the data came from. encode always writes "1" for this key, and that is what
     * sends decoding into the direct-copy branch.
     */
    private String extra;
    private String date;            //日期
    private String time;               //时间
    private static final String KEY_DATE = "date";
    private static final String KEY_TIME = "time";
    private static final String KEY_ERPID = "ERPID";
    private static final String KEY_SALE_ID = "saleId";
    private static final String KEY_INTRODUCTION = "introduction";
    private static final String KEY_EXTRA = "extra";
    private static final String KEY_HOUSE_TYPE_CODE = "houseTypeCode";  //0二手；1出租；2小区；3新房；
    /**
     * Category code as described for KEY_HOUSE_TYPE_CODE. Decoding a raw listing only ever sets 0
     * or 1, and the provider opens the rental screen only for 1.
     */
    private int houseTypeCode;

    /**
     * Returns an empty message whose strings are null and whose houseTypeCode is 0; the caller
     * fills it through the setters before sending.
     */
    public static HouseAppointMsg obtain() {
        HouseAppointMsg richContentMessage = new HouseAppointMsg();
        return richContentMessage;
    }

    /***
     * 构造函数
     *
     * @param in 初始化传入的 Parcel.
     */
    public HouseAppointMsg(Parcel in) {
        // Reads in exactly the order writeToParcel writes: introduction, extra, saleId, ERPID,
        // date, time, then the int code. Reordering either side shifts every value into the wrong
        // field.
        setIntroduction(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setSaleId(ParcelUtils.readFromParcel(in));
        setERPID(ParcelUtils.readFromParcel(in));
        setDate(ParcelUtils.readFromParcel(in));
        setTime(ParcelUtils.readFromParcel(in));
        setHouseTypeCode(ParcelUtils.readIntFromParcel(in));
    }

    /***
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public byte[] encode() {
        // Serialises the fields to a JSON object and encodes it as UTF-8. A null field is dropped
        // by JSONObject.put, so that key is absent and decodes later as an empty string.
        LogUtils.logError("encode");
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(KEY_INTRODUCTION, getIntroduction());
            // extra is forced to "1" instead of the field value, so a receiver decoding these
            // bytes copies the keys directly rather than rebuilding them.
            jsonObj.put(KEY_EXTRA, "1");
            jsonObj.put(KEY_SALE_ID, getSaleId());
            jsonObj.put(KEY_ERPID, getERPID());
            jsonObj.put(KEY_DATE, getDate());
            jsonObj.put(KEY_TIME, getTime());
            jsonObj.put(KEY_HOUSE_TYPE_CODE, getHouseTypeCode());

            LogUtils.logError(jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // A value that cannot be stored makes encode return null instead of bytes for a
            // partial object.
            return null;
        }

        try {
            // UTF-8 matches the charset the byte-array constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 charset is reported unsupported.
        return null;
    }

    /***
     * 写入到 Parcel 容器中。
     *
     * @param dest  对象被写入的Parcel.
     * @param flags 对象如何被写入的附加标志.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LogUtils.logError("writeToParcel");
        ParcelUtils.writeToParcel(dest, introduction);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, saleId);
        ParcelUtils.writeToParcel(dest, ERPID);
        ParcelUtils.writeToParcel(dest, date);
        ParcelUtils.writeToParcel(dest, time);
        // The int code goes last, matching the final readIntFromParcel call in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, houseTypeCode);
    }

    /**
     * Lets the platform rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    public static final Creator<HouseAppointMsg> CREATOR = new Creator<HouseAppointMsg>() {

        @Override
        public HouseAppointMsg createFromParcel(Parcel source) {
            return new HouseAppointMsg(source);
        }

        @Override
        public HouseAppointMsg[] newArray(int size) {
            return new HouseAppointMsg[size];
        }
    };

    /**
     * Decodes received bytes. Any JSONException is caught and printed, including a missing isSale
     * key in the raw-listing branch. Fields set before the failure keep their values and the rest
     * stay null.
     */
    public HouseAppointMsg(byte[] data) {
        LogUtils.logError("HouseAppointMsg");
        String jsonStr = null;
        try {
            jsonStr =new String(data, "UTF-8");
            LogUtils.logError("jsonstr = "+ jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);

            // optString gives an empty string for a missing key, so a raw listing without extra
            // lands in the first branch.
            String extra = jsonObject.optString(KEY_EXTRA);

            if (TextUtils.isEmpty(extra)){//自己传的对象
                this.extra="1";
                // getBoolean throws when isSale is absent or not a boolean, which jumps to the
                // catch block. true means a sale listing (code 0), false a rental (code 1).
                boolean flag = jsonObject.getBoolean("isSale");
                if (flag){
                    HouseListModel infoDic = JsonUtils.fromJsonClass(jsonStr, HouseListModel.class);//转成对象
                    LogUtils.logError("infoDic = " + infoDic.toString());
                    this.houseTypeCode = 0;
                    this.saleId =  infoDic.getID();
                    this.ERPID = infoDic.getERPID();
                    // Builds the summary with the total price in 万. For example, village "A", area
                    // "B", formatted price "120", 3 rooms, 2 living rooms and formatted area "89"
                    // give "A B 120万 3室2厅  89㎡".
                    this.introduction = String.format("%s %s %s万 %s室%s厅  %s㎡", infoDic.getVillagename(), infoDic.getShangquanname(), CommonUtils.formatPrice(infoDic.getTotal_price()),

                            infoDic.getRoom_num(), infoDic.getLiving_room_num(), CommonUtils.formatPrice(infoDic.getMianji()));
                    this.time = infoDic.getTime();
                    this.date = infoDic.getDate();
                }else {
                    HouseListModel infoDic = JsonUtils.fromJsonClass(jsonStr, HouseListModel.class);//转成对象
                    LogUtils.logError("rentInfoDic = " + infoDic.toString());
                    this.houseTypeCode = 1;
                    this.saleId = String.valueOf(infoDic.getID());
                    this.ERPID = infoDic.getERPID();
                    // Same layout as the sale summary, but the price is labelled as yuan per
                    // month.
                    this.introduction = String.format("%s %s %s元/月 %s室%s厅  %s㎡", infoDic.getVillagename(), infoDic.getShangquanname(), CommonUtils.formatPrice(infoDic.getTotal_price()),

                            infoDic.getRoom_num(), infoDic.getLiving_room_num(), CommonUtils.formatPrice(infoDic.getMianji()));
                    this.time = infoDic.getTime();
                    this.date= infoDic.getDate();
                }
            }else{//自己传的json
                LogUtils.logError("传的是自创对象json");
                LogUtils.logError("jsonStr = " + jsonStr);
                // jsonInfo is a second parse of the same text, so reading from it or from
                // jsonObject gives the same values.
                JSONObject jsonInfo=new JSONObject(jsonStr);
                this.extra = jsonInfo.optString(KEY_EXTRA);
                // optInt yields 0 when the key is missing, so such a message counts as
                // second-hand.
                this.houseTypeCode = jsonObject.optInt(KEY_HOUSE_TYPE_CODE);
                this.introduction = jsonInfo.optString(KEY_INTRODUCTION);
                this.saleId = jsonInfo.optString(KEY_SALE_ID);
                this.ERPID = jsonInfo.optString(KEY_ERPID);
                this.date = jsonInfo.optString(KEY_DATE);
                this.time = jsonInfo.optString(KEY_TIME);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getERPID() {
        return ERPID;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getHouseTypeCode() {
        return houseTypeCode;
    }

    public void setHouseTypeCode(int houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

}
