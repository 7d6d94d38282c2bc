/*
 * Loads the address levels and the shops of a city as static calls. Each method sends a GET
 * through APIRestClinet with no argument or a single id, and parses the JSON reply into a
 * ResultModel with the callback's parseResult and a List TypeToken of the matching model. It then
 * forwards either that result or the APIError to the caller's APICallback. Ids link the calls:
 * loadCities takes a provinceId, and loadCounties and loadShops take a cityId. Nothing is stored
 * between calls.
 */
package com.jalvito.commondatalib.network.api;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.address.CityModel;
import com.jalvito.commondatalib.model.address.CountryModel;
import com.jalvito.commondatalib.model.address.ProvinceModel;
import com.jalvito.commondatalib.model.address.ShopModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResultCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 地址数据接口
 */
public class AddressApi {

    /**
     * The four URLs are concatenated once at class initialisation from ApiRestConfig.apiUrl.
     */
    private static final String provinceUrl = ApiRestConfig.apiUrl + "/pk/listprovince";//省
    private static final String cityUrl = ApiRestConfig.apiUrl + "/pk/listcity";//市
    private static final String countyUrl = ApiRestConfig.apiUrl + "/pk/listcounty";//区县
    private static final String shopUrl = ApiRestConfig.apiUrl + "/pk/loadsh";//根据城市获取商户

    public static void loadProvinces(final APICallback callback) {
        // No arguments are needed; the full province list is requested with an empty
        // RequestParams.
        RequestParams params = new RequestParams();
        APIRestClinet.get(provinceUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<ProvinceModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ProvinceModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    public static void loadCities(String provinceId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // provinceId is sent as given, without an empty check, so a null or blank id reaches the
        // request unchanged.
        params.add("provinceId", provinceId);
        APIRestClinet.get(cityUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<CityModel>>() {
                }.getType();
                ResultModel result = parseResult(response, CityModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    public static void loadShops(String cityId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The key here is the lowercase cityid, while loadCounties sends cityId. Keys are
        // case-sensitive text, so each must stay as its endpoint expects.
        params.add("cityid", cityId);
        APIRestClinet.get(shopUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<ShopModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ShopModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    public static void loadCounties(String cityId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // Uses camel-case cityId, unlike loadShops.
        params.add("cityId", cityId);
        APIRestClinet.get(countyUrl, params, new JsonResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Each county entry is parsed as CountryModel.
                Type type = new TypeToken<List<CountryModel>>() {
                }.getType();
                ResultModel result = parseResult(response, CountryModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
