/*
 * Gathers details of the running device and uploads them once per call. The details are brand,
 * model, total memory, OS release, Wi-Fi MAC and IPv4 address, SIM operator with network type, and
 * app version. reportDeviceInfo is the entry point: it fills a DeviceInfo and sends it through
 * DeviceInfoRepository on the RxJava io scheduler. The other static methods supply pieces of that
 * record: memory from /proc/meminfo, a MAC read from the Wi-Fi network interface, and whether
 * Wi-Fi is the connected network. No state is kept between calls; each call builds its own
 * repository and subscription.
 */
package com.jalvito.deviceinfolib.helper;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.data.AppLogger;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.deviceinfolib.helper.model.DeviceInfo;
import com.jalvito.deviceinfolib.helper.repository.DeviceInfoRepository;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeviceInfoHelper {

    /**
     * ||emId||手机品牌||手机型号||手机内存||手机版本||运营商信息||最后一次登录地址
     */
    public static void reportDeviceInfo(Context context, String emId) {
        // The TelephonyManager is used further down for the SIM operator code and the network
        // type.
        TelephonyManager tm = (TelephonyManager) context.getSystemService
                (Context.TELEPHONY_SERVICE);

        //手机品牌
        String mobileBrand = android.os.Build.BRAND;

        //手机型号
        String mobileType = android.os.Build.MODEL;

        //手机内存
        String mobileMemory = getTotalMemory(context) + "";

        //手机版本
        String mobileVer = "Android " + android.os.Build.VERSION.RELEASE;

        //mac地址
        String mobileMac = "";
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // One WifiInfo supplies both the MAC here and the IP address further down.
        WifiInfo wInfo = wifi.getConnectionInfo();
        mobileMac = wInfo.getMacAddress();
        AppLogger.d("DeviceInfoHelper", "--------------------->macAdress1=" + mobileMac);
        // If the reported MAC is empty or equals this fixed value, the address is read from the
        // network interface instead; that fallback returns "" when it finds nothing.
        if(TextUtils.isEmpty(mobileMac)||mobileMac.equals("02:00:00:00:00:00")){
            //尝试从wlan接口获取MAC地址
            mobileMac = getInterfaceMacAddress();
            AppLogger.d("DeviceInfoHelper", "--------------------->macAdress2=" + mobileMac);
        }

        //当前地址
        String strIp = "";
        int ipAddress = wInfo.getIpAddress();
        // Each octet is masked with 0xFF because >> sign-extends; without the mask, a top byte of
        // 0xC0 would print as -64 instead of 192. In the last term, >> binds tighter than &.
        strIp = (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                (ipAddress >> 24 & 0xFF);

        //运营商信息
        String operator = tm.getSimOperator();
        // Operator codes are matched as exact strings, and three groups map to three fixed
        // descriptions. TextUtils.equals accepts null, so a missing or unknown code just leaves
        // the description empty.
        String operatorDesc = "";
        if (TextUtils.equals(operator, "46000") || TextUtils.equals(operator,
                "46002") || TextUtils.equals(operator, "46007")) {
            operatorDesc = "中国移动";
        } else if (TextUtils.equals(operator, "46001") || TextUtils.equals(operator,
                "46006")) {
            operatorDesc = "中国联通";
        } else if (TextUtils.equals(operator, "46003") || TextUtils.equals(operator,
                "46005")) {
            operatorDesc = "中国电信";
        }
        int netType = tm.getNetworkType();
        String netStr = "";
        // Only GPRS, LTE and CDMA get their own label; every other network type, including other
        // 3G types, is reported as unknown.
        switch (netType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                netStr = "NETWORK_TYPE_GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                netStr = "NETWORK_TYPE_LTE";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                netStr = "NETWORK_TYPE_CDMA";
                break;
            default:
                netStr = "NETWORK_TYPE_UNKNOWN";
                break;
        }
        boolean isWifi = isWifiConnected(context);
        // Packs operator code, description, network label, and Wi-Fi versus mobile data into the
        // single netProvidor text field.
        String netProvidor = String.format("%s %s  类型：%s 上网方式：%s", operator, operatorDesc, netStr, isWifi ? "WIFI" : "手机网络");

        String versionName = "";
        // If the package lookup fails, versionName stays empty and the upload still goes ahead.
        try {
            String pkName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.emId = emId;
        deviceInfo.mobileBrand = mobileBrand;
        deviceInfo.mobileType = mobileType;
        deviceInfo.mobileMm = mobileMemory;
        deviceInfo.mobileOs = mobileVer;
        deviceInfo.netProvidor = netProvidor;
        deviceInfo.macAddr = mobileMac;
        deviceInfo.appVersion = versionName;
        deviceInfo.lastLoginAddr = strIp;
        // A new repository is built on every call from the application context, which must be an
        // Application for the cast to succeed.
        DeviceInfoRepository repository = new DeviceInfoRepository((Application) context.getApplicationContext());
        CompositeSubscription cs = new CompositeSubscription();
        // subscribeOn moves the network call onto the io scheduler, so reportDeviceInfo returns at
        // once and the upload finishes in the background.
        Subscription s = repository.uploadDeviceInfo(deviceInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel resultModel) {

                    }

                    @Override
                    public void onError(Throwable exception) {
                        ThrowableExtension.printStackTrace(exception);
                    }
                });
        cs.add(s);
    }

    /**
     * Reads the system property "wifi.interface" through reflection, defaulting to "wlan0". It
     * then scans the network interfaces for one with that name and a non-empty hardware address,
     * and returns the address as colon-separated uppercase hex. The result is "" when no interface
     * matches or when reflection or socket access throws.
     */
    private static String getInterfaceMacAddress() {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, "wifi.interface", "wlan0");
            //获取wlan接口所对应的mac地址
            if (!TextUtils.isEmpty(value)) {
                Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
                NetworkInterface nif;
                while (enumeration.hasMoreElements()) {
                    nif = enumeration.nextElement();
                    byte[] mac = nif.getHardwareAddress();
                    // Interfaces with no hardware address are skipped before the name check, so a
                    // matching name without a MAC is never returned.
                    if (mac == null || mac.length == 0) {
                        continue;
                    }
                    if (value.equals(nif.getName())) {
                        StringBuilder builder = new StringBuilder();
                        for (byte b : mac) {
                            // %02X prints a byte as two unsigned hex digits, so the bytes 0x0A and
                            // 0xFF build "0A:FF:", which becomes "0A:FF" once the trailing colon
                            // is removed.
                            String hex = String.format("%02X:", b);
                            builder.append(hex);
                        }
                        // Drops the trailing colon left by the loop; mac is non-empty at this
                        // point, so the builder always has text.
                        if (builder.length() > 0) {
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        String strMAC = builder.toString();
                        Log.d("DeviceInfoHelper", "----------------->interfaceName=" + nif.getName() + ", mac=" + strMAC);
                        return strMAC;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (NoSuchMethodException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (InvocationTargetException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IllegalAccessException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (SocketException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Shared fallback for no match and for every caught exception.
        return "";
    }

    /**
     * 判断WIFI是否连接
     */
    public static boolean isWifiConnected(Context context) {
        // Returns true only when an active network exists, is connected, and is of Wi-Fi type; a
        // null result from the lookup gives false.
        NetworkInfo networkInfo = getActiveNetworkInfo2(context);
        return (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Returns the system's active network info, which is null when no network is active.
     */
    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * 获取手机内存
     */
    public static long getTotalMemory(Context context) {
        // Reads only the first line of /proc/meminfo and expects it to hold MemTotal in kB. For
        // "MemTotal: 2048000 kB" the digits give 2048000, times 1024 is 2097152000 bytes. An
        // IOException leaves the result at 0.
        long mTotal = 0;
        long totalMemory = 0;
        // /proc/meminfo读出的内核信息进行解释
        String path = "/proc/meminfo";
        String content = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path), 2 * 1024);
            String line = br.readLine();
            content = line.substring(line.indexOf("MemTotal:"));
            br.close();
            // Removing every run of non-digits leaves only the number, since the unit text and
            // spaces hold no digits.
            mTotal = Integer.parseInt(content.replaceAll("\\D+", ""));
            // Converts the kernel's kB figure to bytes.
            totalMemory = mTotal * 1024;

        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return totalMemory;
    }

}
