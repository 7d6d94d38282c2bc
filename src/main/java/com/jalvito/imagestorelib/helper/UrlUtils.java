package com.jalvito.imagestorelib.helper;

import android.text.TextUtils;

import com.jalvito.imagestorelib.model.YunStoreModel;

public class UrlUtils {
    /**
     * Empty input gives "". http, https and file URLs pass through unchanged. Other paths get the
     * image host prefix, but only when a config model exists.
     */
    public static String toHttpUrl(String urlString) {
        String result = "";
        if (TextUtils.isEmpty(urlString))
            result = "";
        else if (!urlString.startsWith("http://") && !urlString.startsWith("https://") && !urlString.startsWith("file://")) {
            if (YunStoreModel.getYunStoreModel() != null) {
                // 此处添加图床的host
                String host = YunStoreModel.getYunStoreModel().host;
                if (TextUtils.isEmpty(host)) {
                    host = "";
                } else {
                    if (!host.startsWith("https://") && !host.startsWith("http://")) {
                        host = String.format("http://%s/", host);
                    }
                }
                YunStoreModel.getYunStoreModel().host = host;
                return host + urlString;
            }
            result = urlString;
        } else {
            result = urlString;
        }

        return result;
    }

    public static String toFileUrl(String path) {
        String result = "";

        if (TextUtils.isEmpty(path)) {
            result = "";
        } else if (!path.startsWith("file://") && !path.startsWith("http://") && !path.startsWith("https://")) {
            result = "file://" + path;
        } else {
            result = path;
        }

        return result;
    }
}
