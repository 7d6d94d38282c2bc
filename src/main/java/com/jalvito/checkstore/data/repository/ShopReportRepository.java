/*
 * Data access for shop reports, combining remote calls with a local database. Each remote method
 * forwards its arguments to the ShopReportService created in init and returns that Observable
 * unchanged, without choosing threads. The constructor opens a database session and takes its two
 * DAOs from it. The local methods list the current user's saved reports, or delete a saved report
 * together with its items. They subscribe on the io scheduler and deliver on the Android main
 * thread. service stays null until init assigns it.
 */
package com.jalvito.checkstore.data.repository;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.checkstore.data.model.QihooDeviceStateModel;
import com.jalvito.checkstore.data.model.QihooUsidModel;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.checkstore.data.model.ShopReportDetailModel;
import com.jalvito.checkstore.data.service.ShopReportService;
import com.jalvito.commondatalib.database.manager.DatabaseManager;
import com.jalvito.commondatalib.database.table_model.ReportDaoSession;
import com.jalvito.commondatalib.database.table_model.ReportInfo;
import com.jalvito.commondatalib.database.table_model.ReportInfoDao;
import com.jalvito.commondatalib.database.table_model.ReportItemInfo;
import com.jalvito.commondatalib.database.table_model.ReportItemInfoDao;
import com.jalvito.commondatalib.model.checkstore.CheckTypeModel;
import com.jalvito.commondatalib.model.message.ShopReportAreaModel;
import com.jalvito.commondatalib.model.message.ShopReportCommentModel;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShopReportRepository extends BaseApiService {
    /**
     * Assigned in init, not in the constructor.
     */
    ShopReportService service;

    private ReportDaoSession database;
    private ReportInfoDao reportInfoDao;
    private ReportItemInfoDao reportItemInfoDao;

    @Inject
    public ShopReportRepository(Application application) {
        super(application);
        // Both DAOs are fetched once here and reused by the two local methods.
        database = DatabaseManager.getDaoSession(application);
        reportInfoDao = database.getReportInfoDao();
        reportItemInfoDao = database.getReportItemInfoDao();
    }


    @Override
    protected void init() {
        // Builds the remote interface from the Retrofit instance held by the base class.
        service = mRetrofit.getRetrofit().create(ShopReportService.class);
    }

    /**
     * page and i are passed through unchanged to the service.
     */
    public Observable<ResultModel<ShopReportModel>> loadShopReports(String type, String orgCode, int page, int i) {
        return service.getShopReports(type, orgCode, page, i);
    }

    public Observable<ResultModel<ShopPicModel>> loadShopPics(String orgCode, int page, int i) {
        return service.getShopPics(orgCode, page, i);
    }

    /**
     * All eight arguments are forwarded in the same order; the response payload is typed as
     * Double.
     */
    public Observable<ResultModel<Double>> createShopReport(String orgCode, String patrolTitle,
                                                            String createTime, String prsnlId, String sysOrgCode, String emName, String isPraise, String patrolFace) {
        return service.createShopReport(orgCode, patrolTitle, createTime,
                prsnlId, sysOrgCode, emName, isPraise, patrolFace);
    }

    public Observable<ResultModel> sendReportMessage(String pId) {
        return service.sendShopReportMessage(pId);
    }

    /**
     * Supplies the fixed literal "3" as the second argument, so callers pass only the org code.
     */
    public Observable<ResultModel<ShipinDeviceModel>> loadQihooDevices(String orgCode) {
        return service.getQihooDeviceList(orgCode, "3");
    }

    public Observable<ResultModel<QihooDeviceStateModel>> loadQihooDeviceStatus(String orgCode, String devId) {
        return service.getQihooDeviceStatus(orgCode, devId);
    }

    public Observable<ResultModel<QihooUsidModel>> loadQihooUsid(String orgCode) {
        return service.get360usid(orgCode);
    }

    /**
     * Appends the fixed literal "2" after orgCode and devId.
     */
    public Observable<ResultModel<QihooUsidModel>> loadQihooSnToken(String orgCode, String devId) {
        return service.get360sntoken(orgCode, devId, "2");
    }

    public Observable<ResultModel<CheckTypeModel>> loadCheckTypes() {
        return service.getCheckType();
    }

    public Observable<ResultModel<ShopReportAreaModel>> loadCheckAreas(String typeId) {
        return service.getCheckArea(typeId);
    }

    public Observable<ResultModel<ShopReportDetailModel>> loadShopReportDetail(String pId) {
        return service.getShopReportDetail(pId);
    }

    public Observable<ResultModel<ShopReportCommentModel>> loadShopReportComments(String pId) {
        return service.getShopReportComments(pId);
    }

    public Observable<ResultModel> createShopReportComment(String orgCode, String reportCode) {
        return service.createShopReportComment(orgCode, reportCode);
    }

    public Observable<ResultModel> deleteShopReportComment(String pId) {
        return service.deleteShopReportComment(pId);
    }

    public Observable<ResultModel> praiseShopReportComment(String pId) {
        return service.praiseShopReportComment(pId);
    }

    public Observable<ResultModel> praiseShopReport(String pId) {
        return service.praiseShopReport(pId);
    }

    public Observable<ResultModel> deleteShopReport(String pId) {
        return service.deleteShopReport(pId);
    }

    /**
     * Filters by the current user's prsnlId and by Status "F". An OrgCode match is added only when
     * orgCode is non-empty, so null or "" returns such reports for every org.
     */
    public Observable<List<ShopReportModel>> getLocalShopReports(String orgCode) {
        // Clears the DAO's identity scope so the query builds fresh entities instead of returning
        // cached ones.
        reportInfoDao.detachAll();
        QueryBuilder<ReportInfo> queryBuilder = reportInfoDao.queryBuilder();
        if (!TextUtils.isEmpty(orgCode)) {
            // The user id is read here, when this method runs, not later when the returned
            // Observable is subscribed.
            queryBuilder.where(queryBuilder.and(ReportInfoDao.Properties.UserId.eq(UserInfo.getUserInfo().prsnlId),
                    ReportInfoDao.Properties.Status.eq("F"), ReportInfoDao.Properties.OrgCode.eq(orgCode)));
        } else {
            queryBuilder.where(queryBuilder.and(ReportInfoDao.Properties.UserId.eq(UserInfo.getUserInfo().prsnlId),
                    ReportInfoDao.Properties.Status.eq("F")));
        }

        // Unrolls the result list into single rows, maps each row to a ShopReportModel, then
        // regathers them with toList. An empty table therefore yields one empty list rather than
        // no emission.
        return queryBuilder.rx().list().flatMap(new Func1<List<ReportInfo>, Observable<ReportInfo>>() {
            @Override
            public Observable<ReportInfo> call(List<ReportInfo> list) {
                return Observable.from(list);
            }
        }).map(new Func1<ReportInfo, ShopReportModel>() {
            @Override
            public ShopReportModel call(ReportInfo reportInfo) {
                // Copies the id, user id, name, content, remark and both timestamps into the
                // message-layer model.
                return new ShopReportModel(reportInfo.getId(), reportInfo.getUserId(), reportInfo.getName(), reportInfo.getContent(), reportInfo.getRemark(), reportInfo.getCreateTime(), reportInfo.getUpdateTime());
            }
        }).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Deletes every item whose ReportId equals id first. Only after that step emits is the report
     * row deleted by key, so items are never removed after their report. id is used inside the
     * anonymous classes, which Java allows because it is effectively final.
     */
    public Observable<Void> deleteLocalShopReport(Long id) {
        // Drops cached item entities before querying, as getLocalShopReports does for reports.
        reportItemInfoDao.detachAll();

        return reportItemInfoDao.queryBuilder().where(ReportItemInfoDao.Properties.ReportId.eq(id)).rx().list()
                .flatMap(new Func1<List<ReportItemInfo>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<ReportItemInfo> list) {
                        return deleteItems(list);
                    }

                    Observable<Void> deleteItems(List<ReportItemInfo> reportItemInfoList) {
                        // Removes all found items in one transaction; the Void it emits is what
                        // lets the chain move on to deleting the report.
                        return reportItemInfoDao.rx().deleteInTx(reportItemInfoList);
                    }
                }).flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void aVoid) {
                        // The Void value is ignored; this step only orders the report deletion
                        // after the item deletion.
                        return deleteReport(aVoid);
                    }

                    Observable<Void> deleteReport(Void aVoid) {
                        return reportInfoDao.rx().deleteByKey(id);
                    }

                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

}
