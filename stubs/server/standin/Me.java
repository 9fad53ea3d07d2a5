/*
 * STAND-IN (part of standin.StandIn): the personal centre's endpoints of the shop's API server
 * (backend.md §2.2–2.4) and the Aliyun upload servers the profile images go through
 * (backend.md §5): the STS app server (/api/v1/common/sts) and an OSS bucket at this server's origin
 * (the SDK puts objects to <endpoint>/<bucket>/<key> when the endpoint is an IP address), which
 * keeps each uploaded object and serves it back at img_url + key; /common/uploadImage (the server-side
 * upload of PlatformDetailActivity and the chat) puts its files into the same bucket.
 * State (in Shop.db): users (extra fields set here), addresses, regions, wallets, bills, withdrawals,
 * bank_cards, banks, collects, recommends, goods_commission, sts; the uploaded objects are held apart.
 * The dashboard also reads chat_messages (unread), equity (whether stocks wait for exchange: the app's flag 1)
 * and user_pages (titles).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import static standin.Shop.V1;
import static standin.Shop.num;
import static standin.Shop.str;
import static standin.StandIn.fail;
import static standin.StandIn.obj;
import static standin.StandIn.ok;
import static standin.StandIn.page;

final class Me {

    static final String BUCKET = "timevessel";
    /** Upload folder of each source of fileSaveInfo and uploadImage (the object keys start with it). */
    static final Map<String, String> FOLDERS = Map.of("user_header_image", "user/header/",
            "user_mark_image", "user/imprint/", "after_sale_image", "after_sale/", "comment_images", "comment/",
            "chat_image", "chat/", "platform_intervene_image", "platform/", "user_image", "user/image/");

    private final Shop shop;
    private final SecureRandom random = new SecureRandom();
    /** The uploaded objects by key (bytes are kept out of the JSON state; the order review reads them too). */
    static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private Me(Shop shop) {
        this.shop = shop;
    }

    static void register(Shop shop, Map<String, StandIn.Handler> r) {
        Me me = new Me(shop);
        // the dashboard
        r.put(V1 + "/user/index", shop.signedIn(me::index));
        r.put(V1 + "/system/valueDesc", q -> ok(obj("value_desc", shop.list("value_desc").deepCopy())));
        // uploads (fileSaveInfo, STS, the OSS bucket), avatar, nickname, imprints
        r.put(V1 + "/common/fileSaveInfo", shop.signedIn(me::fileSaveInfo));
        r.put(V1 + "/common/sts", q -> me.sts());
        r.put(V1 + "/common/uploadImage", shop.signedIn(me::uploadImage));
        shop.server.http.createContext("/" + BUCKET + "/", me::oss);
        r.put(V1 + "/user/modifyHeaderImage", shop.signedIn(me::headerImage));
        r.put(V1 + "/user/updateUserNickname", shop.signedIn(me::nickname));
        r.put(V1 + "/user/updateImprint", shop.signedIn(me::addImprint));
        r.put(V1 + "/user/deleteImprint", shop.signedIn(me::deleteImprint));
        // real-name authentication, binding a recommender
        r.put(V1 + "/captcha/sendRealNameCaptcha", shop.signedIn((q, u) -> me.sendCode(q, "real_name", "实名认证")));
        r.put(V1 + "/user/realNameIdentity", shop.signedIn(me::realName));
        r.put(V1 + "/user/bindRecommendUser", shop.signedIn(me::bindRecommender));
        // addresses
        r.put(V1 + "/common/regionList", me::regions);
        r.put(V1 + "/user/addressList", shop.signedIn(me::addresses));
        r.put(V1 + "/user/saveAddress", shop.signedIn((q, u) -> me.saveAddress(q, u, null)));
        r.put(V1 + "/user/editAddress", shop.signedIn((q, u) -> me.saveAddress(q, u, me.address(q, u))));
        r.put(V1 + "/user/setDefault", shop.signedIn(me::setDefault));
        r.put(V1 + "/user/deleteAddress", shop.signedIn((q, u) -> me.deleteAddresses(u, List.of(q.p("address_id")))));
        r.put(V1 + "/user/batchDeleteAddress", shop.signedIn((q, u) -> me.deleteAddresses(u, q.list("address_ids"))));
        // wallet, bill, withdrawal
        r.put(V1 + "/wallet/withdrawInfo", shop.signedIn(me::withdrawInfo));
        r.put(V1 + "/user/profitDetail", shop.signedIn(me::bills));
        r.put(V1 + "/user/bindInfo", shop.signedIn(me::bindInfo));
        r.put(V1 + "/account/bindWx", shop.signedIn(me::bindWx));
        r.put(V1 + "/user/alipayBind", shop.signedIn(me::bindAlipay));
        r.put(V1 + "/user/actionApplyWithdrawal", shop.signedIn(me::withdraw));
        // bank cards
        r.put(V1 + "/common/getBankList", q -> ok(me.banks()));
        r.put(V1 + "/user/getCardNumberList", shop.signedIn(me::cards));
        r.put(V1 + "/account/sendBindBankCaptcha", shop.signedIn((q, u) -> me.sendCode(q, "bind_bank", "绑定银行卡")));
        r.put(V1 + "/user/actionAddCardNumber", shop.signedIn(me::addCard));
        r.put(V1 + "/user/actionRemoveCardNumber", shop.signedIn(me::removeCard));
        // what the user collected and follows (collecting itself is the goods and seller jobs' /user/saveCollect)
        r.put(V1 + "/user/collectGoods", shop.signedIn(me::collectGoods));
        r.put(V1 + "/user/followSeller", shop.signedIn(me::followSellers));
        // my recommendations
        r.put(V1 + "/user/myRecommendList", shop.signedIn(me::recommends));
        r.put(V1 + "/user/setRecommend", shop.signedIn(me::toggleRecommend));
        r.put(V1 + "/user/deleteRecommend", shop.signedIn(me::deleteRecommend));
    }

    // ---- helpers ----

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    JsonObject wallet(JsonObject u) {
        JsonObject wallets = shop.map("wallets");
        String id = str(u, "user_id");
        if (!wallets.has(id)) wallets.add(id, obj("usable_amount", "0.00", "coming_amount", "0.00", "total_income", "0.00"));
        return wallets.getAsJsonObject(id);
    }

    List<JsonObject> mine(String key, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : shop.all(key)) {
            if (str(o, "user_id").equals(str(u, "user_id"))) out.add(o);
        }
        return out;
    }

    int nextId(String key, String field, int first) {
        int id = first - 1;
        for (JsonObject o : shop.all(key)) id = Math.max(id, num(o, field));
        return id + 1;
    }

    JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** An SMS code for this purpose to the phone (as Shop's login code; the user reads it). */
    JsonObject sendCode(StandIn.Req q, String purpose, String what) {
        String mobile = q.p("mobile").trim();
        if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        shop.map("sms_codes").add(mobile, obj("code", code, "purpose", purpose,
                "expires", System.currentTimeMillis() + Shop.SMS_VALID_MS));
        System.out.println("[SMS to " + mobile + "] 您的" + what + "验证码是 " + code + "，5分钟内有效。");
        return ok("验证码已发送", null);
    }

    /** Whether code is the unused, unexpired code sent to mobile for purpose; a matching code is used up. */
    boolean useCode(String mobile, String purpose, String code) {
        JsonObject sent = shop.map("sms_codes").getAsJsonObject(mobile.trim());
        if (sent == null || !str(sent, "purpose").equals(purpose) || !str(sent, "code").equals(code.trim())
                || Long.parseLong(str(sent, "expires")) < System.currentTimeMillis()) return false;
        shop.map("sms_codes").remove(mobile.trim());
        return true;
    }

    // ---- the dashboard ----

    JsonObject index(StandIn.Req q, JsonObject u) {
        JsonArray imprints = new JsonArray();
        for (JsonElement e : array(u, "imprint")) {
            JsonObject i = e.getAsJsonObject();
            imprints.add(obj("imprint_id", str(i, "imprint_id"), "image", shop.server.url(str(i, "image"))));
        }
        int success = 0;
        List<JsonObject> recommends = mine("recommends", u);
        for (JsonObject r : recommends) success += num(r, "success_num");
        int invited = 0;
        for (JsonObject o : shop.all("users")) {
            if (!str(u, "sjc_no").isEmpty() && str(o, "recommend_user_sjc_no").equals(str(u, "sjc_no"))) invited++;
        }
        int orders = 0, unpaid = 0;
        for (JsonObject o : mine("orders", u)) {
            orders++;
            if (num(o, "order_status") == 20) unpaid++;
        }
        JsonArray values = new JsonArray();
        for (JsonObject v : shop.all("value_levels")) {
            BigDecimal cur = amount(u, str(v, "field")), max = amount(v, "max_value");
            values.add(obj("name", str(v, "name"), "cur_value", cur.toBigInteger().toString(),
                    "max_value", str(v, "max_value"),
                    "value_score", cur.divide(max.signum() == 0 ? BigDecimal.ONE : max, 2, RoundingMode.HALF_UP).toPlainString()));
        }
        int unread = 0;
        for (JsonObject m : shop.all("chat_messages")) {
            if (str(m, "to_user_id").equals(str(u, "sjc_no")) && num(m, "read") == 0) unread++;
        }
        int waiting = 0;
        JsonObject equity = shop.map("equity").getAsJsonObject(str(u, "user_id"));
        if (equity != null) {
            waiting = num(equity, "recommend_wait") + num(equity, "consume_wait") + num(equity, "indirect_wait");
            for (JsonElement i : array(equity, "rank_items")) {
                if (num(i.getAsJsonObject(), "can_exchange") == 1) waiting += num(i.getAsJsonObject(), "exchange_num");
            }
        }
        JsonObject page = shop.map("user_pages").getAsJsonObject(str(u, "user_id"));
        JsonObject w = wallet(u);
        return ok(obj(
                "user_info", obj("nickname", str(u, "nickname"), "is_real_name", num(u, "is_real_name"),
                        "header_image", shop.server.url(str(u, "header_image")), "areas_expertise", str(u, "areas_expertise"),
                        "imprint", imprints, "title", page == null ? new JsonArray() : array(page, "title").deepCopy(),
                        "mobile", str(u, "mobile"),
                        "recommend_user_sjc_no", str(u, "recommend_user_sjc_no"), "no_read_message_num", unread,
                        "equity_exchange", waiting > 0 ? 1 : 0),
                "wallet", w.deepCopy(),
                "group", obj("group_name", invited > 0 ? "我的引荐" : "", "group_num", String.valueOf(invited)),
                "recommend", obj("total_success_num", String.valueOf(success),
                        "recommends_goods_total", String.valueOf(recommends.size())),
                "kf_chat_no", str(shop.db, "kf_chat_no"),
                "value_list", values,
                "order", obj("paid_order_number", unpaid, "total_order_number", orders)));
    }

    // ---- uploads and the profile ----

    JsonObject fileSaveInfo(StandIn.Req q, JsonObject u) {
        String folder = FOLDERS.get(q.p("source"));
        if (folder == null) return fail("不支持的上传类型");
        String origin = shop.server.origin;
        return ok(obj("save_path", folder, "chat_images", folder, "endpoint", origin, "bucket_name", BUCKET,
                "img_url", origin + "/" + BUCKET + "/"));
    }

    /** The server-side upload (multipart: source + file parts): each file is put into the bucket. */
    JsonObject uploadImage(StandIn.Req q, JsonObject u) throws IOException {
        String folder = FOLDERS.get(q.p("source"));
        if (folder == null) return fail("不支持的上传类型");
        if (q.files.isEmpty()) return fail("请选择图片");
        JsonArray saved = new JsonArray();
        for (StandIn.FilePart f : q.files) {
            String name = f.filename, ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String key = folder + md5((shop.hex(8) + name).getBytes()).toLowerCase() + ext;
            objects.put(key, f.bytes);
            shop.list("oss_objects").add(obj("key", key, "size", f.bytes.length));
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(f.bytes));
            saved.add(obj("save_url", key, "preview_url", shop.server.origin + "/" + BUCKET + "/" + key,
                    "width", img == null ? 0 : img.getWidth(), "height", img == null ? 0 : img.getHeight()));
        }
        return ok(saved);
    }

    /** The STS app server: temporary credentials for the OSS bucket, valid one hour. */
    JsonObject sts() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        long expires = System.currentTimeMillis() + 3600_000;
        String id = "STS." + shop.hex(12), secret = shop.hex(16), token = shop.hex(32);
        shop.map("sts").add(id, obj("secret", secret, "token", token, "expires", expires));
        return obj("StatusCode", 200, "AccessKeyId", id, "AccessKeySecret", secret, "SecurityToken", token,
                "Expiration", iso.format(new Date(expires)));
    }

    /** The bucket: PUT stores an object (with STS credentials), GET serves it. */
    private void oss(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(BUCKET.length() + 2);
        byte[] body = ex.getRequestBody().readAllBytes();
        int status;
        byte[] answer = new byte[0];
        String type = "application/xml";
        if (ex.getRequestMethod().equals("PUT")) {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            String id = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : "";
            JsonObject cred;
            synchronized (shop) {
                cred = shop.map("sts").getAsJsonObject(id);
            }
            // Only the AccessKeyId before the last colon and the x-oss-security-token header are
            // checked here, and the signature after the colon is never verified. Real OSS
            // recomputes the request's HMAC-SHA1 signature with the AccessKeySecret and rejects a
            // mismatch with SignatureDoesNotMatch.
            if (cred == null || !str(cred, "token").equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))
                    || Long.parseLong(str(cred, "expires")) < System.currentTimeMillis() || key.isEmpty()) {
                status = 403;
                answer = "<Error><Code>AccessDenied</Code><Message>invalid STS credentials</Message></Error>".getBytes();
            } else {
                objects.put(key, body);
                synchronized (shop) {
                    shop.list("oss_objects").add(obj("key", key, "size", body.length));
                }
                status = 200;
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            }
        } else if (objects.containsKey(key)) {
            status = 200;
            answer = objects.get(key);
            // The Content-Type is guessed from the key, image/png for a .png key and image/jpeg
            // for any other. Real OSS serves back the Content-Type stored with the object when it
            // was uploaded.
            type = key.endsWith(".png") ? "image/png" : "image/jpeg";
        } else {
            status = 404;
            answer = "<Error><Code>NoSuchKey</Code></Error>".getBytes();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("x-oss-request-id", shop.hex(12));
        ex.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(answer);
        }
    }

    /** The served path of an uploaded object key in the folder, or null if nothing was uploaded there. */
    String uploaded(String key, String source) {
        return key.startsWith(FOLDERS.get(source)) && objects.containsKey(key) ? "/" + BUCKET + "/" + key : null;
    }

    JsonObject headerImage(StandIn.Req q, JsonObject u) {
        String path = uploaded(q.p("header_image"), "user_header_image");
        if (path == null) return fail("头像图片不存在，请重新上传");
        u.addProperty("header_image", path);
        return ok("修改成功", null);
    }

    JsonObject nickname(StandIn.Req q, JsonObject u) {
        String name = q.p("nickname").trim();
        if (name.isEmpty()) return fail("请输入昵称");
        if (name.length() > 16) return fail("昵称不能超过16个字");
        u.addProperty("nickname", name);
        return ok("修改成功", null);
    }

    JsonObject addImprint(StandIn.Req q, JsonObject u) {
        String path = uploaded(q.p("image"), "user_mark_image");
        if (path == null) return fail("图片不存在，请重新上传");
        int id = 0;
        for (JsonObject o : shop.all("users")) {
            for (JsonElement i : array(o, "imprint")) id = Math.max(id, num(i.getAsJsonObject(), "imprint_id"));
        }
        String imprintId = String.valueOf(Math.max(id, 700) + 1);
        array(u, "imprint").add(obj("imprint_id", imprintId, "image", path));
        return ok("上传成功", obj("imprint_id", imprintId));
    }

    JsonObject deleteImprint(StandIn.Req q, JsonObject u) {
        JsonArray imprints = array(u, "imprint");
        for (int i = 0; i < imprints.size(); i++) {
            if (str(imprints.get(i).getAsJsonObject(), "imprint_id").equals(q.p("imprint_id"))) {
                imprints.remove(i);
                return ok("删除成功", null);
            }
        }
        return fail("印记不存在");
    }

    // ---- real-name authentication, binding a recommender ----

    JsonObject realName(StandIn.Req q, JsonObject u) {
        if (num(u, "is_real_name") == 1) return fail("您已完成实名认证");
        String name = q.p("id_card_real_name").trim(), no = q.p("id_card_no").trim().toUpperCase();
        if (!useCode(q.p("mobile"), "real_name", q.p("sms_code"))) return fail("验证码错误或已失效");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}")) return fail("请输入正确的姓名");
        if (!idCard(no)) return fail("身份证号码有误");
        u.addProperty("is_real_name", 1);
        u.addProperty("id_card_real_name", name);
        u.addProperty("id_card_no", no);
        if (str(u, "mobile").isEmpty()) u.addProperty("mobile", q.p("mobile").trim());
        return ok("认证成功", null);
    }

    /** An 18-character resident ID number with its check character (GB 11643). */
    static boolean idCard(String no) {
        if (!no.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }

    JsonObject bindRecommender(StandIn.Req q, JsonObject u) {
        String sjcNo = q.p("sjc_no").trim();
        if (!str(u, "recommend_user_sjc_no").isEmpty()) return fail("您已绑定引荐人");
        if (sjcNo.equals(str(u, "sjc_no"))) return fail("不能填写自己的ID");
        if (shop.find("users", "sjc_no", sjcNo) == null) return fail("引荐人不存在，请核对ID");
        u.addProperty("recommend_user_sjc_no", sjcNo);
        return ok("绑定成功", null);
    }

    // ---- addresses ----

    JsonObject regions(StandIn.Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject r : shop.all("regions")) {
            if (str(r, "parent_code").equals(q.p("region_code"))) {
                list.add(obj("region_code", num(r, "region_code"), "region_name", str(r, "region_name")));
            }
        }
        return ok(obj("list", list));
    }

    JsonObject addresses(StandIn.Req q, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject a : mine("addresses", u)) {
            JsonObject out = a.deepCopy();
            out.remove("user_id");
            list.add(out);
        }
        return ok(obj("list", list));
    }

    JsonObject address(StandIn.Req q, JsonObject u) {
        JsonObject a = shop.find("addresses", "address_id", q.p("address_id"));
        return a != null && str(a, "user_id").equals(str(u, "user_id")) ? a : null;
    }

    /** Adds (a == null) or edits the user's address a from the request. */
    JsonObject saveAddress(StandIn.Req q, JsonObject u, JsonObject a) {
        if (a == null && !q.p("address_id").isEmpty()) return fail("地址不存在");
        JsonObject province = shop.find("regions", "region_code", q.p("province_code"));
        JsonObject city = shop.find("regions", "region_code", q.p("city_code"));
        JsonObject area = shop.find("regions", "region_code", q.p("area_code"));
        if (q.p("contact_name").trim().isEmpty()) return fail("请填写收货人姓名");
        if (!q.p("contact_phone").trim().matches("1\\d{10}")) return fail("请填写正确的手机号");
        if (province == null || city == null || area == null || !str(province, "parent_code").equals("100000")
                || !str(city, "parent_code").equals(q.p("province_code"))
                || !str(area, "parent_code").equals(q.p("city_code"))) return fail("请选择所在地区");
        if (q.p("detail_address").trim().isEmpty()) return fail("请填写详细地址");
        boolean isDefault = q.p("is_default").equals("1") || mine("addresses", u).isEmpty();
        if (isDefault) {
            for (JsonObject o : mine("addresses", u)) o.addProperty("is_default", "0");
        }
        if (a == null) {
            a = obj("address_id", String.valueOf(nextId("addresses", "address_id", 801)), "user_id", str(u, "user_id"));
            shop.list("addresses").add(a);
        }
        for (String k : new String[]{"contact_name", "contact_phone", "detail_address"}) a.addProperty(k, q.p(k).trim());
        a.addProperty("province_code", q.p("province_code"));
        a.addProperty("province_name", str(province, "region_name"));
        a.addProperty("city_code", q.p("city_code"));
        a.addProperty("city_name", str(city, "region_name"));
        a.addProperty("area_code", q.p("area_code"));
        a.addProperty("area_name", str(area, "region_name"));
        a.addProperty("is_default", isDefault ? "1" : "0");
        return ok("保存成功", null);
    }

    JsonObject setDefault(StandIn.Req q, JsonObject u) {
        JsonObject a = address(q, u);
        if (a == null) return fail("地址不存在");
        for (JsonObject o : mine("addresses", u)) o.addProperty("is_default", o == a ? "1" : "0");
        return ok("设置成功", null);
    }

    JsonObject deleteAddresses(JsonObject u, List<String> ids) {
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject a : mine("addresses", u)) {
            if (ids.contains(str(a, "address_id"))) gone.add(a);
        }
        if (gone.isEmpty() || gone.size() < ids.size()) return fail(ids.isEmpty() ? "请选择要删除的地址" : "地址不存在");
        for (JsonObject a : gone) shop.list("addresses").remove(a);
        return ok("删除成功", null);
    }

    // ---- wallet, bill, withdrawal ----

    JsonObject withdrawInfo(StandIn.Req q, JsonObject u) {
        JsonObject w = wallet(u);
        return ok(obj("wallet_desc", shop.list("wallet_desc").deepCopy(), "usable_amount", str(w, "usable_amount"),
                "coming_amount", str(w, "coming_amount")));
    }

    /** The bills of the month of keywords ("2024-03-01" or "2024-3-01"). */
    JsonObject bills(StandIn.Req q, JsonObject u) {
        String[] ymd = q.p("keywords").split("-");
        if (ymd.length < 2 || !ymd[0].matches("\\d{4}") || !ymd[1].matches("\\d{1,2}")) return fail("请选择月份");
        String month = ymd[0] + "-" + String.format("%02d", Integer.parseInt(ymd[1]));
        List<JsonObject> items = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (JsonObject b : mine("bills", u)) {
            if (!str(b, "created_time").startsWith(month)) continue;
            if (num(b, "change_type") == 1) income = income.add(amount(b, "amount"));
            else out = out.add(amount(b, "amount"));
            items.add(0, b.deepCopy());
        }
        JsonObject data = page(items, q.i("page", 1), 50);
        data.addProperty("income", money(income));
        data.addProperty("expenditure", money(out));
        return ok(data);
    }

    JsonObject bindInfo(StandIn.Req q, JsonObject u) {
        JsonObject rules = shop.map("withdraw_rules");
        boolean alipay = !str(u, "alipay_account").isEmpty(), wx = !str(u, "openid").isEmpty();
        return ok(obj("can_alipay", num(rules, "can_alipay"), "can_wx", num(rules, "can_wx"),
                "usable_amount", str(wallet(u), "usable_amount"),
                "alipay_user", obj("is_bind", alipay ? 1 : 0, "alipay_account", str(u, "alipay_account"),
                        "nickname", str(u, "alipay_name")),
                "wx_user", obj("is_bind", wx ? 1 : 0, "alipay_account", "", "nickname", wx ? str(u, "wx_nickname") : "")));
    }

    /** Binds the WeChat account that authorised the app (the code WeChat handed it) for withdrawals. */
    JsonObject bindWx(StandIn.Req q, JsonObject u) {
        JsonElement openid = shop.map("wx_codes").remove(q.p("wx_code"));
        if (openid == null) return fail("微信授权已失效，请重试");
        JsonObject other = shop.find("users", "openid", openid.getAsString());
        if (other != null && other != u) return fail("该微信已绑定其他账号");
        u.addProperty("openid", openid.getAsString());
        u.addProperty("wx_nickname", "微信用户" + openid.getAsString().substring(Math.max(0, openid.getAsString().length() - 4)));
        return ok("绑定成功", null);
    }

    JsonObject bindAlipay(StandIn.Req q, JsonObject u) {
        String name = q.p("real_name").trim(), account = q.p("alipay_account").trim();
        if (name.isEmpty()) return fail("请输入真实姓名");
        if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) return fail("请输入正确的支付宝账号（手机号或邮箱）");
        if (num(u, "is_real_name") == 1 && !name.equals(str(u, "id_card_real_name"))) {
            return fail("支付宝姓名须与实名认证姓名一致");
        }
        u.addProperty("alipay_account", account);
        u.addProperty("alipay_name", name);
        return ok("绑定成功", null);
    }

    /** type 1 Alipay, 2 WeChat; money up to the usable amount, taken from it at once. */
    JsonObject withdraw(StandIn.Req q, JsonObject u) {
        String type = q.p("type"), to;
        if (type.equals("1")) {
            if (str(u, "alipay_account").isEmpty()) return fail("请先绑定支付宝");
            to = "提现到支付宝 " + str(u, "alipay_account");
        } else if (type.equals("2")) {
            if (str(u, "openid").isEmpty()) return fail("请先绑定微信");
            to = "提现到微信";
        } else {
            return fail("请选择提现方式");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(q.p("money").trim());
        } catch (NumberFormatException e) {
            return fail("请输入提现金额");
        }
        JsonObject w = wallet(u);
        if (money.signum() <= 0 || money.scale() > 2) return fail("请输入正确的提现金额");
        if (money.compareTo(amount(w, "usable_amount")) > 0) return fail("余额不足");
        w.addProperty("usable_amount", money(amount(w, "usable_amount").subtract(money)));
        String id = String.valueOf(nextId("bills", "id", 9001));
        shop.list("bills").add(obj("id", id, "user_id", str(u, "user_id"), "change_type", 2, "amount", money(money),
                "created_time", now(), "remarks", to));
        shop.list("withdrawals").add(obj("user_id", str(u, "user_id"), "type", type, "money", money(money),
                "status", "pending", "bill_id", id));
        return ok("提现申请已提交", null);
    }

    // ---- bank cards ----

    JsonArray banks() {
        JsonArray out = new JsonArray();
        for (JsonObject b : shop.all("banks")) {
            out.add(obj("name", str(b, "name"), "thumb_image", shop.server.url(str(b, "thumb_image"))));
        }
        return out;
    }

    JsonObject cards(StandIn.Req q, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : mine("bank_cards", u)) {
            JsonObject bank = shop.find("banks", "name", str(c, "bank_name"));
            list.add(obj("id", str(c, "id"), "bank_name", str(c, "bank_name"), "card_number", str(c, "card_number"),
                    "real_name", str(c, "real_name"), "thumb_image", shop.server.url(str(bank, "thumb_image")),
                    "cover_image", shop.server.url(str(bank, "cover_image"))));
        }
        return ok(obj("list", list));
    }

    JsonObject addCard(StandIn.Req q, JsonObject u) {
        String name = q.p("real_name").trim(), number = q.p("card_number").replace(" ", ""), mobile = q.p("mobile").trim();
        if (name.isEmpty()) return fail("请填写持卡人姓名");
        if (shop.find("banks", "name", q.p("bank_name")) == null) return fail("请选择银行");
        if (!number.matches("\\d{12,19}") || !luhn(number)) return fail("请填写正确的银行卡号");
        if (!useCode(mobile, "bind_bank", q.p("code"))) return fail("验证码错误或已失效");
        if (num(u, "is_real_name") == 1 && !name.equals(str(u, "id_card_real_name"))) return fail("持卡人须为实名认证本人");
        for (JsonObject c : mine("bank_cards", u)) {
            if (str(c, "card_number").equals(number)) return fail("该银行卡已绑定");
        }
        shop.list("bank_cards").add(obj("id", String.valueOf(nextId("bank_cards", "id", 301)), "user_id", str(u, "user_id"),
                "real_name", name, "bank_name", q.p("bank_name"), "card_number", number, "mobile", mobile));
        return ok("添加成功", null);
    }

    JsonObject removeCard(StandIn.Req q, JsonObject u) {
        for (JsonObject c : mine("bank_cards", u)) {
            if (str(c, "id").equals(q.p("id"))) {
                shop.list("bank_cards").remove(c);
                return ok("删除成功", null);
            }
        }
        return fail("银行卡不存在");
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = digits.charAt(i) - '0';
            if (k % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    // ---- what the user collected (type 1 goods) and follows (type 2 sellers) ----

    List<JsonObject> collects(String type, String objectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : shop.all("collects")) {
            if (str(c, "type").equals(type) && str(c, "object_id").equals(objectId)) out.add(c);
        }
        return out;
    }

    List<JsonObject> myCollects(JsonObject u, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine("collects", u)) {
            if (str(c, "type").equals(type)) out.add(0, c);
        }
        return out;
    }

    JsonObject collectGoods(StandIn.Req q, JsonObject u) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : myCollects(u, "1")) {
            JsonObject g = shop.find("goods", "goods_id", str(c, "object_id"));
            if (g == null) continue;
            items.add(obj("collect_id", str(c, "collect_id"), "goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"),
                    "sale_price", str(g, "sale_price"), "user_id", str(u, "user_id"),
                    "collect_num", String.valueOf(collects("1", str(g, "goods_id")).size()),
                    "thumb_image", shop.server.url(str(g, "thumb_image")), "status", num(g, "status")));
        }
        return ok(page(items, q.i("page", 1), 10));
    }

    JsonObject followSellers(StandIn.Req q, JsonObject u) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : myCollects(u, "2")) {
            JsonObject s = shop.find("sellers", "seller_id", str(c, "object_id"));
            if (s == null) continue;
            JsonArray goods = new JsonArray();
            for (JsonObject g : shop.all("goods")) {
                if (goods.size() < 3 && str(g, "seller_id").equals(str(s, "seller_id")) && num(g, "status") == 1) {
                    goods.add(obj("id", str(g, "goods_id"), "thumb_image", shop.server.url(str(g, "thumb_image")),
                            "sale_price", str(g, "sale_price")));
                }
            }
            // praise_rate is a percentage; the list shows it as stars out of five
            items.add(obj("seller_id", str(s, "seller_id"), "seller_name", str(s, "seller_name"), "status", 1,
                    "thumb_image", shop.server.url(str(s, "thumb_image")),
                    "praise_rate", amount(s, "praise_rate").divide(BigDecimal.valueOf(20), 1, RoundingMode.HALF_UP).toPlainString(),
                    "collect_id", str(c, "collect_id"), "collect_num", String.valueOf(collects("2", str(s, "seller_id")).size()),
                    "goods_list", goods));
        }
        JsonObject data = page(items, q.i("page", 1), 10);
        data.addProperty("total", str(data, "total"));
        data.addProperty("per_page", str(data, "per_page"));
        return ok(data);
    }

    // ---- my recommendations ----

    JsonObject recommends(StandIn.Req q, JsonObject u) {
        List<JsonObject> all = mine("recommends", u), items = new ArrayList<>();
        int success = 0;
        for (JsonObject r : all) {
            success += num(r, "success_num");
            boolean active = num(r, "status") == 1;
            if (q.p("type").equals("1") && !active || q.p("type").equals("2") && active) continue;
            JsonObject g = shop.find("goods", "goods_id", str(r, "goods_id"));
            JsonObject s = shop.find("sellers", "seller_id", str(g, "seller_id"));
            BigDecimal rate = amount(r, "recommend_rate"), goodsRate = amount(shop.map("goods_commission"), str(g, "goods_id"));
            BigDecimal commission = amount(g, "sale_price").multiply(goodsRate).multiply(rate)
                    .multiply(BigDecimal.valueOf(num(r, "success_num"))).divide(BigDecimal.valueOf(10000));
            items.add(0, obj(
                    "recommend_info", obj("recommend_id", num(r, "recommend_id"), "recommend_rate", rate,
                            "recommend_type", num(r, "recommend_type"), "status", num(r, "status"),
                            "success_num", num(r, "success_num"), "commission", money(commission),
                            "reasons_name", shop.reasonText(r)),
                    "seller_info", obj("seller_id", num(s, "seller_id"), "seller_name", str(s, "seller_name")),
                    "goods_info", obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"),
                            "goods_status", num(g, "status"), "thumb_image", shop.server.url(str(g, "thumb_image")),
                            "goods_commission", goodsRate.toPlainString())));
        }
        JsonObject data = page(items, q.i("page", 1), 10);
        data.addProperty("recommends_total", String.valueOf(all.size()));
        data.addProperty("total_success_num", String.valueOf(success));
        return ok(data);
    }

    JsonObject myRecommend(StandIn.Req q, JsonObject u) {
        JsonObject r = shop.find("recommends", "recommend_id", q.p("recommend_id"));
        return r != null && str(r, "user_id").equals(str(u, "user_id")) ? r : null;
    }

    JsonObject toggleRecommend(StandIn.Req q, JsonObject u) {
        JsonObject r = myRecommend(q, u);
        if (r == null) return fail("推荐不存在");
        boolean active = num(r, "status") == 1;
        if (!active && num(shop.find("goods", "goods_id", str(r, "goods_id")), "status") != 1) return fail("商品已下架，无法推荐");
        r.addProperty("status", active ? 2 : 1);
        return ok(active ? "已停止推荐" : "已开始推荐", null);
    }

    JsonObject deleteRecommend(StandIn.Req q, JsonObject u) {
        JsonObject r = myRecommend(q, u);
        if (r == null) return fail("推荐不存在");
        shop.list("recommends").remove(r);
        return ok("删除成功", null);
    }

    // ----


    private static String md5(byte[] body) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(body)) s.append(String.format("%02X", x));
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
