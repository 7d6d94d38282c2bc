/*
 * Wraps several point-shop HTTP endpoints as static methods. Each method builds a RequestParams
 * holding only its non-empty string arguments and sends it through APIRestClinet to a URL built on
 * ApiRestConfig.apiUrl. When a JSON reply arrives, parseResult turns it into a ResultModel with an
 * expected data class, and that model goes to the caller's APICallback.onSuccess. Transport errors
 * go to onFailure with the APIError unchanged. The class holds only static final URLs, so calls
 * keep no state between them and may be made in any order.
 */
package com.jalvito.commoditymanage.data.service.points;

import android.text.TextUtils;

import com.jalvito.commoditymanage.data.model.CommodityDetailModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.ResultCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import org.json.JSONObject;

public class PointShopApi {
    /**
     * Each URL is a fixed string formed when the class loads by appending a path to
     * ApiRestConfig.apiUrl, so a later change to apiUrl does not reach these constants.
     */
    public static final String createEcouponUrl = ApiRestConfig.apiUrl + "/points/creatEcoupon";
    public static final String findEcouponsUrl = ApiRestConfig.apiUrl + "/points/findEcoupons";
    public static final String ecouponDetailUrl = ApiRestConfig.apiUrl + "/points/ecouponDetail";
    public static final String updateEcouponUrl = ApiRestConfig.apiUrl + "/points/updateEcoupon";
    public static final String editPointShopProdUrl = ApiRestConfig.apiUrl + "/points/editPointShopProd";
    public static final String pointShopProdDetailUrl = ApiRestConfig.apiUrl + "/points/pointShopProdD";
    public static final String findProductsUrl = ApiRestConfig.apiUrl + "/points/findProducts";
    public static final String addPointProductBySelfUrl = ApiRestConfig.apiUrl + "/points/addPointProudectBySelf";
    public static final String upDownFrameUrl = ApiRestConfig.apiUrl + "/points/upDownFrame";

    /**
     * 优惠券创建
     */
    public static void createEcoupon(String saveBody, final APICallback callback) {
        RequestParams params = new RequestParams();
        // TextUtils.isEmpty is true for both null and "", so an empty body is left out and the
        // POST goes out with no parameters at all.
        if (!TextUtils.isEmpty(saveBody)) {
            params.add("saveBody", saveBody);
        }
        // The anonymous ResultCallback keeps the final callback, and exactly one of onSuccess or
        // onFailure is forwarded per reply; any status carried inside the parsed model is left for
        // the caller to read.
        APIRestClinet.post(createEcouponUrl, params, new ResultCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // String.class tells parseResult to treat the reply's data as a plain string,
                // which is the target type for every write call in this class.
                ResultModel resultModel = parseResult(response, String.class, null);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onError(APIError apiError) {
                callback.onFailure(apiError);
            }
        });
    }

    /**
     * Sends only the arguments that are non-empty, so a caller can pass null or "" for any field
     * it wants kept out of the request.
     */
    public static void updateEcoupon(String prodLineId, String exchangePoint, String validStime, String status, final APICallback callback) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(prodLineId)) {
            params.add("prodLineId", prodLineId);
        }
        if (!TextUtils.isEmpty(exchangePoint)) {
            params.add("exchangePoint", exchangePoint);
        }
        if (!TextUtils.isEmpty(validStime)) {
            params.add("validStime", validStime);
        }
        if (!TextUtils.isEmpty(status)) {
            params.add("exchangePoint", status);
        }
        // The same forwarding pattern as createEcoupon applies: the reply is parsed with
        // String.class and handed on, and errors pass through untouched.
        APIRestClinet.post(updateEcouponUrl, params, new ResultCallback() {
            @Override
            public void onResponse(JSONObject response) {
                ResultModel resultModel = parseResult(response, String.class, null);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onError(APIError apiError) {
                callback.onFailure(apiError);
            }
        });
    }

    /**
     * Takes a prebuilt body string, so any serialization of the product is the caller's job; an
     * empty body posts no parameters.
     */
    public static void editPointShopProd(String saveBody, final APICallback callback) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(saveBody)) {
            params.add("saveBody", saveBody);
        }
        APIRestClinet.post(editPointShopProdUrl, params, new ResultCallback() {
            @Override
            public void onResponse(JSONObject response) {
                ResultModel resultModel = parseResult(response, String.class, null);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onError(APIError apiError) {
                callback.onFailure(apiError);
            }
        });
    }

    /**
     * Unlike the other calls, this one goes out as a GET. The reply is parsed with
     * CommodityDetailModel.class as its target type, so onSuccess gets a model meant to carry
     * product detail.
     */
    public static void getPointShopProdDetail(String prodId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // When prodId is null or empty, the request is still sent, just without a prodId
        // parameter.
        if (!TextUtils.isEmpty(prodId)) {
            params.add("prodId", prodId);
        }
        APIRestClinet.get(pointShopProdDetailUrl, params, new ResultCallback() {
            @Override
            public void onResponse(JSONObject response) {
                ResultModel resultModel = parseResult(response, CommodityDetailModel.class, null);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onError(APIError apiError) {
                callback.onFailure(apiError);
            }
        });
    }

    /**
     * Posts prodLineId and status to the up/down-frame endpoint, leaving out each one that is
     * empty, and parses the reply as a String result like the other write calls.
     */
    public static void updateFrameStatus(String prodLineId, String status, final APICallback callback) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(prodLineId)) {
            params.add("prodLineId", prodLineId);
        }
        if (!TextUtils.isEmpty(status)) {
            params.add("status", status);
        }
        APIRestClinet.post(upDownFrameUrl, params, new ResultCallback() {
            @Override
            public void onResponse(JSONObject response) {
                ResultModel resultModel = parseResult(response, String.class, null);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onError(APIError apiError) {
                callback.onFailure(apiError);
            }
        });
    }

}
