/*
 * Receives WeChat payment results and passes them on. Both onCreate and onNewIntent hand the
 * incoming intent to the WeChat API, which calls back into onResp, and only pay-type responses
 * reach handlePayResult. That method toasts an outcome message. It then forwards the raw error
 * code to the application's callback and to the payment-dialog callback, each only when set, and
 * closes the activity.
 */
package com.jalvito.challenge.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challenge.ChallengeApplication;
import com.jalvito.challenge.R;
import com.jalvito.challengepk.dialog.PayWayDialog;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    public static final String ERROR_PAY = "支付失败";
    public static final String SUCCESS_PAY = "支付成功";
    public static final String CANCEL_PAY = "您已取消支付";
    private static final int ERROR_PAY_CODE = 1;
    private static final int SUCCESS_PAY_CODE = 0;
    private static final int CANCEL_PAY_CODE = 2;
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;
    private String orderNum;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.pay_result);
            api =  WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");

            // Exceptions here are only printed, so the activity stays open showing the result
            // layout.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls in step with the intent just
        // delivered to this existing instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            // Responses of any other type are ignored and do not finish the activity.
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                handlePayResult(baseResp.errCode);
                break;
        }
    }

    private void handlePayResult(int errCode) {
        LogUtils.i("", "-------------->errCode=" + errCode);
        try {
            // Code 0 shows SUCCESS_PAY and 1 shows ERROR_PAY. Code 2 and every other value, for
            // example -2, fall to the default and show CANCEL_PAY.
            switch (errCode) {
                case SUCCESS_PAY_CODE:
                    ToastUtils.showToast(SUCCESS_PAY);
                    break;
                case ERROR_PAY_CODE:
                    ToastUtils.showToast(ERROR_PAY);
                    break;
                default:
                    ToastUtils.showToast(CANCEL_PAY);
                    break;
            }
            // The application's listener runs before the dialog's, and both receive the raw code
            // rather than the toast choice, so -2 reaches them as -2.
            if (ChallengeApplication.wxResultCallBack != null) {
                ChallengeApplication.wxResultCallBack.handlePayResult(errCode);
            }
            // a PK paid through WeChat waits for the result here
            if (PayWayDialog.payResultCallback != null) {
                PayWayDialog.payResultCallback.handlePayResult(errCode);
            }
            // If either callback throws, the catch skips this call and the activity is left open.
            finish();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

}
