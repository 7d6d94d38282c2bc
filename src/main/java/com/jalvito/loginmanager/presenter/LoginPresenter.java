/*
 * Runs the username and password login for the login screen. Empty input returns at once;
 * otherwise the username is saved and the repository request runs on the io scheduler, with
 * results delivered on the main thread. The loading indicator wraps the request. A valid user is
 * stored and LoginHelper.handleLoginSuccess starts the other modules before the view shows the
 * result. The application field is filled by field injection after construction, so login should
 * only run on a fully injected instance.
 */
package com.jalvito.loginmanager.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.loginmanager.data.repository.AccountRepository;
import com.jalvito.loginmanager.helper.LoginHelper;
import com.jalvito.mvp2.LceView;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class LoginPresenter extends RxMvpPresenter<LceView<ResultModel>> {

    /**
     * Package-private so LoginPresenterMembersInjector can assign it; it stays null until
     * injection runs.
     */
    @Inject
    Application application;

    private AccountRepository loginModel;

    @Inject
    public LoginPresenter(AccountRepository loginModel) {
        this.loginModel = loginModel;
    }

    public void login(final String username, final String password) {

        // An empty username or password returns without any view feedback or request.
        if(TextUtils.isEmpty(username)||TextUtils.isEmpty(password)){
            return;
        }

        // The username is saved before the request, so it stays stored even when the login fails.
        UserInfo.saveUserName(username);

        LogUtils.i("", "---------------->login");
        subscriptions.add(loginModel.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when subscribe is called, on the calling thread, before the request
                        // is made.
                        getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Placed after observeOn, so it runs on the main thread after either
                        // completion or an error, hiding the loading indicator in both cases.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<UserInfo>>() {
                    @Override
                    public void onSuccess(ResultModel<UserInfo> resultModel) {
                        UserInfo userInfo = resultModel == null ? null : resultModel.getObj();
                        if (resultModel == null || !resultModel.isSuccess() || userInfo == null || userInfo.isEmpty1()) {
                            // The server message is appended after "登录失败："; a null model adds an
                            // empty suffix.
                            getView().showError(new Throwable("登录失败：" + (resultModel == null ? "" : resultModel.getMsg())));
                        }else{

                            // Stored before handleLoginSuccess, which reads the user back from
                            // UserInfo.
                            UserInfo.setUserInfo(userInfo);

                            //其他模块
                            LoginHelper.handleLoginSuccess(application);

                            getView().showContent(resultModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(simplifyError(e));
                    }
                }));
    }

}
