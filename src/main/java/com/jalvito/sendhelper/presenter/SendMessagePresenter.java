/*
 * Loads the paged note list and looks up a WeChat token for the send-message view. Paging state
 * lives in currentPage and pageCount: a page argument of 1 or less resets them, each successful
 * load advances currentPage and stores the server's page total, and calls past the last page
 * return early. The token lookup fetches a few members screened by the user's sysShId, takes the
 * first non-empty openId and passes the token from WXConversationConfig to onWxtokenResult. Both
 * requests run on the io scheduler, report on the main thread and are tracked in the inherited
 * subscriptions.
 */
package com.jalvito.sendhelper.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.sendhelper.contract.SendMessageContract;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SendMessagePresenter extends RxMvpPresenter<SendMessageContract.View<ResultModel>> {

    MessageDataSource messageDataSource;
    MemberApi api;

    @Inject
    Application application;

    /**
     * Next page to request; starts at 1 after a reset.
     */
    private int currentPage;
    /**
     * Page total from the last response, seeded with 100 on reset so the first request is not
     * blocked.
     */
    private int pageCount;

    /**
     * The Application comes in as a parameter because the injected field is set only after
     * construction.
     */
    @Inject
    public SendMessagePresenter(MemberApi api, Application application) {
        messageDataSource = new MessageDataSource(application);
        this.api = api;
    }

    /**
     * 获取NoteList
     *
     * @param find
     * @param page
     */
    public void loadNoteList(final int page, final String find) {
        // Page 0 or 1 resets paging; larger values are not requested themselves, so
        // loadNoteList(5, q) after two loads asks for page 3.
        if (page <=  1) {
            currentPage = 1;
            pageCount = 100;
        }
        // With a total of 3 pages, currentPage is 4 after the third load and later calls send
        // nothing.
        if (currentPage > pageCount) {
            return;
        }
        // Requests 20 records per page, filtered by find.
        subscriptions.add(messageDataSource.getNoteList(find, currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only page 0 shows loading, so a reset with page 1 is quiet, while
                        // termination dismisses in every case.
                        if (page == 0) {
                            getMvpView().showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel>() {

                    @Override
                    public void onSuccess(ResultModel result) {
                        if (result.isSuccess()) {
                            // The view sees the page just loaded and the previous total, 100 after
                            // a reset, because both counters move only after this call.
                            getMvpView().onNoteListResult(result, currentPage, pageCount);
                            pageCount = result.getSumPage();
                            currentPage += 1;
                        } else {
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        SendMessagePresenter.this.getMvpView().showError(e);
                    }
                }));
    }
    /**
     * 刷新获取token
     */
    public void refreshWxToken() {
        loadWxToken();
    }
    /**
     * Requests page 1 with five members per page, screened by the user's sysShId.
     */
    public void loadWxToken() {
        final SelectedScreenModel screenModel = new SelectedScreenModel();
        screenModel.setdId(String.valueOf(UserInfo.getUserInfo().sysShId));
        subscriptions.add(api.queryMembersByScreen(screenModel, 1, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getMvpView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {

                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (result.isSuccess()) {
                            List<MemberModel> memberModels = result.getData();
                            // No members, or none with an openId below, ends silently: neither an
                            // error nor onWxtokenResult reaches the view.
                            if (memberModels == null || memberModels.size() == 0){
                                return;
                            }
                            String openId = null;
                            // Stops at the first non-empty openId; if none has one, openId holds
                            // the last member's empty value and the next check returns.
                            for (MemberModel memberModel : memberModels) {
                                openId = memberModel.openId;
                                if (!TextUtils.isEmpty(openId)) {
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(openId)){
                                return;
                            }
                            WXConversationConfig.getWxToken("" + openId, new WXConversationConfig.WXConversationConfigCallBack() {
                                @Override
                                public void resultCallBack(WXConversationConfig config) {
                                    getMvpView().onWxtokenResult(config.wxToken);
                                }
                            });
                        } else {
                            // A failed result also hands the view a null token, unlike the empty
                            // cases above and onError.
                            getMvpView().showError(new Throwable("" + result.getMsg()));
                            getMvpView().onWxtokenResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        SendMessagePresenter.this.getMvpView().showError(e);
                    }
                }));
    }
}
