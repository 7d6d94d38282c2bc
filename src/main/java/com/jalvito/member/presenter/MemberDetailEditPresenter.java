/*
 * Runs three independent requests for a member edit screen through the injected MemberApi:
 * changing a member's grade, listing a shop's grades, and fetching a shop's WeChat data. Each
 * subscribes on the io scheduler and observes on the main thread. Each shows the loading indicator
 * on subscribe, dismisses it on termination, and keeps the subscription in subscriptions inherited
 * from RxMvpPresenter. A response whose isSuccess is true goes to a method-specific view callback,
 * and a false one becomes showError with the server message. A transport error is logged and also
 * sent to showError. No state is shared between the calls.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.ShopWechatModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MemberDetailEditContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MemberDetailEditPresenter extends RxMvpPresenter<MemberDetailEditContract.View<ResultModel>> {
    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    Application application;

    /**
     * Supplied by constructor injection; every request in this class goes through it.
     */
    MemberApi memberRepository;

    @Inject
    public MemberDetailEditPresenter(MemberApi memberRepository) {
        this.memberRepository=memberRepository;
    }

    /**
     * position is not sent to the server. It is passed back with the result so the view can tell
     * which entry the update belongs to.
     */
    public void updateMemberGrade(String memberId,String gradeId,final int position){
        subscriptions.add(memberRepository.updateMemberGrade(memberId,gradeId)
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
                        // Runs when the stream completes or fails, so the indicator does not stay
                        // up after an error.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        // A response can arrive without a transport error yet report failure. That
                        // case goes to showError instead of the result callback.
                        if(model.isSuccess()){
                            getView().onUpdateMemberGradResult(model,position);
                        }else{
                            // String concatenation turns a null message into the text "null"
                            // rather than throwing.
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailEditPresenter.this.getView().showError(e);
                    }
                })
        );
    }

    /**
     * shopId is a String here, while loadShopWechat takes an int.
     */
    public void loadMemberGradesOfShop(String shopId){
        subscriptions.add(memberRepository.getMemberGradesOfShop(shopId)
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
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if(model.isSuccess()){
                            getView().onMemberGradesOfShopResult(model);
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        // Logged at info level and its stack trace printed before the view
                        // receives the raw Throwable.
                        MemberDetailEditPresenter.this.getView().showError(e);
                    }
                })
        );
    }

    public void loadShopWechat(int shopId){
        subscriptions.add(memberRepository.getShopWechat(shopId)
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
                .subscribe(new ResultSubscriber<ResultModel<ShopWechatModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopWechatModel> model) {
                        if(model.isSuccess()){
                            // Only the payload from getObj is handed on, not the ResultModel
                            // wrapper.
                            getView().onShopWecharResult(model.getObj());
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailEditPresenter.this.getView().showError(e);
                    }
                })
        );
    }
}
