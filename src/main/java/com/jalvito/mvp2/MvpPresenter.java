/*
 * Presenter contract in which a view is attached, used, and later detached, all on the UI thread.
 */
package com.jalvito.mvp2;

import android.support.annotation.UiThread;

/**
 * 用于挂载和释放view（抽象UI逻辑）
 */

public interface MvpPresenter<V extends MvpView> {
    /**
     * 将View挂载到Presenter，
     * attachView 后可以常用的使用view
     */
    @UiThread
    void attachView(V view);

    @UiThread
    void detachView();
}
