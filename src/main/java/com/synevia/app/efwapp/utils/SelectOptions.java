/*
 * Holds fixed option lists for pickers and sort menus. Each BaseDataModel pairs a display label
 * with a value, in the same argument order createOptionList uses. Each BaseItemModel carries a
 * label, "0" and a sort clause that names a field followed by asc or desc; an empty clause is the
 * default order.
 */
package com.synevia.app.efwapp.utils;

import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.model.me.BaseItemModel;

import java.util.Arrays;
import java.util.List;

/**
 * The lists come from Arrays.asList, so they are fixed-size: add or remove throws
 * UnsupportedOperationException, while set replaces an entry for every user of the shared list.
 */
public class SelectOptions {

    // 性别选项
    public static final List<BaseDataModel> genderOptions = Arrays.asList(
            new BaseDataModel("男", "1"),
            new BaseDataModel("女", "2")
    );

    // 锁定状态选项
    public static final List<BaseDataModel> lockStatusOptions = Arrays.asList(
            new BaseDataModel("开通", "0"),
            new BaseDataModel("锁定", "1")
    );

    // 资讯分类选项
    public static final List<BaseDataModel> buildingTypeOptions = Arrays.asList(
            new BaseDataModel("楼盘动态", "48"),
            new BaseDataModel("无锡楼市", "6"),
            new BaseDataModel("新房成交", "70"),
            new BaseDataModel("二手房数据", "90")
    );
    // 售价排序规则
    public static final List<BaseItemModel> salePriceSortOptions = Arrays.asList(
            new BaseItemModel("默认排序","0",""),
            new BaseItemModel("售价由低到高","0","Total_price asc"),
            new BaseItemModel("售价由高到低","0","Total_price desc")
    );
    // 租金排序规则
    public static final List<BaseItemModel> rentSortOptions = Arrays.asList(
            new BaseItemModel("默认排序","0",""),
            new BaseItemModel("租金由低到高","0","Total_price asc"),
            new BaseItemModel("租金由高到低","0","Total_price desc")
    );
    // 均价排序规则
    public static final List<BaseItemModel> avePriceSortOptions = Arrays.asList(
            new BaseItemModel("默认排序","0",""),
            new BaseItemModel("均价由低到高","0","AvePrice asc"),
            new BaseItemModel("均价由高到低","0","AvePrice desc")
    );
    // 均价排序规则
    public static final List<BaseItemModel> averagePriceSortOptions = Arrays.asList(
            new BaseItemModel("默认排序","0",""),
            new BaseItemModel("均价由低到高","0","AveragePrice asc"),
            new BaseItemModel("均价由高到低","0","AveragePrice desc")
    );
}
