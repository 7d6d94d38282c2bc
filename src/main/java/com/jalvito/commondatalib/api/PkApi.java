/*
 * Requests for sales rankings and in-store challenges: fetch a ranking page, like a ranking entry,
 * and list shop staff who can accept a challenge. Each method fills RequestParams, calls
 * APIRestClinet and passes the reply to the APICallback. List replies go through parseResult with
 * an element class and a List type token, and the like reply is mapped whole onto ResultModel with
 * Gson. getSaleRank reads the current user's top role code from UserInfo.getUserInfo() to choose
 * its endpoint, so that lookup must yield a role code whenever it runs.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.message.SaleRankModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class PkApi {
    private static final String personalRankUrl= ApiRestConfig.apiUrl + "/sale/prsnl/rank";//个人销售排行榜
    private static final String managerRankUrl= ApiRestConfig.apiUrl + "/sale/manager/rank";//导购销售排行榜
    private static final String pkSrankPraiseUrl= ApiRestConfig.apiUrl + "/pk/srankpraise";//销售排行榜点赞接口
    private static final String pkUsableUrl= ApiRestConfig.apiUrl + "/pk/prsln/usable";//三端获取本店可被接受比拼的导购


    private static final String pkUpdateRoleUrl= ApiRestConfig.apiUrl + "/pk/updaterole";//三端选择角色
    private static final String pkDeleteEmUrl= ApiRestConfig.apiUrl + "/pk/deleteem";//三端挑战PK删除
    private static final String pkEmDeleteUrl= ApiRestConfig.apiUrl + "/pk/emdelete";//三端应战PK删除



    /**
     * 获取排行榜
     */
    public static void getSaleRank(String date, int page, int limit, final APICallback callback) {
        RequestParams params = new RequestParams();
        // The date filter is sent only when it is non-empty; without it the request carries only
        // paging.
        if (!TextUtils.isEmpty(date)) params.add("date", date);
        // Paging ints are sent as text through string concatenation; page 2 and limit 20 become
        // "2" and "20".
        params.add("page", "" + page);
        params.add("limit", "" + limit);
        String url ="";
        // Role code "001" selects the manager ranking endpoint, and any other code selects the
        // personal one. The "" initial value of url is overwritten on both branches.
        if (UserInfo.getUserInfo().getTopRoleCode().equals("001")) {//导购管理
            url = managerRankUrl;
        }else {
            url = personalRankUrl;
        }
        APIRestClinet.get(url, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Both ranking endpoints are decoded into SaleRankModel lists, so the two replies
                // are handled with the same shape.
                ResultModel result = parseResult(response, SaleRankModel.class, new TypeToken<List<SaleRankModel>>() {
                }.getType());
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    public static void praiseSaleRank(String salerCode,String saleDate, final APICallback callback) {
        RequestParams params = new RequestParams();
        // These keys use snake_case, unlike the camelCase keys elsewhere in this class, and must
        // stay as written.
        params.add("saler_code", salerCode);
        params.add("sale_date", saleDate);
        APIRestClinet.post(pkSrankPraiseUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result = (ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     *  三端获取本店可被接受比拼的导购
     * @param shopCode 店铺编号
     */
    public static void getUsableShopStaff(String shopCode,final APICallback callback){
        RequestParams params = new RequestParams();
        // The parameter is renamed to shcode on the wire; the shop code is sent even when empty.
        params.add("shcode",shopCode);
        APIRestClinet.get(pkUsableUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The anonymous TypeToken keeps List<ShopStaffModel> at runtime for parseResult,
                // and the element class is passed alongside it.
                ResultModel result = parseResult(response, ShopStaffModel.class,
                        new TypeToken<List<ShopStaffModel>>() {}.getType());
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
