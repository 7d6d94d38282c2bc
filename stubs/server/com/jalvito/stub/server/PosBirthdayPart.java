/*
 * Serves the POS and birthday endpoints from rows in the shared store, and register must run first
 * because it sets the store, loads the seed and empties the set of paid keys. Order creation
 * builds priced lines through order(), rejects an empty or badly priced list, then stores the row
 * and gives it a number made from its id. Each pay route looks the order up only within the
 * signed-in staff's shop and checks its key in the paid set. Only the first payment deducts member
 * points, because a status of 2 blocks a second deduction. Birthday dates are worked out from the
 * current month each time, so results depend on the clock.
 */
package com.jalvito.stub.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (stubs/server): the online POS and the birthday gifts.
 * <p>
 * Online POS: the receipts (rows of the order part's table "orders", source 8) and the staff's inside orders
 * (table "insideOrders"), the inside-order settings of a shop, and the payments. The scan code lookup
 * (selectSweep), a product by SKU code, the guides of a shop (pk/querybyrole) and the gift write-off
 * (act/presentcontrol) are the marketing part's. Payment is a billing service: the pay endpoints answer unpaid
 * until a test's own call of {@link #setPaid} has set the order (or stored bill) paid; nothing else sets it.
 * <p>
 * Birthdays (seed seed/pos-birthday.json): "birthdays" lists the members of the birthday roster, with their
 * birthday placed "monthOffset" months from this month on day "day" (so the roster keeps its shape whatever the
 * date), the flags "nice" (a good-review birthday), "book" (reserved) and "onlyEc" (gift taken online);
 * "birthdayGifts" the gift of each member grade of a shop; the members' gifts are rows of the marketing part's
 * table "gifts" (QR "code", write-off code "sku", "status" y once written off), with "giftId" naming the grade's
 * gift; "birthdayBuys" what the birthday members bought, "birthdayReminds" the reminders sent. The members
 * themselves are the shared part's table "members".
 */
public class PosBirthdayPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private final Gson gson = new Gson();
    private final Set<String> paid = new HashSet<>();
    private Store store;

    @Override
    public void register(BackendStub server) {
        store = server.store();
        store.load("seed/pos-birthday.json");
        paid.clear();
        pos(server);
        payments(server);
        birthdays(server);
        gifts(server);
    }

    /** A test's own call: the customer has paid this order ("order:eoMainId", "inside:eoMainId", "stored:lineId"). */
    public void setPaid(String key) {
        paid.add(key);
    }

    // ---- online POS ----

    private void pos(BackendStub server) {
        server.route(API + "/order/createOrder", call -> {
            Map<String, Object> body = json(call.param("orderBody"));
            String mode = Store.text(body.get("payType"));
            boolean points = "totalProduct".equals(mode);
            Map<String, Object> member = body.get("csId") == null ? null : store.find("members", "csId", body.get("csId"));
            if (points && member == null) {
                return Reply.fail("积分兑换需要会员");
            }
            Map<String, Object> order = order(call, body, member, points);
            if (order.containsKey("error")) {
                return Reply.fail(Store.text(order.get("error")));
            }
            order.put("orderType", 8);
            order.put("source", 8);
            order.put("orderSource", "wxpayProduct".equals(mode) ? 6 : 8);
            store.insert("orders", "eoMainId", order);
            order.put("eoMainNum", String.format("E%09d", (Long) order.get("eoMainId")));
            order.put("code", "");
            return Reply.obj(order.get("eoMainId"));
        });
        server.route(API + "/pkorder/addorder", call -> {
            Map<String, Object> body = json(call.param("orderBody"));
            Map<String, Object> order = order(call, body, null, false);
            if (order.containsKey("error")) {
                return Reply.fail(Store.text(order.get("error")));
            }
            for (Map<String, Object> line : lines(order)) {
                if (number(line.get("salePrice")) <= 0) {
                    return Reply.fail("请填写商品售卖价格");
                }
            }
            store.insert("insideOrders", "eoMainId", order);
            order.put("eoMainNum", String.format("N%09d", (Long) order.get("eoMainId")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("eoMainId", Store.text(order.get("eoMainId")));
            info.put("eoMainNum", order.get("eoMainNum"));
            return Reply.obj(info);
        });
        server.route(API + "/pkorder/addorderinfo", call -> {
            Map<String, Object> setting = store.find("insideSettings", "sysShId", call.staff.get("sysShId"));
            return setting == null ? Reply.fail("本店未开通员工内购") : Reply.obj(setting);
        });
    }

    /** A new receipt of the signed-in staff's shop from the order body, or a row holding "error". */
    private Map<String, Object> order(Call call, Map<String, Object> body, Map<String, Object> member, boolean points) {
        Map<String, Object> order = new LinkedHashMap<>();
        List<Map<String, Object>> lines = new ArrayList<>();
        double total = 0;
        long totalPoints = 0;
        int qty = 0;
        Object prodList = body.get("prodList");
        for (Object item : prodList instanceof List ? (List<?>) prodList : new ArrayList<>()) {
            Map<?, ?> want = (Map<?, ?>) item;
            int n = (int) number(want.get("qty"));
            double price = number(want.get("price"));
            long point = (long) number(want.get("point"));
            if (n < 1 || price < 0 || (points && point <= 0)) {
                order.put("error", points ? "请填写商品积分价格" : "商品数量或价格有误");
                return order;
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("skuId", want.get("skuId"));
            line.put("prodNum", want.get("prodNum"));
            line.put("prodName", want.get("prodName"));
            line.put("imageLarge", want.get("imageLarge"));
            line.put("prodQty", n);
            line.put("salePrice", price);
            line.put("point", point);
            String desc = want.get("skuDesc") == null ? "" : Store.text(want.get("skuDesc"));
            line.put("skuDescList", desc.isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(desc.split("/")));
            line.put("distId", call.staff.get("sysShId"));
            line.put("distName", call.staff.get("sysShName"));
            line.put("prodStatus", 1);
            lines.add(line);
            total += price * n;
            totalPoints += point * n;
            qty += n;
        }
        if (lines.isEmpty()) {
            order.put("error", "请添加商品");
            return order;
        }
        Map<String, Object> guide = body.get("guideId") == null ? null : store.find("staff", "prsnlId", body.get("guideId"));
        order.put("status", 1);
        order.put("payType", body.get("payType"));
        order.put("sysShId", call.staff.get("sysShId"));
        order.put("csId", member == null ? null : member.get("csId"));
        order.put("nickName", member == null ? "" : member.get("nickName"));
        order.put("csName", member == null ? "" : member.get("nickName"));
        order.put("csPhone", member == null ? "" : member.get("mobileNum"));
        order.put("headUrl", member == null ? "" : member.get("headUrl"));
        order.put("guideId", guide == null ? call.staff.get("prsnlId") : guide.get("prsnlId"));
        order.put("emId", order.get("guideId"));
        order.put("emName", guide == null ? call.staff.get("prsnlName") : guide.get("prsnlName"));
        order.put("oprName", call.staff.get("prsnlName"));
        order.put("buyerRemarks", body.get("remark"));
        order.put("ttlQty", qty);
        order.put("ttlSaleVal", Math.round(total * 100) / 100.0);
        order.put("ttlPoint", totalPoints);
        order.put("createTime", now());
        order.put("prodList", lines);
        return order;
    }

    // ---- payments (billing: unpaid unless a test set the order paid) ----

    private void payments(BackendStub server) {
        server.route(API + "/order/scanPay", call -> {
            Map<String, Object> order = ownOrder(call, "orders", call.param("eoMainId"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (call.param("authCode") == null) {
                return Reply.fail("请扫描顾客的付款码");
            }
            return pay(order, "order:" + order.get("eoMainId"), call);
        });
        server.route(API + "/pkorder/scanPay", call -> {
            Map<String, Object> order = ownOrder(call, "insideOrders", call.param("eoMainId"));
            if (order == null || !Store.same(order.get("eoMainNum"), call.param("eoMainNum"))) {
                return Reply.fail("内购订单不存在");
            }
            if (call.param("authCode") == null) {
                return Reply.fail("请扫描付款码");
            }
            return pay(order, "inside:" + order.get("eoMainId"), call);
        });
        server.route(API + "/csstored/scanPay", call -> {
            Map<String, Object> bill = store.find("storedBills", "lineId", call.param("lineId"));
            if (bill == null || !Store.same(bill.get("docNum"), call.param("docNum"))) {
                return Reply.fail("储值单不存在");
            }
            if (call.param("authCode") == null) {
                return Reply.fail("请扫描付款码");
            }
            if (!paid.contains("stored:" + bill.get("lineId"))) {
                return Reply.fail("顾客尚未支付");
            }
            bill.put("status", "Y");
            return Reply.ok();
        });
        server.route(API + "/order/scanPointPay", call -> {
            Map<String, Object> order = ownOrder(call, "orders", call.param("eoMainId"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            return pay(order, "order:" + order.get("eoMainId"), call);
        });
        server.route(API + "/order/scanCutPoint", call -> {
            Map<String, Object> order = ownOrder(call, "orders", call.param("eoMainId"));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            Map<String, Object> member = call.param("csNum") == null ? null : member(call.param("csNum"));
            if (member == null || !Store.same(member.get("csId"), order.get("csId"))) {
                return Reply.fail("不是本单的会员");
            }
            if (number(member.get("point")) < number(order.get("ttlPoint"))) {
                return Reply.fail("会员积分不足");
            }
            return pay(order, "order:" + order.get("eoMainId"), call);
        });
    }

    private Object pay(Map<String, Object> order, String key, Call call) {
        if (!paid.contains(key)) {
            return Reply.fail("顾客尚未支付");
        }
        Map<String, Object> member = order.get("csId") == null ? null : store.find("members", "csId", order.get("csId"));
        if (!Store.same(order.get("status"), 2) && member != null && number(order.get("ttlPoint")) > 0) {
            member.put("point", (long) (number(member.get("point")) - number(order.get("ttlPoint"))));
        }
        order.put("status", 2);
        order.put("payTime", now());
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("csId", member == null ? null : Store.text(member.get("csId")));
        pay.put("csName", member == null ? null : member.get("nickName"));
        pay.put("csPhone", member == null ? null : member.get("mobileNum"));
        pay.put("csHeadUrl", member == null ? null : member.get("headUrl"));
        pay.put("emName", call.staff.get("prsnlName"));
        pay.put("prodList", order.get("prodList"));
        return Reply.obj(pay);
    }

    private Map<String, Object> ownOrder(Call call, String table, String id) {
        Map<String, Object> order = id == null ? null : store.find(table, "eoMainId", id);
        return order != null && Store.same(order.get("sysShId"), call.staff.get("sysShId")) ? order : null;
    }

    // ---- birthdays ----

    private void birthdays(BackendStub server) {
        server.route(API + "/cs/app/querybd", call -> {
            Map<String, Object> home = new LinkedHashMap<>();
            int nice = 0, book = 0, onlyEc = 0, got = 0, notGot = 0;
            for (Map<String, Object> b : roster(call, 0)) {
                nice += flag(b, "nice") ? 1 : 0;
                book += flag(b, "book") ? 1 : 0;
                onlyEc += flag(b, "onlyEc") ? 1 : 0;
                if (received(b)) {
                    got++;
                } else {
                    notGot++;
                }
            }
            home.put("nice", nice);
            home.put("book", book);
            home.put("onlyEc", onlyEc);
            home.put("getGift", got);
            home.put("noGetGift", notGot);
            return Reply.obj(home);
        });
        server.route(API + "/cs/app/queryBdDetail", call -> {
            String begin = call.param("beginB");
            String end = call.param("endB");
            String gift = call.param("isGetGift");
            String search = call.param("search");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : begin == null ? roster(call, 0) : roster(call, null)) {
                Map<String, Object> m = store.find("members", "csId", b.get("csId"));
                String day = birthday(b).substring(0, 10);
                if ((begin != null && (day.compareTo(begin) < 0 || end == null || day.compareTo(end) > 0))
                        || ("1".equals(gift) && !received(b)) || ("0".equals(gift) && received(b))
                        || ("T".equals(call.param("nice")) && !flag(b, "nice"))
                        || ("T".equals(call.param("book")) && !flag(b, "book"))
                        || ("T".equals(call.param("onlyEc")) && !flag(b, "onlyEc"))
                        || (search != null && !Store.text(m.get("nickName")).contains(search) && !Store.text(m.get("mobileNum")).contains(search))) {
                    continue;
                }
                rows.add(listBean(b, m));
            }
            rows.sort(Comparator.comparing(r -> Store.text(r.get("birthday"))));
            return Reply.page(rows, call.intParam("page", 1), call.intParam("limit", 20));
        });
        server.route(API + "/remind/addremind", call -> {
            Map<String, Object> b = store.find("birthdays", "csId", call.param("csId"));
            int type = call.intParam("type", 0);
            if (b == null || !ofShop(call, b)) {
                return Reply.fail("会员不存在");
            }
            if (type != 2 && type != 3 && type != 5) {
                return Reply.fail("提醒方式有误");
            }
            if (type == 5 && !store.where("birthdayReminds", r -> Store.same(r.get("csId"), b.get("csId")) && Store.same(r.get("type"), 5)).isEmpty()) {
                return Reply.fail("仅能自动提醒一次");
            }
            Map<String, Object> remind = new LinkedHashMap<>();
            remind.put("csId", b.get("csId"));
            remind.put("type", type);
            remind.put("content", call.param("content"));
            remind.put("prsnlId", call.staff.get("prsnlId"));
            remind.put("createTime", now());
            store.insert("birthdayReminds", "remindId", remind);
            return Reply.ok();
        });
        server.route(API + "/remind/querybdremind", call -> {
            List<Map<String, Object>> sent = store.where("birthdayReminds", r -> Store.same(r.get("csId"), call.param("csId")));
            List<Map<String, Object>> ways = new ArrayList<>();
            for (int way : new int[]{5, 3, 2}) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("remaindWay", way);
                bean.put("cnt", sent.stream().filter(r -> Store.same(r.get("type"), way)).count());
                ways.add(bean);
            }
            Map<String, Object> reply = Reply.data(ways);
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("cnt", sent.size());
            total.put("qrPath", "" + sent.size());
            reply.put("obj", total);
            return reply;
        });
        server.route(API + "/cs/app/csgiftdata", call -> {
            List<Map<String, Object>> roster = roster(call, 0);
            Map<String, Object> data = new LinkedHashMap<>();
            Calendar month = month(0);
            data.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(month.getTime()));
            data.put("total", roster.size());
            data.put("cnt", roster.stream().filter(this::received).count());
            double val = 0;
            int cnts = 0, qty = 0, size = 0;
            for (Map<String, Object> b : roster) {
                List<Map<String, Object>> buys = store.where("birthdayBuys", r -> Store.same(r.get("csId"), b.get("csId")));
                size += buys.isEmpty() ? 0 : 1;
                for (Map<String, Object> buy : buys) {
                    val += number(buy.get("val"));
                    cnts += (int) number(buy.get("cnt"));
                    qty += (int) number(buy.get("qty"));
                }
            }
            data.put("size", size);
            data.put("val", val);
            data.put("cnts", cnts);
            data.put("qty", qty);
            return Reply.obj(data);
        });
    }

    /** The roster rows of the signed-in staff's shop, of the month at that offset (null: every month). */
    private List<Map<String, Object>> roster(Call call, Integer monthOffset) {
        return store.where("birthdays", b -> ofShop(call, b) && (monthOffset == null || Store.same(b.get("monthOffset"), monthOffset)));
    }

    private boolean ofShop(Call call, Map<String, Object> b) {
        Map<String, Object> m = store.find("members", "csId", b.get("csId"));
        return m != null && AchievementPart.under(store, m.get("dId"), call.staff.get("sysShId"));
    }

    private static boolean flag(Map<String, Object> row, String key) {
        return Boolean.TRUE.equals(row.get(key));
    }

    private Map<String, Object> usedLog(Map<String, Object> b) {
        for (Map<String, Object> log : store.where("gifts", l -> Store.same(l.get("csId"), b.get("csId")))) {
            if ("y".equals(log.get("status"))) {
                return log;
            }
        }
        return null;
    }

    private boolean received(Map<String, Object> b) {
        return flag(b, "onlyEc") || usedLog(b) != null;
    }

    private static Calendar month(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.add(Calendar.MONTH, offset);
        return c;
    }

    /** The roster row's birthday this year, "yyyy-MM-dd HH:mm:ss". */
    private static String birthday(Map<String, Object> b) {
        Calendar c = month((int) number(b.get("monthOffset")));
        c.set(Calendar.DAY_OF_MONTH, Math.min((int) number(b.get("day")), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    private Map<String, Object> listBean(Map<String, Object> b, Map<String, Object> m) {
        String birthday = birthday(b);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("csId", m.get("csId"));
        bean.put("nickName", m.get("nickName"));
        bean.put("headUrl", m.get("headUrl"));
        bean.put("mobileNum", m.get("mobileNum"));
        bean.put("csGradeId", (int) number(m.get("grade")));
        bean.put("ttlBuyAmount", m.get("ttlBuyAmount"));
        bean.put("birthday", birthday);
        if (flag(b, "book")) {
            bean.put("bookTime", birthday.substring(0, 10) + " 10:00:00");
        }
        if (flag(b, "onlyEc")) {
            bean.put("ecGetTime", birthday.substring(0, 10) + " 09:00:00");
        }
        Map<String, Object> used = usedLog(b);
        if (used != null) {
            bean.put("getTime", used.get("useTime"));
        }
        return bean;
    }

    // ---- gifts ----

    private void gifts(BackendStub server) {
        server.route(API + "/cs/app/shbirthday", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : store.where("birthdayGifts", g -> Store.same(g.get("sysShId"), call.param("dId")))) {
                Map<String, Object> bean = copy(g);
                long taken = store.where("gifts", l -> Store.same(l.get("giftId"), g.get("giftId")) && "y".equals(l.get("status"))).size();
                bean.put("qty", (long) number(g.get("total")) - taken);
                out.add(bean);
            }
            return Reply.data(out);
        });
        server.route(API + "/cs/app/selectcsgetgift", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> log : store.where("gifts", l -> Store.same(l.get("giftId"), call.param("giftId")) && "y".equals(l.get("status")))) {
                Map<String, Object> m = store.find("members", "csId", log.get("csId"));
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("name", m.get("nickName"));
                bean.put("headUrl", m.get("headUrl"));
                out.add(bean);
            }
            return Reply.data(out);
        });
        server.route(API + "/cs/app/selectgift", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> log : store.where("gifts", l -> Store.same(l.get("csId"), call.param("csId")))) {
                Map<String, Object> g = log.get("giftId") == null ? null : store.find("birthdayGifts", "giftId", log.get("giftId"));
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("logNum", log.get("sku"));
                bean.put("giftName", log.get("giftName"));
                bean.put("type", g == null ? "3" : Store.text(g.get("type")));
                bean.put("img", log.get("giftUrl"));
                if (g != null) {
                    bean.put("faceValue", g.get("faceValue"));
                    bean.put("validMinVal", number(g.get("validMinVal")));
                    bean.put("ruleType", g.get("ruleType"));
                    bean.put("validBeginDate", g.get("validBeginDate"));
                    bean.put("validEndDate", g.get("validEndDate"));
                    bean.put("isExpired", g.get("isExpired"));
                }
                bean.put("isHave", "T");
                bean.put("isUsed", "y".equals(log.get("status")) ? "T" : "F");
                out.add(bean);
            }
            return Reply.data(out);
        });
    }

    // ---- helpers ----

    /** A member by phone number or card number. */
    private Map<String, Object> member(String code) {
        Map<String, Object> m = store.find("members", "mobileNum", code);
        return m != null ? m : store.find("members", "csNum", code);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("prodList");
    }

    private static Map<String, Object> copy(Map<String, Object> row) {
        return new LinkedHashMap<>(row);
    }

    private Map<String, Object> json(String text) {
        if (text == null) {
            return new LinkedHashMap<>();
        }
        try {
            Map<String, Object> map = gson.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
            return map == null ? new LinkedHashMap<>() : map;
        } catch (RuntimeException e) {
            return new LinkedHashMap<>();
        }
    }

    private static double number(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(Store.text(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
