/*
 * Fetches a shop's staff list. loadShopStaff posts shId and roles to staffListUrl, and its
 * JsonResponseCallback parses the JSON reply with parseResult and a TypeToken for
 * List<ShopStaffModelS>, then passes the ResultModel to the caller's APICallback. Errors are
 * handed to onFailure unchanged.
 */
package com.jalvito.commondatalib.api;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.userinfo.ShopStaffModelS;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class ShopStaffApi {
    public static final String staffListUrl = ApiRestConfig.apiUrl + "/cs/app/selectem";


    /**
     * 加载员工列表
     *
     * @param shId
     * @param roles
     */
    public static void loadShopStaff(String shId, String roles, final APICallback callback) {
        RequestParams params = new RequestParams();
        // roles is sent as a single string, so combining several roles is up to the caller,
        // because no splitting or validation happens here.
        params.add("shId", shId);
        params.add("roles", roles);
        APIRestClinet.post(staffListUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject jsonObject) {
                ResultModel<List<ShopStaffModelS>> model = parseResult(jsonObject, ResultModel.class, new
                        TypeToken<List<ShopStaffModelS>>() {
                        }.getType());
                // onSuccess is called for every JSON reply, so the caller has to check the model
                // for a failure reported inside the payload.
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
