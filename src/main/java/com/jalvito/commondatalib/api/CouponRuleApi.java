/*
 * Wraps the coupon-rule and device-info HTTP endpoints as static methods that each build a
 * RequestParams, send it with APIRestClinet.get, and report the outcome to a caller-supplied
 * APICallback. Each request gets its own anonymous JsonResponseCallback. On a JSON reply, it calls
 * the inherited parseResult with a Gson TypeToken for a List of the expected model, then passes
 * the resulting ResultModel to callback.onSuccess. On failure it forwards the APIError unchanged.
 * The class keeps no state beyond endpoint URL constants built once from ApiRestConfig when the
 * class loads.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.checkstore.ShipinDeviceStatusModel;
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

/**
 * 电子券
 */

public class CouponRuleApi {

    /**
     * Each URL is concatenated once, when the class is initialised, so a later change to
     * ApiRestConfig.apiUrl does not reach these strings.
     */
    private static final String addRuleUrl = ApiRestConfig.apiUrl + "/rule/addrule";
    private static final String genCouponUrl = ApiRestConfig.apiUrl + "/rule/genecoupon";
    private static final String findRuleListUrl = ApiRestConfig.apiUrl + "/rule/findrulelist";
    private static final String findEmListUrl = ApiRestConfig.apiUrl + "/rule/findemlist";
    private static final String ecDetailUrl = ApiRestConfig.apiUrl + "/rule/ecdetail";
    private static final String findCsListUrl = ApiRestConfig.apiUrl + "/rule/findcslist";
    private static final String useCouponUrl = ApiRestConfig.apiUrl + "/rule/usedecoupon";
    private static final String findRuleDistcUrl = ApiRestConfig.apiUrl + "/rule/findruledistc";
    private static final String findRuleOfDistUrl = ApiRestConfig.apiUrl + "/rule/findruleofdist";
    private static final String addRootRuleUrl = ApiRestConfig.apiUrl + "/rule/addrootrule";
    private static final String addDistRuleUrl = ApiRestConfig.apiUrl + "/rule/adddistrule";
    private static final String genEcToEmUrl = ApiRestConfig.apiUrl + "/rule/genectoem";
    private static final String genEcToCsUrl = ApiRestConfig.apiUrl + "/rule/genectocs";
    private static final String stopSendUrl = ApiRestConfig.apiUrl + "/rule/stopsend";
    private static final String findRuleByEmUrl = ApiRestConfig.apiUrl + "/rule/findrulebyem";
    private static final String findRuleByDistUrl = ApiRestConfig.apiUrl + "/rule/findrulebydist";
    private static final String findEcRuleInfoUrl = ApiRestConfig.apiUrl + "/rule/findecruleinfo";
    private static final String ecWarningUrl = ApiRestConfig.apiUrl + "/rule/ecwarning";
    /**
     * This endpoint is built from apiRootUrl instead of apiUrl, and its path has no leading slash,
     * so the result is apiRootUrl followed directly by sh/getdevinfo.
     */
    private static final String devInfoUrl = ApiRestConfig.apiRootUrl + "sh/getdevinfo";

    public static void loadShipinDeviceStatus(String appKey,String serId,final APICallback callback) {
        // Both appKey and serId are added as given, with no blank check, and the reply is read as
        // a list of ShipinDeviceStatusModel.
        RequestParams params = new RequestParams();
        params.add("appkey", appKey);
        params.add("serId", serId);
        APIRestClinet.get(devInfoUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The anonymous TypeToken subclass keeps the full List<ShipinDeviceStatusModel>
                // type, which a Class object cannot express because of erasure. parseResult comes
                // from JsonResponseCallback, since neither this class nor the anonymous class
                // declares it.
                ResultModel<List<ShipinDeviceStatusModel>> model = parseResult(jsonObject, ShipinDeviceStatusModel.class, new
                        TypeToken<List<ShipinDeviceStatusModel>>() {
                        }.getType());
                // onSuccess is reached for every JSON reply, whatever the parsed model reports, so
                // checking for a failure inside the payload is left to the caller.
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 加载员工的电子券列表
     *
     * @param emId     用户Id
     * @param page     页数
     * @param limit    页数条数
     * @param filtrate
     */
    public static void findEmCoupons(String emId, int page, int limit, final String filtrate, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("emId", emId);
        // The int paging values become decimal text, so page 2 and limit 20 are sent as "2" and
        // "20".
        params.add("page", page + "");
        params.add("limit", limit + "");
        // String concatenation turns a null filtrate into the literal text "null" instead of
        // leaving the parameter out, while emId above is handed to add unchanged.
        params.add("filtrate", filtrate + "");
        APIRestClinet.get(findEmListUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // Employee and customer coupon lists share this parsing, so both deliver a
                // ResultModel whose data is a List of CouponModel.
                ResultModel<List<CouponModel>> model = parseResult(jsonObject, CouponModel.class, new
                        TypeToken<List<CouponModel>>() {
                        }.getType());
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 加载用户优惠券列表
     *
     * @param csId
     * @param limit
     * @param callback
     */
    public static void findCsCoupons(String csId, String ecRuleId, String emId, int page, int limit, final
    APICallback callback) {
        RequestParams params = new RequestParams();
        new JsonObject();
        // TextUtils.isEmpty is true for both null and "", so each of csId, ecRuleId and emId is
        // omitted when blank, while page and limit are always sent. For example, csId "88" with
        // empty ecRuleId and emId yields only csId, page and limit.
        if (!TextUtils.isEmpty(csId))
            params.add("csId", csId + "");
        if (!TextUtils.isEmpty(ecRuleId))
            params.add("ecRuleId", ecRuleId + "");
        if (!TextUtils.isEmpty(emId))
            params.add("emId", emId + "");
        params.add("page", page + "");
        params.add("limit", limit + "");
        APIRestClinet.get(findCsListUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<List<CouponModel>> model = parseResult(jsonObject, CouponModel.class, new
                        TypeToken<List<CouponModel>>() {
                        }.getType());
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * @param ecRuleId   规则Id
     * @param csIdList   会员Id列表,多个id用逗号隔开
     * @param emId       导购员Id
     * @param distId     分销员Id
     * @param callback   APICallback
     */
    public static void genEcToCs(String ecRuleId, String csIdList, String emId, String distId, final APICallback
            callback) {
        RequestParams params = new RequestParams();
        // All four values are added without the blank checks used in findCsCoupons, and csIdList
        // goes out as one comma-joined string, not as repeated parameters.
        params.add("ecRuleId", ecRuleId);
        params.add("csIdList", csIdList);
        params.add("emId", emId);
        params.add("distId", distId);
        APIRestClinet.get(genEcToCsUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The reply is parsed into the same List of CouponModel shape that findEmCoupons
                // and findCsCoupons return, so one list handler can serve all three calls.
                ResultModel<List<CouponModel>> model = parseResult(jsonObject, CouponModel.class, new
                        TypeToken<List<CouponModel>>() {
                        }.getType());
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
