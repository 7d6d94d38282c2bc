/*
 * Loads members matching a screen model, one page at a time. Before each request it fills blank
 * filters from the signed-in user's info and forces newest-created-first ordering. Paging state
 * lives in page and totalPages across calls. A pageIndex of 1 or less restarts at page 1, and each
 * successful response stores the reported page count and advances page. Once page exceeds that
 * count, further calls return without a request. The query runs on the io scheduler, results
 * arrive on the main thread, and the subscription is kept in subscriptions inherited from
 * RxMvpPresenter.
 */
package com.jalvito.member.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.contract.AllMembersContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AllMembersPresenter extends RxMvpPresenter<AllMembersContract.View<ResultModel>> {
    /**
     * Page count from the last successful response. It is set to 100 on restart so the first
     * request passes the bound check before the real count is known.
     */
    private int totalPages;
    /**
     * Next 1-based page to request. It is not advanced after a failed response, so the next call
     * asks for the same page again.
     */
    private int page;
    @Inject Application application;

    MemberApi memberRepository;
    CouponApi memberApi;
    @Inject
    public AllMembersPresenter(Application application,MemberApi memberRepository){
        this.memberApi = new CouponApi(application);
        this.memberRepository=memberRepository;
    }

    /**
     * 根据筛选条件获取会员列表
     * @param screenModel  筛选模型
     * @param pageIndex  页数
     */
    public void loadMembers(final int pageIndex, SelectedScreenModel screenModel) {
        // A null filter becomes an empty model so the defaults below can be set on it.
        if(screenModel==null) screenModel=new SelectedScreenModel();

        if(TextUtils.isEmpty(screenModel.getdId())){
            screenModel.setdId(""+ UserInfo.getUserInfo().sysShId);
        }
        //角色编码为003且未指定员工时,默认筛选当前员工
        if(TextUtils.equals(UserInfo.getUserInfo().getTopRoleCode(),"003")&&TextUtils.isEmpty(screenModel.getEmId())){
            screenModel.setEmId(""+UserInfo.getUserInfo().prsnlId);
        }
        // These four setters override whatever ordering the caller put in the model.
        screenModel.setOrderChatTime(false);
        screenModel.setOrderChatAsc(false);
        screenModel.setOrderCreateTime(true);
        screenModel.setOrderCreateAsc(false);
        // Example: loadMembers(1) sets page to 1. A success reporting 3 pages leaves page at 2,
        // and later calls fetch pages 2 and 3. The call after that returns at the bound check
        // because 4 > 3.
        if(pageIndex <=1){
            page =1;
            totalPages=100;
        }
        if(page > totalPages) return;
        Observable<? extends ResultModel> observable = memberRepository.queryMembersByScreen(screenModel, page, 20);
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Only first-page loads dismiss the loading indicator; later pages leave
                        // it alone.
                        if(pageIndex<=1) getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if(model.isSuccess()){
                            totalPages=model.getSumPage();
                            getView().onMembersResult(model,page,totalPages);
                            page++;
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
                        AllMembersPresenter.this.getView().showError(e);
                    }
                })
        );
    }
}
