/*
 * Shows a house sale entrustment agreement, built in code as an HTML page, in a WebView, and lets
 * the user sign it. onCreate inflates the binding and creates the presenter, then initView reads
 * the intent extras, sets up the WebView and calls renderContract(false). When the page has fully
 * loaded on an unsigned model, a ten-second countdown unlocks the submit button. A click sends
 * buildSubmitParams to the presenter, and onSuccess re-renders the page with the company seal. The
 * model's wt_isup value picks which field set is shown and whether the submit path exists at all.
 */
package com.synevia.app.efwapp.ui.activity.fd.warrant;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.presenter.idcard.WarrantDialogView;
import com.synevia.app.efwapp.presenter.idcard.WarrantPresenter;
import com.synevia.app.efwapp.presenter.idcard.WarrantRequester;
import com.synevia.app.efwapp.databinding.ActivityHouseWtBinding;
import com.synevia.app.efwapp.model.fd.HouseWarrantModel;
import com.synevia.app.efwapp.ui.activity.base.BaseActivity;
import com.synevia.app.efwapp.ui.view.dialog.MsgDialog;
import com.synevia.app.efwapp.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 房屋委托协议详情
 */
public class HouseWTActivity extends BaseActivity implements WarrantDialogView, View.OnClickListener {

    /**
     * Set in onCreate before initView runs; every view access in this activity goes through it.
     */
    private ActivityHouseWtBinding binding;
    /**
     * Read from the "model" serializable extra; later code dereferences it without a null check,
     * so the extra must be present.
     */
    private HouseWarrantModel warrantModel;
    /**
     * Passed through from the intent, unchanged, as the house_id submit parameter.
     */
    private String houseId;
    /**
     * Passed through from the intent as the jjr_id submit parameter.
     */
    private String agentId;
    /**
     * Starts as the "phone" extra; renderContract replaces it with the model's wt_phone when
     * empty, and that value is both shown in the page and submitted.
     */
    private String phone;
    /**
     * Same rule as phone: the "address" extra, or the model's wt_sfz_address when the extra is
     * empty.
     */
    private String address;
    /**
     * Declared as the interface type; onCreate assigns a WarrantPresenter, and the submit click
     * calls queryWarrant on it.
     */
    private WarrantRequester presenter;

