/*
 * STAND-IN (part of standin.StandIn): the shop API's equity ("stocks") and seller-settlement endpoints
 * (backend.md 2.9-2.11): the equity explanations, a user's certificate, the stocks waiting to be
 * exchanged and their exchange, the exchange history, the seller levels and the shop applications.
 * Each user's equity account lives in the state under "equity" (seeded per user_id); an exchange
 * moves waiting stocks into the user's holding and records it.
 */
package standin;

import static standin.Shop.num;
import static standin.Shop.str;
import static standin.StandIn.fail;
import static standin.StandIn.loggedOut;
import static standin.StandIn.obj;
import static standin.StandIn.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class Equity {
    private final Shop shop;

    private Equity(Shop shop) {
        this.shop = shop;
    }

    static void register(Shop shop, Map<String, StandIn.Handler> r) {
        Equity e = new Equity(shop);
        String v1 = Shop.V1;
        r.put(v1 + "/system/equityDesc", q -> ok(obj("value_desc", shop.list("equity_desc").deepCopy())));
        r.put(v1 + "/equity/equityInfo", q -> e.mine(q, a -> ok(e.certificate(q, a))));
        r.put(v1 + "/equity/waitExchangeDetail1", q -> e.mine(q, a -> ok(e.waiting(q, a))));
        r.put(v1 + "/equity/exchangeRecommendEquity", q -> e.mine(q, a -> e.exchange(a, "recommend_wait", 1)));
        r.put(v1 + "/equity/exchangeConsumeEquity", q -> e.mine(q, a -> e.exchange(a, "consume_wait", 1)));
        r.put(v1 + "/equity/exchangeIndirectEquity", q -> e.mine(q, a -> e.exchange(a, "indirect_wait", 3)));
        r.put(v1 + "/equity/exchangeRankEquity", q -> e.mine(q, a -> e.exchangeRank(a, q.p("item_id"))));
        r.put(v1 + "/equity/waitExchangeRecommendDetail", q -> e.mine(q, a -> ok(e.page(q, a, "recommended",
                obj("recommend_num", e.arr(a, "recommended").size(), "recommend_equity_num", num(a, "recommend_done"),
                        "wait_exchange_num", num(a, "recommend_wait"))))));
        r.put(v1 + "/equity/waitExchangeConsumeDetail", q -> e.mine(q, a -> ok(e.page(q, a, "consumed",
                obj("total_settlement_amount", str(a, "total_settlement_amount"),
                        "exchange_settlement_amount", str(a, "exchange_settlement_amount"),
                        "consume_equity_num", num(a, "consume_done"),
                        "equity_settlement_amount", str(a, "equity_settlement_amount"),
                        "wait_exchange_num", num(a, "consume_wait"))))));
        r.put(v1 + "/equity/waitExchangeIndirectDetail", q -> e.mine(q, a -> ok(e.page(q, a, "indirect",
                obj("total_indirect_equity_num", num(a, "indirect_done") + num(a, "indirect_wait"),
                        "indirect_equity_num", num(a, "indirect_done"), "wait_exchange_num", num(a, "indirect_wait"))))));
        r.put(v1 + "/equity/exchangeList", q -> e.mine(q, a -> ok(obj("exchange_list", e.exchanges(q, a)))));
        r.put(v1 + "/common/sellerLevel", q -> ok(obj("seller_level_list", shop.list("seller_levels").deepCopy())));
        r.put(v1 + "/seller/sellerSettle", e::settle);
    }

    interface Account {
        JsonObject answer(JsonObject account);
    }

    /** The logged-in user's equity account (a new user starts with none waiting). */
    private JsonObject mine(StandIn.Req q, Account then) {
        JsonObject u = shop.user(q);
        if (u == null) return loggedOut();
        String id = str(u, "user_id");
        JsonObject accounts = shop.map("equity");
        if (!accounts.has(id)) {
            accounts.add(id, obj("equity_no", "EQ" + (100000 + Integer.parseInt(id)), "equity_num", 0));
        }
        return then.answer(accounts.getAsJsonObject(id));
    }

    private JsonArray arr(JsonObject a, String key) {
        if (!a.has(key)) a.add(key, new JsonArray());
        return a.getAsJsonArray(key);
    }

    private JsonObject certificate(StandIn.Req q, JsonObject a) {
        JsonObject u = shop.user(q);
        return obj("equity_no", str(a, "equity_no"), "id_card_real_name", str(u, "id_card_real_name"),
                "id_card_no", str(u, "id_card_no"), "equity_num", str(a, "equity_num"));
    }

    private JsonObject waiting(StandIn.Req q, JsonObject a) {
        JsonObject texts = shop.map("equity_texts");
        JsonObject cert = certificate(q, a);
        cert.remove("equity_num");
        JsonArray items = new JsonArray();
        for (JsonElement i : arr(a, "rank_items")) items.add(i.deepCopy());
        // the counts on the rows that open the exchange histories (1 direct, 3 indirect, 4 ranking) are their totals
        return obj("rank_info", obj("exchange_num", exchanged(a, 4), "item_list", items,
                        "equity_rank_desc", str(texts, "rank"), "value_rank", num(a, "value_rank"),
                        "value_rank_dec", str(texts, "value_rank")),
                "equity_info", cert,
                "direct_info", obj("direct_num", exchanged(a, 1),
                        "direct_desc", str(texts, "direct"),
                        "recommend_info", obj("wait_exchange_num", num(a, "recommend_wait"),
                                "recommend_num", arr(a, "recommended").size(), "recommend_rule", str(texts, "recommend_rule"),
                                "equity_recommend_desc", str(texts, "recommend")),
                        "consume_info", obj("wait_exchange_num", num(a, "consume_wait"),
                                "equity_settlement_amount", str(a, "equity_settlement_amount"),
                                "consume_rule", str(texts, "consume_rule"), "equity_consume_desc", str(texts, "consume"))),
                "indirect_info", obj("indirect_num", exchanged(a, 3),
                        "wait_exchange_num", num(a, "indirect_wait"), "indirect_rule", str(texts, "indirect_rule"),
                        "equity_indirect_desc", str(texts, "indirect"), "new_indirect_num", arr(a, "indirect").size()));
    }

    /** Moves every stock waiting under this kind into the holding, recorded under source_type. */
    private JsonObject exchange(JsonObject a, String waitKey, int sourceType) {
        int waiting = num(a, waitKey);
        if (waiting <= 0) return fail("暂无可兑换的股权");
        String doneKey = waitKey.replace("_wait", "_done");
        a.addProperty(waitKey, 0);
        a.addProperty(doneKey, num(a, doneKey) + waiting);
        return record(a, sourceType, waiting);
    }

    private JsonObject exchangeRank(JsonObject a, String itemId) {
        for (JsonElement i : arr(a, "rank_items")) {
            JsonObject item = i.getAsJsonObject();
            if (!str(item, "item_id").equals(itemId)) continue;
            if (num(item, "can_exchange") != 1 || num(item, "is_open_exchange") != 1) return fail("该排名暂不可兑换");
            item.addProperty("can_exchange", 2); // exchanged: StockRankAdapter shows "已兑换"
            return record(a, 4, num(item, "exchange_num"));
        }
        return fail(StandIn.NOT_FOUND, "排名不存在");
    }

    private JsonObject record(JsonObject a, int sourceType, int count) {
        a.addProperty("equity_num", num(a, "equity_num") + count);
        arr(a, "exchanges").add(obj("source_type", sourceType, "equity_num", String.valueOf(count),
                "created_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        return ok("兑换成功", null);
    }

    /** One page (10 rows, newest first as held) of a list of the account, with the paging fields. */
    private JsonObject page(StandIn.Req q, JsonObject a, String key, JsonObject into) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : arr(a, key)) rows.add(e.deepCopy());
        return paged(q, rows, into);
    }

    private JsonObject exchanges(StandIn.Req q, JsonObject a) {
        String type = q.p("source_type");
        JsonArray rows = new JsonArray();
        int total = 0;
        for (JsonElement e : arr(a, "exchanges")) {
            JsonObject x = e.getAsJsonObject();
            if (!str(x, "source_type").equals(type)) continue;
            rows.add(x.deepCopy());
            total += num(x, "equity_num");
        }
        return paged(q, rows, obj("total_exchange_num", total));
    }

    /** The stocks exchanged under this source_type, as its exchange history lists them. */
    private int exchanged(JsonObject a, int sourceType) {
        int total = 0;
        for (JsonElement e : arr(a, "exchanges")) {
            if (num(e.getAsJsonObject(), "source_type") == sourceType) total += num(e.getAsJsonObject(), "equity_num");
        }
        return total;
    }

    private static JsonObject paged(StandIn.Req q, JsonArray rows, JsonObject into) {
        StandIn.page(rows.asList(), q.i("page", 1), 10).entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    /** A shop application: every field is required but the recommender; the level must exist. */
    private JsonObject settle(StandIn.Req q) {
        JsonObject u = shop.user(q);
        if (u == null) return loggedOut();
        for (String field : new String[] {"seller_name", "seller_desc", "contact_name", "country_no", "contact_phone",
                "contact_email", "seller_level_id"}) {
            if (q.p(field).isEmpty()) return fail("请填写" + field);
        }
        if (!q.p("contact_phone").matches("\\d{5,15}")) return fail("联系人手机号码有误");
        if (shop.find("seller_levels", "seller_level_id", q.p("seller_level_id")) == null) return fail("店铺级别不存在");
        JsonObject application = obj("user_id", str(u, "user_id"), "status", 0);
        for (String field : q.params.keySet()) application.addProperty(field, q.p(field));
        shop.list("seller_applications").add(application);
        return ok("提交成功", null);
    }
}
