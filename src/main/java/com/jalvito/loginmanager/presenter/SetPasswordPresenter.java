/*
 * Submits a new password for the forgot-password flow. Input is checked locally first, and only
 * valid input reaches ForgetPasswordApi, whose result goes to the view as content or an error.
 */
package com.jalvito.loginmanager.presenter;

import android.text.TextUtils;

import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.loginmanager.contract.SetPasswordContract;
import com.jalvito.loginmanager.data.net.ForgetPasswordApi;
import com.jalvito.mvp2.RxMvpPresenter;

public class SetPasswordPresenter extends RxMvpPresenter<SetPasswordContract.View<ResultModel>> {

    public void setPassword(String phone, String password, String repeat, String code) {

        // Checks run in order: an empty password is reported before a mismatch, and no request is
        // sent if either fails.
        if (TextUtils.isEmpty(password)) {
            getView().showPasswordEmptyError("密码不能为空");
        } else if (!password.equals(repeat)) {
            getView().showWrongPasswordError("两次密码设置不一样，请保持密码一致");
        } else {
            getView().showLoading();
            ForgetPasswordApi.forgetPassword(phone, password, code, new APICallback() {
                @Override
                public void onSuccess(ResultModel model) {
                    // Failure text is "修改失败：" plus the server message, or nothing after it when
                    // the model is null.
                    if (model == null || !model.isSuccess())
                        getView().showError(new Throwable("修改失败：" + (model == null ? "" : model.getMsg())));
                    else
                        getView().showContent(model);
                }

                @Override
                public void onFailure(APIError error) {
                    // Transport failures get the "网络异常" prefix, unlike server-side rejections.
                    getView().showError(new Throwable("网络异常" + error.errorMessage));
                }
            });
        }
    }
}
