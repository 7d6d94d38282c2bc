/*
 * Loads product and stock data for a commodity detail screen from three data sources and passes
 * each result to the view. Every load method builds the same RxJava chain. The repository call
 * runs on the io scheduler, the result comes back on the Android main thread, and the subscription
 * is added to the inherited subscriptions collection. The three product lookups show and dismiss a
 * loading indicator and turn a non-success result into a view error. The ERP stock load shows
 * nothing and tells the view nothing when it fails. The methods keep no state between calls beyond
 * the injected repositories, so any of them can be called in any order.
 */
package com.jalvito.commoditymanage.presenter;

import com.jalvito.commoditymanage.contract.CommodityDetailContract;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CommodityDetailPresenter2 extends RxMvpPresenter<CommodityDetailContract.View<ResultModel>> {
    /**
     * Source read by loadErpStock, loadYunProduct and loadWareHouseProduct.
     */
    WareHouseDataSource commodityRepository;
    /**
     * Source read only by loadProduct.
     */
    MallDataSource productRepository;
    /**
     * Typed IntegralMallDataSource; only loadProductByBarcode reads it.
     */
    IntegralMallDataSource wareHouseRepository;
    /**
     * Parameter order matters because CommodityDetailPresenterFactory2.createInstance passes its
     * three provider values by position in exactly this order.
     */
    @javax.inject.Inject
    public CommodityDetailPresenter2(WareHouseDataSource commodityRepository, MallDataSource productRepository,IntegralMallDataSource wareHouseRepository) {
        this.commodityRepository = commodityRepository;
        this.productRepository = productRepository;
        this.wareHouseRepository = wareHouseRepository;
    }

    /**
     * Fetches ERP stock for a barcode and hands the SkuModel from getData to onErpStock. No
     * loading indicator is shown, and a result whose isSuccess is false is dropped without telling
     * the view.
     */
    public void loadErpStock(final boolean isDisplay, String barcode){
        subscriptions.add(commodityRepository.getErpStock(barcode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                }
            })
            .doOnTerminate(new Action0() {
                @Override
                public void call() {
                }
            })
            .subscribe(new ResultSubscriber<ResultModel<SkuModel>>() {
                @Override
                public void onSuccess(ResultModel<SkuModel> model) {
                    if(model.isSuccess()){
                        getView().onErpStock(model.getData());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Failures are only printed and the view is not notified, so the screen keeps
                    // whatever stock it showed before.
                    e.printStackTrace();
                }
            }));
    }

    /**
     * Looks up a product by barcode plus SKU id and hands getObj to onYunProduct. A non-success
     * result is wrapped in a Throwable carrying the server message, so the view shows it through
     * the same showError path as transport errors.
     */
    public void loadYunProduct(String barcode,String skuId){
        subscriptions.add(commodityRepository.getCommodityBean(barcode,skuId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    // doOnSubscribe sits after subscribeOn in the chain, so this runs on the
                    // caller's thread when subscription starts, not on the io scheduler.
                    getView().showLoading();
                }
            })
            .doOnTerminate(new Action0() {
                @Override
                public void call() {
                    // doOnTerminate fires on both completion and error, so the indicator is
                    // dismissed however the request ends. It sits after observeOn, so it runs on
                    // the main thread.
                    getView().dismissLoading();
                }
            })
            .subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                @Override
                public void onSuccess(ResultModel<Commoditybean> model) {
                    if(model.isSuccess()){
                        getView().onYunProduct(model.getObj());
                    }else{
                        getView().showError(new Throwable(model.getMsg()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // The raw throwable goes through the inherited simplifyError before it reaches
                    // the view.
                    getView().showError(simplifyError(e));
                }
            }));
    }

    /**
     * Same flow as loadYunProduct, but it queries by barcode alone and reports to
     * onWareHouseProduct.
     */
    public void loadWareHouseProduct(String barcode){
        subscriptions.add(commodityRepository.getProductInfo(barcode)
            .subscribeOn(Schedulers.io())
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
            .subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                @Override
                public void onSuccess(ResultModel<Commoditybean> model) {
                    if(model.isSuccess()){
                        getView().onWareHouseProduct(model.getObj());
                    }else{
                        getView().showError(new Throwable(model.getMsg()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    getView().showError(simplifyError(e));
                }
            }));
    }
    /**
     * Queries productRepository rather than commodityRepository and reports to onProduct.
     */
    public void loadProduct(String barcode){
        subscriptions.add(productRepository.getProductInfo(barcode)
                .subscribeOn(Schedulers.io())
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
                .subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                    @Override
                    public void onSuccess(ResultModel<Commoditybean> model) {
                        if(model.isSuccess()){
                            getView().onProduct(model.getObj());
                        }else{
                            getView().showError(new Throwable(model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * Reports to the same onProduct callback as loadProduct, so the view receives no sign of which
     * source answered.
     */
    public void loadProductByBarcode(String barcode){
        subscriptions.add(wareHouseRepository.getCommodity(barcode)
                .subscribeOn(Schedulers.io())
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
                .subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                    @Override
                    public void onSuccess(ResultModel<Commoditybean> model) {
                        if(model.isSuccess()){
                            getView().onProduct(model.getObj());
                        }else{
                            getView().showError(new Throwable(model.getMsg()));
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
