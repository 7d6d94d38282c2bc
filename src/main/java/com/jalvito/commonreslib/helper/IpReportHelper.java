/*
 * Sends the device's Wi-Fi IPv4 address to the operation-log API, together with the logged-in
 * mobile number and a caller-supplied text.
 */
package com.jalvito.commonreslib.helper;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;

/**
 * <pre>
 *    desc   : ip地址上传
 * </pre>
 */
public class IpReportHelper {

    /**
     * Must be assigned before reportIpAddress runs, because it is used there without a null check.
     */
    public static Application appContext;

    public static void reportIpAddress(String format) {
        String loginMobile = UserInfo.getUserInfo().mobilNum;
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        // The int packs four octets; for example, 0x0100A8C0 is formatted below as 192.168.0.1.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        // getIpAddress() 为小端序，低字节为第一段
        String ipAddress = (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
        // Both callbacks are empty, so the call's result is neither reported nor retried.
        CommonApi.createOperationLog(loginMobile, format, ipAddress, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
            }

            @Override
            public void onFailure(APIError error) {
            }
        });
    }
}
