/*
 * Presenter that loads the client account list page by page, twenty rows per request, and hands
 * each page to the view. The page number sent comes from its own counter. The caller's page
 * argument only resets that counter (at 1 or less) and decides whether a loading indicator is
 * shown (only at 0). The counter advances after each successful page; once it exceeds the total
 * reported by the server, further calls just dismiss loading.
 */
package com.jalvito.wallet.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.pay.ClientAccountBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.wallet.contract.ClientAccountContract;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ClientAccountPresenter extends RxMvpPresenter<ClientAccountContract.View<ResultModel>> {
    PayApi repository;
    private int currentPage;
    /**
     * Ceiling for currentPage; 100 until a reply reports the real page count.
     */
    private int totalPages;

    @Inject
    public ClientAccountPresenter(PayApi repository) {
        this.repository = repository;
    }

    public void loadClientAccounts(final int page, final String customerId, final String employeeId, final String sDate, final String eDate) {
        if (page <= 1) {
            currentPage = 1;
            totalPages = 100;
        }
        // Worked case: a reply reporting 3 pages lets calls fetch pages 1, 2 and 3; the fourth
        // call finds 4 > 3 and returns without a request.
        if (currentPage > totalPages) {
            getView().dismissLoading();
            return;
        }
        Subscription subscription = repository
                .getClientAccount(customerId, employeeId, sDate, eDate, currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Page 1 and later pages load without the indicator; only 0 shows it.
                        if (page == 0) {
                            getView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ClientAccountBean>>() {
                    @Override
                    public void onSuccess(ResultModel<ClientAccountBean> result) {
                        if (result.isSuccess()) {
                            totalPages = result.getSumPage();
                            getView().onClientAccountResult(result, currentPage, totalPages, employeeId);
                            // Incremented after the view call, so the view receives the page
                            // number just loaded. On failure the counter stays put, so the next
                            // call retries the same page.
                            currentPage += 1;
                        } else {
                            getView().showError(new Throwable("" + result.getMsg()));
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(subscription);
    }
}
