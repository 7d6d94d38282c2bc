/*
 * Ties a CompositeSubscription to the attach/detach cycle: attachView creates a fresh one, and
 * detachView clears it and drops it.
 */
package com.jalvito.mvp2;

import rx.subscriptions.CompositeSubscription;

/**
 * 一个 RxPresenter
 * Presenter的基本实现，实现Rx结合。
 * detachView 时取消所有相关的Rx订阅。
 */

public class RxMvpPresenter<V extends MvpView> extends BaseMvpPresenter<V> {

    protected CompositeSubscription subscriptions;

    @Override
    public void attachView(V view) {
        super.attachView(view);
        subscriptions=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Needs an earlier attachView, because subscriptions is null otherwise.
        subscriptions.clear();
        subscriptions=null;
    }
}
