/*
 * STAND-IN (part of standin.StandIn): the shop's order endpoints (backend.md §2.7).
 *
 * An order held under "orders": {order_id, order_no, pay_no, user_id, seller_id, goods_id, goods_spec,
 * goods_num, goods_price, freight, discount_amount, pay_price, order_status (20 unpaid, 21 to ship,
 * 22 to receive, 23/24 done, 11 cancelled, 30/31 after-sale), contact_name, contact_phone,
 * delivery_address, remark, created_time, pay_time, delivery_time, receiving_time, pay_deadline and
 * receive_deadline (epoch ms; the seed gives pay_within / receive_within in seconds), is_comment, is_extended_receipt, customer_rights_list, recommend_id,
 * recommend_type, recommend_rate, reasons_name, return_id, return_type, after_sale_status,
 * logistics {cp_code, cp_name, cp_logo, logistics_no, map_url, traces [{time, ftime, context, status,
 * areaCode, areaName}], newest first}, deleted}. Reviews go to "comments"; their images are
 * uploaded to the bucket that Me.java serves.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static standin.Shop.V1;
import static standin.Shop.num;
import static standin.Shop.str;
import static standin.StandIn.NOT_FOUND;
import static standin.StandIn.fail;
import static standin.StandIn.loggedOut;
import static standin.StandIn.obj;
import static standin.StandIn.ok;
import static standin.StandIn.page;

final class Orders {

    static final long DAY_MS = 24 * 3600_000L, EXTEND_MS = 3 * DAY_MS;

    private final Shop shop;

    Orders(Shop shop) {
        this.shop = shop;
        // the seed gives the deadlines of its orders as seconds from the start (pay_within, receive_within)
        for (JsonObject o : shop.all("orders")) {
            for (String k : new String[]{"pay", "receive"}) {
                JsonElement within = o.remove(k + "_within");
                if (within != null) o.addProperty(k + "_deadline", System.currentTimeMillis() + within.getAsLong() * 1000);
            }
        }
    }

    void register(Map<String, StandIn.Handler> r) {
        r.put(V1 + "/order/orderList", this::orderList);
        r.put(V1 + "/order/orderDetail", q -> withOrder(q, o -> ok(detail(o))));
        r.put(V1 + "/order/cancelOrder", q -> change(q, 20, o -> o.addProperty("order_status", 11), "已取消", "订单当前不能取消"));
        r.put(V1 + "/order/confirmReceipt", q -> change(q, 22, o -> {
            o.addProperty("order_status", 23);
            o.addProperty("receiving_time", now());
        }, "已确认收货", "订单当前不能确认收货"));
        r.put(V1 + "/order/extendedReceipt", this::extendReceipt);
        r.put(V1 + "/order/deleteOrder", this::deleteOrder);
        r.put(V1 + "/order/logisticsInfo", this::logisticsInfo);
        r.put(V1 + "/order/saveComment", this::saveComment);
    }

    // ---- the user's orders ----

    interface Answer {
        JsonObject of(JsonObject order) throws Exception;
    }

    interface Change {
        void on(JsonObject order);
    }

    /** The user's (undeleted) order named by order_id: 1002 without a login, 4000 when there is none. */
    JsonObject withOrder(StandIn.Req q, Answer a) throws Exception {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject o = shop.find("orders", "order_id", q.p("order_id").trim());
        if (o == null || !str(o, "user_id").equals(str(me, "user_id")) || num(o, "deleted") == 1) {
            return fail(NOT_FOUND, "订单不存在");
        }
        return a.of(o);
    }

    JsonObject change(StandIn.Req q, int from, Change c, String done, String refused) throws Exception {
        return withOrder(q, o -> {
            if (num(o, "order_status") != from) return fail(refused);
            c.on(o);
            return ok(done, null);
        });
    }

    JsonObject extendReceipt(StandIn.Req q) throws Exception {
        return withOrder(q, o -> {
            if (num(o, "order_status") != 22) return fail("订单当前不能延长收货");
            if (num(o, "is_extended_receipt") == 1) return fail("每笔订单只能延长一次收货");
            o.addProperty("receive_deadline", ms(o, "receive_deadline") + EXTEND_MS);
            o.addProperty("is_extended_receipt", 1);
            return ok("已延长收货3天", null);
        });
    }

    JsonObject deleteOrder(StandIn.Req q) throws Exception {
        return withOrder(q, o -> {
            int s = status(o);
            if (s != 11 && s != 24 && s != 31) return fail("订单当前不能删除");
            o.addProperty("deleted", 1);
            return ok("已删除", null);
        });
    }

    JsonObject orderList(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        String status = q.p("order_status"), keywords = q.p("keywords").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : shop.all("orders")) {
            int s = status(o);
            boolean shown = status.equals("10") || (status.equals("23") ? (s == 23 || s == 24) && num(o, "is_comment") == 0
                    : status.equals("30") ? s == 30 || s == 31 : status.equals(String.valueOf(s)));
            if (str(o, "user_id").equals(str(me, "user_id")) && num(o, "deleted") != 1 && shown
                    && (keywords.isEmpty() || goodsName(o).contains(keywords) || str(o, "order_no").contains(keywords))) {
                rows.add(0, row(o));
            }
        }
        return ok(page(rows, q.i("page", 1), 10));
    }

    String goodsName(JsonObject o) {
        return str(shop.find("goods", "goods_id", str(o, "goods_id")), "goods_name");
    }

    static Long id(JsonObject o, String k) {
        return str(o, k).matches("\\d+") ? Long.valueOf(str(o, k)) : null;
    }

    /** An order row (OrderInfo), its countdowns and logistics summary computed now. */
    JsonObject row(JsonObject o) {
        JsonObject g = shop.find("goods", "goods_id", str(o, "goods_id"));
        JsonObject s = shop.find("sellers", "seller_id", str(o, "seller_id"));
        JsonObject newest = newestTrace(o);
        long now = System.currentTimeMillis();
        int status = status(o);
        return obj("order_id", str(o, "order_id"), "order_no", str(o, "order_no"), "pay_no", str(o, "pay_no"),
                "order_status", status, "seller_id", str(s, "seller_id"), "seller_name", str(s, "seller_name"),
                "seller_chat_no", str(s, "seller_chat_no"), "seller_thumb_image", shop.server.url(str(s, "thumb_image")),
                "goods_id", id(o, "goods_id"), "goods_name", str(g, "goods_name"),
                "thumb_image", shop.server.url(str(g, "thumb_image")), "goods_spec", str(o, "goods_spec"),
                "goods_num", id(o, "goods_num"), "goods_price", str(o, "goods_price"), "pay_price", str(o, "pay_price"),
                "customer_rights_list", o.has("customer_rights_list") ? o.get("customer_rights_list") : new JsonArray(),
                "pay_count_down", status == 20 ? Math.max(0, (ms(o, "pay_deadline") - now) / 1000) : 0,
                "auto_receiving_time", status == 22 ? Math.max(0, (ms(o, "receive_deadline") - now) / 1000) : 0,
                "is_comment", num(o, "is_comment"), "is_extended_receipt", num(o, "is_extended_receipt"),
                "logistics_no", str(o.getAsJsonObject("logistics"), "logistics_no"),
                "logistics_state", newest == null ? "" : stateText(str(newest, "status")),
                "latest_logistics", str(newest, "context"), "can_logistics_map", newest == null ? 0 : 1,
                "can_apply_sale", status == 23 ? 1 : 0, "is_after_sale", status == 30 || status == 31 ? 1 : 0,
                "return_id", str(o, "return_id"), "return_type", num(o, "return_type"),
                "after_sale_status", str(o, "after_sale_status"), "reasons_name", str(o, "reasons_name"),
                "recommend_id", id(o, "recommend_id"), "recommend_user_id", null, "recommend_type", id(o, "recommend_type"),
                "recommend_rate", num(o, "recommend_rate"), "contact_phone", str(o, "contact_phone"));
    }

    /** The order's detail (OrderDetailInfo): the row and the delivery, money and time fields. */
    JsonObject detail(JsonObject o) {
        JsonObject d = row(o);
        d.addProperty("id", Long.valueOf(str(o, "order_id")));
        d.addProperty("goods_id", str(o, "goods_id"));
        d.addProperty("goods_num", str(o, "goods_num"));
        d.addProperty("recommend_id", str(o, "recommend_id"));
        for (String k : new String[]{"contact_name", "delivery_address", "remark", "freight", "discount_amount",
                "created_time", "pay_time", "delivery_time", "receiving_time"}) {
            d.addProperty(k, str(o, k));
        }
        d.addProperty("total_amount", str(o, "pay_price"));
        d.addProperty("pay_style", str(o, "pay_time").isEmpty() ? "" : "微信支付");
        d.addProperty("return_status", 0);
        return d;
    }

    static JsonObject newestTrace(JsonObject o) {
        JsonObject l = o.getAsJsonObject("logistics");
        JsonArray t = l == null ? null : l.getAsJsonArray("traces");
        return t == null || t.size() == 0 ? null : t.get(0).getAsJsonObject();
    }

    static String stateText(String status) {
        switch (status) {
            case "揽收": return "已揽收";
            case "在途": return "运输中";
            case "派件": return "派件中";
            case "签收": return "已签收";
            default: return status;
        }
    }

    // ---- the tracking of an order's parcel (order_type 1) or of an after-sale return (2) ----

    JsonObject logisticsInfo(StandIn.Req q) throws Exception {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject owner = q.p("order_type").equals("2") ? shop.find("aftersales", "return_id", q.p("return_id"))
                : shop.find("orders", "order_id", q.p("order_id"));
        if (owner == null || !str(owner, "user_id").equals(str(me, "user_id"))) return fail(NOT_FOUND, "订单不存在");
        JsonObject l = owner.getAsJsonObject("logistics");
        if (newestTrace(owner) == null) return fail("未查到物流信息");
        return ok(obj("logistics_info", l.get("traces").deepCopy(), "map_url", shop.server.url(str(l, "map_url")),
                "cp_info", obj("cp_code", str(l, "cp_code"), "cp_name", str(l, "cp_name"),
                        "logistics_no", str(l, "logistics_no"), "cp_logo", shop.server.url(str(l, "cp_logo")))));
    }

    // ---- the review of a finished order, with images uploaded to the bucket ----

    JsonObject saveComment(StandIn.Req q) throws Exception {
        return withOrder(q, o -> {
            int s = num(o, "order_status");
            if ((s != 23 && s != 24) || num(o, "is_comment") == 1) return fail("该订单不能评价");
            Float[] scores = new Float[3];
            String[] names = {"goods_describe_score", "seller_service_score", "logistics_score"};
            for (int i = 0; i < 3; i++) {
                try {
                    scores[i] = Float.parseFloat(q.p(names[i]));
                } catch (NumberFormatException e) {
                    scores[i] = -1f;
                }
                if (scores[i] < 0 || scores[i] > 5) return fail("评分无效");
            }
            int recommend = q.i("recommend_value", -1);
            if (recommend < 0 || recommend > 100) return fail("推荐值无效");
            String content = q.p("content").trim();
            if (content.isEmpty()) return fail("请填写评价内容");
            JsonArray images = new JsonArray();
            if (!q.p("images").isEmpty()) {
                for (JsonElement key : JsonParser.parseString(q.p("images")).getAsJsonArray()) {
                    if (!Me.objects.containsKey(key.getAsString())) return fail("图片未上传");
                    images.add(shop.server.origin + "/" + Me.BUCKET + "/" + key.getAsString());
                }
            }
            long commentId = 9000;
            for (JsonObject other : shop.all("comments")) commentId = Math.max(commentId, num(other, "id"));
            JsonObject c = obj("id", String.valueOf(commentId + 1), "goods_id", str(o, "goods_id"),
                    "order_id", str(o, "order_id"), "user_id", str(o, "user_id"), "parent_id", q.p("parent_id"),
                    "content", content, "images", images, "recommend_value", recommend,
                    "goods_describe_score", scores[0], "seller_service_score", scores[1], "logistics_score", scores[2],
                    "comment_score", String.format("%.1f", (scores[0] + scores[1] + scores[2]) / 3), "created_time", now());
            shop.list("comments").add(c);
            o.addProperty("is_comment", 1);
            return ok("评价成功", null);
        });
    }

    // ---- helpers ----

    /** The order's status as answered: an unpaid order past its pay deadline is cancelled (11). */
    static int status(JsonObject o) {
        int s = num(o, "order_status");
        return s == 20 && ms(o, "pay_deadline") <= System.currentTimeMillis() ? 11 : s;
    }

    static long ms(JsonObject o, String k) {
        return str(o, k).matches("\\d+") ? Long.parseLong(str(o, k)) : 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
