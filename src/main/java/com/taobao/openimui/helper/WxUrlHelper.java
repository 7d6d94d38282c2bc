/*
 * Fills empty or "null" token query values in message URLs with the token WXConversationConfig
 * stores for the message's author. The two method pairs differ only in the text they match:
 * access_token or token. Subtype 2 rewrites only the content, subtype 3 rewrites the picture and
 * the content, and other subtypes are left unchanged.
 */
package com.taobao.openimui.helper;

import android.text.TextUtils;

import com.alibaba.mobileim.lib.model.message.Message;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.tools.util.LogUtils;

public class WxUrlHelper {

    /**
     * 判断微信的url后缀是否增加了Token
     */
    public static void checkWxUrl(Message message) {
        String authorUserId=message.getAuthorUserId();
        String wxToken = WXConversationConfig.getWxTotenWithUserId(authorUserId);
        switch (message.getSubType()) {
            case 2:
                message.setContent(checkWxUrl(message.getContent(), wxToken));
                break;
            case 3:
                message.setPic(checkWxUrl(message.getPic(), wxToken));
                message.setContent(checkWxUrl(message.getContent(), wxToken));
                break;
        }
    }
    public static String checkWxUrl(String str, String wxToken) {
        // With an empty token the string comes back unchanged and may be null; with a token, str
        // must be non-null. Example: "u?access_token=&x=1" with token T becomes
        // "u?access_token=T&x=1", and "u?access_token=null" becomes "u?access_token=T".
        if (!TextUtils.isEmpty(wxToken)) {
            LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue3 wxToken=" + wxToken);
            if (!TextUtils.isEmpty(wxToken) && str.contains("access_token=&")) {
                str = str.replace("access_token=&", String.format("access_token=%s&", wxToken));
            }

            if (!TextUtils.isEmpty(wxToken) && str.contains("access_token=null")) {
                str = str.replace("access_token=null", String.format("access_token=%s", wxToken));
            }
        }
        return str;
    }

    /**
     * 判断url后缀是否增加了token
     */
    public static void checkWxTokenUrl(Message message) {
        String authorUserId=message.getAuthorUserId();
        String wxToken = WXConversationConfig.getWxTotenWithUserId(authorUserId);
        switch (message.getSubType()) {
            case 2:
                message.setContent(checkWxTokenUrl(message.getContent(), wxToken));
                break;
            case 3:
                message.setPic(checkWxTokenUrl(message.getPic(), wxToken));
                message.setContent(checkWxTokenUrl(message.getContent(), wxToken));
                break;
        }
    }
    public static String checkWxTokenUrl(String str, String wxToken) {
        if (!TextUtils.isEmpty(wxToken)) {
            LogUtils.i("", "------------------>modifyLeftItemParentViewAfterSetValue3 wxToken=" + wxToken);
            // "token=&" also matches inside "access_token=&", so this method fills access_token
            // placeholders as well. Example: "u?token=null" with token T becomes "u?token=T".
            if (!TextUtils.isEmpty(wxToken) && str.contains("token=&")) {
                str = str.replace("token=&", String.format("token=%s&", wxToken));
            }
            if (!TextUtils.isEmpty(wxToken) && str.contains("token=null")) {
                str = str.replace("token=null", String.format("token=%s", wxToken));
            }
        }
        return str;
    }
}
