package com.jalvito.stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in (stubs/server): the endpoints of the message part: the quick
 * replies and their groups (the chat's "快捷回复" and the QR ones), and the WeChat side of a member
 * chat: the member of a WeChat openid, the WeChat token of a member, the messages sent to a
 * member's WeChat and the media uploaded for them (kept in tables "wxTokens", "wxMessages" and
 * "wxUploads" for later checks; WeChat itself is not reached), the tags of a member. The members
 * and tags are the shared ones (seed/shared.json: a member's openId is a 28-character WeChat
 * openid, which the chat takes for a member). Its seed (seed/message.json) holds the reply groups
 * ("replyGroups", "qrGroups") and the replies ("replies", "qrReplies": emId 0 for the company's
 * common ones, else the staff member's own). The sales ranking's praises are kept in "salesRankPraises".
 */
public class MessagePart implements Part {
    private static final String API = "/oto-api/oto/syt";

    @Override
    public void register(BackendStub server) {
        Store store = server.store();
        store.load("seed/message.json");

        server.route(API + "/word/gensmsgrop", call -> Reply.data(store.table("replyGroups")));
        server.route(API + "/word/selectqgroup", call -> Reply.data(store.table("qrGroups")));
        server.route(API + "/word/findword", call -> Reply.data(replies(store, "replies", call)));
        server.route(API + "/word/selectqbackword", call -> Reply.data(replies(store, "qrReplies", call)));
        server.route(API + "/word/addword", call -> {
            if (call.param("content") == null) {
                return Reply.fail("请输入快捷短语");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("distributorId", call.param("distributorId") == null ? call.staff.get("sysShId") : Long.valueOf(call.param("distributorId")));
            row.put("emId", call.param("emId") == null ? call.staff.get("prsnlId") : Long.valueOf(call.param("emId")));
            row.put("groupCode", call.param("groupTypeCode"));
            row.put("content", call.param("content"));
            return Reply.obj(store.insert("replies", "lineId", row));
        });
        server.route(API + "/word/updateword", call -> {
            Map<String, Object> row = ownReply(store, call);
            if (row == null) {
                return Reply.fail("快捷回复不存在");
            }
            if (call.param("content") == null) {
                return Reply.fail("请输入快捷短语");
            }
            row.put("content", call.param("content"));
            return Reply.obj(row);
        });
        server.route(API + "/word/deleteword", call -> {
            Map<String, Object> row = ownReply(store, call);
            if (row == null) {
                return Reply.fail("快捷回复不存在");
            }
            store.delete("replies", "lineId", row.get("lineId"));
            return Reply.obj(row);
        });

        // the WeChat side of a member chat
        server.route(API + "/cs/app/loadbyopenid", call -> {
            Map<String, Object> member = store.find("members", "openId", call.param("openId"));
            return member == null ? Reply.fail("会员不存在") : Reply.obj(member);
        });
        server.route(API + "/cs/getalltag", call -> {
            Map<String, Object> member = store.find("members", "csId", call.param("csId"));
            List<Map<String, Object>> tags = new ArrayList<>();
            if (member != null) {
                for (Object tagId : (List<?>) member.getOrDefault("tags", new ArrayList<>())) {
                    Map<String, Object> tag = store.find("tags", "tagId", tagId);
                    if (tag != null) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("tagId", tag.get("tagId"));
                        row.put("tagName", tag.get("tagDesc"));
                        row.put("isHave", true);
                        tags.add(row);
                    }
                }
            }
            return Reply.data(tags);
        });
        server.route(API + "/pk/gettoken", call -> {
            Map<String, Object> member = store.find("members", "openId", call.param("openid"));
            if (member == null) {
                return Reply.fail("会员不存在");
            }
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", UUID.randomUUID().toString().replace("-", ""));
            token.put("openId", member.get("openId"));
            store.insert("wxTokens", null, token);
            String expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 2 * 3600 * 1000L));
            return Reply.data(Arrays.asList(token.get("token"), expiry, member.get("openId")));
        });
        server.route(API + "/wxmsg", call -> {
            if (store.find("wxTokens", "token", call.param("token")) == null) {
                return Reply.fail("token无效");
            }
            String msg = call.param("msg");
            String touser = msg == null ? null : new com.google.gson.JsonParser().parse(msg).getAsJsonObject().get("touser").getAsString();
            if (store.find("members", "openId", touser) == null) {
                return Reply.fail("会员不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("touser", touser);
            row.put("msg", msg);
            row.put("emId", call.staff.get("prsnlId"));
            return Reply.obj(store.insert("wxMessages", "id", row).get("id"));
        });
        server.route(API + "/wxupload", call -> {
            if (store.find("wxTokens", "token", call.param("token")) == null) {
                return Reply.fail("token无效");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mediaId", "media_" + UUID.randomUUID().toString().replace("-", ""));
            row.put("type", call.param("type"));
            row.put("size", call.body.length());
            store.insert("wxUploads", null, row);
            Map<String, Object> reply = Reply.ok();
            reply.put("msg", row.get("mediaId"));
            return reply;
        });

        // the sales ranking's 赞: a staff member praises a salesperson's sales of a day, once
        server.route(API + "/pk/srankpraise", call -> {
            String saler = call.param("saler_code"), date = call.param("sale_date"), self = call.staffField("prsnlCode");
            if (saler == null || date == null) {
                return Reply.fail("参数错误");
            }
            if (!store.where("salesRankPraises", p -> Store.same(p.get("salerCode"), saler) && Store.same(p.get("saleDate"), date)
                    && Store.same(p.get("praiserCode"), self)).isEmpty()) {
                return Reply.fail("已点过赞");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("salerCode", saler);
            row.put("saleDate", date);
            row.put("praiserCode", self);
            store.insert("salesRankPraises", "lineId", row);
            return Reply.ok();
        });
    }

    /**
     * Completes a ranked salesperson (AchievementPart's shop ranking, a row with "code") with what the
     * ranking screen shows: the staff member's id, head and shop, and the praises of the sales between
     * begin and end (praiseCnt, and isPraise "Y" when the viewer has praised).
     */
    static void ranked(Store store, Map<String, Object> person, String begin, String end, String viewer) {
        String from = begin == null ? null : begin.substring(0, Math.min(10, begin.length()));
        String to = end == null ? null : end.substring(0, Math.min(10, end.length()));
        Map<String, Object> staff = store.find("staff", "prsnlCode", person.get("code"));
        if (staff != null) {
            person.put("prsnlId", staff.get("prsnlId"));
            person.put("headUrl", staff.get("headUrl"));
            person.put("sysShName", staff.get("sysShName"));
        }
        List<Map<String, Object>> praises = store.where("salesRankPraises", p -> Store.same(p.get("salerCode"), person.get("code"))
                && (from == null || Store.text(p.get("saleDate")).compareTo(from) >= 0)
                && (to == null || Store.text(p.get("saleDate")).compareTo(to) <= 0));
        person.put("praiseCnt", String.valueOf(praises.size()));
        person.put("isPraise", praises.stream().anyMatch(p -> Store.same(p.get("praiserCode"), viewer)) ? "Y" : "N");
    }

    /**
     * The replies asked for: the staff member's own (emId without a group: the "mine" list), else those of
     * the group, the common ones and the own ones of the staff member (emId, or else the signed-in one).
     */
    private static List<Map<String, Object>> replies(Store store, String table, Call call) {
        String group = call.param("groupCode");
        String emId = call.param("emId");
        Object self = emId != null ? emId : call.staff.get("prsnlId");
        return store.where(table, r -> (group == null || Store.same(r.get("groupCode"), group))
                && (emId != null && group == null ? Store.same(r.get("emId"), emId) : Store.same(r.get("emId"), 0) || Store.same(r.get("emId"), self)));
    }

    /** The reply of the request's lineId when it is the signed-in staff member's own, or null. */
    private static Map<String, Object> ownReply(Store store, Call call) {
        Map<String, Object> row = store.find("replies", "lineId", call.param("lineId"));
        return row != null && Store.same(row.get("emId"), call.staff.get("prsnlId")) ? row : null;
    }
}
