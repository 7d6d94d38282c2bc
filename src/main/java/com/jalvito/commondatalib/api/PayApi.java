/*
 * Groups wallet, account, bank, payment and personal-password requests as static methods that fill
 * RequestParams and send them with APIRestClinet to ApiRestConfig.apiUrl plus a fixed path.
 * Responses take one of two paths. updateBankInfo, queryWxPay, getWallet, getAccount and
 * getWalletDetails pass the JSON with a TypeToken-built Type and a model class to parseResult.
 * payByAccount, verifyPersonalPassword and changePersonalPassword instead map the whole response
 * onto ResultModel with a new Gson instance. Every failure handler forwards the APIError unchanged
 * to callback.onFailure. Apart from the constant URL strings, calls share no state.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.pay.AccountBean;
import com.jalvito.commondatalib.model.pay.WXPayModel;
import com.jalvito.commondatalib.model.pay.WalletDetailModel;
import com.jalvito.commondatalib.model.userinfo.PayDetailModel;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class PayApi {
    /**
     * Endpoint URLs are built once at class initialization by appending fixed paths to
     * ApiRestConfig.apiUrl.
     */
    private final static String payUrl = ApiRestConfig.apiUrl + "/pk/pay";
    private final static String pkPayUrl = ApiRestConfig.apiUrl + "/pay/pk";
    private final static String accountPayUrl = ApiRestConfig.apiUrl + "/pk/accountpay";
    private final static String emCashUrl = ApiRestConfig.apiUrl + "/financial/emCash";
    private final static String distAccountUrl = ApiRestConfig.apiUrl + "/cs/distaccount";
    private final static String csAmountListUrl = ApiRestConfig.apiUrl + "/cs/csamountlist";
    private final static String queryValUrl = ApiRestConfig.apiUrl + "/pk/queryval";
    private final static String capitalUrl = ApiRestConfig.apiUrl + "/cs/capital";
    private final static String getPersonalPwdUrl = ApiRestConfig.apiUrl + "/pk/pay/getprsnlpwd";
    private final static String personalPwdUrl = ApiRestConfig.apiUrl + "/pk/pay/prsnlpwd";
    private final static String changePersonalPwdUrl = ApiRestConfig.apiUrl + "/pk/pay/changeprsnlpwd";
    private final static String editBankUrl = ApiRestConfig.apiUrl + "/financial/editBank";
    private final static String isBankUrl = ApiRestConfig.apiUrl + "/financial/isBnak";
    private final static String userCashUrl = ApiRestConfig.apiUrl + "/financial/usercash";
    private final static String emCapitalUrl = ApiRestConfig.apiUrl + "/financial/emCapital";

    /**
     * Posts financialBank to editBankUrl only when TextUtils.isEmpty is false. A null or empty
     * value still sends the POST, but with no parameters. The expected payload is a single
     * PayDetailModel, not a list.
     */
    public static void updateBankInfo(String financialBank,final APICallback callback) {
        RequestParams params = new RequestParams();
        if(!TextUtils.isEmpty(financialBank)){
            params.add("financialBank", financialBank);
        }
        APIRestClinet.post(editBankUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<PayDetailModel>() {
                }.getType();
                ResultModel result = parseResult(response, PayDetailModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Sends a GET to pkPayUrl with pfkey and docKey both added unconditionally, nulls included.
     * The payload Type is declared as a list of WXPayModel.
     */
    public static void queryWxPay(String pfkey,String docKey,final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("pfkey",pfkey);
        params.add("docKey",docKey);
        APIRestClinet.get(pkPayUrl,params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<WXPayModel>>() {
                }.getType();
                ResultModel result = parseResult(response, WXPayModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * All four arguments are posted as strings with no checks. amount is passed to RequestParams
     * exactly as the caller formatted it, so "10" and "10.00" are different inputs. The Java
     * argument isShop is sent under the lower-case key isshop.
     */
    public static void payByAccount(String isShop,String type,String id,String amount,final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("isshop", isShop);
        params.add("type", type);
        params.add("id", id);
        params.add("amount", amount);
        APIRestClinet.post(accountPayUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The response is mapped straight onto ResultModel by a fresh Gson, bypassing
                // parseResult. No payload Type is given, so only the fields ResultModel itself
                // declares are filled.
                Gson gson = new Gson();
                ResultModel result=gson.fromJson(response.toString(),ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Queries emCashUrl with no parameters. The result Type is a list of WalletModel.
     */
    public static void getWallet(final APICallback callback) {
        RequestParams params = new RequestParams();
        APIRestClinet.get(emCashUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<WalletModel>>() {
                }.getType();
                ResultModel result = parseResult(response, WalletModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * distributorId is added even when null or empty. The response Type is a single AccountBean
     * rather than a list.
     */
    public static void getAccount(String distributorId,final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("distributorId",distributorId);
        APIRestClinet.get(distAccountUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<AccountBean>() {
                }.getType();
                ResultModel result = parseResult(response, AccountBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * A paged GET to capitalUrl. pageNum and pageSize become decimal strings, so pageNum 1 and
     * pageSize 15 are sent as "1" and "15". disId and the String type are added unconditionally
     * and unchanged.
     */
    public static void getWalletDetails(String disId,String type,int pageNum,int pageSize,final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("disId",disId);
        params.add("type",type);
        params.add("pageNum",pageNum+"");
        params.add("pageSize",pageSize+"");
        APIRestClinet.get(capitalUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Inside this callback, the local Type named type hides the String parameter of
                // the same name. The String was already used while building params.
                Type type = new TypeToken<List<WalletDetailModel>>() {
                }.getType();
                ResultModel result = parseResult(response, WalletDetailModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * pwd is posted to personalPwdUrl as given, with no emptiness check and no transformation
     * here. The reply is read by Gson directly into ResultModel.
     */
    public static void verifyPersonalPassword(String pwd,final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("pwd", pwd);
        APIRestClinet.post(personalPwdUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result=gson.fromJson(response.toString(),ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * oldPwd and newPwd go out together in one POST. This method does not compare them or check
     * either for emptiness. As with the other password call, the reply is parsed straight into
     * ResultModel with Gson.
     */
    public static void changePersonalPassword(String oldPwd,String newPwd,final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("oldPwd", oldPwd);
        params.add("newPwd", newPwd);
        APIRestClinet.post(changePersonalPwdUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result=gson.fromJson(response.toString(),ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
