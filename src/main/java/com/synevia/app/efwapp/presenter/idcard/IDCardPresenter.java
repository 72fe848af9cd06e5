/*
 * Recognizes both sides of an ID card, sends a follow-up verification and uploads single images,
 * all through one WarrantService with this object as the listener. submitPayment sends the front
 * image as code 1. When the front's recognized data passes its checks, handleResult sends the back
 * image, and the view receives both models together only after both sides succeed. queryOrder uses
 * code 2 and queryPayment uses code 3, and onData, onFailed and onError each pick their path by
 * that code.
 */
package com.synevia.app.efwapp.presenter.idcard;

import android.text.TextUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.synevia.app.efwapp.house.WarrantService;
import com.synevia.app.efwapp.house.WarrantServiceImpl;
import com.synevia.app.efwapp.model.base.BaseERPModel;
import com.synevia.app.efwapp.model.fd.IDCardModel;
import com.synevia.app.efwapp.presenter.base.RequestListener;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class IDCardPresenter implements PaymentRequester,RequestListener {
    private final IDCardView view;
    private final WarrantService model;
    /**
     * Tracks which side is in flight for code 1: 1 for the front, 2 for the back. handleResult
     * reads it to choose which checks to run.
     */
    private int side;
    /**
     * submitPayment saves backImage, houseId and agentId so that handleResult can send the back
     * side later. imagePath keeps the file being uploaded under code 3 so that its callbacks can
     * name it.
     */
    private String backImage,houseId,agentId,imagePath;
    /**
     * frontModel is held from the first response until the second one arrives, and then both are
     * shown together.
     */
    private IDCardModel frontModel,backModel;


    public IDCardPresenter(LifecycleTransformer<String> lifecycleProvider, IDCardView view) {
        this.view = view;
        model = new WarrantServiceImpl(lifecycleProvider);
    }

    /**
     * A recognized front needs a name and an ID number, and a back needs both date fields. Any
     * blank field stops the pair with an error message, and no further request is sent.
     */
    private void handleResult(IDCardModel data){
        if(data.getInfo()==null){
            onError("无法识别，请重新拍摄并上传图片",1);
            return;
        }
        if(side==1){
            if(TextUtils.isEmpty(data.getInfo().getName())||TextUtils.isEmpty(data.getInfo().getIdcard())){
                onError("无法识别身份证人像面，请重新上传",1);
                return;
            }
            frontModel = data;
            // Moving side to 2 before the upload means the next code 1 response is checked as the
            // back.
            side++;
            uploadSide(backImage);
        }else{
            view.hideLoading4();
            if(TextUtils.isEmpty(data.getInfo().getTime_zone())||TextUtils.isEmpty(data.getInfo().getTime_issue())){
                onError("无法识别身份证国徽面，请重新上传",1);
                return;
            }
            backModel =  data;
            view.showResult(frontModel,backModel,"");
        }
    }

    private void uploadSide(String image) {
        String str = "";
        if (side == 1) {
            str = "front";
        } else {
            str = "back";
        }
        Map map = new HashMap();
        map.put("side", str);
        map.put("img", image);
        map.put("house_id", houseId);
        map.put("jjr_id", agentId);
        model.submitIdCard(map, 1, this);
    }

    @Override
    public void onFailed(int requestType) {
        switch (requestType){
            case 1:
                view.hideLoading4();
                view.showResult(null,null,"网络请求失败，请检查您的网络设置！");
                break;
            case 2:
                view.hideLoading4();
                view.showError("网络请求失败，请检查您的网络设置！");
                break;
            case 3:
                view.showUploadResult(null,imagePath,"网络请求失败，请检查您的网络设置！");
                break;
        }
    }

    @Override
    public void queryPayment(String orderId) {
        imagePath =  orderId;
        // The argument is used as a local file path and kept in imagePath for the reply.
        model.uploadWarrant(new File(orderId), 3, this);
    }

    @Override
    public void queryOrder(Map map) {
        model.verifyIdCard(map, 2, this);
    }

    @Override
    public void submitPayment(String frontImage, String backImage, String houseId, String agentId) {
        if(TextUtils.isEmpty(frontImage)){
            ToastUtils.showToast("请上传身份证人像面");
            return;
        }
        if(TextUtils.isEmpty(backImage)){
            ToastUtils.showToast("请上传身份证国徽面");
            return;
        }
        view.showLoading();
        // Resetting side to 1 starts a fresh pair, so the next code 1 response is checked as the
        // front.
        side=1;
        this.backImage =  backImage;
        this.houseId =  houseId;
        this.agentId =  agentId;
        uploadSide(frontImage);
    }

    @Override
    public void showMessage(String message) {
        view.showWarning(message);
    }

    @Override
    public <T> void onData(T result, int requestType) {
        // A null result is reported as a data error under whichever code it came with.
        if(result==null){
            onError("数据出错",requestType);
            return;
        }
        if(requestType==2) {
            BaseERPModel baseModel = (BaseERPModel) result;
            if (baseModel.getCode() == 1) {
                view.onSubmitSuccess();
            } else {
                onError(baseModel.getMsg(), requestType);
            }
            return;
        }
        if(requestType==3){
            BaseERPModel baseModel = (BaseERPModel) result;
            // The returned data is treated as the uploaded image's URL and passed along with the
            // local path and the server message.
            view.showUploadResult((String) baseModel.getData(),imagePath,
                    baseModel.getMsg());
            return;
        }
        BaseERPModel baseModel = (BaseERPModel) result;
        // Only code 1 reaches this point. A code other than 1 or missing data counts as an
        // unreadable image.
        if (baseModel.getCode()==1&&baseModel.getData()!=null) {
            handleResult((IDCardModel) baseModel.getData());
        }else{
            onError("无法识别，请重新拍摄并上传图片",requestType);
        }
    }

    @Override
    public void onError(String message, int requestType) {
        switch (requestType){
            case 1:
                view.hideLoading4();
                view.showResult(null,null,message);
                break;
            case 2:
                view.hideLoading4();
                view.showError(TextUtils.isEmpty(message) ? "提交失败" : message);
                break;
            case 3:
                view.showUploadResult(null,imagePath,
                        TextUtils.isEmpty(message) ? "数据获取出错" : message);
                break;
        }
    }

}
