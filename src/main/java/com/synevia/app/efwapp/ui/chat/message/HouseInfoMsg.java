/*
 * Defines a custom chat message that shares a property card: image, category label and code,
 * title, summary line, price line, ids, an optional web link and the estate name. It travels as
 * UTF-8 JSON through encode and the byte-array constructor. Within the app it moves through
 * writeToParcel and the Parcel constructor, which handle eleven values in one fixed order. The
 * byte-array constructor turns raw listings, told apart by the keys isSale, RentCount and Fettle,
 * into display fields; JSON written by encode has extra "1" and is copied key by key.
 * HouseInfoMsgProvider reads these fields to draw the card and pick the screen a tap opens.
 */
package com.synevia.app.efwapp.ui.chat.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.newhouse.NewHouseListModel;
import com.synevia.app.efwapp.model.village.VillageListModel;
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
@MessageTag(value = "App:HouseInfoMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HouseInfoMsg extends MessageContent {
    private static final String TAG="HouseInfoMsg";

    public HouseInfoMsg() {
    }

    /**
     * Display and routing values, all null until set. A raw listing with none of the recognised
     * keys leaves every one of them null except extra.
     */
    private String houseImgUrl, houseType, title, ERPID, introduction, price, saleId, extra, url, vallageName;
    /**
     * Category code as listed for KEY_HOUSE_TYPE_CODE; it decides which detail screen the provider
     * opens.
     */
    private int houseTypeCode;
    private static final String KEY_TITLE = "title";
    private static final String KEY_HOUSE_TYPE = "houseType";
    private static final String KEY_HOUSE_IMG_URL = "houseImgUrl";
    private static final String KEY_ERPID = "ERPID";
    private static final String KEY_SALE_ID = "saleId";
    private static final String KEY_INTRODUCTION = "introduction";
    private static final String KEY_PRICE = "price";
    private static final String KEY_EXTRA = "extra";
    private static final String KEY_URL = "url";
    /**
     * The key is spelled vallageName like the field. Changing it stops messages already encoded
     * with this spelling from decoding this value.
     */
    private static final String KEY_VILLAGE_NAME = "vallageName";
    private static final String KEY_HOUSE_TYPE_CODE = "houseTypeCode";  //0二手；1出租；2小区；3新房；
    private static final String KEY_INFO_DIC = "infoDic";

    /**
     * Returns an empty message for the caller to fill through the setters before sending.
     */
    public static HouseInfoMsg obtain() {
        HouseInfoMsg richContentMessage = new HouseInfoMsg();
        return richContentMessage;
    }

    /***
     * 构造函数
     *
     * @param in 初始化传入的 Parcel.
     */
    public HouseInfoMsg(Parcel in) {
       // Reads in the same order writeToParcel writes. Moving any line on either side shifts the
       // later values into the wrong fields.
       setTitle(ParcelUtils.readFromParcel(in));
       setIntroduction(ParcelUtils.readFromParcel(in));
       setPrice(ParcelUtils.readFromParcel(in));
       setExtra(ParcelUtils.readFromParcel(in));
       setHouseImgUrl(ParcelUtils.readFromParcel(in));
       setHouseType(ParcelUtils.readFromParcel(in));
       // The int code is read seventh, between houseType and saleId, exactly where writeToParcel
       // writes it.
       setHouseTypeCode(ParcelUtils.readIntFromParcel(in));
       setSaleId(ParcelUtils.readFromParcel(in));
       setERPID(ParcelUtils.readFromParcel(in));
       setUrl(ParcelUtils.readFromParcel(in));
       setVallageName(ParcelUtils.readFromParcel(in));
    }

    /***
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // Serialises all eleven values into a JSON object and encodes it as UTF-8. A null field is
        // dropped by JSONObject.put and decodes later as an empty string.
        LogUtils.logError("encode");
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(KEY_TITLE, getTitle());
            jsonObj.put(KEY_INTRODUCTION, getIntroduction());
            jsonObj.put(KEY_PRICE, getPrice());
            // extra is always written as "1", whatever the field holds, so the receiving side
            // copies the keys directly instead of re-deriving them.
            jsonObj.put(KEY_EXTRA, "1");
            jsonObj.put(KEY_HOUSE_IMG_URL, getHouseImgUrl());
            jsonObj.put(KEY_HOUSE_TYPE, getHouseType());
            jsonObj.put(KEY_HOUSE_TYPE_CODE, getHouseTypeCode());
            jsonObj.put(KEY_SALE_ID, getSaleId());
            jsonObj.put(KEY_ERPID, getERPID());
            jsonObj.put(KEY_URL, getUrl());
            jsonObj.put(KEY_VILLAGE_NAME, getVallageName());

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
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, introduction);
        ParcelUtils.writeToParcel(dest, price);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, houseImgUrl);
        ParcelUtils.writeToParcel(dest, houseType);
        ParcelUtils.writeToParcel(dest, houseTypeCode);
        ParcelUtils.writeToParcel(dest, saleId);
        ParcelUtils.writeToParcel(dest, ERPID);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, vallageName);
    }

    public static final Creator<HouseInfoMsg> CREATOR = new Creator<HouseInfoMsg>() {

        @Override
        public HouseInfoMsg createFromParcel(Parcel source) {
            return new HouseInfoMsg(source);
        }

        @Override
        public HouseInfoMsg[] newArray(int size) {
            return new HouseInfoMsg[size];
        }
    };

    /**
     * Decodes received bytes. A JSONException is caught and printed, leaving the fields set before
     * it and null for the rest.
     */
    public HouseInfoMsg(byte[] data) {
        LogUtils.logError("HouseInfoMsg");
        String jsonStr = null;
        try {
            jsonStr =new String(data, "UTF-8");
            LogUtils.logError("jsonstr = "+ jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);

            // optString gives an empty string for a missing key, so raw listing JSON without extra
            // takes the first branch.
            String extra = jsonObject.optString(KEY_EXTRA);

            if (TextUtils.isEmpty(extra)){//自己传的对象
                this.extra="1";

                // isSale is checked with has first, so a raw listing without it is not an error
                // here. It is tested next as an estate or new-home listing.
                if (jsonObject.has("isSale")){
                    boolean flag = jsonObject.getBoolean("isSale");
                    // true means a sale listing (code 0), false a rental (code 1); both are read
                    // through HouseListModel.
                    if (flag){
                        HouseListModel infoDic = JsonUtils.fromJsonClass(jsonStr, HouseListModel.class);//转成对象
                        LogUtils.logError("infoDic = " + infoDic.toString());
                        this.houseType = "二手房";
                        this.houseTypeCode=0;
                        this.houseImgUrl = infoDic.getTopImg();
                        this.saleId =  infoDic.getID();
                        this.ERPID = infoDic.getERPID();
                        this.url = infoDic.getUrl();
                        this.vallageName = infoDic.getVillagename();
                        this.title = infoDic.getTitle();
                        // For example, 3 rooms, 2 living rooms, area 89 and orientation 南 give
                        // "3室2厅 / 89㎡ / 南 ". This sale form keeps a trailing space that the rental
                        // form lacks.
                        this.introduction = String.format("%s室%s厅 / %s㎡ / %s ",

                                infoDic.getRoom_num(), infoDic.getLiving_room_num(), infoDic.getMianji(), infoDic.getOrientationName());
                        // Total price in 万 followed by the average per square metre; 120 and 13500
                        // give "120万  13500元/平".
                        this.price = String.format("%s万  %s元/平", infoDic.getTotal_price(),infoDic.getAvgPrice());
                    }else {
                        HouseListModel infoDic = JsonUtils.fromJsonClass(jsonStr, HouseListModel.class);//转成对象
                        LogUtils.logError("rentInfoDic = " + infoDic.toString());
                        this.houseType = "租房";
                        this.houseTypeCode=1;
                        this.houseImgUrl = infoDic.getTopImg();
                        this.saleId = String.valueOf(infoDic.getID());
                        this.ERPID = infoDic.getERPID();
                        this.url = infoDic.getUrl();
                        this.vallageName = infoDic.getVillagename();
                        this.title = infoDic.getTitle();
                        this.introduction = String.format("%s室%s厅 / %s㎡ / %s",

                                infoDic.getRoom_num(), infoDic.getLiving_room_num(), infoDic.getMianji(), infoDic.getOrientationName());
                        // Rentals show only the monthly rent in yuan.
                        this.price = String.format("%s元/月", infoDic.getTotal_price());
                    }
                }else {
                    // A RentCount key marks an estate listing, code 2.
                    if (jsonObject.has("RentCount")){
                        VillageListModel model = JsonUtils.fromJsonClass(jsonStr, VillageListModel.class);//转成对象
                        LogUtils.logError("villageInfoDic = " + model.toString());
                        this.houseType = "小区";
                        this.houseTypeCode=2;

                        this.houseImgUrl =model.getOutsideImage();
                        // An estate has no separate sale id, so its ERPID also becomes saleId,
                        // which the provider passes as the "id" extra.
                        this.ERPID =  String.valueOf(model.getERPID());
                        this.saleId = ERPID;
                        this.title = model.getName();
                        // The estate name serves as both title and vallageName. url stays unset in
                        // this branch, so a tap opens the estate detail screen.
                        this.vallageName=this.title;
                        // For example, 12 for sale, 5 for rent and area C give "在售12套 / 在租5套 /
                        // 区域：C".
                        this.introduction = String.format("在售%s套 / 在租%s套 / 区域：%s", model.getSaleCount(), model.getRentCount(),model.getShangquanname());
                        this.price = String.format("当前均价：%s元/平", model.getAveragePrice());

                    }else if (jsonObject.has("Fettle")) {
                        NewHouseListModel infoDic = JsonUtils.fromJsonClass(jsonStr, NewHouseListModel.class);//转成对象
                        LogUtils.logError("newhouse = " + infoDic.toString());
                        this.houseType = "新房";
                        this.houseTypeCode=3;
                        this.houseImgUrl = infoDic.getTopimg();
                        this.saleId = String.valueOf(infoDic.getID());
                        // The listing ID serves as both saleId and ERPID.
                        this.ERPID = saleId;
                        this.title = infoDic.getName();
                        this.vallageName = this.title;
                        this.introduction = String.format("%s / 建面%s㎡", infoDic.getSectionID(), infoDic.getJianMianFW());
                        // The price string is taken from the model unchanged.
                        this.price = infoDic.getPrice();
                    }
                }
            }else{//自己传的json
                LogUtils.logError("传的是自创对象json");
                LogUtils.logError("jsonStr = " + jsonStr);

                // jsonInfo is a second parse of the same text, so it and jsonObject give the same
                // values.
                JSONObject jsonInfo=new JSONObject(jsonStr);

                // optInt yields 0 when the key is missing, so such a message opens the second-hand
                // screen.
                this.houseTypeCode = jsonObject.optInt(KEY_HOUSE_TYPE_CODE);
                this.title = jsonInfo.optString(KEY_TITLE);
                this.houseType = jsonInfo.optString(KEY_HOUSE_TYPE);
                this.houseImgUrl = jsonInfo.optString(KEY_HOUSE_IMG_URL);
                // Copied from the JSON, so for encoded input this keeps the "1" that encode wrote.
                this.extra = jsonInfo.optString(KEY_EXTRA);
                this.introduction = jsonInfo.optString(KEY_INTRODUCTION);
                this.price = jsonInfo.optString(KEY_PRICE);
                this.saleId = jsonInfo.optString(KEY_SALE_ID);
                this.ERPID = jsonInfo.optString(KEY_ERPID);
                this.url = jsonInfo.optString(KEY_URL);
                this.vallageName = jsonInfo.optString(KEY_VILLAGE_NAME);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getERPID() {
        return ERPID;
    }

    public void setERPID(String ERPID) {
        this.ERPID = ERPID;
    }

    public String getHouseImgUrl() {
        return houseImgUrl;
    }

    public void setHouseImgUrl(String houseImgUrl) {
        this.houseImgUrl = houseImgUrl;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVallageName() {
        return vallageName;
    }

    public void setVallageName(String vallageName) {
        this.vallageName = vallageName;
    }

    public int getHouseTypeCode() {
        return houseTypeCode;
    }

    public void setHouseTypeCode(int houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

}
