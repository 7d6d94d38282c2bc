/*
 * Covers the coupon endpoints: creating shop and headquarters coupon rules, warnings, distributor
 * and shop lookups, issuing coupons to guides and members, list and detail queries, and stopping a
 * rule. Every method returns an Observable from a CouponService proxy that init() creates, so
 * couponService must be assigned before any call. Arguments pass through unchanged except in the
 * two create methods, which unpack a model, and getCouponDatas, which turns page values into
 * strings.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.coupon.CouponDataDetail;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.commondatalib.model.coupon.CouponWarningModel;
import com.jalvito.commondatalib.model.coupon.CreatCouponModel;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.commondatalib.service.CouponService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class CouponApi extends BaseApiService {

    /**
     * Retrofit proxy for the coupon endpoints; it stays null until init() runs.
     */
    CouponService couponService;

    @Override
    protected void init() {
        couponService = mRetrofit.getRetrofit().create(CouponService.class);
    }

    @Inject
    public CouponApi(Application application) {
        super(application);
    }

    /**
     * Unpacks fourteen fields of the model into separate service arguments in a fixed order,
     * including emIdList and distList. A null model throws NullPointerException on the first field
     * read.
     */
    public Observable<ResultModel<CouponRuleModel>> createShopCoupon(CreatCouponModel creatCouponModel) {
        return couponService.createShopCoupon(creatCouponModel.distributorId,
                creatCouponModel.ecRuleName, creatCouponModel.usedScope,
                creatCouponModel.extendMode, creatCouponModel.faceValue,
                creatCouponModel.validMinVal, creatCouponModel.validBeginDate,
                creatCouponModel.validEndDate, creatCouponModel.limitPerQty,
                creatCouponModel.emIdList, creatCouponModel.distList,
                creatCouponModel.ruleIntro, creatCouponModel.bgColor, creatCouponModel.ruleType);
    }

    /**
     * Sends the same fields as createShopCoupon, except that the single rootDist value replaces
     * emIdList and distList, giving thirteen arguments. A new field that both rules need must be
     * added to both calls.
     */
    public Observable<ResultModel<CouponRuleModel>> createHqCoupon(CreatCouponModel creatCouponModel) {
        return couponService.createHQCoupon(creatCouponModel.distributorId,
                creatCouponModel.ecRuleName, creatCouponModel.usedScope,
                creatCouponModel.extendMode, creatCouponModel.faceValue,
                creatCouponModel.validMinVal, creatCouponModel.validBeginDate,
                creatCouponModel.validEndDate, creatCouponModel.limitPerQty, creatCouponModel.rootDist,
                creatCouponModel.ruleIntro, creatCouponModel.bgColor, creatCouponModel.ruleType);
    }

    public Observable<ResultModel<CouponWarningModel>> getCouponWarning() {
        return couponService.getCouponWarning();
    }

    public Observable<ResultModel<SearchDistBean>> getDistShop(String id) {
        return couponService.getDistShop(id);
    }

    /**
     * Unlike getDistShop, the payload here is a bare Integer rather than a bean.
     */
    public Observable<ResultModel<Integer>> getHqShop(String id) {
        return couponService.getHQShop(id);
    }

    public Observable<ResultModel<CouponModel>> extendCoupon(String orgId, String ecRuleId, String leadEmId) {
        return couponService.extendCoupon(orgId, ecRuleId, leadEmId);
    }

    /**
     * index and pageSize go to the service as ints with no check, so zero or negative values are
     * sent as they are, unlike in getCouponDatas.
     */
    public Observable<ResultModel<CouponModel>> getGuideCoupons(String orgId, String leadEmId, int index, int pageSize) {
        return couponService.getGuideCoupons(orgId, leadEmId, index, pageSize);
    }

    public Observable<ResultModel<CouponModel>> getShopCoupons(String orgId, String usedScope, int index, int pageSize) {
        return couponService.getShopCoupons(orgId, usedScope, index, pageSize);
    }

    public Observable<ResultModel<CouponRuleModel>> stopSendCoupon(String ecRuleId) {
        return couponService.stopSendCoupon(ecRuleId);
    }

    public Observable<ResultModel<CouponModel>> getStaffCouponDetail(String ecRuleId, String userMemberId) {
        return couponService.getStaffCouponDetail(ecRuleId, userMemberId);
    }

    public Observable<ResultModel<CouponModel>> getShopCouponDetail(String orgId, String usedScope) {
        return couponService.getShopCouponDetail(orgId, usedScope);
    }

    public Observable<ResultModel<CouponDataDetail>> getCouponDataDetail(String ecRuleId) {
        return couponService.getCouponDataDetail(ecRuleId);
    }

    public Observable<ResultModel<CouponModel>> getCouponDatas(String orgId, String usedScope, String keyword, int index, int pageSize) {
        // Non-positive page values become null instead of a number: index 0 gives null, index 2
        // gives "2", and pageSize 20 gives "20".
        String indexStr = index > 0 ? "" + index : null;
        String pageSizeStr = pageSize > 0 ? "" + pageSize : null;
        return couponService.getCouponDatas(orgId, usedScope, keyword, indexStr, pageSizeStr);
    }

    public Observable<ResultModel<CouponModel>> sendMemberCoupon(String orgId, String ecRuleId, String leadEmId, String belongEmId) {
        return couponService.sendMemberCoupon(orgId, ecRuleId, leadEmId, belongEmId);
    }
}
