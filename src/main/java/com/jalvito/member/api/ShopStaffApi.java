/*
 * Holds endpoint addresses for shop staff and store patrol services, each built by appending a
 * path to ApiRestConfig.apiUrl, and one request method. getShopStaffByRole sends a shop id and a
 * role code to the role query endpoint. It parses the JSON reply into a ResultModel, naming
 * ShopStaffModel as the class and a List of ShopStaffModel as the type token. It passes that
 * result to the caller's callback and forwards failures unchanged.
 */
package com.jalvito.member.api;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.ParsedResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class ShopStaffApi {


    /**
     * Like every URL below, this is a private static final string computed once when the class is
     * initialised, so it takes the value ApiRestConfig.apiUrl has at that moment.
     */
    private static final String pkShUrl = ApiRestConfig.apiUrl
            + "/pk/sh";

    private static final String updateShUrl = ApiRestConfig.apiUrl
            + "/pk/updatash";//修改人员所在门店

    private static final String queryByRoleUrl = ApiRestConfig.apiUrl
            + "/pk/querybyrole";//门店人员指定角色查询

    private static final String personalShUrl = ApiRestConfig.apiUrl
            + "/pk/prsnlsh";//个人信息及所在门店查询

    private static final String inspectionUrl = ApiRestConfig.apiUrl
            + "/patrol/inspection";//巡店详单查询

    private static final String newPatrolMsgUrl = ApiRestConfig.apiUrl
            + "/patrol/newPtMsg";//最新巡店信息推送

    private static final String deletePatrolUrl = ApiRestConfig.apiUrl
            + "/patrol/deletepatrol";//删除巡店内容

    private static final String queryAreaUrl = ApiRestConfig.apiUrl
            + "/patrol/queryarea";//查询门店所在的区域

    private static final String queryPatrolUrl = ApiRestConfig.apiUrl
            + "/patrol/querypatrol";

    private static final String queryItemUrl = ApiRestConfig.apiUrl
            + "/patrol/queryitem";

    private static final String iPraiseUrl = ApiRestConfig.apiUrl
            + "/patrol/ipraise";//点赞

    private static final String commentUrl = ApiRestConfig.apiUrl
            + "/patrol/comment";//点评

    private static final String queryCommentUrl = ApiRestConfig.apiUrl
            + "/patrol/querycomment";//评论列表查询

    private static final String cPraiseUrl = ApiRestConfig.apiUrl
            + "/patrol/cpraise";//评论点赞

    private static final String dtcmUrl = ApiRestConfig.apiUrl
            + "/patrol/dtcm";

    private static final String selectPositionUrl = ApiRestConfig.apiUrl
            + "/pk/selectposition";//职务查询

    private static final String selectRoleUrl = ApiRestConfig.apiUrl
            + "/pk/selectrole";//角色查询

    private static final String savePersonalEmUrl = ApiRestConfig.apiUrl
            + "/pk/saveprsnlem";//个人信息保存

    private static final String pkUpdateUrl = ApiRestConfig.apiUrl
            + "/pk/pkupdate";

    private static final String sendPwdUrl = ApiRestConfig.apiUrl
            + "/pk/sendpwd";

    /**
     * 查询门店中指定角色的人员
     */
    public static void getShopStaffByRole(String shid, String rolecode,  final APICallback callback) {

        RequestParams requestParams = new RequestParams();
        // Parameter keys are the lower-case shid and rolecode, unlike the shId key used by
        // ManualPointApi, so each must match its own endpoint.
        requestParams.add("shid", shid);
        requestParams.add("rolecode", rolecode);

        // A read, so it goes through APIRestClinet.query rather than submit.
        APIRestClinet.query(queryByRoleUrl, requestParams, new ParsedResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject jo) {
                // The class and the List type token both name ShopStaffModel, so the reply is
                // parsed as a list of staff entries, not a single one.
                ResultModel result = parseResult(jo, ShopStaffModel.class, new TypeToken<List<ShopStaffModel>>() {
                }.getType());
                // The parsed result goes to the caller as is, with no check of its contents here.
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError e) {
                // Errors reach the caller unchanged, with no retry or wrapping.
                callback.onFailure(e);
            }
        });
    }

}
