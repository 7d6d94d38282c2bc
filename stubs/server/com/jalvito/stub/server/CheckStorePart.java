package com.jalvito.stub.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the backend stand-in (stubs/server): store patrol (checkstore). Patrol reports with their
 * area items, comments and praise; check types and their areas; the shops a staff member patrols;
 * the shops' 360 cameras and their snapshots; preset problem phrases.
 */
public class CheckStorePart implements Part {
    private static final String API = "/oto-api/oto/syt";
    private static final String PATROL = API + "/patrol";
    private static final String SH = "/oto-api/sh";

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/checkstore.json");

        // reports: filtered by author and shop, newest first, a page at a time
        server.route(PATROL + "/querypatrol", call -> Reply.page(store.where("patrols", r ->
                        (call.param("prsnlId") == null || Store.same(r.get("prsnl_ID"), call.param("prsnlId")))
                                && (call.param("sysShCode") == null || Store.same(r.get("sys_ORG_CODE"), call.param("sysShCode"))))
                        .stream().sorted(newest("create_TIME")).collect(Collectors.toList()),
                call.intParam("page", 1), call.intParam("limit", 20)));
        server.route(PATROL + "/deletepatrol", call -> {
            Map<String, Object> patrol = store.find("patrols", "patrol_ID", call.param("patrolId"));
            if (patrol == null) {
                return Reply.fail("报告不存在");
            }
            if (!Store.same(patrol.get("prsnl_ID"), call.staff.get("prsnlId"))) {
                return Reply.fail("只能删除自己的报告");
            }
            store.delete("patrols", "patrol_ID", call.param("patrolId"));
            store.delete("patrolItems", "patrolId", call.param("patrolId"));
            store.delete("patrolComments", "patrolId", call.param("patrolId"));
            return Reply.ok();
        });
        server.route(PATROL + "/getpatrol", call -> {
            Map<String, Object> patrol = store.find("patrols", "patrol_ID", call.param("patrolId"));
            return patrol == null ? Reply.fail("报告不存在") : Reply.obj(detail(store, patrol, call));
        });

        // a new report: its items come as JSON [{areaid, remark, imgs}]
        server.route(PATROL + "/inspection", call -> {
            Map<String, Object> shop = store.find("shops", "sysShCode", call.param("sysShCode"));
            if (shop == null || call.param("title") == null || call.param("date") == null) {
                return Reply.fail("报告信息不完整");
            }
            List<Map<String, Object>> items = new Gson().fromJson(call.params.getOrDefault("items", "[]"),
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
            Map<String, Object> patrol = new LinkedHashMap<>();
            patrol.put("prsnl_ID", call.staff.get("prsnlId"));
            patrol.put("emName", call.staff.get("prsnlName"));
            patrol.put("patrol_TITLE", call.param("title"));
            patrol.put("patrol_DATE", call.param("date"));
            patrol.put("create_TIME", now());
            patrol.put("sys_ORG_CODE", call.param("sysShCode"));
            patrol.put("status", "A");
            patrol.put("praise_CNT", 0);
            patrol.put("patrol_FACE_IMG", "-1".equals(call.param("imgUrl")) ? "" : call.param("imgUrl"));
            patrol.put("inTime", call.param("inTime"));
            patrol.put("outTime", call.param("outTime"));
            patrol.put("star", call.intParam("start", 0));
            store.insert("patrols", "patrol_ID", patrol);
            for (Map<String, Object> item : items == null ? new ArrayList<Map<String, Object>>() : items) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("patrolId", patrol.get("patrol_ID"));
                row.put("areaId", Store.text(item.get("areaid")));
                row.put("remark", item.get("remark"));
                row.put("imgUrl", item.get("imgs"));
                row.put("createTime", patrol.get("create_TIME"));
                store.insert("patrolItems", "itemId", row);
            }
            return Reply.obj(patrol.get("patrol_ID"));
        });
        server.route(PATROL + "/newPtMsg", call -> {
            if (store.find("patrols", "patrol_ID", call.param("patrolId")) == null) {
                return Reply.fail("报告不存在");
            }
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("patrolId", call.param("patrolId"));
            message.put("prsnlId", call.staff.get("prsnlId"));
            store.insert("patrolMessages", "msgId", message);
            return Reply.ok();
        });

