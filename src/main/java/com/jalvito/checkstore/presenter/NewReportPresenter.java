/*
 * Checks a new shop-visit report entered on a screen and turns its item models into ReportItemInfo
 * rows. It then writes the report and its items to the local database off the main thread and
 * starts ShopReportService for the saved report id. The view should call loadCheckTypes before
 * saveReport, because a successful load stores the number of check types in checkTypeCount and
 * saveReport's list-size check reads that value. Both methods show a loading indicator while their
 * stream runs, dismiss it when the stream ends and send failures to showError. Each subscription
 * is added to the inherited subscriptions collection.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.checkstore.compz.service.ShopReportService;
import com.jalvito.checkstore.contract.NewReportContract;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;
import com.jalvito.commondatalib.database.table_model.ReportInfo;
import com.jalvito.commondatalib.database.table_model.ReportInfoDao;
import com.jalvito.commondatalib.database.table_model.ReportItemInfo;
import com.jalvito.commondatalib.database.table_model.ReportItemInfoDao;
import com.jalvito.commondatalib.model.checkstore.CheckTypeModel;
import com.jalvito.commondatalib.model.message.ImagePickerModel;
import com.jalvito.commondatalib.model.message.ReportItemModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewReportPresenter extends RxMvpPresenter<NewReportContract.View<ResultModel>> {

    ShopReportRepository reportRepository;
    Application application;
    /**
     * Set only by a successful loadCheckTypes and stays 0 until then; saveReport compares the item
     * list size with twice this value.
     */
    private int checkTypeCount;//巡店类型数量

    @Inject
    public NewReportPresenter(Application application,ShopReportRepository reportRepository){
        this.application = application;
        this.reportRepository = reportRepository;
    }

    /**
     * 保存巡店报告
     */
    public void saveReport(String shopName, String shopId, String shopAddress, String arriveTime, String shopPhone, int score, final List<ReportItemModel> reportItemModels) {
        // The checks run in this order: shop id, arrival time, a score of at least 1, then the
        // item list. Each one stops at the first failure with a message on the view, before any
        // database work starts.
        if (TextUtils.isEmpty(shopId)) {
            getView().showError(new Throwable("请选择门店"));
            return;
        }

        if (TextUtils.isEmpty(arriveTime)) {
            getView().showError(new Throwable("请选择到店时间!"));
            return;
        }

        if (score < 1) {
            getView().showError(new Throwable("请注意整体评分是否正确!"));
            return;
        }
        // A null list is rejected, and so is a list whose size is exactly twice checkTypeCount.
        // With 3 check types loaded, a 6-element list is refused while 5 or 7 pass; while
        // checkTypeCount is still 0, only an empty list matches.
        if (reportItemModels == null || reportItemModels.size() == checkTypeCount * 2) {
            getView().showError(new Throwable("请上传报告!"));
            return;
        }
        // 1.保存本地,组装成ReportInfo
        // 2.检查存在相同的拍摄位置,提示修改
        final List<ReportItemInfo> items = new ArrayList<>();
        // Holds the first non-empty image path found across the kept items, in list order, and
        // becomes the report's cover image. It stays empty when no item has an image.
        String firstImg = "";
        // Area ids already seen, kept as strings, so that two report items sharing an area stop
        // the save.
        List<String> exitAreaIds = new ArrayList<>();
        for (ReportItemModel reportItemModel : reportItemModels) {
            // Items flagged notReportItem are skipped entirely: they produce no row and take no
            // part in the duplicate-area check.
            if (reportItemModel.notReportItem){
                continue;
            }
            String areaId = "" + reportItemModel.areaModel.areaId;

            // A repeated area id stops the whole save with an error. The items built so far are
            // dropped, since nothing has been written yet.
            if (exitAreaIds.contains(areaId)) {
                getView().showError(new Throwable("存在相同的拍摄位置，请修改后再生成!"));
                return;
            } else {
                exitAreaIds.add(areaId);
            }
            // Non-empty image paths are joined with "||" in order and empty ones are dropped, so
            // the paths "a", "", "b" give "a||b".
            StringBuilder images = new StringBuilder();
            for (ImagePickerModel pickerModel : reportItemModel.images) {
                if (!TextUtils.isEmpty(pickerModel.imagePath)) {
                    firstImg = (TextUtils.isEmpty(firstImg)) ? pickerModel.imagePath : firstImg;
                    // The separator is added only when the builder already holds a path, so the
                    // result never starts or ends with "||".
                    if (!TextUtils.isEmpty(images.toString())) {
                        images.append("||");
                    }
                    images.append(pickerModel.imagePath);
                }
            }
            LogUtils.i("NewReportPresenter", "-------------->images=" + images);
            // Both leading constructor arguments are left null, and the area id string is parsed
            // back into a Long. The report link is set later by setReportId in insertItems, once
            // the report row has an id.
            ReportItemInfo itemInfo = new ReportItemInfo(null, null, Long.valueOf(areaId),
                    reportItemModel.areaModel.patrolName,
                    reportItemModel.remarkStr, images.toString());
            items.add(itemInfo);
        }
        // A DAO session is fetched from the application context on every save. Both DAOs are final
        // so the anonymous map function can use them.
        ReportDaoSession session = DatabaseHelper.getDaoSession(application.getApplicationContext());
        final ReportInfoDao infoDao = session.getReportInfoDao();
        final ReportItemInfoDao reportItemInfoDao = session.getReportItemInfoDao();

        String title = String.format("%s的巡店报告", shopName);
        // The creation time is the device clock at save time, formatted as yyyy-MM-dd HH:mm:ss.
        String createTime = TimeHelper.getDateFormatter(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
        // The report id is left null and the last argument is an empty string. The user id is the
        // current user's prsnlId parsed as a Long.
        ReportInfo info = new ReportInfo(null, Long.valueOf(UserInfo.getUserInfo().prsnlId), title, shopId, shopName,
                shopAddress, arriveTime, shopPhone, score, createTime, firstImg, "");
        // The report insert emits the inserted entity, and map then writes every item using that
        // entity's id, so the report row is written before any of its items. Because of
        // subscribeOn, the inserts run on the io scheduler, and observeOn delivers results on the
        // main thread.
        subscriptions.add(infoDao.rx().insert(info)
                .map(new Func1<Object, ReportInfo>() {
                    @Override
                    public ReportInfo call(Object o) {
                        return insertItems((ReportInfo) o);
                    }

                    // Copies the report's id into each item's reportId and inserts the items one
                    // at a time in list order. It returns the same report so onNext receives it.
                    public ReportInfo insertItems(ReportInfo reportInfo) {
                        Long id = reportInfo.getId();
                        for (int i = 0, size = items.size(); i < size; i++) {
                            ReportItemInfo itemInfo = items.get(i);
                            itemInfo.setReportId(id);
                            reportItemInfoDao.insert(itemInfo);
                        }
                        return reportInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    // Runs on the calling thread when subscribe is called, so the loading text
                    // appears before the insert starts.
                    @Override
                    public void call() {
                        getView().showLoading("正在保存...");
                    }
                })
                .doOnTerminate(new Action0() {
                    // Fires on both completion and error, before the subscriber's callbacks, so
                    // the loading indicator is already gone when an error is shown.
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed insert is printed and shown on the view.
                        e.printStackTrace();
                        getView().showError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // On success, the view gets a message, then ShopReportService is started
                        // with the new report id, then onSaveSuccess is called, in that order.
                        if (o instanceof ReportInfo) {
                            getView().showMessage("创建完成");
                            ReportInfo reportInfo = (ReportInfo) o;
                            ShopReportService.launch(application, reportInfo.getId());
                            getView().onSaveSuccess();
                        }
                    }
                }));
    }


    /**
     * 获取巡店类型
     */
    public void loadCheckTypes() {
        // Fetches the check types on the io scheduler and handles the result on the main thread.
        subscriptions.add(reportRepository.loadCheckTypes()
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
                        .subscribe(new ResultSubscriber<ResultModel<CheckTypeModel>>() {
                            @Override
                            public void onSuccess(ResultModel resultModel) {
                                // A successful result stores the list size in checkTypeCount
                                // before the list reaches the view. A failed result shows the
                                // server message and leaves the count unchanged.
                                if (resultModel.isSuccess()) {
                                    List<CheckTypeModel> data = resultModel.getData();
                                    checkTypeCount = data.size();
                                    getView().onCheckType(data);
                                } else {
                                    getView().showError(new Throwable(resultModel.getMsg()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().showError(e);
                            }
                        })
        );
    }
}
