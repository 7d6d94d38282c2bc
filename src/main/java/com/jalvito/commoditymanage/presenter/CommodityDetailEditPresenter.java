/*
 * Validates commodity input and submits it to one of three data sources, chosen by the
 * PurposeType. validateSave and validateIntegralSave run the private checks with showTip false, so
 * they test input without showing anything. save and saveIntegral run the same checks with showTip
 * true and return early on the first failure. A passing request goes to subscribeWithLoading,
 * which runs it on an IO thread and delivers on the Android main thread. It shows a loading
 * message while the request runs and routes a successful response to the view callback for that
 * purpose.
 */
package com.jalvito.commoditymanage.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commoditymanage.contract.CommodityDetailEditFragmentContract;
import com.jalvito.commoditymanage.data.source.IntegralMallDataSource;
import com.jalvito.commoditymanage.data.source.MallDataSource;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commoditymanage.data.model.paramsmodel.CommodityPramas;
import com.jalvito.commondatalib.model.commodity.CommodityCommon.PurposeType;
import com.jalvito.commondatalib.model.commodity.CommoditySaveBody;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CommodityDetailEditPresenter extends RxMvpPresenter<CommodityDetailEditFragmentContract.View<ResultModel>>{

    /**
     * Warehouse source, used for ShopWareHouseAdd and also for MallAdd through addProductToMall.
     */
    WareHouseDataSource commodityApi;
    /**
     * Mall source, used for the MallEdit and MallUp requests.
     */
    MallDataSource mallApi;
    /**
     * Integral-mall source, used only by saveIntegral.
     */
    IntegralMallDataSource integralMallApi;

    @Inject
    public CommodityDetailEditPresenter(WareHouseDataSource cApi, MallDataSource mApi, IntegralMallDataSource iApi) {
        commodityApi = cApi;
        mallApi = mApi;
        integralMallApi = iApi;
    }

    /**
     * Purposes outside the four listed cases skip all checks and return true. Checks run with tips
     * off, so a false result comes with no message to the view.
     */
    public boolean validateSave(PurposeType purpose, CommoditySaveBody body){
        boolean result = true;
        switch (purpose){
            case ShopWareHouseAdd:
                result = checkSaveStock(body, false);
                break;
            case MallAdd:
            case MallEdit:
            case MallUp:
                result = checkSaveBody(body, false);
                break;
        }
        return result;
    }

    /**
     * Unlike saveIntegral, this does not force deliveryType to 1 before checking. A pramas whose
     * deliveryType is 0 fails here but can pass in saveIntegral.
     */
    public boolean validateIntegralSave(PurposeType purpose, CommodityPramas pramas){
        boolean result = true;
        switch (purpose){
            case IntegralMallAdd:
            case IntegralMallEdit:
                result = checkIntegralSave(pramas, false);
                break;
        }
        return result;
    }

    /**
     * Each case validates with tips shown and returns at once on failure, so no request starts and
     * no loading message appears. A purpose outside the four cases leaves observable null, and
     * nothing is sent.
     */
    public void save(PurposeType purpose, CommoditySaveBody body){
        Observable<ResultModel> observable = null;
        String msg = "";

        switch (purpose){
            case ShopWareHouseAdd:
                if(checkSaveStock(body, true)){
                    msg = "正在添加...";
                    observable = commodityApi.addProductToWareHouse(body);
                }else
                    return;
                break;
            case MallAdd:
                if(checkSaveBody(body, true)){
                    msg = "正在上架...";
                    // MallAdd is sent through the warehouse source, not through mallApi.
                    observable = commodityApi.addProductToMall(body);
                }else
                    return;
                break;
            case MallEdit:
                if(checkSaveBody(body, true)){
                    msg = "正在保存...";
                    observable = mallApi.editProduct(body);
                }else
                    return;
                break;
            case MallUp:
                if(checkSaveBody(body, true)){
                    msg = "正在上架...";
                    observable = mallApi.upProduct(body);
                }else
                    return;
                break;
        }

        // observable is null only when the purpose matched none of the cases.
        if(null != observable)
            subscribeWithLoading(purpose, observable, msg);
    }

    /**
     * Both integral purposes are sent through integralMallApi.addProduct. The purpose changes only
     * the validation and, later, which success callback fires.
     */
    public void saveIntegral(PurposeType purpose, CommodityPramas pramas){
        Observable<ResultModel> observable = null;

        // deliveryType is set to 1 before validation, so the delivery check in checkIntegralSave
        // always passes on this path and every request carries 1.
        pramas.deliveryType = 1;
        // adding clears the product line, then is validated like editing
        switch (purpose){
            case IntegralMallAdd:
                pramas.prodLineId = null;
            case IntegralMallEdit:
                if(!checkIntegralSave(pramas, true))
                    return;
        }

        // For a purpose other than the two integral ones no check runs, and the request is still
        // sent.
        observable = integralMallApi.addProduct(pramas);

        if(null != observable)
            subscribeWithLoading(purpose, observable, "正在上架...");

    }

    /**
     * Checks stop at the first failure, so the view gets at most one message per call. A quantity
     * of zero or less fails before the ERP stock check is reached.
     */
    private boolean checkSaveStock(CommoditySaveBody body, boolean showTip){
        if(body.getTotalQty() <= 0){
            if (showTip)
                getView().showError(new Throwable("请填写库存"));
            return false;
        }else
        if(body.isOverErpStock()){
            if (showTip)
                getView().showStockError();
            return false;
        }

        return true;
    }

    /**
     * The order is delivery type, points price, quantity, then the stock limit. Each failure
     * returns false right away, after an optional message.
     */
    private boolean checkIntegralSave(CommodityPramas pramas, boolean showTip){
        if(pramas.deliveryType <= 0) {
            if (showTip)
                getView().showError(new Throwable("请填选择配送方式"));
            return false;
        }else
        if(pramas.getLowExchangePoint() <= 0) {
            if (showTip)
                getView().showError(new Throwable("请填写积分价格"));
            return false;
        }else
        if(pramas.getTotalQty() <= 0) {
            if (showTip)
                getView().showError(new Throwable("请填写库存"));
            return false;
        }else
        if(pramas.isOverDisStock()){
            if (showTip)
                getView().showStockError();
            return false;
        }

        return true;
    }

    /**
     * A salePrice of zero or less fails the first price branch, and a positive price under 0.01
     * fails the second. For example, 0.005 passes the first branch but fails the minimum-price
     * one.
     */
    private boolean checkSaveBody(CommoditySaveBody body, boolean showTip){
        if(body.deliveryType<=0){
            if (showTip)
                getView().showError(new Throwable("请填选择配送方式"));
            return false;

        }else
        if(body.salePrice<=0){
            if (showTip)
                getView().showError(new Throwable("请填写销售价"));
            return false;

        }else
        if(body.salePrice < 0.01f){
            if (showTip)
                getView().showError(new Throwable("销售价不能低于0.01元"));
            return false;

        }else
        if(body.getTotalQty() <= 0) {
            if (showTip)
                getView().showError(new Throwable("请填写库存"));
            return false;

        }else
        if(body.isOverDisStock()){
            if (showTip)
                getView().showStockError();
            return false;
        }

        return true;
    }

    /**
     * Returns false when salePrice is under one tenth of stdPrice. For example, with stdPrice 50
     * the limit is 5: 4.99 fails and 5 passes. Other purposes always return true, and save does
     * not call this.
     */
    public boolean checkMallPrice(PurposeType purpose, CommoditySaveBody body){
        boolean result = true;
        switch (purpose){
            case MallAdd:
            case MallEdit:
            case MallUp:
                if(body.salePrice < body.stdPrice * 0.1f)
                    result = false;
        }

        return result;
    }

    /**
     * The loading message appears when the subscription starts. doOnTerminate dismisses it on both
     * completion and error. The subscription is added to the inherited subscriptions collection.
     */
    public void subscribeWithLoading(final PurposeType purpose, Observable<ResultModel> observable, final String message){
        subscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading(message);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        // A response with isSuccess false shows its own server message.
                        // IntegralMallEdit reuses the onMallEdit callback.
                        if(model.isSuccess()){
                            switch (purpose){
                                case ShopWareHouseAdd:
                                    getView().onProductToWareHouseAdd();
                                    break;
                                case MallAdd:
                                    getView().onProductToMallAdd();
                                    break;
                                case MallEdit:
                                    getView().onMallEdit();
                                    break;
                                case MallUp:
                                    getView().onMallUp();
                                    break;
                                case IntegralMallAdd:
                                    getView().onProductToIntegralMallAdd();
                                    break;
                                case IntegralMallEdit:
                                    getView().onMallEdit();
                                    break;
                            }

                        }else
                            getView().showError(new Throwable(model.getMsg()));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is logged first, then the view gets the error simplified
                        // by simplifyError.
                        ThrowableExtension.printStackTrace(e);
                        CommodityDetailEditPresenter.this.getView().showError(simplifyError(e));
                    }
                }));
    }

}
