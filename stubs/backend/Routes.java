// Part of the backend stand-in for the app's servers (see BackendServer): the endpoint table.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import static backend.Store.s;

/**
 * The endpoint table of the backend stand-in: every path the app calls, mapped to the collection
 * it reads or writes and the operation (list, detail, add, edit, delete, toggle), with the few
 * replies that are computed from several collections (details, the profile, login) written out.
 * Replies use the app's envelopes: {state,msg,data} on the API base (double-wrapped for the
 * BaseModel endpoints), {ret,data:{code,msg,data}} on the warrant host, {head,para} for the share
 * link.
 */
final class Routes {
    interface Route {
        Object run(Req r) throws Exception;
    }

    /** A non-JSON reply (a page, a stored file). */
    record Raw(String type, byte[] bytes) {}

    /** Ends a request with state 0 and this message (code 0 on the warrant host). */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final String NO_DATA = "暂无数据";
    /** The app's R.string.session_expired text. */
    static final String EXPIRED = "登录已过期，请重新登录";
    private final Map<String, Route> table = new HashMap<>();
    private final Store st;
    private final SecureRandom rnd = new SecureRandom();

    Routes(Store st) {
        this.st = st;
        accounts();
        homeAndSearch();
        houses();
        newHouses();
        villagesAndComments();
        landlord();
        warrant();
        myHouse();
        userRecords();
        mallAndNews();
        agentSide();
    }

    /** The reply for r, or null when no route has its path. */
    Object run(Req r) throws Exception {
        Route x = table.get(r.path);
        if (x == null && r.path.startsWith("article/")) x = this::article;
        if (x == null) return null;
        // A token that names no user (the session is gone): the app's session_expired text, which
        // sends it back to its login screen (not for the upload bucket and the share link).
        if (r.user == null && !r.token.isEmpty() && !r.path.isEmpty() && !r.path.endsWith(".ashx")) {
            JsonObject o = fail(EXPIRED);
            if (r.path.startsWith("api/")) o.addProperty("ret", 0);
            return o;
        }
        try {
            return x.run(r);
        } catch (Fail | JsonParseException | IllegalStateException f) {
            String msg = f instanceof Fail ? f.getMessage() : "请求数据格式错误";
            return r.path.startsWith("api/") ? erpFail(msg) : fail(msg);
        }
    }

    private void on(String path, Route h) {
        table.put(path.replaceAll("^/+|/+$", "").toLowerCase(), h);
    }

    // ---- envelopes ----

