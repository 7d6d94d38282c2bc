/*
 * Drives a product entry form: it fetches product types and their attributes, validates an entry
 * and submits it through a WareHouseDataSource. loadMeCommodityTypes and loadMeCommodityAttrs
 * fetch lookup data without a loading indicator and pass it to the view. putOnShelf first runs
 * isValidParam and sends the request only when every check passes. All requests run on the io
 * scheduler and report back on the Android main thread.
 */
package com.jalvito.commoditymanage.presenter;

import android.text.TextUtils;

import com.jalvito.commoditymanage.contract.MeCommodityContract;
import com.jalvito.commoditymanage.data.source.WareHouseDataSource;
import com.jalvito.commondatalib.model.commodity.MeComAttrModel;
import com.jalvito.commondatalib.model.commodity.MeComParamModel;
import com.jalvito.commondatalib.model.commodity.MeComTypeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.StringUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MeCommodityPresenter extends RxMvpPresenter<MeCommodityContract.View<ResultModel>> {
    WareHouseDataSource commodityRepository;
    @Inject
    public MeCommodityPresenter(WareHouseDataSource commodityRepository) {
        this.commodityRepository = commodityRepository;
    }

    /**
     * A result whose isSuccess is false is ignored silently; only transport errors reach
     * showError.
     */
    public void loadMeCommodityTypes(){
        subscriptions.add(commodityRepository.getMeCommodityTypes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResultSubscriber<ResultModel<MeComTypeModel>>() {
                @Override
                public void onSuccess(ResultModel<MeComTypeModel> model) {
                    if(model.isSuccess()){
                        getView().onMeCommodityType(model.getData());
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
     * typeCode is passed through unchanged. Success and error handling match loadMeCommodityTypes.
     */
    public void loadMeCommodityAttrs(String typeCode){
        subscriptions.add(commodityRepository.getMeCommodityAttrs(typeCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResultSubscriber<ResultModel<MeComAttrModel>>() {
                @Override
                public void onSuccess(ResultModel<MeComAttrModel> model) {
                    if(model.isSuccess()){
                        getView().onMeCommodityAttr(model.getData());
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
     * Validation runs with isShow true, so an invalid model produces exactly one error message and
     * no request.
     */
    public void putOnShelf(final MeComParamModel model) {
        if(!isValidParam(model,true)) return;
        subscriptions.add(commodityRepository.addMeCommodity(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Uses the showLoading overload that takes a message, which stays up until
                        // doOnTerminate dismisses it.
                        getView().showLoading("正在上架...");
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
                        if (model.isSuccess()) {
                            // onProduct receives no data here; the view is only told that the
                            // submission succeeded.
                            getView().onProduct();
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of passing null into the Throwable.
                            getView().showError(new Throwable("" + model.getMsg()));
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
     * Checks fields in a fixed order and stops at the first failure, so at most one error is
     * shown, and only when isShow is true. The return value tells the caller whether the model may
     * be submitted.
     */
    public boolean isValidParam(MeComParamModel paramModel, boolean isShow) {
        boolean isValid = true;
        if(TextUtils.isEmpty(paramModel.prodName)){
            if (isShow) getView().showError(new Throwable("请填写商品名称"));
            isValid = false;
        }else if(TextUtils.isEmpty(paramModel.imgs)){
            if (isShow) getView().showError(new Throwable("请选择上传图片名称"));
            isValid = false;
        }else if(paramModel.imgs.split(",").length < paramModel.imageCount){
            if (isShow) getView().showError(new Throwable("还有图片没有上传成功"));
            isValid = false;
        }else if(StringUtils.getFloat(paramModel.stdPrice) <= 0){
            if (isShow) getView().showError(new Throwable("请填写商品吊牌价"));
            isValid = false;
        } else if(paramModel.getTotalStock() <= 0){
            if (isShow) getView().showError(new Throwable("请填写商品上架数量"));
            isValid = false;
        }
        return isValid;
    }
}
