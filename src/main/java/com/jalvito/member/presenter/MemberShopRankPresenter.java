/*
 * Loads the shop ranking one page at a time, keeping paging state in the page and sumPage fields.
 * loadShopRanking resets the state when asked for the first page, and stops once the next page
 * would pass the known total. Otherwise it calls requestShopRanking for the current page, 20 rows
 * per page. On success, the callback stores the server's total, reports the page just loaded, and
 * moves page forward. The next call therefore continues from where the last successful reply
 * stopped.
 */
package com.jalvito.member.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.ShopRankingListBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MemberShopRankContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 店铺排行 Presenter
 */
public class MemberShopRankPresenter extends RxMvpPresenter<MemberShopRankContract.View> {
    /**
     * The 1-based number of the next page to request; only a successful reply advances it.
     */
    private int page;
    /**
     * The total page count from the last successful reply, or the placeholder 100 after a reset.
     */
    private int sumPage;

    @Inject
    public MemberShopRankPresenter(MemberApi repository) {
        this.repository = repository;
    }

    MemberApi repository;

    /**
     * 店铺排行，按页加载
     */
    public void loadShopRanking(final int pageIndex, final String startDate, final String endDate, final String shopCode, final String sortType) {
        // Any pageIndex of 0 or 1 (or less) restarts paging from page 1. The placeholder 100 lets
        // the first request pass the check below before the real total is known.
        if (pageIndex <= 1) {
            page = 1;
            sumPage = 100;
        }
        // Example: with sumPage 3, pages 1 to 3 load, page becomes 4, and the next call finds 4 >
        // 3, so it only dismisses loading.
        if (page <= sumPage) {
            // Takes a copy of page when the call is made; page itself is only changed by the
            // success callback.
            final int requestPage = page;
            final int pageSize = 20;
            requestShopRanking(pageIndex, startDate, endDate, shopCode, sortType, requestPage, pageSize);
        } else getView().dismissLoading();
    }

    /**
     * 请求一页店铺排行
     */
    private void requestShopRanking(final int pageIndex, String startDate, String endDate, String shopCode, String sortType, int requestPage, int pageSize) {
        subscriptions.add(repository.getShopRankingList(startDate, endDate, shopCode, sortType, requestPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only pageIndex 0 shows the indicator, so a reset with pageIndex 1 loads
                        // without showing it.
                        if (pageIndex == 0) getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<ShopRankingListBean>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopRankingListBean> model) {
                        if (model.isSuccess()) {
                            // The total is stored before the view call, so the view and the next
                            // limit check both use the server's figure.
                            sumPage = model.getSumPage();
                            getView().onShopRankData(model.getData(), page, sumPage);
                            // The view receives the number of the page just loaded, and the
                            // increment comes after that call.
                            page++;
                        } else {
                            getView().showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        MemberShopRankPresenter.this.getView().showError(e);
                    }
                }));
    }


}
