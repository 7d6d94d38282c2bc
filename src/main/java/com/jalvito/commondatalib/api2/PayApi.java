/*
 * Wraps the wallet, withdrawal, coin income and stored-value endpoints as RxJava Observables.
 * Every method forwards its arguments to a PayService proxy that init creates from the inherited
 * Retrofit instance. The only conversion done here turns page numbers into strings.
 */
package com.jalvito.commondatalib.api2;

import android.app.Application;

import com.jalvito.commondatalib.model.pay.ClientAccountBean;
import com.jalvito.commondatalib.model.pay.FreezeOrIncomeModel;
import com.jalvito.commondatalib.model.pay.PKmodel;
import com.jalvito.commondatalib.model.pay.StoredBillModel;
import com.jalvito.commondatalib.model.pay.WalletDetailModel;
import com.jalvito.commondatalib.model.userinfo.AccountModel;
import com.jalvito.commondatalib.model.userinfo.ChaoCoinModel;
import com.jalvito.commondatalib.model.userinfo.PayDetailModel;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.commondatalib.service.PayService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

public class PayApi extends BaseApiService {
    /**
     * Retrofit proxy used by every method; it is null until init assigns it.
     */
    PayService payService;

    @Override
    protected void init() {
        // Requires mRetrofit to be ready, because create builds the PayService implementation from
        // it.
        payService = mRetrofit.getRetrofit().create(PayService.class);
    }

    @Inject
    public PayApi(Application application) {
        super(application);
    }

    /**
     * 是否设置个人支付密码
     *
     * @return
     */
    public Observable<ResultModel> getPrsnlPayPwd() {
        return payService.getPrsnlPayPWD();
    }

    /**
     * 获取钱包账户信息
     *
     * @return
     */
    public Observable<ResultModel<WalletModel>> getPkAccount() {
        return payService.getPKAccount();
    }

    /**
     * 获取提现列表
     */
    public Observable<ResultModel<PayDetailModel>> queryUserPay() {
        return payService.queryUserPay();
    }

    /**
     * 超币收益
     */
    public Observable<ResultModel<ChaoCoinModel>> getCoinInfo(String queryDate) {
        return payService.getCoinInfo(queryDate);
    }

    /**
     * 账户概况
     */
    public Observable<ResultModel<AccountModel>> getAccountData() {
        return payService.getAccountData();
    }

    /**
     * 账户余额
     */
    public Observable<ResultModel<PKmodel>> getPkMoney(String emPKID) {
        return payService.getPKMoney(emPKID);
    }


    /**
     * PK客户提现
     *
     * @param amount
     * @return
     */
    public Observable<ResultModel> cashUserPay(String amount) {
        // The amount string goes to the service as given; no format or range check is made here.
        return payService.cashUserPay(amount);
    }

    /**
     * PK账户余额提现
     *
     * @param amount
     * @return
     */
    public Observable<ResultModel> cashPk(String amount) {
        // Like cashUserPay, the amount is forwarded unchecked and only the endpoint differs.
        return payService.cashPk(amount);
    }

    /**
     * 账户冻结金额
     *
     * @param dId
     * @return
     */
    public Observable<ResultModel<FreezeOrIncomeModel>> getAccountFrozen(String dId) {
        return payService.getAccountFrozen(dId);
    }

    /**
     * 本月预计收益
     *
     * @param dId
     * @return
     */
    public Observable<ResultModel<FreezeOrIncomeModel>> getPredictIncome(String dId) {
        return payService.getPredictIncome(dId);
    }

    /**
     * pk 流水明细
     *
     * @return
     */
    public Observable<ResultModel<WalletDetailModel>> getWalletDetail(String order, int pageIndex, int pageSize) {
        // Page values are always stringified, so 0 is sent as "0" rather than dropped, unlike the
        // positive-only rule in MemberApi; order is passed through as is.
        return payService.getWalletDetail(order, "" + pageIndex, "" + pageSize);
    }

    public Observable<ResultModel<ClientAccountBean>> getClientAccount(String operateCode, String startTime, String endTime, String idSale, int pageIndex, int pageSize) {
        // The time range and idSale are forwarded unchanged, and the page numbers are converted
        // the same way as in getWalletDetail.
        return payService.getClientAccount(operateCode, startTime, endTime, idSale, "" + pageIndex, "" + pageSize);
    }

    /**
     * 储值
     *
     * @param customerId
     * @param money
     * @param passCode
     * @param payCode
     * @return
     */
    public Observable<ResultModel<StoredBillModel>> createStored(String customerId, String money, String passCode, String payCode) {
        // All four values, including the passCode, are passed as strings straight to the service,
        // in this order.
        return payService.createStored(customerId, money, passCode, payCode);
    }

}
