package com.jalvito.stub.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.Gson;

/**
 * Part of the backend stand-in (stubs/server): the 360 camera cloud that the camera SDK talks to
 * (under /jia/: signed requests of the SDK's HttpApi, its push channel) and the push service of
 * the push SDK (/push/). The cameras are the shops' 360 devices and the staff's 360 accounts of the
 * store patrol part (tables "devices", "qihooAccounts"); this part keeps the app id and key
 * ("qihooApps"), the recorded segments of each camera in the cloud and on its SD card
 * ("qihooRecords", ended endAgo minutes before the start, lasting minutes), what the SDK asked to
 * play ("qihooPlays") and reported ("qihooTasks"), the bound push clients and their queued packets
 * ("qihooPushClients", "qihooPushes"), and the push SDK's apps, clients and messages ("pushApps",
 * "pushClients", "pushMessages", sent minutesAgo). A camera's event reaches the bound clients
 * through event(), as the camera would send it.
 */
public class CameraPart implements Part {
    private static final String JIA = "/jia/";
    private BackendStub server;

    @Override
    public void register(BackendStub server) {
        this.server = server;
        Store store = server.store();
        store.load("seed/camera.json");
        long now = System.currentTimeMillis();
        for (Map<String, Object> row : store.table("qihooRecords")) {
            long end = now - ((Number) row.remove("endAgo")).longValue() * 60000L;
            row.put("end", end);
            row.put("start", end - ((Number) row.remove("minutes")).longValue() * 60000L);
        }
        for (Map<String, Object> row : store.table("pushMessages")) {
            row.put("timestamp", now - ((Number) row.remove("minutesAgo")).longValue() * 60000L);
        }

        server.openRoute(JIA + "app/play/live", call -> signed(call, true, camera -> {
            store.insert("qihooPlays", "id", play(call, "live"));
            return ok("url", "rtmp://" + server.hostAndPort() + "/live/" + camera.get("serId"));
        }));
        server.openRoute(JIA + "app/play/record", call -> signed(call, true, camera -> {
            long start = Long.parseLong(call.param("start"));
            boolean recorded = store.table("qihooRecords").stream().anyMatch(r -> Store.same(r.get("sn"), camera.get("serId"))
                    && number(r, "start") <= start && start <= number(r, "end"));
            if (!recorded) {
                return error(2003, "该时间没有录像");
            }
            store.insert("qihooPlays", "id", play(call, "record"));
            return ok("url", "rtmp://" + server.hostAndPort() + "/record/" + camera.get("serId") + "/" + start);
        }));
        server.openRoute(JIA + "app/record/list", call -> signed(call, false, camera -> {
            long from = Long.parseLong(call.param("start"));
            long to = Long.parseLong(call.param("end"));
            String source = call.param("source") == null ? "cloud" : call.param("source");
            List<Map<String, Object>> segments = store.where("qihooRecords", r -> Store.same(r.get("sn"), camera.get("serId"))
                    && Store.same(r.get("source"), source) && number(r, "end") > from && number(r, "start") < to).stream()
                    .sorted(Comparator.comparingLong(r -> number(r, "start")))
                    .map(r -> {
                        Map<String, Object> segment = new LinkedHashMap<>();
                        segment.put("start", r.get("start"));
                        segment.put("end", r.get("end"));
                        return segment;
                    }).collect(Collectors.toList());
            return ok("data", segments);
        }));
        server.openRoute(JIA + "app/task/report", call -> {
            store.insert("qihooTasks", "id", new LinkedHashMap<>(call.params));
            return ok(null, null);
        });

        // the push channel: bind, next packet (none: {}), ack, ping (answered by a pong packet)
        server.openRoute(JIA + "push/bind", call -> {
            store.delete("qihooPushClients", "uid", call.param("uid"));
            store.insert("qihooPushClients", "id", new LinkedHashMap<>(call.params));
            return ok(null, null);
        });
        server.openRoute(JIA + "push/receive", call -> {
            for (Map<String, Object> packet : store.where("qihooPushes", r -> Store.same(r.get("uid"), call.param("uid")) && r.get("sent") == null)) {
                packet.put("sent", true);
                if ("1".equals(packet.get("op"))) {
                    store.delete("qihooPushes", "id", packet.get("id"));
                }
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("fields", fields(Store.text(packet.get("op")), Store.text(packet.get("id"))));
                reply.put("messages", packet.get("payload") == null ? new ArrayList<>() : java.util.Collections.singletonList(packet.get("payload")));
                return reply;
            }
            return new LinkedHashMap<>();
        });
        server.openRoute(JIA + "push/ack", call -> {
            store.delete("qihooPushes", "id", call.param("value"));
            return ok(null, null);
        });
        server.openRoute(JIA + "push/ping", call -> {
            Map<String, Object> pong = new LinkedHashMap<>();
            pong.put("uid", call.param("uid"));
            pong.put("op", "1");
            store.insert("qihooPushes", "id", pong);
            return ok(null, null);
        });

        // the push SDK's service: a client starts (Authorization: its app's secret) and gets the app's messages
        server.openRoute("/push/client/start", call -> {
            Map<String, Object> app = store.find("pushApps", "appKey", call.param("appKey"));
            String secret = server.lastRequest().getHeader("Authorization");
            if (app == null || !Store.same(app.get("secret"), secret)) {
                return Reply.fail("appKey或密钥错误", "401");
            }
            store.delete("pushClients", "clientId", call.param("clientId"));
            store.insert("pushClients", "id", new LinkedHashMap<>(call.params));
            Map<String, Object> reply = Reply.ok();
            reply.put("messages", store.where("pushMessages", r -> Store.same(r.get("appKey"), app.get("appKey"))));
            return reply;
        });
    }

