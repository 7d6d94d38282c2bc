/*
 * Abstract ModuleHost that registers itself when constructed and exposes the inherited instance
 * through current. Subclasses implement sendMessage, which takes text content, muids, three
 * picture lists and the calling Activity.
 */
package com.jalvito.servicelib.service;

import android.app.Activity;

import com.jalvito.servicelib.common.ModuleHost;

import java.util.List;

public abstract class ShareService extends ModuleHost {
    public ShareService() {
        register();
    }

    public static ShareService current() {
        return (ShareService) instance;
    }

    public abstract void sendMessage(String content, List<String> muids, List<String> pics, List<String> picsuriList, List<String> picskeyList, Activity activity);

}
