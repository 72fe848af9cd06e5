/*
 * Carries a house price offer as a custom message of the IM library. The byte constructor decodes
 * incoming UTF-8 JSON, encode() builds outgoing JSON, and the Parcel constructor and writeToParcel
 * move the same five string fields between processes. Decoding accepts two shapes: JSON with no
 * non-empty extra is read as a house listing, and display strings are built from it; any other
 * JSON has its five fields copied as they are. encode() always emits the second shape with extra
 * set to "1", so a message decoded from its own bytes takes the direct-copy branch. The Parcel
 * read and write orders must match field for field.
 */
package com.synevia.app.efwapp.ui.chat.message;

import android.os.Parcel;
import android.os.Parcelable;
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
 * 出价消息
 * 1. 按照融云官网开发流程，创建融云自定义消息 -- HousePriceMsg
 * 2. 重写 encode() 发送消息，writeToParcel() 收消息时的处理方式
 * 3. 展示属性消息：  HousePriceMsgProvider
 */
@MessageTag(flag = 3, value = "App:HousePriceMsg")
public class HousePriceMsg extends MessageContent {

    /**
     * JSON keys written by encode(); the byte constructor reads the same names as literals, so
     * renaming a key here means renaming it there too.
     */
    private static final String KEY_INTRODUCTION = "introduction";
    private static final String KEY_PRICE = "price";
    private static final String KEY_EXTRA = "extra";
    private static final String KEY_ERPID = "ERPID";
    private static final String KEY_SALE_ID = "saleId";

    private String introduction;//出价信息
    private String price;//出价金额
    private String extra;
    private String saleId;//点击消息跳转到房源详情页时传递的参数
    private String ERPID;



    /**
     * Empty instance whose fields stay null until set; obtain() returns one of these.
     */
    public HousePriceMsg() {
    }

    /**
     * 从网络交互或是从数据库读取时，需要使用 消息内容的 构造方法
     */
    public HousePriceMsg(byte[] data) {
        LogUtils.logError("HousePriceMsg");
        String jsonStr = null;

        try {
            // An exception here or during parsing is caught below and only printed, so a malformed
            // payload still gives an object, with the fields not yet assigned left null.
            jsonStr = new String(data, "UTF-8");
            LogUtils.logError("jsonstr = " + jsonStr);

            JSONObject jsonObj = new JSONObject(jsonStr);

            // optString returns an empty string for a missing key, so a missing extra and an empty
            // extra both select the listing branch.
            extra = jsonObj.optString("extra");
            if(TextUtils.isEmpty(extra)){
                // extra 为空: 传入的是房源数据的json
                HouseListModel infoDic = JsonUtils.fromJsonClass(jsonStr, HouseListModel.class);
                LogUtils.logError("infoDic = " + infoDic.toString());

                // The pattern is village, area, total price with 万, rooms 室, living rooms 厅, two
                // spaces, then the area with ㎡. With village "X", area "Y", a formatted price of
                // "120", 3 rooms, 2 living rooms and a formatted area of "89", the result is "X Y
                // 120万 3室2厅  89㎡".
                introduction = String.format("%s %s %s万 %s室%s厅  %s㎡", infoDic.getVillagename(),infoDic.getShangquanname(), CommonUtils.formatPrice(infoDic.getTotal_price()),
                        infoDic.getRoom_num(),
                        infoDic.getLiving_room_num(),
                        CommonUtils.formatPrice(infoDic.getMianji()));
                // The offer gets the same unit suffix: a formatted offer of "115" becomes "115万".
                price = String.format("%s万", CommonUtils.formatPrice(infoDic.getOfferPrice()));
                // Marks the message as already being in the direct shape, the same value encode()
                // writes.
                extra = "1";
                saleId = infoDic.getID();
                ERPID = infoDic.getERPID();
            }else {
                // extra 不为空: 传入的是自创对象的json
                LogUtils.logError("传的是自创对象json");
                LogUtils.logError("jsonStr = " + jsonStr);
                // Parses the same string again, so these reads see the same values as jsonObj.
                JSONObject object = new JSONObject(jsonStr);
                introduction = object.optString("introduction");
                price = object.optString("price");
                extra = object.optString("extra");
                saleId = object.optString("saleId");
                ERPID = object.optString("ERPID");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建空消息
     */
    public static HousePriceMsg obtain() {
        HousePriceMsg model = new HousePriceMsg();
        return model;
    }

    @Override
    public byte[] encode() {
        LogUtils.logError("encode");
        JSONObject jsonObj = new JSONObject();

        try {
            // When a getter returns null, JSONObject.put drops the key, and the receiver's
            // optString then reads an empty string.
            jsonObj.put(KEY_INTRODUCTION, getIntroduction());
            jsonObj.put(KEY_PRICE, getPrice());

            // extra is written as the constant "1" whatever the field holds, which steers the
            // receiving byte constructor into the direct-copy branch.
            jsonObj.put(KEY_EXTRA, "1");
            jsonObj.put(KEY_SALE_ID, getSaleId());
            jsonObj.put(KEY_ERPID, getERPID());

            LogUtils.logError(jsonObj.toString());

            // If either exception is caught, execution falls through to the null return.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 给消息赋值
     *
     * @param in    Parcel传递的数据
     */
    public HousePriceMsg(Parcel in) {
        // Reads must follow the exact write order in writeToParcel: introduction, price, extra,
        // saleId, ERPID.
        setIntroduction(ParcelUtils.readFromParcel(in));
        setPrice(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));

        setSaleId(ParcelUtils.readFromParcel(in));
        setERPID(ParcelUtils.readFromParcel(in));
    }

    /**
     * The Parcelable machinery uses this to rebuild messages through the Parcel constructor.
     */
    public static final Parcelable.Creator<HousePriceMsg> CREATOR = new Parcelable.Creator<HousePriceMsg>() {

        @Override
        public HousePriceMsg createFromParcel(Parcel source) {
            return new HousePriceMsg(source);
        }

        @Override
        public HousePriceMsg[] newArray(int size) {
            return new HousePriceMsg[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LogUtils.logError("writeToParcel");
        // This order is the contract the Parcel constructor reads back, so a new field must go in
        // the same position in both.
        ParcelUtils.writeToParcel(dest, introduction);
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, extra);

        ParcelUtils.writeToParcel(dest, saleId);
        ParcelUtils.writeToParcel(dest, ERPID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPrice() {
        return price;
    }

    public String getExtra() {
        return extra;
    }

    public String getSaleId() {
        return saleId;
    }

    public String getERPID() {
        return ERPID;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }


}
