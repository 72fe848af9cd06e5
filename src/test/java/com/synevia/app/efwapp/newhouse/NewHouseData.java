/*
 * Holds the seed records shared by the new-house tests: one user to log in with, one agent, two
 * projects and, for project 501 only, a room type, two picture records, a news item and a comment.
 * Tests pass JSON to TestSupport.server, which starts the server on these records. The agent's
 * Bindnum is the number the detail screens dial and log, and its Mobile is the chat target.
 */
package com.synevia.app.efwapp.newhouse;

/** The records the new-house tests start the server with: two projects, room types, pictures, a dynamic. */
final class NewHouseData {
    /**
     * Project 502 has no room types, pictures, news or comments, so 501 is the one the detail
     * tests open, and its single audited comment gives the detail's comment count of 1.
     */
    static final String JSON = """
        {"users":[{"userid":"1","username":"13800000001","mobile":"13800000001","password":"123456","roleid":"5","NickName":"小林","RCToken":"rc_1"}],
         "agents":[{"ERPUserID":"101","Realname":"陈晓东","Mobile":"13700000101","Bindnum":"800101","Company":"安家房产","Dept":"城南店"}],
         "newhouses":[
          {"ID":"501","Name":"云栖府","Title":"云栖府","Address":"城南区云栖路1号","quyu":"201","nature":"401","Signs":"405,407","AvePrice":"26000","PriceUnit":"元/㎡","TotalPrice":"280","price":"26000","Tags":"地铁沿线,精装修","tags":"地铁沿线,精装修","ProTypeID":"住宅","BuildType":"高层","Developer":"云栖置业","Fettle":"在售","DeliverDate":"2025-12","SaleDate":"2024-03-01","Tel":"4000000501","JianMianFW":"89-143","Intro":"地铁口品质住宅","AddDate":"2024-04-01","villageid":"","yushouxuke":[],"jiagejilu":[]},
          {"ID":"502","Name":"梧桐新苑","Title":"梧桐新苑","Address":"城北区梧桐街20号","quyu":"202","nature":"403","Signs":"406","AvePrice":"19800","PriceUnit":"元/㎡","TotalPrice":"180","price":"19800","Tags":"品牌地产","tags":"品牌地产","ProTypeID":"别墅","Developer":"梧桐地产","Fettle":"待售","SaleDate":"2024-09-01","Tel":"4000000502","JianMianFW":"76-128","AddDate":"2024-05-01","villageid":""}],
         "roomtypes":[{"id":"601","NHID":"501","Title":"A户型","Room":"3","Hall":"2","Wei":"2","Area":"110","cankaoprice":"286万","chaoxiang":"南北","state":0,"statetag":"在售","xiaoguoimg":[]}],
         "newhousepics":[{"NHID":"501","NHType":"1","typename":"效果图","FileName":"","Title":"鸟瞰图"},{"NHID":"501","NHType":"2","typename":"实景图","FileName":"","Title":"售楼处"}],
         "news":[{"ArticleID":"701","NHID":"501","ClassID":"48","Title":"云栖府二期即将开盘","summary":"二期推出两百套房源","AddDate":"2024-05-10","Content":"<p>下月开盘</p>"}],
         "comments":[{"ID":"902","kind":"nh","villageid":"501","name":"云栖府","uid":"1","wendauser":"小林","contenttext":"样板间做工不错。","create_date":"2024-05-11 16:00:00","isaudit":1,"imgs":[]}]}
        """;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private NewHouseData() {
    }
}
