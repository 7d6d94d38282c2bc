/*
 * Serves the achievement, bill, goods, ranking, target and shop-group endpoints under one API
 * prefix, answering from the tables of the shared Store instead of a live sales system. On
 * register it loads the seed file and turns each row's day or month offset into real dates counted
 * back from today, so the seeded sales, bills, targets and online orders always fall in the
 * current periods. It also fills each bill's piece count and value from its item lines before any
 * route reads them. Reads pick the rows of a period (D today, Y yesterday, W Monday to today, M
 * the first of the month to today) by comparing ISO date strings, then add them up with sum and
 * group. Target and group writes change the same Store rows that later reads see.
 */
package com.jalvito.stub.server;

import com.google.gson.Gson;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the backend stand-in (stubs/server): the achievement endpoints. Its data are the daily
 * sales of each staff member (seed "sales", with a day offset from today, with their value at the tag
 * price and the customers who came in) and the personal day
 * targets ("targets"); every read adds up the sales of the asked period (D today, Y yesterday,
 * W this week, M this month) for the asked region, shop or person; setting a target changes the
 * stored row.
 */
public class AchievementPart implements Part {
    private static final String API = "/oto-api/oto/syt";

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/achievement.json");
        LocalDate today = LocalDate.now();
        for (String table : new String[]{"sales", "targets", "bills", "onlineOrders"}) {
            for (Map<String, Object> row : store.table(table)) {
                if (row.containsKey("dayOffset")) {
                    String date = today.minusDays(((Number) row.remove("dayOffset")).longValue()).toString();
                    row.put(table.equals("targets") ? "targetDate" : "date", date);
                }
            }
        }
        for (Map<String, Object> bill : store.table("bills")) {
            double val = 0;
            long qty = 0;
            for (Object item : (List<?>) bill.get("items")) {
                Map<?, ?> line = (Map<?, ?>) item;
                qty += ((Number) line.get("qty")).longValue();
                val += ((Number) line.get("qty")).longValue() * ((Number) line.get("price")).doubleValue();
            }
            bill.put("qty", qty);
            bill.put("val", val);
        }
        for (String table : new String[]{"shopTargets", "emTargets"}) {
            for (Map<String, Object> row : store.table(table)) {
                if (row.containsKey("monthOffset")) {
                    LocalDate month = today.withDayOfMonth(1).minusMonths(((Number) row.remove("monthOffset")).longValue());
                    row.put("begin", month.toString());
                    row.put("end", month.plusMonths(1).minusDays(1).toString());
                }
            }
        }
        registerBills(server, store);
        registerGoods(server, store);
        registerGuide(server, store);
        registerCompetition(server, store);
        registerManager(server, store);
        registerTargets(server, store);

