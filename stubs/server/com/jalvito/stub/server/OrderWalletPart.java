package com.jalvito.stub.server;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the orders, deliveries, refunds and the wallet.
 * Its seed (seed/order-wallet.json) holds the orders of the shops (table "orders": the shop "sysShId" and the
 * write-off code "code" beside the fields the app reads; the code is never sent), the return warehouses of each
 * shop ("warehouses", by "disId"), the deliveries a shop sends ("deliveries", sender "sysShId", receiver
 * "distId"), the return notes ("rejects", made by the shop "sysShId", received by "distId"), the express
 * companies, the province tree, and the wallets of the staff ("wallets", "coins", "bankAccounts", the
 * income/spending lines "walletDetails", the frozen and expected documents "walletDocs", the PK lines
 * "pkDetails", the coin records "coinRecords", the PKs each one follows "attentions", by "pkid" of the marketing
 * part's table "pks"), the shops' income/spending lines ("shopDetails") and the members' stored value
 * ("storedAccounts"). The products come from the commodity part's
 * table "libProducts", the members from the shared part's "members", the shops and staff from the start.
 */
public class OrderWalletPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private final Gson gson = new Gson();
    private Store store;

    @Override
    public void register(BackendStub server) {
        Store store = this.store = server.store();
        store.load("seed/order-wallet.json");
        orders(server, store);
        deliveries(server, store);
        refunds(server, store);
        wallet(server, store);
    }

    // ---- orders ----

    private void orders(BackendStub server, Store store) {
        server.route(API + "/order/eolist", call -> {
            String status = call.param("status");
            List<Map<String, Object>> rows = store.where("orders", o -> ownShop(call, o)
                    && (status == null || statusMatches(o, status)) && matches(o, call.param("number")));
            rows.sort(Comparator.comparing((Map<String, Object> o) -> Store.text(o.get("createTime"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : rows) {
                out.add(shown(o));
            }
            return Reply.page(out, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        server.route(API + "/order/eodetail", call -> {
            Map<String, Object> order = order(store, call, "eoMainId", call.param("eoId"));
            return order == null ? Reply.fail("订单不存在") : Reply.obj(shown(order));
        });
        server.route(API + "/order/checkeo/cancel", call -> changeStatus(store, call, 6, "checkTime", 1, 2));
        server.route(API + "/order/checkeo/verify", call -> changeStatus(store, call, 3, "checkTime", 2));
        server.route(API + "/order/checkeo/finish", call -> {
            Map<String, Object> order = order(store, call, "eoMainNum", call.param("eoNumId"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (!Store.same(order.get("status"), 4)) {
                return Reply.fail("该订单不是待取货的订单，不能核销", "113003");
            }
            if (call.param("code") == null || !Store.same(order.get("code"), call.param("code"))) {
                return Reply.fail("核销码错误");
            }
            order.put("status", 7);
            order.put("finishTime", now());
            order.put("oprName", call.staffField("prsnlName"));
            return Reply.obj(shown(order));
        });
        server.route(API + "/order/checkeo/remarks", call -> {
            Map<String, Object> order = order(store, call, "eoMainId", call.param("eoId"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            order.put("checkRecom", call.param("remarksTxt"));
            return Reply.ok();
        });
        server.route(API + "/remind/querypickupremind", call -> {
            List<Map<String, Object>> sent = store.where("reminds", r -> Store.same(r.get("eoMainId"), call.param("eoMainId")));
            List<Map<String, Object>> ways = new ArrayList<>();
            for (int way = 1; way <= 2; way++) {
                final int w = way;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("remaindWay", way);
                bean.put("cnt", sent.stream().filter(r -> Store.same(r.get("type"), w)).count());
                ways.add(bean);
            }
            Map<String, Object> reply = Reply.data(ways);
            if (!sent.isEmpty()) {
                Map<String, Object> last = new LinkedHashMap<>();
                last.put("remaindWay", sent.get(sent.size() - 1).get("type"));
                reply.put("obj", last);
            }
            return reply;
        });
        server.route(API + "/remind/addremindpickup", call -> {
            Map<String, Object> order = order(store, call, "eoMainId", call.param("eoMainId"));
            if (order == null || !Store.same(order.get("csId"), call.param("csId"))) {
                return Reply.fail("订单不存在");
            }
            if (call.param("content") == null) {
                return Reply.fail("提醒内容不能为空");
            }
            Map<String, Object> remind = new LinkedHashMap<>(call.params);
            remind.put("createTime", now());
            store.insert("reminds", "remindId", remind);
            return Reply.ok();
        });
        server.route(API + "/order/checkeo/change", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            Map<String, Object> order = null;
            Map<String, Object> line = null;
            for (Map<String, Object> o : store.where("orders", o -> ownShop(call, o))) {
                for (Map<String, Object> l : lines(o)) {
                    if (Store.same(l.get("prodLineId"), body.get("prodLineId"))) {
                        order = o;
                        line = l;
                    }
                }
            }
            if (line == null) {
                return Reply.fail("订单商品不存在");
            }
            if (line.get("changeLinId") != null) {
                return Reply.fail("该商品已换过货");
            }
            int qty = (int) number(body.get("qty"), 0);
            if (qty < 1 || qty > number(line.get("prodQty"), 0)) {
                return Reply.fail("换货数量有误");
            }
            Map<String, Object>[] sku = findSku(store, "skuId", body.get("skuId"));
            if (sku == null) {
                return Reply.fail("商品不存在");
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("eoMainId", order.get("eoMainId"));
            record.put("prodNum", line.get("prodNum"));
            record.put("before", product(line.get("prodName"), line.get("prodNum"), line.get("imageLarge"), qty, line.get("skuDescList"), call));
            record.put("after", product(sku[0].get("productName"), sku[0].get("productNum"), sku[0].get("imageLarge"), qty, skuDesc(sku[1]), call));
            store.insert("exchanges", "changeLinId", record);
            line.put("changeLinId", Store.text(record.get("changeLinId")));
            return Reply.ok();
        });
        server.route(API + "/order/eochangedtl", call -> {
            for (Map<String, Object> e : store.table("exchanges")) {
                if (Store.same(e.get("eoMainId"), call.param("eoMainId")) && Store.same(e.get("prodNum"), call.param("prodNum"))) {
                    Map<String, Object> obj = new LinkedHashMap<>();
                    obj.put("before", e.get("before"));
                    obj.put("after", e.get("after"));
                    return Reply.obj(obj);
                }
            }
            return Reply.fail("暂无换货记录");
        });
        server.route(API + "/order/checkeo/rejecting", call -> {
            Map<String, Object> body = json(call.param("rejecBody"));
            Map<String, Object> order = order(store, call, "eoMainNum", body.get("eoNumId"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (!Store.same(order.get("status"), 4) && !Store.same(order.get("status"), 9)) {
                return Reply.fail("该订单不能退货");
            }
            List<Map<String, Object>> picked = new ArrayList<>();
            Object distId = null;
            for (Object item : (List<?>) body.getOrDefault("prodList", new ArrayList<>())) {
                Map<?, ?> want = (Map<?, ?>) item;
                Map<String, Object> line = null;
                for (Map<String, Object> l : lines(order)) {
                    if (Store.same(l.get("prodLineId"), want.get("prodLineId"))) {
                        line = l;
                    }
                }
                if (line == null || Store.same(line.get("prodStatus"), 2)) {
                    return Reply.fail("退货商品有误");
                }
                if (distId != null && !Store.same(distId, line.get("distId"))) {
                    return Reply.fail("一次只能退同一货源的商品");
                }
                distId = line.get("distId");
                Map<String, Object> copy = new LinkedHashMap<>(line);
                copy.put("prodQty", (int) Math.min(number(want.get("rejectQty"), 0), number(line.get("prodQty"), 0)));
                copy.put("prodStatus", 2);
                picked.add(copy);
            }
            if (picked.isEmpty()) {
                return Reply.fail("请选择退货商品");
            }
            Map<String, Object> wareHouse = store.find("warehouses", "warehouseId", body.get("warehouseId"));
            if (wareHouse == null || !Store.same(wareHouse.get("disId"), distId)) {
                return Reply.fail("请选择该货源的退货仓库");
            }
            Map<String, Object> reject = new LinkedHashMap<>();
            reject.put("status", 1);
            reject.put("sysShId", call.staff.get("sysShId"));
            reject.put("distId", distId);
            reject.put("distName", picked.get(0).get("distName"));
            reject.put("rejectDistributorName", picked.get(0).get("distName"));
            reject.put("srcDocNum", order.get("eoMainNum"));
            reject.put("createTime", now());
            reject.put("remarks", "");
            reject.put("buyerRemarks", order.get("buyerRemarks"));
            reject.put("freight", "");
            reject.put("ttlRcvQty", picked.stream().mapToDouble(l -> number(l.get("prodQty"), 0)).sum());
            reject.put("ttlRcvVal", picked.stream().mapToDouble(l -> number(l.get("prodQty"), 0) * number(l.get("salePrice"), 0)).sum());
            reject.put("prodList", picked);
            reject.put("address", wareHouse.get("province") + " " + wareHouse.get("city") + " " + wareHouse.get("county") + " " + wareHouse.get("recDtlAddr"));
            store.insert("rejects", "rejectId", reject);
            reject.put("rejectNum", "R" + reject.get("rejectId"));
            for (Map<String, Object> l : lines(order)) {
                for (Map<String, Object> p : picked) {
                    if (Store.same(l.get("prodLineId"), p.get("prodLineId"))) {
                        l.put("prodStatus", 2);
                    }
                }
            }
            order.put("status", 11);
            return Reply.ok();
        });
        server.route(API + "/v2.1/product/lib/scanCodeProd", call -> {
            Map<String, Object>[] sku = findSku(store, "skuNum", call.param("skuNum"));
            if (sku == null) {
                return Reply.fail("未找到该商品");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("skuId", Store.text(sku[1].get("skuId")));
            bean.put("productId", Store.text(sku[0].get("productId")));
            bean.put("productName", sku[0].get("productName"));
            bean.put("productNum", sku[0].get("productNum"));
            bean.put("imageLarge", sku[0].get("imageLarge"));
            bean.put("stdPrice", sku[0].get("stdPrice"));
            bean.put("skuDescList", skuDesc(sku[1]));
            return Reply.obj(bean);
        });
        server.route(API + "/pk/sh", call -> {
            Map<String, Object> shop = store.find("shops", "sysShCode", call.param("shid"));
            if (shop == null) {
                shop = store.find("shops", "sysShId", call.param("shid"));
            }
            return shop == null ? Reply.fail("门店不存在") : Reply.obj(shop);
        });
        server.route(API + "/em/selectProvince", call -> Reply.data(store.table("provinces")));
    }

    /** Moves an order (by its number eoNumId) from one of the given states to the new one. */
    private Object changeStatus(Store store, Call call, int status, String timeField, int... from) {
        Map<String, Object> order = order(store, call, "eoMainNum", call.param("eoNumId"));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        for (int s : from) {
            if (Store.same(order.get("status"), s)) {
                order.put("status", status);
                order.put(timeField, now());
                return Reply.ok();
            }
        }
        return Reply.fail("订单状态已变化，请刷新");
    }

    /** The status filter of the list tabs: 3 also takes 8, 7 takes 10, 11 takes 12. */
    private static boolean statusMatches(Map<String, Object> order, String status) {
        String s = Store.text(order.get("status"));
        return s.equals(status) || ("3".equals(status) && s.equals("8")) || ("7".equals(status) && s.equals("10"))
                || ("11".equals(status) && s.equals("12"));
    }

    private Map<String, Object> order(Store store, Call call, String field, Object value) {
        for (Map<String, Object> o : store.where("orders", o -> ownShop(call, o))) {
            if (Store.same(o.get(field), value)) {
                return o;
            }
        }
        return null;
    }

    /** The order as the app gets it: without its write-off code. */
    private static Map<String, Object> shown(Map<String, Object> order) {
        Map<String, Object> copy = new LinkedHashMap<>(order);
        copy.remove("code");
        return copy;
    }

    private Map<String, Object> product(Object name, Object num, Object img, int qty, Object desc, Call call) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("prodName", name);
        p.put("prodNum", num);
        p.put("img", img);
        p.put("qty", qty);
        p.put("skuDescList", desc);
        p.put("emName", call.staffField("prsnlName"));
        p.put("oprTime", now());
        return p;
    }

    /** The product and SKU of the commodity part's library whose SKU has this field value, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object>[] findSku(Store store, String field, Object value) {
        for (Map<String, Object> product : store.table("libProducts")) {
            for (Object sku : (List<?>) product.getOrDefault("skuList", new ArrayList<>())) {
                if (Store.same(((Map<String, Object>) sku).get(field), value)) {
                    return new Map[]{product, (Map<String, Object>) sku};
                }
            }
        }
        return null;
    }

    private static List<Object> skuDesc(Map<String, Object> sku) {
        List<Object> desc = new ArrayList<>();
        for (Object d : (List<?>) sku.getOrDefault("skuDetail", new ArrayList<>())) {
            desc.add(((Map<?, ?>) d).get("attrValueName"));
        }
        return desc;
    }

    // ---- deliveries ----

    private void deliveries(BackendStub server, Store store) {
        server.route(API + "/delivery/plan/list", call -> {
            String status = call.param("status");
            List<Map<String, Object>> rows = store.where("deliveries", d -> ownShop(call, d)
                    && (status == null || Store.same(d.get("status"), status)) && matches(d, call.param("number")));
            rows.sort(Comparator.comparing((Map<String, Object> d) -> Store.text(d.get("createTime"))).reversed());
            return Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        server.route(API + "/delivery/plan/deliverydetail", call -> {
            Map<String, Object> delivery = delivery(store, call);
            return delivery == null ? Reply.fail("发货单不存在") : Reply.obj(delivery);
        });
        server.route(API + "/delivery/plan/note", call -> {
            Map<String, Object> delivery = delivery(store, call);
            if (delivery == null) {
                return Reply.fail("发货单不存在");
            }
            delivery.put("remarks", call.param("note"));
            return Reply.ok();
        });
        server.route(API + "/delivery/plan/toSend", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            Map<String, Object> delivery = null;
            for (Map<String, Object> d : store.where("deliveries", d -> ownShop(call, d))) {
                if (Store.same(d.get("delivId"), body.get("delivId"))) {
                    delivery = d;
                }
            }
            if (delivery == null) {
                return Reply.fail("发货单不存在");
            }
            if (!Store.same(delivery.get("status"), 1)) {
                return Reply.fail("该发货单已发货");
            }
            if (store.find("expresses", "code", body.get("shippingVenderTpsCode")) == null) {
                return Reply.fail("请选择快递公司");
            }
            if (body.get("shippingNum") == null || Store.text(body.get("shippingNum")).isEmpty()) {
                return Reply.fail("请输入快递单号");
            }
            for (String key : new String[]{"shippingVenderTpsName", "shippingNum", "deliWeight", "deliPrice"}) {
                delivery.put(key, body.get(key));
            }
            delivery.put("status", 2);
            delivery.put("sendTime", now());
            return Reply.ok();
        });
        server.route(API + "/delivery/plan/receive", call -> {
            // the shop signs for one item of an order that another shop delivered to it
            for (Map<String, Object> o : store.where("orders", o -> ownShop(call, o))) {
                for (Map<String, Object> l : lines(o)) {
                    if (Store.same(l.get("delivId"), call.param("delivId")) && !Store.same(l.get("distId"), call.staff.get("sysShId"))) {
                        if (!"2".equals(Store.text(l.get("delivStatus")))) {
                            return Reply.fail("该商品还未发货或已签收");
                        }
                        l.put("delivStatus", "3");
                        return Reply.ok();
                    }
                }
            }
            return Reply.fail("发货单不存在");
        });
        server.route("/oto-api/common/express", call -> Reply.data(store.table("expresses")));
        server.route(API + "/delivery/warehouse/list", call -> {
            List<Map<String, Object>> rows = store.where("warehouses", w -> Store.same(w.get("disId"), call.param("disId")));
            return rows.isEmpty() ? Reply.fail("尚未设置退货地址") : Reply.data(rows);
        });
        server.route(API + "/delivery/warehouse/edit", call -> {
            Map<String, Object> body = json(call.param("saveBody"));
            for (String key : new String[]{"warehouseName", "recLinkman", "recLinktel", "recDtlAddr"}) {
                if (body.get(key) == null || Store.text(body.get(key)).isEmpty()) {
                    return Reply.fail("请填写完整的退货地址");
                }
            }
            Map<String, Object> row = number(body.get("warehouseId"), 0) > 0 ? store.find("warehouses", "warehouseId", body.get("warehouseId")) : null;
            if (row != null && !Store.same(row.get("disId"), call.staff.get("sysShId"))) {
                return Reply.fail("不能修改其他门店的仓库");
            }
            if (row == null) {
                row = store.insert("warehouses", "warehouseId", new LinkedHashMap<>());
            }
            for (String key : new String[]{"warehouseNum", "warehouseName", "recLinkman", "recLinktel", "recDtlAddr", "province", "city",
                    "county", "countyId", "recZipCode"}) {
                row.put(key, body.get(key));
            }
            row.put("disId", call.staff.get("sysShId"));
            return Reply.ok();
        });
    }

    private Map<String, Object> delivery(Store store, Call call) {
        for (Map<String, Object> d : store.where("deliveries", d -> ownShop(call, d))) {
            if (Store.same(d.get("delivId"), call.param("delivId"))) {
                return d;
            }
        }
        return null;
    }

    // ---- refunds: a return note is seen by the shop that made it and by the one that receives the goods ----

    private void refunds(BackendStub server, Store store) {
        server.route(API + "/reject/list", call -> {
            String status = call.param("status");
            List<Map<String, Object>> rows = store.where("rejects", r -> party(call, r)
                    && (status == null || Store.same(r.get("status"), status)) && matches(r, call.param("number")));
            rows.sort(Comparator.comparing((Map<String, Object> r) -> Store.text(r.get("createTime"))).reversed());
            return Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        server.route(API + "/reject/rejectdetail", call -> {
            Map<String, Object> reject = reject(store, call);
            return reject == null ? Reply.fail("退货单不存在") : Reply.obj(reject);
        });
        server.route(API + "/reject/note", call -> {
            Map<String, Object> reject = reject(store, call);
            if (reject == null) {
                return Reply.fail("退货单不存在");
            }
            reject.put("remarks", call.param("note"));
            return Reply.ok();
        });
        server.route(API + "/reject/receive", call -> {
            Map<String, Object> reject = reject(store, call);
            if (reject == null) {
                return Reply.fail("退货单不存在");
            }
            if (!Store.same(reject.get("distId"), call.staff.get("sysShId"))) {
                return Reply.fail("只有收货的门店可以确认收货");
            }
            if (!Store.same(reject.get("status"), 1)) {
                return Reply.fail("该退货单已收货");
            }
            reject.put("status", 3);
            reject.put("refundTime", now());
            reject.put("refundNum", "T" + reject.get("rejectId"));
            return Reply.ok();
        });
    }

    private Map<String, Object> reject(Store store, Call call) {
        for (Map<String, Object> r : store.where("rejects", r -> party(call, r))) {
            if (Store.same(r.get("rejectId"), call.param("rejectId"))) {
                return r;
            }
        }
        return null;
    }

    private boolean party(Call call, Map<String, Object> reject) {
        return ownShop(call, reject) || AchievementPart.under(store, reject.get("distId"), call.staff.get("sysShId"));
    }

    // ---- wallet ----

    private void wallet(BackendStub server, Store store) {
        server.route(API + "/financial/emCash", call -> Reply.obj(wallet(store, call)));
        server.route(API + "/task/coinsttl", call -> {
            Map<String, Object> coins = store.find("coins", "prsnlId", call.param("prsnlId"));
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("emCoins", coins == null ? 0 : coins.get("emCoins"));
            return Reply.obj(model);
        });
        server.route(API + "/financial/isBnak", call -> {
            Map<String, Object> bank = store.find("bankAccounts", "prsnlId", call.staff.get("prsnlId"));
            return bank == null ? Reply.fail("尚未设置提现账户") : Reply.obj(bank);
        });
        server.route(API + "/financial/distCash", call -> {
            Map<String, Object> account = store.find("shopAccounts", "sysShId", call.staff.get("sysShId"));
            return account == null ? Reply.fail("门店账户不存在") : Reply.obj(account);
        });
        server.route(API + "/financial/usercash", call -> {
            Map<String, Object> wallet = wallet(store, call);
            double total = number(call.param("total"), 0);
            if (total <= 0) {
                return Reply.fail("提现金额有误");
            }
            if (total > number(wallet.get("accountAvl"), 0) + 0.001) {
                return Reply.fail("可提现余额不足");
            }
            add(wallet, "accountAvl", -total);
            add(wallet, "accountTtl", -total);
            add(wallet, "accountFrozen", total);
            detail(store, call, "spending", "提现", total);
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("emId", call.staff.get("prsnlId"));
            doc.put("kind", "frozen");
            doc.put("srcDocType", "CA");
            doc.put("bizType", "CA");
            doc.put("val", total);
            doc.put("createTime", now());
            store.insert("walletDocs", "lineId", doc);
            return Reply.ok();
        });
        server.route(API + "/financial/userPkCash", call -> {
            Map<String, Object> wallet = wallet(store, call);
            double val = number(call.param("val"), 0);
            if (val <= 0) {
                return Reply.fail("提现金额有误");
            }
            if (val > number(wallet.get("pkAccount"), 0) + 0.001) {
                return Reply.fail("PK金额不足");
            }
            add(wallet, "pkAccount", -val);
            add(wallet, "accountAvl", val);
            add(wallet, "accountTtl", val);
            detail(store, call, "income", "PK金额转入零钱", val);
            Map<String, Object> spent = new LinkedHashMap<>();
            spent.put("emId", call.staff.get("prsnlId"));
            spent.put("kind", "SPEND");
            spent.put("bizType", "H");
            spent.put("amount", val);
            spent.put("createTime", now());
            store.insert("pkDetails", null, spent);
            return Reply.ok();
        });
        server.route(API + "/financial/editBank", call -> {
            Map<String, Object> bank = json(call.param("financialBank"));
            if (Store.text(bank.get("accountName")).trim().isEmpty() || Store.text(bank.get("account")).trim().isEmpty()) {
                return Reply.fail("请填写完整的提现账户");
            }
            Map<String, Object> row = store.find("bankAccounts", "prsnlId", call.staff.get("prsnlId"));
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("prsnlId", call.staff.get("prsnlId"));
                row.put("transType", "提现");
                row.put("isShop", "F");
                store.insert("bankAccounts", null, row);
            }
            row.put("accountName", bank.get("accountName"));
            row.put("account", bank.get("account"));
            row.put("oprTime", now());
            return Reply.obj(row);
        });
        server.route(API + "/task/coinsdetail", call -> {
            List<Map<String, Object>> rows = store.where("coinRecords", r -> Store.same(r.get("emId"), call.param("emId")));
            rows.sort(Comparator.comparing((Map<String, Object> r) -> Store.text(r.get("transTime"))).reversed());
            return Reply.page(rows, call.intParam("p", 1), call.intParam("pageSize", 20));
        });
        server.route(API + "/cs/distaccount", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("distributorId"));
            Map<String, Object> account = store.find("shopAccounts", "sysShId", call.param("distributorId"));
            if (shop == null || account == null) {
                return Reply.fail("门店账户不存在");
            }
            // the customers' money: the stored value of the shop's members
            double stored = 0;
            for (Map<String, Object> row : store.table("storedAccounts")) {
                Map<String, Object> member = store.find("members", "csId", row.get("csId"));
                if (member != null && Store.same(member.get("dId"), shop.get("sysShId"))) {
                    stored += number(row.get("validAmount"), 0);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("transShopCode", shop.get("sysShCode"));
            bean.put("validAmount", account.get("accountAvl"));
            bean.put("consumerAmount", stored);
            return Reply.obj(bean);
        });
        server.route(API + "/cs/capital", call -> {
            List<Map<String, Object>> rows = store.where("shopDetails", d -> Store.same(d.get("sysShId"), call.param("disId"))
                    && Store.same(d.get("type"), call.param("type")));
            rows.sort(Comparator.comparing((Map<String, Object> d) -> Store.text(d.get("oprTime"))).reversed());
            return Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        server.route(API + "/pk/query/attentions", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> followed : store.where("attentions", a -> Store.same(a.get("prsnlId"), call.param("pid")))) {
                Map<String, Object> pk = store.find("pks", "pkid", followed.get("pkid"));
                if (pk != null) {
                    rows.add(pk);
                }
            }
            return Reply.data(rows);
        });
        server.route(API + "/financial/geteaccountfrozen", call -> Reply.data(store.where("walletDocs",
                d -> Store.same(d.get("emId"), call.param("emId")) && "frozen".equals(d.get("kind")))));
        server.route(API + "/financial/geteaccountincome", call -> Reply.data(store.where("walletDocs",
                d -> Store.same(d.get("emId"), call.param("emId")) && "income".equals(d.get("kind")))));
        server.route(API + "/financial/emCapital", call -> {
            List<Map<String, Object>> rows = store.where("walletDetails", d -> Store.same(d.get("prsnlId"), call.staff.get("prsnlId"))
                    && Store.same(d.get("type"), call.param("type")));
            rows.sort(Comparator.comparing((Map<String, Object> d) -> Store.text(d.get("oprTime"))).reversed());
            return Reply.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 20));
        });
        server.route(API + "/financial/getpkamountdtl", call -> {
            Map<String, Object> model = new LinkedHashMap<>();
            for (String kind : new String[]{"INCOME", "SPEND"}) {
                List<Map<String, Object>> rows = store.where("pkDetails", d -> Store.same(d.get("emId"), call.param("emId")) && kind.equals(d.get("kind")));
                rows.sort(Comparator.comparing((Map<String, Object> d) -> Store.text(d.get("createTime"))).reversed());
                model.put(kind, rows);
            }
            return Reply.obj(model);
        });
        server.route(API + "/cs/csamountlist", call -> {
            Map<String, Object> shop = store.find("shops", "sysShCode", call.param("transShopCode"));
            String kw = call.param("kerword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> account : store.table("storedAccounts")) {
                Map<String, Object> member = store.find("members", "csId", account.get("csId"));
                if (member == null || shop == null || !Store.same(member.get("dId"), shop.get("sysShId"))
                        || (kw != null && !Store.text(member.get("nickName")).contains(kw) && !Store.text(member.get("mobileNum")).contains(kw))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("headUrl", member.get("headUrl"));
                row.put("csNum", member.get("csNum"));
                row.put("nickName", member.get("nickName"));
                row.put("mobile", member.get("mobileNum"));
                row.put("emName", member.get("emName"));
                row.put("validAmount", account.get("validAmount"));
                row.put("usredAamouunt", account.get("usredAamouunt"));
                rows.add(row);
            }
            String key = "usredAamouunt".equals(call.param("orderKey")) ? "usredAamouunt" : "validAmount";
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(r -> number(r.get(key), 0));
            rows.sort("asc".equals(call.param("order")) ? by : by.reversed());
            return Reply.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        server.route(API + "/order/checkMobile", call -> {
            Map<String, Object> member = store.find("members", "mobileNum", call.param("mobile"));
            if (member == null) {
                return Reply.fail("该手机号还不是会员");
            }
            Map<String, Object> guide = store.find("staff", "prsnlId", member.get("emId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("csId", member.get("csId"));
            info.put("csName", member.get("nickName"));
            info.put("headUrl", member.get("headUrl"));
            info.put("gradeAlias", member.get("csGradeName"));
            info.put("point", member.get("point"));
            info.put("emCode", member.get("emCode"));
            info.put("guideId", Store.text(member.get("emId")));
            info.put("guideName", member.get("emName"));
            info.put("guideHeadUrl", guide == null ? "" : guide.get("headUrl"));
            info.put("ifShopUser", Store.same(member.get("dId"), call.staff.get("sysShId")));
            return Reply.obj(info);
        });
        server.route(API + "/csstored/addCsStored", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            double val = number(call.param("val"), 0);
            if (member == null) {
                return Reply.fail("会员不存在");
            }
            if (val <= 0) {
                return Reply.fail("储值金额有误");
            }
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("shopNum", call.staffField("sysShCode"));
            bill.put("csId", member.get("csId"));
            bill.put("val", val);
            bill.put("giveVal", number(call.param("giveVal"), 0));
            bill.put("payAccountId", 0);
            bill.put("remark", call.param("remark"));
            bill.put("status", "N");
            bill.put("createTime", now());
            store.insert("storedBills", "lineId", bill);
            bill.put("docNum", "CZ" + bill.get("lineId"));
            return Reply.obj(bill);
        });
    }

    private static Map<String, Object> wallet(Store store, Call call) {
        Map<String, Object> wallet = store.find("wallets", "prsnlId", call.staff.get("prsnlId"));
        if (wallet == null) {
            wallet = new LinkedHashMap<>();
            wallet.put("prsnlId", call.staff.get("prsnlId"));
            for (String key : new String[]{"accountTtl", "accountAvl", "accountTrans", "accountFrozen", "pkAccount", "shPkAccount"}) {
                wallet.put(key, 0);
            }
            store.insert("wallets", null, wallet);
        }
        return wallet;
    }

    private static void add(Map<String, Object> row, String key, double delta) {
        row.put(key, Math.round((number(row.get(key), 0) + delta) * 100) / 100.0);
    }

    private static void detail(Store store, Call call, String type, String bizType, double amount) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("prsnlId", call.staff.get("prsnlId"));
        line.put("type", type);
        line.put("bizType", bizType);
        line.put("amount", amount);
        line.put("oprTime", now());
        line.put("createTime", now());
        store.insert("walletDetails", null, line);
    }

    // ---- common ----

    /** A row of the staff member's shop, or of a shop under the staff member's node. */
    private boolean ownShop(Call call, Map<String, Object> row) {
        return AchievementPart.under(store, row.get("sysShId"), call.staff.get("sysShId"));
    }

    /** The search keyword: a part of a number, phone, name or product name of the row. */
    private static boolean matches(Map<String, Object> row, String kw) {
        if (kw == null) {
            return true;
        }
        for (String key : new String[]{"eoMainNum", "userPhone", "csPhone", "nickName", "delivPlanNum", "rcvLinktel",
                "receiptDistributorName", "rejectNum", "srcDocNum"}) {
            if (row.get(key) != null && Store.text(row.get(key)).contains(kw)) {
                return true;
            }
        }
        for (Map<String, Object> line : lines(row)) {
            if (Store.text(line.get("prodName")).contains(kw) || Store.text(line.get("prodNum")).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> row) {
        return (List<Map<String, Object>>) row.getOrDefault("prodList", new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> json(String text) {
        Map<String, Object> body = text == null ? null : gson.fromJson(text, Map.class);
        return body == null ? new LinkedHashMap<>() : body;
    }

    private static double number(Object value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(Store.text(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
