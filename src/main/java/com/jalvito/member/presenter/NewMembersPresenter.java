/*
 * Loads customer lists from MemberApi for the member screens and hands them to the view, either
 * all at once through loadAllMembers or twenty per page through loadMembers. Both paths build
 * their query in buildQueryCondition from the logged-in UserInfo, the tab type and one free
 * parameter. Each query runs on the io scheduler and its result is delivered on the main thread.
 * Paging state lives in page and sumPage: loadMembers reads them, and requestMembers advances them
 * after each successful page. Calling loadMembers with page 1 or less starts a list again.
 */
package com.jalvito.member.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberQueryCondition;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.activity.NewMembersActivity;
import com.jalvito.member.contract.NewMembersContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class NewMembersPresenter extends RxMvpPresenter<NewMembersContract.View<ResultModel>> {
    /**
     * Next page number to request: set to 1 by a reset in loadMembers and raised by one after each
     * successful page response.
     */
    private int page;
    MemberApi repository;
    /**
     * Total page count from the last successful page response. It is 100 after a reset, so the
     * first request is not blocked before a real total is known.
     */
    private int sumPage;
    /**
     * The page request still running, if any. Only the latest one may update page and sumPage.
     */
    private Subscription pageSubscription;
    @Inject
    Application application;

    @Inject
    public NewMembersPresenter(MemberApi repository) {
        this.repository = repository;
    }
    //全选
    public void loadAllMembers(Enums.MemberType type, NewMembersActivity.DataMemberType dataType, String parameter) {
        // Passing -1 for both page and limit leaves both unset on the condition, so this query
        // carries no paging.
        MemberQueryCondition condition = buildQueryCondition(type, dataType, parameter , -1, -1);
        Subscription sub = repository.queryMembers(condition)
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
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (result.isSuccess()) {
                            getView().onAllMembers(result.getData());

                        }else {
                            getView().showError(new Throwable("全选失败:" + result.getMsg()));

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        subscriptions.add(sub);
    }

    /**
     * The page argument only decides whether to reset and whether requestMembers shows loading;
     * the page actually requested is the stored this.page. Example: after a reset, a success
     * reporting sumPage 3 leaves page at 2. Pages 2 and 3 follow and page becomes 4, so the next
     * call only dismisses loading.
     */
    public void loadMembers(int page, Enums.MemberType type, NewMembersActivity.DataMemberType dataType, String parameter) {
        if (page <= 1) {
            this.page = 1;
            this.sumPage = 100;
        }
        // Past the last known page no request is sent, but dismissLoading is still called so any
        // indicator the view shows gets closed.
        if (this.page > this.sumPage) {

            getView().dismissLoading();

        } else {
            MemberQueryCondition condition = buildQueryCondition(type, dataType, parameter , this.page, 20);

            if (condition != null) {
                condition.order = "CS.CREATE_TIME$DESC";//设置默认最近添加排序
            }
            requestMembers(page, condition);
        }
    }

    /**
     * dId always comes from the user's sysShId, while emId, tag, create and notag depend on the
     * tab. page and limit are copied only when positive, so zero or negative values keep the
     * condition's defaults.
     */
    private MemberQueryCondition buildQueryCondition(Enums.MemberType type, NewMembersActivity.DataMemberType dataType, String param, int page, int limit) {
        String emId = null;
        String tag = null;
        String create = null;
        String notag = null;
        UserInfo userInfo = UserInfo.getUserInfo();
        String dId = "" + userInfo.sysShId;
        // A null dataType makes this switch throw NullPointerException. An enum value with no case
        // here leaves emId, tag, create and notag null.
        switch (dataType) {
            case DataMemberTypeGuidTab:
                // 按导购员查询时参数为导购员id
                emId = param;
                break;
            case DataMemberTypeMemberTab:
                emId = "" + userInfo.prsnlId;
                // For MemberTypeALL emId is cleared, so the query is not narrowed to the current
                // user's prsnlId.
                if (type == Enums.MemberType.MemberTypeALL) {
                    emId = null;
                }
                tag = param;
                break;
            case DataMemberTypeThirty:
            case DataMemberTypeUntouch:

                emId = "" + userInfo.prsnlId;
                if (type == Enums.MemberType.MemberTypeALL) {
                    emId = null;
                }
                // These two tabs share the emId rule and differ only in the one flag they set:
                // create for the thirty tab, notag for the untouched tab.
                if (dataType == NewMembersActivity.DataMemberType.DataMemberTypeThirty)
                    create = "30";
                if (dataType == NewMembersActivity.DataMemberType.DataMemberTypeUntouch)
                    notag = "T";
                break;
        }

        MemberQueryCondition condition = new MemberQueryCondition();
        condition.dId = dId;
        condition.emId = emId;
        condition.tag = tag;
        condition.create = create;
        condition.notag = notag;
        if (page > 0) {
            condition.page = page;
        }
        if (limit > 0) {
            condition.limit = limit;
        }
        return condition;
    }

    public void requestMembers(int page, MemberQueryCondition condition) {
        if (pageSubscription != null) {
            pageSubscription.unsubscribe();
        }
        Subscription sub = repository.queryMembers(condition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator appears only when the caller passed 0; a call from
                        // loadMembers with page 1 starts without it.
                        if (page == 0) {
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
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (result.isSuccess()) {
                            // The view receives the page number just loaded, and only after that
                            // is page advanced. A failed result leaves page unchanged, so the next
                            // call asks for the same page again.
                            sumPage = result.getSumPage();
                            getView().onMembers(result.getData(), NewMembersPresenter.this.page, sumPage);
                            NewMembersPresenter.this.page++;
                        } else {
                            getView().showError(new Throwable(result.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                });
        // Kept in pageSubscription so the next request can cancel it, and also in the inherited
        // subscriptions collection.
        pageSubscription = sub;
        subscriptions.add(sub);
    }
}
