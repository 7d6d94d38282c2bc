/*
 * Base RxJava subscriber for API results. onNext logs the result as JSON, then hands it to the
 * subclass's onSuccess only if the result-code check allows it. The check applies only to
 * BaseResultModel results. It defers to the ApiRetrofitClient singleton's Application when that
 * Application implements ResultCodeHandler; every other result goes through. Subclasses supply
 * onError and may use simplifyError on the Throwables it receives.
 */
package com.jalvito.data.subscriber;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.data.AppLogger;
import com.jalvito.data.JsonUtils2;
import com.jalvito.data.model.BaseResultModel;
import com.jalvito.data.net.ResultCodeHandler;
import com.jalvito.data.net.client.ApiRetrofitClient;

import org.json.JSONException;

import rx.Subscriber;

/**
 * @describe 返回结果
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {


    @Override
    public void onCompleted() {
        AppLogger.log("", "----------------->onCompleted");
    }

    @Override
    public void onNext(T result) {
        AppLogger.log("", "--------------->onSuccess     result=");
        try {
            // The result is serialized with toJson's plain Gson and passed through
            // NBSJSONObjectInstrumentation.init for logging; a JSONException is only printed, and
            // the result still goes on to the check.
            AppLogger.log("", NBSJSONObjectInstrumentation.init(JsonUtils2.toJson(result)));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        // A false check drops the result silently: onSuccess is not called and no error is
        // signalled.
        if (checkResultCode(result)) {
            onSuccess(result);
        }
    }

    public abstract void onSuccess(T result);

    /**
     * Example: the message "java.lang.Throwable: No route" becomes " No route", keeping the
     * leading space, and the prefix is removed wherever it appears. A null or empty message
     * returns the original Throwable; otherwise the new Throwable loses the original type and
     * stack trace.
     */
    public Throwable simplifyError(Throwable e) {
        String errorStr = e.getMessage();

        if(!TextUtils.isEmpty(errorStr)){
            errorStr = errorStr.replace("java.lang.Throwable:","");
            e = new Throwable(errorStr);
        }
        return e;
    }

    private boolean checkResultCode(T result) {
        if (result instanceof BaseResultModel) {
            BaseResultModel base = (BaseResultModel) result;
            if (null != base) {
                ApiRetrofitClient retrofitClient = ApiRetrofitClient.getInstance();
                if (null != retrofitClient) {
                    Application application = retrofitClient.getApplication();
                    if (null != application && application instanceof ResultCodeHandler) {
                        return ((ResultCodeHandler) (application)).checkCode(base);
                    }
                }
            }
        }
        // Results that are not BaseResultModel pass, as do those seen when the Application is
        // missing or does not implement ResultCodeHandler.
        return true;
    }
}
