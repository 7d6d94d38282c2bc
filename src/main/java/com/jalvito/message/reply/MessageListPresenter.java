/*
 * Loads the message replies for a line and delivers them to a loading/content/error view.
 * loadMessages picks the SMS or non-SMS stream from the injected data source and fetches it on the
 * IO scheduler. It shows and hides a loading indicator around the request and hands the whole
 * ResultModel to showContent when the server reports success. Each call adds a new subscription to
 * the inherited subscriptions collection without cancelling earlier ones.
 */
package com.jalvito.message.reply;

import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.LceView;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class MessageListPresenter extends RxMvpPresenter<LceView<ResultModel>> {

    @Inject
    public MessageListPresenter(MessageDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Supplies both the SMS and the non-SMS message streams, and is assigned only in the injected
     * constructor.
     */
    MessageDataSource dataSource;


    public void loadMessages(boolean isSms, String lineId, String title) {
        Observable<ResultModel<MessageBean>> source;
        // isSms selects getSMSMessages, otherwise getMessageReplys. Both take the same lineId and
        // title and yield the same result type, so the rest of the chain is shared.
        if (isSms) {
            source = dataSource.getSMSMessages(lineId, title);
        } else {
            source = dataSource.getMessageReplys(lineId, title);
        }

        // The request runs on the IO scheduler and results are observed on the main thread, so the
        // view callbacks below may touch the UI. doOnSubscribe sits below subscribeOn, so
        // showLoading runs on the thread that called loadMessages.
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
                        // doOnTerminate fires on both completion and error, so the indicator is
                        // dismissed whichever way the request ends.
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MessageBean>>() {
                    @Override
                    public void onSuccess(ResultModel<MessageBean> resultModel) {
                        // A delivered response can still be a business failure. When isSuccess is
                        // false, the server message becomes a Throwable, so the view sees it
                        // through the same showError path as transport errors. The empty-string
                        // prefix turns a null message into the text null.
                        if (resultModel.isSuccess()) {
                            getView().showContent(resultModel);
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures are logged, their stack trace is printed,
                        // and they are then passed to the view unchanged.
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }
}
