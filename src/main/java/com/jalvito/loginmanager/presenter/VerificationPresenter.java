/*
 * Handles the phone verification-code steps. sendVerificationCode requests a code and reports
 * success through getVCodeSuccess, and checkVerificationCode validates an entered code before
 * showing the content. Both show a loading message with their own text, and each failure goes to
 * showError.
 */
package com.jalvito.loginmanager.presenter;

import android.text.TextUtils;

import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.loginmanager.contract.VerificationContract;
import com.jalvito.loginmanager.data.net.VerificationApi;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

public class VerificationPresenter extends RxMvpPresenter<VerificationContract.View<ResultModel>> {

    public void sendVerificationCode(String phone) {
        // The phone is not validated here, so an empty number still reaches the API.
        getView().showLoading("发送验证码...");
        VerificationApi.loadCode(phone, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // A null model or an unsuccessful one gives a fixed message; the server's own
                // message is not shown.
                if (model == null || !model.isSuccess()) {
                    getView().showError(new Throwable("发送失败"));
                } else {
                    getView().getVCodeSuccess();
                }

            }

            @Override
            public void onFailure(APIError e) {
                getView().showError(new Throwable(e.errorMessage));
            }
        });
    }


    public void checkVerificationCode(String phone, final String vcode) {
        LogUtils.d("TAG", "-------->checkVCode");
        // An empty code is reported locally, and the loading message and request are skipped.
        if (TextUtils.isEmpty(vcode)) {
            getView().showError(new Throwable("请输入验证码"));
        } else {
            getView().showLoading("请稍后...");
            VerificationApi.checkCode(phone, vcode, new APICallback() {
                @Override
                public void onSuccess(ResultModel model) {
                    // Any unsuccessful result, including a null model, is shown as a wrong code.
                    if (model == null || !model.isSuccess())
                        getView().showError(new Throwable("您输入的验证码不正确，请重新输入"));

                    else
                        getView().showContent(model);
                }

                @Override
                public void onFailure(APIError e) {
                    getView().showError(new Throwable(e.errorMessage));
                }
            });
        }
    }

}
