/*
 * Drives the shop inspection record detail screen. Each public method starts one RxJava request on
 * ShopReportRepository, runs it on the io scheduler and delivers the result on the Android main
 * thread to the contract view. Every request shows a loading indicator when it is subscribed and
 * dismisses it when the stream terminates. Each subscription is added to the inherited
 * subscriptions collection. Only loadShopReportDetail combines two calls: it zips the detail and
 * comment requests into a ShopReportPair. Every callback reaches the view through getView() with
 * no null check.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.checkstore.contract.CheckStoreHistoryDetailContract;
import com.jalvito.checkstore.data.model.ShopReportDetailModel;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.commondatalib.model.message.ShopReportCommentModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class CheckStoreHistoryDetailPresenter extends RxMvpPresenter<CheckStoreHistoryDetailContract.View<ResultModel>> {

    Application application;
    ShopReportRepository repository;

    /**
     * Both dependencies come from the injection graph; CheckStoreHistoryDetailPresenterFactory
     * calls this constructor with its current provider values.
     */
    @Inject
    public CheckStoreHistoryDetailPresenter(Application application, ShopReportRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * 请求巡店记录详细
     *
     * @param reportSn 巡店记录id
     */
    public void loadShopReportDetail(final String reportSn) {
        // zip emits once, after both requests have produced their first item, and pairs those
        // items by position. An error from either request goes straight to onError, so the view
        // then gets neither the detail nor the comments.
        subscriptions.add(
                Observable.
                        zip(repository.loadShopReportDetail(reportSn),
                                repository.loadShopReportComments(reportSn),
                                new Func2<ResultModel<ShopReportDetailModel>, ResultModel<ShopReportCommentModel>, ShopReportPair>() {
                                    @Override
                                    public ShopReportPair call(ResultModel<ShopReportDetailModel> detailResult, ResultModel<ShopReportCommentModel> commentResult) {
                                        // The detail payload is read through getObj, while
                                        // comments are read later through getData. The detail
                                        // object can be null, and the check below guards the call
                                        // made on it.
                                        ShopReportDetailModel detailModel = detailResult.getObj();
                                        if (detailModel != null) {
                                            detailModel.getAreas();
                                        }
                                        // Both raw results are kept unchanged so onSuccess can
                                        // judge each success flag on its own.
                                        return new ShopReportPair(detailResult, commentResult);
                                    }
                                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // doOnSubscribe sits below subscribeOn, so showLoading runs on the
                                // thread that called loadShopReportDetail, not on an io thread.
                                getView().showLoading();
                            }
                        })
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                // doOnTerminate sits after observeOn, so dismissLoading runs on
                                // the main thread both when the stream completes and when it
                                // errors.
                                getView().dismissLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ShopReportPair>() {
                            @Override
                            public void onSuccess(ShopReportPair result) {
                                // Branch order decides what the view sees. A failed detail result
                                // wins and shows only its own message, even if the comments also
                                // failed. If both succeed, the view gets both payloads. If the
                                // detail succeeds and the comments fail, the view gets the comment
                                // error and is then still given the detail, together with whatever
                                // getData returns from the failed comment result.
                                if (!result.detailResult.isSuccess()) {
                                    getView().showError(new Throwable(result.detailResult.getMsg()));
                                } else if (result.detailResult.isSuccess() && result.commentResult.isSuccess()) {
                                    getView().onShopReportDetail(result.detailResult.getObj(), result.commentResult.getData());
                                } else if (!result.commentResult.isSuccess()) {
                                    getView().showError(new Throwable(result.commentResult.getMsg()));
                                    getView().onShopReportDetail(result.detailResult.getObj(), result.commentResult.getData());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.d("TAG", "------------->onError");
                                ThrowableExtension.printStackTrace(e);
                                // Transport or stream failures from either zipped request end
                                // here, and the raw throwable is passed on to the view.
                                getView().showError(e);
                            }
                        }));
    }

    /**
     * Posts a new comment on report reportSn. On success the view only receives true through
     * onCreateShopReportComment; the presenter does not reload the comment list itself.
     */
    public void submitComment(final String reportSn, final String content) {
        subscriptions.add(
                repository.createShopReportComment(reportSn, content)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                getView().showLoading("正在提交评论");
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
                            public void onSuccess(ResultModel result) {
                                // A delivered result whose isSuccess is false is a refusal from
                                // the server, and its message becomes the error text. Transport
                                // failures arrive in onError instead.
                                if (result.isSuccess()) {
                                    getView().onCreateShopReportComment(true);
                                } else {
                                    getView().showError(new Throwable(result.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }
                        }));
    }

    /**
     * position is never sent to the server. It is only handed back to onPraiseShopReportComment on
     * success, so the caller can update the matching item.
     */
    public void praiseComment(String commentId, final int position) {
        subscriptions.add(
                repository.praiseShopReportComment(commentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                getView().showLoading("正在提交");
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
                            public void onSuccess(ResultModel result) {
                                if (result.isSuccess()) {
                                    getView().onPraiseShopReportComment(position);
                                } else {
                                    // A refusal shows a fixed label before the server message,
                                    // whereas submitComment shows the message alone.
                                    getView().showError(new Throwable("点赞失败：" + result.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }
                        }));
    }

    /**
     * Follows the same flow as praiseComment but for the whole report, and reports success as
     * onPraiseShopReport(true).
     */
    public void praiseReport(String reportId) {
        subscriptions.add(
                repository.praiseShopReport(reportId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                getView().showLoading("正在提交");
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
                            public void onSuccess(ResultModel result) {
                                if (result.isSuccess()) {
                                    getView().onPraiseShopReport(true);
                                } else {
                                    getView().showError(new Throwable("点赞失败：" + result.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(e);
                            }
                        }));
    }

    /**
     * 删除评论
     */
    public void deleteComment(String commentId, final int position) {
        // position is returned to onDeleteReportComment only after the server confirms the delete.
        // If the caller's list changes while the request runs, that index may point at a different
        // item.
        subscriptions.add(repository.deleteShopReportComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("正在提交");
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
                    public void onSuccess(ResultModel result) {
                        if (result.isSuccess()) {
                            getView().onDeleteReportComment(position);
                        } else {
                            getView().showError(new Throwable("删除失败：" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                }));
    }


    /**
     * Holds both zipped results so onSuccess can inspect each success flag. As a non-static inner
     * class, each instance keeps a reference to the enclosing presenter.
     */
    class ShopReportPair {
        ResultModel<ShopReportDetailModel> detailResult;
        ResultModel<ShopReportCommentModel> commentResult;

        public ShopReportPair(ResultModel<ShopReportDetailModel> detailResult, ResultModel<ShopReportCommentModel> commentResult) {
            this.detailResult = detailResult;
            this.commentResult = commentResult;
        }
    }
}
