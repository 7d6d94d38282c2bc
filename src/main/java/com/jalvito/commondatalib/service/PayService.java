/*
 * Declares Retrofit endpoints for money. These cover coin totals, wallet and account summaries,
 * capital detail, and withdrawals from the PK balance and the personal account. Frozen-amount and
 * expected-income breakdowns are fetched by emId, alongside member top-ups, customer transaction
 * lists and a payment-password check. Amounts such as val, giveVal and total are Strings, so the
 * caller sets their format and they are sent as written. No method does arithmetic or keeps state.
 */
package com.jalvito.commondatalib.service;

import com.jalvito.commondatalib.model.pay.ClientAccountBean;
import com.jalvito.commondatalib.model.pay.FreezeOrIncomeModel;
import com.jalvito.commondatalib.model.pay.PKmodel;
import com.jalvito.commondatalib.model.pay.StoredBillModel;
import com.jalvito.commondatalib.model.pay.WalletDetailModel;
import com.jalvito.commondatalib.model.userinfo.AccountModel;
import com.jalvito.commondatalib.model.userinfo.ChaoCoinModel;
import com.jalvito.commondatalib.model.userinfo.PayDetailModel;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.data.model.ResultModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Source-retained annotation; it suppresses unused warnings only and leaves runtime behaviour
 * unchanged.
 */
@SuppressWarnings("unused")
public interface PayService {

    @FormUrlEncoded
    @POST("/oto-api/oto/syt/task/coinsttl")
    Observable<ResultModel<ChaoCoinModel>> getCoinInfo(@Field("prsnlId") String personId);

    /**
     * Paging uses pageNum and pageSize, as OrderService.getOrderList does, not the page and size
     * keys of getClientAccount. Both are Strings here, so passing null drops the key from the URL.
     */
    @GET("/oto-api/oto/syt/financial/emCapital")
    Observable<ResultModel<WalletDetailModel>> getWalletDetail(
            @Query("type") String type,
            @Query("pageNum") String currentPage,
            @Query("pageSize") String pageSize);


    /**
     * Takes no arguments and sends no query, so every call issues the identical request; the reply
     * is read as a WalletModel.
     */
    @GET("/oto-api/oto/syt/financial/emCash")
    Observable<ResultModel<WalletModel>> getPKAccount();


    //PK币提现
    @GET("/oto-api/oto/syt/financial/userPkCash")
    Observable<ResultModel> cashPk(@Query("val") String val);

    //查询个人账号
    @GET("/oto-api/oto/syt/financial/isBnak")
    Observable<ResultModel<PayDetailModel>> queryUserPay();

    //查询个人账号列表
    @GET("/oto-api/oto/syt/financial/distCash")
    Observable<ResultModel<AccountModel>> getAccountData();

    //个人账户提现
    @GET("/oto-api/oto/syt/financial/usercash")
    Observable<ResultModel> cashUserPay(@Query("total") String total);

    // 查询资金冻结详情
    @GET("/oto-api/oto/syt/financial/getpkamountdtl")
    Observable<ResultModel<PKmodel>> getPKMoney(@Query("emId") String emId);

    // 查询个人账户冻结详情
    @GET("/oto-api/oto/syt/financial/geteaccountfrozen")
    Observable<ResultModel<FreezeOrIncomeModel>> getAccountFrozen(@Query("emId") String emId);

    // 查询余额预计收益详情
    @GET("/oto-api/oto/syt/financial/geteaccountincome")
    Observable<ResultModel<FreezeOrIncomeModel>> getPredictIncome(@Query("emId") String emId);

    /*添加充值*/
    @GET("/oto-api/oto/syt/csstored/addCsStored")
    Observable<ResultModel<StoredBillModel>> createStored(
            @Query("csId") String csId,
            @Query("val") String val,
            @Query("giveVal") String giveVal,
            @Query("remark") String remark
    );

    /*查询客户流水明细*/
    @GET("/oto-api/oto/syt/cs/csamountlist")
    Observable<ResultModel<ClientAccountBean>> getClientAccount(
            @Query("transShopCode") String transShopCode,
            @Query("kerword") String search,
            @Query("orderKey") String orderKey,
            @Query("order") String order,
            @Query("page") String currentPage,
            @Query("size") String pageSize
    );

    //获取是否有支付密码
    @GET("/oto-api/oto/syt/pk/pay/getprsnlpwd")
    Observable<ResultModel> getPrsnlPayPWD();

}
