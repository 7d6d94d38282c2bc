/*
 * Pages through the order list using state held in the presenter: page is the next page to fetch
 * and sumPage is the last page count the server reported. loadOrderList resets or continues
 * paging, then calls requestOrderList. On success, the handler updates sumPage and total, gives
 * the rows to the view and advances page.
 */
package com.jalvito.ordermanager.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.OrderApi;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.OrderListFragmentContract;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class OrderListPresenter extends RxMvpPresenter<OrderListFragmentContract.View<ResultModel>> {
    OrderApi repository;
    /**
     * page and sumPage are 0 until a call with type of 1 or less resets them, so a first call with
     * a larger type requests page 0.
     */
    private int page;// 当前加载的页
    private int sumPage;// 总共的页数
    private int total;//总共的数量

    @Inject
    public OrderListPresenter(OrderApi repository) {
        this.repository = repository;
    }

    /**
     * 加载订单列表，type 不大于 1 时从第一页重新加载
     */
    public void loadOrderList(final int type, String name, String billstate) {
        // Example: type 0 or 1 sets page to 1 and sumPage to 100, so the bound check below passes
        // before the server's real count is known.
        if (type <= 1) {
            page = 1;
            sumPage = 100;
        }
        // Example: with sumPage 3, page becomes 4 after page 3 succeeds, so the next call only
        // dismisses loading and makes no request.
        if (page > sumPage) {
            getMvpView().dismissLoading();
            return;

        } else {
            // type is passed as pageNum, name as shopCode and billstate as encryptToken, with a
            // fixed page size of 20.
            requestOrderList(type, name, billstate, page, 20);
        }
    }

    /**
     * 获取接口数据
     */
    private void requestOrderList(final int pageNum,String shopCode,String encryptToken,int pageIndex,int pageSize){
        subscriptions.add(repository.getOrderList(shopCode,encryptToken,pageIndex,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The spinner appears only when type was 0; type 1 resets paging without
                        // it.
                        if (pageNum == 0)
                            getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<OrderDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<OrderDetailModel> results) {
                        if (results.isSuccess() ) {
                            // Server values replace the placeholder 100 set on reset.
                            sumPage = results.getSumPage();
                            total = results.getTotal();
                            // The view receives page before the increment, so it gets the number
                            // of the page just loaded.
                            getMvpView().onOrderLists(results.getData(), page,sumPage,total);
                            // page advances only here, so after a failure the next call requests
                            // the same page again; a call made before the previous reply arrives
                            // also repeats it.
                            page++;
                        } else
                            getMvpView().showError(new Throwable("" + results.getMsg()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getMvpView().showError(super.simplifyError(e));
                    }
                })
        );
    }

}
