/*
 * STAND-IN (part of standin.StandIn): the shop's API server — its state, held in memory and seeded
 * from seed.json, and the endpoints of backend.md, each computing its answer from that state and
 * the request. The state is one JSON object (db); what the seed lacks starts empty.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.StandIn.NOT_FOUND;
import static standin.StandIn.fail;
import static standin.StandIn.loggedOut;
import static standin.StandIn.obj;
import static standin.StandIn.ok;
import static standin.StandIn.page;

final class Shop {

    static final String V1 = "/api/v1", V2 = "/api/v2";
    static final long SMS_VALID_MS = 5 * 60_000;

    final StandIn server;
    final JsonObject db;
    private final SecureRandom random = new SecureRandom();

    Shop(StandIn server, JsonObject seed) {
        this.server = server;
        this.db = seed;
    }

    void register(Map<String, StandIn.Handler> r) {
        // version check, agreement texts, home feed, brand square, rankings
        r.put(V2 + "/common/checkVersion", this::checkVersion);
        r.put(V1 + "/common/protocol", this::protocol);
        r.put(V1 + "/common/homePageV4", this::homePage);
        r.put(V1 + "/seller/flagshipList", this::flagshipList);
        r.put(V1 + "/goods/getAbbreviationList", q -> ok(obj("list", list("rank_types").deepCopy())));
        r.put(V1 + "/common/rankList", this::rankList);
        // SMS codes, login, cancelling the account (logging out and the settings rows make no call)
        r.put(V1 + "/account/sendLoginCaptcha", this::sendLoginCaptcha);
        r.put(V1 + "/account/appLogin", this::login);
        r.put(V1 + "/user/logoutAccount", this::logoutAccount);
        Equity.register(this, r);
        Aftersale.register(this, r);
        Goods.register(this, r);
        new Orders(this).register(r);
        Chat.register(this, r); // the chat server (REST and WebSocket), pickers, complaints, feedback
        Cart.register(this, r); // cart, settlement, orders, payment (and the address list)
        Me.register(this, r); // the personal centre, with the STS and OSS upload servers
    }

    // ---- state helpers ----

    JsonArray list(String key) {
        if (!db.has(key) || !db.get(key).isJsonArray()) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    JsonObject map(String key) {
        if (!db.has(key) || !db.get(key).isJsonObject()) db.add(key, new JsonObject());
        return db.getAsJsonObject(key);
    }

    List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first object of the list whose field equals id (compared as text), or null. */
    JsonObject find(String key, String field, String id) {
        for (JsonObject o : all(key)) {
            if (str(o, field).equals(id)) return o;
        }
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The logged-in user of the request (token header or field), or null. */
    JsonObject user(StandIn.Req q) {
        JsonElement id = map("sessions").get(q.token());
        return id == null ? null : find("users", "user_id", id.getAsString());
    }

    interface UserHandler {
        JsonObject answer(StandIn.Req q, JsonObject user) throws Exception;
    }

    /** An endpoint for a logged-in user: 1002 without a valid token. */
    StandIn.Handler signedIn(UserHandler h) {
        return q -> {
            JsonObject u = user(q);
            return u == null ? StandIn.loggedOut() : h.answer(q, u);
        };
    }

    boolean collected(JsonObject user, String type, String objectId) {
        if (user == null) return false;
        for (JsonObject c : all("collects")) {
            if (str(c, "user_id").equals(str(user, "user_id")) && str(c, "type").equals(type)
                    && str(c, "object_id").equals(objectId)) return true;
        }
        return false;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- shared shapes ----

    /** The GoodsInfo summary (timevessel.model.GoodsInfo) of a goods. */
    JsonObject goodsInfo(JsonObject g) {
        String id = str(g, "goods_id");
        int recommends = 0;
        for (JsonObject r : all("recommends")) {
            if (str(r, "goods_id").equals(id) && num(r, "status") == 1) recommends++;
        }
        return obj("id", id, "goods_id", id, "goods_name", str(g, "goods_name"), "name", str(g, "goods_name"),
                "sale_price", str(g, "sale_price"), "market_price", str(g, "market_price"),
                "thumb_image", server.url(str(g, "thumb_image")), "sale_num", str(g, "sale_num"),
                "recommend_num", String.valueOf(recommends), "recommend_id", "0", "category_id", str(g, "category_id"));
    }

    JsonArray images(JsonArray screenImages) {
        JsonArray out = new JsonArray();
        for (JsonElement e : screenImages) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("source_url", server.url(str(i, "source_url")));
            out.add(i);
        }
        return out;
    }

    String reasonText(JsonObject recommend) {
        JsonObject reason = find("recommend_reasons", "id", str(recommend, "recommend_type"));
        return reason == null ? str(recommend, "text") : str(reason, "name");
    }

    // ---- version check, agreement texts ----

    JsonObject checkVersion(StandIn.Req q) {
        JsonObject v = map("version");
        if (!q.p("platform").equals(str(v, "platform"))) return fail("不支持的平台");
        if (!q.p("version_code").matches("\\d+")) return fail("版本号无效");
        boolean update = Long.parseLong(q.p("version_code")) < Long.parseLong(str(v, "version_code"));
        return ok(obj("is_update", update ? 1 : 0, "forced_update", update ? num(v, "forced_update") : 0,
                "source_url", server.url(str(v, "source_url")), "version_name", str(v, "version_name"),
                "content", str(v, "content")));
    }

    JsonObject protocol(StandIn.Req q) {
        JsonElement p = map("protocols").get(q.p("type"));
        return p == null ? fail(NOT_FOUND, "协议不存在") : ok(obj("info", p.deepCopy()));
    }

    // ---- the home feed, goods on sale only, is_collect for the logged-in user ----

    JsonObject homePage(StandIn.Req q) {
        JsonObject me = user(q);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : all("home_feed")) {
            JsonObject g = find("goods", "goods_id", str(f, "goods_id"));
            if (g != null && num(g, "status") == 1) {
                items.add(feedItem(g, find("recommends", "recommend_id", str(f, "recommend_id")), me));
            }
        }
        return ok(page(items, q.i("page", 1), 4));
    }

    JsonObject feedItem(JsonObject g, JsonObject recommend, JsonObject me) {
        JsonObject seller = find("sellers", "seller_id", str(g, "seller_id"));
        String goodsId = str(g, "goods_id");
        JsonObject item = obj("category_id", str(g, "category_id"), "goods_id", goodsId, "goods_name", str(g, "goods_name"),
                "sale_price", str(g, "sale_price"), "thumb_image", server.url(str(g, "thumb_image")),
                "seller_id", str(seller, "seller_id"), "seller_name", str(seller, "seller_name"),
                "seller_thumb_image", server.url(str(seller, "thumb_image")), "total_time_vessel", str(g, "time_vessel"),
                "is_collect", collected(me, "1", goodsId) ? 1 : 0, "screen_type", num(g, "screen_type"),
                "screen_images", images(g.getAsJsonArray("screen_images")));
        JsonObject by = recommend == null || num(recommend, "status") != 1 ? null
                : find("users", "user_id", str(recommend, "user_id"));
        if (by != null) {
            item.addProperty("nickname", str(by, "nickname"));
            item.addProperty("recommend_nickname", str(by, "nickname"));
            item.addProperty("recommend_authority", num(by, "authority_value"));
            item.addProperty("recommend_id", str(recommend, "recommend_id"));
            item.addProperty("recommend_user_id", str(by, "user_id"));
            item.addProperty("recommend_rate", num(recommend, "recommend_rate"));
            item.addProperty("recommend_type", str(recommend, "recommend_type"));
            item.addProperty("recommend_reasons", reasonText(recommend));
        } else {
            item.addProperty("nickname", "");
            item.addProperty("recommend_nickname", "");
            item.addProperty("recommend_authority", 0);
            item.addProperty("recommend_id", "0");
            item.addProperty("recommend_user_id", "0");
            item.addProperty("recommend_rate", 0);
            item.add("recommend_type", null);
            item.addProperty("recommend_reasons", str(g, "recommend_reason"));
        }
        return item;
    }

    // ---- flagship stores with their goods on sale ----

    JsonObject flagshipList(StandIn.Req q) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject s : all("sellers")) {
            if (num(s, "flagship") != 1) continue;
            JsonArray goods = new JsonArray();
            for (JsonObject g : all("goods")) {
                if (str(g, "seller_id").equals(str(s, "seller_id")) && num(g, "status") == 1) goods.add(goodsInfo(g));
            }
            stores.add(obj("seller_id", num(s, "seller_id"), "seller_name", str(s, "seller_name"),
                    "thumb_image", server.url(str(s, "thumb_image")), "goods_list", goods));
        }
        return ok(page(stores, q.i("page", 1), 2));
    }

    // ---- rankings of a type (goods on sale in its categories, by time value, high first) ----

    JsonObject rankList(StandIn.Req q) {
        String keywords = q.p("keywords").trim();
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : all("goods")) {
            JsonObject c = find("categories", "category_id", str(g, "category_id"));
            if (num(g, "status") == 1 && str(c, "type_id").equals(q.p("type")) && str(g, "goods_name").contains(keywords)) {
                goods.add(g);
            }
        }
        goods.sort(Comparator.comparingInt((JsonObject g) -> num(g, "time_vessel")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods) {
            items.add(obj("category_name", str(find("categories", "category_id", str(g, "category_id")), "category_name"),
                    "goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"),
                    "recommend_reason", str(g, "recommend_reason"), "time_vessel", str(g, "time_vessel"),
                    "thumb_image", server.url(str(g, "thumb_image"))));
        }
        return ok(page(items, q.i("page", 1), 10));
    }

    // ---- SMS codes, login; cancelling the account ----

    JsonObject sendLoginCaptcha(StandIn.Req q) {
        String mobile = q.p("mobile").trim();
        if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        map("sms_codes").add(mobile, obj("code", code, "expires", System.currentTimeMillis() + SMS_VALID_MS));
        System.out.println("[SMS to " + mobile + "] 您的登录验证码是 " + code + "，5分钟内有效。");
        return ok("验证码已发送", null);
    }

    String smsCode(String mobile) {
        return map("sms_codes").has(mobile) ? str(map("sms_codes").getAsJsonObject(mobile), "code") : null;
    }

    String issueWxCode(String openid) {
        String code = hex(16);
        map("wx_codes").addProperty(code, openid);
        System.out.println("[WeChat] authorised the app for " + openid + ": code " + code);
        return code;
    }

    JsonObject login(StandIn.Req q) {
        JsonObject u;
        switch (q.p("login_type")) {
            case "1": {
                u = find("users", "mobile", q.p("mobile").trim());
                if (u == null || q.p("password").isEmpty() || !q.p("password").equals(str(u, "password"))) {
                    return fail("手机号或密码错误");
                }
                break;
            }
            case "2": {
                String mobile = q.p("mobile").trim();
                JsonObject sent = map("sms_codes").getAsJsonObject(mobile);
                if (sent == null || Long.parseLong(str(sent, "expires")) < System.currentTimeMillis()
                        || !str(sent, "code").equals(q.p("sms_code").trim())) {
                    return fail("验证码错误或已失效");
                }
                map("sms_codes").remove(mobile);
                u = find("users", "mobile", mobile);
                if (u == null) u = newUser(mobile, "");
                break;
            }
            case "3": {
                JsonElement openid = map("wx_codes").remove(q.p("wx_code"));
                if (openid == null) return fail("微信授权已失效，请重试");
                u = find("users", "openid", openid.getAsString());
                if (u == null) u = newUser("", openid.getAsString());
                break;
            }
            default:
                return fail("不支持的登录方式");
        }
        String token = hex(20);
        map("sessions").addProperty(token, str(u, "user_id"));
        return ok("登录成功", obj("user_id", str(u, "user_id"), "im_username", str(u, "sjc_no"), "im_password", "",
                "nickname", str(u, "nickname"), "header_image", server.url(str(u, "header_image")),
                "sjc_no", str(u, "sjc_no"), "authority_value", str(u, "authority_value"), "token", token,
                "time_vessel_value", str(u, "time_vessel_value"), "recommended_value", str(u, "recommended_value"),
                "im_access_token", "", "im_uuid", ""));
    }

    JsonObject newUser(String mobile, String openid) {
        int id = 0;
        for (JsonObject o : all("users")) id = Math.max(id, num(o, "user_id"));
        for (JsonObject o : all("cancellations")) id = Math.max(id, num(o, "user_id"));
        id++;
        JsonObject u = obj("user_id", String.valueOf(id), "mobile", mobile, "password", "", "openid", openid,
                "nickname", mobile.isEmpty() ? "微信用户" + id : "用户" + mobile.substring(7),
                "sjc_no", "TV" + (100000 + id), "header_image", "/img/avatar-" + id + ".png?w=120&h=120",
                "authority_value", "0", "time_vessel_value", "0", "recommended_value", "0");
        list("users").add(u);
        return u;
    }

    JsonObject logoutAccount(StandIn.Req q) {
        JsonObject u = user(q);
        if (u == null) return loggedOut();
        String reason = q.p("logout_reason").trim();
        if (reason.isEmpty()) return fail("请选择注销原因");
        String id = str(u, "user_id");
        list("users").remove(u);
        for (Map.Entry<String, JsonElement> s : new ArrayList<>(map("sessions").entrySet())) {
            if (s.getValue().getAsString().equals(id)) map("sessions").remove(s.getKey());
        }
        list("cancellations").add(obj("user_id", id, "mobile", str(u, "mobile"), "reason", reason));
        return ok("注销成功", null);
    }
}
