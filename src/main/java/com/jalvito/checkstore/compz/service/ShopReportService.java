/*
 * Uploads locally saved shop reports to the server on the IntentService worker thread. launch
 * queues an intent with a report id, and onHandleIntent opens the DAO session. After
 * YunStoreHelper.getConfig calls back, queryReportData loads one report or all of them, uploads
 * each item's images, and builds a JSON array of per-area image lists. uploadReport sends the
 * report through ShopReportRepository: on success the local rows are deleted and a message is sent
 * for the new server id. On an exception or a request error, the report is marked "F" and a fail
 * event is posted.
 */
package com.jalvito.checkstore.compz.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvito.checkstore.data.repository.ShopReportRepository;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;
import com.jalvito.commondatalib.database.table_model.ReportInfo;
import com.jalvito.commondatalib.database.table_model.ReportInfoDao;
import com.jalvito.commondatalib.database.table_model.ReportItemInfo;
import com.jalvito.commondatalib.database.table_model.ReportItemInfoDao;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ShopReportService extends IntentService {
    private ReportDaoSession daoSession;
    private ReportInfoDao reportInfoDao;
    private ReportItemInfoDao reportItemInfoDao;

    /**
     * The action string must match the one checked in onHandleIntent, or the intent is ignored; a
     * reportId of -1 makes queryReportData upload every stored report.
     */
    public static void launch(Context context, Long reportId) {
        LogUtils.i("ShopReportService", "---------------->startShopReportService");
        Intent intent = new Intent(context, ShopReportService.class);
        intent.setAction("com.jalvito.challenge.service.action.ShopReportService");
        intent.putExtra("report_id", reportId);
        context.startService(intent);
    }

    public ShopReportService() {
        super("ShopReportService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtils.i("ShopReportService", "---------------->onHandleIntent");
        if (intent != null) {
            // The DAO fields are set here, per intent, before any later step reads them;
            // queryReportData and the upload callbacks rely on them.
            daoSession = DatabaseHelper.getDaoSession(getApplicationContext());
            reportInfoDao = daoSession.getReportInfoDao();
            reportItemInfoDao = daoSession.getReportItemInfoDao();
            final String action = intent.getAction();
            if ("com.jalvito.challenge.service.action.ShopReportService".equals(action)) {
                LogUtils.i("", "---------------->onHandleIntent");
                // queryReportData runs whatever getConfig reports: both the success flag and the
                // returned object are ignored.
                YunStoreHelper.getConfig(new YunStoreHelper.ResultCallBack() {
                    @Override
                    public void onResult(boolean success, Object obj) {
                        queryReportData(intent);
                    }
                });
            }
        }
    }

    /**
     * 查询巡店报告
     */
    private void queryReportData(Intent intent) {
        LogUtils.i("ShopReportService", "---------------->queryReportData");
        // -1 is the fallback when the extra is absent, and selects every stored report instead of
        // one by id.
        Long reportId = intent.getLongExtra("report_id", -1);
        QueryBuilder<ReportInfo> qb = reportInfoDao.queryBuilder();
        List<ReportInfo> infos;
        if (reportId == -1) {
            infos = qb.list();
        } else {
            infos = qb.where(ReportInfoDao.Properties.Id.eq(reportId)).list();
        }

        // Each report has its own try block, so an exception marks only that report failed and the
        // loop goes on with the next.
        if (infos != null && infos.size() > 0) {
            for (ReportInfo info : infos) {
                try {
                    JsonArray jsaImagesJson = new JsonArray();//报告图片数组json
                    List<ReportItemInfo> reportItemInfos = reportItemInfoDao.queryBuilder().where(ReportItemInfoDao.Properties.ReportId.eq(info.getId())).list();
                    // Ends up holding the first non-empty uploaded URL across all items of this
                    // report.
                    String coverImage = "";
                    for (ReportItemInfo item : reportItemInfos) {
                        JsonObject jsonAreaImages = new JsonObject();
                        StringBuilder imagesBuilder = new StringBuilder();
                        String images = item.getImages();
                        LogUtils.i("NewReportPresenter", "-------------->images=" + images);
                        // Paths are stored joined by "||", so "a.jpg||b.jpg" gives two uploads; a
                        // null images string throws here and the report is marked failed below.
                        for (String path : images.split("\\|\\|")) {
                            LogUtils.i("ShopReportService", "-------------->path=" + path);
                            String imageUrl = YunStoreHelper.uploadFile(path);
                            LogUtils.i("ShopReportService", "-------------->imageUrl=" + imageUrl);
                            // Uploads that return an empty URL are skipped, so imgs can hold fewer
                            // URLs than there were paths.
                            if (!TextUtils.isEmpty(imageUrl)) {
                                if (TextUtils.isEmpty(coverImage)) {
                                    coverImage = imageUrl;
                                }
                                // Joins URLs with commas: uploads returning u1 and u2 give imgs
                                // "u1,u2".
                                if (!TextUtils.isEmpty(imagesBuilder)) {
                                    imagesBuilder.append(",");
                                }
                                imagesBuilder.append(imageUrl);
                            }
                        }
                        // The area id is sent as a string, e.g. area 7 becomes "7".
                        jsonAreaImages.addProperty("areaid", item.getAreaId() + "");
                        jsonAreaImages.addProperty("remark", item.getRemark());
                        jsonAreaImages.addProperty("imgs", imagesBuilder.toString());//上传图片数组json
                        jsaImagesJson.add(jsonAreaImages);
                    }
                    // "-1" is sent as the cover when no image of any item uploaded.
                    coverImage = TextUtils.isEmpty(coverImage) ? "-1" : coverImage;
                    uploadReport(info, reportItemInfos, info.getName(), info.getPhone(), coverImage, info.getContent(), info.getTitle(),
                            info.getTag(), info.getType(), jsaImagesJson.toString());

                } catch (Exception e) {
                    markReportFailed(info);
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
    }

    /**
     * 上传巡店报告到服务器
     */
    private void uploadReport(final ReportInfo info, final List<ReportItemInfo> reportItemInfos, String name, final String phone, String coverImage, String content, String title, String tag, int type, String jsonImages) {
        LogUtils.i("ShopReportService", "---------------->uploadReport");
        // A new repository is made per report, and type is sent as a string, e.g. 2 becomes "2".
        new ShopReportRepository(getApplication()).createShopReport(name, phone, coverImage, content, title, tag, type + "", jsonImages).subscribe(new ResultSubscriber<ResultModel<Double>>() {

            @Override
            public void onSuccess(ResultModel<Double> doubleResultModel) {
                // A response that is not isSuccess neither deletes the local report nor marks it
                // failed, so it stays as it was.
                if (doubleResultModel.isSuccess()) {
                    Double reportId = doubleResultModel.getObj();
                    deleteLocalReport(info, reportItemInfos);//删除本地的巡店报告记录
                    // The server id arrives as a Double, e.g. 42.0 becomes "42"; a null or
                    // non-positive id skips the message, but the local rows are already deleted.
                    if (reportId != null && reportId > 0) {
                        sendShopReportMessage(reportId.intValue() + "");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                markReportFailed(info);
                ThrowableExtension.printStackTrace(e);
            }
        });
    }

    /**
     * 删除本地的巡店报告记录
     */
    private void deleteLocalReport(ReportInfo info, List<ReportItemInfo> infos) {
        // Removes the report row, then each of its item rows, then posts CreateReportSuccess.
        reportInfoDao.delete(info);
        for (ReportItemInfo itemInfo : infos) {
            reportItemInfoDao.delete(itemInfo);
        }
        EventBus.getDefault().post(BaseEvents.CommonEvent.CreateReportSuccess);
    }

    /**
     * 标记本地的巡店报告状态为失败
     */
    private void markReportFailed(ReportInfo info) {
        // "F" in updateTime marks failure; the check means the update and the fail event happen
        // only on the first failure of a report.
        if (!TextUtils.equals(info.getUpdateTime(), "F")) {
            info.setUpdateTime("F");
            reportInfoDao.update(info);
            EventBus.getDefault().post(BaseEvents.CommonEvent.CreateReportFail);
        }
    }

    /**
     * 发送巡店报告消息
     */
    private void sendShopReportMessage(String reportId) {
        LogUtils.i("ShopReportService", "---------------->sendShopReportMessage");
        ShopReportRepository shopReportRepository = new ShopReportRepository(getApplication());
        // The outcome of the message request is not acted on in either callback.
        shopReportRepository.sendReportMessage(reportId).subscribe(new ResultSubscriber<ResultModel>() {
            @Override
            public void onSuccess(ResultModel object) {
                if (object.isSuccess()) {
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
