/*
 * Runs a paged product search through MallDataSource, 20 results per page, and passes each
 * successful reply to the view as content. Like the list presenter, it keeps page and sumPage
 * across calls. pageNo 0 or 1 resets to page 1, and other values continue from the stored page, so
 * a new keyword must be sent with pageNo 0 or 1 to start from page 1. Work runs on the io
 * scheduler and results are observed on the main thread. The loading state is shown only for
 * pageNo 0 and closed on completion or error.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.LceView;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class WareHouseSearchPresenter3 extends RxMvpPresenter<LceView<ResultModel>> {
    /**
     * Assigned by the constructor and also by WareHouseSearchPresenter_MembersInjector, which
     * replaces it with a value from its provider when run after construction.
     */
    @Inject MallDataSource repository;
    private int page, sumPage;

    @Inject
    public WareHouseSearchPresenter3(MallDataSource repository) {
        this.repository = repository;
    }

    public void loadSearchResults(final int pageNo, String keyWord, int seachType) {

        if (pageNo <= 1) {
            page = 1;
            sumPage = 100;
        }
        // Past the last page (or the cap), close any loading indicator and send no request.
        if (page > sumPage) {
            getView().dismissLoading();
            return;
        }

        // a search type of 0 means no filter
        String filter = seachType + "";
        // For example, seachType 3 sends the filter "3".
        filter = seachType == 0 ? "" : filter;


        subscriptions.add(repository.searchProductsByFilter("n", filter, keyWord, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (pageNo == 0) {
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
                .subscribe(new ResultSubscriber<ResultModel<WareHouseModel>>() {
                    @Override
                    public void onSuccess(ResultModel<WareHouseModel> model) {

                        // A null or unsuccessful reply leaves page and sumPage unchanged, so the
                        // next call repeats the same page.
                        if (model != null) {
                            if (model.isSuccess()) {
                                // page is advanced before sumPage is read, so after the reply for
                                // page 2 with sumPage 2 the counter is 3 and the next call ends at
                                // the guard.
                                page++;
                                sumPage = model.getSumPage();
                                getView().showContent(model);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        // The view receives the raw throwable rather than a simplified message.
                        WareHouseSearchPresenter3.this.getView().showError(e);
                    }
                }));
    }


}
