/*
 * Wraps product, sales-target, member and province endpoints as static calls that each build
 * RequestParams, send them with APIRestClinet.get or post, and report through a caller-supplied
 * APICallback. Each request's JsonResponseCallback turns the JSON reply into a ResultModel via
 * parseResult and a Gson TypeToken for the expected data type (a List of beans, a single
 * Commoditybean, or a String). It then calls onSuccess; failures forward the APIError unchanged.
 * Only loadProvinces inspects the parsed model before handing it on, and the endpoint URLs are
 * fixed at class load.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.achievement.DayTargetBean;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.member.ProvinceBean;
import com.jalvito.commondatalib.model.member.SearchMemberBean;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class ProductApi {
    /**
     * The public URL constants can be read by other classes, while the private ones further down
     * are visible only inside this class. All of them are built once from ApiRestConfig.apiUrl.
     */
    public static final String shopProductListUrl = ApiRestConfig.apiUrl + "/product/shopProductList";
    public static final String shopProductDetailUrl = ApiRestConfig.apiUrl + "/product/shopProductDetail";
    public static final String shopProductOperateUrl = ApiRestConfig.apiUrl + "/product/shopProductOperate";
    public static final String shopProductEditUrl = ApiRestConfig.apiUrl + "/product/shopProductEdit";
    public static final String productQueryUrl = ApiRestConfig.apiUrl + "/product/query";
    public static final String emTargetListUrl = ApiRestConfig.apiUrl + "/sale/emtargetlist";
    public static final String bchTargetsUrl = ApiRestConfig.apiUrl + "/sale/bchtargets";
    public static final String bestShopUrl = ApiRestConfig.apiUrl + "/cs/app/bestsh";
    public static final String allShopUrl = ApiRestConfig.apiUrl + "/cs/app/allsh";
    public static final String queryShopsUrl = ApiRestConfig.apiUrl + "/pk/queryshs";
    public static final String selectCsAddUrl = ApiRestConfig.apiUrl + "/cs/app/selectcsadd";
    public static final String selectProvinceUrl = ApiRestConfig.apiUrl + "/em/selectProvince";
    private static final String findRootEntityUrl = ApiRestConfig.apiUrl + "/rule/findrootentity";
    private static final String countRootEntityUrl = ApiRestConfig.apiUrl + "/rule/countrootentity";
    private static final String findDistEntityUrl = ApiRestConfig.apiUrl + "/rule/finddisttentity";
    private static final String selectProdCatUrl = ApiRestConfig.apiUrl + "/product/selectprodcat";
    private static final String skuAttrUrl = ApiRestConfig.apiUrl + "/product/skuattr";
    private static final String addProductBySelfUrl = ApiRestConfig.apiUrl + "/product/addproudectbyself";

    /**
     * 搜索商品
     *
     * @param onOrOff
     * @param keyword
     * @param callback
     */
    public static void searchProducts(String onOrOff, String keyword, int pageNum, int pageSize, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The request is sent as a POST, and the keyword travels under the short key kw. The int
        // paging values are converted to text, so pageNum 1 and pageSize 10 go out as "1" and
        // "10".
        params.add("onOrOff", onOrOff);
        params.add("kw", keyword);
        params.add("pageNum", pageNum + "");
        params.add("pageSize", pageSize + "");
        APIRestClinet.post(shopProductListUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The list element type is conveyed by the TypeToken, because the class argument
                // passed here is ResultModel.class, not the bean class.
                ResultModel<List<Commoditybean>> model = parseResult(jsonObject, ResultModel.class, new
                        TypeToken<List<Commoditybean>>() {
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
     * 获得当天目标，在促销分销里获取目标的时
     *
     * @param dId
     * @param callback
     */
    public static void loadDayTargets(String dId, String tgDate, final APICallback callback) {
        RequestParams params = new RequestParams();
        // dId and tgDate are posted exactly as given. The format of tgDate is not checked here,
        // and null values are passed straight to RequestParams.add.
        params.add("dId", dId);
        params.add("tgDate", tgDate);
        APIRestClinet.post(emTargetListUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<List<DayTargetBean>> model = parseResult(jsonObject, ResultModel.class, new
                        TypeToken<List<DayTargetBean>>() {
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
     * 加载搜索成员
     *
     * @param dId
     * @param callback
     */
    public static void loadSearchMembers(String dId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // Posts the single dId parameter to queryShopsUrl and expects a List of SearchMemberBean
        // back.
        params.add("dId", dId);
        APIRestClinet.post(queryShopsUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<List<SearchMemberBean>> model = parseResult(jsonObject, ResultModel.class, new
                        TypeToken<List<SearchMemberBean>>() {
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
     * 获取省市区
     *
     * @param callback
     */
    public static void loadProvinces(final APICallback callback) {
        // No parameters are added, so the GET goes out with an empty RequestParams.
        RequestParams params = new RequestParams();
        APIRestClinet.get(selectProvinceUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<List<ProvinceBean>> model = parseResult(jsonObject, ProvinceBean.class, new
                        TypeToken<List<ProvinceBean>>() {
                        }.getType());
                // Only when the parsed model reports success and carries data is the raw
                // JSONObject also given to setObj, so a caller needing fields outside the parsed
                // list can still reach the original reply. On failure or null data the model is
                // passed on without it, and onSuccess is called in both cases.
                if (model.isSuccess() && model.getData() != null) {
                    model.setObj(jsonObject);
                }
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 加载商品详情
     *
     * @param productId
     * @param skuCode
     * @param callback
     */
    public static void loadProductDetail(String productId, String skuCode, final APICallback callback) {
        RequestParams params = new RequestParams();
        // productId and skuCode are each optional, since TextUtils.isEmpty treats null and ""
        // alike. A blank value is therefore omitted, and with both blank the GET carries no
        // parameters at all.
        if (!TextUtils.isEmpty(productId))
            params.add("productId", productId + "");
        if (!TextUtils.isEmpty(skuCode))
            params.add("skuCode", skuCode + "");
        APIRestClinet.get(shopProductDetailUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // Unlike the list calls, this TypeToken names a single Commoditybean, so the
                // model's data is one object rather than a List.
                ResultModel<Commoditybean> model = parseResult(jsonObject, Commoditybean.class, new
                        TypeToken<Commoditybean>() {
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
     * 操作多个商品
     *
     * @param productIds
     * @param cmd
     * @param callback
     */
    public static void operateProducts(String productIds, String cmd, final APICallback callback) {
        RequestParams params = new RequestParams();
        // This call shares shopProductOperateUrl with operateProduct but sends productIds as a
        // single string, together with cmd, over GET.
        params.add("productIds", productIds);
        params.add("cmd", cmd);
        APIRestClinet.get(shopProductOperateUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                // The data is parsed as a plain String, so the model holds text rather than a
                // bean.
                ResultModel<String> model = parseResult(jsonObject, ResultModel.class, new
                        TypeToken<String>() {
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
     * 操作单个商品
     *
     * @param cmd
     * @param productId
     * @param callback
     */
    public static void operateProduct(String cmd, int productId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The int id is turned into text, so 42 becomes "42". It is sent under the key productId,
        // not productIds as in operateProducts.
        params.add("productId", productId + "");
        params.add("cmd", cmd);
        APIRestClinet.get(shopProductOperateUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<String> model = parseResult(jsonObject, ResultModel.class, new
                        TypeToken<String>() {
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
     * @param productId
     * @param saveBody
     * @param callback  修改商品
     */
    public static void editProduct(String productId, String saveBody, final APICallback callback) {
        RequestParams params = new RequestParams();
        // saveBody is posted as one opaque string parameter, and this method neither builds nor
        // checks its contents.
        params.add("productId", productId);
        params.add("saveBody", saveBody);
        APIRestClinet.post(shopProductEditUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<String> model = parseResult(jsonObject, ResultModel.class, new
                        TypeToken<String>() {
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
