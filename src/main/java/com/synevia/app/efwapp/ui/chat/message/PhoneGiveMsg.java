/*
 * Carries a phone number and a wxuid string as a custom IM message; PhoneAskMsgProvider builds one
 * from JSON bytes when a request is agreed to. The byte constructor parses UTF-8 JSON into both
 * fields, and encode() writes both back under the same keys. The Parcel constructor and
 * writeToParcel copy them in a fixed order, phone then wxuid. Unlike PhoneAskMsg, encode() uses
 * the field values, so a message decoded from bytes and encoded again carries the same keys and
 * values.
 */
package com.synevia.app.efwapp.ui.chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.synevia.app.efwapp.utils.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电话消息
 * 1. 按照融云官网开发流程，创建融云自定义消息 -- PhoneGiveMsg
 * 2. 重写 encode() 发送消息，writeToParcel() 收消息时的处理方式
 * 3. 工具类创建消息：
 * PhoneGiveMsg.obtain() -> PhoneGiveMsgProvider
 */
@MessageTag(flag = 3, value = "App:phoneGiveMsg")
public class PhoneGiveMsg extends MessageContent {
    private static final String TAG = "PhoneGiveMsg";

    /**
     * JSON keys used by encode(); the byte constructor reads the same names as literals.
     */
    private static final String KEY_PHONE = "phone";
    private static final String KEY_WXUID = "wxuid";

    private String phone;
    private String wxuid;

    public PhoneGiveMsg() {
    }

    /**
     * 从网络交互或是从数据库读取时，需要使用 消息内容的 构造方法
     */
    public PhoneGiveMsg(byte[] data) {
        String jsonStr = null;

        try {
            // Decode failures are only printed, and fields not yet parsed stay null.
            jsonStr = new String(data, "UTF-8");
            LogUtils.logError("jsonStr = " + jsonStr);
            JSONObject jsonObj = new JSONObject(jsonStr);

            // optString returns an empty string for an absent key, so valid JSON without wxuid
            // gives wxuid = "".
            phone = jsonObj.optString("phone");
            wxuid = jsonObj.optString("wxuid");

            LogUtils.logError("PhoneGiveMsg phone=  " + phone + ", wxuid=" + wxuid);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建空消息
     */
    public static PhoneGiveMsg obtain() {
        PhoneGiveMsg model = new PhoneGiveMsg();
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // A null field makes put drop the key, and the receiver then reads it as empty.
            jsonObj.put(KEY_PHONE, getPhone());
            jsonObj.put(KEY_WXUID,getWxuid());
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Returned only after a caught exception.
        return null;
    }

    /**
     * 给消息赋值
     *
     * @param in    Parcel传递的数据
     */
    public PhoneGiveMsg(Parcel in) {
        // Reads phone and then wxuid, the order in which writeToParcel writes them.
        setPhone(ParcelUtils.readFromParcel(in));
        setWxuid(ParcelUtils.readFromParcel(in));
    }

    public static final Parcelable.Creator<PhoneGiveMsg> CREATOR = new Parcelable.Creator<PhoneGiveMsg>() {

        @Override
        public PhoneGiveMsg createFromParcel(Parcel source) {
            return new PhoneGiveMsg(source);
        }

        @Override
        public PhoneGiveMsg[] newArray(int size) {
            return new PhoneGiveMsg[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, phone);
        ParcelUtils.writeToParcel(dest, wxuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhone() {
        return phone;
    }

    public String getWxuid() {
        return wxuid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWxuid(String wxuid) {
        this.wxuid = wxuid;
    }
}
