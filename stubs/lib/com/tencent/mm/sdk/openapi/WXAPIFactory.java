/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which no registry serves. WeChat and its
 * payment service are not rebuilt: there is no WeChat app here, so a request sent to it is not
 * delivered (sendReq answers false) and nothing is ever paid. The answer that WeChat would bring
 * back to the app's entry screen is read from the entry intent's extras "wx.command" (command type)
 * and "wx.errCode", which only a test's own intent sets.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXAPIFactory {
    public static final String EXTRA_COMMAND = "wx.command";
    public static final String EXTRA_ERR_CODE = "wx.errCode";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_COMMAND)) {
                    return false;
                }
                final int command = intent.getIntExtra(EXTRA_COMMAND, 0);
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return command;
                    }
                };
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
