/*
 * Supplies a member detail screen with a local check of whether a timestamp is more than two days
 * old. It also has loaders for a member by openId or by csId, the member's funds balance, and a
 * coupon total through a CouponApi built from the Application. Further loaders fetch the tab
 * configuration, Cs purchase information and customer data. Every loader requests on the io
 * scheduler, observes on the main thread and keeps its subscription in subscriptions inherited
 * from RxMvpPresenter. A successful response goes to the loader's own view callback, while a
 * failed one or a transport error becomes showError. Only the openId, csId and customer-data
 * loaders show and dismiss the loading indicator. The presenter holds no state besides its two API
 * objects, so the loaders can be called in any order.
 */
package com.jalvito.member.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.CsBuyModel;
import com.jalvito.commondatalib.model.member.MemberBalance;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.MemberDetailContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class MemberDetailPresenter extends RxMvpPresenter<MemberDetailContract.View<ResultModel>> {
    /**
     * Comes from constructor injection and is used by every loader except loadCouponCount.
     */
    MemberApi memberRepository;
    /**
     * Built directly from the Application; only loadCouponCount uses it.
     */
    CouponApi memberApi;
    @Inject
    public MemberDetailPresenter(Application application, MemberApi memberRepository){
        this.memberApi = new CouponApi(application);
        this.memberRepository=memberRepository;
    }

    /**
     * 判断是否过期
     * @param createTime 时间,格式为yyyy-MM-dd HH:mm:ss
     * @return 为空、无法解析或距今超过两天时返回true
     */
    public boolean isExpired(String createTime){
        if(!TextUtils.isEmpty(createTime)){
            // A new formatter per call is never shared between threads. It parses in the device's
            // default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                //获取当前时间
                Calendar calendar= Calendar.getInstance();
                //解析传入的时间
                Date date = format.parse(createTime);
                // Milliseconds between now and createTime. A createTime in the future gives a
                // negative value, which counts as not expired.
                long timeDiff=calendar.getTime().getTime() - date.getTime();
                // 172800000 ms is 2 × 24 × 60 × 60 × 1000, two days. Example: 47 hours ago gives
                // 169200000, not expired. Exactly 48 hours gives 172800000, still not expired
                // because the test is strict. 49 hours gives 176400000, expired.
                return timeDiff>172800000L;
            } catch (ParseException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        // Reached for a null or empty string and after a parse failure, so missing or bad input
        // counts as expired.
        return true;
    }

    public void loadMemberByOpenId(String openId){
        subscriptions.add(memberRepository.getMemberByOpenId(openId)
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
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> model) {
                        if(model.isSuccess()){
                            getView().onMeberDataOpenIdResult(model.getObj());
                        }else{
                            // On a non-success response the view first receives null through the
                            // same callback, then the error. A transport error skips the null
                            // callback and reaches only showError.
                            getView().onMeberDataOpenIdResult(null);
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        // Logged at info level and its stack trace printed before the view sees
                        // the error.
                        MemberDetailPresenter.this.getView().showError(e);
                    }
                })
        );
    }
    /**
     * csId is sent to getMemberDetail as a decimal string made by concatenation.
     */
    public void loadMemberByCsId(int csId, String shopId){
        subscriptions.add(memberRepository.getMemberDetail(csId+"",shopId)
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
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> model) {
                        if(model.isSuccess()){
                            getView().onMemberDataCsIdResult(model.getObj());
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailPresenter.this.getView().showError(e);
                    }
                })
        );
    }

    /**
     * 加载会员的余额信息
     * @param openId
     */
    public void loadMemberBalance(String openId){
        // Runs without touching the loading indicator, because the subscribe and terminate hooks
        // do nothing.
        subscriptions.add(memberRepository.getFundsBalance(openId)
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
                .subscribe(new ResultSubscriber<ResultModel<MemberBalance>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberBalance> model) {
                        if(model.isSuccess()){
                            getView().onMemberBalanceResult(model.getObj());
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailPresenter.this.getView().showError(e);
                    }
                })
        );
    }
    /**
     * The parameters go unchanged to getCouponDatas. Only the total count from the response is
     * used, so any list items are discarded.
     */
    public void loadCouponCount(String couponCode,String shopId,String status,int page,int pageSize){
        subscriptions.add(memberApi.getCouponDatas(couponCode,shopId,status,page,pageSize)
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
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if(model.isSuccess()){
                            // getTotal, not the payload, is what reaches the view.
                            getView().onCouponCountResult(model.getTotal());
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailPresenter.this.getView().showError(e);
                    }
                })
        );
    }

    /**
     * 加载会员详情界面的Tab页配置
     * @param tabType Tab类型
     */
    public void loadMemberTabs(final int tabType){
        // tabType is only sent in the request; the callbacks do not use it.
        subscriptions.add(memberRepository.getMemberTabs(tabType)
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
                .subscribe(new ResultSubscriber<ResultModel<MemberTabModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberTabModel> model) {
                        if(model.isSuccess()){
                            // This result is read from getData, while the other loaders read
                            // getObj.
                            getView().onMemberTabDatasResult(model.getData());
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailPresenter.this.getView().showError(e);
                    }
                })
        );
    }

    /**
     * 加载Cs购买信息
     * @param csId csId
     */
    public void loadCsBuy(int csId){
        // Silent like loadMemberBalance, with no loading indicator.
        subscriptions.add(memberRepository.getCsBuy(csId)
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
                .subscribe(new ResultSubscriber<ResultModel<CsBuyModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CsBuyModel> model) {
                        if(model.isSuccess()){
                            getView().onCsBuyResult(model.getObj());
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailPresenter.this.getView().showError(e);
                    }
                })
        );
    }

    /**
     * 获取客户数据
     * @param openid openid
     */
    public void loadCustomerData(String openid){
        // Same shape as loadMemberByOpenId, but it calls getCustomerData. On a non-success
        // response it sends only the error, without a null result first.
        subscriptions.add(memberRepository.getCustomerData(openid)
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
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> model) {
                        if(model.isSuccess()){
                            getView().onCustomerDataResult(model.getObj());
                        }else{
                            getView().showError(new Throwable(""+model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("","---------------->onError e="+e);
                        ThrowableExtension.printStackTrace(e);
                        MemberDetailPresenter.this.getView().showError(e);
                    }
                })
        );
    }

}
