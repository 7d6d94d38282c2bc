/*
 * Wraps three HTTP endpoints for applications: submitting one by POST, listing them by GET, and
 * fetching one's details by GET. Each method fills RequestParams and sends it through
 * APIRestClinet. On a parsed JSON reply, parseResult turns the reply into a ResultModel holding a
 * list, which goes to the caller's APICallback. Failures are forwarded unchanged. The methods are
 * static and keep no state of their own, so they can be called in any order.
 */
package com.jalvito.mystore.data.apply;

import com.google.gson.reflect.TypeToken;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonParseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.data.model.ApplyDetailModel;
import com.jalvito.mystore.data.model.ApplyListModel;

import java.util.List;

import org.json.JSONObject;

public class ApplyApi {

    /**
     * Each URL is built once, when the class loads, from ApiRestConfig.apiUrl plus a fixed path.
     */
    public static final String ADD_APPLY_URL = ApiRestConfig.apiUrl + "/pk/addApplyEm";
    public static final String LIST_APPLY_URL = ApiRestConfig.apiUrl + "/pk/selectAppl";
    public static final String APPLY_DETAIL_URL = ApiRestConfig.apiUrl + "/pk/selectApplDtl";

    /**
     * Posts a new application; every argument goes out as a form field of the same name, and items
     * is passed through as one string.
     */
    public static void addApply(String shId, String remark, String linkName, String addrDtl, String mobile, String items,
                                final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("shId", shId);
        params.add("remark", remark);
        params.add("linkName", linkName);
        params.add("addrDtl", addrDtl);
        params.add("mobile", mobile);
        params.add("items", items);
        APIRestClinet.post(ADD_APPLY_URL, params, new JsonParseCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {

                // The reply is read as a list of ApplyListModel, the same shape listApplies
                // returns; the TypeToken carries the full List<ApplyListModel> type, which the
                // Class argument alone cannot express under erasure.
                ResultModel<List<ApplyListModel>> resultModel = parseResult(response, ApplyListModel.class,
                        new TypeToken<List<ApplyListModel>>() {
                        }.getType());

                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Fetches the applications matching the disId query parameter.
     */
    public static void listApplies(String disId, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("disId", disId);
        APIRestClinet.get(LIST_APPLY_URL, params, new JsonParseCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel<List<ApplyListModel>> resultModel = parseResult(response, ApplyListModel.class,
                        new TypeToken<List<ApplyListModel>>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Fetches the detail records for a single application id, but still delivers them as a list of
     * ApplyDetailModel.
     */
    public static void getApplyDetail(String applId, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("applId", applId);
        APIRestClinet.get(APPLY_DETAIL_URL, params, new JsonParseCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel<List<ApplyDetailModel>> resultModel = parseResult(response, ApplyDetailModel.class,
                        new TypeToken<List<ApplyDetailModel>>() {
                        }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }


}
