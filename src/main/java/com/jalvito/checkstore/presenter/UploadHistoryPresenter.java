/*
 * Drives an upload-history screen: it pages through the server's shop reports, lists locally saved
 * reports, and deletes reports either locally or on the server. Paging state lives in currentPage
 * and sumPage. A call with page 1 or less resets both, each successful server response replaces
 * sumPage with the server's page count and advances currentPage, and once currentPage passes
 * sumPage the view is told loading is complete instead of a request being sent. The delete methods
 * hand back the list position the caller passed so the view can remove that row.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;

import com.jalvito.checkstore.contract.UploadHistoryContract;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;
import com.jalvito.commondatalib.database.table_model.ReportInfoDao;
import com.jalvito.commondatalib.database.table_model.ReportItemInfoDao;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class UploadHistoryPresenter extends RxMvpPresenter<UploadHistoryContract.View<ResultModel>> {

    ShopReportRepository repository;
    /**
     * currentPage is the next server page to request; sumPage is the page total from the last
     * successful response.
     */
    private int sumPage,currentPage;
    Application application;

    private ReportDaoSession database;
    private ReportInfoDao reportInfoDao;
    private ReportItemInfoDao reportItemInfoDao;
    @Inject
    public UploadHistoryPresenter(ShopReportRepository repository, Application application){
        this.repository = repository;
        this.application = application;
        // The DAO session and both DAOs are fetched once, when the presenter is built.
        database = DatabaseHelper.getDaoSession(application.getApplicationContext());
        reportInfoDao = database.getReportInfoDao();
        reportItemInfoDao = database.getReportItemInfoDao();
    }
    /**
     * 读取巡店报告列表
     */
    public void loadShopReports(int page,String startDate,String endDate) {
        //当前页==1时，重置页数
        if (page <= 1){
            // A refresh sets sumPage to 100 so the check below lets the first request through. The
            // first successful response replaces it with the count the server returns.
            currentPage = 1;
            sumPage = 100;
        }
        // For example, with sumPage at 3 and currentPage advanced to 4, the call only reports
        // completion to the view. currentPage advances only in onSuccess.
        if (currentPage > sumPage){
            getView().onRefreshComplete(true);
        }else {
            // The server page requested is currentPage, not the page argument, and the page size
            // is fixed at 20. The page argument is passed on only to decide whether to show the
            // loading indicator.
            requestShopReports(page,startDate,endDate,currentPage,20);
        }
    }

    /**
     * hah and phwh are handed to loadShopReports after the date range; the only caller passes
     * currentPage and 20.
     */
    private void requestShopReports(final int page,String start, String END,int hah,int phwh) {
        Observable<ResultModel<ShopReportModel>> Observable = repository.loadShopReports(start,END, hah, phwh);
        subscriptions.add(Observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator appears only when page is 0, while doOnTerminate
                        // dismisses it on every call.
                        if (page == 0){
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
                .subscribe(new ResultSubscriber<ResultModel<ShopReportModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopReportModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // sumPage is updated before the view is called, and the view receives
                            // the page number just loaded. currentPage is incremented afterwards,
                            // so a failed result or an error leaves it unchanged and the next call
                            // asks for the same page again.
                            sumPage = resultModel.getSumPage();
                            getView().onShopReportData(resultModel.getData(), sumPage, currentPage);
                            currentPage++;
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        e.printStackTrace();
                        getView().showError(e);
                    }
                }));
    }

    /**
     * 读取本地巡店列表
     */
    public void loadLocalShopReports(int page) {
        // No schedulers are set here, so the repository's own observable decides which thread
        // onNext runs on.
        subscriptions.add(repository.getLocalShopReports("")
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getView().showError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission is cast to a list of ShopReportModel and handed to the
                        // view whole.
                        List<ShopReportModel> reportModels = (List<ShopReportModel>) o;
                        handleLocalReports(reportModels);
                    }

                    public void handleLocalReports(List<ShopReportModel> reportModels) {
                        getView().onLocalShopReportData(reportModels);
                    }
                }));
    }

    public void deleteLocalShopReport(Long id, final int position) {
        // No schedulers are applied here either; the loading indicator wraps the repository's
        // delete stream as it is.
        subscriptions.add(repository.deleteLocalShopReport(id)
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
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getView().showError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The view is told to remove the row at position once per emission. If the
                        // stream completes without emitting, onDeleteShopReport is not called.
                        Void aVoid = (Void) o;
                        handleDeleted(aVoid);
                    }

                    public void handleDeleted(Void aVoid) {
                        getView().onDeleteShopReport(position);
                    }
                }));
    }

    /**
     * 删除巡店报告
     */
    public void deleteRemoteShopReport(String checkId, final int position) {
        // Deletes the report on the server by checkId on the io scheduler. Only a successful
        // result removes the row at position; otherwise the server message is shown.
        subscriptions.add(repository.deleteShopReport(checkId)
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
                            public void onSuccess(ResultModel resultModel) {
                                if (resultModel.isSuccess()) {
                                    getView().onDeleteShopReport(position);
                                }else{
                                    getView().showError(new Throwable("" + resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.i("", "---------------->onError e=" + e);
                                e.printStackTrace();
                                getView().showError(e);
                            }
                        })
        );
    }
}
