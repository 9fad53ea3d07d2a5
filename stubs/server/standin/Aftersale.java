/*
 * STAND-IN (part of standin.StandIn): the shop's after-sale endpoints (backend.md §2.8) and
 * the couriers of /order/logisticsCompany. The applications are held under "aftersales"; each one
 * belongs to an order of "orders" (OrderInfo fields plus user_id), whose order_status becomes 30
 * while it runs and returns when it is withdrawn. Status per type as backend.md §2.8: 20 waiting
 * for the seller/platform, 10 refused, 21 approved (return: ship the goods back), 22 waiting for the
 * courier, 23 goods on the way back, 24 seller received, 25 refunded. The seller's and platform's
 * decisions are not the app's to make: tests arrange them with hold().
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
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

final class Aftersale {

    static final long HOUR_MS = 3_600_000L;

    private final Shop shop;

    private Aftersale(Shop shop) {
        this.shop = shop;
    }

    static void register(Shop shop, Map<String, StandIn.Handler> r) {
        Aftersale a = new Aftersale(shop);
        r.put(V1 + "/afterSale/applyInfo", a::applyInfo);
        r.put(V1 + "/afterSale/refundReasons", q -> ok(obj("list", shop.list("refund_reasons").deepCopy())));
        r.put(V1 + "/afterSale/applyAfterSale", a::apply);
        r.put(V1 + "/afterSale/applyHistory", a::history);
        r.put(V1 + "/afterSale/cancelAfterSale", a::cancel);
        r.put(V1 + "/afterSale/capacityQuery", a::pickupCouriers);
        r.put(V1 + "/order/logisticsCompany", q -> ok(shop.list("couriers").deepCopy()));
        r.put(V1 + "/afterSale/submitPickupInfo", a::submitPickup);
        r.put(V1 + "/afterSale/cancelPickup", a::cancelPickup);
        r.put(V1 + "/afterSale/logisticsNum", a::logisticsNum);
        r.put(V1 + "/afterSale/platformIntervene", a::platform);
        r.put(V1 + "/afterSale/complementReason", a::complement);
        // served by the orders' and goods' endpoints where those are registered; these plain ones
        // stand only while they are not
    }

    // ---- look-ups ----

    private JsonObject order(JsonObject me, String orderId) {
        JsonObject o = shop.find("orders", "order_id", orderId);
        return o != null && str(o, "user_id").equals(str(me, "user_id")) ? o : null;
    }

    private JsonObject application(JsonObject me, String returnId) {
        JsonObject a = shop.find("aftersales", "return_id", returnId);
        return a != null && str(a, "user_id").equals(str(me, "user_id")) && !a.has("closed") ? a : null;
    }

    private JsonObject running(String orderId) {
        for (JsonObject a : shop.all("aftersales")) {
            if (str(a, "order_id").equals(orderId) && !a.has("closed")) return a;
        }
        return null;
    }

    private JsonObject seller(JsonObject order) {
        return shop.find("sellers", "seller_id", str(order, "seller_id"));
    }

    private JsonObject spec(JsonObject order, String specNo) {
        JsonObject g = shop.find("goods", "goods_id", str(order, "goods_id"));
        for (JsonElement s : g == null ? new JsonArray() : g.getAsJsonArray("specs")) {
            if (str(s.getAsJsonObject(), "spec_no").equals(specNo)) return s.getAsJsonObject();
        }
        return null;
    }

    private JsonObject courier(String cpCode, boolean pickup) {
        JsonObject c = shop.find("couriers", "cp_code", cpCode);
        return c == null || (pickup && num(c, "pickup") != 1) ? null : c;
    }

    /** The goods the order is of: its name and picture. */
    private JsonObject goods(JsonObject order) {
        JsonObject g = shop.find("goods", "goods_id", str(order, "goods_id"));
        return g != null ? g : new JsonObject();
    }

    /** The order's delivery address, as AddressInfo: the address createOrder stored with it. */
    private JsonObject address(JsonObject order) {
        JsonObject a = order.getAsJsonObject("address");
        return a != null ? a.deepCopy() : new JsonObject();
    }

    private JsonObject delivery(JsonObject a, JsonObject order) {
        return a.has("delivery_info") ? a.getAsJsonObject("delivery_info").deepCopy() : address(order);
    }

    private static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** Moves the application on; the order's after-sale line follows. */
    private void step(JsonObject a, int status, long deadlineHours) {
        a.addProperty("status", status);
        a.addProperty("deadline", deadlineHours > 0 ? System.currentTimeMillis() + deadlineHours * HOUR_MS : 0);
        JsonObject o = shop.find("orders", "order_id", str(a, "order_id"));
        o.addProperty("order_status", 30);
        o.addProperty("return_id", str(a, "return_id"));
        o.addProperty("return_type", num(a, "return_type"));
        o.addProperty("after_sale_status", statusText(a));
    }

    static String statusText(JsonObject a) {
        int type = num(a, "return_type");
        switch (num(a, "status")) {
            case 20: return type == 4 ? "等待平台处理" : "等待商家处理";
            case 10: return type == 4 ? "平台已驳回" : "商家已拒绝";
            case 21: return type == 1 ? "退款完成" : "待寄回商品";
            case 22: return type == 1 ? "已关闭" : "等待快递上门";
            case 23: return "商品寄回中";
            case 24: return "待商家退款";
            case 25: return "已退款";
            default: return "处理中";
        }
    }

    // ---- the order's goods; a new application ----

    JsonObject applyInfo(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject o = order(me, q.p("order_id"));
        if (o == null) return fail(NOT_FOUND, "订单不存在");
        JsonObject s = seller(o), sp = spec(o, str(o, "spec_no")), g = goods(o);
        return ok(obj("order_id", str(o, "order_id"), "order_no", str(o, "order_no"), "goods_id", str(o, "goods_id"),
                "goods_name", str(g, "goods_name"), "goods_spec", str(o, "goods_spec"),
                "thumb_image", shop.server.url(str(g, "thumb_image")), "goods_num", num(o, "goods_num"),
                "goods_price", str(o, "goods_price"), "spec_thumb_image", shop.server.url(str(sp, "spec_thumb_image")),
                "created_time", str(o, "created_time"), "seller_name", str(s, "seller_name"),
                "seller_id", str(o, "seller_id"), "seller_chat_no", str(s, "seller_chat_no"),
                "pay_price", str(o, "pay_price"), "receiving_time", str(o, "receiving_time"),
                "contact_phone", str(o, "contact_phone")));
    }

    JsonObject apply(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject o = order(me, q.p("order_id"));
        if (o == null) return fail(NOT_FOUND, "订单不存在");
        if (running(str(o, "order_id")) != null) return fail("该订单已在售后中");
        int type = q.i("return_type", 0), status = num(o, "order_status");
        if (type < 1 || type > 3) return fail("售后类型有误");
        if (status != 22 && status != 23 && !(type == 1 && status == 21)) return fail("该订单不可申请此类售后");
        if (shop.find("refund_reasons", "id", q.p("return_reason")) == null) return fail("请选择售后原因");
        int n = q.i("goods_num", 0);
        if (n < 1 || n > num(o, "goods_num")) return fail("售后数量有误");
        String amount = "0.00", changeSpec = "";
        if (type == 3) {
            JsonObject sp = spec(o, q.p("goods_spec"));
            if (sp == null) return fail("请选择换成商品");
            if (num(sp, "stock") < n) return fail("该规格库存不足");
            changeSpec = str(sp, "spec_name");
        } else {
            BigDecimal m;
            try {
                m = new BigDecimal(q.p("returns_amount").trim());
            } catch (NumberFormatException e) {
                return fail("请输入退款金额");
            }
            if (m.signum() <= 0) return fail("请输入退款金额");
            if (m.compareTo(new BigDecimal(str(o, "pay_price"))) > 0) return fail("退款金额不能超过实付金额");
            amount = m.setScale(2, RoundingMode.HALF_UP).toPlainString();
        }
        if (!Me.objects.keySet().containsAll(q.list("return_images"))) return fail("图片未上传");
        JsonArray images = new JsonArray();
        q.list("return_images").forEach(images::add);
        JsonObject a = newApplication(o, type);
        a.addProperty("return_reason", q.p("return_reason"));
        a.addProperty("returns_amount", amount);
        a.addProperty("return_explain", q.p("return_explain"));
        a.addProperty("goods_num", n);
        a.addProperty("change_spec_no", q.p("goods_spec"));
        a.addProperty("change_goods_spec", changeSpec);
        a.add("return_images", images);
        step(a, 20, 48);
        return ok("申请已提交", obj("return_id", str(a, "return_id")));
    }

    private JsonObject newApplication(JsonObject o, int type) {
        int id = 9000;
        for (JsonObject x : shop.all("aftersales")) id = Math.max(id, num(x, "return_id"));
        JsonObject before = running(str(o, "order_id"));
        JsonObject a = obj("return_id", String.valueOf(id + 1), "order_id", str(o, "order_id"),
                "user_id", str(o, "user_id"), "return_type", type, "created_time", seconds(),
                "order_status_before", before != null ? num(before, "order_status_before") : num(o, "order_status"),
                "refuse_desc", "", "platform_refuse_desc", "", "express_no", "", "seller_express_no", "",
                "pickup_time", "", "deadline", 0, "delivery_info", address(o), "evidence", new JsonArray());
        shop.list("aftersales").add(a);
        return a;
    }

    // ---- detail, cancel ----

    JsonObject history(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject a = application(me, q.p("return_id"));
        if (a == null) return fail(NOT_FOUND, "售后申请不存在");
        JsonObject o = shop.find("orders", "order_id", str(a, "order_id")), s = seller(o), g = goods(o);
        int type = num(a, "return_type"), status = num(a, "status");
        JsonObject change = type == 3 ? spec(o, str(a, "change_spec_no")) : null;
        long left = Math.max(0, (long) Double.parseDouble("0" + str(a, "deadline")) - System.currentTimeMillis()) / 1000;
        JsonObject back = shop.find("seller_return_addresses", "seller_id", str(o, "seller_id"));
        return ok(obj(
                "order_info", obj("order_id", str(o, "order_id"), "order_no", str(o, "order_no"),
                        "goods_name", str(g, "goods_name"), "goods_spec", str(o, "goods_spec"),
                        "thumb_image", shop.server.url(str(g, "thumb_image")), "goods_num", str(o, "goods_num"),
                        "goods_price", str(o, "goods_price"), "created_time", str(o, "created_time"),
                        "seller_name", str(s, "seller_name"), "seller_chat_no", str(s, "seller_chat_no")),
                "return_info", obj("return_id", num(a, "return_id"), "status", status, "return_type", type,
                        "refund_status", type == 1 ? status : 0, "refund_return_status", type == 2 ? status : 0,
                        "intervene_status", type > 2 ? status : 0,
                        "user_delivery_time", a.has("user_delivery_time") ? a.get("user_delivery_time") : null,
                        "seller_delivery_time", null, "goods_id", num(o, "goods_id"),
                        "goods_name", str(g, "goods_name"), "goods_spec", str(o, "goods_spec"),
                        "thumb_image", shop.server.url(change != null ? str(change, "spec_thumb_image") : str(g, "thumb_image")),
                        "returns_amount", str(a, "returns_amount"), "change_goods_spec", str(a, "change_goods_spec"),
                        "created_time", num(a, "created_time"), "refuse_desc", str(a, "refuse_desc"),
                        "platform_refuse_desc", str(a, "platform_refuse_desc"), "express_no", str(a, "express_no"),
                        "seller_express_no", str(a, "seller_express_no"), "time", left),
                "logistics_info", obj("pickup_time", str(a, "pickup_time"), "receiver_name", str(back, "receiver_name"),
                        "receiver_mobile", str(back, "receiver_mobile"),
                        "receiver_detail_address", str(back, "receiver_detail_address"),
                        "delivery_info", delivery(a, o))));
    }

    JsonObject cancel(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject a = application(me, q.p("return_id"));
        if (a == null) return fail(NOT_FOUND, "售后申请不存在");
        int status = num(a, "status");
        if (status > 22 || (num(a, "return_type") == 1 && status > 20)) return fail("当前状态不可撤销");
        a.addProperty("closed", "cancelled");
        JsonObject o = shop.find("orders", "order_id", str(a, "order_id"));
        o.addProperty("order_status", num(a, "order_status_before"));
        for (String k : new String[]{"return_id", "return_type", "after_sale_status"}) o.remove(k);
        return ok("已撤销", null);
    }

    // ---- sending the goods back ----

    JsonObject pickupCouriers(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        if (application(me, q.p("return_id")) == null) return fail(NOT_FOUND, "售后申请不存在");
        JsonArray out = new JsonArray();
        for (JsonObject c : shop.all("couriers")) {
            if (num(c, "pickup") == 1) out.add(c.deepCopy());
        }
        return ok(out);
    }

    /** The application of this user waiting for the goods to be sent back (type 2 or 3, status 21). */
    private JsonObject toShip(JsonObject a) {
        return a != null && num(a, "return_type") != 1 && num(a, "return_type") != 4 && num(a, "status") == 21 ? a : null;
    }

    JsonObject submitPickup(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject a = toShip(application(me, q.p("return_id")));
        if (a == null) return fail("当前无需寄回商品");
        if (courier(q.p("logistic_cp_code"), true) == null) return fail("请选择物流公司");
        int day = List.of("今天", "明天", "后天").indexOf(q.p("day_type"));
        String slot = q.p("pickup_start_time") + "-" + q.p("pickup_end_time");
        if (day < 0 || !List.of("9:00-12:00", "12:00-19:00").contains(slot)) return fail("请选择上门时间");
        JsonObject o = shop.find("orders", "order_id", str(a, "order_id"));
        JsonObject at = shop.find("addresses", "address_id", q.p("address_id"));
        if (at != null && str(at, "user_id").equals(str(me, "user_id"))) {
            a.add("delivery_info", at.deepCopy());
        } else if (!q.p("address_id").equals(str(delivery(a, o), "address_id"))) {
            return fail("取件地址不存在");
        }
        LocalDate date = LocalDate.now().plusDays(day);
        a.addProperty("pickup_time", date.getMonthValue() + "月" + date.getDayOfMonth() + "日 " + slot);
        a.addProperty("cp_code", q.p("logistic_cp_code"));
        step(a, 22, 24L * (day + 1));
        return ok("预约成功", null);
    }

    JsonObject cancelPickup(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject a = application(me, q.p("return_id"));
        if (a == null || num(a, "status") != 22) return fail("没有待上门的取件");
        a.addProperty("pickup_time", "");
        a.addProperty("cancel_msg", q.p("cancel_msg"));
        step(a, 21, 7 * 24);
        return ok("已取消取件", null);
    }

    JsonObject logisticsNum(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject a = toShip(application(me, q.p("return_id")));
        if (a == null) return fail("当前无需寄回商品");
        if (courier(q.p("cp_code"), false) == null) return fail("请选择物流公司");
        if (!q.p("logistics_num").trim().matches("[A-Za-z0-9]{6,30}")) return fail("请输入正确的物流单号");
        a.addProperty("cp_code", q.p("cp_code"));
        a.addProperty("express_no", q.p("logistics_num").trim());
        a.addProperty("user_delivery_time", seconds());
        step(a, 23, 10 * 24);
        return ok("提交成功", null);
    }

    // ---- the platform steps in ----

    JsonObject platform(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject o = order(me, q.p("order_id"));
        if (o == null) return fail(NOT_FOUND, "订单不存在");
        if (q.p("evidence").trim().isEmpty()) return fail("请描述您遇到的问题");
        JsonObject before = running(str(o, "order_id"));
        if (before != null && num(before, "return_type") == 4) return fail("平台已介入，请勿重复申请");
        if (before == null && !List.of(21, 22, 23).contains(num(o, "order_status"))) return fail("该订单不可申请平台介入");
        if (!Me.objects.keySet().containsAll(q.list("evidence_images"))) return fail("图片未上传");
        JsonObject a = newApplication(o, 4);
        if (before != null) before.addProperty("closed", "platform " + str(a, "return_id"));
        a.addProperty("returns_amount", before != null ? str(before, "returns_amount") : str(o, "pay_price"));
        evidence(a, q);
        step(a, 20, 48);
        return ok("申请已提交", obj("return_id", str(a, "return_id")));
    }

    JsonObject complement(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject a = application(me, q.p("return_id"));
        if (a == null || num(a, "return_type") != 4 || num(a, "status") != 10) return fail("当前无需补充凭证");
        if (q.p("evidence").trim().isEmpty() && q.list("evidence_images").isEmpty()) return fail("请补充理由或凭证");
        if (!Me.objects.keySet().containsAll(q.list("evidence_images"))) return fail("图片未上传");
        evidence(a, q);
        step(a, 20, 48);
        return ok("已提交", null);
    }

    private static void evidence(JsonObject a, StandIn.Req q) {
        JsonArray images = new JsonArray();
        q.list("evidence_images").forEach(images::add);
        a.getAsJsonArray("evidence").add(obj("evidence", q.p("evidence").trim(), "images", images, "time", seconds()));
    }

    // ---- the user's orders of a status ("10" all; "30" those in or after an after-sale) ----
}
