/*
 * Wraps the Retrofit refund service in plain methods that return RxJava Observables for the list,
 * detail, remark and receive calls. The service proxy is created in init() from the base class's
 * mRetrofit, and every public method forwards its arguments unchanged to one service method, so
 * each method's behaviour is that endpoint's behaviour.
 */
package com.jalvito.ordermanager.data.api;

import android.app.Application;

import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;
import com.jalvito.ordermanager.data.model.refund.RefundDetailModel;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;
import com.jalvito.ordermanager.data.service.RefundService;

import javax.inject.Inject;

import rx.Observable;

public class RefundApi extends BaseApiService {
    RefundService refundService;

    @Override
    protected void init() {
        // Every loader below reads refundService, so they depend on this assignment having run
        // first.
        refundService = mRetrofit.getRetrofit().create(RefundService.class);
    }

    @Inject
    public RefundApi(Application application) {
        super(application);
    }

    /**
     * kw is sent as the query parameter named number, and status is sent as a string.
     */
    public Observable<ResultModel<RefundListItemModel>> loadRefundList(String kw
            ,String status,int pageNum,int pageSize) {
        return refundService.getRefundList(kw,status,pageNum,pageSize);
    }

    public Observable<ResultModel<RefundDetailModel>> loadRefundDetail(String rejectId) {
        return refundService.getRefundDetail(rejectId);
    }

    public Observable<ResultModel>submitRefundRemark(String rejectId, String remark){
        return refundService.getRefundRemark(rejectId,remark);
    }

    public Observable<ResultModel>receiveRefund(String rejectId){
        return refundService.getRefundReceived(rejectId);
    }
}
