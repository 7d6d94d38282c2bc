/*
 * Account data source built on BaseApiService: init creates the Retrofit AccountService, login
 * sends an RSA-encrypted credential string and, on success, stores the returned token and chains
 * into a user-info request, and fetchUserInfo requests user info directly. Results come back as rx
 * Observables, so the HTTP calls wait for a subscriber, though login encrypts its key at once.
 */
package com.jalvito.loginmanager.data.repository;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.crypto.RsaEncryptor;
import com.jalvito.loginmanager.data.net.AccountService;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Date;

import javax.inject.Inject;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public class AccountRepository extends BaseApiService {
    AccountService service;

    @Inject
    public AccountRepository(Application application) {
        super(application);
    }

    /**
     * service stays null until this runs, so login and fetchUserInfo depend on it having been
     * called first.
     */
    @Override
    protected void init() {
        service = mRetrofit.getRetrofit().create(AccountService.class);
    }

    public Observable<ResultModel<UserInfo>> login(final String userCode, final String password) {
        LogUtils.i("", "---------------->login");
        // "userCode#password#timestamp", encrypted before it is sent
        String loginKey = userCode + "#" + password + "#" + TimeHelper.getDateFormatter(new Date(), TimeHelper.text_yyyy_MM_dd_HH_mm_ss);
        // Yields the same text as loginKey, e.g. user01#secret# followed by the current time in
        // the text_yyyy_MM_dd_HH_mm_ss pattern.
        loginKey = TextUtils.concat(loginKey).toString();
        String encryptedKey = null;
        try {
            encryptedKey = RsaEncryptor.encrypt(loginKey);
        } catch (Exception e) {
            e.printStackTrace();
            // An encryption failure is returned as an error Observable instead of thrown, so
            // subscribers see it in onError and no request is sent.
            return Observable.error(e);
        }
        return service.login(encryptedKey).flatMap(new Func1<ResultModel, Observable<ResultModel<UserInfo>>>() {
            @Override
            public Observable<ResultModel<UserInfo>> call(ResultModel loginModel) {
                // Only a successful reply whose obj is a non-empty String counts; the token is
                // saved before the user-info request is made, and a non-String obj makes the cast
                // throw, which also ends in onError.
                if (loginModel.isSuccess()) {
                    String token = (String) loginModel.getObj();
                    if (!TextUtils.isEmpty(token)) {
                        UserInfo.saveToken(token);
                        return service.getUserInfo();
                    }
                }
                Throwable throwable = new Throwable("登录失败：" + loginModel.getMsg());
                LogUtils.i("", "---------------->throwable.getMessage =" + throwable.getMessage());
                // Exceptions.propagate wraps the Throwable in a RuntimeException so it can leave
                // call(); RxJava then delivers it to onError, with the server's msg in the text.
                throw Exceptions.propagate(throwable);
            }
        });
    }

    public Observable<ResultModel<UserInfo>> fetchUserInfo() {
        LogUtils.i("", "---------------->getUserInfo");
        return service.getUserInfo();
    }
}
