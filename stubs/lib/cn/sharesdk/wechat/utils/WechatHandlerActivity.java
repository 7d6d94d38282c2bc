/*
 * Stand-in for the ShareSDK WeChat utilities (cn.sharesdk.wechat.utils, which no registry serves): the activity
 * that WeChat starts in the app. It reads the request from the starting intent (extra "wx_request": "get" when
 * WeChat asks the app for a message, "show" when WeChat hands it one to show; extra "wx_ext_info": the text of
 * an app message), hands it to the matching method and closes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXMediaMessage msg = new WXMediaMessage();
        String extInfo = getIntent().getStringExtra("wx_ext_info");
        if (extInfo != null) {
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = extInfo;
            msg.mediaObject = obj;
        }
        String request = getIntent().getStringExtra("wx_request");
        if ("get".equals(request)) onGetMessageFromWXReq(msg);
        else if ("show".equals(request)) onShowMessageFromWXReq(msg);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
