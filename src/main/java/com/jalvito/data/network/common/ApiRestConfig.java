/*
 * Holds static URLs that are shared across the whole process. setHostUrl builds apiUrl and
 * apiRootUrl by plain concatenation, so the host must end in "/": a host "X/" gives
 * "X/oto-api/oto/syt". Until setHostUrl is called, getApiUrl returns null.
 */
package com.jalvito.data.network.common;

import com.jalvito.data.net.client.ClientConfig;

public class ApiRestConfig extends ClientConfig {
    public static String hostUrl;
    public static String apiUrl;
    public static String apiRootUrl;

    public ApiRestConfig() {
    }

    public static void setHostUrl(String hostUrl) {
        ApiRestConfig.hostUrl = hostUrl;
        apiUrl = ApiRestConfig.hostUrl + "oto-api/oto/syt";
        apiRootUrl = ApiRestConfig.hostUrl + "oto-api/";
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static String getImageUrl() {
        return "http://test.example:8888/imgs/";
    }
}
