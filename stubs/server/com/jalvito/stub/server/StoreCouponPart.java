package com.jalvito.stub.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of my store (the shop's information
 * and location, its staff and their posts and roles, the company's staff, a guide's members, the
 * staff card applications) and of coupons (the coupon rules of the shops and of the headquarters,
 * the coupons handed to staff members, their details, statistics, stopping and handing out).
 * Rows come from seed/mystore-coupon.json (and the shops, staff and members of the other seeds);
 * reads filter and page them by the request, writes change them. The coupon rules share the table
 * "couponRules" with the member part, which sends them to members ("memberCoupons").
 */
public class StoreCouponPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private final Gson gson = new Gson();
    private Store store;

    @Override
    public void register(BackendStub server) {
        store = server.store();
        store.load("seed/mystore-coupon.json");
        // the shops' own information (area, intro, logo, PK record) joins the shop rows
        for (Map<String, Object> info : store.table("shopInfo")) {
            Map<String, Object> shop = store.find("shops", "sysShId", info.get("sysShId"));
            if (shop != null) {
                shop.putAll(info);
            }
        }
        registerStore(server);
        registerStaff(server);
        registerCards(server);
        registerCoupons(server);
    }

    // ---- my store ----

    private void registerStore(BackendStub server) {
        // the fields given change the shop (only its own store manager, or the boss and managers)
        server.route(API + "/pk/updatash", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("shid"));
            if (shop == null) {
                return Reply.fail("门店不存在");
            }
            if (!Store.same(shop.get("sysShId"), call.staff.get("sysShId")) && !top(call.staff)) {
                return Reply.fail("只能修改本店的信息");
            }
            put(shop, "logo", call.param("logo"));
            put(shop, "sysShName", call.param("shname"));
            put(shop, "telNum", call.param("telnum"));
            put(shop, "dtlAddr", call.param("dtladdr"));
            put(shop, "intro", call.param("intro"));
            if (call.param("countyid") != null) {
                if (!area(shop, call.param("countyid"))) {
                    return Reply.fail("地区不存在");
                }
            }
            return Reply.obj(shop);
        });
        server.route("/oto-api/sh/setcoordinate", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("shopId"));
            if (shop == null || call.param("longitude") == null || call.param("latitude") == null) {
                return Reply.fail("参数错误");
            }
            shop.put("longitude", Double.parseDouble(call.param("longitude")));
            shop.put("latitude", Double.parseDouble(call.param("latitude")));
            return Reply.ok();
        });
    }

    /** Sets the shop's province, city and county from the county's id; false when there is none. */
    @SuppressWarnings("unchecked")
    private boolean area(Map<String, Object> shop, String countyId) {
        for (Map<String, Object> province : store.table("provinces")) {
            for (Map<String, Object> city : (List<Map<String, Object>>) province.getOrDefault("cityList", new ArrayList<>())) {
                for (Map<String, Object> county : (List<Map<String, Object>>) city.getOrDefault("countyList", new ArrayList<>())) {
                    if (Store.same(county.get("ergCountyId"), countyId)) {
                        shop.put("province", province.get("provinceName"));
                        shop.put("city", city.get("ergCityName"));
                        shop.put("county", county.get("ergCountyName"));
                        shop.put("countyId", county.get("ergCountyId"));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- staff ----

    private void registerStaff(BackendStub server) {
        server.route(API + "/pk/selectposition", call -> Reply.data(store.table("positions")));
        server.route(API + "/pk/selectrole", call -> Reply.data(store.table("roles")));
        // a new staff member of the shop, or the one with this job number changed
        server.route(API + "/pk/saveprsnlem", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("sysdpid"));
            if (shop == null) {
                return Reply.fail("门店不存在");
            }
            if (!manages(call.staff, shop)) {
                return Reply.fail("只有店长可以设置店员");
            }
            String code = call.param("prsnlcode");
            String mobile = call.param("mobile");
            if (code == null || call.param("prsnlname") == null || mobile == null) {
                return Reply.fail("请填写完整的店员信息");
            }
            Map<String, Object> staff = store.find("staff", "prsnlCode", code);
            Map<String, Object> sameMobile = store.find("staff", "mobilNum", mobile);
            if (sameMobile != null && sameMobile != staff) {
                return Reply.fail("手机号已被其他员工使用");
            }
            if (staff == null) {
                if (call.intParam("positionId", 0) == 0 || call.param("roleCode") == null) {
                    return Reply.fail("请设置岗位和角色权限");
                }
                staff = new LinkedHashMap<>();
                staff.put("prsnlCode", code);
                staff.put("password", "123456");
                staff.put("privs", new ArrayList<>());
                store.insert("staff", "prsnlId", staff);
            }
            staff.put("prsnlName", call.param("prsnlname"));
            staff.put("nickName", call.param("prsnlname"));
            staff.put("mobilNum", mobile);
            for (String field : new String[]{"sysShId", "sysShCode", "sysShName", "orgCode", "orgName"}) {
                staff.put(field, shop.get(field));
            }
            String role = "002".equals(call.param("role")) ? "002" : "003";
            staff.put("roleCode", new ArrayList<>(Collections.singletonList(role)));
            staff.put("roleName", new ArrayList<>(Collections.singletonList("002".equals(role) ? "店长" : "导购")));
            Map<String, Object> position = store.find("positions", "positionId", call.param("positionId"));
            if (position != null) {
                staff.put("positionId", position.get("positionId"));
                staff.put("positionName", position.get("positionName"));
            }
            Map<String, Object> permission = store.find("roles", "roleCode", call.param("roleCode"));
            if (permission != null) {
                staff.put("permRoleCode", permission.get("roleCode"));
                staff.put("permRoleName", permission.get("roleName"));
            }
            return Reply.ok();
        });
        // the store manager removes a staff member of the shop (not oneself)
        server.route(API + "/pk/emdelete", call -> {
            Map<String, Object> staff = store.find("staff", "prsnlId", call.param("prsnlid"));
            if (staff == null) {
                return Reply.fail("店员不存在");
            }
            if (Store.same(staff.get("prsnlId"), call.staff.get("prsnlId"))) {
                return Reply.fail("不能删除自己");
            }
            if (!manages(call.staff, store.find("shops", "sysShId", staff.get("sysShId")))) {
                return Reply.fail("只有店长可以删除店员");
            }
            store.delete("staff", "prsnlId", staff.get("prsnlId"));
            return Reply.ok();
        });
        // the company's staff, of one shop or of all, as ShopStaffModelS
        server.route(API + "/cs/app/selectem", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : store.where("staff", s -> (call.param("shId") == null || Store.same(s.get("sysShId"), call.param("shId")))
                    && (call.param("roles") == null || roles(s).stream().anyMatch(r -> call.param("roles").contains(r))))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("emId", s.get("prsnlId"));
                row.put("emCode", s.get("prsnlCode"));
                row.put("emName", s.get("prsnlName"));
                row.put("nickName", s.get("nickName"));
                row.put("mobileNum", s.get("mobilNum"));
                row.put("emHeadUrl", s.get("headUrl"));
                row.put("emRoleCode", String.join(",", roles(s)));
                row.put("distributorId", s.get("sysShId"));
                row.put("distributorName", s.get("sysShName"));
                row.put("positionId", s.getOrDefault("positionId", 0));
                rows.add(row);
            }
            return Reply.data(rows);
        });
        // a guide's members, with the time each last talked to the shop
        server.route(API + "/pk/queryprsnlcs", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : store.where("members", m -> Store.same(m.get("emId"), call.param("prsnlId")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("prsnlCode", m.get("openId"));
                row.put("prsnlName", m.get("nickName"));
                row.put("mobilNum", m.get("mobileNum"));
                row.put("loginTime", m.get("lastTalkTime"));
                row.put("headUrl", m.get("headUrl"));
                row.put("gender", m.get("gender"));
                rows.add(row);
            }
            return Reply.page(rows, call.intParam("page", 1), call.intParam("limit", 20));
        });
    }

    // ---- staff card applications ----

    private void registerCards(BackendStub server) {
        server.route(API + "/pk/addApplyEm", call -> {
            List<Map<String, Object>> items = gson.fromJson(call.param("items") == null ? "[]" : call.param("items"),
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
            if (items == null || items.isEmpty()) {
                return Reply.fail("请选择要做名片的店员");
            }
            if (!Store.same(call.param("shId"), call.staff.get("sysShId"))) {
                return Reply.fail("只能为本店申请名片");
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("distributorId", Long.valueOf(call.param("shId")));
            apply.put("linkName", call.param("linkName"));
            apply.put("mobile", call.param("mobile"));
            apply.put("addrDtl", call.param("addrDtl"));
            apply.put("remark", call.param("remark"));
            apply.put("status", "W");
            apply.put("oprId", call.staff.get("prsnlId"));
            apply.put("createTime", now());
            store.insert("applies", "lineId", apply);
            for (Map<String, Object> item : items) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("applId", apply.get("lineId"));
                card.put("emCode", item.get("emCode"));
                card.put("emName", item.get("emName"));
                card.put("linkName", call.param("linkName"));
                card.put("progress", "审核中");
                card.put("cardImg", "");
                store.insert("applyItems", "lineId", card);
            }
            return Reply.data(applies(call.param("shId")));
        });
        server.route(API + "/pk/selectAppl", call -> Reply.data(applies(call.param("disId"))));
        server.route(API + "/pk/selectApplDtl", call -> Reply.data(store.where("applyItems", i -> Store.same(i.get("applId"), call.param("applId")))));
    }

    private List<Map<String, Object>> applies(String shopId) {
        List<Map<String, Object>> rows = store.where("applies", a -> Store.same(a.get("distributorId"), shopId));
        rows.sort((a, b) -> Store.text(b.get("createTime")).compareTo(Store.text(a.get("createTime"))));
        return rows;
    }

    // ---- coupons ----

    private void registerCoupons(BackendStub server) {
        // a staff member's coupons by state (V usable, S stopped, E expired), paged
        server.route(API + "/rule/findemlist", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> held : store.where("staffCoupons", c -> Store.same(c.get("emId"), call.param("emId")))) {
                Map<String, Object> rule = store.find("couponRules", "ecRuleId", held.get("ecRuleId"));
                if (rule != null && state(rule, call.param("filtrate"))) {
                    rows.add(staffCoupon(held, rule));
                }
            }
            return Reply.page(newest(rows), call.intParam("page", 1), call.intParam("limit", 20));
        });
        // a shop's coupons: its own rules and the headquarters' ones handed to it
        server.route(API + "/rule/findruleofdist", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> rule : store.table("couponRules")) {
                Map<String, Object> coupon = shopCoupon(rule, call.param("distributorId"));
                if (coupon != null && state(rule, call.param("filtrate"))) {
                    rows.add(coupon);
                }
            }
            return Reply.page(newest(rows), call.intParam("page", 1), call.intParam("limit", 20));
        });
        server.route(API + "/rule/findrulebydist", call -> {
            Map<String, Object> rule = store.find("couponRules", "ecRuleId", call.param("ecRuleId"));
            Map<String, Object> coupon = rule == null ? null : shopCoupon(rule, call.param("distributorId"));
            return coupon == null ? Reply.fail("优惠券不存在") : Reply.obj(coupon);
        });
        server.route(API + "/rule/findrulebyem", call -> {
            Map<String, Object> rule = store.find("couponRules", "ecRuleId", call.param("ecRuleId"));
            Map<String, Object> held = store.where("staffCoupons", c -> Store.same(c.get("emId"), call.param("emId"))
                    && Store.same(c.get("ecRuleId"), call.param("ecRuleId"))).stream().findFirst().orElse(null);
            return rule == null || held == null ? Reply.fail("优惠券不存在") : Reply.obj(staffCoupon(held, rule));
        });
        server.route(API + "/rule/stopsend", call -> {
            Map<String, Object> rule = store.find("couponRules", "ecRuleId", call.param("ecRuleId"));
            if (rule == null) {
                return Reply.fail("优惠券不存在");
            }
            if (!Store.same(rule.get("distributorId"), call.staff.get("sysShId")) && !top(call.staff) || roles(call.staff).contains("003")) {
                return Reply.fail("只能中止本店的优惠券");
            }
            detail(rule).put("status", "S");
            return Reply.obj(detail(rule));
        });
        server.route(API + "/rule/findecruleinfo", call -> {
            Map<String, Object> rule = store.find("couponRules", "ecRuleId", call.param("ecRuleId"));
            if (rule == null) {
                return Reply.fail("优惠券不存在");
            }
            List<Map<String, Object>> issued = store.where("memberCoupons", c -> Store.same(c.get("ecRuleId"), rule.get("ecRuleId")));
            long used = issued.stream().filter(c -> "T".equals(c.get("isUsed"))).count();
            Map<String, Object> deal = store.find("couponDeals", "ecRuleId", rule.get("ecRuleId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("limitTtlQty", number(rule.get("ttlQty")));
            info.put("issuedTtlQty", issued.size());
            info.put("validTtlQty", number(rule.get("ttlQty")) - issued.size());
            info.put("usedTtlQty", used);
            info.put("conversionRate", issued.isEmpty() ? 0 : (double) used / issued.size());
            info.put("orderQty", deal == null ? 0 : deal.get("orderQty"));
            info.put("prodQty", deal == null ? 0 : deal.get("prodQty"));
            info.put("aoument", deal == null ? 0 : deal.get("aoument"));
            return Reply.obj(info);
        });
        // the share of a new coupon left unallocated that warns: the staff member's shop's own, else its headquarters'
        server.route(API + "/rule/ecwarning", call -> {
            Map<String, Object> warning = store.find("couponWarning", "distributorId", call.staffField("sysShId"));
            return Reply.obj(warning != null ? warning : store.find("couponWarning", "distributorId", root(call.staffField("sysShId"))));
        });
        // the shops a headquarters coupon goes to: those under the node distId
        server.route(API + "/rule/finddisttentity", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shop : AchievementPart.shopsUnder(store, call.param("distId"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("distributorId", shop.get("sysShId"));
                row.put("distributorCode", shop.get("sysShCode"));
                row.put("distributorName", shop.get("sysShName"));
                row.put("addressDtl", shop.get("dtlAddr"));
                row.put("status", "A");
                rows.add(row);
            }
            return Reply.data(rows);
        });
        // the headquarters (root entity) of the shop asked for
        server.route(API + "/rule/countrootentity", call -> {
            Object root = root(call.param("distId"));
            return root == null ? Reply.fail("门店不存在") : Reply.obj(root);
        });
        server.route(API + "/rule/adddistrule", call -> {
            Map<String, Object> shop = store.find("shops", "sysShId", call.param("distributorId"));
            if (shop == null || !manages(call.staff, shop)) {
                return Reply.fail("只有店长可以创建门店优惠券");
            }
            List<Map<String, Object>> staff = quantities(call.param("emIdList"), "emId");
            List<Map<String, Object>> shops = quantities(call.param("distList"), "distributorId");
            if (staff == null || shops == null || staff.isEmpty() && shops.isEmpty()) {
                return Reply.fail("请选择发放对象");
            }
            for (Map<String, Object> one : staff) {
                Map<String, Object> s = store.find("staff", "prsnlId", one.get("emId"));
                if (s == null || !Store.same(s.get("sysShId"), shop.get("sysShId"))) {
                    return Reply.fail("只能发给本店店员");
                }
            }
            Object error = check(call);
            if (error != null) {
                return error;
            }
            Map<String, Object> rule = newRule(call, shop.get("sysShId"), shop.get("sysShName"));
            handOut(rule, staff, "staffCoupons", "emId");
            handOut(rule, shops, "shopCoupons", "distributorId");
            return Reply.obj(detail(rule));
        });
        server.route(API + "/rule/addrootrule", call -> {
            if (!top(call.staff)) {
                return Reply.fail("只有总部可以创建总部优惠券");
            }
            List<Map<String, Object>> shops = quantities(call.param("rootDist"), "distributorId");
            if (shops == null || shops.isEmpty()) {
                return Reply.fail("请选择发放对象");
            }
            for (Map<String, Object> one : shops) {
                if (store.find("shops", "sysShId", one.get("distributorId")) == null) {
                    return Reply.fail("门店不存在");
                }
            }
            Object error = check(call);
            if (error != null) {
                return error;
            }
            Map<String, Object> hq = store.find("couponHq", "distributorId", call.param("distributorId"));
            Map<String, Object> rule = newRule(call, Long.valueOf(call.param("distributorId")), hq == null ? "总部" : hq.get("distributorName"));
            handOut(rule, shops, "shopCoupons", "distributorId");
            return Reply.obj(detail(rule));
        });
        // a shop's coupon handed to its staff members: [{emId, qty}]
        server.route(API + "/rule/genectoem", call -> {
            Map<String, Object> rule = store.find("couponRules", "ecRuleId", call.param("ecRuleId"));
            if (rule == null) {
                return Reply.fail("优惠券不存在");
            }
            if (!state(rule, "V")) {
                return Reply.fail("优惠券已中止或已过期");
            }
            String shopId = call.param("distributorId");
            Map<String, Object> coupon = shopCoupon(rule, shopId);
            if (coupon == null || !manages(call.staff, store.find("shops", "sysShId", shopId))) {
                return Reply.fail("只能发放本店的优惠券");
            }
            List<Map<String, Object>> staff = quantities(call.param("emId_list"), "emId");
            if (staff == null || staff.isEmpty()) {
                return Reply.fail("请填写发放张数");
            }
            for (Map<String, Object> one : staff) {
                Map<String, Object> s = store.find("staff", "prsnlId", one.get("emId"));
                if (s == null || !Store.same(s.get("sysShId"), shopId)) {
                    return Reply.fail("只能发给本店店员");
                }
            }
            long qty = staff.stream().mapToLong(o -> number(o.get("qty"))).sum();
            if (Store.same(rule.get("distributorId"), shopId)) {
                // the shop's own coupon: handing out more issues more
                rule.put("ttlQty", number(rule.get("ttlQty")) + qty);
                detail(rule).put("limitTtlQty", rule.get("ttlQty"));
            } else {
                // a headquarters coupon: no more than the shop was given
                long given = store.where("staffCoupons", c -> Store.same(c.get("ecRuleId"), rule.get("ecRuleId"))
                        && Store.same(store.find("staff", "prsnlId", c.get("emId")) == null ? null : store.find("staff", "prsnlId", c.get("emId")).get("sysShId"), shopId))
                        .stream().mapToLong(c -> number(c.get("ttlQty"))).sum();
                if (given + qty > number(coupon.get("ttlQty"))) {
                    return Reply.fail(String.format("库存不足（仅剩余%d张）", number(coupon.get("ttlQty")) - given));
                }
            }
            handOut(rule, staff, "staffCoupons", "emId");
            return Reply.data(store.where("staffCoupons", c -> Store.same(c.get("ecRuleId"), rule.get("ecRuleId"))));
        });
    }

    /** The id of the headquarters of the shop or node, or null for no such shop. */
    private Object root(Object shopId) {
        List<Map<String, Object>> shops = AchievementPart.shopsUnder(store, shopId);
        return shops.isEmpty() ? null : shops.get(0).get("rootId");
    }

    /** The rule's CouponRuleModel. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> detail(Map<String, Object> rule) {
        return (Map<String, Object>) rule.computeIfAbsent("rule", k -> new LinkedHashMap<>());
    }

    /** Whether the rule is in the state asked: V usable, S stopped, E expired (none: any). */
    private static boolean state(Map<String, Object> rule, String filtrate) {
        boolean stopped = "S".equals(detail(rule).get("status"));
        String end = Store.text(detail(rule).get("validEndDate"));
        boolean expired = end.length() >= 10 && end.substring(0, 10).compareTo(LocalDate.now().toString()) < 0;
        if ("S".equals(filtrate)) {
            return stopped;
        } else if ("E".equals(filtrate)) {
            return !stopped && expired;
        } else if ("V".equals(filtrate)) {
            return !stopped && !expired;
        }
        return true;
    }

    /** A staff member's coupon: what was handed to them, what they sent to members and what was used. */
    private Map<String, Object> staffCoupon(Map<String, Object> held, Map<String, Object> rule) {
        List<Map<String, Object>> sent = store.where("memberCoupons", c -> Store.same(c.get("emId"), held.get("emId")) && Store.same(c.get("ecRuleId"), rule.get("ecRuleId")));
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("ecRuleId", rule.get("ecRuleId"));
        coupon.put("emId", held.get("emId"));
        coupon.put("distributorId", rule.get("distributorId"));
        coupon.put("distributorName", detail(rule).get("distributorName"));
        coupon.put("ttlQty", held.get("ttlQty"));
        coupon.put("sendQty", sent.size());
        coupon.put("usedQty", sent.stream().filter(c -> "T".equals(c.get("isUsed"))).count());
        coupon.put("createTime", held.get("createTime"));
        coupon.put("rule", detail(rule));
        return coupon;
    }

    /** The shop's coupon of the rule (its own rule, or its share of a headquarters rule), or null. */
    private Map<String, Object> shopCoupon(Map<String, Object> rule, String shopId) {
        Object ttl;
        if (Store.same(rule.get("distributorId"), shopId)) {
            ttl = rule.get("ttlQty");
        } else {
            Map<String, Object> share = store.where("shopCoupons", c -> Store.same(c.get("ecRuleId"), rule.get("ecRuleId"))
                    && Store.same(c.get("distributorId"), shopId)).stream().findFirst().orElse(null);
            if (share == null) {
                return null;
            }
            ttl = share.get("ttlQty");
        }
        List<Map<String, Object>> sent = store.where("memberCoupons", c -> Store.same(c.get("ecRuleId"), rule.get("ecRuleId"))
                && (Store.same(c.get("distributorId"), shopId) || Store.same(rule.get("distributorId"), shopId)));
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("ecRuleId", rule.get("ecRuleId"));
        coupon.put("distributorId", Long.valueOf(shopId));
        coupon.put("distributorName", detail(rule).get("distributorName"));
        coupon.put("ttlQty", ttl);
        coupon.put("sendQty", sent.size());
        coupon.put("usedQty", sent.stream().filter(c -> "T".equals(c.get("isUsed"))).count());
        coupon.put("createTime", detail(rule).get("createTime"));
        coupon.put("rule", detail(rule));
        return coupon;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort((a, b) -> Store.text(b.get("createTime")).compareTo(Store.text(a.get("createTime"))));
        return rows;
    }

    /** The form's checks of a new rule; null when it passes. */
    private static Object check(Call call) {
        if (call.param("ecRuleName") == null) {
            return Reply.fail("请输入优惠券名称");
        }
        double face = number(call.param("faceValue"), 0);
        if (face <= 0) {
            return Reply.fail("请输入优惠金额");
        }
        if ("EC_MJ".equals(call.param("ruleType")) && number(call.param("validMinVal"), 0) <= face) {
            return Reply.fail("使用门槛须大于优惠金额");
        }
        String begin = call.param("validBeginDate"), end = call.param("validEndDate");
        if (begin == null || end == null || end.compareTo(begin) < 0) {
            return Reply.fail("有效期不正确");
        }
        return null;
    }

    private Map<String, Object> newRule(Call call, Object owner, Object ownerName) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("ecRuleName", call.param("ecRuleName"));
        detail.put("ruleType", call.param("ruleType"));
        detail.put("faceValue", number(call.param("faceValue"), 0));
        detail.put("validMinVal", number(call.param("validMinVal"), 0));
        detail.put("validBeginDate", call.param("validBeginDate") + " 00:00:00");
        detail.put("validEndDate", call.param("validEndDate") + " 23:59:59");
        detail.put("limitPerQty", call.intParam("limitPerQty", 1));
        detail.put("ruleIntro", call.param("ruleIntro"));
        detail.put("bgColor", call.param("bgColor"));
        detail.put("usedScope", call.param("usedScope"));
        detail.put("extendMode", call.param("extendMode"));
        detail.put("distributorId", owner);
        detail.put("distributorName", ownerName);
        detail.put("status", "A");
        detail.put("oprId", call.staff.get("prsnlId"));
        detail.put("createTime", now());
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("ruleName", call.param("ecRuleName"));
        rule.put("faceValue", call.param("faceValue"));
        rule.put("ttlQty", 0L);
        rule.put("sendQty", 0L);
        rule.put("perLimit", call.intParam("limitPerQty", 1));
        rule.put("validBgDate", call.param("validBeginDate"));
        rule.put("validEdDate", call.param("validEndDate"));
        rule.put("distributorId", owner);
        rule.put("rule", detail);
        store.insert("couponRules", "ecRuleId", rule);
        detail.put("ecRuleId", rule.get("ecRuleId"));
        return rule;
    }

    /** Adds the quantities to the holders' rows of the table (one row a holder and rule). */
    private void handOut(Map<String, Object> rule, List<Map<String, Object>> quantities, String table, String holder) {
        long total = 0;
        for (Map<String, Object> one : quantities) {
            long qty = number(one.get("qty"));
            Map<String, Object> row = store.where(table, c -> Store.same(c.get("ecRuleId"), rule.get("ecRuleId"))
                    && Store.same(c.get(holder), one.get(holder))).stream().findFirst().orElse(null);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("ecRuleId", rule.get("ecRuleId"));
                row.put(holder, (long) number(one.get(holder)));
                row.put("ttlQty", 0L);
                row.put("createTime", now());
                store.insert(table, "lineId", row);
            }
            row.put("ttlQty", number(row.get("ttlQty")) + qty);
            total += qty;
        }
        if (number(rule.get("ttlQty")) == 0) {
            rule.put("ttlQty", total);
            detail(rule).put("limitTtlQty", total);
        }
    }

    /** The JSON list [{key, qty}] with a positive qty each; null when it is not such a list. */
    private List<Map<String, Object>> quantities(String json, String key) {
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            List<Map<String, Object>> list = gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            for (Map<String, Object> one : list) {
                if (one.get(key) == null || number(one.get("qty")) <= 0) {
                    return null;
                }
            }
            return list;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private static List<String> roles(Map<String, Object> staff) {
        Object roles = staff.get("roleCode");
        List<String> out = new ArrayList<>();
        if (roles instanceof List) {
            for (Object r : (List<Object>) roles) {
                out.add(Store.text(r));
            }
        } else if (roles != null) {
            out.add(Store.text(roles));
        }
        return out;
    }

    /** The boss (000) and the area managers (001). */
    private static boolean top(Map<String, Object> staff) {
        return roles(staff).contains("000") || roles(staff).contains("001");
    }

    /** The store manager of the shop, or the boss and managers. */
    private static boolean manages(Map<String, Object> staff, Map<String, Object> shop) {
        return shop != null && (top(staff) || roles(staff).contains("002") && Store.same(staff.get("sysShId"), shop.get("sysShId")));
    }

    private static void put(Map<String, Object> row, String field, String value) {
        if (value != null) {
            row.put(field, value);
        }
    }

    private static long number(Object value) {
        return (long) number(value, 0);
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
