/*
 * STAND-IN (part of standin.StandIn): the goods endpoints of the shop's API server
 * (backend.md §2.2, §2.5, §2.6 GOODS_SPEC, §2.9): goods detail and specs, comments and their
 * ratings, collecting goods and following sellers, recommending goods, the share poster, the
 * seller page and its search, the goods/shop search with its history and hot words, and another
 * user's page. Answers are computed from Shop's state and the request; writes are kept.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.Shop.V1;
import static standin.Shop.num;
import static standin.Shop.str;
import static standin.StandIn.NOT_FOUND;
import static standin.StandIn.fail;
import static standin.StandIn.loggedOut;
import static standin.StandIn.obj;
import static standin.StandIn.ok;
import static standin.StandIn.page;

final class Goods {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final Shop shop;

    private Goods(Shop shop) {
        this.shop = shop;
    }

    static void register(Shop shop, Map<String, StandIn.Handler> r) {
        Goods g = new Goods(shop);
        r.put(V1 + "/goods/goodsDetail", g::detail);
        r.put(V1 + "/cart/cartGoodsSpec", g::spec);
        r.put(V1 + "/goods/commentList", g::commentList);
        r.put(V1 + "/goods/commentDetail", g::commentDetail);
        r.put(V1 + "/goods/beComment", g::beComment);
        r.put(V1 + "/user/saveCollect", g::saveCollect);
        r.put(V1 + "/goods/recommendReasonsList", q -> ok(shop.list("recommend_reasons").deepCopy()));
        r.put(V1 + "/goods/recommendGoods", g::recommend);
        r.put(V1 + "/user/sharePoster", g::sharePoster);
        r.put(V1 + "/seller/sellerDetailV2", g::sellerDetail);
        r.put(V1 + "/seller/sellerSearchGoods", g::sellerSearch);
        r.put(V1 + "/goods/searchIndex", g::searchIndex);
        r.put(V1 + "/goods/deleteSearchList", g::deleteSearchList);
        r.put(V1 + "/goods/searchList", g::searchList);
        r.put(V1 + "/user/hisHomePage", g::hisHomePage);
        r.put(V1 + "/user/hisRecommendList", q -> ok(page(g.recommendsOf(q.p("user_id")), q.i("page", 1), 10)));
    }

    // ---- goods detail and specs ----

    JsonObject onSale(String goodsId) {
        JsonObject g = shop.find("goods", "goods_id", goodsId);
        return g != null && num(g, "status") == 1 ? g : null;
    }

    JsonObject detail(StandIn.Req q) {
        JsonObject g = onSale(q.p("goods_id"));
        if (g == null) return fail(NOT_FOUND, "商品不存在或已下架");
        JsonObject me = shop.user(q), seller = shop.find("sellers", "seller_id", str(g, "seller_id"));
        String id = str(g, "goods_id");
        JsonArray banners = new JsonArray();
        for (JsonElement b : g.getAsJsonArray("banner_images")) banners.add(shop.server.url(b.getAsString()));
        JsonObject info = obj("goods_id", id, "goods_name", str(g, "goods_name"), "sale_price", str(g, "sale_price"),
                "delivery_fee", str(g, "delivery_fee"), "advantage", str(g, "advantage"), "banner_images", banners,
                "goods_images_splicing", shop.images(g.getAsJsonArray("screen_images")), "goods_detail", str(g, "detail"),
                "sale_num", str(g, "sale_num"), "thumb_image", shop.server.url(str(g, "thumb_image")));
        JsonArray comments = new JsonArray();
        for (JsonObject c : comments(id)) comments.add(commentInfo(c, me));
        JsonArray related = new JsonArray();
        for (JsonObject o : shop.all("goods")) {
            if (str(o, "seller_id").equals(str(g, "seller_id")) && num(o, "status") == 1 && o != g) related.add(shop.goodsInfo(o));
        }
        return ok(obj("is_collect", shop.collected(me, "1", id) ? 1 : 0, "goods_info", info,
                "delivery_info", delivery(g, q), "seller_info", obj("seller_id", str(seller, "seller_id"),
                        "seller_name", str(seller, "seller_name"), "seller_chat_no", str(seller, "seller_chat_no"),
                        "seller_thumb_image", shop.server.url(str(seller, "thumb_image")),
                        "logistics_score", str(seller, "logistics_score"), "goods_describe_score", str(seller, "goods_describe_score"),
                        "seller_service_score", str(seller, "seller_service_score")),
                "recommend_info", recommendInfo(id, q.p("recommend_id")), "customer_rights_list", shop.list("customer_rights").deepCopy(),
                "comment_info", obj("list", comments, "total_num", comments.size()), "goods_spec", specs(g),
                "goods_params", g.getAsJsonArray("params").deepCopy(), "relate_goods_info", related));
    }

    JsonObject spec(StandIn.Req q) {
        JsonObject g = onSale(q.p("goods_id"));
        if (g == null) return fail(NOT_FOUND, "商品不存在或已下架");
        return ok(obj("goods_info", obj("goods_name", str(g, "goods_name"), "sale_price", str(g, "sale_price"),
                        "thumb_image", shop.server.url(str(g, "thumb_image"))), "goods_spec", specs(g),
                "delivery_info", delivery(g, q), "customer_rights_list", shop.list("customer_rights").deepCopy()));
    }

    JsonArray specs(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            out.add(obj("id", str(s, "spec_no"), "spec_no", str(s, "spec_no"), "spec_name", str(s, "spec_name"),
                    "name", str(s, "spec_name"), "sale_price", str(s, "sale_price"), "stock", num(s, "stock"),
                    "spec_thumb_image", shop.server.url(str(s, "spec_thumb_image"))));
        }
        return out;
    }

    /** The area the app sent (province, city); the seller's delivery_areas, where it has them, bound it. */
    JsonObject delivery(JsonObject g, StandIn.Req q) {
        String province = q.p("address_name").trim();
        JsonObject seller = shop.find("sellers", "seller_id", str(g, "seller_id"));
        boolean can = true;
        if (!province.isEmpty() && seller.has("delivery_areas")) {
            can = seller.getAsJsonArray("delivery_areas").contains(new JsonPrimitive(province));
        }
        return obj("receive_address", province + q.p("city_name").trim(), "can_delivery", can ? 1 : 0,
                "delivery_fee", Double.parseDouble(str(g, "delivery_fee")));
    }

    JsonObject recommendInfo(String goodsId, String recommendId) {
        JsonObject r = shop.find("recommends", "recommend_id", recommendId);
        JsonObject by = r == null || num(r, "status") != 1 || !str(r, "goods_id").equals(goodsId) ? null
                : shop.find("users", "user_id", str(r, "user_id"));
        if (by == null) {
            return obj("recommend_id", "0", "recommend_user_id", "0", "recommend_user_name", "", "recommend_type", "",
                    "recommend_rate", "0", "recommend_reason", "", "recommend_value", "", "authority_value", "", "time_vessel_value", "");
        }
        return obj("recommend_id", str(r, "recommend_id"), "recommend_user_id", str(by, "user_id"),
                "recommend_user_name", str(by, "nickname"), "recommend_type", str(r, "recommend_type"),
                "recommend_rate", String.valueOf(num(r, "recommend_rate")), "recommend_reason", shop.reasonText(r),
                "recommend_value", str(by, "recommended_value"), "authority_value", str(by, "authority_value"),
                "time_vessel_value", str(by, "time_vessel_value"));
    }

    // ---- comments, their ratings (hourly histogram since the comment) ----

    /** The goods' comments, first comments first, then newest first. */
    List<JsonObject> comments(String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : shop.all("comments")) if (str(c, "goods_id").equals(goodsId)) out.add(c);
        out.sort(Comparator.comparingInt((JsonObject c) -> -num(c, "is_first"))
                .thenComparing(c -> str(c, "created_time"), Comparator.reverseOrder()));
        return out;
    }

    List<JsonObject> ratings(String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : shop.all("comment_ratings")) if (str(r, "comment_id").equals(commentId)) out.add(r);
        return out;
    }

    JsonObject myRating(JsonObject c, JsonObject me) {
        if (me == null) return null;
        for (JsonObject r : ratings(str(c, "comment_id"))) if (str(r, "user_id").equals(str(me, "user_id"))) return r;
        return null;
    }

    /** 1 while the user may still rate the comment (signed in, not its author, not rated yet). */
    int mayRate(JsonObject c, JsonObject me) {
        return me != null && !str(me, "user_id").equals(str(c, "user_id")) && myRating(c, me) == null ? 1 : 0;
    }

    int value(JsonObject c) {
        int sum = 0;
        for (JsonObject r : ratings(str(c, "comment_id"))) sum += num(r, "evaluate_value");
        return sum;
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Ratings by the hour after the comment: key = hour, time_value = sum of scores, num = raters. */
    JsonArray histogram(JsonObject c) {
        TreeMap<Integer, int[]> hours = new TreeMap<>();
        long from = millis(str(c, "created_time"));
        for (JsonObject r : ratings(str(c, "comment_id"))) {
            int[] h = hours.computeIfAbsent((int) Math.max(0, (millis(str(r, "time")) - from) / 3_600_000) + 1, k -> new int[2]);
            h[0] += num(r, "evaluate_value");
            h[1]++;
        }
        JsonArray out = new JsonArray();
        hours.forEach((k, h) -> out.add(obj("key", k, "time_value", h[0], "num", h[1])));
        return out;
    }

    JsonObject maxData(JsonArray histogram) {
        int value = 1, count = 1;
        for (JsonElement e : histogram) {
            value = Math.max(value, num(e.getAsJsonObject(), "time_value"));
            count = Math.max(count, num(e.getAsJsonObject(), "num"));
        }
        return obj("max_time_value", value, "max_num", count);
    }

    JsonArray imageUrls(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement i : c.getAsJsonArray("images")) out.add(shop.server.url(i.getAsString()));
        return out;
    }

    /** A comment as CommentInfo / CommentListResult.CommentItem read it. */
    JsonObject commentInfo(JsonObject c, JsonObject me) {
        JsonObject author = shop.find("users", "user_id", str(c, "user_id"));
        JsonObject mine = myRating(c, me);
        JsonArray histogram = histogram(c);
        return obj("id", str(c, "comment_id"), "comment_id", str(c, "comment_id"), "user_id", str(c, "user_id"),
                "nickname", str(author, "nickname"), "header_image", shop.server.url(str(author, "header_image")),
                "is_set_head_img", 1, "content", str(c, "content"), "images", imageUrls(c),
                "comment_score", str(c, "comment_score"), "created_time", str(c, "created_time"),
                "is_first", num(c, "is_first"), "is_comment", mayRate(c, me), "evaluate_value", mine == null ? 0 : num(mine, "evaluate_value"),
                "comment_value", value(c), "recommend_value", value(c), "suffer_comment_num", ratings(str(c, "comment_id")).size(),
                "is_me", me != null && str(me, "user_id").equals(str(c, "user_id")) ? 1 : 0, "is_shop", "0",
                "histogram", histogram, "max_data", maxData(histogram));
    }

    JsonObject commentList(StandIn.Req q) {
        JsonObject me = shop.user(q);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : comments(q.p("goods_id"))) items.add(commentInfo(c, me));
        return ok(page(items, q.i("page", 1), 10));
    }

    JsonObject commentDetail(StandIn.Req q) {
        JsonObject c = shop.find("comments", "comment_id", q.p("comment_id"));
        if (c == null) return fail(NOT_FOUND, "评价不存在");
        JsonObject me = shop.user(q), info = commentInfo(c, me);
        info.addProperty("goods_id", str(c, "goods_id"));
        info.addProperty("order_id", str(c, "order_id"));
        info.addProperty("headimgurl", str(info, "header_image"));
        JsonObject g = shop.find("goods", "goods_id", str(c, "goods_id"));
        JsonArray histogram = info.getAsJsonArray("histogram");
        return ok(obj("info", info, "histogram", histogram, "max_data", info.get("max_data"),
                "goods_info", obj("thumb_image", shop.server.url(str(g, "thumb_image")), "goods_name", str(g, "goods_name"),
                        "name", str(g, "goods_name"), "goods_spec", str(c, "spec_name"), "goods_price", str(g, "sale_price"),
                        "goods_num", str(c, "goods_num"))));
    }

    JsonObject beComment(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject c = shop.find("comments", "comment_id", q.p("comment_id"));
        if (c == null) return fail(NOT_FOUND, "评价不存在");
        if (str(me, "user_id").equals(str(c, "user_id"))) return fail("不能给自己的评价打分");
        if (myRating(c, me) != null) return fail("您已评价过这条评论");
        int value = q.i("evaluate_value", -1);
        if (value < 0 || value > 100) return fail("评分无效");
        shop.list("comment_ratings").add(obj("comment_id", str(c, "comment_id"), "user_id", str(me, "user_id"),
                "evaluate_value", value, "time", new SimpleDateFormat(TIME).format(new Date())));
        return ok("评价成功", obj("is_comment", 0, "evaluate_value", value));
    }

    // ---- collect goods / follow sellers (a toggle) ----

    JsonObject saveCollect(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        String type = q.p("type"), id = q.p("object_id");
        for (JsonObject c : shop.all("collects")) {  // a goods gone off sale can still be un-collected
            if (str(c, "user_id").equals(str(me, "user_id")) && str(c, "type").equals(type) && str(c, "object_id").equals(id)) {
                shop.list("collects").remove(c);
                return ok(type.equals("1") ? "已取消收藏" : "已取消关注", obj("is_collected", 0));
            }
        }
        if (type.equals("1") ? onSale(id) == null : !type.equals("2") || shop.find("sellers", "seller_id", id) == null) {
            return fail(NOT_FOUND, type.equals("2") ? "店铺不存在" : "商品不存在或已下架");
        }
        shop.list("collects").add(obj("user_id", str(me, "user_id"), "type", type, "object_id", id,
                "recommend_user_id", q.p("user_id"), "created_time", new SimpleDateFormat(TIME).format(new Date())));
        return ok(type.equals("1") ? "收藏成功" : "关注成功", obj("is_collected", 1));
    }

    // ---- recommending goods, the share poster ----

    JsonObject recommendOf(String userId, String goodsId) {
        for (JsonObject r : shop.all("recommends")) {
            if (str(r, "user_id").equals(userId) && str(r, "goods_id").equals(goodsId) && num(r, "status") == 1) return r;
        }
        return null;
    }

    JsonObject recommend(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject g = onSale(q.p("goods_id"));
        if (g == null) return fail(NOT_FOUND, "商品不存在或已下架");
        int rate = q.i("recommend_rate", -1);
        if (rate < 50 || rate > 100) return fail("推荐力度应在50到100之间");
        String type = q.p("recommend_type"), text = q.p("text").trim();
        if (type.equals("0") ? text.isEmpty() : shop.find("recommend_reasons", "id", type) == null) {
            return fail("请选择或填写推荐理由");
        }
        JsonObject r = recommendOf(str(me, "user_id"), str(g, "goods_id"));
        if (r == null) {
            int id = 500;
            for (JsonObject o : shop.all("recommends")) id = Math.max(id, num(o, "recommend_id"));
            r = obj("recommend_id", String.valueOf(id + 1), "user_id", str(me, "user_id"), "goods_id", str(g, "goods_id"),
                    "status", 1, "success_num", 0);
            shop.list("recommends").add(r);
        }
        r.addProperty("recommend_rate", rate);
        r.addProperty("recommend_type", type);
        r.addProperty("text", type.equals("0") ? text : "");
        return ok("推荐成功", obj("recommend_id", str(r, "recommend_id")));
    }

    JsonObject sharePoster(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        JsonObject g = onSale(q.p("goods_id"));
        if (g == null) return fail(NOT_FOUND, "商品不存在或已下架");
        JsonObject r = recommendOf(str(me, "user_id"), str(g, "goods_id"));
        return ok(obj("goods_info", obj("id", str(g, "goods_id"), "name", str(g, "goods_name"),
                        "thumb_image", shop.server.url(str(g, "thumb_image")), "sale_price", str(g, "sale_price")),
                "user_info", obj("recommend_id", r == null ? "0" : str(r, "recommend_id"),
                        "recommend_rate", r == null ? "0" : String.valueOf(num(r, "recommend_rate")),
                        "recommend_text", r == null ? "" : shop.reasonText(r), "nickname", str(me, "nickname"),
                        "header_image", shop.server.url(str(me, "header_image")), "authority_value", str(me, "authority_value"),
                        "time_value", str(me, "time_vessel_value"))));
    }

    // ---- the seller page and the search inside it ----

    List<JsonObject> sellerGoods(String sellerId, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : shop.all("goods")) {
            if (str(g, "seller_id").equals(sellerId) && num(g, "status") == 1 && str(g, "goods_name").contains(keyword)) out.add(g);
        }
        return out;
    }

    JsonObject sellerDetail(StandIn.Req q) {
        JsonObject s = shop.find("sellers", "seller_id", q.p("seller_id"));
        if (s == null) return fail(NOT_FOUND, "店铺不存在");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject g : sellerGoods(str(s, "seller_id"), "")) {
            String category = str(shop.find("categories", "category_id", str(g, "category_id")), "category_name");
            groups.computeIfAbsent(category, k -> new JsonArray()).add(shop.goodsInfo(g));
        }
        JsonArray data = new JsonArray();
        groups.forEach((name, list) -> data.add(obj("category_name", name, "goods_list", list)));
        return ok(obj("seller_id", str(s, "seller_id"), "seller_name", str(s, "seller_name"),
                "is_collect", shop.collected(shop.user(q), "2", str(s, "seller_id")) ? 1 : 0,
                "thumb_image", shop.server.url(str(s, "thumb_image")), "goods_data", data));
    }

    /** The goods found; with none found (has_result 0), the shop's goods instead. */
    JsonObject sellerSearch(StandIn.Req q) {
        JsonObject s = shop.find("sellers", "seller_id", q.p("seller_id"));
        if (s == null) return fail(NOT_FOUND, "店铺不存在");
        List<JsonObject> found = sellerGoods(str(s, "seller_id"), q.p("keyword").trim());
        boolean has = !found.isEmpty();
        JsonArray list = new JsonArray();
        for (JsonObject g : has ? found : sellerGoods(str(s, "seller_id"), "")) list.add(shop.goodsInfo(g));
        return ok(obj("has_result", has ? 1 : 0, "goods_list", list));
    }

    // ---- search history, hot words, goods and shop search ----

    JsonObject searchIndex(StandIn.Req q) {
        JsonObject me = shop.user(q);
        JsonArray history = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<JsonObject> mine = shop.all("search_history");
        for (int i = mine.size() - 1; i >= 0 && me != null && seen.size() < 10; i--) {
            String k = str(mine.get(i), "keyword");
            if (str(mine.get(i), "user_id").equals(str(me, "user_id")) && !seen.contains(k)) {
                seen.add(k);
                history.add(obj("keyword", k));
            }
        }
        List<Map.Entry<String, JsonElement>> hot = new ArrayList<>(shop.map("search_counts").entrySet());
        hot.sort(Comparator.comparingInt((Map.Entry<String, JsonElement> e) -> -e.getValue().getAsInt()));
        JsonArray words = new JsonArray();
        for (Map.Entry<String, JsonElement> e : hot) words.add(obj("keyword", e.getKey(), "num", e.getValue().getAsString()));
        return ok(obj("search_list", history, "goods_list", words));
    }

    JsonObject deleteSearchList(StandIn.Req q) {
        JsonObject me = shop.user(q);
        if (me == null) return loggedOut();
        for (JsonObject h : shop.all("search_history")) {
            if (str(h, "user_id").equals(str(me, "user_id"))) shop.list("search_history").remove(h);
        }
        return ok("已清空", null);
    }

    JsonObject searchList(StandIn.Req q) {
        String keyword = q.p("keyword").trim();
        if (keyword.isEmpty()) return fail("请输入关键字");
        if (q.p("type").equals("2")) return searchShops(q, keyword);
        if (q.i("page", 1) == 1) {
            JsonObject me = shop.user(q);
            JsonObject counts = shop.map("search_counts");
            counts.addProperty(keyword, counts.has(keyword) ? counts.get(keyword).getAsInt() + 1 : 1);
            if (me != null) shop.list("search_history").add(obj("user_id", str(me, "user_id"), "keyword", keyword));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : shop.all("goods")) {
            String category = str(shop.find("categories", "category_id", str(g, "category_id")), "category_name");
            if (num(g, "status") == 1 && (str(g, "goods_name").contains(keyword) || category.contains(keyword))) found.add(g);
        }
        int sales = q.i("is_sale_nun", 0), price = q.i("is_price", 0);
        Comparator<JsonObject> order = sales != 0 ? Comparator.comparingInt(g -> num(g, "sale_num"))
                : price != 0 ? Comparator.comparingDouble(g -> Double.parseDouble(str(g, "sale_price")))
                : Comparator.comparingInt((JsonObject g) -> num(g, "time_vessel")).reversed();
        found.sort((sales == 2 || sales == 0 && price == 2) ? order.reversed() : order);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : found) items.add(shop.goodsInfo(g));
        return ok(page(items, q.i("page", 1), 10));
    }

    JsonObject searchShops(StandIn.Req q, String keyword) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject s : shop.all("sellers")) {
            List<JsonObject> goods = sellerGoods(str(s, "seller_id"), "");
            boolean hit = str(s, "seller_name").contains(keyword) || !sellerGoods(str(s, "seller_id"), keyword).isEmpty();
            if (!hit) continue;
            int followers = 0;
            for (JsonObject c : shop.all("collects")) {
                if (str(c, "type").equals("2") && str(c, "object_id").equals(str(s, "seller_id"))) followers++;
            }
            JsonArray three = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(3, goods.size()))) {
                three.add(obj("id", str(g, "goods_id"), "thumb_image", shop.server.url(str(g, "thumb_image")),
                        "sale_price", str(g, "sale_price")));
            }
            shops.add(obj("id", str(s, "seller_id"), "name", str(s, "seller_name"), "thumb_image", shop.server.url(str(s, "thumb_image")),
                    "shop_header_img", "", "collect_num", followers, "praise_rate", str(s, "praise_rate"),
                    "total_goods", goods.size(), "goods_list", three));
        }
        return ok(page(shops, q.i("page", 1), 10));
    }

    // ---- another user's page and recommendations ----

    List<JsonObject> recommendsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : shop.all("recommends")) {
            JsonObject g = onSale(str(r, "goods_id"));
            if (str(r, "user_id").equals(userId) && num(r, "status") == 1 && g != null) {
                JsonObject item = shop.goodsInfo(g);
                item.addProperty("user_id", userId);
                item.addProperty("recommend_id", str(r, "recommend_id"));
                item.addProperty("recommend_rate", String.valueOf(num(r, "recommend_rate")));
                out.add(item);
            }
        }
        return out;
    }

    JsonObject hisHomePage(StandIn.Req q) {
        JsonObject u = shop.find("users", "user_id", q.p("user_id"));
        if (u == null) return fail(NOT_FOUND, "用户不存在");
        String id = str(u, "user_id");
        JsonObject extra = shop.map("user_pages").has(id) ? shop.map("user_pages").getAsJsonObject(id) : new JsonObject();
        JsonObject me = shop.user(q);
        JsonArray firsts = new JsonArray();
        int commentValue = 0;
        for (JsonObject c : shop.all("comments")) {
            if (!str(c, "user_id").equals(id)) continue;
            commentValue += value(c);
            if (num(c, "is_first") != 1) continue;
            JsonObject g = shop.find("goods", "goods_id", str(c, "goods_id"));
            JsonObject mine = myRating(c, me);
            firsts.add(obj("comment_id", str(c, "comment_id"), "goods_id", str(c, "goods_id"), "goods_name", str(g, "goods_name"),
                    "recommend_value", String.valueOf(value(c)), "created_time", str(c, "created_time"),
                    "evaluate_value", mine == null ? 0 : num(mine, "evaluate_value"), "content", str(c, "content"),
                    "sale_price", str(g, "sale_price"), "thumb_image", shop.server.url(str(g, "thumb_image"))));
        }
        JsonArray imprints = new JsonArray();
        if (extra.has("imprint")) {
            for (JsonElement e : extra.getAsJsonArray("imprint")) {
                imprints.add(obj("imprint_id", str(e.getAsJsonObject(), "imprint_id"), "image", shop.server.url(str(e.getAsJsonObject(), "image"))));
            }
        }
        JsonArray values = new JsonArray();
        String[][] rows = {{"十间值", str(u, "time_vessel_value")}, {"活跃值", str(extra, "active_value")},
                {"推荐值", str(u, "recommended_value")}, {"评价值", String.valueOf(commentValue)}, {"成长值", str(extra, "grow_value")}};
        for (String[] row : rows) values.add(obj("name", row[0], "cur_value", row[1].isEmpty() ? "0" : row[1], "max_value", "2000"));
        JsonArray recommends = new JsonArray();
        for (JsonObject r : recommendsOf(id)) recommends.add(r);
        return ok(obj("user_id", id, "nickname", str(u, "nickname"), "header_image", shop.server.url(str(u, "header_image")),
                "sjc_no", str(u, "sjc_no"), "areas_expertise", str(extra, "areas_expertise"), "imprint", imprints,
                "value_list", values, "recommend_list", recommends, "first_comment_list", firsts,
                "title", extra.has("title") ? extra.getAsJsonArray("title").deepCopy() : new JsonArray()));
    }
}