        // comments and praise
        server.route(PATROL + "/querycomment", call -> Reply.data(store.where("patrolComments",
                r -> Store.same(r.get("patrolId"), call.param("patrolId"))).stream()
                .sorted(Comparator.comparing(r -> Store.text(r.get("createTime"))))
                .map(r -> comment(store, r, call)).collect(Collectors.toList())));
        server.route(PATROL + "/comment", call -> {
            if (store.find("patrols", "patrol_ID", call.param("patrolId")) == null) {
                return Reply.fail("报告不存在");
            }
            if (call.param("content") == null || call.param("content").trim().isEmpty()) {
                return Reply.fail("评论内容不能为空");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("patrolId", call.param("patrolId"));
            comment.put("oprId", call.staff.get("prsnlId"));
            comment.put("prsnlName", call.staff.get("prsnlName"));
            comment.put("headUrl", call.staff.get("headUrl"));
            comment.put("content", call.param("content"));
            comment.put("createTime", now());
            store.insert("patrolComments", "lineId", comment);
            return Reply.ok();
        });
        server.route(PATROL + "/dtcm", call -> {
            Map<String, Object> comment = store.find("patrolComments", "lineId", call.param("cId"));
            if (comment == null) {
                return Reply.fail("评论不存在");
            }
            if (!Store.same(comment.get("oprId"), call.staff.get("prsnlId"))) {
                return Reply.fail("只能删除自己的评论");
            }
            store.delete("patrolComments", "lineId", call.param("cId"));
            return Reply.ok();
        });
        server.route(PATROL + "/ipraise", call -> praise(store, "patrols", "patrol_ID", call.param("patrolId"), "praise_CNT", call));
        server.route(PATROL + "/cpraise", call -> praise(store, "patrolComments", "lineId", call.param("cId"), "praiseCnt", call));

        // check types, their areas, preset problems
        server.route(PATROL + "/gettypes", call -> Reply.data(sorted(store.table("patrolTypes"))));
        server.route(PATROL + "/queryarea", call -> Reply.data(sorted(store.where("patrolAreas",
                r -> Store.same(r.get("typeId"), call.param("typeId"))))));
        server.route(PATROL + "/queryptqaGroup", call -> Reply.data(store.table("problemGroups")));
        server.route(PATROL + "/queryptqa", call -> Reply.data(store.where("problems",
                r -> Store.same(r.get("groupCode"), call.param("groupCode")))));

        // the shops a staff member patrols: the boss all, a manager those of the region, others their own
        server.route(PATROL + "/shopList", call -> {
            String role = firstRole(call.staff);
            String search = call.param("search");
            return Reply.data(store.where("shops", shop -> ("000".equals(role)
                    || ("001".equals(role) && Store.same(shop.get("orgCode"), call.staff.get("orgCode")))
                    || Store.same(shop.get("sysShCode"), call.staff.get("sysShCode")))
                    && (search == null || Store.text(shop.get("sysShName")).contains(search) || Store.text(shop.get("sysShCode")).contains(search)))
                    .stream().map(shop -> {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("shopId", shop.get("sysShId"));
                        row.put("shopCode", shop.get("sysShCode"));
                        row.put("shopName", shop.get("sysShName"));
                        row.put("logo", shop.get("logo"));
                        row.put("isHave", Store.same(shop.get("sysShCode"), call.staff.get("sysShCode")) ? "T" : "F");
                        return row;
                    }).collect(Collectors.toList()));
        });

        // snapshots of the shop's cameras, newest first
        server.route(PATROL + "/getshoppics", call -> Reply.page(store.where("shopPics",
                r -> Store.same(r.get("shopCode"), call.param("shopCode"))).stream()
                .sorted(newest("picCreateDate")).collect(Collectors.toList()), call.intParam("page", 1), call.intParam("limit", 20)));

        // 360 cameras: the shop's devices, their state, the staff member's camera account and a camera's token
        server.route(SH + "/devsinfobycode", call -> Reply.data(store.where("devices",
                r -> Store.same(r.get("shCode"), call.param("shCode"))
                        && (call.param("pfId") == null || Store.same(r.get("pfId"), call.param("pfId"))))));
        server.route(SH + "/get360sninfo", call -> {
            List<Object> states = new ArrayList<>();
            for (String sn : String.valueOf(call.param("serId")).split(",")) {
                Map<String, Object> device = store.find("devices", "serId", sn);
                if (device != null) {
                    Map<String, Object> state = new LinkedHashMap<>();
                    state.put("sn", sn);
                    state.put("state", device.get("status"));
                    state.put("thumbnail", device.get("thumbnail"));
                    states.add(state);
                }
            }
            return Reply.data(states);
        });
        server.route(SH + "/get360usid", call -> {
            Map<String, Object> account = store.find("qihooAccounts", "emCode", call.param("emCode"));
            return account == null ? Reply.fail("该账号未开通摄像机服务") : Reply.obj(account);
        });
        server.route(SH + "/get360sntoken", call -> {
            Map<String, Object> account = store.find("qihooAccounts", "emCode", call.param("emCode"));
            Map<String, Object> device = store.find("devices", "serId", call.param("serId"));
            if (account == null || device == null) {
                return Reply.fail("设备不存在");
            }
            Map<String, Object> token = new LinkedHashMap<>(account);
            token.put("sn", device.get("serId"));
            token.put("snToken", account.get("usid") + "-" + device.get("serId"));
            return Reply.obj(token);
        });
    }

