/*
 * Wraps the replenishment endpoints of a Retrofit-built ReplenishService in methods that return
 * RxJava Observables of ResultModel or ResultModel2. Every public method forwards to the service
 * method of the same name. The paged and filtered methods first turn unset inputs into null, so a
 * page number or size of zero or less, and any empty filter string, reach the service as null
 * rather than "0" or "". The service field is assigned only in init, so init must have run on the
 * instance before any call.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.MeetModel;
import com.jalvito.commondatalib.model.replenish.OrderScreenBean;
import com.jalvito.commondatalib.model.replenish.OrderScreenModel;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.commondatalib.model.replenish.RepOrderInfoModel;
import com.jalvito.commondatalib.model.replenish.RepOrderModel;
import com.jalvito.commondatalib.model.replenish.StatisDetailModel;
import com.jalvito.commondatalib.model.replenish.StatisModel;
import com.jalvito.commondatalib.service.ReplenishService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class ReplenishApi extends BaseApiService {

    /**
     * Null until init assigns it, so a call made earlier throws NullPointerException.
     */
    ReplenishService replenishService;

    @Override
    protected void init() {
        // Retrofit.create builds an implementation of the interface from its annotations, using
        // the inherited mRetrofit.
        replenishService = mRetrofit.getRetrofit().create(ReplenishService.class);
    }

    @Inject
    public ReplenishApi(Application application) {
        super(application);
    }

    public Observable<ResultModel<OrderScreenModel>> getOrderScreenParams() {
        return replenishService.getOrderScreenParams();
    }

    public Observable<ResultModel<MeetModel>> getMeets(String keyword) {
        return replenishService.getMeets(keyword);
    }

    /**
     * A null model is replaced by a new OrderScreenBean so the getters below have an object to
     * read. Each of its seven filter strings is kept only when non-empty, so both null and ""
     * become null. Example: pageNo 2, pageSize 0 and yearVal "" give _pageNo "2", _pageSize null
     * and _yearVal null. keyword and shCode are passed through unchanged, even when empty.
     */
    public Observable<ResultModel<ProductModel>> getProducts(int meetId, OrderScreenBean model, String keyword, String shCode, int pageNo, int pageSize) {
        if (model == null) {
            model = new OrderScreenBean();
        }
        String _pageNo = null, _pageSize = null;
        if (pageNo > 0) _pageNo = pageNo + "";
        if (pageSize > 0) _pageSize = pageSize + "";
        String yearVal = model.getYearVal();
        String _yearVal = null;
        if (!TextUtils.isEmpty(yearVal)) _yearVal = yearVal;
        String position = model.getPosition();
        String _position = null;
        if (!TextUtils.isEmpty(position)) _position = position;
        String seasonNum = model.getSeasonNum();
        String _seasonNum = null;
        if (!TextUtils.isEmpty(seasonNum)) _seasonNum = seasonNum;
        String brandNum = model.getBrandNum();
        String _brandNum = null;
        if (!TextUtils.isEmpty(brandNum)) _brandNum = brandNum;
        String catId = model.getCatId();
        String _catId = null;
        if (!TextUtils.isEmpty(catId)) _catId = catId;
        String beginTime = model.getBeginTime();
        String _beginTime = null;
        if (!TextUtils.isEmpty(beginTime)) _beginTime = beginTime;
        String endTime = model.getEndTime();
        String _endTime = null;
        if (!TextUtils.isEmpty(endTime)) _endTime = endTime;
        return replenishService.getProducts(meetId, _yearVal, _position, _seasonNum, _brandNum, _catId, keyword, _beginTime, _endTime, shCode, _pageNo, _pageSize);
    }

    public Observable<ResultModel<ProductModel>> getProductDetail(int prodId, String styleNo, String shopCode) {
        return replenishService.getProductDetail(prodId, styleNo, shopCode);
    }

    /**
     * Uses the same paging rule as getProducts: pageNo 0 or below goes out as null, and 5 goes out
     * as "5".
     */
    public Observable<ResultModel<StatisModel>> getStatisList(String keyword, int replType, int pageNo, int pageSize) {
        String _pageNo = null, _pageSize = null;
        if (pageNo > 0) _pageNo = pageNo + "";
        if (pageSize > 0) _pageSize = pageSize + "";
        return replenishService.getStatisList(keyword, replType, _pageNo, _pageSize);
    }

    public Observable<ResultModel<StatisDetailModel>> getStatisDetail(int replType, int shopId, int pageNo, int pageSize) {
        String _pageNo = null, _pageSize = null;
        if (pageNo > 0) _pageNo = pageNo + "";
        if (pageSize > 0) _pageSize = pageSize + "";
        return replenishService.getStatisDetail(replType, shopId, _pageNo, _pageSize);
    }

    public Observable<ResultModel<MeetInfoModel>> getMeetInfo(String shopCode, int meetId) {
        return replenishService.getMeetInfo(shopCode, meetId);
    }

    /**
     * The json string is forwarded as is; this class neither builds nor checks it, and
     * updateOrderDetail does the same.
     */
    public Observable<ResultModel> addOrder(String json) {
        return replenishService.addOrder(json);
    }

    /**
     * keyword and approvalState are passed as given; only the page values get the
     * null-for-nonpositive rule. The result is typed with both RepOrderInfoModel and
     * RepOrderModel.
     */
    public Observable<ResultModel2<RepOrderInfoModel, RepOrderModel>> getRepOrder(String keyword, int replType, String approvalState, int pageNo, int pageSize) {
        String _pageNo = null, _pageSize = null;
        if (pageNo > 0) _pageNo = pageNo + "";
        if (pageSize > 0) _pageSize = pageSize + "";
        return replenishService.getRepOrder(keyword, replType, approvalState, _pageNo, _pageSize);
    }

    /**
     * multiIds is one string passed unchanged; any joining of several ids is left to the caller.
     */
    public Observable<ResultModel> deleteOrder(String multiIds, int replType, int saas) {
        return replenishService.deleteOrder(multiIds, replType, saas);
    }

    public Observable<ResultModel> updateOrderDetail(String json) {
        return replenishService.updateOrderDetail(json);
    }

    public Observable<ResultModel> cancelOrder(int replenishId) {
        return replenishService.cancelOrder(replenishId);
    }

    public Observable<ResultModel> submitOrder(int replType, int replenishId, String msg) {
        return replenishService.submitOrder(replType, replenishId, msg);
    }

    public Observable<ResultModel<ProductModel>> getShopProdSaleInfo(String styleNo, String shopCode, String beginDate, String endDate) {
        return replenishService.getShopProdSaleInfo(styleNo, shopCode, beginDate, endDate);
    }
}
