/*
 * Searches warehouse products in pages and loads the colour, size and SKU options of one product
 * for the view. loadProducts keeps the same paging state as order search: reset on page 1 or
 * below, a cap from the server's page count, and an increment only on success. loadSkus turns the
 * response into an SkuResult on the io thread and then, on the main thread, chooses between a
 * single-item view and a colour/size picker. findSkuId maps a picked colour and size back to a SKU
 * id.
 */
package com.jalvito.ordermanager.presenter;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.ordermanager.contract.order.SearchCommodityContract;
import com.jalvito.ordermanager.data.api.WareHouseApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for the commodity search screen.
 */
public class SearchCommodityPresenter extends RxMvpPresenter<SearchCommodityContract.View<ResultModel>> {
    WareHouseApi repository;
    /**
     * Next page to request; it is reset to 1 by loadProducts when page <= 1 and advanced after
     * each successful page.
     */
    private int currentPage;
    /**
     * Last reported page count; it is set to 100 on reset until the first response arrives.
     */
    private int totalPages;

    @Inject
    public SearchCommodityPresenter(WareHouseApi repository) {
        this.repository = repository;
    }

    /**
     * Linear scan that returns the first SKU whose colour and size both match. TextUtils.equals
     * treats two nulls as equal. If no SKU matches or the list is empty, the result is 0, and a
     * null list throws NullPointerException. For example, ("red","M") against
     * [{red,L,5},{red,M,7}] gives 7.
     */
    public int findSkuId(String color, String size, List<SkuCustom> skus) {
        int skuId = 0;
        for (SkuCustom custom : skus) {
            if (TextUtils.equals(color, custom.attrColor) && TextUtils.equals(size, custom.attrSize)) {
                skuId = custom.skuId;
                return skuId;
            }
        }
        return skuId;
    }


    /**
     * Unlike order search, an empty keyword does not stop the request here.
     */
    public void loadProducts(int page, String keyword) {
        // Restart paging; the real page count arrives with the first response
        if (page<=1){
            currentPage = 1;
            totalPages = 100;
        }
        // Once currentPage passes the server's page count, no more requests are made and only the
        // indicator is cleared.
        if (currentPage>totalPages) {
            getView().dismissLoading();
            return;
        }
        // Always requests the stored page with size 20, passing "list" as the second argument.
        subscriptions.add(repository.searchWarehouseProducts(keyword, "list", currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only page 0 shows the full loading indicator, while the loading flag is
                        // set for every request.
                        if (page == 0) {
                            getView().showLoading();
                        }
                        getView().setFlagLoadingData(true);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                        getView().setFlagLoadingData(false);
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<WareHouseModel>>() {

                    @Override
                    public void onSuccess(ResultModel<WareHouseModel> model) {
                        if (model.isSuccess()) {
                            // Example: after page 1, a reply with sumPage 2 gives totalPages 2,
                            // and currentPage becomes 2, so one more page can be loaded.
                            totalPages = model.getSumPage();
                            getView().onProducts(model.getData(), currentPage, totalPages);
                            currentPage ++;
                        } else {
                            // A rejected response makes the view show its empty state and also the
                            // error; the message is passed as is, so it may be null.
                            getView().showEmpty();
                            getView().showError(new Throwable(model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        SearchCommodityPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    public void loadSkus(String productCode) {
        // The second argument to loadCommodity is passed as null.
        subscriptions.add(repository.loadCommodity(productCode, null)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ResultModel<Commoditybean>, SkuResult>() {
                    @Override
                    public SkuResult call(ResultModel<Commoditybean> commoditybeanResultModel) {
                        return toSkuResult(commoditybeanResultModel);
                    }

                    public SkuResult toSkuResult(ResultModel<Commoditybean> model) {
                        SkuResult result;
                        if (model.isSuccess()) {
                            // Success data is read from getObj, not from getData as in the list
                            // calls.
                            Commoditybean sg = model.getObj();
                            result = new SkuResult(sg.getColors(), sg.getSizes(), sg.getSKUs(), sg,model.getMsg());
                        } else {
                            // A rejected response becomes a failed SkuResult carrying only the
                            // message, so it still reaches onSuccess rather than onError.
                            result = new SkuResult(model.getMsg());
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<SkuResult>() {
                    @Override
                    public void onSuccess(SkuResult result) {
                        if (result.success) {
                            // A product flagged isNoSku, or one with no colours and no sizes, goes
                            // to the single-item view. For example, colours [] and sizes [] give a
                            // single item, while colours ["red"] and sizes [] open the picker.
                            if (result.commodity.isNoSku || (result.colors.size() < 1 && result.sizes.size() < 1)) {
                                getView().onSkuSigleData(result.commodity);
                            } else {
                                getView().onSkuSelectData(result.colors, result.sizes, result.skus, result.commodity);
                            }
                        } else {
                            // Server rejection, as carried in the SkuResult message.
                            getView().showError(new Throwable(result.message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or mapping exceptions, including any thrown inside
                        // toSkuResult, arrive here.
                        ThrowableExtension.printStackTrace(e);
                        SearchCommodityPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Inner value object that carries either the option lists and product or just a failure
     * message; the success flag tells which.
     */
    class SkuResult {
        boolean success;
        List<String> colors;
        List<String> sizes;
        List<SkuCustom> skus;
        Commoditybean commodity;
        String message;

        /**
         * Success form; the server message is kept alongside the data.
         */
        public SkuResult(List<String> colors, List<String> sizes, List<SkuCustom> skus, Commoditybean commodity,String msg) {
            success = true;
            this.colors = colors;
            this.sizes = sizes;
            this.skus = skus;
            this.commodity = commodity;
            this.message = msg;
        }

        /**
         * Failure form: lists and commodity stay null, so readers must check success first, as
         * onSuccess does.
         */
        public SkuResult(String message) {
            success = false;
            this.message = message;
        }
    }
}
