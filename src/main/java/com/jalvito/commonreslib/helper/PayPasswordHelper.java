/*
 * Keeps the user's pay password cached on the shared UserInfo object. hasPayPassword tests that
 * cache, and requestPayPassword fetches only when the cache is empty. fetchPayPassword loads the
 * value through PayApi on an IO thread and delivers the outcome on the main thread.
 */
package com.jalvito.commonreslib.helper;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class PayPasswordHelper {
    public PayPasswordHelper() {
    }

    public static boolean hasPayPassword() {
        return !TextUtils.isEmpty(UserInfo.getUserInfo().payPassword);
    }

    public static void requestPayPassword(Application context) {
        boolean hasPayPassword = hasPayPassword();
        if(!hasPayPassword) {
            // Passes no callback, so the result only updates the cache.
            fetchPayPassword(context, null);
        }

    }

    public static void fetchPayPassword(Application context, final PayPasswordHelper.PayPasswordHelperResult callback) {
        PayApi api = new PayApi(context);
        // The subscription is held only in this local variable and is never unsubscribed here.
        CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(api.getPrsnlPayPwd().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<ResultModel>() {
            @Override
            public void onError(Throwable throwable) {
                ThrowableExtension.printStackTrace(throwable);
                // On any error the callback receives false and null, and the cached value is left
                // as it was.
                if(callback != null) {
                    callback.onResult(false, null);
                }

            }

            @Override
            public void onSuccess(ResultModel resultModel) {
                if(resultModel.isSuccess()) {
                    // The cache changes only on a successful result. After a failed result the
                    // callback still receives whatever value was cached before.
                    UserInfo.getUserInfo().payPassword = (String)resultModel.getObj();
                }

                if(callback != null) {
                    callback.onResult(resultModel.isSuccess(), UserInfo.getUserInfo().payPassword);
                }

            }
        }));
    }

    public interface PayPasswordHelperResult {
        void onResult(boolean success, String payPassword);
    }
}