    static JsonElement json(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement e) return e;
        if (o instanceof Number n) return new JsonPrimitive(n);
        if (o instanceof List<?> l) {
            JsonArray a = new JsonArray();
            for (Object x : l) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(o));
    }

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", 1);
        o.addProperty("msg", "");
        o.add("data", json(data));
        return o;
    }

    /** A BaseModel reply: the payload is itself {state,msg,data}. */
    static JsonObject done(String msg, Object data) {
        JsonObject in = new JsonObject();
        in.addProperty("state", 1);
        in.addProperty("msg", msg);
        in.add("data", json(data));
        JsonObject o = ok(in);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("state", 0);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject erp(Object data) {
        JsonObject in = new JsonObject();
        in.addProperty("code", 1);
        in.addProperty("msg", "");
        in.add("data", json(data));
        JsonObject o = new JsonObject();
        o.addProperty("ret", 200);
        o.addProperty("msg", "");
        o.add("data", in);
        return o;
    }

    static JsonObject erpFail(String msg) {
        JsonObject o = erp(null);
        o.getAsJsonObject("data").addProperty("code", 0);
        o.getAsJsonObject("data").addProperty("msg", msg);
        return o;
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The caller, from the token header; state 0 "请先登录" when there is none. */
    static JsonObject me(Req r) {
        if (r.user == null) throw new Fail("请先登录");
        return r.user;
    }

    static List<JsonObject> first(List<JsonObject> l, int n) {
        return l.size() <= n ? l : l.subList(0, n);
    }

    static JsonArray arr(List<JsonObject> l) {
        return Store.array(l);
    }

    /** A nested array field of a record, or an empty array. */
    static JsonArray arr(JsonObject o, String f) {
        JsonElement e = Store.el(o, f);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject need(String c, String id, String... fields) {
        JsonObject o = st.find(c, id, fields);
        if (o == null) throw new Fail(NO_DATA);
        return o;
    }

    JsonObject mine(JsonObject rec, Req r, String ownerField) {
        if (rec == null) throw new Fail(NO_DATA);
        if (ownerField != null && !Store.same(s(rec, ownerField), me(r).get("userid").getAsString()))
            throw new Fail("无权操作");
        return rec;
    }

    /**
     * Applies a template to rec: "k=v" pairs, comma separated, where v is "@id" (a new id), "@uid"
     * (the caller), "@now", "$field" (a request field), "#field" (the name of the village whose ID
     * or ERPID a request field holds, else that field) or a literal.
     */
    private void apply(JsonObject rec, Req r, String tpl) {
        if (tpl == null) return;
        for (String t : tpl.split(",")) {
            if (t.isBlank()) continue;
            String[] kv = t.trim().split("=", 2);
            String v = kv[1];
            if (v.equals("@id")) {
                if (!s(rec, kv[0]).isEmpty()) continue;
                v = st.newId();
            } else if (v.equals("@uid")) v = Store.s(me(r), "userid");
            else if (v.equals("@now")) v = now();
            else if (v.startsWith("$") || v.startsWith("#")) {
                JsonObject vl = v.startsWith("#") ? village(r.get(v.substring(1))) : null;
                v = vl != null ? s(vl, "Name") : r.get(v.substring(1));
                if (v.isEmpty()) continue;
            }
            rec.addProperty(kv[0], v);
        }
    }

    /** Copies the request's fields into rec (not the listed ones); an add skips empty values. */
    static void copy(Req r, JsonObject rec, boolean adding, String... skip) {
        Set<String> no = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        no.addAll(List.of(skip));
        no.addAll(List.of("token", "pageIndex", "pageSize"));
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (no.contains(e.getKey())) continue;
            String k = Store.key(rec, e.getKey());
            String v = e.getValue();
            if (v.isEmpty() && (adding || (k != null && rec.get(k).isJsonPrimitive() && rec.get(k).getAsJsonPrimitive().isNumber())))
                continue;
            rec.addProperty(k == null ? e.getKey() : k, v);
        }
    }

    private void list(String path, String coll, String spec) {
        listAs(path, coll, "list", spec);
    }

    private void listAs(String path, String coll, String key, String spec) {
        on(path, r -> {
            if (spec.contains("@")) me(r);
            return ok(Store.page(st.query(st.all(coll), r, spec), r, key));
        });
    }

    private void array(String path, String coll, String spec) {
        on(path, r -> {
            if (spec.contains("@")) me(r);
            return ok(arr(st.query(st.all(coll), r, spec)));
        });
    }

    private void add(String path, String coll, String idField, String tpl, String msg) {
        on(path, r -> {
            JsonObject rec = new JsonObject();
            copy(r, rec, true);
            apply(rec, r, tpl);
            st.add(coll, rec, idField);
            return done(msg, s(rec, idField));
        });
    }

    private void edit(String path, String coll, String idParam, String owner, String tpl) {
        on(path, r -> {
            JsonObject rec = mine(st.find(coll, r.get(idParam), idParam), r, owner);
            copy(r, rec, false, idParam, owner == null ? "" : owner);
            apply(rec, r, tpl);
            return done("保存成功", null);
        });
    }

    private void del(String path, String coll, String idParam, String owner) {
        on(path, r -> {
            st.remove(coll, mine(st.find(coll, r.get(idParam), idParam), r, owner));
            return done("删除成功", null);
        });
    }

    String code(String phone) {
        return st.codes.get(phone);
    }

    void checkCode(String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(st.codes.get(phone))) throw new Fail("验证码错误");
    }

    JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : st.find("users", phone, "mobile", "username");
    }

    static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    // ---- accounts ----

    private JsonObject newUser(String phone, String password) {
        JsonObject u = new JsonObject();
        String id = st.newId();
        u.addProperty("userid", id);
        u.addProperty("username", phone);
        u.addProperty("mobile", phone);
        u.addProperty("password", password);
        u.addProperty("roleid", "5");
        u.addProperty("NickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        for (String f : new String[]{"realname", "photoname", "birthday", "cardtype", "idnumber", "remark"})
            u.addProperty(f, "");
        u.addProperty("sexuality", "0");
        u.addProperty("is_PushMsg", "1");
        u.addProperty("gradeid", "1");
        u.addProperty("RCToken", "rc_" + id);
        u.addProperty("Addtime", now());
        st.all("users").add(u);
        return u;
    }

    private JsonObject login(Req r, boolean agent) {
        String phone = r.get("username", "mobile");
        String secret = r.get("password", "smscode");
        if (phone.isEmpty() || secret.isEmpty()) throw new Fail("请输入手机号和密码或验证码");
        boolean byCode = secret.equals(st.codes.get(phone));
        JsonObject u = userByPhone(phone);
        if (u == null) {
            if (agent || !byCode) throw new Fail(agent ? "经纪人账号不存在" : "账号不存在，请用验证码登录");
            u = newUser(phone, "");
        } else if (!byCode && !secret.equals(s(u, "password"))) {
            throw new Fail("密码或验证码错误");
        }
        if (agent && s(u, "roleid").equals("5")) throw new Fail("该账号不是经纪人账号");
        if (s(u, "RCToken").isEmpty()) u.addProperty("RCToken", "rc_" + s(u, "userid"));
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, s(u, "userid"));
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("userid", s(u, "userid"));
        d.addProperty("roleid", s(u, "roleid"));
        d.addProperty("RCToken", s(u, "RCToken"));
        return ok(d);
    }

    private JsonObject myInfo(JsonObject u) {
        String uid = s(u, "userid");
        JsonObject d = publicUser(u);
        d.addProperty("id", uid);
        d.addProperty("mobile_zs", s(u, "mobile"));
        String[][] favs = {{"Favourite_house_sale_count", "sale"}, {"Favourite_house_rent_count", "rent"},
                {"Favourite_NewHouse_count", "newhouse"}, {"Favourite_Community_count", "village"}};
        for (String[] f : favs)
            d.addProperty(f[0], String.valueOf(st.where("favs", x -> s(x, "userid").equals(uid) && s(x, "kind").equals(f[1])).size()));
        String[][] zjs = {{"EFW_Guest_house_sale_count", "1"}, {"EFW_Guest_house_rent_count", "2"},
                {"EFW_Guest_sellcustom_count", "3"}, {"EFW_Guest_rentcustom_count", "4"}};
        for (String[] f : zjs)
            d.addProperty(f[0], String.valueOf(st.where("zjs", x -> s(x, "userid").equals(uid) && s(x, "guesttype").equals(f[1])).size()));
        d.addProperty("grchushounum", st.where("entrusts", x -> s(x, "userid").equals(uid) && s(x, "type").equals("0")).size());
        d.addProperty("grchuzunum", st.where("entrusts", x -> s(x, "userid").equals(uid) && s(x, "type").equals("1")).size());
        d.addProperty("benfitsnum", String.valueOf(st.where("userbenefits", x -> s(x, "userid").equals(uid) && s(x, "isuse").equals("0")).size()));
        d.addProperty("allscore", String.valueOf(score(uid)));
        d.addProperty("totaluser_signIn_dy", String.valueOf(st.where("scores", x -> s(x, "userid").equals(uid) && s(x, "obtaindirections").equals("签到")).size()));
        d.addProperty("IsHasCus", st.where("findhouse", "UserID", uid).isEmpty() ? 0 : 1);
        return d;
    }

    long score(String uid) {
        long sum = 0;
        for (JsonObject x : st.where("scores", "userid", uid)) {
            Double v = Store.num(s(x, "score"));
            if (v != null) sum += v.longValue();
        }
        return sum;
    }

    private void addScore(String uid, long points, String why) {
        JsonObject x = new JsonObject();
        x.addProperty("eid", st.newId());
        x.addProperty("userid", uid);
        x.addProperty("score", String.valueOf(points));
        x.addProperty("obtaindirections", why);
        x.addProperty("addtime", now());
        st.add("scores", x, null);
    }

    private void accounts() {
        on("efwapp/Home/Login", r -> login(r, false));
        on("efwapp/Home/LoginBySmscode", r -> login(r, false));
        on("New_Home/Login", r -> login(r, true));
        on("New_Home/LoginBySmscode", r -> login(r, true));
        on("XiaoChengXu/Home/getCode", r -> {
            String phone = r.get("sMobile", "mobile", "phone");
            int type = r.num("type", 1);
            if (phone.isEmpty()) throw new Fail("请输入手机号");
            if (type == 2 && userByPhone(phone) == null) throw new Fail("该手机号未注册");
            if (type == 3 && userByPhone(phone) != null) throw new Fail("该手机号已被使用");
            String c = String.format("%06d", rnd.nextInt(1_000_000));
            st.codes.put(phone, c);
            // The code is only printed to the server's console, so a tester reads it from the log.
            // No text message goes to the phone, although the reply says one was sent. A real SMS
            // code endpoint delivers it by text.
            System.out.println("[backend] SMS code for " + phone + ": " + c);
            return done("验证码已发送", null);
        });
        on("XiaoChengXu/Home/checkCodeNew", r -> {
            checkCode(r.get("mobile"), r.get("smscode"));
            return done("验证成功", null);
        });
        on("efwapp/Home/RegistByMobile", r -> {
            String phone = r.get("mobile", "username", "phone");
            String c = r.get("smscode", "yzm", "code");
            if (phone.isEmpty()) throw new Fail("请输入手机号");
            if (!c.isEmpty()) checkCode(phone, c);
            if (userByPhone(phone) != null) throw new Fail("该手机号已注册");
            JsonObject u = newUser(phone, r.get("password", "pwd"));
            copy(r, u, true, "mobile", "username", "phone", "smscode", "yzm", "code", "password", "pwd", "userid", "roleid");
            return done("注册成功", s(u, "userid"));
        });
        on("efwapp/Home/FindPassword", r -> {
            JsonObject u = userByPhone(r.get("mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            checkCode(r.get("mobile"), r.get("smscode"));
            if (!r.has("newpassword")) throw new Fail("请输入新密码");
            u.addProperty("password", r.get("newpassword"));
            return done("密码已重置", null);
        });
        on("efwapp/GRUser/UserData", r -> ok(myInfo(me(r))));
        on("GR_upload/gettoken4face", r -> {
            JsonObject d = new JsonObject();
            // Policy, key id and signature are all the fixed text "local", and host is this
            // server's own address. The app's form upload therefore comes back to the empty-path
            // route, which keeps the bytes in the store's file map under the key given here. A
            // real signed upload token would instead carry a policy and signature valid for a
            // cloud bucket.
            d.addProperty("policy", "local");
            d.addProperty("OSSAccessKeyId", "local");
            d.addProperty("Signature", "local");
            d.addProperty("expire", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
            d.addProperty("key", "face/" + s(me(r), "userid") + "/");
            d.addProperty("host", r.base);
            return ok(d);
        });
        on("GR_User/SignIn", r -> {
            String uid = s(me(r), "userid"), today = now().substring(0, 10);
            if (!st.where("scores", x -> s(x, "userid").equals(uid) && s(x, "obtaindirections").equals("签到")
                    && s(x, "addtime").startsWith(today)).isEmpty()) throw new Fail("今天已经签到过了");
            addScore(uid, 5, "签到");
            return done("签到成功，积分+5", null);
        });
        on("GR_User/UserModify", r -> {
            copy(r, me(r), false, "userid", "password", "roleid", "mobile", "username", "RCToken");
            return done("修改成功", null);
        });
        Route changePassword = r -> {
            JsonObject u = r.has("userid") ? need("users", r.get("userid"), "userid") : me(r);
            me(r);
            if (!r.get("oldpassword").equals(s(u, "password"))) throw new Fail("原密码错误");
            if (!r.has("newpassword")) throw new Fail("请输入新密码");
            u.addProperty("password", r.get("newpassword"));
            return done("密码已修改", null);
        };
        on("GR_User/ChangePassword", changePassword);
        on("New_User/ChangePassword", changePassword);
        on("efwapp/GRUser/ChangeMobile", r -> {
            JsonObject u = me(r);
            String phone = r.get("phone", "mobile");
            checkCode(phone, r.get("yzm", "smscode"));
            JsonObject other = userByPhone(phone);
            if (other != null && other != u) throw new Fail("该手机号已被使用");
            u.addProperty("mobile", phone);
            u.addProperty("username", phone);
            return done("手机号已更换", null);
        });
        on("GR_User/UserCancel", r -> {
            String uid = s(me(r), "userid");
            st.remove("users", r.user);
            st.tokens.values().removeIf(uid::equals);
            return done("账号已注销", null);
        });
        on("GR_User/MessageAdd", r -> {
            JsonObject m = new JsonObject();
            copy(r, m, true);
            m.addProperty("userid", r.uid() == null ? "" : r.uid());
            m.addProperty("addtime", now());
            st.add("messages", m, "ID");
            return single("提交成功");
        });
        on("New_User/UserData", r -> ok(publicUser(me(r))));
        on("New_User/QuanXian", r -> {
            String q = s(me(r), "Quanxian");
            JsonObject d = new JsonObject();
            d.add("quanxian", arr(st.where("auths", x -> q.isEmpty() || Store.matches(new JsonPrimitive(s(x, "child")), q))));
            return ok(d);
        });
        on("New_User/BaseData", r -> ok(st.all("agentbase").isEmpty() ? new JsonObject() : st.all("agentbase").get(0)));
    }

    /** The one reply that is read whole: {state:1,msg}. */
    static JsonObject single(String msg) {
        JsonObject o = fail(msg);
        o.addProperty("state", 1);
        return o;
    }

    // ---- home, search, tracking ----

    static final String SALE = "keyword~Title|villagename|shangquanname|Metro, housedic=House_dic|villageid, hasvr?VRurl,"
            + " isdouyin?dy_video, rooms=Room_num, propertytype=Property_type, renovationid=Renovation_id,"
            + " orientationid=Orientation_id, yearid=Years_id, price=Total_price, area=Mianji, iscz?isCZ, renttype=rent_type, !Addtime desc";
    static final String NEWHOUSE = "keyword~Title|Name|NickName|Address, tags=Signs, price=TotalPrice, !AddDate desc";

    private void homeAndSearch() {
        list("efwapp/FirstPage/zhinan", "guides", "");
        on("efwapp/Home/wuxiprice", r -> {
            List<JsonObject> l = Store.sort(new ArrayList<>(st.all("prices")), "AddDate desc");
            if (l.isEmpty()) throw new Fail(NO_DATA);
            return ok(l.get(0));
        });
        list("efwapp/Home/cus_serList", "agents", "");
        list("efwapp/UserAction/AgentList", "agents", "");
        array("efwapp/WeiTuo/FindWeiTuo", "entrusts", "@userid, !exe_date desc");
        on("efwapp/HelpFindHouse/FindHelp", r -> {
            List<JsonObject> l = st.where("findhouse", "UserID", s(me(r), "userid"));
            if (l.isEmpty()) throw new Fail(NO_DATA);
            JsonObject d = new JsonObject();
            d.addProperty("count", l.size());
            d.add("list", l.get(0));
            return ok(d);
        });
        list("efwapp/FirstPage/SaleList", "sales", SALE);
        list("efwapp/FirstPage/RentList", "rents", SALE);
        list("efwapp/FirstPage/NewHouseList", "newhouses", NEWHOUSE);

        on("efwapp/Home/HotViewTrackList", r -> {
            Map<String, JsonObject> hot = new LinkedHashMap<>();
            for (JsonObject t : st.all("tracks")) {
                if (s(t, "ContentID").isEmpty() || !Store.same(s(t, "Type"), r.get("Type"))) continue;
                JsonObject h = hot.computeIfAbsent(s(t, "KeyWord"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("KeyWord", k);
                    o.addProperty("Type", s(t, "Type"));
                    o.addProperty("ContentID", s(t, "ContentID"));
                    o.addProperty("Num", 0);
                    return o;
                });
                h.addProperty("Num", h.get("Num").getAsInt() + 1);
            }
            List<JsonObject> l = new ArrayList<>(hot.values());
            l.sort((a, b) -> b.get("Num").getAsInt() - a.get("Num").getAsInt());
            return ok(arr(first(l, 10)));
        });
        on("efwapp/Home/ERP_HouseDic", r -> ok(pick(st.query(st.all("villages"), r, "name~Name|Alias"), "ERPID", "ID", "Name", "Name", "Area", "quyu")));
        on("efwapp/Home/NewHouseList", r -> ok(pick(st.query(st.all("newhouses"), r, "name~Name|Title"), "ERPID", "ID", "Name", "Name", "Area", "Area")));
        on("efwapp/Home/AddViewTrack", r -> {
            JsonObject t = new JsonObject();
            copy(r, t, true);
            if (r.uid() != null && !r.has("ViewUserID")) t.addProperty("ViewUserID", r.uid());
            t.addProperty("addtime", now());
            st.add("tracks", t, "ID");
            return done("", null);
        });
        on("efwapp/Home/updateiphone", r -> {
            if (st.all("update").isEmpty()) throw new Fail(NO_DATA);
            return ok(st.all("update").get(0));
        });
    }

    /** Projects rows to new field names: pairs of (new name, field of the row). */
    static JsonArray pick(List<JsonObject> rows, String... pairs) {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < pairs.length; i += 2) {
                String v = s(x, pairs[i + 1]);
                o.addProperty(pairs[i], v.isEmpty() && pairs[i].equals("ERPID") ? s(x, "ERPID") : v);
            }
            a.add(o);
        }
        return a;
    }

    // ---- favourites, alerts, offers ----

    JsonObject fav(String uid, String kind, String id) {
        for (JsonObject x : st.all("favs"))
            if (s(x, "userid").equals(uid) && s(x, "kind").equals(kind) && Store.same(s(x, "target"), id)) return x;
        return null;
    }

    int isFav(Req r, String kind, String id) {
        return r.uid() != null && fav(r.uid(), kind, id) != null ? 1 : 0;
    }

    private JsonObject toggle(Req r, String coll, String kind, String id, String sub) {
        return toggle(r, s(me(r), "userid"), coll, kind, id, sub);
    }

    /** AddorRem 0 adds, 1 removes (the app sends its current state); uid is a guest's phone on the byCode routes. */
    private JsonObject toggle(Req r, String uid, String coll, String kind, String id, String sub) {
        if (id.isEmpty()) throw new Fail(NO_DATA);
        JsonObject x = null;
        for (JsonObject o : st.all(coll))
            if (s(o, "userid").equals(uid) && s(o, "kind").equals(kind) && Store.same(s(o, "target"), id)
                    && (sub == null || s(o, "type").equals(sub))) x = o;
        if (r.get("AddorRem").equals("1")) {
            st.remove(coll, x);
            return done("已取消", "0");
        }
        if (x == null) {
            x = new JsonObject();
            copy(r, x, true);
            x.addProperty("userid", uid);
            x.addProperty("kind", kind);
            x.addProperty("target", id);
            if (sub != null) x.addProperty("type", sub);
            x.addProperty("addtime", now());
            st.add(coll, x, null);
        }
        return done(coll.equals("favs") ? "关注成功" : "订阅成功", "1");
    }

    int isRemind(Req r, String kind, String id, String sub) {
        if (r.uid() == null) return 0;
        for (JsonObject o : st.all("reminds"))
            if (s(o, "userid").equals(r.uid()) && s(o, "kind").equals(kind) && Store.same(s(o, "target"), id)
                    && (sub == null || s(o, "type").equals(sub))) return 1;
        return 0;
    }

    private JsonObject favList(Req r, String kind, String coll) {
        String uid = s(me(r), "userid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : st.all("favs")) {
            if (!s(f, "userid").equals(uid) || !s(f, "kind").equals(kind)) continue;
            JsonObject x = st.find(coll, s(f, "target"), "ID", "ERPID");
            if (x != null) rows.add(x);
        }
        return ok(Store.page(rows, r, "list"));
    }

    private JsonObject offers(Req r) {
        return ok(Store.page(st.where("offers", "HouseID", r.get("HouseID", "houseid")), r, "list"));
    }

    // ---- second-hand houses and rentals ----

    JsonObject village(String id) {
        return st.find("villages", id, "ID", "ERPID");
    }

    private List<JsonObject> near(JsonObject v) {
        if (v == null) return List.of();
        return st.where("villages", x -> x != v && Store.same(s(x, "quyu"), s(v, "quyu")));
    }

    private JsonArray agentFor(Req r, JsonObject h) {
        JsonObject a = st.find("agents", r.get("binduser"), "ERPUserID");
        if (a == null) a = st.find("agents", s(h, "Mobile"), "Mobile");
        return arr(a != null ? List.of(a) : first(st.all("agents"), 1));
    }

    private JsonObject houseDetail(Req r, String coll, String kind) {
        JsonObject h = need(coll, r.get("houseid", "HouseID", "id"), "ID");
        String vid = s(h, "villageid").isEmpty() ? s(h, "House_dic") : s(h, "villageid");
        JsonObject v = village(vid);
        JsonObject d = new JsonObject();
        d.add("info", h);
        d.add("img", arr(h, "img"));
        d.add("agent", agentFor(r, h));
        d.add("agentlist", arr(first(st.all("agents"), 3)));
        d.add("bargain", arr(first(st.where("deals", "villageid", vid), 5)));
        d.add("xiaoqu", arr(v == null ? List.of() : List.of(v)));
        d.add("fjxiaoqu", arr(first(near(v), 5)));
        d.add("newhouse", arr(first(st.all("newhouses"), 3)));
        d.add("sales", arr(first(st.where("sales", x -> x != h && Store.same(s(x, "villageid"), vid)), 5)));
        d.add("rents", arr(first(st.where("rents", x -> x != h && Store.same(s(x, "villageid"), vid)), 5)));
        String id = s(h, "ID");
        d.addProperty("isguanzhu", isFav(r, kind, id));
        d.addProperty("isdingyue", isRemind(r, kind, id, null));
        d.addProperty("ischujia", r.uid() != null && !st.where("offers", x -> Store.same(s(x, "HouseID"), id)
                && s(x, "UID").equals(r.uid())).isEmpty() ? 1 : 0);
        return ok(d);
    }

    private void houses() {
        list("efwapp/sales/SaleList", "sales", SALE);
        list("efwapp/MapFind/SaleList", "sales", SALE + ", villageid=villageid|House_dic");
        list("efwapp/rents/RentList", "rents", SALE);
        on("efwapp/sales/SaleDetail", r -> houseDetail(r, "sales", "sale"));
        on("efwapp/rents/RentDetail", r -> houseDetail(r, "rents", "rent"));
        for (String p : new String[]{"sales", "rents", "xiaoqu", "NewHouse"}) list("efwapp/" + p + "/changeuser", "agents", "-ERPID, -houseid");
        on("efwapp/UserAction/HouseOfferPrice", r -> {
            JsonObject u = me(r);
            if (!r.has("Price")) throw new Fail("请输入出价");
            JsonObject o = new JsonObject();
            o.addProperty("HouseID", r.get("HouseID"));
            o.addProperty("Price", r.get("Price"));
            o.addProperty("MobilePhone", r.get("mobilephone").isEmpty() ? s(u, "mobile") : r.get("mobilephone"));
            o.addProperty("UID", s(u, "userid"));
            o.addProperty("UName", s(u, "realname").isEmpty() ? s(u, "NickName") : s(u, "realname"));
            o.addProperty("AddTime", now());
            st.add("offers", o, "ID");
            return offers(r);
        });
        on("efwapp/UserAction/HouseOfferPricelist", this::offers);
        on("efwapp/UserAction/HouseCollection", r -> toggle(r, "favs", r.get("type").equals("1") ? "rent" : "sale", r.get("HouseID"), null));
        on("efwapp/Subscription/HousePriceRemind", r -> toggle(r, "reminds", r.get("type").equals("1") ? "rent" : "sale", r.get("HouseID"), null));
        on("efwapp/SubscriptionNew/HousePriceRemindbyCode", r -> {
            checkCode(r.get("mobilephone"), r.get("smscode"));
            return toggle(r, r.get("mobilephone"), "reminds", r.get("type").equals("1") ? "rent" : "sale", r.get("HouseID"), null);
        });
        add("efwapp/Subscription/HouseAppointmentToSee", "viewings", "ID", "userid=@uid,addtime=@now", "预约成功");
        on("efwapp/Home/intoTelLog", r -> {
            JsonObject t = new JsonObject();
            copy(r, t, true);
            t.addProperty("addtime", now());
            st.add("tellogs", t, "ID");
            return done("", null);
        });
        on("efwapp/UserAction/SaleList", r -> favList(r, "sale", "sales"));
        on("efwapp/UserAction/RentList", r -> favList(r, "rent", "rents"));
        on("efwapp/UserAction/NewHouseList", r -> favList(r, "newhouse", "newhouses"));
        on("efwapp/UserAction/XiaoquList", r -> favList(r, "village", "villages"));
    }

    // ---- new houses ----

    private List<JsonObject> rooms(String nh) {
        return st.where("roomtypes", "NHID", nh);
    }

    private void newHouses() {
        list("efwapp/NewHouse/NewHouseList", "newhouses", NEWHOUSE);
        on("efwapp/NewHouse/NewHouseInfo", r -> {
            JsonObject h = need("newhouses", r.get("houseid", "id"), "ID");
            String id = s(h, "ID"), vid = s(h, "villageid");
            JsonObject d = new JsonObject();
            d.add("info", arr(List.of(h)));
            d.add("dongtais", arr(first(Store.sort(st.where("news", "NHID", id), "AddDate desc"), 3)));
            d.add("imgs", arr(first(st.where("newhousepics", "NHID", id), 10)));
            d.add("huxings", arr(rooms(id)));
            d.add("tuijiannewhouse", arr(first(st.where("newhouses", x -> x != h), 4)));
            d.add("xqsale", arr(first(st.where("sales", "villageid", vid), 5)));
            d.add("xqrent", arr(first(st.where("rents", "villageid", vid), 5)));
            List<JsonObject> cm = comments("nh", id, r);
            d.add("pinglun", arr(first(cm, 3)));
            d.addProperty("pinglunnum", cm.size());
            d.add("agent", agentFor(r, h));
            d.add("tuijianjjr", arr(first(st.all("agents"), 3)));
            d.addProperty("isguanzhu", isFav(r, "newhouse", id));
            d.addProperty("isdingyue_kp", isRemind(r, "newhouse", id, "2"));
            d.addProperty("isdingyue_jg", isRemind(r, "newhouse", id, "1"));
            return ok(d);
        });
        on("efwapp/NewHouse/NewHouseDetail", r -> {
            JsonObject h = need("newhouses", r.get("houseid", "id"), "ID");
            JsonObject d = new JsonObject();
            d.add("info", arr(List.of(h)));
            d.addProperty("isguanzhu", isFav(r, "newhouse", s(h, "ID")));
            d.add("yushouxuke", arr(h, "yushouxuke"));
            d.add("jiagejilu", arr(h, "jiagejilu"));
            return ok(d);
        });
        on("efwapp/NewHouse/NewHouseHxDetail", r -> {
            JsonObject rt = need("roomtypes", r.get("huxingid"), "id");
            JsonObject h = need("newhouses", r.has("houseid") ? r.get("houseid") : s(rt, "NHID"), "ID");
            JsonObject info = h.deepCopy();
            for (Map.Entry<String, JsonElement> e : rt.entrySet()) info.add(e.getKey(), e.getValue());
            info.addProperty("ID", s(rt, "id"));
            JsonObject d = new JsonObject();
            d.add("info", arr(List.of(info)));
            d.add("huxings", arr(st.where("roomtypes", x -> x != rt && Store.same(s(x, "NHID"), s(h, "ID")))));
            d.add("tuijiannewhouse", arr(first(st.where("newhouses", x -> x != h), 4)));
            d.add("tuijianjjr", arr(first(st.all("agents"), 3)));
            d.add("xiaoguoimg", arr(rt, "xiaoguoimg"));
            return ok(d);
        });
        on("efwapp/NewHouse/hxtab", r -> {
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject x : rooms(r.get("id"))) n.merge(s(x, "Room"), 1, Integer::sum);
            JsonArray a = new JsonArray();
            for (Map.Entry<String, Integer> e : n.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("Room", e.getKey() + "室");
                o.addProperty("Roomid", e.getKey());
                o.addProperty("num", String.valueOf(e.getValue()));
                a.add(o);
            }
            return ok(a);
        });
        list("efwapp/NewHouse/hxlist", "roomtypes", "id=NHID, roomnum=Room");
        on("efwapp/NewHouse/lpxctab", r -> {
            Map<String, JsonObject> tabs = new LinkedHashMap<>();
            List<JsonObject> pics = st.where("newhousepics", "NHID", r.get("id"));
            tabs.put("", tab("全部", "", pics.size()));
            for (JsonObject x : pics) {
                JsonObject t = tabs.computeIfAbsent(s(x, "NHType"), k -> tab(s(x, "typename"), k, 0));
                if (!s(x, "NHType").isEmpty()) t.addProperty("Num", String.valueOf(Integer.parseInt(s(t, "Num")) + 1));
            }
            return ok(arr(new ArrayList<>(tabs.values())));
        });
        on("efwapp/NewHouse/lpxclist", r -> {
            List<JsonObject> pics = st.query(st.all("newhousepics"), r, "id=NHID, type=NHType");
            if (r.has("pageIndex")) return ok(Store.page(pics, r, "list"));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject x : pics) {
                JsonObject g = groups.computeIfAbsent(s(x, "NHType"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", s(x, "typename"));
                    o.add("pic", new JsonArray());
                    return o;
                });
                g.getAsJsonArray("pic").add(x);
            }
            JsonObject d = new JsonObject();
            d.add("list", arr(new ArrayList<>(groups.values())));
            return ok(d);
        });
        list("efwapp/NewHouse/lpdtlist", "news", "id=NHID, !AddDate desc");
        on("efwapp/NewHouse/lpdtdetail", r -> ok(r.base + "article/" + need("news", r.get("ArticleID"), "ArticleID").get("ArticleID").getAsString()));
        on("efwapp/UserAction/NewHouseCollection", r -> toggle(r, "favs", "newhouse", r.get("HouseID"), null));
        on("efwapp/Subscription/NewHouseSubscription", r -> toggle(r, "reminds", "newhouse", r.get("HouseID"), r.get("type")));
        on("efwapp/SubscriptionNew/NewHouseSubscriptionbyCode", r -> {
            checkCode(r.get("mobilephone"), r.get("smscode"));
            return toggle(r, r.get("mobilephone"), "reminds", "newhouse", r.get("HouseID"), r.get("type"));
        });
    }

    static JsonObject tab(String label, String child, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("Label", label);
        o.addProperty("Child", child);
        o.addProperty("Num", String.valueOf(n));
        return o;
    }

    /** A news article as a page, the URL lpdtdetail hands to the WebView. */
    private Raw article(Req r) {
        JsonObject a = need("news", r.path.substring("article/".length()), "ArticleID");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + s(a, "Title") + "</title></head><body><h3>"
                + s(a, "Title") + "</h3><p>" + s(a, "AddDate") + "</p>" + s(a, "Content") + "</body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- villages and comments ----

    /** The comments on one village or project, newest first, with their like and reply counts. */
    List<JsonObject> comments(String kind, String target, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : Store.sort(st.where("comments", "kind", kind), "create_date desc"))
            if (Store.same(s(c, "villageid"), target)) l.add(decorate(c, r));
        return l;
    }

    private JsonObject decorate(JsonObject c, Req r) {
        JsonObject o = c.deepCopy();
        String id = s(c, "ID");
        String viewer = r.get("loginuserid", "userid").isEmpty() ? r.uid() : r.get("loginuserid", "userid");
        o.addProperty("dianzannum", String.valueOf(st.where("likes", "questionid", id).size()));
        int replies = st.where("replies", "questionid", id).size();
        o.addProperty("huifunum", String.valueOf(replies));
        o.addProperty("pinglunnum", String.valueOf(replies));
        o.addProperty("isdianzan", viewer != null && !st.where("likes", x -> Store.same(s(x, "questionid"), id)
                && s(x, "userid").equals(viewer)).isEmpty() ? 1 : 0);
        return o;
    }

    private void villagesAndComments() {
        list("efwapp/xiaoqu/XiaoquList", "villages", "keyword~Name|Alias|Addr, price=AveragePrice");
        on("efwapp/xiaoqu/XiaoquDetail", r -> {
            JsonObject v = village(r.get("houseid", "id"));
            if (v == null) throw new Fail(NO_DATA);
            String id = s(v, "ID");
            JsonObject d = new JsonObject();
            d.add("info", arr(List.of(v)));
            d.add("img", arr(v, "img"));
            d.add("agent", arr(first(st.all("agents"), 3)));
            d.add("fjxiaoqu", arr(first(near(v), 5)));
            d.add("newhouse", arr(first(st.all("newhouses"), 3)));
            d.add("sales", arr(first(st.where("sales", "villageid", id), 5)));
            d.add("rents", arr(first(st.where("rents", "villageid", id), 5)));
            d.add("bargains", arr(first(st.where("deals", "villageid", id), 5)));
            List<JsonObject> cm = comments("sh", id, r);
            d.add("pinglun", arr(first(cm, 3)));
            d.addProperty("pinglunnum", cm.size());
            d.addProperty("isguanzhu", isFav(r, "village", id));
            return ok(d);
        });
        list("efwapp/xiaoqu/bargainList", "deals", "villageid=villageid|housedic_id, !contract_date desc");
        on("efwapp/UserAction/VillageCollection", r -> {
            JsonObject v = village(r.get("VillageID"));
            return toggle(r, "favs", "village", v == null ? r.get("VillageID") : s(v, "ID"), null);
        });

        for (String[] k : new String[][]{{"sh", "ShhousePinglun"}, {"nh", "NewHousePinglun"}}) {
            String kind = k[0], pre = "efwapp/" + k[1] + "/";
            on(pre + "pinglunList", r -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : st.query(st.all("comments"), r, ":kind=" + kind + ", villageid=villageid, userid=uid, !create_date desc"))
                    l.add(decorate(c, r));
                return ok(Store.page(l, r, "list"));
            });
            list(pre + "pinglundetail", "replies", "questionid=questionid");
            on(pre + "dianzan", r -> {
                String uid = r.uid() != null ? r.uid() : r.get("userid");
                if (uid.isEmpty()) throw new Fail("请先登录");
                String q = need("comments", r.get("questionid"), "ID").get("ID").getAsString();
                List<JsonObject> mine = st.where("likes", x -> Store.same(s(x, "questionid"), q) && s(x, "userid").equals(uid));
                if (mine.isEmpty()) {
                    JsonObject x = new JsonObject();
                    x.addProperty("questionid", q);
                    x.addProperty("userid", uid);
                    st.add("likes", x, null);
                } else st.all("likes").removeAll(mine);
                return ok(String.valueOf(st.where("likes", "questionid", q).size()));
            });
            on(pre + "addpinglun", r -> {
                JsonObject u = me(r);
                if (!r.has("text")) throw new Fail("请输入内容");
                JsonObject c = new JsonObject();
                c.addProperty("kind", kind);
                c.addProperty("villageid", r.get("villageid"));
                c.addProperty("name", r.get("villagename"));
                c.addProperty("uid", s(u, "userid"));
                c.addProperty("wendauser", r.get("isniming").equals("1") ? "匿名用户" : r.has("username") ? r.get("username") : s(u, "NickName"));
                c.addProperty("photoname", r.get("isniming").equals("1") ? "" : s(u, "photoname"));
                c.addProperty("roleid", s(u, "roleid"));
                c.addProperty("contenttext", r.get("text"));
                c.addProperty("create_date", now());
                c.addProperty("isaudit", 1);
                JsonArray imgs = new JsonArray();
                for (String url : r.get("imgs").split(",")) {
                    if (url.isBlank()) continue;
                    JsonObject i = new JsonObject();
                    i.addProperty("ID", st.newId());
                    i.addProperty("img", url.trim());
                    imgs.add(i);
                }
                c.add("imgs", imgs);
                st.add("comments", c, "ID");
                return done("发布成功", s(c, "ID"));
            });
            on(pre + "addhuifu", r -> {
                JsonObject u = me(r);
                need("comments", r.get("questionid"), "ID");
                JsonObject c = new JsonObject();
                c.addProperty("questionid", r.get("questionid"));
                c.addProperty("uid", s(u, "userid"));
                c.addProperty("wendauser", r.get("isniming").equals("1") ? "匿名用户" : r.has("username") ? r.get("username") : s(u, "NickName"));
                c.addProperty("contenttext", r.get("text"));
                c.addProperty("create_date", now());
                c.addProperty("isaudit", "1");
                st.all("replies").add(c);
                c.addProperty("ID", st.newId());
                return done("回复成功", s(c, "ID"));
            });
            on(pre + "Delwenda", r -> {
                JsonObject c = mine(st.find("comments", r.get("ID"), "ID"), r, "uid");
                st.remove("comments", c);
                st.all("replies").removeIf(x -> Store.same(s(x, "questionid"), s(c, "ID")));
                return done("删除成功", null);
            });
        }
    }

    // ---- landlord houses (FD) ----

    private JsonObject house(String id) {
        return st.find("houses", id, "id", "house_id");
    }

    /** The agent who serves a house, in the fields FDDetailModel.jjr and AddCheckModel read. */
    private JsonObject jjr(JsonObject h) {
        JsonElement j = Store.el(h, "jjr");
        if (j != null && j.isJsonObject()) return j.getAsJsonObject();
        JsonObject a = st.find("agents", s(h, "owner_user"), "ERPUserID");
        if (a == null && !st.all("agents").isEmpty()) a = st.all("agents").get(0);
        JsonObject o = new JsonObject();
        o.addProperty("id", s(h, "id"));
        o.addProperty("house_id", s(h, "house_id"));
        if (a != null) {
            o.addProperty("employeeid", s(a, "ERPUserID"));
            o.addProperty("owner_user", s(a, "ERPUserID"));
            o.addProperty("owner_username", s(a, "Realname"));
            o.addProperty("owner_orgname", s(a, "Company") + s(a, "Dept"));
            o.addProperty("network_file_path", s(a, "Touxiang"));
            o.addProperty("phone", s(a, "Mobile"));
        }
        return o;
    }

    private void addHouse(String path, String isSell) {
        on(path, r -> {
            JsonObject u = me(r);
            JsonObject h = new JsonObject();
            copy(r, h, true);
            String id = st.newId();
            h.addProperty("id", id);
            if (s(h, "house_id").isEmpty()) h.addProperty("house_id", id);
            if (s(h, "is_sell").isEmpty()) h.addProperty("is_sell", isSell);
            h.addProperty("userid", s(u, "userid"));
            h.addProperty("status", "2");
            h.addProperty("status_name", "委托中");
            h.addProperty("checked_status", "0");
            h.addProperty("create_date", now());
            if (s(h, "owner_phone").isEmpty()) h.addProperty("owner_phone", r.has("tel") ? r.get("tel") : s(u, "mobile"));
            JsonObject dic = st.find("housedics", s(h, "house_dic"), "id");
            if (dic != null) {
                h.addProperty("lpzd", s(dic, "name"));
                h.addProperty("hdic_areaname", s(dic, "hdic_areaname"));
                h.addProperty("hdic_streetname", s(dic, "hdic_streetname"));
                h.addProperty("house_addr", s(dic, "addr"));
            }
            Double total = Store.num(s(h, "total_price")), area = Store.num(s(h, "area"));
            if (isSell.equals("0") && total != null && area != null && area > 0)
                h.addProperty("unit_price", String.valueOf(Math.round(total * 10000 / area)));
            h.add("jjr", jjr(h));
            st.add("houses", h, null);
            return done("发布成功", id);
        });
    }

    private void landlord() {
        list("efwapp/UserHouse/FD_HouseList", "houses", "@userid, !create_date desc");
        on("efwapp/UserHouse/FD_HouseInfo", r -> {
            JsonObject h = house(r.get("id", "house_id"));
            if (h == null) throw new Fail(NO_DATA);
            JsonObject d = h.deepCopy();
            d.add("jjr", jjr(h));
            return ok(d);
        });
        on("efwapp/UserHouse/FD_HouseOpe", r -> {
            JsonObject h = mine(house(r.get("id")), r, "userid");
            String status = r.get("status");
            h.addProperty("status", status);
            h.addProperty("status_name", status.equals("2") ? "委托中" : status.equals("8") ? "已暂停" : "状态" + status);
            return done("操作成功", null);
        });
        on("efwapp/UserHouse/FD_HouseDelete", r -> {
            st.remove("houses", mine(house(r.get("id")), r, "userid"));
            return done("删除成功", null);
        });
        on("efwapp/UserHouse/FD_IsHaveHouseNew", r -> {
            JsonObject h = null;
            for (JsonObject x : st.all("houses"))
                if (Store.same(s(x, "house_dic"), r.get("house_dic")) && s(x, "build_name").equals(r.get("build_name"))
                        && s(x, "room_name").equals(r.get("room_name"))) h = x;
            JsonObject d = new JsonObject();
            boolean owned = h != null && !s(h, "userid").isEmpty();
            d.addProperty("IsHaveHouse", h == null ? "0" : "1");
            d.addProperty("IsHaveUserMemberHouse", owned ? "1" : "0");
            d.addProperty("IsDeleteUserMemberHouse", owned && s(h, "userid").equals(r.uid()) ? "0" : "1");
            if (h != null) {
                for (Map.Entry<String, JsonElement> e : jjr(h).entrySet()) d.add(e.getKey(), e.getValue());
                d.addProperty("id", s(h, "id"));
                d.addProperty("house_id", s(h, "house_id"));
            }
            return ok(d);
        });
        on("efwapp/UserHouse/FD_RenLing", r -> {
            JsonObject u = me(r);
            checkCode(r.get("mobile"), r.get("smscode"));
            JsonObject h = house(r.get("house_id"));
            if (h == null) throw new Fail(NO_DATA);
            if (!s(h, "owner_phone").equals(r.get("mobile"))) {
                JsonObject o = done("手机号不存在", null);
                o.getAsJsonObject("data").addProperty("state", -2);
                return o;
            }
            h.addProperty("userid", s(u, "userid"));
            return done("认领成功", s(h, "id"));
        });
        add("efwapp/UserHouse/FD_RenLing_URL", "claims", "ID", "userid=@uid,addtime=@now,state=0", "已提交，请等待审核");
        addHouse("efwapp/UserHouse/FD_HouseSaleAdd", "0");
        addHouse("efwapp/UserHouse/FD_HouseRentAdd", "1");
        for (String p : new String[]{"FD_HouseSaleEdit", "FD_HouseRentEdit"}) {
            on("efwapp/UserHouse/" + p, r -> {
                JsonObject h = mine(house(r.get("id", "house_id")), r, "userid");
                copy(r, h, false, "id", "house_id", "userid");
                return done("保存成功", null);
            });
        }
        list("efwapp/UserHouse/FD_HouseFaceList", "faces", "house_id=house_id, !create_date desc");
        edit("efwapp/UserHouse/FD_HouseFaceOpe", "faces", "id", null, null);
        list("efwapp/UserHouse/FD_HouseDicList", "housedics", "name~name|addr");
        list("efwapp/UserHouse/FD_BuildList", "builds", "hosuedic_id=hosuedic_id, name~name");
        list("efwapp/UserHouse/FD_DoorList", "doors", "build_id=build_id, name~name");
    }

    // ---- the warrant host (landlord's paperwork) ----

    private JsonObject warrantOf(String houseId) {
        JsonObject w = st.find("warrants", houseId, "house_id");
        if (w == null) {
            w = new JsonObject();
            w.addProperty("id", st.newId());
            w.addProperty("house_id", houseId);
            w.addProperty("create_date", now());
            for (String f : new String[]{"wt_isup", "yz_sfz_isup", "cz_isup"}) w.addProperty(f, "0");
            st.add("warrants", w, null);
        }
        return w;
    }

    String store(Req.Part f, String key, Req r) {
        st.files.put(key, f.bytes());
        st.fileTypes.put(key, f.type() == null ? "application/octet-stream" : f.type());
        return r.base + key;
    }

    static String ext(String name) {
        int i = name == null ? -1 : name.lastIndexOf('.');
        return i < 0 ? ".jpg" : name.substring(i);
    }

    /**
     * The OCR stand-in: copies into out the fields of the "ocr" record that names the picture img
     * points at (by its file name or its upload key, which end the URL); none when no record does.
     */
    private void recognised(JsonObject out, String img) {
        for (JsonObject o : st.all("ocr")) {
            String file = s(o, "file");
            if (file.isEmpty() || !(img.equals(file) || img.endsWith("/" + file))) continue;
            for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().equals("file")) out.add(e.getKey(), e.getValue());
            return;
        }
    }

    /** A sale price in 万元 in capitals, as the contract's 大写 reads: 265.5 → 贰佰陆拾伍万伍仟元整; "" when not a number. */
    static String capitals(String wan) {
        Double n = Store.num(wan);
        if (n == null) return "";
        long fen = Math.round(n * 1_000_000);
        String dg = "零壹贰叁肆伍陆柒捌玖", y = String.valueOf(fen / 100);
        String[] unit = {"", "拾", "佰", "仟"};
        StringBuilder b = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < y.length(); i++) {
            int d = y.charAt(i) - '0', p = y.length() - 1 - i;
            if (d == 0) zero = b.length() > 0;
            else {
                b.append(zero ? "零" : "").append(dg.charAt(d)).append(unit[p % 4]);
                zero = false;
            }
            // 万 or 亿 closes each group of four digits that is not all zeros.
            if (p % 4 == 0 && p > 0 && Long.parseLong(y.substring(Math.max(0, i - 3), i + 1)) > 0) b.append(p % 8 == 0 ? "亿" : "万");
        }
        b.append(b.length() == 0 ? "零元" : "元");
        if (fen % 100 == 0) return b.append("整").toString();
        b.append(fen % 100 >= 10 ? dg.charAt((int) (fen % 100 / 10)) + "角" : "零");
        return fen % 10 > 0 ? b.append(dg.charAt((int) (fen % 10))).append("分").toString() : b.toString();
    }

    private void warrant() {
        String pre = "api/Communal/Warrant/";
        on(pre + "WarrantUpload", r -> {
            if (r.files.isEmpty()) throw new Fail("没有收到图片");
            Req.Part f = r.files.get(0);
            String name = f.name() == null || f.name().isBlank() ? "file" + ext(f.name()) : f.name().replaceAll("[/\\\\?#%]", "_");
            return erp(store(f, "warrant/" + st.newId() + "/" + name, r));
        });
        on(pre + "sfz_sb", r -> {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"name", "sex", "idcard", "address", "area", "time_zone", "time_issue"}) info.addProperty(f, "");
            recognised(info, r.get("img"));
            JsonObject d = new JsonObject();
            d.add("info", info);
            return erp(d);
        });
        on(pre + "fcz_sb", r -> {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"房产证号", "权利人", "共有情况", "坐落", "不动产单元号", "土地权利类型", "房屋权利类型",
                    "土地权利性质/取得方式", "房屋权利性质/取得方式", "土地用途", "房屋用途", "建筑面积", "使用期限", "登记时间"})
                d.addProperty(f, "");
            recognised(d, r.get("img"));
            return erp(d);
        });
        String[][] ups = {{"yz_sfz_up", "yz_sfz_isup"}, {"cz_up", "cz_isup"}, {"wt_up", "wt_isup"}};
        for (String[] u : ups) {
            on(pre + u[0], r -> {
                if (!r.has("house_id")) throw new Fail(NO_DATA);
                JsonObject w = warrantOf(r.get("house_id"));
                copy(r, w, false, "house_id", "id");
                w.addProperty(u[1], "1");
                if (u[0].equals("wt_up")) {
                    if (s(w, "wt_No").isEmpty()) w.addProperty("wt_No", "WT" + now().substring(0, 10).replace("-", "") + s(w, "id"));
                    if (s(w, "wt_date").isEmpty()) w.addProperty("wt_date", now().substring(0, 10));
                    w.addProperty("wt_house_total_price_dx", capitals(s(w, "wt_house_total_price")));
                }
                return erp("");
            });
        }
        on(pre + "WarrantInfo", r -> {
            if (!r.has("house_id")) throw new Fail(NO_DATA);
            JsonObject d = warrantOf(r.get("house_id")).deepCopy();
            JsonObject h = house(r.get("house_id"));
            if (h != null) {
                String[][] hf = {{"h_id", "id"}, {"h_room_name", "room_name"}, {"h_hd_name", "lpzd"}, {"h_build_name", "build_name"},
                        {"h_area", "area"}, {"h_total_price", "total_price"}, {"h_property_right", "property_right"},
                        {"h_over_years", "over_years"}, {"h_diya_id", "diya_id"}, {"h_house_situation", "house_situation"},
                        {"h_IsOnlyOne", "IsOnlyOne"}, {"h_date", "create_date"}};
                for (String[] f : hf) d.addProperty(f[0], s(h, f[1]));
                d.addProperty("h_total_price_dx", capitals(s(h, "total_price")));
                JsonObject j = jjr(h);
                d.addProperty("j_jjr_name", s(j, "owner_username"));
                d.addProperty("j_jjr_orgname", s(j, "owner_orgname"));
                // The ERP keeps the org id as a number: sent only when known ("" would come back as wt_jjr_orgid).
                if (!s(j, "owner_org").isEmpty()) d.addProperty("j_jjr_orgid", s(j, "owner_org"));
                d.addProperty("j_phone", s(j, "phone"));
            }
            JsonObject a = st.find("agents", r.get("jjr_id"), "ERPUserID");
            if (a != null) {
                d.addProperty("j_Companyname", s(a, "Company"));
                d.addProperty("j_Companyquancheng", s(a, "Company"));
                d.addProperty("j_jjr_name", s(a, "Realname"));
                d.addProperty("j_phone", s(a, "Mobile"));
            }
            return erp(d);
        });
    }

    // ---- the owner's house record (ErpWdfc) ----

    private void myHouse() {
        list("efwapp/ErpWdfc/erp_HouseList", "houses", "@userid, !create_date desc");
        on("efwapp/ErpWdfc/erp_HouseDetail", r -> {
            JsonObject h = house(r.get("houseid"));
            if (h == null) throw new Fail(NO_DATA);
            JsonObject d = new JsonObject();
            d.add("House", h);
            d.add("HPicList", arr(h, "HPicList"));
            d.add("PicList", arr(h, "PicList"));
            return ok(d);
        });
        on("efwapp/ErpWdfc/erp_HouseDicDetail", r -> {
            JsonObject h = house(r.get("houseid"));
            if (h == null) throw new Fail(NO_DATA);
            JsonObject dic = need("housedics", s(h, "house_dic"), "id").deepCopy();
            String vid = s(dic, "villageid");
            dic.addProperty("house_dic", vid);
            JsonObject v = village(vid);
            dic.addProperty("hdname", v == null ? s(dic, "name") : s(v, "Name"));
            dic.addProperty("esf_count", String.valueOf(st.where("sales", "villageid", vid).size()));
            dic.addProperty("rent_count", String.valueOf(st.where("rents", "villageid", vid).size()));
            JsonObject d = new JsonObject();
            d.add("HouseDic", dic);
            d.add("HouseDicPrice", arr(dic, "HouseDicPrice"));
            return ok(d);
        });
        on("efwapp/ErpWdfc/erp_Housewxtj", r -> {
            JsonObject h = house(r.get("houseid"));
            if (h == null) throw new Fail(NO_DATA);
            JsonObject d = new JsonObject();
            d.addProperty("SeeCt", String.valueOf(arr(h, "sees").size()));
            d.addProperty("ShareCt", s(h, "ShareCt").isEmpty() ? "0" : s(h, "ShareCt"));
            d.addProperty("ViewCt", String.valueOf(st.where("tracks", "ContentID", s(h, "house_id")).size()));
            d.add("dt_chang", arr(h, "dt_chang"));
            return ok(d);
        });
        on("efwapp/ErpWdfc/erp_House_Contract", r -> {
            JsonObject h = house(r.get("houseid"));
            if (h == null) throw new Fail(NO_DATA);
            return ok(arr(h, "contract"));
        });
        for (String[] p : new String[][]{{"erp_SeeHouseList", "sees"}, {"erp_ChengjiaoList", "chengjiao"}}) {
            on("efwapp/ErpWdfc/" + p[0], r -> {
                JsonObject h = house(r.get("houseid"));
                if (h == null) throw new Fail(NO_DATA);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : arr(h, p[1])) rows.add(e.getAsJsonObject());
                JsonObject pg = Store.page(rows, r, "list");
                // count7 (the see list's "近7天带看"): the see records dated within the last 7 days.
                String since = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 7L * 86_400_000));
                if (p[0].equals("erp_SeeHouseList"))
                    pg.addProperty("count7", rows.stream().filter(x -> s(x, "see_date").compareTo(since) >= 0).count());
                return ok(pg);
            });
        }
    }

    // ---- entrustments, find-house demands, valuation, the guest book ----

    private void userRecords() {
        add("efwapp/WeiTuo/grchushou", "entrusts", "ID", "userid=@uid,type=0,exe_date=@now,villagename=#xiaoqu", "委托成功");
        add("efwapp/WeiTuo/grchuzu", "entrusts", "ID", "userid=@uid,type=1,exe_date=@now,villagename=#xiaoqu", "委托成功");
        list("efwapp/WeiTuo/grchushouList", "entrusts", "@userid, :type=0, !exe_date desc");
        list("efwapp/WeiTuo/grchuzuList", "entrusts", "@userid, :type=1, !exe_date desc");
        del("efwapp/WeiTuo/Delgrchushou", "entrusts", "ID", "userid");
        del("efwapp/WeiTuo/Delgrchuzu", "entrusts", "ID", "userid");

        on("efwapp/HelpFindHouse/AddHelp", r -> {
            String uid = s(me(r), "userid");
            JsonObject d = r.has("json") ? JsonParser.parseString(r.get("json")).getAsJsonObject() : new JsonObject();
            JsonObject old = st.find("findhouse", s(d, "ID"), "ID");
            if (old != null) st.remove("findhouse", mine(old, r, "UserID"));
            d.addProperty("UserID", uid);
            st.add("findhouse", d, "ID");
            return done("提交成功", s(d, "ID"));
        });
        on("efwapp/HelpFindHouse/HelpFindHouseList", r -> {
            List<JsonObject> mine = st.where("findhouse", "UserID", s(me(r), "userid"));
            if (mine.isEmpty()) return ok(Store.page(List.of(), r, "list"));
            JsonObject d = mine.get(0);
            Req q = new Req("GET", "", r.base);
            q.p.put("countyid", s(d, "Area"));
            q.p.put("rooms", s(d, "Room"));
            q.p.put("minprice", s(d, "MinPrice"));
            // The app stores a budget without an upper limit as max 0.
            q.p.put("maxprice", s(d, "MaxPrice").equals("0") ? "" : s(d, "MaxPrice"));
            q.p.put("pageIndex", r.get("pageIndex"));
            q.p.put("pageSize", r.get("pageSize"));
            return ok(Store.page(st.query(st.all(s(d, "Housetype").equals("1") ? "rents" : "sales"), q, SALE), q, "list"));
        });
        del("efwapp/HelpFindHouse/DelHelpHouse", "findhouse", "ID", "UserID");

        on("efwapp/HousePricePingGu/PingGu", r -> {
            JsonObject d = r.has("json") ? JsonParser.parseString(r.get("json")).getAsJsonObject() : new JsonObject();
            JsonObject v = village(s(d, "VillageID"));
            Double avg = v == null ? null : Store.num(s(v, "AveragePrice"));
            Double m = Store.num(s(d, "Mianji"));
            if (avg == null || m == null) throw new Fail("暂无该小区的估价数据");
            double extra = 0;
            for (String f : new String[]{"ZhuangXiuPrice", "CheWeiPrice"}) extra += Store.num(s(d, f)) == null ? 0 : Store.num(s(d, f));
            JsonObject a = new JsonObject();
            a.addProperty("id", st.newId());
            a.addProperty("price", String.format("%.2f", (avg * m + extra * 10000) / 10000));
            a.addProperty("aveprice", s(v, "AveragePrice"));
            a.addProperty("havgprice", s(v, "AveragePrice"));
            a.addProperty("villagename", s(v, "Name"));
            a.addProperty("villageid", s(v, "ID"));
            a.addProperty("mianji", s(d, "Mianji"));
            a.addProperty("room", s(d, "RoomNum") + "室" + s(d, "HallNum") + "厅" + s(d, "ToiletNum") + "卫");
            a.add("priceline", arr(v, "priceline"));
            a.add("xiaoquhouse", arr(first(st.where("sales", "villageid", s(v, "ID")), 5)));
            JsonObject rec = a.deepCopy();
            rec.add("request", d);
            rec.addProperty("userid", r.uid() == null ? "" : r.uid());
            st.add("assess", rec, null);
            return ok(a);
        });
        edit("efwapp/HousePricePingGu/IsSatisfaction", "assess", "id", null, null);

        listAs("GR_EFW_Guest/ListByUser", "zjs", "efw_guest", "@userid, !exedate desc");
        add("GR_EFW_Guest/Add", "zjs", "id", "userid=@uid,exedate=@now,state=0,villagename=$villageName", "添加成功");
        edit("GR_EFW_Guest/Edit", "zjs", "id", "userid", "villagename=$villageName");
        del("GR_EFW_Guest/Delete", "zjs", "id", "userid");
    }

    // ---- mall, score, coupons, news, messages, sharing ----

    private void mallAndNews() {
        list("efwapp/GRUser/user_score_detail", "scores", "@userid, !addtime desc");
        list("efwapp/jbshopping/list", "products", "");
        list("efwapp/jbshopping/shoppinghistory", "orders", "@userid, !addtime desc");
        on("efwapp/jbshopping/buy", r -> {
            String uid = s(me(r), "userid");
            JsonObject p = need("products", r.get("productid"), "productid");
            int n = Math.max(1, r.num("num", 1));
            Double stock = Store.num(s(p, "stock")), points = Store.num(s(p, "points"));
            if (stock == null || stock < n) throw new Fail("库存不足");
            long cost = Math.round((points == null ? 0 : points) * n);
            if (score(uid) < cost) throw new Fail("积分不足");
            p.addProperty("stock", (int) (stock - n));
            JsonObject o = p.deepCopy();
            copy(r, o, true);
            o.addProperty("userid", uid);
            o.addProperty("addtime", now());
            st.add("orders", o, null);
            o.addProperty("ID", st.newId());
            addScore(uid, -cost, "兑换" + s(p, "title"));
            return done("兑换成功", null);
        });
        on("efwapp/Benefit/CompanyBenefits", r -> {
            String company = s(me(r), "CompanyID");
            List<JsonObject> src = st.where("userbenefits", x -> company.isEmpty() || s(x, "companyID").isEmpty() || s(x, "companyID").equals(company));
            return ok(Store.page(st.query(src, r, "code~code, !addtime desc"), r, "list"));
        });
        on("efwapp/Benefit/CompanyUpdate", r -> {
            me(r);
            JsonObject b = need("userbenefits", r.get("id"), "eid");
            boolean used = s(b, "isuse").equals("1");
            b.addProperty("isuse", used ? 0 : 1);
            b.addProperty("usetime", used ? "" : now());
            return done(used ? "已撤销核销" : "核销成功", null);
        });
        list("efwapp/Benefit/user_benefits", "userbenefits", "@userid, !addtime desc");
        list("efwapp/Benefit/user_benefitsList", "benefits", "-isuse");
        on("efwapp/Benefit/user_getbenefit", r -> {
            JsonObject u = me(r);
            JsonObject b = need("benefits", r.get("beneid"), "id");
            String uid = s(u, "userid");
            if (!st.where("userbenefits", x -> s(x, "userid").equals(uid) && Store.same(s(x, "id"), s(b, "id"))).isEmpty())
                throw new Fail("您已领取过该福利");
            Double nums = Store.num(s(b, "nums")), used = Store.num(s(b, "usenums"));
            if (nums != null && nums > 0 && used != null && used >= nums) throw new Fail("福利已领完");
            b.addProperty("usenums", (used == null ? 0 : used.intValue()) + 1);
            JsonObject x = b.deepCopy();
            x.addProperty("eid", st.newId());
            x.addProperty("userid", uid);
            x.addProperty("realname", s(u, "realname").isEmpty() ? s(u, "NickName") : s(u, "realname"));
            x.addProperty("code", String.format("%08d", rnd.nextInt(100_000_000)));
            x.addProperty("isuse", 0);
            x.addProperty("addtime", now());
            x.addProperty("passtime", s(b, "enddate"));
            st.add("userbenefits", x, null);
            return done("领取成功", s(x, "code"));
        });

        list("efwapp/Article/ArticleList", "news", "keyword~Title|summary, !AddDate desc");
        // The message screen reads the unread badge from its first row's count: each row carries the total.
        for (String[] p : new String[][]{{"PushArticleList", "pushnews", "!AddDate desc"},
                {"PushSmallSecretary_Android", "secretary", "@userid, !exe_date desc"}}) {
            on("efwapp/PushMsg/" + p[0], r -> {
                if (p[2].contains("@")) me(r);
                JsonObject pg = Store.page(st.query(st.all(p[1]), r, p[2]), r, "list");
                JsonArray rows = new JsonArray();
                for (JsonElement e : pg.getAsJsonArray("list")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.add("count", pg.get("count"));
                    rows.add(row);
                }
                pg.add("list", rows);
                return ok(pg);
            });
        }
        on("efwapp/home/getuserinfo", r -> {
            String phone = r.get("mobile");
            JsonArray a = pick(st.where("users", "mobile", phone), "userid", "userid", "username", "username",
                    "realname", "realname", "mobile", "mobile", "bindnum", "bindnum", "photoname", "photoname");
            if (a.isEmpty()) a = pick(st.where("agents", "Mobile", phone), "userid", "ERPUserID", "username", "Mobile",
                    "realname", "Realname", "mobile", "Mobile", "bindnum", "Bindnum", "photoname", "Touxiang");
            return ok(a);
        });
        on("ArticleShare/efw_dy_houseDetail.ashx", r -> {
            JsonElement para = r.has("para") ? JsonParser.parseString(r.get("para")) : new JsonObject();
            JsonObject p = para.isJsonObject() ? para.getAsJsonObject() : new JsonObject();
            String id = s(p, "HouseID");
            if (st.find("sales", id, "ID") == null && st.find("rents", id, "ID") == null) {
                JsonObject o = new JsonObject();
                JsonObject head = new JsonObject();
                head.addProperty("code", "C0001");
                head.addProperty("msg", NO_DATA);
                o.add("head", head);
                return o;
            }
            JsonObject head = new JsonObject();
            head.addProperty("code", "C9994");
            head.addProperty("msg", "");
            JsonObject o = new JsonObject();
            o.add("head", head);
            o.addProperty("para", r.base + "share/" + id + "?u=" + s(p, "UserID") + "&isagent=" + s(p, "isagent"));
            o.add("result", new JsonObject());
            return o;
        });
        add("efwapp/Chat/WxUserAccreditPhone", "accredits", "ID", "addtime=@now", "");
        add("efwapp/Home/wamxm", "wamxm", "ID", "addtime=@now", "");
        on("", r -> {
            if (r.files.isEmpty()) return ok("backend stand-in");
            Req.Part f = r.files.get(0);
            String key = r.has("key") ? r.get("key") : "upload/" + st.newId() + ext(f.name());
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("url", store(f, key, r));
            return o;
        });
    }

    // ---- the new-house sales agents' side (New_User) ----

    private void agentSide() {
        listAs("New_User/NewHouseList", "projects", "newhouse", "keyword~name|quyu|shangquan, status=status, housetype=newhouseproperty_type");
        on("New_User/NewHouseDetail", r -> {
            JsonObject p = need("projects", r.get("ID", "id"), "id");
            JsonObject d = new JsonObject();
            JsonObject house = p.deepCopy();
            house.remove("zhuanan");
            d.add("NewHouse", house);
            JsonElement dic = Store.el(p, "NewDic");
            d.add("NewDic", dic != null && dic.isJsonObject() ? dic : new JsonObject());
            d.add("NewHouseImg", arr(p, "NewHouseImg"));
            d.add("zhuanan", arr(p, "zhuanan"));
            d.addProperty("property_types", s(p, "property_types"));
            return ok(d);
        });
        on("New_User/OrganizationList", r -> {
            me(r);
            String parent = r.has("ParentID") ? r.get("ParentID") : "0", kw = r.get("Keyword").toLowerCase();
            JsonObject d = new JsonObject();
            if (kw.isEmpty()) {
                d.add("UserDept", arr(st.where("depts", "ParentID", parent)));
                d.add("UserMember", arr(st.where("users", x -> !s(x, "roleid").equals("5") && Store.same(s(x, "DeptID"), parent)).stream().map(Routes::publicUser).toList()));
            } else {
                d.add("UserDept", arr(st.where("depts", x -> s(x, "Title").toLowerCase().contains(kw))));
                d.add("UserMember", arr(st.where("users", x -> !s(x, "roleid").equals("5") && (s(x, "realname").toLowerCase().contains(kw)
                        || s(x, "username").contains(kw))).stream().map(Routes::publicUser).toList()));
            }
            return ok(d);
        });
        add("New_User/AddCompanyAndDept", "depts", "ID", "Addtime=@now,State=1", "添加成功");
        edit("New_User/EditCompanyAndDept", "depts", "ID", null, null);
        del("New_User/DeleteCompanyAndDept", "depts", "ID", null);
        on("New_User/Addagent", r -> {
            JsonObject boss = me(r);
            String phone = r.get("username");
            if (phone.isEmpty()) throw new Fail("请输入账号");
            if (userByPhone(phone) != null) throw new Fail("该账号已存在");
            JsonObject u = newUser(phone, r.get("Password"));
            copy(r, u, true, "username", "Password", "userid", "roleid");
            u.addProperty("roleid", "13");
            u.addProperty("Company", s(boss, "Company"));
            u.addProperty("CompanyID", s(boss, "CompanyID"));
            u.addProperty("State", "1");
            return done("添加成功", s(u, "userid"));
        });
        on("New_User/Editagent", r -> {
            me(r);
            JsonObject u = need("users", r.get("userid"), "userid");
            copy(r, u, false, "userid", "roleid", "Password");
            if (r.has("Password")) u.addProperty("password", r.get("Password"));
            JsonObject dept = st.find("depts", r.get("DeptID"), "ID");
            if (dept != null && !r.has("Dept")) u.addProperty("Dept", s(dept, "Title"));
            return done("保存成功", null);
        });
        on("New_User/DeleteAgent", r -> {
            me(r);
            st.remove("users", need("users", r.get("userid"), "userid"));
            return done("删除成功", null);
        });
        listAs("New_User/BaoBeiList", "baobei", "NewHouseBargain", "@userid, newhouseid=NewHouseID, keyword~CustomerName|Mobile|name, !AddTime desc");
        listAs("New_User/BargainList", "bargains", "NewHouseBargain", "@userid, keyword~CustomerName|name, !AddTime desc");
        on("New_User/AddBaoBei", r -> {
            JsonObject u = me(r);
            int n = 0;
            for (String id : r.get("NewHouseIDs").split(",")) {
                JsonObject p = st.find("projects", id.trim(), "id");
                if (p == null) continue;
                JsonObject b = new JsonObject();
                copy(r, b, true, "NewHouseIDs");
                b.addProperty("NewHouseID", s(p, "id"));
                b.addProperty("name", s(p, "name"));
                b.addProperty("userid", s(u, "userid"));
                b.addProperty("realname", s(u, "realname"));
                b.addProperty("Company", s(u, "Company"));
                b.addProperty("Dept", s(u, "Dept"));
                b.addProperty("AddTime", now());
                st.add("baobei", b, "ID");
                n++;
            }
            if (n == 0) throw new Fail("请选择楼盘");
            return done("报备成功", String.valueOf(n));
        });
    }
}
