/*
 * Drives password retrieval by phone number. checkPhoneRegistered asks the server whether the
 * number may log in, and on success it chains into requestReset, which requests a verification
 * code. Each failure goes to the view as a dialog or an error.
 */
package com.jalvito.loginmanager.presenter;

import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.loginmanager.contract.RetrieveContract;
import com.jalvito.loginmanager.data.net.VerificationApi;
import com.jalvito.mvp2.RxMvpPresenter;

public class RetrievePresenter extends RxMvpPresenter<RetrieveContract.View<ResultModel>> {

    //校验手机号, 通过后请求验证码
    public void checkPhoneRegistered(final String phone) {

        // Callback-based API rather than Rx, so nothing here is added to the presenter's
        // subscriptions.
        VerificationApi.checkMobile(phone, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // A null model or an unsuccessful one is treated as an unregistered number, and a
                // dialog is shown instead of an error.
                if (model == null || !model.isSuccess()) {
                    getView().showISphoneDialog("你输入的是一个无登录权限的手机号码", "手机号码不存在", "", "确定");

                } else {

                    // A code is requested only once the number has passed the check.
                    requestReset(phone);

                }
            }

            @Override
            public void onFailure(APIError error) {
                // The empty-string concatenation turns a null errorMessage into the text "null".
                getView().showError(new Throwable("" + error.errorMessage));
            }
        });
    }

    public void requestReset(String mobile) {
        VerificationApi.loadCode(mobile, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {

                // The server message is appended after "系统异常"; a null model adds an empty suffix.
                if (model == null || !model.isSuccess())
                    getView().showError(new Throwable("系统异常"+(model == null ? "" : model.getMsg())));

                else
                    getView().showContent(model);
            }

            @Override
            public void onFailure(APIError e) {
                getView().showError(new Throwable("" + e.errorMessage));
            }
        });
    }
}