    private static Map<String, Object> detail(Store store, Map<String, Object> patrol, Call call) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("patrolId", patrol.get("patrol_ID"));
        detail.put("prsnlId", patrol.get("prsnl_ID"));
        detail.put("emName", patrol.get("emName"));
        detail.put("patrolTitle", patrol.get("patrol_TITLE"));
        detail.put("patrolDate", patrol.get("patrol_DATE"));
        detail.put("createTime", patrol.get("create_TIME"));
        detail.put("sysOrgCode", patrol.get("sys_ORG_CODE"));
        detail.put("patrolFaceImg", patrol.get("patrol_FACE_IMG"));
        detail.put("inTime", patrol.get("inTime"));
        detail.put("outTime", patrol.get("outTime"));
        detail.put("star", patrol.get("star"));
        detail.put("praiseCnt", patrol.get("praise_CNT"));
        detail.put("isPraise", praised(store, "patrols", patrol.get("patrol_ID"), call) ? "T" : "F");
        // the report's items under their areas, the areas under their check types
        List<Map<String, Object>> items = store.where("patrolItems", r -> Store.same(r.get("patrolId"), patrol.get("patrol_ID")));
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> type : sorted(store.table("patrolTypes"))) {
            List<Object> areas = new ArrayList<>();
            for (Map<String, Object> area : sorted(store.where("patrolAreas", r -> Store.same(r.get("typeId"), type.get("typeId"))))) {
                List<Map<String, Object>> areaItems = items.stream().filter(i -> Store.same(i.get("areaId"), area.get("areaId")))
                        .collect(Collectors.toList());
                if (!areaItems.isEmpty()) {
                    Map<String, Object> row = new LinkedHashMap<>(area);
                    row.put("areaName", area.get("patrolName"));
                    row.put("items", areaItems);
                    areas.add(row);
                }
            }
            if (!areas.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>(type);
                row.put("area", areas);
                types.add(row);
            }
        }
        detail.put("types", types);
        return detail;
    }

    private static Map<String, Object> comment(Store store, Map<String, Object> comment, Call call) {
        Map<String, Object> row = new LinkedHashMap<>(comment);
        row.put("praiseCnt", comment.getOrDefault("praiseCnt", 0));
        row.put("isPraise", praised(store, "patrolComments", comment.get("lineId"), call) ? "T" : "F");
        return row;
    }

    /** One praise per staff member: the count goes up and the praise is kept. */
    private static Object praise(Store store, String table, String idField, String id, String countField, Call call) {
        Map<String, Object> row = store.find(table, idField, id);
        if (row == null) {
            return Reply.fail("内容不存在");
        }
        if (praised(store, table, id, call)) {
            return Reply.fail("已经赞过了");
        }
        Map<String, Object> praise = new LinkedHashMap<>();
        praise.put("target", table + ":" + id);
        praise.put("prsnlId", call.staff.get("prsnlId"));
        store.insert("praises", null, praise);
        row.put(countField, Long.parseLong(Store.text(row.getOrDefault(countField, 0))) + 1);
        return Reply.ok();
    }

    private static boolean praised(Store store, String table, Object id, Call call) {
        return !store.where("praises", r -> Store.same(r.get("target"), table + ":" + Store.text(id))
                && Store.same(r.get("prsnlId"), call.staff.get("prsnlId"))).isEmpty();
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows) {
        return rows.stream().sorted(Comparator.comparing(r -> Long.parseLong(Store.text(r.getOrDefault("seqNum", 0)))))
                .collect(Collectors.toList());
    }

    private static Comparator<Map<String, Object>> newest(String field) {
        return Comparator.comparing((Map<String, Object> r) -> Store.text(r.get(field))).reversed();
    }

    @SuppressWarnings("unchecked")
    private static String firstRole(Map<String, Object> staff) {
        Object roles = staff.get("roleCode");
        return roles instanceof List && !((List<Object>) roles).isEmpty() ? Store.text(((List<Object>) roles).get(0)) : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
