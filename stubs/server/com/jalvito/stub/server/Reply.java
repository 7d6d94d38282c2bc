package com.jalvito.stub.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (stubs/server): the reply envelope that the app's ResultModel
 * classes read (success, msg, obj, data, code, error_code, sumPage, total).
 */
public final class Reply {
    private Reply() {
    }

    public static Map<String, Object> ok() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("msg", "操作成功");
        reply.put("code", "0");
        reply.put("error_code", "0");
        return reply;
    }

    public static Map<String, Object> obj(Object obj) {
        Map<String, Object> reply = ok();
        reply.put("obj", obj);
        return reply;
    }

    public static Map<String, Object> data(List<?> data) {
        Map<String, Object> reply = ok();
        reply.put("data", data);
        reply.put("total", data.size());
        reply.put("sumPage", 1);
        return reply;
    }

    /** One page of the rows: page counts from 1; sumPage and total describe all of them. */
    public static Map<String, Object> page(List<?> rows, int page, int limit) {
        Map<String, Object> reply = ok();
        int size = Math.max(limit, 1);
        int from = Math.min(Math.max(page - 1, 0) * size, rows.size());
        reply.put("data", rows.subList(from, Math.min(from + size, rows.size())));
        reply.put("total", rows.size());
        reply.put("sumPage", (rows.size() + size - 1) / size);
        return reply;
    }

    public static Map<String, Object> fail(String msg) {
        return fail(msg, "1");
    }

    public static Map<String, Object> fail(String msg, String errorCode) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", false);
        reply.put("msg", msg);
        reply.put("code", errorCode);
        reply.put("error_code", errorCode);
        return reply;
    }
}