        // level 1 (boss): the regions
        server.route(API + "/sale/cty", call -> {
            List<Map<String, Object>> rows = period(store, call.param("dtype"), r -> true);
            List<Map<String, Object>> regions = group(rows, "orgCode", code -> {
                Map<String, Object> region = store.find("staff", "orgCode", code);
                Map<String, Object> shop = store.find("shops", "orgCode", code);
                return shop != null ? Store.text(shop.get("orgName")) : region != null ? Store.text(region.get("orgName")) : code;
            });
            regions.forEach(r -> {
                r.put("gtype", "AR");
                r.put("cnt", store.where("shops", x -> Store.same(x.get("orgCode"), r.get("code"))).size());
            });
            return total(regions, rows, store.table("shops").size());
        });
        // level 2: the shops of a region, by the region's code, or the region of the manager's node
        server.route(API + "/sale/group", call -> shopsOf(store, call.param("dtype"), call.param("gcode")));
        server.route(API + "/sale/selectShSale", call -> {
            Map<String, Object> shop = shopsUnder(store, call.param("shId")).stream().findFirst().orElse(null);
            return shopsOf(store, call.param("type"), shop == null ? null : Store.text(shop.get("orgCode")));
        });
        // level 3: the salespersons of a shop
        server.route(API + "/sale/shop", call -> {
            String shop = call.param("shcode");
            List<Map<String, Object>> rows = period(store, call.param("dtype"), r -> Store.same(r.get("sysShCode"), shop));
            List<Map<String, Object>> people = group(rows, "prsnlCode", code -> Store.text(store.find("sales", "prsnlCode", code).get("prsnlName")));
            people.forEach(AchievementPart::rates);
            Map<String, Object> reply = total(people, rows, people.size());
            reply.put("obj", rates(sum(rows)));
            return reply;
        });
        // level 4: one salesperson
        server.route(API + "/sale/prsnl", call -> {
            Map<String, Object> obj = rates(sum(period(store, call.param("dtype"), r -> Store.same(r.get("prsnlCode"), call.param("pcode")))));
            obj.put("code", call.param("pcode"));
            return Reply.obj(obj);
        });
        server.route(API + "/sale/shopsaleamount", call -> Reply.obj(sum(store.where("sales", r -> Store.same(r.get("sysShCode"), call.param("shopCode"))
                && Store.same(r.get("date"), call.param("docDate")))).get("amount")));
        server.route(API + "/sale/target", call -> {
            Map<String, Object> target = store.where("targets", r -> Store.same(r.get("emCode"), call.param("emCode"))
                    && Store.same(r.get("targetDate"), call.param("docDate"))).stream().findFirst().orElse(null);
            return target == null ? Reply.obj(null) : Reply.obj(target);
        });
        server.route(API + "/sale/emtarget", call -> {
            Map<?, ?> body = new Gson().fromJson(call.body, Map.class);
            if (body == null || body.get("emCode") == null || body.get("tgDate") == null) {
                return Reply.fail("参数错误");
            }
            String emCode = Store.text(body.get("emCode"));
            String date = Store.text(body.get("tgDate"));
            store.table("targets").removeIf(r -> Store.same(r.get("emCode"), emCode) && Store.same(r.get("targetDate"), date));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("emCode", emCode);
            row.put("distributorCode", body.get("distributorCode"));
            row.put("target", body.get("target"));
            row.put("targetDate", date);
            store.insert("targets", "lineId", row);
            return Reply.ok();
        });
        // the day targets of the staff of a shop (dId: the shop's id) on tgDate
        server.route(API + "/sale/emtargetlist", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("dId"));
            if (shop == null || call.param("tgDate") == null) {
                return Reply.fail("参数错误");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> target : store.where("targets", t -> Store.same(t.get("targetDate"), call.param("tgDate")))) {
                Map<String, Object> staff = store.find("staff", "prsnlCode", target.get("emCode"));
                if (staff != null && Store.same(staff.get("sysShId"), shop.get("sysShId"))) {
                    Map<String, Object> row = new LinkedHashMap<>(target);
                    row.put("target", Store.text(target.get("target")));
                    row.put("emName", staff.get("prsnlName"));
                    rows.add(row);
                }
            }
            return Reply.data(rows);
        });
        // the shop's staff ranked by sales between begin and end, paged
        server.route(API + "/rpt/shrank", call -> {
            String begin = call.param("begin"), end = call.param("end");
            List<Map<String, Object>> rows = store.where("sales", r -> Store.same(r.get("sysShCode"), call.param("shcode"))
                    && (begin == null || Store.text(r.get("date")).compareTo(begin.substring(0, Math.min(10, begin.length()))) >= 0)
                    && (end == null || Store.text(r.get("date")).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0));
            List<Map<String, Object>> people = group(rows, "prsnlCode", code -> Store.text(store.find("sales", "prsnlCode", code).get("prsnlName")));
            for (int i = 0; i < people.size(); i++) {
                Map<String, Object> person = people.get(i);
                person.put("rank", i + 1);
                person.put("prsnlCode", person.get("code"));
                person.put("prsnlName", person.get("name"));
                MessagePart.ranked(store, person, begin, end, call.staffField("prsnlCode"));
            }
            return Reply.page(people, call.intParam("page", 1), call.intParam("limit", 20));
        });
        // the weekly report of a salesperson (the week of the date) and the monthly report of a shop
        // (the month of the date): the period and the one before it
        server.route(API + "/rpt/weekrpt", call -> {
            Map<String, Object> staff = store.find("staff", "prsnlCode", call.param("prsnlCode"));
            LocalDate date = day(call.param("date"));
            if (staff == null || date == null) {
                return Reply.fail("参数错误");
            }
            LocalDate monday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            return Reply.data(Arrays.asList(report(store, staff, null, monday, monday.plusDays(6)),
                    report(store, staff, null, monday.minusWeeks(1), monday.minusDays(1))));
        });
        server.route(API + "/rpt/monthrpt", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("shId"));
            LocalDate date = day(call.param("date"));
            if (shop == null || date == null) {
                return Reply.fail("参数错误");
            }
            LocalDate first = date.withDayOfMonth(1);
            return Reply.data(Arrays.asList(report(store, null, shop, first, first.plusMonths(1).minusDays(1)),
                    report(store, null, shop, first.minusMonths(1), first.minusDays(1))));
        });
        // the store board of a shop
        server.route(API + "/sale/salemain", call -> {
            List<Map<String, Object>> rows = period(store, call.param("dtype"), r -> Store.same(r.get("sysShCode"), call.param("shopCode")));
            Map<String, Object> total = sum(rows);
            Map<String, Object> sale = new LinkedHashMap<>();
            sale.put("sellVal", total.get("amount"));
            sale.put("sellQty", total.get("qty"));
            sale.put("ordCnt", total.get("cnt"));
            sale.put("sellerCnt", group(rows, "prsnlCode", c -> c).size());
            sale.put("dtype", call.param("dtype"));
            String dtype = call.param("dtype"), shopCode = call.param("shopCode");
            List<Map<String, Object>> bills = bills(store, shopCode, dtype);
            List<Map<String, Object>> buyers = members(store, bills, m -> true);
            sale.put("custCnt", buyers.size());
            sale.put("custSellVal", buyers.stream().mapToDouble(m -> ((Number) m.get("val")).doubleValue()).sum());
            sale.put("hSellVal", sum(previous(store, dtype, r -> Store.same(r.get("sysShCode"), shopCode))).get("amount"));
            LocalDate[] range = range(dtype);
            sale.put("lSellVal", sum(between(store, range[0].minusYears(1), range[1].minusYears(1), r -> Store.same(r.get("sysShCode"), shopCode))).get("amount"));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("sale", sale);
            obj.put("shopId", call.param("shopCode"));
            Map<String, Object> shop = store.find("shops", "sysShCode", shopCode);
            if (shop != null) {
                obj.put("shopId", Store.text(shop.get("sysShId")));
            }
            // the shop's month target, shared out over the days of the period
            Map<String, Object> monthTarget = shopTarget(store, shopCode, range[0].withDayOfMonth(1));
            double month = monthTarget == null ? 0 : ((Number) monthTarget.get("target")).doubleValue();
            int days = "M".equals(dtype) ? range[0].lengthOfMonth() : "W".equals(dtype) ? 7 : 1;
            obj.put("shopTarget", Math.round(month * days / range[0].lengthOfMonth()));
            obj.put("newCsCnt", members(store, bills, m -> !boughtBefore(store, shopCode, m, range[0].toString())).size());
            List<Map<String, Object>> targets = new ArrayList<>();
            for (Map<String, Object> staff : store.where("staff", x -> Store.same(x.get("sysShCode"), shopCode) && Store.text(x.get("roleCode")).contains("003"))) {
                double target = staffTarget(store, staff.get("prsnlCode"), dtype);
                double amount = ((Number) sum(period(store, dtype, r -> Store.same(r.get("prsnlCode"), staff.get("prsnlCode")))).get("amount")).doubleValue();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("emCode", staff.get("prsnlCode"));
                row.put("emName", staff.get("prsnlName"));
                row.put("emHeadUrl", "");
                row.put("target", target);
                row.put("amount", amount);
                row.put("p", target == 0 ? 0 : amount / target);
                targets.add(row);
            }
            obj.put("target", targets);
            List<Map<String, Object>> relate = ranking(store, shopCode, dtype, "rant");
            if (!relate.isEmpty()) {
                obj.put("rant", relate.get(0));
            }
            List<Map<String, Object>> big = ranking(store, shopCode, dtype, "cnt");
            if (!big.isEmpty() && ((Number) big.get(0).get("cnt")).longValue() > 0) {
                obj.put("cnt", big.get(0));
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : analyze(store, shopCode, dtype, "gender", p -> true)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sort", g.get("gender") + "装");
                row.put("cnt", g.get("saleVal"));
                goods.add(row);
            }
            obj.put("goods", goods);
            return Reply.obj(obj);
        });
        // the guide board
        server.route(API + "/sale/emsalemain", call -> {
            String dtype = call.param("dtype");
            List<Map<String, Object>> rows = period(store, dtype, r -> Store.same(r.get("prsnlCode"), call.param("emCode")));
            Map<String, Object> total = sum(rows);
            Map<String, Object> sale = new LinkedHashMap<>();
            sale.put("sellVal", total.get("amount"));
            sale.put("sellQty", total.get("qty"));
            sale.put("ordCnt", total.get("cnt"));
            String emCode = call.param("emCode"), shopCode = call.param("shopCode");
            List<Map<String, Object>> bills = bills(store, shopCode, dtype);
            bills.removeIf(b -> !Store.same(b.get("prsnlCode"), emCode));
            List<Map<String, Object>> buyers = members(store, bills, m -> true);
            sale.put("custCnt", buyers.size());
            sale.put("custSellVal", buyers.stream().mapToDouble(m -> ((Number) m.get("val")).doubleValue()).sum());
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("sale", sale);
            obj.put("target", staffTarget(store, emCode, dtype));
            String from = range(dtype)[0].toString();
            obj.put("newCsCnt", members(store, bills, m -> !boughtBefore(store, shopCode, m, from)).size());
            double shop = ((Number) sum(period(store, dtype, r -> Store.same(r.get("sysShCode"), shopCode))).get("amount")).doubleValue();
            obj.put("rant", shop == 0 ? 0 : ((Number) total.get("amount")).doubleValue() / shop);
            obj.put("rantRank", place(ranking(store, shopCode, dtype, "rant"), emCode));
            obj.put("cntRank", place(ranking(store, shopCode, dtype, "cnt"), emCode));
            obj.put("dType", dtype);
            obj.put("info", daily(rows));
            return Reply.obj(obj);
        });
        // the manager board of the own organisation's shops: today, this month, the month's target and the month's days
        server.route(API + "/sale/managersalemain", call -> {
            List<Map<String, Object>> shops = ownShops(store, call);
            Predicate<Map<String, Object>> own = r -> shops.stream().anyMatch(s -> Store.same(s.get("sysShCode"), r.get("sysShCode")));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("today", sum(period(store, "D", own)));
            List<Map<String, Object>> month = period(store, "M", own);
            obj.put("monthVal", sum(month).get("amount"));
            obj.put("target", shops.stream().map(s -> shopTarget(store, s.get("sysShCode"), LocalDate.now().withDayOfMonth(1)))
                    .mapToDouble(t -> t == null ? 0 : ((Number) t.get("target")).doubleValue()).sum());
            obj.put("info", daily(month));
            return Reply.obj(obj);
        });
    }

    /** The staff member's target of the period: the day goal for D and Y, the week's or month's target for W and M. */
    static double staffTarget(Store store, Object emCode, String dtype) {
        LocalDate[] range = range(dtype);
        if ("D".equals(dtype) || "Y".equals(dtype) || dtype == null) {
            Map<String, Object> t = store.where("targets", x -> Store.same(x.get("emCode"), emCode) && Store.same(x.get("targetDate"), range[0].toString())).stream().findFirst().orElse(null);
            return t == null ? 0 : ((Number) t.get("target")).doubleValue();
        }
        LocalDate from = range[0];
        LocalDate to = "M".equals(dtype) ? range[0].plusMonths(1).minusDays(1) : range[0].plusDays(6);
        Map<String, Object> t = store.where("emTargets", x -> Store.same(x.get("emCode"), emCode) && Store.same(x.get("begin"), from.toString())
                && Store.same(x.get("end"), to.toString())).stream().findFirst().orElse(null);
        return t == null ? 0 : ((Number) t.get("val")).doubleValue();
    }

    // ---- bills (tickets) and the member ratios ----

    private void registerBills(BackendStub server, Store store) {
        // the shop's bills of the period (or one member's bills of it), newest first, paged
        server.route(API + "/ticket/total", call -> {
            String mobile = call.param("mobileNum");
            List<Map<String, Object>> bills = bills(store, call.param("shopCode"), call.param("dtype"));
            bills.removeIf(b -> mobile != null && !Store.same(b.get("mobileNum"), mobile));
            bills.sort(Comparator.comparing((Map<String, Object> b) -> Store.text(b.get("date")) + Store.text(b.get("time"))).reversed());
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("qty", bills.stream().mapToLong(b -> ((Number) b.get("qty")).longValue()).sum());
            obj.put("cnt", bills.size());
            List<Map<String, Object>> rows = bills.stream().map(AchievementPart::billRow).collect(Collectors.toList());
            Map<String, Object> reply = call.param("page") == null ? Reply.data(rows) : Reply.page(rows, call.intParam("page", 1), call.intParam("limit", 20));
            reply.put("obj", obj);
            return reply;
        });
        server.route(API + "/ticket/dtl", call -> {
            Map<String, Object> bill = store.where("bills", b -> Store.same(b.get("sysShCode"), call.param("shopCode"))
                    && Store.same(b.get("rlbNum"), call.param("rlbNum"))).stream().findFirst().orElse(null);
            if (bill == null) {
                return Reply.fail("小票不存在");
            }
            Map<String, Object> obj = billRow(bill);
            obj.put("totalVal", bill.get("val"));
            obj.put("saleVal", bill.get("val"));
            obj.put("mobileNum", bill.get("mobileNum"));
            Map<String, Object> staff = store.find("staff", "prsnlCode", bill.get("prsnlCode"));
            obj.put("ems", java.util.Collections.singletonList(staff == null ? Store.text(bill.get("prsnlCode")) : Store.text(staff.get("prsnlName"))));
            Map<String, Object> member = store.find("members", "mobileNum", bill.get("mobileNum"));
            if (member != null) {
                obj.put("csId", Store.text(member.get("csId")));
                obj.put("nickName", member.get("nickName"));
                obj.put("headUrl", member.get("headUrl"));
            }
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Object item : (List<?>) bill.get("items")) {
                Map<?, ?> line = (Map<?, ?>) item;
                Map<String, Object> product = store.find("saleProducts", "prodNum", line.get("prodNum"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("prodNum", line.get("prodNum"));
                row.put("prodName", product == null ? line.get("prodNum") : product.get("prodName"));
                row.put("imgUrl", product == null ? "" : product.get("img"));
                row.put("price", line.get("price"));
                row.put("qty", line.get("qty"));
                row.put("val", ((Number) line.get("qty")).doubleValue() * ((Number) line.get("price")).doubleValue());
                lines.add(row);
            }
            Map<String, Object> reply = Reply.data(lines);
            reply.put("obj", obj);
            return reply;
        });
        // the bill search: each given condition narrows the shop's bills
        server.route(API + "/ticket/need", call -> {
            LocalDate begin = day(call.param("begin")), end = day(call.param("end"));
            String rlb = call.param("rlbNum"), prod = call.param("prodNum"), qty = call.param("qty");
            String low = call.param("tranBegin"), high = call.param("tranEnd");
            List<Map<String, Object>> bills = store.where("bills", b -> Store.same(b.get("sysShCode"), call.param("shopCode"))
                    && (rlb == null || Store.text(b.get("rlbNum")).contains(rlb))
                    && (prod == null || ((List<?>) b.get("items")).stream().anyMatch(i -> Store.text(((Map<?, ?>) i).get("prodNum")).contains(prod)))
                    && (begin == null || Store.text(b.get("date")).compareTo(begin.toString()) >= 0)
                    && (end == null || Store.text(b.get("date")).compareTo(end.toString()) <= 0)
                    && (low == null || ((Number) b.get("val")).doubleValue() >= Double.parseDouble(low))
                    && (high == null || ((Number) b.get("val")).doubleValue() <= Double.parseDouble(high))
                    && (qty == null || Store.same(b.get("qty"), qty)));
            return Reply.data(bills.stream().map(AchievementPart::billRow).collect(Collectors.toList()));
        });
        // 回销: the members' share of the period's sales
        server.route(API + "/ticket/hx", call -> {
            List<Map<String, Object>> bills = bills(store, call.param("shopCode"), call.param("dtype"));
            List<Map<String, Object>> members = members(store, bills, m -> true);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("bg0", members.stream().mapToDouble(m -> ((Number) m.get("val")).doubleValue()).sum());
            obj.put("bg1", bills.stream().mapToDouble(b -> ((Number) b.get("val")).doubleValue()).sum());
            Map<String, Object> reply = Reply.data(members);
            reply.put("obj", obj);
            return reply;
        });
        // new members: those whose first bill in the shop falls in the period; old ones bought before it
        server.route(API + "/ticket/newcs", call -> {
            List<Map<String, Object>> bills = bills(store, call.param("shopCode"), call.param("dtype"));
            String from = range(call.param("dtype"))[0].toString();
            List<Map<String, Object>> all = members(store, bills, m -> true);
            List<Map<String, Object>> fresh = members(store, bills, m -> !boughtBefore(store, call.param("shopCode"), m, from));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("int0", fresh.size());
            obj.put("int1", all.size());
            Map<String, Object> reply = Reply.data(fresh);
            reply.put("obj", obj);
            return reply;
        });
        server.route(API + "/ticket/oldcs", call -> {
            List<Map<String, Object>> bills = bills(store, call.param("shopCode"), call.param("dtype"));
            String from = range(call.param("dtype"))[0].toString();
            List<Map<String, Object>> old = members(store, bills, m -> boughtBefore(store, call.param("shopCode"), m, from));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("int0", old.size());
            obj.put("bg0", old.stream().mapToDouble(m -> ((Number) m.get("val")).doubleValue()).sum());
            Map<String, Object> reply = Reply.data(old);
            reply.put("obj", obj);
            return reply;
        });
    }

    static Map<String, Object> billRow(Map<String, Object> bill) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("rlbNum", bill.get("rlbNum"));
        row.put("docDate", bill.get("date") + " " + bill.get("time"));
        row.put("qty", bill.get("qty"));
        row.put("val", bill.get("val"));
        return row;
    }

    /** The shop's bills of the period. */
    static List<Map<String, Object>> bills(Store store, String shopCode, String dtype) {
        LocalDate[] range = range(dtype);
        return store.where("bills", b -> (shopCode == null || Store.same(b.get("sysShCode"), shopCode))
                && Store.text(b.get("date")).compareTo(range[0].toString()) >= 0 && Store.text(b.get("date")).compareTo(range[1].toString()) <= 0);
    }

    /** One BillMemberModel row per member among the bills' buyers that passes the test, largest spender first. */
    static List<Map<String, Object>> members(Store store, List<Map<String, Object>> bills, Predicate<String> test) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> bill : bills) {
            String mobile = Store.text(bill.get("mobileNum"));
            if (bill.get("mobileNum") == null || mobile.isEmpty() || !test.test(mobile)) {
                continue;
            }
            Map<String, Object> row = rows.computeIfAbsent(mobile, k -> {
                Map<String, Object> member = store.find("members", "mobileNum", k);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("csId", member == null ? "" : Store.text(member.get("csId")));
                r.put("mobileNum", k);
                r.put("nickName", member == null ? k : member.get("nickName"));
                r.put("headUrl", member == null ? "" : member.get("headUrl"));
                r.put("cnt", 0L);
                r.put("val", 0.0);
                return r;
            });
            row.put("cnt", (Long) row.get("cnt") + 1);
            row.put("val", (Double) row.get("val") + ((Number) bill.get("val")).doubleValue());
        }
        List<Map<String, Object>> out = new ArrayList<>(rows.values());
        out.sort(Comparator.comparingDouble(r -> -((Double) r.get("val"))));
        return out;
    }

    static boolean boughtBefore(Store store, String shopCode, String mobile, String date) {
        return !store.where("bills", b -> Store.same(b.get("sysShCode"), shopCode) && Store.same(b.get("mobileNum"), mobile)
                && Store.text(b.get("date")).compareTo(date) < 0).isEmpty();
    }

    /** The first and last day of the period: D today, Y yesterday, W this week, M this month. */
    static LocalDate[] range(String dtype) {
        LocalDate today = LocalDate.now();
        if ("Y".equals(dtype)) {
            return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
        } else if ("W".equals(dtype)) {
            return new LocalDate[]{today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), today};
        } else if ("M".equals(dtype)) {
            return new LocalDate[]{today.withDayOfMonth(1), today};
        }
        return new LocalDate[]{today, today};
    }

    /** The period compared with: the same weekday of last week for D and Y, last week for W, last month for M. */
    static List<Map<String, Object>> previous(Store store, String dtype, Predicate<Map<String, Object>> test) {
        LocalDate[] range = range(dtype);
        LocalDate from, to;
        if ("W".equals(dtype)) {
            from = range[0].minusWeeks(1);
            to = range[1].minusWeeks(1);
        } else if ("M".equals(dtype)) {
            from = range[0].minusMonths(1);
            to = range[1].minusMonths(1);
        } else {
            from = range[0].minusWeeks(1);
            to = range[1].minusWeeks(1);
        }
        return between(store, from, to, test);
    }

    static List<Map<String, Object>> between(Store store, LocalDate from, LocalDate to, Predicate<Map<String, Object>> test) {
        String f = from.toString(), t = to.toString();
        return store.where("sales", r -> Store.text(r.get("date")).compareTo(f) >= 0 && Store.text(r.get("date")).compareTo(t) <= 0 && test.test(r));
    }

    /** A day from the app's text (yyyy-MM-dd, yyyyMMdd, or yyyy-MM for the month's first day), or null. */
    static LocalDate day(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() >= 8) {
            return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)), Integer.parseInt(digits.substring(6, 8)));
        } else if (digits.length() == 6) {
            return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)), 1);
        }
        return null;
    }

    // ---- goods: rankings, analysis by gender/season/brand/category, goods lists ----

    private static final Map<String, String> FIELDS = new LinkedHashMap<>();

    static {
        FIELDS.put("GENDER", "gender");
        FIELDS.put("SEASON", "season");
        FIELDS.put("BRAND", "brand");
        FIELDS.put("PROD_SORT_NAME", "prodSorcName");
        FIELDS.put("YEAR_VAL", "year");
    }

    private void registerGoods(BackendStub server, Store store) {
        // best sellers (DESC) or the slowest goods (ASC, unsold first) of the shop in the period
        server.route(API + "/compete/selectproducttop", call -> {
            List<Map<String, Object>> rows = goods(store, call.param("shCode"), call.param("dtype"), p -> true);
            rows.sort(Comparator.comparingLong(r -> ((Number) r.get("sDayQty")).longValue()));
            if (!"ASC".equalsIgnoreCase(call.param("order"))) {
                java.util.Collections.reverse(rows);
                rows.removeIf(r -> ((Number) r.get("sDayQty")).longValue() == 0);
            }
            return Reply.data(rows);
        });
        // the goods of one cell of the analysis: bigtype = bigtypeVal (and minType = mintypeVal)
        server.route(API + "/compete/selectsaleproduct", call -> {
            String big = FIELDS.get(call.param("bigtype")), min = FIELDS.get(call.param("minType"));
            List<Map<String, Object>> rows = goods(store, call.param("shCode"), call.param("type"),
                    p -> (big == null || Store.same(p.get(big), call.param("bigtypeVal"))) && (min == null || Store.same(p.get(min), call.param("mintypeVal"))));
            rows.sort(Comparator.comparingLong(r -> -((Number) r.get("sDayQty")).longValue()));
            return Reply.data(rows);
        });
        server.route(API + "/sale/querysalemain", call -> {
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("gender", analyze(store, call.param("shopNum"), call.param("type"), "gender", p -> true));
            obj.put("season", analyze(store, call.param("shopNum"), call.param("type"), "season", p -> true));
            obj.put("brand", analyze(store, call.param("shopNum"), call.param("type"), "brand", p -> true));
            obj.put("sort", analyze(store, call.param("shopNum"), call.param("type"), "prodSorcName", p -> true));
            return Reply.obj(obj);
        });
        server.route(API + "/sale/querysalecs", call -> {
            String big = FIELDS.get(call.param("bigtype")), min = FIELDS.get(call.param("minType"));
            if (big == null || min == null) {
                return Reply.fail("参数错误");
            }
            return Reply.data(analyze(store, call.param("shopNum"), call.param("type"), min, p -> Store.same(p.get(big), call.param("bigtypeVal"))));
        });
    }

    /** The shop's sold quantity and value of each product in the period. */
    static Map<String, double[]> sold(Store store, String shopCode, String dtype) {
        Map<String, double[]> sold = new LinkedHashMap<>();
        for (Map<String, Object> bill : bills(store, shopCode, dtype)) {
            for (Object item : (List<?>) bill.get("items")) {
                Map<?, ?> line = (Map<?, ?>) item;
                double[] qv = sold.computeIfAbsent(Store.text(line.get("prodNum")), k -> new double[2]);
                qv[0] += ((Number) line.get("qty")).doubleValue();
                qv[1] += ((Number) line.get("qty")).doubleValue() * ((Number) line.get("price")).doubleValue();
            }
        }
        return sold;
    }

    static List<Map<String, Object>> goods(Store store, String shopCode, String dtype, Predicate<Map<String, Object>> test) {
        Map<String, double[]> sold = sold(store, shopCode, dtype);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : store.where("saleProducts", test)) {
            double[] qv = sold.getOrDefault(Store.text(p.get("prodNum")), new double[2]);
            long stock = ((Number) p.get("stock")).longValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("prodNum", p.get("prodNum"));
            row.put("prodName", p.get("prodName"));
            row.put("img", p.get("img"));
            row.put("sktQty", stock);
            row.put("sDayQty", (long) qv[0]);
            row.put("rant", qv[0] + stock == 0 ? 0 : qv[0] * 100 / (qv[0] + stock));
            rows.add(row);
        }
        return rows;
    }

    /** One ItemBean per value of the field among the products passing the test: sales, quantity and stock. */
    static List<Map<String, Object>> analyze(Store store, String shopCode, String dtype, String field, Predicate<Map<String, Object>> test) {
        Map<String, double[]> sold = sold(store, shopCode, dtype);
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> p : store.where("saleProducts", test)) {
            double[] qv = sold.getOrDefault(Store.text(p.get("prodNum")), new double[2]);
            Map<String, Object> row = rows.computeIfAbsent(Store.text(p.get(field)), k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put(field, k);
                r.put("saleVal", 0.0);
                r.put("qty", 0L);
                r.put("stk", 0L);
                return r;
            });
            row.put("saleVal", (Double) row.get("saleVal") + qv[1]);
            row.put("qty", (Long) row.get("qty") + (long) qv[0]);
            row.put("stk", (Long) row.get("stk") + ((Number) p.get("stock")).longValue());
        }
        return new ArrayList<>(rows.values());
    }

    // ---- the guide: ability, rankings, PK, online sales ----

    private void registerGuide(BackendStub server, Store store) {
        // the guide's figures of the day against the average of the shop's guides
        server.route(API + "/sale/emability", call -> {
            LocalDate date = day(call.param("date"));
            Map<String, Object> staff = store.find("staff", "prsnlCode", call.param("emCode"));
            if (date == null || staff == null) {
                return Reply.fail("参数错误");
            }
            List<Map<String, Object>> rows = between(store, date, date, r -> Store.same(r.get("sysShCode"), staff.get("sysShCode")));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("bz", ability(store, rows.stream().filter(r -> Store.same(r.get("prsnlCode"), call.param("emCode"))).collect(Collectors.toList()), 1, date));
            obj.put("arg", ability(store, rows, Math.max(1, group(rows, "prsnlCode", c -> c).size()), date));
            return Reply.obj(obj);
        });
        server.route(API + "/sale/cntrank", call -> Reply.data(ranking(store, call.param("shopCode"), call.param("dtype"), "saleVal")));
        server.route(API + "/sale/rantrank", call -> Reply.data(ranking(store, call.param("shopCode"), call.param("dtype"), "rant")));
        server.route(API + "/sale/gcntrank", call -> Reply.data(ranking(store, call.param("shopCode"), call.param("dtype"), "cnt")));
        // the place of the staff member in one ranking (rankType 100 contribution, 101 relate, 102 big order)
        server.route(API + "/sale/selectranktop", call -> {
            String key = "101".equals(call.param("rankType")) ? "rant" : "102".equals(call.param("rankType")) ? "cnt" : "saleVal";
            List<Map<String, Object>> rows = ranking(store, call.param("shopCode"), call.param("dtype"), key);
            Map<String, Object> obj = new LinkedHashMap<>();
            int place = place(rows, call.param("emCode"));
            obj.put("str", place == 0 ? "暂无排名" : "第" + place + "名");
            return Reply.obj(obj);
        });
        server.route(API + "/sale/onlinesale", call -> {
            List<Map<String, Object>> orders = online(store, call);
            Map<String, Object> sale = new LinkedHashMap<>();
            double shopVal = orders.stream().mapToDouble(o -> ((Number) o.get("shopVal")).doubleValue()).sum();
            sale.put("val", shopVal);
            sale.put("qty", orders.size());
            sale.put("cnt", orders.size());
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("sale", sale);
            obj.put("shopVal", shopVal);
            obj.put("val", orders.stream().mapToDouble(o -> ((Number) o.get("emVal")).doubleValue()).sum());
            return Reply.obj(obj);
        });
        server.route(API + "/sale/onlinesaledtl", call -> Reply.page(online(store, call), call.intParam("page", 1), call.intParam("limit", 20)));
    }

    static Map<String, Object> ability(Store store, List<Map<String, Object>> rows, int people, LocalDate date) {
        Map<String, Object> total = sum(rows);
        double amount = ((Number) total.get("amount")).doubleValue(), qty = ((Number) total.get("qty")).doubleValue(), cnt = ((Number) total.get("cnt")).doubleValue();
        double target = 0, reached = 0;
        for (Map<String, Object> r : group(rows, "prsnlCode", c -> c)) {
            Map<String, Object> t = store.where("targets", x -> Store.same(x.get("emCode"), r.get("code")) && Store.same(x.get("targetDate"), date.toString())).stream().findFirst().orElse(null);
            target += t == null ? 0 : ((Number) t.get("target")).doubleValue();
            reached += t == null ? 0 : ((Number) r.get("amount")).doubleValue();
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("qty", qty / people);
        item.put("ordCnt", cnt / people);
        item.put("lRant", cnt == 0 ? 0 : qty / cnt);
        item.put("gRant", cnt == 0 ? 0 : amount / cnt);
        // a fraction of the target (EmaBilityModel shows it times 100), of those who have one
        item.put("tRant", target == 0 ? 0 : reached / target);
        return item;
    }

    /** The place (from 1) of the staff member in a ranking, 0 when not in it. */
    static int place(List<Map<String, Object>> ranking, Object emCode) {
        for (int i = 0; i < ranking.size(); i++) {
            if (Store.same(ranking.get(i).get("emCode"), emCode)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The shop's staff of the period ranked by the key: saleVal (contribution), rant (qty per bill) or cnt (largest bill). */
    static List<Map<String, Object>> ranking(Store store, String shopCode, String dtype, String key) {
        List<Map<String, Object>> rows = period(store, dtype, r -> Store.same(r.get("sysShCode"), shopCode));
        List<Map<String, Object>> bills = bills(store, shopCode, dtype);
        double shop = ((Number) sum(rows).get("amount")).doubleValue();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> person : group(rows, "prsnlCode", c -> c)) {
            Map<String, Object> staff = store.find("staff", "prsnlCode", person.get("code"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("emId", staff == null ? 0 : staff.get("prsnlId"));
            row.put("shopId", staff == null ? 0 : staff.get("sysShId"));
            row.put("emCode", person.get("code"));
            row.put("emName", staff == null ? person.get("code") : staff.get("prsnlName"));
            row.put("emHeadUrl", "");
            row.put("saleVal", person.get("amount"));
            long cnt = ((Number) person.get("cnt")).longValue();
            // the contribution list (saleVal) reads rant as the share of the shop's sales, the relate list as pieces per bill
            row.put("rant", "saleVal".equals(key) ? (shop == 0 ? 0 : ((Number) person.get("amount")).doubleValue() / shop)
                    : cnt == 0 ? 0 : ((Number) person.get("qty")).doubleValue() / cnt);
            row.put("cnt", bills.stream().filter(b -> Store.same(b.get("prsnlCode"), person.get("code"))).mapToLong(b -> ((Number) b.get("qty")).longValue()).max().orElse(0));
            out.add(row);
        }
        out.sort(Comparator.comparingDouble(r -> -((Number) r.get(key)).doubleValue()));
        return out;
    }

    static List<Map<String, Object>> online(Store store, Call call) {
        return store.where("onlineOrders", o -> Store.same(o.get("sysShId"), call.param("shId"))
                && (call.param("emId") == null || Store.same(o.get("emId"), call.param("emId"))));
    }

    // ---- competition groups of shops ----

    private static final String[][] INDICATORS = {{"saleVal", "销售额"}, {"saleQty", "销售件数"}, {"ordCnt", "单数"},
            {"gPrice", "客单价"}, {"uPrice", "件单价"}, {"sRant", "连带率"}};

    private void registerCompetition(BackendStub server, Store store) {
        server.route(API + "/compete/selectshopgroups", call -> Reply.data(store.where("competeGroups", g -> Store.same(g.get("creatorId"), call.staffField("prsnlId")))
                .stream().map(g -> {
                    Map<String, Object> row = new LinkedHashMap<>(g);
                    row.remove("shIds");
                    row.put("distributorID", call.staffField("sysShId"));
                    return row;
                }).collect(Collectors.toList())));
        server.route(API + "/compete/addcompete", call -> {
            String name = call.param("groupName");
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail("请输入分组名称");
            }
            if (store.find("competeGroups", "groupName", name.trim()) != null) {
                return Reply.fail("分组名称已存在");
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("groupName", name.trim());
            group.put("creatorId", call.staffField("prsnlId"));
            group.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            group.put("shIds", new ArrayList<>());
            return Reply.obj(((Number) store.insert("competeGroups", "groupId", group).get("groupId")).intValue());
        });
        server.route(API + "/compete/delectcompeteshop", call -> store.delete("competeGroups", "groupId", call.param("groupId")) ? Reply.ok() : Reply.fail("分组不存在"));
        server.route(API + "/compete/selectcompeteshop", call -> Reply.data(ownShops(store, call).stream().map(AchievementPart::shopRow).collect(Collectors.toList())));
        server.route(API + "/compete/selectcompetedtl", call -> {
            Map<String, Object> group = store.find("competeGroups", "groupId", call.param("groupId"));
            return group == null ? Reply.fail("分组不存在") : Reply.data(groupShops(store, group).stream().map(AchievementPart::shopRow).collect(Collectors.toList()));
        });
        server.route(API + "/compete/addcompetedtl", call -> {
            Map<String, Object> group = store.find("competeGroups", "groupId", call.param("groupId"));
            if (group == null || call.param("shIds") == null) {
                return Reply.fail(group == null ? "分组不存在" : "请选择门店");
            }
            @SuppressWarnings("unchecked") List<Object> ids = (List<Object>) group.get("shIds");
            for (String id : call.param("shIds").split(",")) {
                if (!id.trim().isEmpty() && ids.stream().noneMatch(x -> Store.same(x, id.trim()))) {
                    ids.add(Long.parseLong(id.trim()));
                }
            }
            return Reply.ok();
        });
        server.route(API + "/compete/deletecompetedtl", call -> {
            Map<String, Object> group = store.find("competeGroups", "groupId", call.param("groupId"));
            return group != null && ((List<?>) group.get("shIds")).removeIf(x -> Store.same(x, call.param("shId"))) ? Reply.ok() : Reply.fail("门店不在该分组");
        });
        // the shop's place in its group: its value and the group's best of each indicator
        server.route(API + "/sale/shopgropedata", call -> {
            Map<String, Object> group = store.where("competeGroups", g -> ((List<?>) g.get("shIds")).stream().anyMatch(x -> Store.same(x, call.param("shId"))))
                    .stream().findFirst().orElse(null);
            if (group == null) {
                return Reply.obj(null);
            }
            List<Map<String, Object>> figures = groupFigures(store, group, call.param("dtype"));
            Map<String, Object> mine = figures.stream().filter(f -> Store.same(f.get("shId"), call.param("shId"))).findFirst().orElse(new LinkedHashMap<>());
            List<Map<String, Object>> shop = new ArrayList<>();
            for (String[] indicator : INDICATORS) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", indicator[0]);
                row.put("valType", indicator[1]);
                row.put("shopVal", fmt(mine.get(indicator[0])));
                row.put("maxVal", fmt(figures.stream().mapToDouble(f -> ((Number) f.get(indicator[0])).doubleValue()).max().orElse(0)));
                shop.add(row);
            }
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("shop", shop);
            obj.put("groupId", group.get("groupId"));
            return Reply.obj(obj);
        });
        server.route(API + "/sale/managegropedata", call -> {
            Map<String, Object> group = store.find("competeGroups", "groupId", call.param("groupId"));
            if (group == null) {
                return Reply.fail("分组不存在");
            }
            List<Map<String, Object>> figures = groupFigures(store, group, call.param("dtype"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] indicator : INDICATORS) {
                java.util.DoubleSummaryStatistics stats = figures.stream().mapToDouble(f -> ((Number) f.get(indicator[0])).doubleValue()).summaryStatistics();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", indicator[0]);
                row.put("valType", indicator[1]);
                row.put("avgVal", fmt(figures.isEmpty() ? 0 : stats.getAverage()));
                row.put("minVal", fmt(figures.isEmpty() ? 0 : stats.getMin()));
                row.put("maxVal", fmt(figures.isEmpty() ? 0 : stats.getMax()));
                rows.add(row);
            }
            return Reply.data(rows);
        });
        // the group's shops ranked by one indicator (order names it)
        server.route(API + "/sale/managegropedatadtl", call -> {
            Map<String, Object> group = store.find("competeGroups", "groupId", call.param("groupId"));
            if (group == null) {
                return Reply.fail("分组不存在");
            }
            String key = call.param("order") == null ? "saleVal" : call.param("order");
            List<Map<String, Object>> figures = groupFigures(store, group, call.param("dtype"));
            figures.sort(Comparator.comparingDouble(f -> -(f.get(key) instanceof Number ? ((Number) f.get(key)).doubleValue() : 0)));
            return Reply.data(figures);
        });
    }

    static String fmt(Object value) {
        return String.format("%.2f", value instanceof Number ? ((Number) value).doubleValue() : 0);
    }

    static Map<String, Object> shopRow(Map<String, Object> shop) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("shId", Store.text(shop.get("sysShId")));
        row.put("shCode", shop.get("sysShCode"));
        row.put("shName", shop.get("sysShName"));
        return row;
    }

    static List<Map<String, Object>> groupShops(Store store, Map<String, Object> group) {
        return store.where("shops", s -> ((List<?>) group.get("shIds")).stream().anyMatch(x -> Store.same(x, s.get("sysShId"))));
    }

    /** The ManagerGroupRankModel figures of each shop of the group in the period. */
    static List<Map<String, Object>> groupFigures(Store store, Map<String, Object> group, String dtype) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> shop : groupShops(store, group)) {
            Map<String, Object> total = sum(period(store, dtype, r -> Store.same(r.get("sysShCode"), shop.get("sysShCode"))));
            double amount = ((Number) total.get("amount")).doubleValue(), qty = ((Number) total.get("qty")).doubleValue(), cnt = ((Number) total.get("cnt")).doubleValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shId", Store.text(shop.get("sysShId")));
            row.put("shName", shop.get("sysShName"));
            row.put("saleVal", amount);
            row.put("saleQty", (long) qty);
            row.put("ordCnt", (long) cnt);
            row.put("gPrice", cnt == 0 ? 0 : amount / cnt);
            row.put("uPrice", qty == 0 ? 0 : amount / qty);
            row.put("sRant", cnt == 0 ? 0 : qty / cnt);
            out.add(row);
        }
        return out;
    }

    // ---- the manager: organization, sales by shop, big orders, shop targets ----

    private void registerManager(BackendStub server, Store store) {
        server.route(API + "/sale/managershop", call -> Reply.data(children(store, call, call.param("shId"))));
        server.route(API + "/sale/managershopextra", call -> Reply.data(store.where("competeGroups", g -> Store.same(g.get("creatorId"), call.staffField("prsnlId")))
                .stream().map(g -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("groupName", g.get("groupName"));
                    row.put("groupId", g.get("groupId"));
                    return row;
                }).collect(Collectors.toList())));
        Function<Call, Object> salesA = call -> managerSales(store, call, false);
        Function<Call, Object> salesB = call -> managerSales(store, call, true);
        server.route(API + "/sale/managershopdtl", salesA);
        server.route(API + "/sale/managerextrshopdtl", salesA);
        server.route(API + "/sale/managershopsaledtl", salesB);
        server.route(API + "/sale/managerextrshopsaledtl", salesB);
        // bills of each shop by their size: 1 piece, 2-3, 4-5, 6 and more
        server.route(API + "/sale/shopcntrank", call -> Reply.data(ownShops(store, call).stream().map(shop -> {
            List<Map<String, Object>> bills = bills(store, Store.text(shop.get("sysShCode")), call.param("dtype"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("unitName", shop.get("sysShName"));
            row.put("unitNum", shop.get("sysShCode"));
            row.put("oneQtyCnt", bills.stream().filter(b -> ((Number) b.get("qty")).longValue() == 1).count());
            row.put("twoQtyCnt", bills.stream().filter(b -> ((Number) b.get("qty")).longValue() >= 2 && ((Number) b.get("qty")).longValue() <= 3).count());
            row.put("threeQtyCnt", bills.stream().filter(b -> ((Number) b.get("qty")).longValue() >= 4 && ((Number) b.get("qty")).longValue() <= 5).count());
            row.put("fourQtyCnt", bills.stream().filter(b -> ((Number) b.get("qty")).longValue() >= 6).count());
            return row;
        }).collect(Collectors.toList())));
        // each shop's target of the month (dtype: yyyy-MM) and what it has sold
        server.route(API + "/sale/managetargetrank", call -> {
            LocalDate month = day(call.param("dtype")) == null ? LocalDate.now().withDayOfMonth(1) : day(call.param("dtype")).withDayOfMonth(1);
            return Reply.data(ownShops(store, call).stream().map(shop -> {
                Map<String, Object> target = shopTarget(store, shop.get("sysShCode"), month);
                double amount = ((Number) sum(between(store, month, month.plusMonths(1).minusDays(1), r -> Store.same(r.get("sysShCode"), shop.get("sysShCode")))).get("amount")).doubleValue();
                double val = target == null ? 0 : ((Number) target.get("target")).doubleValue();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("shId", Store.text(shop.get("sysShId")));
                row.put("shCode", shop.get("sysShCode"));
                row.put("shopName", shop.get("sysShName"));
                row.put("target", val);
                row.put("amount", amount);
                row.put("p", val == 0 ? 0 : amount / val);
                return row;
            }).collect(Collectors.toList()));
        });
        server.route(API + "/compete/addshoptarget", call -> setShopTarget(store, store.find("shops", "sysShCode", call.param("shCode")), call.param("val"), call.param("date"), null, null));
    }

    /** The shops of the signed-in staff member's organisation; all shops for the boss (role 000). */
    static List<Map<String, Object>> ownShops(Store store, Call call) {
        return store.where("shops", s -> call.staffField("roleCode").contains("000") || Store.same(s.get("orgCode"), call.staffField("orgCode")));
    }

    static Map<String, Object> shopTarget(Store store, Object shopCode, LocalDate month) {
        return store.where("shopTargets", t -> Store.same(t.get("sysShCode"), shopCode) && Store.same(t.get("begin"), month.toString())).stream().findFirst().orElse(null);
    }

    static Object setShopTarget(Store store, Map<String, Object> shop, String val, String date, String isShopowner, String isForeman) {
        LocalDate month = day(date);
        double target;
        try {
            target = Double.parseDouble(val);
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.fail("请输入目标金额");
        }
        if (shop == null || month == null || target < 0) {
            return Reply.fail("参数错误");
        }
        month = month.withDayOfMonth(1);
        Map<String, Object> row = shopTarget(store, shop.get("sysShCode"), month);
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("sysShCode", shop.get("sysShCode"));
            row.put("sysShId", shop.get("sysShId"));
            row.put("begin", month.toString());
            row.put("end", month.plusMonths(1).minusDays(1).toString());
            store.insert("shopTargets", null, row);
        }
        row.put("target", target);
        if (isShopowner != null) {
            row.put("isShopowner", isShopowner);
        }
        if (isForeman != null) {
            row.put("isForeman", isForeman);
        }
        return Reply.ok();
    }

    /** The regions (distributorId 900 + their place), each with the shops of its orgCode. */
    static List<Map<String, Object>> regions(Store store) {
        List<Map<String, Object>> out = new ArrayList<>();
        store.table("shops").stream().map(s -> Store.text(s.get("orgCode"))).distinct().sorted().forEach(code -> {
            Map<String, Object> shop = store.find("shops", "orgCode", code);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("distributorId", 901 + out.size());
            row.put("distributorName", shop.get("orgName"));
            row.put("distributorCode", code);
            row.put("isEntity", "F");
            row.put("isExtra", "F");
            out.add(row);
        });
        return out;
    }

    /**
     * The organization nodes under the node shId (the signed-in staff member's own node when none is given):
     * the regions under the headquarters, the shops of a region, or the shop itself.
     */
    static List<Map<String, Object>> children(Store store, Call call, String shId) {
        String node = shId == null ? call.staffField("sysShId") : shId;
        if (store.find("shops", "sysShId", node) == null && store.find("shops", "rootId", node) != null) {
            return regions(store);
        }
        return shopsUnder(store, node).stream().map(s -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("distributorId", s.get("sysShId"));
            row.put("distributorName", s.get("sysShName"));
            row.put("distributorCode", s.get("sysShCode"));
            row.put("isEntity", "T");
            row.put("isExtra", "F");
            return row;
        }).collect(Collectors.toList());
    }

    /** The shops under an organisation node: the shop of that id, the shops of a region, or every shop of the headquarters (rootId). */
    static List<Map<String, Object>> shopsUnder(Store store, Object node) {
        Map<String, Object> region = regions(store).stream().filter(r -> Store.same(r.get("distributorId"), node)).findFirst().orElse(null);
        return node == null ? new ArrayList<>() : store.where("shops", s -> Store.same(s.get("sysShId"), node) || Store.same(s.get("rootId"), node)
                || region != null && Store.same(s.get("orgCode"), region.get("distributorCode")));
    }

    /** Whether the shop (or node) is the node or lies under it. */
    static boolean under(Store store, Object shopId, Object node) {
        return Store.same(shopId, node) || shopsUnder(store, node).stream().anyMatch(s -> Store.same(s.get("sysShId"), shopId));
    }

    /** The sales of each node under shId (or of each shop of the group groupId) in the period, with the total. */
    static Map<String, Object> managerSales(Store store, Call call, boolean details) {
        String dtype = call.param("dtype");
        List<Map<String, Object>> nodes;
        Map<String, Object> group = call.param("groupId") == null ? null : store.find("competeGroups", "groupId", call.param("groupId"));
        if (group != null && (call.param("shId") == null || call.path.contains("extr"))) {
            nodes = groupShops(store, group).stream().map(s -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("distributorName", s.get("sysShName"));
                row.put("distributorCode", s.get("sysShCode"));
                row.put("isEntity", "T");
                return row;
            }).collect(Collectors.toList());
        } else {
            nodes = children(store, call, call.param("shId"));
        }
        List<Map<String, Object>> all = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> node : nodes) {
            String field = "T".equals(node.get("isEntity")) ? "sysShCode" : "orgCode";
            Predicate<Map<String, Object>> test = r -> Store.same(r.get(field), node.get("distributorCode"));
            List<Map<String, Object>> sales = period(store, dtype, test);
            all.addAll(sales);
            Map<String, Object> total = sum(sales);
            double amount = ((Number) total.get("amount")).doubleValue(), qty = ((Number) total.get("qty")).doubleValue(), cnt = ((Number) total.get("cnt")).doubleValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("distributorName", node.get("distributorName"));
            row.put("distributorCode", node.get("distributorCode"));
            row.put("saleVal", amount);
            if (details) {
                row.put("ordCnt", (long) cnt);
                row.put("saleQty", (long) qty);
                // the share of the customers who came in that bought (成交率)
                row.put("zRant", ((Number) total.get("visitors")).longValue() == 0 ? 0 : cnt / ((Number) total.get("visitors")).longValue());
                row.put("pRant", qty == 0 ? 0 : amount / qty);
                row.put("cRant", cnt == 0 ? 0 : amount / cnt);
                row.put("lRant", cnt == 0 ? 0 : qty / cnt);
            } else {
                LocalDate[] range = range(dtype);
                row.put("lSaleVal", sum(between(store, range[0].minusYears(1), range[1].minusYears(1), test)).get("amount"));
                row.put("hSaleVal", sum(previous(store, dtype, test)).get("amount"));
                row.put("logo", "");
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(r -> -((Number) r.get("saleVal")).doubleValue()));
        Map<String, Object> reply = Reply.data(rows);
        reply.put("obj", sum(all));
        return reply;
    }

    // ---- targets: the shop's month target and its split, the staff's targets ----

    private void registerTargets(BackendStub server, Store store) {
        // the shop's target of the month of begin, and what the shop has sold from begin to end
        server.route(API + "/sale/getshoptarget", call -> {
            LocalDate begin = day(call.param("begin")), end = day(call.param("end"));
            if (begin == null) {
                return Reply.fail("参数错误");
            }
            Map<String, Object> target = shopTarget(store, call.param("shCode"), begin.withDayOfMonth(1));
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("big", target == null ? 0 : target.get("target"));
            obj.put("d", sum(between(store, begin, end == null ? LocalDate.now() : end, r -> Store.same(r.get("sysShCode"), call.param("shCode")))).get("amount"));
            return Reply.obj(obj);
        });
        server.route(API + "/sale/addshoptarget", call -> setShopTarget(store, store.find("shops", "sysShId", call.param("shId")), call.param("val"),
                call.param("date"), call.param("isShopowner"), call.param("isForeman")));
        // the shop's staff with their targets of exactly that period (a day's: the personal day targets) and their sales in it
        server.route(API + "/sale/selecttargetrank", call -> {
            LocalDate begin = day(call.param("begin")), end = day(call.param("end"));
            if (begin == null || end == null) {
                return Reply.fail("参数错误");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> staff : store.where("staff", s -> Store.same(s.get("sysShCode"), call.param("shopCode")) && Store.text(s.get("roleCode")).contains("003"))) {
                Map<String, Object> target = begin.equals(end)
                        ? store.where("targets", t -> Store.same(t.get("emCode"), staff.get("prsnlCode")) && Store.same(t.get("targetDate"), begin.toString())).stream().findFirst().orElse(null)
                        : store.where("emTargets", t -> Store.same(t.get("emCode"), staff.get("prsnlCode"))
                        && Store.same(t.get("begin"), begin.toString()) && Store.same(t.get("end"), end.toString())).stream().findFirst().orElse(null);
                double val = target == null ? 0 : ((Number) target.get(begin.equals(end) ? "target" : "val")).doubleValue();
                double amount = ((Number) sum(between(store, begin, end, r -> Store.same(r.get("prsnlCode"), staff.get("prsnlCode")))).get("amount")).doubleValue();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("emId", staff.get("prsnlId"));
                row.put("emCode", staff.get("prsnlCode"));
                row.put("emName", staff.get("prsnlName"));
                row.put("emHeadUrl", "");
                row.put("target", val);
                row.put("amount", amount);
                row.put("p", val == 0 ? 0 : amount / val);
                rows.add(row);
            }
            rows.sort(Comparator.comparingDouble(r -> -((Number) r.get("p")).doubleValue()));
            return Reply.data(rows);
        });
        server.route(API + "/sale/updateemtarget", call -> {
            LocalDate begin = day(call.param("begin")), end = day(call.param("end"));
            double val;
            try {
                val = Double.parseDouble(call.param("val"));
            } catch (NumberFormatException | NullPointerException e) {
                return Reply.fail("请输入目标");
            }
            Map<String, Object> staff = store.find("staff", "prsnlCode", call.param("emCode"));
            if (begin == null || end == null || staff == null) {
                return Reply.fail("参数错误");
            }
            if (begin.equals(end)) {
                store.table("targets").removeIf(t -> Store.same(t.get("emCode"), call.param("emCode")) && Store.same(t.get("targetDate"), begin.toString()));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("emCode", call.param("emCode"));
                row.put("distributorCode", staff.get("sysShCode"));
                row.put("target", val);
                row.put("targetDate", begin.toString());
                store.insert("targets", "lineId", row);
                return Reply.ok();
            }
            store.table("emTargets").removeIf(t -> Store.same(t.get("emCode"), call.param("emCode")) && Store.same(t.get("begin"), begin.toString()) && Store.same(t.get("end"), end.toString()));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("emCode", call.param("emCode"));
            row.put("dtype", call.param("dtype"));
            row.put("begin", begin.toString());
            row.put("end", end.toString());
            row.put("val", val);
            store.insert("emTargets", null, row);
            return Reply.ok();
        });
    }

    /**
     * One period of a report (GuideReportModel): the staff member's sales among the shop's staff, or
     * the shop's among all shops; each day's sales, the commission of the online orders as the rebate,
     * the ranking and the place in it.
     */
    static Map<String, Object> report(Store store, Map<String, Object> staff, Map<String, Object> shop, LocalDate from, LocalDate to) {
        boolean week = staff != null;
        String field = week ? "prsnlCode" : "sysShId";
        Object code = week ? staff.get("prsnlCode") : shop.get("sysShId");
        List<Map<String, Object>> rows = between(store, from, to, r -> !week || Store.same(r.get("sysShCode"), staff.get("sysShCode")));
        List<Map<String, Object>> own = rows.stream().filter(r -> Store.same(r.get(field), code)).collect(Collectors.toList());
        Map<String, Object> total = sum(own);
        double amount = ((Number) total.get("amount")).doubleValue();
        long qty = ((Number) total.get("qty")).longValue(), cnt = ((Number) total.get("cnt")).longValue();
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("rptType", week ? "W" : "M");
        report.put("count", amount);
        report.put("qty", qty);
        report.put("price", String.format(Locale.ROOT, "%.2f", cnt == 0 ? 0 : amount / cnt));
        report.put("cut", cnt == 0 ? 0 : Math.round((double) qty / cnt));
        String f = from.toString(), t = to.toString();
        report.put("rebate", store.where("onlineOrders", o -> Store.text(o.get("date")).compareTo(f) >= 0 && Store.text(o.get("date")).compareTo(t) <= 0
                && (week ? Store.same(o.get("emId"), staff.get("prsnlId")) : Store.same(o.get("sysShId"), code)))
                .stream().mapToDouble(o -> ((Number) o.get("emVal")).doubleValue()).sum());
        List<Map<String, Object>> days = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            String text = d.toString();
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("date", text);
            one.put("amount", sum(own.stream().filter(r -> text.equals(r.get("date"))).collect(Collectors.toList())).get("amount"));
            days.add(one);
        }
        report.put("dto", days);
        List<Map<String, Object>> ranking = group(rows, field, c -> week ? Store.text(store.find("sales", "prsnlCode", c).get("prsnlName"))
                : Store.text(store.find("shops", "sysShId", c).get("sysShName")));
        report.put("rankCnt", 0);
        for (int i = 0; i < ranking.size(); i++) {
            Map<String, Object> place = ranking.get(i);
            place.put("rank", i + 1);
            place.put(week ? "prsnlCode" : "sysShId", place.get("code"));
            place.put(week ? "prsnlName" : "sysShName", place.get("name"));
            if (Store.same(place.get("code"), code)) {
                report.put("rankCnt", i + 1);
            }
        }
        report.put("list", ranking);
        return report;
    }

    /** The sales rows of the period that pass the test. */
    static List<Map<String, Object>> period(Store store, String dtype, Predicate<Map<String, Object>> test) {
        LocalDate today = LocalDate.now();
        LocalDate from = today, to = today;
        if ("Y".equals(dtype)) {
            from = to = today.minusDays(1);
        } else if ("W".equals(dtype)) {
            from = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        } else if ("M".equals(dtype)) {
            from = today.withDayOfMonth(1);
        }
        String f = from.toString(), t = to.toString();
        return store.where("sales", r -> Store.text(r.get("date")).compareTo(f) >= 0 && Store.text(r.get("date")).compareTo(t) <= 0 && test.test(r));
    }

    /** The sales, pieces and bills of the rows, with their value at the tag price and the customers who came in. */
    static Map<String, Object> sum(List<Map<String, Object>> rows) {
        double amount = 0, tagAmount = 0;
        long qty = 0, cnt = 0, visitors = 0;
        for (Map<String, Object> r : rows) {
            amount += ((Number) r.get("amount")).doubleValue();
            qty += ((Number) r.get("qty")).longValue();
            cnt += ((Number) r.get("cnt")).longValue();
            tagAmount += ((Number) r.get("tagAmount")).doubleValue();
            visitors += ((Number) r.get("visitors")).longValue();
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("amount", amount);
        total.put("qty", qty);
        total.put("cnt", cnt);
        total.put("tagAmount", tagAmount);
        total.put("visitors", visitors);
        return total;
    }

    /** One AchievementModel row per value of the field, largest sales first. */
    static List<Map<String, Object>> group(List<Map<String, Object>> rows, String field, Function<String, String> name) {
        Map<String, List<Map<String, Object>>> groups = rows.stream().collect(Collectors.groupingBy(r -> Store.text(r.get(field)), LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((code, list) -> {
            Map<String, Object> row = sum(list);
            row.put("code", code);
            row.put("name", name.apply(code));
            out.add(row);
        });
        out.sort(Comparator.comparingDouble(r -> -((Number) r.get("amount")).doubleValue()));
        return out;
    }

    /** Adds the price per bill (客单价) and the pieces per bill (连带率) to a sum of sales rows. */
    static Map<String, Object> rates(Map<String, Object> total) {
        long cnt = ((Number) total.get("cnt")).longValue();
        total.put("price", cnt == 0 ? 0 : ((Number) total.get("amount")).doubleValue() / cnt);
        total.put("rate", cnt == 0 ? 0 : ((Number) total.get("qty")).doubleValue() / cnt);
        return total;
    }

    static List<Map<String, Object>> daily(List<Map<String, Object>> rows) {
        List<Map<String, Object>> days = group(rows, "date", d -> d);
        days.forEach(d -> d.put("date", d.get("code")));
        return days;
    }

    static Map<String, Object> total(List<Map<String, Object>> data, List<Map<String, Object>> rows, int count) {
        Map<String, Object> total = sum(rows);
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("totalAmount", total.get("amount"));
        obj.put("totalQty", total.get("qty"));
        obj.put("totalCnt", count);
        Map<String, Object> reply = Reply.data(data);
        reply.put("obj", obj);
        return reply;
    }

    static Map<String, Object> shopsOf(Store store, String dtype, String orgCode) {
        List<Map<String, Object>> rows = period(store, dtype, r -> Store.same(r.get("orgCode"), orgCode));
        List<Map<String, Object>> shops = group(rows, "sysShCode", code -> Store.text(store.find("shops", "sysShCode", code).get("sysShName")));
        for (Map<String, Object> s : shops) {
            double amount = ((Number) s.get("amount")).doubleValue(), qty = ((Number) s.get("qty")).doubleValue(), cnt = ((Number) s.get("cnt")).doubleValue();
            List<Map<String, Object>> bills = bills(store, Store.text(s.get("code")), dtype);
            long members = members(store, bills, m -> true).size();
            s.put("gtype", "SH");
            // the average discount: the sales against their value at the tag price
            s.put("rate", ((Number) s.get("tagAmount")).doubleValue() == 0 ? 0 : amount / ((Number) s.get("tagAmount")).doubleValue());
            s.put("price", qty == 0 ? 0 : amount / qty);
            s.put("ordCnt", (long) cnt);
            s.put("gPrice", cnt == 0 ? 0 : amount / cnt);
            s.put("gRate", cnt == 0 ? 0 : qty / cnt);
            s.put("menberCnt", members);
            s.put("tRate", bills.isEmpty() ? 0 : bills.stream().filter(b -> !Store.text(b.get("mobileNum")).isEmpty()).count() * 100.0 / bills.size());
        }
        return total(shops, rows, shops.size());
    }
}
