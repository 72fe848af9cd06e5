/*
 * Declares requests on house records that take either raw Map parameters or individual strings.
 * They return nothing and report later through a RequestListener tagged with requestCode. The Map
 * parameters are untyped, so callers must supply the keys each request expects. In getHouseList,
 * isRend=true selects the rent list.
 */
package com.synevia.app.efwapp.house;

import com.synevia.app.efwapp.presenter.base.RequestListener;

import java.util.Map;

public interface FdHouseService {
    // 委托编辑
    void houseOperate( Map params, int requestCode,RequestListener listener);

    // 获取验证码
    void sendVerificationCode(String mobile,int requestCode,RequestListener listener);

    // 验证验证码
    void checkVerificationCode(String mobile,String code,int requestCode,RequestListener listener);

    // 获取委托详情
    void getHouseDetail(Map params,int requestCode,RequestListener listener);

    // 认领委托
    void claimHouse(String mobile,String code,String houseId,int requestCode,RequestListener listener);

    // 判断委托是否存在
    void checkHouseExists(Map params,int requestCode,RequestListener listener);

    // 删除委托
    void deleteHouse(Map params,int requestCode,RequestListener listener);

    // 获取房屋列表
    void getHouseList(boolean isRend,Map params,int requestCode,RequestListener listener);
}
