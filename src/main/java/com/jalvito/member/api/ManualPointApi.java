/*
 * Sends a manual points adjustment for a customer to the server. addPoint packs its four string
 * arguments into request parameters and submits them to the add-point endpoint. On a JSON reply it
 * parses a ResultModel and passes it to the caller's callback. On failure it forwards the APIError
 * unchanged.
 */
package com.jalvito.member.api;

import com.google.gson.reflect.TypeToken;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.ParsedResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import org.json.JSONObject;

public class ManualPointApi {

    public final static String selectByCsIdUrl = ApiRestConfig.apiUrl + "/cs/app/selectbycsid";

    public final static String addPointByManualUrl = ApiRestConfig.apiUrl + "/cs/app/addpointbymanual";//手动增加积分

    /**
     * callback is called on both paths without a null check, so a caller must always supply one;
     * it is final because the anonymous handler captures it.
     */
    public static void addPoint(String csId, String val, String shId, String remark, final APICallback callback) {

        RequestParams requestParams = new RequestParams();
        // Keys are sent as csId, val, shId and remark in this mixed case, so they must match what
        // the endpoint reads.
        requestParams.add("csId", csId);
        requestParams.add("val", val);
        requestParams.add("shId", shId);
        requestParams.add("remark", remark);

        // Uses APIRestClinet.submit, whereas the read in ShopStaffApi goes through
        // APIRestClinet.query.
        APIRestClinet.submit(addPointByManualUrl, requestParams, new ParsedResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject jo) {
                // Both the class argument and the type token name ResultModel here, unlike the
                // list query in ShopStaffApi, which names a model class and a List type.
                ResultModel result = parseResult(jo, ResultModel.class, new TypeToken<ResultModel>() {
                }.getType());
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError e) {
                callback.onFailure(e);
            }
        });
    }


}
