package com.jalvito.stub.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Part of the backend stand-in (stubs/server): one request as the handlers read it: its path,
 * its parameters (query string and form body together) and the staff member its token signs in.
 */
public class Call {
    public final String method;
    public final String path;
    public final String body;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The staff row of the token, or null when the request has no valid token. */
    public final Map<String, Object> staff;

    Call(RecordedRequest request, Map<String, Object> staff) {
        this.method = request.getMethod();
        String target = request.getPath();
        int q = target.indexOf('?');
        this.path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        this.body = request.getBody().readUtf8();
        this.staff = staff;
        if (q >= 0) {
            parse(target.substring(q + 1));
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body);
        }
    }

    private void parse(String encoded) {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** The parameter, or null when the request has none or an empty one. */
    public String param(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The field of the signed-in staff member as text ("" when not signed in). */
    public String staffField(String field) {
        return staff == null || staff.get(field) == null ? "" : Store.text(staff.get(field));
    }
}
