/*
 * Sends a POST request to BASE_URL plus a path, with parameters written as key=value pairs joined
 * by &. It adds an optional Authorization header and reads the whole response body as one JSON
 * object. Failures are printed, not thrown: an empty path, a malformed URL, an I/O error or a body
 * that is not a JSON object all return null.
 */
package com.oblatix.push.sdk.http;

import android.text.TextUtils;

import com.oblatix.push.sdk.util.PushLogger;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class PushHttpClient {
    /**
     * Public and non-final, so assigning it changes the host for every later call. The path is
     * appended with no separator added.
     */
    public static String BASE_URL = "https://push.example";

    /**
     * 向服务器发送消息
     *
     * @param actionPath 服务器上的请求路径
     * @return JsonOb
     */
    public static JSONObject post(String actionPath, Map params, String header) {
        PushLogger.log("httpconnection", "url  = " + actionPath);
        JSONObject returnJsonOb = null;
        // A null or empty path returns null without opening a connection.
        if (!TextUtils.isEmpty(actionPath)) {
            HttpURLConnection conn = null;// 连接对象
            URL url;// url对象
            PrintWriter printWriter;
            String requestParams = "";
            // 创建URL
            try {
                actionPath = BASE_URL + actionPath;
                url = new URL(actionPath);
            } catch (MalformedURLException e1) {
                ThrowableExtension.printStackTrace(e1);
                return returnJsonOb;
            }
            // Example: appKey=a and clientId=b build "appKey=a&clientId=b&", and the trailing & is
            // then removed. Pair order follows the map's iteration order.
            if (params != null && params.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                Set set = params.entrySet();
                for (Iterator it = set.iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    buffer.append(entry.getKey());
                    buffer.append("=");
                    buffer.append(entry.getValue());
                    buffer.append("&");
                }
                if (buffer.length() > 0) {
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                requestParams = buffer.toString();
            }
            StringBuffer responseResult = new StringBuffer();// 返回结果
            try {
                // 打开连接
                conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
                if (!TextUtils.isEmpty(header)) {
                    conn.setRequestProperty("Authorization",header);
                }
                // The length comes from the parameter string. With no parameters the body is empty
                // and the length is 0.
                conn.setRequestProperty("Content-Length",
                        String.valueOf(requestParams.length()));
                // The 30000 ms timeout applies to connecting and to reading the response.
                conn.setRequestMethod("POST");// 设置Post请求方式
                // 设置连接超时
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);

                // Output must be enabled before getOutputStream is called; writing and closing the
                // writer sends the body.
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                printWriter = new PrintWriter(out);
                printWriter.write(requestParams.toString());
                printWriter.flush();
                printWriter.close();

                // 读取返回的结果
                InputStream inputStream = conn.getInputStream();
                InputStreamReader inr = new InputStreamReader(inputStream);
                BufferedReader bufferReader = new BufferedReader(inr);
                String line = "";
                // readLine drops line breaks, so the body is joined into one string before
                // parsing. An HTTP error status makes getInputStream throw, which reaches the
                // IOException handler and returns null.
                while ((line = bufferReader.readLine()) != null) {
                    responseResult.append(line);
                }
                bufferReader.close();
                PushLogger.log("httpconnection", "responseResult  = " + responseResult.toString());
                try {
                    // A body that does not parse as a JSON object leaves the result null.
                    JSONObject jsObj = NBSJSONObjectInstrumentation.init(responseResult.toString().trim());
                    returnJsonOb = jsObj;
                } catch (JSONException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            } finally {
                // The connection is released on success and on every caught failure.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return returnJsonOb;
        } else {
            return returnJsonOb;
        }
    }
}
