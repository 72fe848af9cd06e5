/*
 * Holds one JSON text that CommentTest hands to TestSupport.server as the backend's starting
 * records, so every comment test begins from the same store.
 */
package com.synevia.app.efwapp.comment;

/** The records the comment and valuation tests start the server with: user 1, villages 201 (with one comment and reply) and 202, a house in 201. */
final class CommentData {
    /**
     * Each top-level key names a record list the server exposes through records(name). CommentTest
     * relies on several things here: exactly one comment (ID 901) with one reply (911) in village
     * 201; the user's mobile and password matching the ones it logs in with; and the comment and
     * reply texts appearing on screen.
     */
    static final String JSON = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"123456","roleid":"5","NickName":"小林","photoname":"","RCToken":"rc_1"}],
         "agents":[{"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","Bindnum":"800101","Company":"安家房产","Dept":"城南店"}],
         "villages":[{"ID":"201","ERPID":"201","Name":"翠竹苑","Alias":"翠竹","Addr":"城南区翠竹路18号","quyu":"城南区","AveragePrice":"21500","img":[],
           "priceline":[{"yearMonth":"2024-03-01T00:00:00","averagePrice":"21200"},{"yearMonth":"2024-04-01T00:00:00","averagePrice":"21500"}]},
          {"ID":"202","ERPID":"202","Name":"梧桐里","Alias":"梧桐","Addr":"城北区梧桐街6号","quyu":"城北区","AveragePrice":"18600","img":[],"priceline":[]}],
         "sales":[{"ID":"301","ERPID":"301","Title":"翠竹苑 精装三房","villagename":"翠竹苑","villageid":"201","House_dic":"201","Total_price":"265","AvgPrice":"24090","Mianji":"110","Room_num":"3","living_room_num":"2","Toilet_num":"1","Floor":12,"Total_floor":18,"OrientationName":"南北","tags":"近地铁","House_tags":"近地铁","Addtime":"2024-05-01 10:00:00","Realname":"陈晓东","Mobile":"13700000101","bindnum":"800101","Company":"安家房产","Dept":"城南店","img":[]}],
         "comments":[{"ID":"901","kind":"sh","villageid":"201","name":"翠竹苑","uid":"1","wendauser":"小林","photoname":"","roleid":"5","contenttext":"小区绿化很好，物业负责。","create_date":"2024-05-02 09:00:00","isaudit":1,"imgs":[]}],
         "replies":[{"ID":"911","questionid":"901","uid":"1","wendauser":"小林","contenttext":"谢谢您的评价","create_date":"2024-05-02 10:00:00","isaudit":"1"}]}
        """;

    /**
     * The private constructor keeps the holder from being instantiated; only the constant is used.
     */
    private CommentData() {
    }
}
