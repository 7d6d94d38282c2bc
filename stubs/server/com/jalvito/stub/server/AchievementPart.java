package com.jalvito.stub.server;

import com.google.gson.Gson;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the backend stand-in (stubs/server): the achievement endpoints. Its data are the daily
 * sales of each staff member (seed "sales", with a day offset from today) and the personal day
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
        for (String table : new String[]{"sales", "targets"}) {
            for (Map<String, Object> row : store.table(table)) {
                if (row.containsKey("dayOffset")) {
                    String date = today.minusDays(((Number) row.remove("dayOffset")).longValue()).toString();
                    row.put(table.equals("sales") ? "date" : "targetDate", date);
                }
            }
        }

        // level 1 (boss): the regions
        server.route(API + "/sale/cty", call -> {
            List<Map<String, Object>> rows = period(store, call.param("dtype"), r -> true);
            List<Map<String, Object>> regions = group(rows, "orgCode", code -> {
                Map<String, Object> region = store.find("staff", "orgCode", code);
                Map<String, Object> shop = store.find("shops", "orgCode", code);
                return shop != null ? Store.text(shop.get("orgName")) : region != null ? Store.text(region.get("orgName")) : code;
            });
            regions.forEach(r -> r.put("gtype", "AR"));
            return total(regions, rows, store.table("shops").size());
        });
        // level 2: the shops of a region, by the region's code, or the region of the manager's shop
        server.route(API + "/sale/group", call -> shopsOf(store, call.param("dtype"), call.param("gcode")));
        server.route(API + "/sale/selectShSale", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("shId"));
            return shopsOf(store, call.param("type"), shop == null ? null : Store.text(shop.get("orgCode")));
        });
        // level 3: the salespersons of a shop
        server.route(API + "/sale/shop", call -> {
            String shop = call.param("shcode");
            List<Map<String, Object>> rows = period(store, call.param("dtype"), r -> Store.same(r.get("sysShCode"), shop));
            List<Map<String, Object>> people = group(rows, "prsnlCode", code -> Store.text(store.find("sales", "prsnlCode", code).get("prsnlName")));
            Map<String, Object> reply = total(people, rows, people.size());
            Map<String, Object> obj = sum(rows);
            obj.put("price", ((Number) obj.get("cnt")).intValue() == 0 ? 0 : ((Number) obj.get("amount")).doubleValue() / ((Number) obj.get("cnt")).intValue());
            obj.put("rate", ((Number) obj.get("cnt")).intValue() == 0 ? 0 : ((Number) obj.get("qty")).doubleValue() / ((Number) obj.get("cnt")).intValue());
            reply.put("obj", obj);
            return reply;
        });
        // level 4: one salesperson
        server.route(API + "/sale/prsnl", call -> {
            Map<String, Object> obj = sum(period(store, call.param("dtype"), r -> Store.same(r.get("prsnlCode"), call.param("pcode"))));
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
            }
            return Reply.page(people, call.intParam("page", 1), call.intParam("limit", 20));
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
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("sale", sale);
            obj.put("shopId", call.param("shopCode"));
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
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("sale", sale);
            obj.put("dType", dtype);
            obj.put("info", daily(rows));
            return Reply.obj(obj);
        });
        // the manager board: today, this month and the month's days
        server.route(API + "/sale/managersalemain", call -> {
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("today", sum(period(store, "D", r -> true)));
            List<Map<String, Object>> month = period(store, "M", r -> true);
            obj.put("monthVal", sum(month).get("amount"));
            obj.put("info", daily(month));
            return Reply.obj(obj);
        });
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

    static Map<String, Object> sum(List<Map<String, Object>> rows) {
        double amount = 0;
        long qty = 0, cnt = 0;
        for (Map<String, Object> r : rows) {
            amount += ((Number) r.get("amount")).doubleValue();
            qty += ((Number) r.get("qty")).longValue();
            cnt += ((Number) r.get("cnt")).longValue();
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("amount", amount);
        total.put("qty", qty);
        total.put("cnt", cnt);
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
        shops.forEach(s -> s.put("gtype", "SH"));
        return total(shops, rows, shops.size());
    }
}
