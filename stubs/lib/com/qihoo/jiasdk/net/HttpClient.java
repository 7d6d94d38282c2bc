/*
 * Stand-in for the 360 camera SDK's HTTP client (no registry serves the SDK; the camera cloud is
 * not rebuilt): posts the signed form to the camera cloud and reads its JSON answer as the reply
 * type. The cloud is the server stand-in: the setting app.baseUrl points at it, under "jia/".
 */
package com.qihoo.jiasdk.net;

import com.google.gson.Gson;
import com.qihoo.jiasdk.entity.Head;
import com.qihoo.jiasdk.entity.Push;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class HttpClient {
    private static final Gson GSON = new Gson();
    private final String clientTag;

    public HttpClient(String clientTag) {
        this.clientTag = clientTag;
    }

    /** The camera cloud's address. */
    public static String baseUrl() {
        return System.getProperty("app.baseUrl", "https://camera.example/") + "jia/";
    }

    public <T extends Head> T send(String url, TreeMap<String, String> params, Class<T> type) throws IOException {
        return GSON.fromJson(post(url, params, clientTag, null), type);
    }

    /** The same request within the user's session (its usid goes along as a header). */
    public <T extends Head> T sendWithSession(String url, TreeMap<String, String> params, Class<T> type) throws IOException {
        return GSON.fromJson(post(url, params, clientTag, params.get("usid")), type);
    }

    /** Tells the cloud that the camera task a push named was carried out. */
    public static void reportTask(Push.Value value) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("taskid", value.taskid);
        params.put("sn", value.sn);
        try {
            post("app/task/report", params, "com.qihoo.camerasdk", null);
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /** Posts the form to the cloud's path and returns the answer's text. */
    public static String post(String path, Map<String, String> params, String clientTag, String session) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("User-Agent", clientTag);
            if (session != null) {
                conn.setRequestProperty("Cookie", "usid=" + session);
            }
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            if (conn.getResponseCode() >= 400) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            return body.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
