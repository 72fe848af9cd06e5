/*
 * Seed records for the village and search tests, kept as one JSON document keyed by record kind.
 * Tests pass it to TestSupport.server and read each kind back with server.records. It holds one
 * user whose mobile and password the tests log in with, plus four agents and two villages. It also
 * holds a sale and a deal tied to village 201, and a single track.
 */
package com.synevia.app.efwapp.village;

/** The records the village and search tests start the server with: 翠竹苑 (201) and 梧桐里, agents, deals, a house. */
final class VillageData {
    /**
     * Several values become expected screen text. The deal's 2 rooms, 1 living room and price 200
     * form the recent-deal line, and Years, PropertyTypename and shangquanname form the village
     * summary. Four agents leave one for the second page, and the single track is why a new visit
     * makes two.
     */
    static final String JSON = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"123456","roleid":"5","NickName":"小林","RCToken":"rc_1"}],
         "agents":[
          {"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","Bindnum":"800101","Company":"安家房产","Dept":"城南店"},
          {"ERPUserID":"102","Realname":"孙丽","Mobile":"13700000102","Bindnum":"800102","Company":"安家房产","Dept":"新房部"},
          {"ERPUserID":"103","Realname":"周强","Mobile":"13700000103","Bindnum":"800103","Company":"安家房产","Dept":"城北店"},
          {"ERPUserID":"104","Realname":"吴芳","Mobile":"13700000104","Bindnum":"800104","Company":"安家房产","Dept":"城北店"}],
         "villages":[
          {"ID":"201","ERPID":"201","Name":"翠竹苑","Alias":"翠竹","Addr":"城南区翠竹路18号","quyu":"城南区","shangquanname":"翠竹路","AveragePrice":"21500","Years":"2008","PropertyTypename":"住宅","Dev_name":"安居置业","pro_company":"安居物业","Remark":"绿化好，近学校","Traffic_remarks":"公交12路","SaleCount":"1","RentCount":"0","vr_url":"","img":[],"priceline":[]},
          {"ID":"202","ERPID":"202","Name":"梧桐里","Alias":"梧桐","Addr":"城北区梧桐街6号","quyu":"城北区","shangquanname":"梧桐街","AveragePrice":"18600","Years":"2012","PropertyTypename":"住宅","SaleCount":"0","RentCount":"0","vr_url":"","img":[],"priceline":[]}],
         "sales":[{"ID":"301","ERPID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","villageid":"201","House_dic":"201","Total_price":"265","Mianji":"110","Room_num":"3","living_room_num":"2","OrientationName":"南北","shangquanname":"翠竹路","tags":"近地铁","Addtime":"2024-05-01 10:00:00","img":[]}],
         "deals":[{"ID":"801","villageid":"201","housedic_id":"201","villagename":"翠竹苑","area":"98","avgprice":"20400","buy_price":"200","contract_date":"2024-04-12","contract_month":"04","contract_year":"2024","louceng":"低层","chaoxiang":"南","room_num":"2","living_room_num":"1","floor":5,"total_floor":18,"orientation_name":"南","Mobile":"13700000101","Realname":"陈晓东"}],
         "tracks":[{"ID":"851","Type":"0","ContentID":"301","KeyWord":"翠竹苑 精装三房|301","StayTime":"30"}]}
        """;

    /**
     * Private, so this holder of JSON is never instantiated.
     */
    private VillageData() {
    }
}