    /**
     * Ten-second countdown with one-second ticks that keeps the submit button locked after the
     * page loads; it is started from onProgressChanged and cancelled in onDestroy.
     */
    CountDownTimer submitTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disables the button again on every tick, so it stays locked for the whole countdown
            // whatever its state was before.
            binding.submit.setEnabled(false);
            StringBuffer sb = new StringBuffer();
            // Integer division floors the remaining time, so adding one gives the seconds left
            // rounded up; for example, 9995 ms gives 9 + 1 = 10 in the label.
            sb.append("确认签署").append("（").append(millisUntilFinished / 1000 + 1).append("秒").append("）");
            binding.submit.setText(sb.toString());
        }

        @Override
        public void onFinish() {
            // Only here does the button become clickable, and it gets the yellow background and
            // the plain label.
            binding.submit.setEnabled(true);
            binding.submit.setBackgroundColor(getResources().getColor(R.color.yellow));
            binding.submit.setText("确认签署");
        }
    };


    /**
     * Builds the submit body from the intent-derived fields and the model's H_, J_, Yz_ and Cz_
     * getters, which are the same getters the unsigned branch of renderContract shows. It returns
     * a raw Map.
     */
    private Map buildSubmitParams() {
        Map<String, Object> params = new HashMap<>();
        // These two come straight from the intent extras, not from the model.
        params.put("house_id", houseId);
        params.put("jjr_id", agentId);
        // A fixed value of 0 goes with every submit.
        params.put("isjm", 0);
        // wt_No is filled from the model's H_id rather than from its Wt_No getter.
        params.put("wt_No", warrantModel.getH_id());
        params.put("wt_gs_Companylogo", warrantModel.getJ_Companylogo());
        params.put("wt_gs_Companyname", warrantModel.getJ_Companyname());
        params.put("wt_gs_Companygongzhang", warrantModel.getJ_Companygongzhang());
        params.put("wt_gs_Companyquancheng", warrantModel.getJ_Companyquancheng());
        params.put("wt_house_name", warrantModel.getH_hd_name());
        params.put("wt_house_build_name", warrantModel.getH_build_name());
        params.put("wt_house_room_name", warrantModel.getH_room_name());
        params.put("wt_jjr_name", warrantModel.getJ_jjr_name());
        params.put("wt_jjr_phone", warrantModel.getJ_phone());
        params.put("wt_jjr_orgid", warrantModel.getJ_jjr_orgid());
        params.put("wt_jjr_orgname", warrantModel.getJ_jjr_orgname());
        params.put("wt_sfz_name", warrantModel.getYz_sfz_name());
        params.put("wt_sfz_lx", warrantModel.getYz_sfz_lx());
        params.put("wt_sfz_dq", warrantModel.getYz_sfz_dq());
        params.put("wt_sfz_No", warrantModel.getYz_sfz_No());
        params.put("wt_sfz_yxq1", warrantModel.getYz_sfz_yxq1());
        params.put("wt_sfz_yxq2", warrantModel.getYz_sfz_yxq2());
        params.put("wt_sfz_url1", warrantModel.getYz_sfz_url1());
        params.put("wt_sfz_url2", warrantModel.getYz_sfz_url2());
        params.put("wt_sfz_address", warrantModel.getYz_sfz_address());
        params.put("wt_cz_No", warrantModel.getCz_No());
        // phone and address are read from the fields here, so they include the fallbacks
        // renderContract has applied; renderContract runs in initView, before any click can reach
        // this method.
        params.put("wt_phone", phone);
        params.put("wt_dz", address);
        params.put("wt_date", warrantModel.getH_date());
        params.put("wt_house_property_right", warrantModel.getH_property_right());
        params.put("wt_house_diya_id", warrantModel.getH_diya_id());
        params.put("wt_house_situation", warrantModel.getH_house_situation());
        params.put("wt_house_over_years", warrantModel.getH_over_years());
        params.put("wt_house_IsOnlyOne", warrantModel.getH_IsOnlyOne());
        params.put("wt_house_zl", warrantModel.getCz_zl());
        params.put("wt_house_area", warrantModel.getH_area());
        params.put("wt_house_total_price", warrantModel.getH_total_price());
        return params;
    }

    /**
     * Escapes a value for use as HTML text or an attribute, so characters such as <, & or a quote
     * in model data cannot break the markup; for example, "A&B" becomes "A&amp;B". A null value
     * prints the literal word null.
     */
    private static String htmlText(String value) {
        return value == null ? "null" : TextUtils.htmlEncode(value);
    }

    /**
     * Turns a model string into a JavaScript literal for the checkbox script: " 3 " is trimmed and
     * parsed to 3, while null, "" or "3.5" give null. Parsing also normalises text such as "03" to
     * 3.
     */
    private static String jsNumber(String value) {
        if (value == null) {
            return "null";
        }
        try {
            return String.valueOf(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            // A null constant never equals a parsed checkbox value under ===, so no box in that
            // group gets ticked.
            return "null";
        }
    }


    /**
     * Builds the whole agreement page and loads it into the WebView. needBind adds the seal image
     * even when the model is not yet marked as signed, and onSuccess relies on this after a
     * successful submit.
     */
    private void renderContract(boolean needBind) {

        // The fallback writes into the fields, not into locals, so the submitted parameters later
        // carry the same phone and address that the page shows.
        if (TextUtils.isEmpty(phone)) {
            phone = warrantModel.getWt_phone();
        }
        if (TextUtils.isEmpty(address)) {
            address = warrantModel.getWt_sfz_address();
        }

        String wtName;
        String wtNo;
        String czzl;
        String czNo;
        String houseArea;
        // Stays "0" unless the chosen situation value matches, and it is emitted raw into the
        // script because it can only be "0" or "1".
        String where = "0";

        String jPhone;
        String jName;
        String jCompanyOrg;
        String jCompanyQuan;
        String jCompanyLogo;
        String jCompanyGongzhang;

        String hPrice;
        String hPriceDx;
        String hDiyaId;
        String hIsOnlyOne;
        String hOverYears;
        String hPropertyRight;

        String year;
        String month;
        String day;

        // 定义一个Calendar实例，用于操作日期
        Calendar calendar = Calendar.getInstance();

        // wt_isup == 1 selects the Wt_ fields, which are the values stored with a submitted
        // agreement. Any other value selects the live H_, J_, Yz_ and Cz_ fields, the same ones
        // buildSubmitParams sends.
        if (warrantModel.getWt_isup() == 1) {
            // 委托人
            wtName = warrantModel.getWt_sfz_name();
            wtNo = warrantModel.getWt_sfz_No();

            czzl = warrantModel.getWt_house_zl();
            czNo = warrantModel.getWt_cz_No();
            houseArea = warrantModel.getWt_house_area();

            jPhone = warrantModel.getWt_jjr_phone();
            jName = warrantModel.getWt_jjr_name();
            jCompanyOrg = warrantModel.getWt_jjr_orgname();
            jCompanyQuan = warrantModel.getWt_gs_Companyquancheng();
            jCompanyLogo = warrantModel.getWt_gs_Companylogo();
            jCompanyGongzhang = warrantModel.getWt_gs_Companygongzhang();

            hPrice = warrantModel.getWt_house_total_price();
            hPriceDx = warrantModel.getWt_house_total_price_dx();
            hDiyaId = warrantModel.getWt_house_diya_id();
            hIsOnlyOne = warrantModel.getWt_house_IsOnlyOne();
            hOverYears = warrantModel.getWt_house_over_years();

            if (!TextUtils.isEmpty(warrantModel.getWt_house_situation())) {
                // Only situation codes "1", "6" and "7" map to 1, which ticks the rent box with
                // value 1. Any other code, or an empty one, leaves 0 and ticks the box with value
                // 0.
                if (warrantModel.getWt_house_situation().equals("1")
                        || warrantModel.getWt_house_situation().equals("6")
                        || warrantModel.getWt_house_situation().equals("7")) {
                    where = "1";
                }
            }

            hPropertyRight = warrantModel.getWt_house_property_right();

            // The start date of the entrustment term comes from the model's wt_date, parsed by
            // CommonUtils.parseToMillis with mode 3.
            calendar.setTime(new Date(CommonUtils.parseToMillis(warrantModel.getWt_date(), 3)));

        } else {
            wtName = warrantModel.getYz_sfz_name();
            wtNo = warrantModel.getYz_sfz_No();

            czzl = warrantModel.getCz_zl();
            czNo = warrantModel.getCz_No();
            houseArea = warrantModel.getH_area();

            jPhone = warrantModel.getJ_phone();
            jName = warrantModel.getJ_jjr_name();
            jCompanyOrg = warrantModel.getJ_jjr_orgname();
            jCompanyQuan = warrantModel.getJ_Companyquancheng();
            jCompanyLogo = warrantModel.getJ_Companylogo();
            jCompanyGongzhang = warrantModel.getJ_Companygongzhang();

            hPrice = warrantModel.getH_total_price();
            hPriceDx = warrantModel.getH_total_price_dx();
            hDiyaId = warrantModel.getH_diya_id();
            hIsOnlyOne = warrantModel.getH_IsOnlyOne();
            hOverYears = warrantModel.getH_over_years();

            if (!TextUtils.isEmpty(warrantModel.getH_house_situation())) {
                if (warrantModel.getH_house_situation().equals("1")
                        || warrantModel.getH_house_situation().equals("6")
                        || warrantModel.getH_house_situation().equals("7")) {
                    where = "1";
                }
            }

            hPropertyRight = warrantModel.getH_property_right();

            // The unsigned branch takes the term start from H_date instead.
            calendar.setTime(new Date(CommonUtils.parseToMillis(warrantModel.getH_date(), 3)));

        }

        // 获取年份
        year = String.valueOf(calendar.get(Calendar.YEAR));
        // 获取月份（注意：月份从0开始，所以需要加1）
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        // 获取日期
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        // The page is assembled as a single string; every model value goes through htmlText, and
        // the checkbox numbers go through jsNumber.
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>");
        html.append("<html lang=\"zh-CN\">");
        html.append("<head><meta charset=\"UTF-8\"> <title>房屋出售委托协议</title> <style> body { font-family: Arial, sans-serif; line-height: 1.6;  margin: 20px;  font-size: 28px; }");

        html.append(" h1 {text-align: center; font-size: 1.5em;}  ");
        html.append(" h2 {font-size: 1.2em;}  ");
        html.append(".bigfont {font-size: 1.5em;}  ");
        html.append(".underline {text-decoration: underline;}");

        html.append(".topdiv {display: flex; justify-content:  space-between; font-weight: bold;font-size: 1em; }");
        html.append(".company-icon { width:auto;height:50px;   max-width: 50%; margin-left: 5px;}");
        html.append(".protocol-number {text-align: right; font-weight: bold;font-size: 1em; }");


        html.append(".checkbox { width:25px;height:25px; margin-right: 5px;}");

        html.append(".bottom-container {position: relative;} ");
        html.append(".signature {z-index:1; display: flex; justify-content:  space-between;} ");
        html.append(".signature > div { flex: 1; padding: 10px;padding-right: 20px; }");
        html.append(".seal { position:absolute; bottom:14%;right:10%; z-index:2; height:300px;width:auto; opacity:0.8;}");

        html.append(".bold-underline{font-weight: bold; font-size:28px; text-decoration: underline;}");
        html.append(".bold-text{font-weight: bold; font-size:28px;}");
        html.append("</style></head><body>");
        html.append(" <div class=\"topdiv\"><img src=\"").append(htmlText(jCompanyLogo)).append("\" alt=\"公司logo\" class=\"company-icon\">");
        // The agreement number comes from Wt_No in both branches; when it is empty, the brackets
        // stay empty instead of showing the word null.
        html.append("<div class=\"protocol-number\">协议编号：【").append(TextUtils.isEmpty(warrantModel.getWt_No()) ? "" : htmlText(warrantModel.getWt_No())).append("】</div></div>");
        html.append("    <hr><h1>房屋出售委托协议</h1>");
        html.append("    <div > <p><span class=\"bold-text\">委托人</span>（以下称甲方）：<span class=\"underline\">").append(htmlText(wtName)).append("</span>，身份证号码：<span class=\"underline\">").append(htmlText(wtNo)).append("</span>。</p>");
        html.append("<p><span class=\"bold-text\">受托人</span>（以下称乙方）：<span class=\"underline\">").append(htmlText(jCompanyQuan)).append("</span></p>");
        html.append("<p><span class=\"bold-text\">根据《中华人民共和国民法典》《中华人民共和国城市房地产管理法》及其他法律法规，甲乙双方本着平等、自愿、诚实信用的原则，经协商一致，达成如下协议：</span></p></div>");

        html.append("    <div><h2>第一条 房屋基本情况</h2><ol>");
        html.append("            <li>房屋坐落：<span class=\"underline\">").append(htmlText(czzl)).append("</span>；</li>");
        html.append("            <li>产权证明文件：房产证编号/其他证明文件：<span class=\"underline\">").append(htmlText(czNo)).append("</span>；</li>");
        html.append("            <li>房屋面积：<span class=\"underline\">").append(htmlText(houseArea)).append("</span>平方米；</li>");
        html.append("            <li>房屋性质：<span class=\"underline\">").append(htmlText(hPropertyRight)).append("</span>；</li>");
        html.append("            <li>房屋抵押情况：");
        // The checkboxes are emitted unticked; the script at the end of the page ticks the one
        // whose value equals the matching model number.
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"diya\" value=\"1\">有贷款</label>");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"diya\" value=\"2\">有抵押</label>");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"diya\" value=\"3\" >无</label>");
        html.append("            </li>");
        html.append("            <li>房屋租赁情况：");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"rent\" value=\"0\" >无</label>");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"rent\" value=\"1\">有，且承租人放弃优先购买权</label>");
        html.append("            </li>");
        html.append("            <li>交易房屋年限：");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"year\" value=\"4\">未满两年</label>");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"year\" value=\"2\">未满五年</label>");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"year\" value=\"3\">房屋产权证明或契税票已满五年</label>");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"year\" value=\"1\">房屋产权证明或契税票已满两年</label>");
        html.append("            </li>");
        html.append("            <li>交易房屋是否为委托人家庭名下唯一住房：");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"one\" value=\"1\">是</label>");
        html.append("                <label><input type=\"checkbox\" class=\"checkbox\" name=\"one\" value=\"0\">否</label>");
        html.append("            </li>");
        html.append("            <li>房屋共有人知晓并同意出售此房屋。</li></ol></div>");

        // Year, month and day are appended without escaping; they are plain integers from Calendar
        // and are not zero-padded, so 5 May prints as 5 and 5.
        html.append("    <div> <h2>第二条 委托期限及方式</h2><p>本协议委托期限：自<span class=\"underline\">").append(year).append("</span>年<span class=\"underline\">").append(month).append("</span>月<span class=\"underline\">").append(day).append("</span>日至委托房屋成功出售之日止。</p><p><span class=\"bold-underline\">此期间：甲方确认知晓并同意，本城市授权远景控股旗下所有品牌（远景地产、蓝湾居、青松家园、星河找房、明川科技、远景恒业）经纪机构及相关业务合作伙伴与乙方合作开展经纪业务，居间出售交易房屋。</span></p></div>");

        html.append("    <div><h2>第三条 委托出售价格</h2><p>甲方确认交易房屋的出售总价不低于人民币：<span class=\"underline\">").append(htmlText(hPrice)).append("</span>万元整（大写：<span class=\"underline\">").append(htmlText(hPriceDx)).append("</span>）。</p><p>如甲方调整交易房屋的委托出售价格，应当以书面、短信、电话等方式通知乙方。甲方予以短信通知的手机号码为：<span class=\"underline\">").append(htmlText(phone)).append("</span>；如甲方更换手机号码，应当书面通知乙方。</p></div>");

        html.append("    <div><h2>第四条 乙方服务内容</h2> <ol><li>为甲方提供与交易房屋买卖相关的法律法规、政策、市场行情咨询；</li><li>为甲方寻找房屋买受人；</li><li>利用渠道为交易房屋进行销售推广；</li><li>向甲方反馈交易房的销售进程；</li><li>引领潜在客户看房，协助并撮合甲方与买受人签订房屋买卖合同；</li><li>保管甲方提供的房钥及各种证件、资料。</li></ol></div>");

        html.append("    <div><h2>第五条 乙方居间服务费的标准及支付方式</h2><ol> <li>在该房屋出售（即签订《无锡市存量房屋买卖合同》）之前，乙方不收取任何居间服务费用；</li><li>在交易房屋成功出售（即签订《无锡市存量房屋买卖合同》）之时，甲方同意按照相应《无锡市存量房屋买卖合同》中约定的付款标准向乙方支付居间代理费。</li></ol></div>");

        html.append("    <div><h2>第六条 甲方确认如下事项</h2> <ol><li>甲方保证对交易房屋拥有合法处置权；</li> <li>甲方应当提供交易房屋的产权证复印件及产权人身份证复印件，作为乙方提供委托服务的依据；</li> <li>甲方委托乙方代为办理交易房屋的房屋核验服务；</li> <li>甲方应积极配合乙方开展正常的经纪活动；</li>  <li>甲方应保证及时按乙方通知与房屋买受人协商签署《无锡市存量房屋买卖合同》等协议。</li> </ol> </div>");

        html.append("    <div><h2>第七条 乙方责任</h2> <ol> <li>应积极主动为甲方提供经纪服务，不得擅自单方终止本协议；</li> <li>乙方应按约定的委托事项要求开展经纪活动；</li> <li>除本协议约定的费用外不以任何方式或理由向甲方收取其他费用；</li> <li>乙方应依法从事居间活动。如因居间行为给甲方造成损失的，乙方应依法承担责任。</li>  </ol> </div>");

        html.append("    <div><h2>第八条 其它</h2><ol><li>本协议在履行中发生争议，双方应协商解决，协商不成的可向乙方所在地人民法院提起诉讼；</li><li>本协议一式两份，自双方签字盖章之日起生效，甲乙双方各执一份，具有同等法律效力。</li> </ol> </div>");

        html.append("    <div><h2>第九条 补充条款</h2> <hr> <p><span class=\"bigfont\">（以下为签字内容，无正文）</span></p> </div>");

        html.append(" <div class=\"bottom-container\">");
        html.append("    <div class=\"signature\"> <div>");

        html.append("            <p>委托人（签章）：<span class=\"underline\">").append(htmlText(wtName)).append("</span></p>");
        html.append("            <p>联系地址：<span class=\"underline\">").append(htmlText(address)).append("</span></p>");
        html.append("            <p>联系电话：<span class=\"underline\">").append(htmlText(phone)).append("</span></p>");
        // The signing date is always the current time, formatted by CommonUtils.formatTimestamp
        // with mode 1, not a stored date.
        html.append("            <p>签约日期：<span class=\"underline\">").append(CommonUtils.formatTimestamp(System.currentTimeMillis(), 1)).append("</span></p>");
        html.append("        </div> <div>");

        html.append("            <p>受托人（签章）：<span class=\"underline\">").append(htmlText(jCompanyQuan)).append("</span></p>");
        html.append("            <p>签约连锁店：<span class=\"underline\">").append(htmlText(jCompanyOrg)).append("</span></p>");
        html.append("            <p>经手人：<span class=\"underline\">").append(htmlText(jName)).append("</span></p>");
        html.append("            <p>联系电话：<span class=\"underline\">").append(htmlText(jPhone)).append("</span></p>");
        html.append("        </div></div>");

        // The seal is absolutely positioned inside bottom-container, so it is placed before that
        // container's closing tag. Both branches emit the closing div, which keeps the markup
        // balanced.
        if (warrantModel.getWt_isup() == 1 || needBind) {
            html.append("<img src=\"").append(htmlText(jCompanyGongzhang)).append("\" alt=\"公司盖章\" class=\"seal\"></div>");
        } else {
            html.append("</div>");
        }

        // The script runs only because initView enables JavaScript. Each group compares parseInt
        // of a box's value with its constant, so at most one box per group is ticked.
        html.append("<script> const selectedDiya  = ").append(jsNumber(hDiyaId)).append(";");
        html.append("const selectedOne = ").append(jsNumber(hIsOnlyOne)).append(";");                   // 0否 1是
        html.append("const selectedYear  = ").append(jsNumber(hOverYears)).append(";");
        html.append("const selectedSituation  = ").append(where).append(";");      // 0没租赁 1有租赁
        html.append(" const diyaboxes = document.querySelectorAll('input[name=\"diya\"]');");
        html.append("diyaboxes.forEach((checkbox) => {checkbox.checked = parseInt(checkbox.value, 10)  === selectedDiya; });");
        html.append(" const yearboxes = document.querySelectorAll('input[name=\"year\"]');");
        html.append("yearboxes.forEach((checkbox) => {checkbox.checked = parseInt(checkbox.value, 10)  === selectedYear; });");
        html.append(" const oneboxes = document.querySelectorAll('input[name=\"one\"]');");
        html.append("oneboxes.forEach((checkbox) => {checkbox.checked = parseInt(checkbox.value, 10)  === selectedOne; });");
        html.append(" const rentboxes = document.querySelectorAll('input[name=\"rent\"]');");
        html.append("rentboxes.forEach((checkbox) => {checkbox.checked = parseInt(checkbox.value, 10)  === selectedSituation; });");
        html.append(" </script></body></html>");

        // The page is loaded from a string with no base URL, so the logo and seal image sources
        // must be absolute URLs to load.
        binding.webView.loadData(html.toString(), "text/html; charset=utf-8", "UTF-8");

    }


    /**
     * Order matters here: the extras must be read before renderContract, which uses warrantModel,
     * phone and address, and the WebView must be configured before it loads.
     */
    private void initView() {
        initToolbar("书面委托协议", true);


        Intent it = getIntent();
        warrantModel = (HouseWarrantModel) it.getSerializableExtra("model");
        houseId = it.getStringExtra("house_id");
        agentId = it.getStringExtra("agentId");
        phone = it.getStringExtra("phone");
        address = it.getStringExtra("address");

        // 启用 DOM 存储
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Required for the embedded script that ticks the checkboxes; without it every box stays
        // empty.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Together with overview mode, lays the page out at a wide viewport and zooms it out to
        // fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The guard exists because this setting and its constant are available only from API
            // 21.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress bar tracks loading, and it is hidden once loading reaches 100.
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    // On an unsigned model, completion starts the countdown. After onSuccess
                    // re-renders, this can run again, but by then the button is hidden.
                    if (warrantModel.getWt_isup() != 1) {
                        submitTimer.start();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only delegates to the default; the page title is not used.
                super.onReceivedTitle(view, title);
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            // 处理错误
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error hides both the progress bar and the WebView and shows the web_err
                // string through showError.
                binding.progressBar.setVisibility(View.GONE);
                view.stopLoading();
                view.setVisibility(View.GONE);
                showError(R.string.web_err);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any link the page navigates to is loaded inside this same WebView, and returning
                // true stops the system from handling the URL itself.
                view.loadUrl(url);
                return true;
            }
        });


        // The first render never adds the seal by itself; it appears only if the model is already
        // signed (wt_isup == 1).
        renderContract(false);

        // The submit path exists only for unsigned models. For a signed one the button keeps its
        // layout visibility and has no listener.
        if (warrantModel.getWt_isup() != 1) {
            binding.submit.setVisibility(View.VISIBLE);
            binding.submit.setOnClickListener(this);
        }
    }


    /**
     * Callback from the presenter once submission succeeds. RESULT_OK is set at once, so the
     * calling screen sees success even if the dialog is never confirmed.
     */
    @Override
    public void onSuccess() {
        setResult(Activity.RESULT_OK);

        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("签署成功");
        builder.setMessage("您已签署书面委托协议，感谢您的配合。");
        builder.setHideCancel();
        // The dialog can't be dismissed without pressing confirm, so the re-render with the seal
        // always follows.
        builder.setCancelable2(false);
        builder.setConfirmButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button stops a second submit. needBind then adds the seal, although
                // the model's wt_isup is unchanged and the live fields are still shown.
                binding.submit.setVisibility(View.GONE);
                // 渲染签字
                renderContract(true);
            }
        });
        builder.build().show();
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener, so it is the only id handled.
        switch (view.getId()) {
            case R.id.submit:
                // The parameters are rebuilt on each click from the current fields and model.
                presenter.queryWarrant(buildSubmitParams());
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView runs, because every view access goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_wt);

        // bindUntilEvent(DESTROY) lets the presenter's Rx streams be disposed when the activity is
        // destroyed.
        presenter = new WarrantPresenter(bindUntilEvent(ActivityEvent.DESTROY), this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further onTick and onFinish calls from touching the button
        // after destruction.
        submitTimer.cancel();
        if (binding.webView != null) {
            // Releases the WebView's resources once the activity is gone.
            binding.webView.destroy();
        }
    }
}
