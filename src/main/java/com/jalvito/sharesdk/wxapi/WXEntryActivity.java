/*
 * Receives WeChat requests routed to this app: a request for a message brings the app's launch
 * activity forward, and a request to show a message toasts the extInfo of an app-extend payload.
 */
package com.jalvito.sharesdk.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    /**
     * <p>微信客户端回调该方法，此处直接启动本应用</p>
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
         startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }
    /**
     * <p>微信向第三方应用发送消息，扩展消息的内容以Toast显示</p>
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Null messages and any other media type are ignored with no feedback.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
