/*
 * Drives the quick-reply screen. loadReplies fetches replies for a line, loadGroups fetches the
 * group list, and deleteReply removes one reply; the first two switch between SMS and non-SMS
 * sources. Each request follows the same pattern: work on the IO scheduler, results on the main
 * thread, a loading indicator around the call, and server-side failures turned into view errors.
 * The constructor takes the data source, while the Application field is filled afterwards by
 * MessageReplyPresenter_MembersInjector.
 */
package com.jalvito.message.reply;

import android.app.Application;

import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.commonreslib.helper.IpReportHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.message.contract.MessageReplyContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class MessageReplyPresenter extends RxMvpPresenter<MessageReplyContract.View<ResultModel>> {

    /**
     * Field-injected after construction, so it is still null while the constructor runs.
     */
    @Inject
    Application application;

    @Inject
    public MessageReplyPresenter(MessageDataSource dataSource) {
        this.dataSource = dataSource;
    }

    MessageDataSource dataSource;


    /**
     * Uses the same source choice as MessageListPresenter.loadMessages. The difference is that the
     * view receives only the unwrapped payload through onSuccess, not the whole ResultModel.
     */
    public void loadReplies(boolean isSms, String lineId, String title) {
        Observable<ResultModel<MessageBean>> source;
        if (isSms) {
            source = dataSource.getSMSMessages(lineId, title);
        } else {
            source = dataSource.getMessageReplys(lineId, title);
        }

        subscriptions.add(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MessageBean>>() {
                    @Override
                    public void onSuccess(ResultModel<MessageBean> resultModel) {
                        if (resultModel.isSuccess()) {
                            getView().onSuccess(resultModel.getData());

                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }


    /**
     * Groups come from a separate pair of calls that take no line or title, and isSms again
     * selects the SMS variant.
     */
    public void loadGroups(boolean isSms) {
        Observable<ResultModel<GensmsGropBean>> source;
        if (isSms) {
            source = dataSource.getSMSMessageGroups();
        } else {
            source = dataSource.getMessageGroups();
        }
        subscriptions.add(source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<GensmsGropBean>>() {
                    @Override
                    public void onSuccess(ResultModel<GensmsGropBean> resultModel) {
                        if (resultModel.isSuccess()) {
                            // On success the group payload goes to onGroups; on failure showError
                            // receives the server message, as in loadReplies.
                            getView().onGroups(resultModel.getData());
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }

    /**
     * id is final because the subscriber reads it after the request completes, to tell the view
     * which entry was removed.
     */
    public void deleteReply(final String id) {
        subscriptions.add(dataSource.deleteMessageReply(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Uses the overload that takes a text, so a deleting-in-progress message
                        // is shown instead of the plain indicator.
                        getView().showLoading("正在删除...");
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MessageBean>>() {
                    @Override
                    public void onSuccess(ResultModel<MessageBean> resultModel) {
                        if (resultModel.isSuccess()) {
                            // The view receives both the id that was sent and the response's obj
                            // field, not its data field.
                            getView().onDeletedSuccess(id, resultModel.getObj());
                            // An IP report carrying the deleted record id is sent only after the
                            // server confirms the delete.
                            IpReportHelper.reportIpAddress(String.format("快捷回复管理模块中，删除快捷回复语，记录ID:%s", id));
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }


}
