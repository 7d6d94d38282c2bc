/*
 * Sends three contact-record requests through APIRestClinet: customer link history, a filtered
 * link query and a new link detail. Each method adds to RequestParams only the values that carry
 * meaning, which are non-empty strings and positive ints, so zero or empty leaves the key out. On
 * success the JSON document is parsed into a ResultModel and passed to callback.onSuccess. On
 * failure the APIError is passed to callback.onFailure unchanged.
 */
package com.jalvito.contact.network;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.contract.ContactMIModel;
import com.jalvito.contact.model.ContactRecordModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class ContactNetworkApi {

    /**
     * Each URL is built once at class load by appending a path to ApiRestConfig.apiUrl.
     */
    private static final String selectCsLinkUrl = ApiRestConfig.apiUrl+"/cs/link/selectcslink";
    private static final String addLinkDtlUrl = ApiRestConfig.apiUrl+"/cs/link/emcontactdtl";
    private static final String csLinkHistoryUrl = ApiRestConfig.apiUrl+"/cs/link/cslinkhistory";

    /**
     * 客户联系历史
     */
    public static void getCsLinkHistory(String csId, int page, int limit, final APICallback callback){
        // Example: csId "" with page 2 and limit 20 sends only page=2 and limit=20.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(csId)){
            params.add("csId", csId);
        }
        // Ints are sent as decimal strings via +""; a page of 0 or below is left out.
        if (page > 0){
            params.add("page", page+"");
        }
        if (limit > 0){
            params.add("limit", limit+"");
        }
        APIRestClinet.request(csLinkHistoryUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject document) {
                // The anonymous TypeToken keeps the List<ContactRecordModel> type that erasure
                // would lose, and it is passed together with the element class.
                ResultModel resultModel = parseResult(document, ContactRecordModel.class,new TypeToken<List<ContactRecordModel>>(){}.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 查询联系人详情
     * @param linkId 0-全部
     * @param emId 员工ID
     * @param isPhone 是否已电话联系
     * @param isSms 是否已短信联系
     * @param linkResult 联系结果
     * @param page 页码
     * @param limit 每页总数
     */
    public static void selectCsLink(int linkId, String emId, String isPhone, String isSms, String linkResult,
                                    int page, int limit, final APICallback callback){
        RequestParams params = new RequestParams();
        // A linkId of 0, which the doc marks as all, is sent by leaving the key out; a negative id
        // is dropped the same way.
        if (linkId > 0){
            params.add("linkId", linkId+"");
        }
        if (!TextUtils.isEmpty(emId)){
            params.add("emId", emId);
        }
        if (!TextUtils.isEmpty(isPhone)){
            params.add("isPhone", isPhone);
        }
        if (!TextUtils.isEmpty(isSms)){
            params.add("isSms", isSms);
        }
        if (!TextUtils.isEmpty(linkResult)){
            params.add("linkResult", linkResult);
        }
        if (page > 0){
            params.add("page", page+"");
        }
        if (limit > 0){
            params.add("limit", limit+"");
        }

        APIRestClinet.request(selectCsLinkUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject document) {
                // Parsed the same way as the history call, with ContactMIModel as the list element
                // type.
                ResultModel resultModel = parseResult(document, ContactMIModel.class,new TypeToken<List<ContactMIModel>>(){}.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 客户联系纪录
     * @param linkId 联系主键
     * @param csId 客户ID
     * @param contacWay 联系方式
     * @param linkResult 联系结果
     * @param remark 联系纪录
     */
    public static void addLinkDtl(int linkId, String csId, String contacWay, int linkResult, String remark,
                                  final APICallback callback){
        RequestParams params = new RequestParams();
        if (linkId > 0){
            params.add("linkId", linkId+"");
        }
        if (!TextUtils.isEmpty(csId)){
            params.add("csId", csId);
        }
        if (!TextUtils.isEmpty(contacWay)){
            params.add("contacWay", contacWay);
        }
        // A linkResult of 0 or below is omitted, so a zero result code is never sent.
        if (linkResult > 0){
            params.add("linkResult", linkResult+"");
        }
        if (!TextUtils.isEmpty(remark)){
            params.add("remark", remark);
        }

        APIRestClinet.request(addLinkDtlUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject document) {
                // Here the payload is read as a single ResultModel instead of a list.
                ResultModel resultModel = parseResult(document, ResultModel.class,new TypeToken<ResultModel>(){}.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

}
