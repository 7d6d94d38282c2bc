/*
 * Pages through mall products, optionally filtered by stock id, and passes each page to the view.
 * loadProducts keeps pageIndex and sumPage across calls. A pageNo of 0 or 1 resets to page 1, each
 * success stores the server's page total and advances the index, and a call past the last page
 * only dismisses loading. A non-success result changes nothing, so the same page is requested
 * again next time.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.contract.MallContract;
import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MallPresenter extends RxMvpPresenter<MallContract.View<ResultModel>> {
    MallDataSource productRepository;
    private int pageIndex;
    private int sumPage;

    @Inject
    public MallPresenter(MallDataSource productRepository) {
        this.productRepository = productRepository;

    }

    /**
     * Requests 20 items per page at pageIndex; pageNo itself is never sent, and only pageNo 0
     * shows a spinner.
     */
    public void loadProducts(final int pageNo, boolean isNew, int stockId){
        //第一次请求,重置
        if(pageNo <= 1){
            pageIndex = 1;
            sumPage = 100;
        }

        if(pageIndex > sumPage){
            getView().dismissLoading();
            return;
        }
        String isAll = isNew ? "n" : "f";
        // A stockId of 0 means no filter and is sent as an empty string. Any other value is sent
        // as its decimal text, so 15 becomes "15".
        String stockid = ""+stockId;
        if(stockId == 0) stockid = "";
        subscriptions.add(productRepository.queryProducts(isAll, stockid,pageIndex,20)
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
            .subscribe(new ResultSubscriber<ResultModel2<InheritModel, WareHouseModel>>() {
                @Override
                public void onSuccess(ResultModel2<InheritModel, WareHouseModel> model) {
                    if(model.isSuccess()){
                        sumPage = model.getSumPage();
                        // Both the obj and data parts of the two-part result go to the view,
                        // together with the page number just loaded, before the index moves on.
                        getView().onProducts(model.getObj(), model.getData(), pageIndex, sumPage);
                        pageIndex++;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    getView().showError(simplifyError(e));
                }
            }));
    }

}
