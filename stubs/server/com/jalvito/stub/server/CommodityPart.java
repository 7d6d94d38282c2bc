/*
 * Serves canned replies for commodity and replenishment routes from in-memory tables that register
 * loads from the seed file, so register must run before any handler, since it sets store. Each
 * handler reads request parameters, parses any JSON body with Gson, and turns whole numbers back
 * into longs. Reads are limited to rows of the staff member's shop (ofShop) and are paged through
 * Reply.page. Writes insert into the store's tables or change the stored maps in place.
 * Replenishment keeps one open order per shop and meeting: addorder creates it, and cancelorder or
 * submitorder closes it.
 */
package com.jalvito.stub.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the commodities (warehouse, cloud
 * library, micro mall, integral mall, own commodities, short links) and of replenishment (order
 * meetings, their products, the shop's order and its statistics). Rows come from
 * seed/commodity-replenish.json; reads filter and page them by the request, writes change them.
 */
public class CommodityPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private static final String V21 = API + "/v2.1/product";
    private static final String CR = API + "/cr";
    private final Gson gson = new Gson();
    private Store store;

    @Override
    public void register(BackendStub server) {
        store = server.store();
        store.load("seed/commodity-replenish.json");
        registerCommodity(server);
        registerReplenish(server);
    }

    // ---- commodities ----

    private void registerCommodity(BackendStub server) {
        // warehouse list and search; passType leaves out what is already on the mall or the integral mall
        server.route(V21 + "/store/list", call -> {
            String passType = call.param("passType");
            List<Map<String, Object>> rows = store.where("storeProducts", r -> ofShop(call, r) && matches(r, call.param("kw"))
                    && !("pass4Mart".equals(passType) && store.find("mallProducts", "storeId", r.get("storeId")) != null)
                    && !("pass4Point".equals(passType) && store.find("pointProducts", "storeId", r.get("storeId")) != null));
            return Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        // cloud library: list4store leaves out what the shop's warehouse has
        server.route(V21 + "/lib/list", call -> {
            List<Map<String, Object>> rows = store.where("libProducts", r -> matches(r, call.param("keyword"))
                    && !("list4store".equals(call.param("nav")) && storeRow(call, "productId", r.get("productId")) != null));
            return Reply.page(rows, call.intParam("p", 1), call.intParam("page_size", 20));
        });
        server.route(V21 + "/lib/add2store", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            Map<String, Object> lib = store.find("libProducts", "productId", body.get("prodId"));
            if (lib == null) {
                return Reply.fail("商品不存在");
            }
            if (storeRow(call, "productId", lib.get("productId")) != null) {
                return Reply.fail("该商品已在仓库中");
            }
            Map<String, Object> row = copy(lib);
            row.remove("skuNum");
            row.put("sysShId", call.staff.get("sysShId"));
            row.put("status", "n");
            row.put("salePrice", whole(number(body.get("salePrice"), number(lib.get("salePrice"), 0))));
            row.put("totalSaleQty", 0);
            row.put("totalStock", body.get("noSkuQty"));
            store.insert("storeProducts", "storeId", row);
            return Reply.ok();
        });
        server.route(V21 + "/store/detail", call -> detail(storeRow(call, "storeId", call.param("stroeId"))));
        server.route(V21 + "/store/verify4shelf", call -> {
            Map<String, Object> row = storeRow(call, "storeId", call.param("stroeId"));
            if (row == null) {
                return Reply.fail("商品不存在");
            }
            boolean mart = "verify4Mart".equals(call.param("verifyType"));
            boolean there = store.find(mart ? "mallProducts" : "pointProducts", "storeId", row.get("storeId")) != null;
            return there ? Reply.fail(mart ? "该商品已在微商城中" : "该商品已在积分商城中") : Reply.ok();
        });
        server.route(V21 + "/store/delete", call -> {
            for (String id : ids(call.param("ids"))) {
                store.table("storeProducts").removeIf(r -> ofShop(call, r) && Store.same(r.get("productId"), id));
            }
            return Reply.ok();
        });
        server.route(V21 + "/store/add2mall", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            Map<String, Object> row = storeRow(call, "productId", body.get("prodId"));
            if (row == null) {
                return Reply.fail("商品不存在");
            }
            if (store.find("mallProducts", "storeId", row.get("storeId")) != null) {
                return Reply.fail("该商品已在微商城中");
            }
            Map<String, Object> mall = copy(row);
            mall.putAll(prices(body));
            mall.put("status", "n");
            store.insert("mallProducts", "mmProductId", mall);
            return Reply.ok();
        });
        server.route(V21 + "/erp/erpStock", call -> {
            Map<String, Object> row = storeRow(call, "productId", call.param("prodId"));
            if (row == null) {
                row = store.find("libProducts", "productId", call.param("prodId"));
            }
            if (row == null) {
                return Reply.fail("商品不存在");
            }
            // each sku's ERP stock, under qty as the app reads it
            List<Map<String, Object>> stocks = new ArrayList<>();
            for (Object o : (List<?>) row.getOrDefault("skuList", new ArrayList<>())) {
                Map<?, ?> sku = (Map<?, ?>) o;
                Map<String, Object> stock = new LinkedHashMap<>();
                stock.put("skuId", sku.get("skuId"));
                stock.put("skuNum", sku.get("skuNum"));
                stock.put("qty", sku.get("erpStock"));
                stocks.add(stock);
            }
            return Reply.data(stocks);
        });

        // micro mall: the list (GET, with the shop it inherits from) and the search (POST)
        server.route(V21 + "/mall/list", call -> {
            String onOrOff = call.param("onOrOff");
            String sourceType = call.param("sourceType");
            List<Map<String, Object>> rows = store.where("mallProducts", r -> ofShop(call, r) && matches(r, call.param("kw"))
                    && (onOrOff == null || onOrOff.equals(r.get("status")))
                    && (sourceType == null || Store.same(r.get("sourceType"), sourceType)));
            Map<String, Object> reply = Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
            if ("GET".equals(call.method)) {
                Map<String, Object> inherit = new LinkedHashMap<>();
                inherit.put("myShop", true);
                inherit.put("shopName", call.staffField("sysShName"));
                reply.put("obj", inherit);
            }
            return reply;
        });
        server.route(V21 + "/mall/detail", call -> detail(mallRow(call, call.param("microMallId"))));
        server.route(V21 + "/mall/down", call -> setMallStatus(call, "f"));
        server.route(V21 + "/mall/up", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            Map<String, Object> row = mallRow(call, Store.text(body.get("microMallId")));
            if (row == null) {
                return Reply.fail("商品不存在");
            }
            row.putAll(prices(body));
            row.put("status", "n");
            return Reply.ok();
        });
        server.route(V21 + "/mall/edit", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            Map<String, Object> row = mallRow(call, Store.text(body.get("microMallId")));
            if (row == null) {
                return Reply.fail("商品不存在");
            }
            row.putAll(prices(body));
            return Reply.ok();
        });
        server.route(V21 + "/mall/delete", call -> {
            for (String id : ids(call.param("mircomallIds"))) {
                store.table("mallProducts").removeIf(r -> ofShop(call, r) && Store.same(r.get("mmProductId"), id));
            }
            return Reply.ok();
        });

        // integral mall
        server.route(API + "/points/findProducts", call -> Reply.page(store.where("pointProducts", r -> ofShop(call, r)
                && (call.param("status") == null || call.param("status").equals(r.get("status")))), call.intParam("pageNum", 1), call.intParam("pageSize", 20)));
        server.route(API + "/points/findEcoupons", call -> Reply.page(store.where("pointCoupons", r -> ofShop(call, r)
                && (call.param("status") == null || call.param("status").equals(r.get("status")))), call.intParam("pageNum", 1), call.intParam("pageSize", 20)));
        server.route(API + "/points/pointShopProdD", call -> {
            if (call.param("prodLineId") == null && call.param("prodId") != null) {
                return pointDetail(call, call.param("prodId"));
            }
            Map<String, Object> line = pointRow(call, call.param("prodLineId"));
            if (line == null) {
                return Reply.fail("商品不存在");
            }
            Map<String, Object> bean = copy(storeRow(call, "storeId", line.get("storeId")));
            bean.put("prodLineId", line.get("prodLineId"));
            bean.put("status", line.get("status"));
            bean.put("exchangePoint", line.get("lowExchangePoint"));
            bean.put("exchangeExtVal1", line.get("lowExchangeExtVal1"));
            bean.put("type", 1);
            // each sku's quantity on the integral mall
            for (Object sku : (List<?>) bean.getOrDefault("skuList", new ArrayList<>())) {
                @SuppressWarnings("unchecked")
                Map<String, Object> s = (Map<String, Object>) sku;
                for (Object o : (List<?>) line.getOrDefault("skus", new ArrayList<>())) {
                    if (Store.same(((Map<?, ?>) o).get("skuId"), s.get("skuId"))) {
                        s.put("qty", ((Map<?, ?>) o).get("qty"));
                    }
                }
            }
            return Reply.obj(bean);
        });
        server.route(API + "/points/upDownFrame", call -> {
            for (String id : ids(call.param("prodLineId"))) {
                Map<String, Object> line = pointRow(call, id);
                if (line == null) {
                    return Reply.fail("商品不存在");
                }
                if ("D".equals(call.param("status"))) {
                    store.table("pointProducts").remove(line);
                } else {
                    line.put("status", call.param("status"));
                }
            }
            return Reply.ok();
        });
        server.route(API + "/points/editPointShopProd", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            Map<String, Object> line = body.get("prodLineId") == null ? null : pointRow(call, Store.text(body.get("prodLineId")));
            if (line == null) {
                Map<String, Object> row = body.get("srcRefKeyId") != null ? storeRow(call, "storeId", body.get("srcRefKeyId"))
                        : storeRow(call, "productId", body.get("prodId"));
                if (row == null) {
                    return Reply.fail("商品不存在");
                }
                if (store.find("pointProducts", "storeId", row.get("storeId")) != null) {
                    return Reply.fail("该商品已在积分商城中");
                }
                line = new LinkedHashMap<>();
                line.put("prodId", row.get("productId"));
                line.put("storeId", row.get("storeId"));
                line.put("sysShId", row.get("sysShId"));
                line.put("productName", row.get("productName"));
                line.put("status", "n");
                store.insert("pointProducts", "prodLineId", line);
            }
            line.put("lowExchangePoint", whole(number(body.get("lowExchangePoint"), 0)));
            line.put("lowExchangeExtVal1", whole(number(body.get("lowExchangeExtVal1"), 0)));
            line.put("qty", whole(number(body.get("totalQty"), number(body.get("noQty"), 0))));
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Object o : (List<?>) body.getOrDefault("pointShopSkuDtoList", new ArrayList<>())) {
                Map<String, Object> sku = new LinkedHashMap<>();
                sku.put("skuId", whole(number(((Map<?, ?>) o).get("skuId"), 0)));
                sku.put("qty", whole(number(((Map<?, ?>) o).get("qty"), 0)));
                for (String price : new String[]{"exchangePoint", "exchangeExtval1"}) {
                    if (((Map<?, ?>) o).get(price) != null) {
                        sku.put(price, whole(number(((Map<?, ?>) o).get(price), 0)));
                    }
                }
                skus.add(sku);
            }
            line.put("skus", skus);
            line.put("totalQty", line.get("qty"));
            return Reply.ok();
        });

        // a coupon of the integral mall: made off the shelf, without points until they are set
        server.route(API + "/points/creatEcoupon", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            if (body.get("title") == null || Store.text(body.get("title")).trim().isEmpty()) {
                return Reply.fail("请输入优惠券名称");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sysShId", call.staff.get("sysShId"));
            row.put("couponName", body.get("title"));
            row.put("faceValue", whole(number(body.get("minuspric"), 0)));
            row.put("validMinVal", whole(number(body.get("addpric"), 0)));
            row.put("startTime", body.get("stime") + " 00:00:00");
            row.put("endTime", body.get("etime") + " 23:59:59");
            row.put("qty", whole(number(body.get("limtTtlQty"), 0)));
            row.put("totalQty", row.get("qty"));
            row.put("exPoint", whole(number(body.get("exchangePoint"), 0)));
            row.put("limitnum", whole(number(body.get("limitnum"), 1)));
            row.put("status", "f");
            row.put("selectRuleType", body.get("selectRuleType"));
            row.put("distributorName", call.staffField("sysShName"));
            row.put("ruleIntro", body.get("instructions"));
            store.insert("pointCoupons", "ecRuleId", row);
            row.put("prodLineId", row.get("ecRuleId"));
            return Reply.ok();
        });
        server.route(API + "/points/updateEcoupon", call -> {
            List<Map<String, Object>> rows = store.where("pointCoupons", r -> ofShop(call, r) && Store.same(r.get("prodLineId"), call.param("prodLineId")));
            if (rows.isEmpty()) {
                return Reply.fail("优惠券不存在");
            }
            if (call.param("exchangePoint") != null) {
                rows.get(0).put("exPoint", whole(number(call.param("exchangePoint"), 0)));
            }
            if (call.param("validStime") != null) {
                rows.get(0).put("startTime", call.param("validStime"));
            }
            return Reply.ok();
        });
        // the shop's commodities by shelf state and keyword (ProductApi.searchProducts)
        server.route(API + "/product/shopProductList", call -> {
            String onOrOff = call.param("onOrOff");
            List<Map<String, Object>> rows = store.where("storeProducts", r -> ofShop(call, r) && matches(r, call.param("kw"))
                    && (onOrOff == null || onOrOff.equals(r.get("status"))));
            return Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });

        // own commodities
        server.route(API + "/product/selectprodcat", call -> Reply.data(store.table("prodCats")));
        server.route(API + "/product/skuattr", call -> Reply.data(store.where("skuAttrs", r -> Store.same(r.get("catId"), call.param("catId")))));
        server.route(API + "/product/addproudectbyself", call -> {
            Map<String, Object> item = json(call.param("item"));
            if (item.get("prodName") == null || Store.text(item.get("prodName")).trim().isEmpty()) {
                return Reply.fail("请填写商品名称");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sysShId", call.staff.get("sysShId"));
            row.put("productName", item.get("prodName"));
            row.put("stdPrice", whole(number(item.get("stdPrice"), 0)));
            row.put("salePrice", whole(number(item.get("salePrice"), number(item.get("stdPrice"), 0))));
            row.put("sourceType", 2);
            row.put("srcType", 1);
            row.put("status", "n");
            row.put("deliveryType", 2);
            row.put("emDrawVal", whole(number(item.get("emDrawVal"), 0)));
            row.put("imageSmall", first(item.get("imgs")));
            row.put("imageLarge", row.get("imageSmall"));
            row.put("catId", item.get("catId"));
            List<Map<String, Object>> skus = new ArrayList<>();
            double total = number(item.get("disStock"), 0);
            if (item.get("skus") instanceof List) {
                for (Object o : (List<?>) item.get("skus")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> sku = (Map<String, Object>) o;
                    double stock = number(sku.get("stock"), 0);
                    total += stock;
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("stock", whole(stock));
                    s.put("disStock", whole(stock));
                    s.put("skuDetail", Arrays.asList(attr("颜色", sku.get("colour")), attr("尺码", sku.get("size"))));
                    skus.add(s);
                }
            }
            row.put("totalStock", whole(total));
            row.put("totalSaleQty", 0);
            row.put("skuList", skus);
            store.insert("storeProducts", "storeId", row);
            row.put("productId", row.get("storeId"));
            row.put("prodId", row.get("storeId"));
            row.put("productNum", "Z" + row.get("storeId"));
            return Reply.ok();
        });
        // a cloud library commodity (or one of the warehouse) by product id
        server.route(API + "/product/shopProductDetail", call -> {
            Map<String, Object> row = store.find("libProducts", "productId", call.param("productId"));
            if (row == null) {
                row = storeRow(call, "productId", call.param("productId"));
            }
            return detail(row);
        });

        // short links
        server.route("/oto-api/common/tinyurl", call -> {
            String url = call.param("url");
            if (url == null) {
                return Reply.fail("链接不能为空");
            }
            Map<String, Object> link = store.find("shortUrls", "url", url);
            if (link == null) {
                link = new LinkedHashMap<>();
                link.put("url", url);
                store.insert("shortUrls", "id", link);
            }
            return Reply.obj(System.getProperty("app.baseUrl", "/") + "t/" + link.get("id"));
        });
    }

    /** A warehouse commodity as the integral mall's detail reads it (CommodityDetailModel), with its line if it has one. */
    private Object pointDetail(Call call, String prodId) {
        Map<String, Object> row = storeRow(call, "productId", prodId);
        if (row == null) {
            return Reply.fail("商品不存在");
        }
        List<Map<String, Object>> lines = store.where("pointProducts", r -> ofShop(call, r) && Store.same(r.get("prodId"), prodId));
        Map<String, Object> line = lines.isEmpty() ? new LinkedHashMap<>() : lines.get(0);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("prodId", row.get("productId"));
        bean.put("prodLineId", line.getOrDefault("prodLineId", 0));
        bean.put("prodName", row.get("productName"));
        bean.put("productNum", row.get("productNum"));
        bean.put("productImg", row.get("imageSmall"));
        bean.put("stdPrice", row.get("stdPrice"));
        bean.put("deliveryType", row.get("deliveryType"));
        bean.put("status", line.get("status"));
        bean.put("exchangePoint", line.get("lowExchangePoint"));
        bean.put("exchangeExtVal1", line.get("lowExchangeExtVal1"));
        bean.put("qty", line.get("qty"));
        bean.put("noSkuStock", row.get("totalStock"));
        List<Object> skus = new ArrayList<>();
        for (Object o : (List<?>) copy(row).getOrDefault("skuList", new ArrayList<>())) {
            @SuppressWarnings("unchecked")
            Map<String, Object> sku = (Map<String, Object>) o;
            sku.put("qty", 0);
            for (Object l : (List<?>) line.getOrDefault("skus", new ArrayList<>())) {
                if (Store.same(((Map<?, ?>) l).get("skuId"), sku.get("skuId"))) {
                    sku.putAll(copy(cast(l)));
                }
            }
            skus.add(sku);
        }
        bean.put("skuList", skus);
        bean.put("isNoSku", skus.isEmpty());
        return Reply.obj(bean);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private Object setMallStatus(Call call, String status) {
        for (String id : ids(call.param("mircomallIds"))) {
            Map<String, Object> row = mallRow(call, id);
            if (row == null) {
                return Reply.fail("商品不存在");
            }
            row.put("status", status);
        }
        return Reply.ok();
    }

    // ---- replenishment ----

    private void registerReplenish(BackendStub server) {
        server.route(CR + "/meets", call -> Reply.data(store.where("meets", m -> forShop(m, call.param("shopCode")))));
        server.route(CR + "/getmeetinfo", call -> {
            Map<String, Object> meet = store.find("meets", "meetingplaceId", call.param("meetingplaceId"));
            if (meet == null || !forShop(meet, call.param("shopCode"))) {
                return Reply.fail("订货会不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", meet.get("meetingplaceId"));
            for (String k : new String[]{"meetingplaceName", "isOpen", "quantityLimitType", "stock", "invalidDate"}) {
                m.put(k, meet.get(k));
            }
            m.put("status", "A");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("meet", m);
            info.put("monry", meet.get("monry"));
            info.put("qty", meet.get("qty"));
            return Reply.obj(info);
        });
        server.route(CR + "/selectparam", call -> Reply.obj(store.table("screenParams").get(0)));
        // the meeting's products, filtered by the screen's choices (comma lists) and the search text
        server.route(CR + "/selectproduct", call -> {
            List<Map<String, Object>> rows = store.where("meetProducts", p -> Store.same(p.get("meetingplaceId"), call.param("meetingplaceId"))
                    && in(p, "yearVal", call.param("yearVal")) && in(p, "position", call.param("position"))
                    && in(p, "seasonNum", call.param("seasonNum")) && in(p, "brandNum", call.param("brandNum"))
                    && in(p, "catId", call.param("catId")) && matchesProduct(p, call.param("serch")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : rows) {
                out.add(product(p, call.param("shopCode")));
            }
            return Reply.page(out, call.intParam("page", 1), call.intParam("limit", 20));
        });
        server.route(CR + "/getshopprodsaleinfo", call -> {
            List<String> nums = ids(call.param("prodNum"));
            return Reply.data(store.where("shopSales", s -> Store.same(s.get("shopCode"), call.param("shopCode")) && nums.contains(Store.text(s.get("prodNum")))));
        });
        server.route(CR + "/selectproductdtl", call -> {
            Map<String, Object> p = store.find("meetProducts", "prodNum", call.param("prodNum"));
            if (p == null || !Store.same(p.get("meetingplaceId"), call.param("meetingplaceId"))) {
                return Reply.fail("商品不存在");
            }
            return Reply.obj(product(p, call.param("shopCode")));
        });
        server.route(CR + "/addorder", call -> {
            Map<String, Object> item = json(call.param("item"));
            List<?> skus = item.get("skus") instanceof List ? (List<?>) item.get("skus") : new ArrayList<>();
            if (skus.isEmpty()) {
                return Reply.fail("请填写订购数量");
            }
            Map<String, Object> order = openOrder(Store.text(item.get("shopCode")), item.get("meetingplaceId"), true);
            for (Object o : skus) {
                @SuppressWarnings("unchecked")
                Map<String, Object> sku = (Map<String, Object>) o;
                Map<String, Object> line = orderLine(order, sku.get("skuNum"));
                double qty = number(sku.get("qty"), 0) + (line == null ? 0 : number(line.get("orderNum"), 0));
                if (line == null) {
                    line = new LinkedHashMap<>();
                    line.put("orderId", order.get("orderId"));
                    line.put("skuNum", sku.get("skuNum"));
                    store.insert("orderLines", "lineId", line);
                }
                line.put("orderNum", (long) qty);
            }
            return Reply.ok();
        });
        // the shop's open order of the meeting: its totals (obj) and one page of its lines
        server.route(CR + "/selectorderview", call -> {
            Map<String, Object> order = openOrder(call.param("shopCode"), call.param("meetingplaceId"), false);
            List<Map<String, Object>> lines = new ArrayList<>();
            Map<String, Object> info = new LinkedHashMap<>();
            double qty = 0;
            double amount = 0;
            if (order != null) {
                for (Map<String, Object> line : store.where("orderLines", l -> Store.same(l.get("orderId"), order.get("orderId")))) {
                    Map<String, Object> view = lineView(line);
                    qty += number(view.get("orderNum"), 0);
                    amount += number(view.get("orderNum"), 0) * number(view.get("rackRate"), 0);
                    if (matchesProduct(view, call.param("search"))) {
                        lines.add(view);
                    }
                }
                info.put("orderId", order.get("orderId"));
            }
            info.put("qty", (long) qty);
            info.put("amount", amount);
            Map<String, Object> reply = Reply.page(lines, call.intParam("page", 1), call.intParam("limit", 20));
            reply.put("obj", info);
            return reply;
        });
        server.route(CR + "/updateorderdtls", call -> {
            Map<String, Object> item = json(call.param("item"));
            Map<String, Object> order = store.find("replenishOrders", "orderId", item.get("orderId"));
            if (order == null || !"open".equals(order.get("status"))) {
                return Reply.fail("订单不存在");
            }
            for (Object o : (List<?>) item.getOrDefault("skus", new ArrayList<>())) {
                @SuppressWarnings("unchecked")
                Map<String, Object> sku = (Map<String, Object>) o;
                Map<String, Object> line = orderLine(order, sku.get("skuNum"));
                if (line == null) {
                    return Reply.fail("商品不在订单中");
                }
                line.put("orderNum", (long) number(sku.get("qty"), 0));
            }
            return Reply.ok();
        });
        server.route(CR + "/deleteorderdtlone", call -> {
            Map<String, Object> order = store.find("replenishOrders", "orderId", call.param("orderId"));
            if (order == null || !"open".equals(order.get("status"))) {
                return Reply.fail("订单不存在");
            }
            List<String> skus = ids(call.param("skuNum"));
            store.table("orderLines").removeIf(l -> Store.same(l.get("orderId"), order.get("orderId")) && skus.contains(Store.text(l.get("skuNum"))));
            return Reply.ok();
        });
        server.route(CR + "/cancelorder", call -> closeOrder(call.param("orderId"), "cancelled"));
        server.route(CR + "/submitorder", call -> closeOrder(call.param("orderId"), "submitted"));
        // statistics: the shop's submitted orders of the meeting, and the lines of one of them
        server.route(CR + "/ordersum", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : store.where("replenishOrders", o -> "submitted".equals(o.get("status"))
                    && Store.same(o.get("shopCode"), call.param("shopCode")) && Store.same(o.get("meetingplaceId"), call.param("meetingplaceId")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                double num = 0;
                double amount = 0;
                for (Map<String, Object> line : store.where("orderLines", l -> Store.same(l.get("orderId"), order.get("orderId")))) {
                    Map<String, Object> view = lineView(line);
                    num += number(view.get("orderNum"), 0);
                    amount += number(view.get("orderNum"), 0) * number(view.get("rackRate"), 0);
                }
                row.put("orderId", order.get("orderId"));
                row.put("meetingplaceId", order.get("meetingplaceId"));
                row.put("orderNum", order.get("orderNum"));
                row.put("createTime", order.get("createTime"));
                row.put("num", (long) num);
                // a price per piece, as the app multiplies it by num
                row.put("amount", num > 0 ? amount / num : 0);
                rows.add(row);
            }
            return Reply.page(rows, call.intParam("page", 1), call.intParam("limit", 20));
        });
        server.route(CR + "/ordersumdtl", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> line : store.where("orderLines", l -> Store.same(l.get("orderId"), call.param("orderId")))) {
                rows.add(lineView(line));
            }
            return Reply.page(rows, call.intParam("page", 1), call.intParam("limit", 20));
        });
    }

    /** The meeting product as the app reads it, with the shop's ordered quantity of each sku. */
    private Map<String, Object> product(Map<String, Object> p, String shopCode) {
        Map<String, Object> out = copy(p);
        Map<String, Object> order = openOrder(shopCode, p.get("meetingplaceId"), false);
        for (Object o : (List<?>) out.get("skus")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> sku = (Map<String, Object>) o;
            Map<String, Object> line = order == null ? null : orderLine(order, sku.get("skuNum"));
            sku.put("cnt", line == null ? 0 : line.get("orderNum"));
        }
        Map<String, Object> sale = null;
        for (Map<String, Object> s : store.where("shopSales", s -> Store.same(s.get("shopCode"), shopCode) && Store.same(s.get("prodNum"), p.get("prodNum")))) {
            sale = s;
        }
        out.put("shopStock", sale == null ? 0 : sale.get("shopStock"));
        out.put("saleVal", sale == null ? 0 : sale.get("saleVal"));
        return out;
    }

    /** An order line with the product's name, sku and price. */
    private Map<String, Object> lineView(Map<String, Object> line) {
        Map<String, Object> view = new LinkedHashMap<>(line);
        for (Map<String, Object> p : store.table("meetProducts")) {
            for (Object o : (List<?>) p.get("skus")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> sku = (Map<String, Object>) o;
                if (Store.same(sku.get("skuNum"), line.get("skuNum"))) {
                    view.put("prodId", p.get("prodId"));
                    view.put("prodNum", p.get("prodNum"));
                    view.put("prodName", p.get("prodName"));
                    view.put("imgUrl", p.get("imgUrl"));
                    view.put("rackRate", p.get("rackRate"));
                    view.put("colorName", sku.get("colorName"));
                    view.put("sizeName", sku.get("sizeName"));
                    view.put("limitQty", "" + sku.get("limit"));
                }
            }
        }
        return view;
    }

    private Map<String, Object> openOrder(String shopCode, Object meetingplaceId, boolean create) {
        for (Map<String, Object> o : store.where("replenishOrders", o -> "open".equals(o.get("status")) && Store.same(o.get("shopCode"), shopCode)
                && Store.same(o.get("meetingplaceId"), meetingplaceId))) {
            return o;
        }
        if (!create) {
            return null;
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("shopCode", shopCode);
        order.put("meetingplaceId", meetingplaceId);
        order.put("status", "open");
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.insert("replenishOrders", "orderId", order);
        order.put("orderNum", "DH" + order.get("orderId"));
        return order;
    }

    private Map<String, Object> orderLine(Map<String, Object> order, Object skuNum) {
        for (Map<String, Object> l : store.where("orderLines", l -> Store.same(l.get("orderId"), order.get("orderId")) && Store.same(l.get("skuNum"), skuNum))) {
            return l;
        }
        return null;
    }

    private Object closeOrder(String orderId, String status) {
        Map<String, Object> order = store.find("replenishOrders", "orderId", orderId);
        if (order == null || !"open".equals(order.get("status"))) {
            return Reply.fail("订单不存在");
        }
        if ("submitted".equals(status) && store.where("orderLines", l -> Store.same(l.get("orderId"), orderId)).isEmpty()) {
            return Reply.fail("订单中没有商品");
        }
        order.put("status", status);
        return Reply.ok();
    }

    private static boolean forShop(Map<String, Object> meet, String shopCode) {
        Object shops = meet.get("shopCodes");
        return shops instanceof List && ((List<?>) shops).contains(shopCode);
    }

    /** No choice, or the field among the chosen codes. */
    private static boolean in(Map<String, Object> row, String field, String codes) {
        return codes == null || ids(codes).contains(Store.text(row.get(field)));
    }

    private static boolean matchesProduct(Map<String, Object> row, String text) {
        return text == null || Store.text(row.get("prodNum")).contains(text) || Store.text(row.get("prodName")).contains(text);
    }

    // ---- helpers ----

    /** A row of the staff member's shop, or of a shop under the staff member's node. */
    private boolean ofShop(Call call, Map<String, Object> row) {
        return AchievementPart.under(store, row.get("sysShId"), call.staff.get("sysShId"));
    }

    /** No keyword, or the keyword in the name or the product number. */
    private static boolean matches(Map<String, Object> row, String kw) {
        return kw == null || Store.text(row.get("productName")).contains(kw) || Store.text(row.get("productNum")).contains(kw);
    }

    private Map<String, Object> storeRow(Call call, String field, Object value) {
        Predicate<Map<String, Object>> test = r -> ofShop(call, r) && Store.same(r.get(field), value);
        List<Map<String, Object>> rows = store.where("storeProducts", test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Map<String, Object> mallRow(Call call, String mmProductId) {
        List<Map<String, Object>> rows = store.where("mallProducts", r -> ofShop(call, r) && Store.same(r.get("mmProductId"), mmProductId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Map<String, Object> pointRow(Call call, String prodLineId) {
        List<Map<String, Object>> rows = store.where("pointProducts", r -> ofShop(call, r) && Store.same(r.get("prodLineId"), prodLineId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A commodity as the detail reads it: one without sizes carries its stock (noSkuStock, the mall's noSkuDisStock) and its mall quantity. */
    private static Object detail(Map<String, Object> row) {
        if (row == null) {
            return Reply.fail("商品不存在");
        }
        Map<String, Object> bean = new LinkedHashMap<>(row);
        bean.put("isNoSku", ((List<?>) row.getOrDefault("skuList", new ArrayList<>())).isEmpty());
        bean.put("noSkuStock", row.get("totalStock"));
        bean.put("noSkuDisStock", row.get("totalStock"));
        bean.put("noSkuMartStock", row.get("noSkuQty"));
        return Reply.obj(bean);
    }

    private static Map<String, Object> prices(Map<String, Object> body) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"salePrice", "saleDisc", "emDrawVal", "distDrawVal", "deliveryType", "noSkuQty"}) {
            if (body.get(k) != null) {
                out.put(k, body.get(k));
            }
        }
        return out;
    }

    private static Map<String, Object> attr(String name, Object value) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("attrName", name);
        a.put("attrValueName", value);
        return a;
    }

    private static String first(Object imgs) {
        return imgs == null ? "" : Store.text(imgs).split(",")[0];
    }

    private Map<String, Object> json(String text) {
        if (text == null) {
            return new LinkedHashMap<>();
        }
        Map<String, Object> map = gson.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        whole(map);
        return map == null ? new LinkedHashMap<>() : map;
    }

    private Map<String, Object> copy(Map<String, Object> row) {
        Map<String, Object> copy = gson.fromJson(gson.toJson(row), new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
        whole(copy);
        return copy;
    }

    /** Gson reads every number as a double; whole ones go back to longs, as the app reads 7, not 7.0, as a Long. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) < 1e15) {
            return ((Double) o).longValue();
        }
        if (o instanceof Map) {
            ((Map<String, Object>) o).replaceAll((k, v) -> whole(v));
        } else if (o instanceof List) {
            ((List<Object>) o).replaceAll(CommodityPart::whole);
        }
        return o;
    }

    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String s : list.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static double number(Object value, double fallback) {
        try {
            return value == null || Store.text(value).isEmpty() ? fallback : Double.parseDouble(Store.text(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
