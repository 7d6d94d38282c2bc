package com.jalvito.mvp2;

import android.support.annotation.UiThread;

/**
 * 支持加载显示状态
 */

public interface LoadView extends MvpView{

    /**
     * Displays a loading indicator.
     */
    @UiThread
    void showLoading();

    /**通知显示调用*/
    @UiThread
    void showLoading(String msg);

    /**Hide the loading indicator.*/
    @UiThread
    void dismissLoading();
    /**
     * 报错.
     */
    @UiThread
    void showError(Throwable e);

}
