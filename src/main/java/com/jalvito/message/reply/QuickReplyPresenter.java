/*
 * Saves quick-reply phrases: addQuickReply creates one in a group, and editQuickReply changes an
 * existing one's text. Both reject empty content locally through showError without touching the
 * network. Otherwise they call the data source on the IO scheduler and show a saving indicator. On
 * server success they pass the saved MessageBean to onSaveSuccess and send an IP report containing
 * the content. The Application field is filled after construction by
 * QuickReplyPresenter_MembersInjector.
 */
package com.jalvito.message.reply;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.commonreslib.helper.IpReportHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.message.contract.MessageReplyManagerContract;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * 添加/修改 快捷回复语
 */

public class QuickReplyPresenter extends RxMvpPresenter<MessageReplyManagerContract.View<ResultModel>> {

    /**
     * Injected after the constructor runs, so it is null inside the constructor.
     */
    @Inject
    Application application;

    @Inject
    public QuickReplyPresenter(MessageDataSource dataSource) {
        this.dataSource = dataSource;
    }

    MessageDataSource dataSource;

    /**
     * content is final because the success callback reuses it in the report text. type, mGroupId
     * and isOpen go to the data source as given, with no checks here.
     */
    public void addQuickReply(String type, String mGroupId, String isOpen, final String content) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one stops here
        // with a prompt and no loading indicator. Content made only of whitespace passes this
        // check.
        if (TextUtils.isEmpty(content)) {
            getView().showError(new Throwable("请输入快捷短语"));
        } else {
            subscriptions.add(dataSource.addMessageReply(type, mGroupId, isOpen, content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            getView().showLoading("保存中...");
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
                                // After an add, the view receives the record from the response's
                                // obj field.
                                getView().onSaveSuccess(resultModel.getObj());
                                IpReportHelper.reportIpAddress(String.format("添加快捷回复模块中，添加回复语，%s", content));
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


    /**
     * Both parameters are final because the success callback rebuilds the saved item from them.
     */
    public void editQuickReply(final String id, final String content) {
        if (TextUtils.isEmpty(content)) {
            getView().showError(new Throwable("请输入快捷短语"));
        } else {
            subscriptions.add(dataSource.editMessageReply(id, content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            getView().showLoading("保存中...");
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
                                // The edit response body is not read. Instead, a MessageBean is
                                // built from the content and id that were sent and handed to the
                                // same onSaveSuccess used by add.
                                MessageBean model = new MessageBean();
                                model.content = content;
                                // id must be a decimal integer string; for example "42" becomes
                                // lineId 42. Anything else makes parseInt throw
                                // NumberFormatException inside this callback.
                                model.lineId = Integer.parseInt(id);
                                getView().onSaveSuccess(model);
                                IpReportHelper.reportIpAddress(String.format("添加快捷回复模块中，修改回复语，%s", content));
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
}
