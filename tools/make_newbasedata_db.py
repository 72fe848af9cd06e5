#!/usr/bin/env python3
"""Builds src/main/assets/newbasedata.db, the base-data SQLite file that database/DbManager queries
(CommonUtils.copyBaseDataDb copies it out of the assets). Only the tables and columns the code
reads, with a few rows for every code / parent id the code asks for.
Usage (from the repo root): python3 tools/make_newbasedata_db.py"""
import os, sqlite3

OUT = 'src/main/assets/newbasedata.db'

basedata = {  # code -> [(name, value)]
    'a_huxing_shi': [('一室', '1'), ('二室', '2'), ('三室', '3'), ('四室', '4'), ('五室及以上', '5')],
    'h_rent_type': [('整租', '1'), ('合租', '2')],
    'c_gmyx': [('刚需', '1'), ('改善', '2'), ('投资', '3')],
    'h_faceto': [('南', '1'), ('北', '2'), ('东', '3'), ('西', '4'), ('南北', '5')],
    'h_typecode': [('普通住宅', '1'), ('公寓', '2'), ('别墅', '3'), ('商铺', '4')],
    'h_fitment': [('毛坯', '1'), ('简装', '2'), ('精装', '3'), ('豪装', '4')],
    # codes of the landlord forms (fd AddFDSale/AddFDRent, EditSale/EditRent)
    'h_looktime': [('随时看房', '1'), ('提前预约', '2'), ('周末看房', '3')],
    'h_UrgencylD': [('非常急', '1'), ('一般', '2'), ('不急', '3')],
    'h_taxation': [('各付各税', '1'), ('买方付税', '2'), ('卖方付税', '3')],
    'h_pay_type': [('押一付一', '1'), ('押一付三', '2'), ('半年付', '3'), ('年付', '4')],
    'h_situation': [('空置', '1'), ('自住', '2'), ('出租中', '3')],
    'h_layout': [('平层', '1'), ('复式', '2'), ('跃层', '3')],
    'h_property': [('商品房', '1'), ('房改房', '2'), ('经适房', '3')],
    'h_year': [('2000年以前', '1'), ('2000-2010年', '2'), ('2010年以后', '3')],
    'h_car_num': [('无', '0'), ('1个', '1'), ('2个', '2')],
    'h_diya': [('无抵押', '0'), ('有抵押', '1')],
    'h_hukou': [('无户口', '0'), ('有户口', '1')],
    'h_over_years': [('不满二', '0'), ('满二', '2'), ('满五', '5')],
    'h_propertycard': [('已出证', '1'), ('未出证', '2')],
    'h_yard_type': [('无', '0'), ('前院', '1'), ('后院', '2')],
}
shbasedata = {  # parentid -> [(typename, space1, space2)]; typeid is numbered below
    14: [('50平米以下', '0', '50'), ('50-90平米', '50', '90'), ('90-120平米', '90', '120'), ('120平米以上', '120', '0')],
    89: [('低楼层', '', ''), ('中楼层', '', ''), ('高楼层', '', '')],
    150: [('5年以内', '0', '5'), ('10年以内', '0', '10'), ('20年以内', '0', '20'), ('20年以上', '20', '0')],
    156: [('满五唯一', '', ''), ('近地铁', '', ''), ('学区房', '', ''), ('随时看房', '', '')],
    168: [('低楼层', '', ''), ('中楼层', '', ''), ('高楼层', '', '')],
    172: [('100万以下', '', '0-100'), ('100-150万', '', '100-150'), ('150-200万', '', '150-200'),
          ('200-300万', '', '200-300'), ('300万以上', '', '300-0')],
    176: [('5成', '5', ''), ('6成', '6', ''), ('6.5成', '6.5', ''), ('7成', '7', '')],
    189: [('10年', '120', ''), ('20年', '240', ''), ('25年', '300', ''), ('30年', '360', '')],
    220: [('4.9%', '4.9', ''), ('4.1%', '4.1', ''), ('3.85%', '3.85', '')],
    272: [('3.25%', '3.25', ''), ('3.1%', '3.1', ''), ('2.85%', '2.85', '')],
    # price ranges of the price popups (PricePopupWindow): sale 万, rent 元, new house 万
    13: [('100万以下', '0', '100'), ('100-200万', '100', '200'), ('200-300万', '200', '300'), ('300万以上', '300', '0')],
    3: [('1500元以下', '0', '1500'), ('1500-3000元', '1500', '3000'), ('3000-5000元', '3000', '5000'),
        ('5000元以上', '5000', '0')],
    82: [('200万以下', '0', '200'), ('200-300万', '200', '300'), ('300-500万', '300', '500'), ('500万以上', '500', '0')],
}
districts = {'梁溪区': ['崇安寺', '南禅寺'], '滨湖区': ['蠡湖', '太湖新城'], '新吴区': ['新区中心', '旺庄'],
             '锡山区': ['东亭', '锡北'], '惠山区': ['堰桥', '洛社']}
