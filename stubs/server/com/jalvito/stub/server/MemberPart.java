package com.jalvito.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the member part: member statistics
 * and rankings, a member's detail, grade, remark, card, tags, points, stored value, wardrobe and
 * coupons, new members, coupons sent to members, mass SMS and WeChat batches, and the smart-contact
 * plans (a member by openId and a member's tags are the message part's: MessagePart). It works on the shared tables "members" and "tags" (seed/shared.json) and on its own
 * tables from seed/member.json; a seed field "xDaysAgo" becomes the date "x" that many days before
 * today, so that "new in 30 days" and "active" have members whatever the day.
 */
public class MemberPart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private static final String[] GROUPS = {"未联系", "乐意参与", "下次再来", "委婉拒绝", "无法联系"};
    private final Gson gson = new Gson();

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/member.json");
        for (String table : Arrays.asList("members", "memberFunds", "integrals", "wardrobe", "memberCoupons",
                "massBatches", "contactPlans", "contactRecords")) {
            store.table(table).forEach(MemberPart::datesFromDaysAgo);
        }

        // statistics of the member tab: personal (emId) or of a shop (dcode = shop code, or dId)
        server.route(API + "/cs/app/buydata", call -> {
            Map<String, Object> shop = call.param("dcode") == null ? null : store.find("shops", "sysShCode", call.param("dcode"));
            String emId = call.param("emId");
            return Reply.obj(statistics(store.where("members", m -> (shop == null || Store.same(m.get("dId"), shop.get("sysShId")))
                    && (emId == null || "-1".equals(emId) || Store.same(m.get("emId"), emId))), 1));
        });
        server.route(API + "/cs/app/realcsdata", call -> Reply.obj(statistics(store.where("members",
                m -> Store.same(m.get("dId"), call.param("dId")) && (call.param("emId") == null || Store.same(m.get("emId"), call.param("emId")))), 0)));
        // the managers' tab: every shop's member count, the biggest shop, the new members of 30 days
        server.route(API + "/cs/app/allsh", call -> Reply.data(shopCounts(store)));
        server.route(API + "/cs/app/bestsh", call -> {
            List<Map<String, Object>> shops = shopCounts(store);
            shops.sort(Comparator.comparingLong((Map<String, Object> s) -> (Long) s.get("qty")).reversed());
            return Reply.obj(shops.isEmpty() ? null : shops.get(0));
        });
        server.route(API + "/cs/app/selectcsadd", call -> {
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 29; i >= 0; i--) {
                String day = day(daysAgo(i));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", day);
                row.put("qty", store.where("members", m -> day.equals(day(m.get("createTime")))).size());
                days.add(row);
            }
            return Reply.data(days);
        });
        // rankings by members won in the date range: of shops and of guides
        server.route(API + "/cs/app/selectcstoshrank", call -> Reply.page(ranking(store, call, true), call.intParam("page", 1), call.intParam("limit", 20)));
        server.route(API + "/cs/app/selectcstoemrank", call -> Reply.page(ranking(store, call, false), call.intParam("page", 1), call.intParam("limit", 20)));

        // one member
        server.route(API + "/cs/app/loadbycsidonly", call -> memberReply(store, store.find("members", "csId", call.param("csId"))));
        server.route(API + "/cs/app/loadonlywx", call -> memberReply(store, store.find("members", "openId", call.param("openId"))));
        server.route(API + "/cs/app/getcsbuy", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            if (member == null) return Reply.fail("会员不存在");
            Map<String, Object> buy = new LinkedHashMap<>();
            buy.put("saleCnt", member.getOrDefault("ttlBuyCnt", 0));
            buy.put("amount", member.getOrDefault("ttlBuyAmount", 0));
            buy.put("returnCnt", store.where("wardrobe", w -> Store.same(w.get("csId"), member.get("csId")) && returned(w)).size());
            buy.put("dormancy", member.get("lastBuyTime") == null ? 0 : daysSince(member.get("lastBuyTime")));
            return Reply.obj(buy);
        });
        server.route(API + "/cs/app/querycsgrade", call -> Reply.data(store.where("memberGrades", g -> Store.same(g.get("dId"), call.param("dId")))));
        server.route(API + "/cs/app/savecsgrad", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            Map<String, Object> grade = store.find("memberGrades", "gradeId", call.param("gradId"));
            if (member == null || grade == null || !Store.same(grade.get("dId"), member.get("dId"))) return Reply.fail("会员等级不存在");
            member.put("grade", grade.get("gradeId"));
            member.put("csGradeName", grade.get("gradeName"));
            return Reply.ok();
        });
        server.route(API + "/cs/app/shopwechar", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            if (member == null) return Reply.fail("会员不存在");
            Map<String, Object> wechat = store.find("shopWechats", "dId", member.get("dId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("shopWeChat", wechat == null ? null : wechat.get("shopWeChat"));
            reply.put("isSubscribed", "1".equals(Store.text(member.get("subscribed"))) ? "T" : "F");
            return Reply.obj(reply);
        });
        server.route(API + "/cs/app/remark", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            if (member == null) return Reply.fail("会员不存在");
            Map<String, Object> remark = store.where("memberRemarks", r -> Store.same(r.get("csId"), member.get("csId"))
                    && Store.same(r.get("emId"), call.staff.get("prsnlId"))).stream().findFirst().orElse(null);
            if (remark == null) {
                remark = new LinkedHashMap<>();
                remark.put("csId", member.get("csId"));
                remark.put("emId", call.staff.get("prsnlId"));
                store.insert("memberRemarks", null, remark);
            }
            for (String field : Arrays.asList("remarkName", "remarkDesc", "remarkImg")) {
                remark.put(field, call.param(field));
                member.put(field, call.param(field));
            }
            return Reply.obj(remark);
        });
        server.route(API + "/cs/app/loadremark", call -> Reply.obj(store.where("memberRemarks", r -> Store.same(r.get("csId"), call.param("csId"))
                && Store.same(r.get("emId"), call.staff.get("prsnlId"))).stream().findFirst().orElse(null)));

        // a new member, and a member card bound to a member
        server.route(API + "/cs/app/create", call -> createMember(server, call));
        server.route(API + "/cs/app/bind", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            if (member == null) return Reply.fail("会员不存在");
            String failure = bindCard(store, member, call.param("card"), call.param("identiyCode"));
            return failure == null ? Reply.ok() : Reply.fail(failure);
        });

        // tags: of a member, of a shop or a staff member, given and taken away
        server.route(API + "/cs/selecttag", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            if (member == null) return Reply.fail("会员不存在");
            Map<String, Object> lists = new LinkedHashMap<>();
            lists.put("custom", tagRows(store, member, store.where("tags", t -> !Store.same(t.get("prsnlId"), -1) && shopOfStaff(store, t.get("prsnlId")) == Long.parseLong(Store.text(member.get("dId"))))));
            lists.put("recommend", tagRows(store, member, store.where("tags", t -> Store.same(t.get("prsnlId"), -1))));
            lists.put("tag", tagRows(store, member, hadTags(store, member)));
            return Reply.obj(lists);
        });
        server.route(API + "/cs/querytag", call -> {
            String emId = call.param("emId");
            List<Map<String, Object>> tags = store.where("tags", t -> emId != null ? Store.same(t.get("prsnlId"), emId)
                    : Store.same(t.get("prsnlId"), -1) || Store.same(shopOfStaff(store, t.get("prsnlId")), call.param("dId")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> tag : tags) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("tagId", tag.get("tagId"));
                row.put("tagName", tag.get("tagDesc"));
                row.put("cnt", store.where("members", m -> (call.param("dId") == null || Store.same(m.get("dId"), call.param("dId")))
                        && (emId == null || Store.same(m.get("emId"), emId)) && tagsOf(m).contains(Store.text(tag.get("tagId")))).size());
                rows.add(row);
            }
            return Reply.data(rows);
        });
        server.route(API + "/cs/cstag", call -> tagMembers(store, call));
        server.route(API + "/cs/deletetag", call -> {
            Map<String, Object> tag = store.find("tags", "tagId", call.param("tagId"));
            if (tag == null || Store.same(tag.get("prsnlId"), -1)) return Reply.fail("标签不能删除");
            store.delete("tags", "tagId", tag.get("tagId"));
            for (Map<String, Object> member : store.table("members")) {
                List<Object> kept = tagsOf(member).stream().filter(t -> !t.equals(Store.text(tag.get("tagId")))).map(Long::valueOf).collect(Collectors.toList());
                member.put("tags", kept);
            }
            return Reply.ok();
        });

        // points, stored value, wardrobe
        server.route(API + "/cs/app/getcspoint", call -> memberReply(store, store.find("members", "csId", call.param("csId"))));
        server.route(API + "/cs/app/selectbycsid", call -> Reply.page(newest(store.where("integrals", r -> Store.same(r.get("csId"), call.param("csId"))), "transTime"),
                call.intParam("page", 1), call.intParam("limit", 20)));
        server.route(API + "/cs/app/addpointbymanual", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            int val = call.intParam("val", 0);
            if (member == null) return Reply.fail("会员不存在");
            if (val == 0) return Reply.fail("积分不能为0");
            long point = Long.parseLong(Store.text(member.getOrDefault("point", 0))) + val;
            if (point < 0) return Reply.fail("积分不足");
            member.put("point", point);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("csId", member.get("csId"));
            record.put("pointChVal", val);
            record.put("title", "手动积分");
            record.put("remark", call.param("remark"));
            record.put("transTime", time(new Date()));
            record.put("emName", call.staff.get("prsnlName"));
            record.put("distributorName", shopName(store, call.param("shId")));
            store.insert("integrals", "lineId", record);
            return Reply.ok();
        });
        server.route(API + "/cs/csvalidamount", call -> {
            List<Map<String, Object>> funds = store.where("memberFunds", f -> Store.same(f.get("csNum"), call.param("csNum")));
            double pay = 0, give = 0;
            for (Map<String, Object> f : funds) {
                int sign = "DEL".equals(f.get("transType")) ? -1 : 1;
                pay += sign * number(f.get("payVal"));
                give += sign * number(f.get("giveVal"));
            }
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("cValidAmount", pay);
            balance.put("giveValidAmount", give);
            balance.put("validAmount", pay + give);
            balance.put("shopVal", pay + give);
            return Reply.obj(balance);
        });
        server.route(API + "/cs/csamountdetail", call -> Reply.page(newest(store.where("memberFunds", f -> Store.same(f.get("csNum"), call.param("csNum"))), "transTime"),
                call.intParam("p", 1), call.intParam("page_size", 20)));
        server.route(API + "/eo/wardrobe", call -> Reply.page(newest(store.where("wardrobe", w -> Store.same(w.get("csId"), call.param("csId"))), "createTime"),
                call.intParam("page", 1), call.intParam("limit", 20)));

        // coupons: sent to members, and a member's coupons
        server.route(API + "/rule/genectocs", call -> sendCoupons(store, call));
        server.route(API + "/rule/findcslist", call -> Reply.page(newest(store.where("memberCoupons", c -> Store.same(c.get("csId"), call.param("csId"))
                && (call.param("ecRuleId") == null || Store.same(c.get("ecRuleId"), call.param("ecRuleId")))), "getTime"), call.intParam("page", 1), call.intParam("limit", 20)));

        // mass sending: the staff member's batches, a mass SMS, a WeChat batch
        server.route(API + "/batch/selectbatch", call -> Reply.page(newest(store.where("massBatches", b -> Store.same(b.get("emId"), call.param("emId"))), "createTime"),
                call.intParam("page", 1), call.intParam("limit", 20)));
        server.route(API + "/sms/savesms", call -> {
            List<String> mobiles = Arrays.stream(String.valueOf(call.param("mobiles")).split(",")).filter(m -> m.matches("1\\d{10}")).collect(Collectors.toList());
            if (call.param("content") == null) return Reply.fail("短信内容不能为空");
            if (mobiles.isEmpty()) return Reply.fail("没有可发送的手机号");
            Map<String, Object> batch = batch(call, "SMS", call.param("content"), mobiles.size());
            batch.put("mobile", String.join(",", mobiles));
            batch.put("smsCnt", mobiles.size() * ((call.param("content").length() + 69) / 70));
            batch.put("progress", "WS");
            batch.put("expectTime", call.param("expecttime"));
            store.insert("massBatches", "batchId", batch);
            return Reply.ok();
        });
        server.route(API + "/wxmsg/batch", call -> {
            List<String> openIds = Arrays.stream(String.valueOf(call.param("openIds")).split(",")).filter(o -> !o.isEmpty() && !"null".equals(o)).collect(Collectors.toList());
            if (call.param("token") == null) return Reply.fail("access_token missing", "40001");
            if (openIds.isEmpty() || call.param("msg") == null) return Reply.fail("没有可发送的会员");
            JsonObject msg = gson.fromJson(call.param("msg"), JsonObject.class);
            String content = msg.has("image") ? "media_id:" + msg.getAsJsonObject("image").get("media_id").getAsString()
                    : msg.getAsJsonObject("text").get("content").getAsString();
            Map<String, Object> batch = batch(call, "WX", content, openIds.size());
            batch.put("progress", "SD");
            store.insert("massBatches", "batchId", batch);
            return Reply.ok();
        });

        // smart contact: plans, their members by group, the staff in charge, the contact records
        server.route(API + "/cs/link/linklist", call -> Reply.data(plans(store, call)));
        server.route(API + "/cs/link/addlink", call -> {
            if (call.param("content") == null) return Reply.fail("联系内容不能为空");
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("distributorId", call.param("shopId") != null ? Long.valueOf(call.param("shopId")) : call.staff.get("sysShId"));
            plan.put("content", call.param("content"));
            plan.put("oprId", call.staff.get("prsnlId"));
            plan.put("emName", call.staff.get("prsnlName"));
            plan.put("createTime", time(new Date()));
            plan.put("status", "A");
            store.insert("contactPlans", "linkId", plan);
            return Reply.data(plans(store, call));
        });
        server.route(API + "/cs/link/deletelink", call -> {
            Map<String, Object> plan = store.find("contactPlans", "linkId", call.param("linkId"));
            if (plan == null) return Reply.fail("联系计划不存在");
            if (!Store.same(plan.get("distributorId"), call.staff.get("sysShId"))) return Reply.fail("无权删除");
            store.delete("contactPlans", "linkId", plan.get("linkId"));
            store.delete("contactMembers", "linkId", plan.get("linkId"));
            return Reply.ok();
        });
        server.route(API + "/cs/link/havecs", call -> {
            Map<String, Object> principal = new LinkedHashMap<>();
            principal.put("linkId", call.intParam("linkId", 0));
            principal.put("cnt", store.where("contactMembers", c -> Store.same(c.get("linkId"), call.param("linkId"))).size());
            return Reply.obj(principal);
        });
        server.route(API + "/cs/link/addlinkdtl", call -> {
            if (store.find("contactPlans", "linkId", call.param("linkId")) == null) return Reply.fail("联系计划不存在");
            for (String csId : String.valueOf(call.param("csIds")).split(",")) {
                Map<String, Object> member = store.find("members", "csId", csId);
                if (member == null || store.where("contactMembers", c -> Store.same(c.get("linkId"), call.param("linkId"))
                        && Store.same(c.get("csId"), csId)).size() > 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("linkId", Long.valueOf(call.param("linkId")));
                row.put("csId", member.get("csId"));
                row.put("emId", member.get("emId"));
                row.put("linkResult", "1");
                store.insert("contactMembers", "lineId", row);
            }
            return Reply.ok();
        });
        server.route(API + "/cs/link/selectlinkbygroup", call -> {
            String emId = call.param("emId");
            List<Map<String, Object>> members = store.where("contactMembers", c -> Store.same(c.get("linkId"), call.param("linkId"))
                    && (emId == null || Store.same(c.get("emId"), emId)));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int i = 0; i < GROUPS.length; i++) {
                String type = String.valueOf(i + 1);
                List<Map<String, Object>> in = members.stream().filter(c -> type.equals(Store.text(c.get("linkResult")))).collect(Collectors.toList());
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("groupName", GROUPS[i]);
                group.put("groupType", type);
                group.put("linkId", call.intParam("linkId", 0));
                group.put("cnt", in.size());
                group.put("isMyselfContact", emId != null);
                group.put("mobile", in.stream().map(c -> store.find("members", "csId", c.get("csId")))
                        .filter(m -> m != null && m.get("mobileNum") != null).map(m -> Store.text(m.get("mobileNum"))).collect(Collectors.toList()));
                groups.add(group);
            }
            Map<String, Object> reply = Reply.data(groups);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("str", gson.toJson(principals(store, members)));
            reply.put("obj", obj);
            return reply;
        });
        server.route(API + "/cs/link/selectlinkbyem", call -> Reply.data(principals(store, store.where("contactMembers",
                c -> Store.same(c.get("linkId"), call.param("linkId")) && Store.same(c.get("linkResult"), call.param("groupType"))))));
        server.route(API + "/cs/link/addcontactgroup", call -> {
            List<String> emIds = Arrays.stream(String.valueOf(call.param("emIds")).split(",")).filter(e -> store.find("staff", "prsnlId", e) != null).collect(Collectors.toList());
            if (emIds.isEmpty()) return Reply.fail("请选择负责人");
            int i = 0;
            for (Map<String, Object> row : store.where("contactMembers", c -> Store.same(c.get("linkId"), call.param("linkId")) && "1".equals(Store.text(c.get("linkResult"))))) {
                row.put("emId", emIds.get(i++ % emIds.size()));
            }
            return Reply.ok();
        });
        server.route(API + "/pk/querybyrole", call -> {
            List<Map<String, Object>> staff = new ArrayList<>();
            for (Map<String, Object> s : store.where("staff", s -> Store.same(s.get("sysShId"), call.param("shid"))
                    && (call.param("rolecode") == null || String.valueOf(s.get("roleCode")).contains(call.param("rolecode"))))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : Arrays.asList("prsnlId", "prsnlCode", "prsnlName", "nickName", "headUrl", "mobilNum", "sysShId", "sysShName", "positionName")) {
                    row.put(field, s.get(field));
                }
                row.put("roleCode", String.join(",", roles(s)));
                staff.add(row);
            }
            return Reply.data(staff);
        });
        server.route(API + "/cs/link/selectcslink", call -> {
            String emId = call.param("emId");
            List<Map<String, Object>> rows = store.where("contactMembers", c -> Store.same(c.get("linkId"), call.param("linkId"))
                    && (call.param("linkResult") == null || Store.same(c.get("linkResult"), call.param("linkResult")))
                    && (call.param("isPhone") == null || Store.same(c.getOrDefault("isPhone", "F"), call.param("isPhone")))
                    && (call.param("isSms") == null || Store.same(c.getOrDefault("isSms", "F"), call.param("isSms")))
                    && (emId == null || Store.same(c.get("emId"), emId)));
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                Map<String, Object> member = store.find("members", "csId", row.get("csId"));
                if (member == null) continue;
                Map<String, Object> mi = new LinkedHashMap<>();
                for (String field : Arrays.asList("csId", "nickName", "mobileNum", "headUrl", "gender", "emName")) {
                    mi.put(field, member.get(field));
                }
                mi.put("gradeName", member.get("csGradeName"));
                mi.put("linkResult", row.get("linkResult"));
                mi.put("isPhone", row.get("isPhone"));
                mi.put("isSms", row.get("isSms"));
                members.add(mi);
            }
            return Reply.page(members, call.intParam("page", 1), call.intParam("limit", 1));
        });
        server.route(API + "/cs/link/cslinkhistory", call -> Reply.page(newest(store.where("contactRecords", r -> Store.same(r.get("csId"), call.param("csId"))), "linkTime"),
                call.intParam("page", 1), call.intParam("limit", 5)));
        server.route(API + "/cs/link/emcontactdtl", call -> {
            String way = call.param("contacWay");
            int result = call.intParam("linkResult", 0);
            Map<String, Object> row = store.where("contactMembers", c -> Store.same(c.get("linkId"), call.param("linkId"))
                    && Store.same(c.get("csId"), call.param("csId"))).stream().findFirst().orElse(null);
            if (row == null) return Reply.fail("会员不在联系计划中");
            if (!Arrays.asList("PE", "SM", "PSE").contains(way) || result < 2 || result > 5) return Reply.fail("请选择联系方式和联系结果");
            row.put("linkResult", String.valueOf(result));
            row.put("isPhone", way.contains("P") ? "T" : "F");
            row.put("isSms", way.contains("S") ? "T" : "F");
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("csId", row.get("csId"));
            record.put("linkId", row.get("linkId"));
            record.put("linkMethod", way);
            record.put("linkResult", String.valueOf(result));
            record.put("remark", call.param("remark"));
            record.put("content", store.find("contactPlans", "linkId", row.get("linkId")).get("content"));
            record.put("emName", call.staff.get("prsnlName"));
            record.put("shopName", call.staff.get("sysShName"));
            record.put("linkTime", time(new Date()));
            store.insert("contactRecords", "recordId", record);
            return Reply.ok();
        });
    }

    // ---- members

    /** A member as the app reads it: its shop also under "distributorId" (the field MemberModel has). */
    private static Map<String, Object> memberReply(Store store, Map<String, Object> member) {
        if (member == null) {
            return Reply.fail("会员不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>(member);
        row.put("distributorId", member.get("dId"));
        return Reply.obj(row);
    }

    private static Object createMember(BackendStub server, Call call) {
        Store store = server.store();
        String mobile = call.param("mobile");
        if (call.param("emName") == null) return Reply.fail("请输入姓名");
        if (mobile == null || !mobile.matches("1\\d{10}")) return Reply.fail("手机号不正确");
        if (store.find("members", "mobileNum", mobile) != null) return Reply.fail("该手机号已是会员");
        StartPart start = server.part(StartPart.class);
        String sent = start == null ? null : start.codeFor(mobile);
        if (sent == null || !sent.equals(call.param("vcode"))) return Reply.fail("验证码不正确");
        Map<String, Object> staff = store.find("staff", "prsnlId", call.param("emId") != null ? call.param("emId") : Store.text(call.staff.get("prsnlId")));
        if (staff == null) staff = call.staff;
        Map<String, Object> grade = store.where("memberGrades", g -> Store.same(g.get("dId"), call.param("dId"))).stream().findFirst().orElse(null);
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("realName", call.param("emName"));
        member.put("nickName", call.param("emName"));
        member.put("mobileNum", mobile);
        member.put("gender", "1".equals(call.param("gender")) ? "M" : "F");
        member.put("subscribed", "0");
        member.put("dId", Long.valueOf(call.param("dId") != null ? call.param("dId") : Store.text(staff.get("sysShId"))));
        member.put("emId", Store.text(staff.get("prsnlId")));
        member.put("emName", staff.get("prsnlName"));
        member.put("emCode", staff.get("prsnlCode"));
        member.put("grade", grade == null ? null : grade.get("gradeId"));
        member.put("csGradeName", grade == null ? null : grade.get("gradeName"));
        member.put("createTime", time(new Date()));
        member.put("ttlBuyCnt", 0);
        member.put("ttlBuyAmount", 0);
        member.put("point", 0);
        member.put("tags", new ArrayList<>());
        if (call.param("card") != null) {
            String failure = bindCard(store, member, call.param("card"), call.param("identiyCode"));
            if (failure != null) return Reply.fail(failure);
        }
        store.insert("members", "csId", member);
        member.put("csNum", String.format("CS%04d", (Long) member.get("csId")));
        Map<String, Object> card = store.find("memberCards", "card", member.get("csCardNum"));
        if (card != null) card.put("csId", member.get("csId"));
        return memberReply(store, member);
    }

    /** Binds the card when its code matches and nobody holds it; returns the failure, or null. */
    private static String bindCard(Store store, Map<String, Object> member, String number, String code) {
        Map<String, Object> card = store.find("memberCards", "card", number);
        if (card == null || code == null || !Store.same(card.get("identiyCode"), code)) return "会员卡号或验证码不正确";
        if (card.get("csId") != null) return "该会员卡已被绑定";
        card.put("csId", member.get("csId"));
        member.put("csCardNum", number);
        return null;
    }

    /**
     * The counts of the member tab over these members, today against yesterday, a week and a month ago;
     * ttlAddCntYd counts the members added that many days ago (the daily figures' 昨日新增: 1, the real-time 今日新增: 0).
     */
    private static Map<String, Object> statistics(List<Map<String, Object>> members, int addedDaysAgo) {
        Map<String, Object> s = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        s.put("ttlCnt", members.size());
        s.put("ttlAddCntOfThirty", members.stream().filter(m -> daysSince(m.get("createTime")) < 30).count());
        s.put("ttlAddCntYd", members.stream().filter(m -> daysSince(m.get("createTime")) == addedDaysAgo).count());
        s.put("ttlCntYd", members.stream().filter(m -> daysSince(m.get("createTime")) > 0).count());
        s.put("ttlActiveCntYd", members.stream().filter(m -> daysSince(m.get("lastBuyTime")) < 30).count());
        s.put("ttlNotTalk", members.stream().filter(m -> daysSince(m.get("lastTalkTime")) >= 30).count());
        String[] periods = {"Yd", "Wk", "Mt"};
        int[] back = {1, 7, 30};
        for (int i = 0; i < periods.length; i++) {
            int b = back[i];
            s.put("addRate" + periods[i], rate(count(members, m -> daysSince(m.get("createTime")) == 0), count(members, m -> daysSince(m.get("createTime")) == b)));
            s.put("cntRate" + periods[i], rate(members.size(), count(members, m -> daysSince(m.get("createTime")) >= b)));
            s.put(periods[i].equals("Yd") ? "activeYdRate" : "active" + periods[i] + "Rate", rate(count(members, m -> daysSince(m.get("lastBuyTime")) < 30),
                    count(members, m -> daysSince(m.get("lastBuyTime")) >= b && daysSince(m.get("lastBuyTime")) < 30 + b)));
        }
        // the share of members in each band of days since the last purchase
        long[][] bands = {{0, 30}, {31, 90}, {91, 180}, {181, 270}, {271, Long.MAX_VALUE}};
        String[] names = {"buyOneRate", "buyTowRate", "buyThirdRate", "buyForeRate", "buyFiveRate"};
        for (int i = 0; i < bands.length; i++) {
            long low = bands[i][0], high = bands[i][1];
            s.put(names[i], members.isEmpty() ? 0 : (float) count(members, m -> daysSince(m.get("lastBuyTime")) >= low && daysSince(m.get("lastBuyTime")) <= high) / members.size());
        }
        s.put("date", day(new Date(now)));
        return s;
    }

    private static long count(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        return rows.stream().filter(test).count();
    }

    private static float rate(long now, long before) {
        return before == 0 ? 0 : (float) (now - before) / before;
    }

    private static List<Map<String, Object>> shopCounts(Store store) {
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Map<String, Object> shop : store.table("shops")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("shId", shop.get("sysShId"));
            row.put("shCode", shop.get("sysShCode"));
            row.put("shName", shop.get("sysShName"));
            row.put("shLogo", shop.get("logo"));
            row.put("qty", (long) store.where("members", m -> Store.same(m.get("dId"), shop.get("sysShId"))).size());
            shops.add(row);
        }
        return shops;
    }

    /** Shops (or guides) by the members they won between bgdate and endate, most first. */
    private static List<Map<String, Object>> ranking(Store store, Call call, boolean shops) {
        String from = call.param("bgdate"), to = call.param("endate");
        Predicate<Map<String, Object>> won = m -> (from == null || day(m.get("createTime")).compareTo(from) >= 0)
                && (to == null || day(m.get("createTime")).compareTo(to) <= 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (shops) {
            for (Map<String, Object> shop : store.table("shops")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("distributorName", shop.get("sysShName"));
                row.put("distributorCode", shop.get("sysShCode"));
                row.put("logo", shop.get("logo"));
                List<Map<String, Object>> members = store.where("members", m -> Store.same(m.get("dId"), shop.get("sysShId")));
                row.put("cnt", members.stream().filter(won).count());
                // fractions, which the app shows as percentages: zRant under 转化率 (bought), mRant under 回购率 (bought again)
                row.put("zRant", String.format(Locale.ROOT, "%.4f", members.isEmpty() ? 0 : (double) count(members, m -> number(m.get("ttlBuyCnt")) > 0) / members.size()));
                row.put("mRant", String.format(Locale.ROOT, "%.4f", members.isEmpty() ? 0 : (double) count(members, m -> number(m.get("ttlBuyCnt")) > 1) / members.size()));
                rows.add(row);
            }
        } else {
            for (Map<String, Object> staff : store.where("staff", s -> roles(s).contains("003"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("emName", staff.get("prsnlName"));
                row.put("emCode", staff.get("prsnlCode"));
                row.put("headUrl", staff.get("headUrl"));
                row.put("didName", staff.get("sysShName"));
                row.put("cnt", store.where("members", m -> Store.same(m.get("emId"), staff.get("prsnlId")) && won.test(m)).size());
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> r) -> Long.parseLong(Store.text(r.get("cnt")))).reversed());
        return rows;
    }

    // ---- tags

    private static List<String> tagsOf(Map<String, Object> member) {
        List<String> tags = new ArrayList<>();
        for (Object tag : (List<?>) member.getOrDefault("tags", new ArrayList<>())) {
            tags.add(Store.text(tag));
        }
        return tags;
    }

    private static List<Map<String, Object>> hadTags(Store store, Map<String, Object> member) {
        List<String> ids = tagsOf(member);
        return store.where("tags", t -> ids.contains(Store.text(t.get("tagId"))));
    }

    /** Tags as MemberTabModel rows: isHave says whether the member has the tag. */
    private static List<Map<String, Object>> tagRows(Store store, Map<String, Object> member, List<Map<String, Object>> tags) {
        List<String> had = tagsOf(member);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> tag : tags) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("tagId", tag.get("tagId"));
            row.put("tagName", tag.get("tagDesc"));
            row.put("prsnlId", tag.get("prsnlId"));
            row.put("isHave", had.contains(Store.text(tag.get("tagId"))));
            rows.add(row);
        }
        return rows;
    }

    private static long shopOfStaff(Store store, Object prsnlId) {
        Map<String, Object> staff = store.find("staff", "prsnlId", prsnlId);
        return staff == null ? -1 : Long.parseLong(Store.text(staff.get("sysShId")));
    }

    /**
     * Tags given to members: each entry of "tags" names the members (prsnlId, ids joined by commas),
     * the tags they had (ids) and the tags they get (tagse: ids, or names of new tags of the staff member).
     */
    private Object tagMembers(Store store, Call call) {
        List<Map<String, Object>> entries = gson.fromJson(String.valueOf(call.param("tags")),
                new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {
                }.getType());
        if (entries == null || entries.isEmpty()) return Reply.fail("参数错误");
        for (Map<String, Object> entry : entries) {
            List<String> old = split(entry.get("ids"));
            Set<String> given = new LinkedHashSet<>();
            for (String tag : split(entry.get("tagse"))) {
                given.add(tagId(store, call, tag));
            }
            for (String csId : split(entry.get("prsnlId"))) {
                Map<String, Object> member = store.find("members", "csId", csId);
                if (member == null) return Reply.fail("会员不存在");
                Set<String> tags = new LinkedHashSet<>(tagsOf(member));
                tags.removeAll(old);
                tags.addAll(given);
                member.put("tags", tags.stream().map(Long::valueOf).collect(Collectors.toList()));
            }
        }
        return Reply.ok();
    }

    /** The id of a tag named by id, or of the staff member's tag of that name, made when missing. */
    private static String tagId(Store store, Call call, String tag) {
        if (tag.matches("\\d+") && store.find("tags", "tagId", tag) != null) return tag;
        Map<String, Object> mine = store.where("tags", t -> tag.equals(t.get("tagDesc"))
                && (Store.same(t.get("prsnlId"), call.staff.get("prsnlId")) || Store.same(t.get("prsnlId"), -1))).stream().findFirst().orElse(null);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            mine.put("tagDesc", tag);
            mine.put("groupDesc", "自定义标签");
            mine.put("prsnlId", call.staff.get("prsnlId"));
            mine.put("seqNum", store.table("tags").size() + 1);
            store.insert("tags", "tagId", mine);
        }
        return Store.text(mine.get("tagId"));
    }

    // ---- coupons, batches, contact

    /** Coupons of a rule to the members: all or none when the stock is short; a member at the rule's limit gets none. */
    private static Object sendCoupons(Store store, Call call) {
        Map<String, Object> rule = store.find("couponRules", "ecRuleId", call.param("ecRuleId"));
        if (rule == null) return Reply.fail("优惠券不存在");
        List<String> csIds = split(call.param("csIdList"));
        if (csIds.isEmpty()) return Reply.fail("请选择会员");
        long left = Long.parseLong(Store.text(rule.get("ttlQty"))) - Long.parseLong(Store.text(rule.get("sendQty")));
        if (csIds.size() > left) return Reply.fail(String.format("优惠券数量不足（仅剩余%d张）", left));
        List<Map<String, Object>> issued = new ArrayList<>();
        for (String csId : csIds) {
            Map<String, Object> member = store.find("members", "csId", csId);
            if (member == null) return Reply.fail("会员不存在");
            long held = store.where("memberCoupons", c -> Store.same(c.get("csId"), csId) && Store.same(c.get("ecRuleId"), rule.get("ecRuleId"))).size();
            if (held >= Long.parseLong(Store.text(rule.get("perLimit")))) continue;
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("ecRuleId", rule.get("ecRuleId"));
            coupon.put("csId", member.get("csId"));
            coupon.put("emId", call.intParam("emId", 0));
            coupon.put("distributorId", call.intParam("distId", 0));
            coupon.put("faceValue", rule.get("faceValue"));
            coupon.put("validBgDate", rule.get("validBgDate"));
            coupon.put("validEdDate", rule.get("validEdDate"));
            coupon.put("getTime", time(new Date()));
            coupon.put("isUsed", "F");
            coupon.put("isExpired", "F");
            coupon.put("srcType", "SEND");
            coupon.put("rule", rule.get("rule"));
            store.insert("memberCoupons", "lineId", coupon);
            coupon.put("ecCode", String.format("EC%06d", (Long) coupon.get("lineId")));
            issued.add(coupon);
        }
        rule.put("sendQty", Long.parseLong(Store.text(rule.get("sendQty"))) + issued.size());
        return Reply.data(issued);
    }

    private static Map<String, Object> batch(Call call, String type, String content, int receivers) {
        Map<String, Object> batch = new LinkedHashMap<>();
        batch.put("type", type);
        batch.put("content", content);
        batch.put("ttlMobileCnt", receivers);
        batch.put("ttlSendCnt", receivers);
        batch.put("emId", call.staff.get("prsnlId"));
        batch.put("distributorId", call.staff.get("sysShId"));
        batch.put("distributorName", call.staff.get("sysShName"));
        batch.put("createTime", time(new Date()));
        return batch;
    }

    /** The plans of the signed-in staff member's shop with their member counts. */
    private static List<Map<String, Object>> plans(Store store, Call call) {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (Map<String, Object> plan : newest(store.where("contactPlans", p -> Store.same(p.get("distributorId"), call.staff.get("sysShId"))), "createTime")) {
            Map<String, Object> row = new LinkedHashMap<>(plan);
            row.put("csCnt", store.where("contactMembers", c -> Store.same(c.get("linkId"), plan.get("linkId"))).size());
            plans.add(row);
        }
        return plans;
    }

    /** The staff in charge of these plan members, with how many each has. */
    private static List<Map<String, Object>> principals(Store store, List<Map<String, Object>> members) {
        Map<String, Map<String, Object>> byStaff = new LinkedHashMap<>();
        for (Map<String, Object> row : members) {
            Map<String, Object> staff = store.find("staff", "prsnlId", row.get("emId"));
            if (staff == null) continue;
            Map<String, Object> principal = byStaff.computeIfAbsent(Store.text(staff.get("prsnlId")), k -> {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("emId", staff.get("prsnlId"));
                p.put("emName", staff.get("prsnlName"));
                p.put("emHeadUrl", staff.get("headUrl"));
                p.put("linkId", row.get("linkId"));
                p.put("cnt", 0);
                return p;
            });
            principal.put("cnt", (Integer) principal.get("cnt") + 1);
        }
        return new ArrayList<>(byStaff.values());
    }

    // ---- helpers

    private static boolean returned(Map<String, Object> record) {
        Object details = record.get("details");
        return details instanceof List && !((List<?>) details).isEmpty()
                && number(((Map<?, ?>) ((List<?>) details).get(0)).get("count")) < 0;
    }

    private static List<String> roles(Map<String, Object> staff) {
        Object roles = staff.get("roleCode");
        List<String> codes = new ArrayList<>();
        if (roles instanceof List) {
            for (Object role : (List<?>) roles) codes.add(Store.text(role));
        } else if (roles != null) {
            codes.add(Store.text(roles));
        }
        return codes;
    }

    private static String shopName(Store store, String shopId) {
        Map<String, Object> shop = store.find("shops", "sysShId", shopId);
        return shop == null ? null : Store.text(shop.get("sysShName"));
    }

    private static List<String> split(Object joined) {
        List<String> parts = new ArrayList<>();
        if (joined != null) {
            for (String part : Store.text(joined).split(",")) {
                if (!part.trim().isEmpty()) parts.add(part.trim());
            }
        }
        return parts;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String field) {
        rows.sort(Comparator.comparing((Map<String, Object> r) -> r.get(field) == null ? "" : Store.text(r.get(field))).reversed());
        return rows;
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(Store.text(value));
    }

    /** Replaces each seed field "xDaysAgo" by the date "x", that many days before now. */
    private static void datesFromDaysAgo(Map<String, Object> row) {
        for (String key : new ArrayList<>(row.keySet())) {
            if (key.endsWith("DaysAgo")) {
                row.put(key.substring(0, key.length() - "DaysAgo".length()), time(daysAgo(Integer.parseInt(Store.text(row.remove(key))))));
            }
        }
    }

    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return c.getTime();
    }

    private static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date);
    }

    private static String day(Object date) {
        String text = date instanceof Date ? time((Date) date) : date == null ? "" : Store.text(date);
        return text.length() >= 10 ? text.substring(0, 10) : text;
    }

    /** Whole calendar days from the date to today; none counts as very long ago. */
    private static long daysSince(Object date) {
        String day = day(date);
        if (day.length() < 10) return Long.MAX_VALUE / 2;
        try {
            long then = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day).getTime();
            long today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day(new Date())).getTime();
            return Math.round((today - then) / 86400000.0);
        } catch (java.text.ParseException e) {
            return Long.MAX_VALUE / 2;
        }
    }
}
