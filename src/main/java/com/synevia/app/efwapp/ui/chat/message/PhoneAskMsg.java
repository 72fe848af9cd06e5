/*
 * Carries a phone number request as a custom IM message with a single phone string. The byte
 * constructor reads that string from UTF-8 JSON, encode() builds the outgoing JSON, and the Parcel
 * constructor and writeToParcel copy the string across processes. encode() writes a fixed marker
 * under the phone key whatever the field holds, so every encoded request has the same payload. The
 * field therefore matters only locally and across parcels.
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
 * 申请消息
 * 1. 按照融云官网开发流程，创建融云自定义消息 -- PhoneAskMsg
 * 2. 重写 encode() 发送消息，writeToParcel() 收消息时的处理方式
 * 3. 工具类创建消息：
 * PhoneAskMsg.obtain() -> PhoneAskMsgProvider
 */
@MessageTag(flag = 3, value = "App:phoneAskMsg")
public class PhoneAskMsg extends MessageContent {

    /**
     * JSON key written by encode(); the byte constructor reads the same name as a literal.
     */
    private static final String KEY_PHONE = "phone";

    private String phone;

    public PhoneAskMsg() {
    }

    /**
     * 从网络交互或是从数据库读取时，需要使用 消息内容的 构造方法
     */
    public PhoneAskMsg(byte[] data) {
        String jsonStr = null;

        try {
            // A failed decode is only printed, and phone stays null.
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);

            // An absent key gives an empty string.
            phone = jsonObj.optString("phone");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建空消息
     */
    public static PhoneAskMsg obtain() {
        PhoneAskMsg model = new PhoneAskMsg();
        return model;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // A fixed value is used instead of getPhone(), so the field never reaches the receiver
            // through this path.
            jsonObj.put(KEY_PHONE, "askPhone");

            LogUtils.logError(jsonObj.toString());

            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only after a caught exception.
        return null;
    }

    /**
     * 给消息赋值
     *
     * @param in    Parcel传递的数据
     */
    public PhoneAskMsg(Parcel in) {
        // The only field, read in the position writeToParcel writes it.
        setPhone(ParcelUtils.readFromParcel(in));
    }

    public static final Parcelable.Creator<PhoneAskMsg> CREATOR = new Parcelable.Creator<PhoneAskMsg>() {

        @Override
        public PhoneAskMsg createFromParcel(Parcel source) {
            return new PhoneAskMsg(source);
        }

        @Override
        public PhoneAskMsg[] newArray(int size) {
            return new PhoneAskMsg[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