metro = {'1号线': ['三阳广场', '南禅寺', '市民中心'], '2号线': ['无锡火车站', '三阳广场', '东亭'],
         '3号线': ['无锡东站', '梁溪大桥']}
newhouse_groups = {'1': ['住宅', '公寓', '别墅', '商铺'], '37': ['地铁沿线', '品牌地产', '精装修', '现房']}

os.makedirs(os.path.dirname(OUT), exist_ok=True)
if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
c = db.cursor()
c.execute("PRAGMA page_size = 1024")
c.execute("CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US')")
c.execute("INSERT INTO android_metadata VALUES ('zh_CN')")
c.execute('CREATE TABLE basedata (code TEXT, name TEXT, value TEXT, sort INTEGER)')
for code, rows in basedata.items():
    c.executemany('INSERT INTO basedata VALUES (?,?,?,?)', [(code, n, v, i) for i, (n, v) in enumerate(rows)])
c.execute('CREATE TABLE shbasedata (typeid INTEGER PRIMARY KEY, typename TEXT, parentid INTEGER, space1 TEXT, space2 TEXT)')
tid = 1000
for pid, rows in shbasedata.items():
    for name, s1, s2 in rows:
        tid += 1
        c.execute('INSERT INTO shbasedata VALUES (?,?,?,?,?)', (tid, name, pid, s1, s2))
c.execute('CREATE TABLE place (id INTEGER PRIMARY KEY, name TEXT, type TEXT, pid INTEGER)')
c.execute('CREATE TABLE Metro (id INTEGER PRIMARY KEY, name TEXT, parent_id INTEGER)')
c.execute('CREATE TABLE NewHouse_Class (Child INTEGER PRIMARY KEY, Label TEXT, Parent INTEGER, isDel INTEGER DEFAULT 0)')
pid = 0
for i, (d, subs) in enumerate(districts.items(), 1):
    c.execute('INSERT INTO place VALUES (?,?,?,?)', (i, d, '区', 0))
    c.execute('INSERT INTO NewHouse_Class VALUES (?,?,?,0)', (200 + i, d, 9))
    for j, s in enumerate(subs, 1):
        c.execute('INSERT INTO place VALUES (?,?,?,?)', (i * 100 + j, s, '商圈', i))
        c.execute('INSERT INTO NewHouse_Class VALUES (?,?,?,0)', (2000 + i * 10 + j, s, 200 + i))
sid = 100
for i, (line, stations) in enumerate(metro.items(), 1):
    c.execute('INSERT INTO Metro VALUES (?,?,?)', (i, line, 0))
    c.execute('INSERT INTO NewHouse_Class VALUES (?,?,?,0)', (300 + i, line, 118))
    for s in stations:
        sid += 1
        c.execute('INSERT INTO Metro VALUES (?,?,?)', (sid, s, i))
        c.execute('INSERT INTO NewHouse_Class VALUES (?,?,?,0)', (3000 + sid, s, 300 + i))
child = 400
for group, labels in newhouse_groups.items():
    for label in labels:
        child += 1
        c.execute('INSERT INTO NewHouse_Class VALUES (?,?,?,0)', (child, label, int(group)))
db.commit()
c.execute('VACUUM')
db.close()
print(OUT, os.path.getsize(OUT), 'bytes')