    /** A camera's event (its kind and text), pushed to every bound client as the cloud does (type 3). */
    public void event(String sn, int eventType, String content) {
        long now = System.currentTimeMillis();
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("sn", sn);
        event.put("eventType", eventType);
        event.put("time", now);
        event.put("content", content);
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("sn", sn);
        value.put("data", event);
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("type", 3);
        push.put("sn", sn);
        push.put("createtime", now);
        push.put("value", value);
        String payload = new Gson().toJson(push);
        for (Map<String, Object> client : server.store().table("qihooPushClients")) {
            Map<String, Object> packet = new LinkedHashMap<>();
            packet.put("uid", client.get("uid"));
            packet.put("op", "3");
            packet.put("payload", payload);
            server.store().insert("qihooPushes", "id", packet);
        }
    }

    /**
     * Checks the SDK's signature (app id and its key), the user (uid and usid of a 360 account) and,
     * for a camera request, the camera and this user's token for it; online cameras only for play.
     */
    private Object signed(Call call, boolean play, java.util.function.Function<Map<String, Object>, Object> handler) {
        Store store = server.store();
        Map<String, Object> app = store.find("qihooApps", "appId", call.param("app_id"));
        if (app == null || !sign(call, Store.text(app.get("appSdkKey"))).equals(call.param("sig"))) {
            return error(1001, "签名错误");
        }
        Map<String, Object> account = store.find("qihooAccounts", "uid", call.param("uid"));
        if (account == null || !Store.same(account.get("usid"), call.param("usid"))) {
            return error(1002, "用户未登录");
        }
        Map<String, Object> camera = store.find("devices", "serId", call.param("sn"));
        if (camera == null || !Store.same(account.get("usid") + "-" + camera.get("serId"), call.param("sn_token"))) {
            return error(2001, "无权查看该摄像机");
        }
        if (play && !Store.same(camera.get("status"), 1)) {
            return error(2002, "摄像机不在线");
        }
        return handler.apply(camera);
    }

    /** md5 of the sorted, non-empty parameters but sig ("k=v&k=v") followed by the app's key. */
    private static String sign(Call call, String key) {
        TreeMap<String, String> sorted = new TreeMap<>(call.params);
        sorted.remove("sig");
        String text = sorted.entrySet().stream().filter(e -> !e.getKey().isEmpty() && !e.getValue().isEmpty())
                .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + key;
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> play(Call call, String mode) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sn", call.param("sn"));
        row.put("uid", call.param("uid"));
        row.put("mode", mode);
        row.put("start", call.param("start"));
        row.put("taskid", call.param("taskid"));
        return row;
    }

    private static Map<String, String> fields(String op, String ack) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("op", op);
        fields.put("ack", ack);
        return fields;
    }

    private static long number(Map<String, Object> row, String field) {
        return ((Number) row.get(field)).longValue();
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errorCode", 0);
        reply.put("errorMsg", "");
        if (key != null) {
            reply.put(key, value);
        }
        return reply;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errorCode", code);
        reply.put("errorMsg", msg);
        return reply;
    }
}
