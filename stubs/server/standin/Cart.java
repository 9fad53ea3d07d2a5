/*
 * STAND-IN (part of standin.StandIn): the shop server's cart, settlement, order creation and
 * payment endpoints (backend.md 2.6, 2.7), and the address list the settlement's
 * address choice reads. State: carts (one line per user, goods and spec), orders (one per goods
 * line, those of one creation sharing a pay_no), payments (the pay requests made), addresses.
 *
 * Payment is a billing service that can't be had: ORDER_PAY answers the pay parameters of a
 * prepay request (signed with the stand-in's merchant key of seed "wx_pay") and records it, but
 * nothing here ever marks an order paid; only a test, through the hold hook, may do that.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.Shop.V1;
import static standin.Shop.num;
import static standin.Shop.str;
import static standin.StandIn.fail;
import static standin.StandIn.obj;
import static standin.StandIn.ok;

final class Cart {

    static final int NOT_PAYABLE = 1004;
    static final long PAY_WINDOW_S = 30 * 60;

    private final Shop shop;

    private Cart(Shop shop) {
        this.shop = shop;
    }

    static void register(Shop shop, Map<String, StandIn.Handler> r) {
        Cart c = new Cart(shop);
        r.put(V1 + "/cart/actionAddGoods", shop.signedIn(c::addGoods));
        r.put(V1 + "/cart/cartList", shop.signedIn(c::cartList));
        r.put(V1 + "/cart/actionGoodsNumber", shop.signedIn(c::goodsNumber));
        r.put(V1 + "/cart/actionDeletedGoods", shop.signedIn(c::deleteGoods));
        r.put(V1 + "/order/settlementInfo", shop.signedIn(c::settlement));
        r.put(V1 + "/order/createOrder", shop.signedIn(c::createOrder));
        r.put(V1 + "/order/payInfo", shop.signedIn(c::payInfo));
        r.put(V1 + "/order/pay", shop.signedIn(c::pay));
    }

    // ---- lookups ----

    JsonObject goods(String id) {
        return shop.find("goods", "goods_id", id);
    }

    /** The spec of the goods with this spec_no ("" = the goods without specs), or null. */
    static JsonObject spec(JsonObject g, String specNo) {
        if (g == null || !g.has("specs")) return null;
        for (JsonElement e : g.getAsJsonArray("specs")) {
            if (str(e.getAsJsonObject(), "spec_no").equals(specNo)) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean hasSpecs(JsonObject g) {
        return spec(g, "") == null && g.has("specs") && g.getAsJsonArray("specs").size() > 0;
    }

    List<JsonObject> mineOf(String key, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : shop.all(key)) {
            if (str(o, "user_id").equals(str(me, "user_id"))) out.add(o);
        }
        return out;
    }

    JsonObject line(JsonObject me, String id) {
        for (JsonObject c : mineOf("carts", me)) {
            if (str(c, "id").equals(id)) return c;
        }
        return null;
    }

    int nextId(String key, String field) {
        int id = 0;
        for (JsonObject o : shop.all(key)) id = Math.max(id, num(o, field));
        return id + 1;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal dec(String s) {
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    // ---- addresses ----

    JsonObject address(JsonObject me, String id) {
        List<JsonObject> mine = mineOf("addresses", me);
        for (JsonObject a : mine) {
            if (id.isEmpty() ? num(a, "is_default") == 1 : str(a, "address_id").equals(id)) return a;
        }
        return id.isEmpty() && !mine.isEmpty() ? mine.get(0) : null;
    }

    static JsonObject addressInfo(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("user_id");
        return o;
    }

    // ---- the goods, its specs, adding to the cart ----

    JsonObject addGoods(StandIn.Req q, JsonObject me) {
        JsonObject g = goods(q.p("goods_id"));
        if (g == null || num(g, "status") != 1) return fail("商品不存在或已下架");
        JsonObject spec = spec(g, q.p("spec_no"));
        if (spec == null) return fail(hasSpecs(g) ? "请选择规格" : "商品规格不存在");
        int n = q.i("number", 0);
        if (n < 1) return fail("请选择购买数量");
        JsonObject line = null;
        for (JsonObject c : mineOf("carts", me)) {
            if (str(c, "goods_id").equals(str(g, "goods_id")) && str(c, "spec_no").equals(q.p("spec_no"))) line = c;
        }
        int total = n + (line == null ? 0 : num(line, "goods_num"));
        if (total > num(spec, "stock")) return fail("库存不足");
        String recommend = q.p("recommend_id").isEmpty() ? "0" : q.p("recommend_id");
        if (line == null) {
            shop.list("carts").add(obj("id", String.valueOf(nextId("carts", "id")), "user_id", str(me, "user_id"),
                    "goods_id", str(g, "goods_id"), "spec_no", q.p("spec_no"), "goods_num", total,
                    "recommend_id", recommend));
        } else {
            line.addProperty("goods_num", total);
            line.addProperty("recommend_id", recommend);
        }
        int count = 0;
        for (JsonObject c : mineOf("carts", me)) count += num(c, "goods_num");
        return ok("加入购物车成功", obj("cart_num", count));
    }

    // ---- the cart ----

    /**
     * Why a line can't be bought now, or null; to an address (where one is given) outside the
     * seller's delivery_areas (where it has them) it can't, as the goods detail says (Goods.delivery).
     */
    static String failure(JsonObject g, JsonObject spec, int n, JsonObject seller, JsonObject address) {
        if (g == null || num(g, "status") != 1) return "商品已下架";
        if (spec == null) return "规格已失效";
        if (num(spec, "stock") < 1) return "商品已售罄";
        if (n > num(spec, "stock")) return "库存不足";
        return address != null && seller.has("delivery_areas") && !seller.getAsJsonArray("delivery_areas")
                .contains(new JsonPrimitive(str(address, "province_name"))) ? "该区域不在配送范围" : null;
    }

    /** A CartChildInfo of a goods line (id is the cart line's; "" for buy now), sent to address a (or null). */
    JsonObject child(String id, JsonObject g, String specNo, int n, String recommendId, JsonObject a) {
        JsonObject spec = spec(g, specNo);
        JsonObject s = shop.find("sellers", "seller_id", str(g, "seller_id"));
        JsonObject r = shop.find("recommends", "recommend_id", recommendId);
        String reason = failure(g, spec, n, s, a);
        String price = spec == null ? str(g, "sale_price") : str(spec, "sale_price");
        return obj("id", id, "cart_id", id, "goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"),
                "spec_no", specNo, "goods_spec", str(spec, "spec_name"), "spec_values", str(spec, "spec_name"),
                "sale_price", price, "total_price", money(dec(price).multiply(BigDecimal.valueOf(n))),
                "thumb_image", shop.server.url(str(g, "thumb_image")), "goods_num", n,
                "max_buy_num", num(spec, "stock"), "can_buy", reason == null ? 1 : 0,
                "failure_reason", reason == null ? "" : reason, "seller_id", str(s, "seller_id"),
                "seller_name", str(s, "seller_name"), "recommend_id", recommendId,
                "recommend_rate", r == null ? "0" : str(r, "recommend_rate"),
                "delivery_fee", money(dec(str(g, "delivery_fee"))), "discount", "0.00");
    }

    JsonObject lineChild(JsonObject c, JsonObject a) {
        JsonObject g = goods(str(c, "goods_id"));
        return child(str(c, "id"), g, str(c, "spec_no"), num(c, "goods_num"), str(c, "recommend_id"), a);
    }

    /** Items grouped by seller, in the order the sellers first appear. */
    static JsonArray bySeller(List<JsonObject> items) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject i : items) {
            groups.computeIfAbsent(str(i, "seller_id"), k -> obj("seller_id", k, "seller_name", str(i, "seller_name"),
                    "item", new JsonArray())).getAsJsonArray("item").add(i);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    JsonObject cartList(StandIn.Req q, JsonObject me) {
        List<JsonObject> normal = new ArrayList<>();
        JsonArray failed = new JsonArray();
        int total = 0;
        for (JsonObject c : mineOf("carts", me)) {
            JsonObject i = lineChild(c, null);
            if (num(i, "can_buy") == 1) {
                normal.add(i);
                total += num(i, "goods_num");
            } else {
                failed.add(i);
            }
        }
        return ok(obj("total_num", total, "normal_list", bySeller(normal), "failure_list", failed));
    }

    JsonObject goodsNumber(StandIn.Req q, JsonObject me) {
        JsonObject c = line(me, q.p("id"));
        if (c == null) return fail("购物车中没有该商品");
        int n = q.i("number", 0);
        if (n < 1) return fail("数量不能小于1");
        JsonObject spec = spec(goods(str(c, "goods_id")), str(c, "spec_no"));
        if (spec == null || n > num(spec, "stock")) return fail("库存不足");
        c.addProperty("goods_num", n);
        return ok(null);
    }

    JsonObject deleteGoods(StandIn.Req q, JsonObject me) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : q.p("id").split(",")) {
            JsonObject c = line(me, id.trim());
            if (c != null) gone.add(c);
        }
        if (gone.isEmpty()) return fail("请选择要删除的商品");
        gone.forEach(shop.list("carts")::remove);
        return ok("删除成功", null);
    }

    // ---- settlement and order creation ----

    JsonObject settlement(StandIn.Req q, JsonObject me) {
        JsonObject a = address(me, q.p("address_id"));
        List<JsonObject> items = new ArrayList<>();
        if (q.p("order_source").equals("2")) {
            for (String id : q.p("cart_ids").split(",")) {
                JsonObject c = line(me, id.trim());
                if (c != null) items.add(lineChild(c, a));
            }
        } else {
            JsonObject g = goods(q.p("goods_id"));
            if (g == null) return fail("商品不存在");
            int n = q.i("goods_num", 0);
            if (n < 1) return fail("请选择购买数量");
            items.add(child("", g, q.p("goods_spec"), n, q.p("recommend_id").isEmpty() ? "0" : q.p("recommend_id"), a));
        }
        if (items.isEmpty()) return fail("请选择要购买的商品");
        BigDecimal pay = BigDecimal.ZERO;
        int total = 0;
        for (JsonObject i : items) {
            if (num(i, "can_buy") != 1) continue;
            pay = pay.add(dec(str(i, "total_price"))).add(dec(str(i, "delivery_fee")));
            total += num(i, "goods_num");
        }
        return ok(obj("pay_price", money(pay), "total_num", String.valueOf(total),
                "address_info", a == null ? null : addressInfo(a), "goods_info", bySeller(items)));
    }

    JsonObject createOrder(StandIn.Req q, JsonObject me) {
        JsonObject a = q.p("address_id").isEmpty() ? null : address(me, q.p("address_id"));
        if (a == null) return fail("请选择收货地址");
        JsonArray sent;
        try {
            sent = JsonParser.parseString(q.p("goods_info")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("商品信息有误");
        }
        boolean fromCart = q.p("order_source").equals("2");
        List<JsonObject> lines = new ArrayList<>(), items = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject s = e.getAsJsonObject();
            JsonObject c = fromCart ? line(me, str(s, "id")) : null;
            if (fromCart && c == null) return fail("购物车已变化，请重新结算");
            JsonObject g = goods(str(s, "goods_id"));
            JsonObject i = c != null ? lineChild(c, a)
                    : child("", g == null ? new JsonObject() : g, str(s, "spec_no"), num(s, "goods_num"), q.p("recommend_id"), a);
            if (num(i, "can_buy") != 1) return fail(str(i, "goods_name") + str(i, "failure_reason"));
            if (c != null) lines.add(c);
            items.add(i);
        }
        if (items.isEmpty()) return fail("请选择要购买的商品");
        String payNo = "P" + System.currentTimeMillis() + nextId("orders", "order_id");
        long expires = System.currentTimeMillis() / 1000 + PAY_WINDOW_S;
        for (JsonObject i : items) {
            int id = nextId("orders", "order_id");
            BigDecimal fee = dec(str(i, "delivery_fee"));
            shop.list("orders").add(obj("order_id", String.valueOf(id), "order_no", "O" + payNo.substring(1) + id,
                    "pay_no", payNo, "user_id", str(me, "user_id"), "order_status", 20, "paid", false,
                    "goods_id", str(i, "goods_id"), "goods_name", str(i, "goods_name"), "spec_no", str(i, "spec_no"),
                    "goods_spec", str(i, "goods_spec"), "goods_num", num(i, "goods_num"),
                    "goods_price", str(i, "sale_price"), "delivery_fee", money(fee),
                    "pay_price", money(dec(str(i, "total_price")).add(fee)), "thumb_image", str(i, "thumb_image"),
                    "seller_id", str(i, "seller_id"), "seller_name", str(i, "seller_name"),
                    "recommend_id", str(i, "recommend_id"), "order_source", q.p("order_source"),
                    "address", addressInfo(a), "created_time",
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                    "expired_time", expires,
                    // the same order as the order endpoints read it (Orders.java)
                    "freight", money(fee), "discount_amount", "0.00", "contact_name", str(a, "contact_name"),
                    "contact_phone", str(a, "contact_phone"), "delivery_address", str(a, "province_name")
                            + str(a, "city_name") + str(a, "area_name") + str(a, "detail_address"),
                    "pay_deadline", expires * 1000));
        }
        lines.forEach(shop.list("carts")::remove);
        return ok("下单成功", obj("pay_no", payNo));
    }

    // ---- paying ----

    List<JsonObject> ofPayNo(JsonObject me, String payNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mineOf("orders", me)) {
            if (!payNo.isEmpty() && str(o, "pay_no").equals(payNo)) out.add(o);
        }
        return out;
    }

    /** Why the orders of this pay_no can't be paid, or null. */
    static String notPayable(List<JsonObject> orders) {
        if (orders.isEmpty()) return "订单不存在";
        for (JsonObject o : orders) {
            if (num(o, "order_status") != 20) return "订单已支付或已关闭";
            if (Long.parseLong(str(o, "expired_time")) <= System.currentTimeMillis() / 1000) return "订单已超时";
        }
        return null;
    }

    static BigDecimal total(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) sum = sum.add(dec(str(o, "pay_price")));
        return sum;
    }

    JsonObject payInfo(StandIn.Req q, JsonObject me) {
        List<JsonObject> orders = ofPayNo(me, q.p("pay_no"));
        String why = notPayable(orders);
        if (why != null) return StandIn.fail(NOT_PAYABLE, why);
        long left = Long.parseLong(str(orders.get(0), "expired_time")) - System.currentTimeMillis() / 1000;
        return ok(obj("pay_no", q.p("pay_no"), "pay_price", money(total(orders)), "expired_time", left));
    }

    JsonObject pay(StandIn.Req q, JsonObject me) throws Exception {
        List<JsonObject> orders = ofPayNo(me, q.p("pay_no"));
        String why = notPayable(orders);
        if (why != null) return fail(why);
        String type = q.p("pay_type");
        if (!type.equals("1") && !type.equals("2")) return fail("请选择支付方式");
        JsonObject merchant = shop.map("wx_pay");
        String prepay = "wx" + Long.toHexString(System.nanoTime()) + nextId("payments", "id");
        TreeMap<String, String> p = new TreeMap<>();
        p.put("appid", str(merchant, "app_id"));
        p.put("partnerid", str(merchant, "partner_id"));
        p.put("prepayid", prepay);
        p.put("package", "Sign=WXPay");
        p.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        p.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        signed.append("key=").append(str(merchant, "key"));
        String sign = md5(signed.toString());
        if (type.equals("2")) sign = "out_trade_no=" + q.p("pay_no") + "&total_amount=" + money(total(orders)) + "&sign=" + sign;
        shop.list("payments").add(obj("id", nextId("payments", "id"), "pay_no", q.p("pay_no"), "pay_type", type,
                "prepay_id", prepay, "amount", money(total(orders)), "status", "NOTPAY"));
        return ok(obj("order_no", str(orders.get(0), "order_no"), "pay_params", obj("appId", p.get("appid"),
                "partnerid", p.get("partnerid"), "prepayid", prepay, "signType", "MD5", "noncestr", p.get("noncestr"),
                "timestamp", p.get("timestamp"), "sign", sign)));
    }

    static String md5(String s) throws Exception {
        StringBuilder out = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            out.append(String.format("%02X", b));
        }
        return out.toString();
    }
}
