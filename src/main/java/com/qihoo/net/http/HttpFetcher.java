/*
 * Fetches a URL with a GET request and returns the response body as text, adding a newline after
 * each line read; the connection is opened through the NBSInstrumentation wrapper.
 */
package com.qihoo.net.http;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public final class HttpFetcher {


    public static String fetch(String microblog) {
        URL url = null;
        HttpURLConnection conn = null;
        StringBuilder sb = new StringBuilder();
        try {
            url = new URL(microblog);
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            conn.setRequestMethod("GET");

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(conn.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
            reader.close();
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        catch (Exception e) {
        }
        finally {
            // conn stays null when the URL is malformed or openConnection throws, so disconnect
            // runs only for an opened connection.
            if (conn != null) {
                conn.disconnect();
            }
        }

        // After any exception or an OutOfMemoryError, returns only the lines read before the
        // failure, or an empty string if none were read.
        return sb.toString();
    }
}
