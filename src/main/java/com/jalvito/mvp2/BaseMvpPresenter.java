package com.jalvito.mvp2;

import android.support.annotation.UiThread;

/**
 * Holds the attached view; presenters reach it through getView (or its second name getMvpView).
 */
public class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {
    private V view;

    @UiThread
    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @UiThread
    @Override
    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }
}
