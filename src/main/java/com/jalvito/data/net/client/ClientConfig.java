/*
 * Mutable global network settings read by ApiRetrofitClient; baseUrl has no default and must be
 * assigned before an endpoint or client is built.
 */
package com.jalvito.data.net.client;

public class ClientConfig {
    public static String baseUrl;
    public static BuildType buildType = BuildType.BuildTypeDev;
    public static String tokenHeader = "api_auth_token";
    public static String clientHeader = "HTTP_CLIENT";
    public static String clientHeaderValue = "T";
}
