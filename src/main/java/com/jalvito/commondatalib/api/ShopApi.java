/*
 * Covers sending a password, saving shop employees, loading positions and roles, editing shop
 * info, and querying staff by role and patrol reports. Each is a static method that fills
 * RequestParams and calls APIRestClinet.get or post on ApiRestConfig.apiUrl plus a fixed path.
 * Every success handler builds a Gson Type through TypeToken, passes it with a model class and the
 * JSON response to parseResult, and hands the ResultModel to callback.onSuccess. Every failure
 * handler passes the APIError straight to callback.onFailure. Some fields are sent only when
 * TextUtils.isEmpty is false, while others, such as shid, rolecode, positionId and the paging
 * numbers, are always added.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.message.ShopReportModel;
import com.jalvito.commondatalib.model.userinfo.DzSetRoleModel;
import com.jalvito.commondatalib.model.userinfo.ShopEMModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class ShopApi {
    /**
     * URLs are fixed paths appended to ApiRestConfig.apiUrl, computed once when the class is
     * initialized.
     */
    private final static String shUrl = ApiRestConfig.apiUrl + "/pk/sh";
    private final static String updateShUrl = ApiRestConfig.apiUrl + "/pk/updatash";
    private final static String queryByRoleUrl = ApiRestConfig.apiUrl + "/pk/querybyrole";
    private final static String personalShUrl = ApiRestConfig.apiUrl + "/pk/prsnlsh";
    private final static String inspectionUrl = ApiRestConfig.apiUrl + "/patrol/inspection";
    private final static String newPatrolMsgUrl = ApiRestConfig.apiUrl + "/patrol/newPtMsg";
    private final static String deletePatrolUrl = ApiRestConfig.apiUrl + "/patrol/deletepatrol";
    private final static String queryAreaUrl = ApiRestConfig.apiUrl + "/patrol/queryarea";
    private final static String queryPatrolUrl = ApiRestConfig.apiUrl + "/patrol/querypatrol";
    private final static String queryItemUrl = ApiRestConfig.apiUrl + "/patrol/queryitem";
    private final static String iPraiseUrl = ApiRestConfig.apiUrl + "/patrol/ipraise";
    private final static String commentUrl = ApiRestConfig.apiUrl + "/patrol/comment";
    private final static String queryCommentUrl = ApiRestConfig.apiUrl + "/patrol/querycomment";
    private final static String cPraiseUrl = ApiRestConfig.apiUrl + "/patrol/cpraise";
    private final static String dtcmUrl = ApiRestConfig.apiUrl + "/patrol/dtcm";
    private final static String selectPositionUrl = ApiRestConfig.apiUrl + "/pk/selectposition";
    private final static String selectRoleUrl = ApiRestConfig.apiUrl + "/pk/selectrole";
    private final static String savePersonalEmUrl = ApiRestConfig.apiUrl + "/pk/saveprsnlem";
    private final static String pkUpdateUrl = ApiRestConfig.apiUrl + "/pk/pkupdate";
    private final static String sendPwdUrl = ApiRestConfig.apiUrl + "/pk/sendpwd";


    /**
     * Sends a GET to sendPwdUrl. mobile is included only when non-null and non-empty, so an empty
     * mobile still triggers the request, just without that parameter.
     */
    public static void sendPassword(String mobile,final APICallback callback){
        RequestParams params = new RequestParams();
        if(!TextUtils.isEmpty(mobile)){
            params.add("mobile", mobile);
        }
        APIRestClinet.get(sendPwdUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<ResultModel>() {
                }.getType();
                ResultModel result = parseResult(response, ResultModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }
    /**
     * 员工信息保存 堂口
     */
    public static void saveShopEmployee(ShopEMModel em,final APICallback callback){
        // em must be non-null, because its fields are read directly and a null em throws a
        // NullPointerException before any request is made. Each string field is added only when
        // non-empty, so blank fields are omitted instead of sent as empty strings. The save goes
        // out as a GET to savePersonalEmUrl.
        RequestParams params = new RequestParams();
        if(!TextUtils.isEmpty(em.prsnlcode)){
            params.add("prsnlcode", em.prsnlcode);
        }
        if(!TextUtils.isEmpty(em.prsnlname)){
            params.add("prsnlname", em.prsnlname);
        }
        if(!TextUtils.isEmpty(em.mobile)){
            params.add("mobile", em.mobile);
        }
        if(!TextUtils.isEmpty(em.gender)){
            params.add("gender", em.gender);
        }

        if(!TextUtils.isEmpty(em.britday)){
            params.add("britday", em.britday);
        }
        if(!TextUtils.isEmpty(em.role)){
            params.add("role", em.role);
        }
        if(!TextUtils.isEmpty(em.sysdpid)){
            params.add("sysdpid", em.sysdpid);
        }

        if(!TextUtils.isEmpty(em.roleCode)){
            params.add("roleCode", em.roleCode);
        }
        // positionId is always sent, converted by concatenation with "" (a value of 7 becomes
        // "7"). It therefore reaches the request even when every optional field was skipped.
        params.add("positionId", em.positionId +"");
        APIRestClinet.get(savePersonalEmUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<ResultModel>() {
                }.getType();
                ResultModel result = parseResult(response, ResultModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }
    /**
     *获取职位
     */
    public static void getPositions(final APICallback callback){
        // Sends no parameters. The reply is typed as a list of DzSetRoleModel, the same model
        // getRoles uses, but fetched from selectPositionUrl.
        RequestParams params = new RequestParams();
        APIRestClinet.get(selectPositionUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<DzSetRoleModel>>() {
                }.getType();
                ResultModel result = parseResult(response, DzSetRoleModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 获取堂口岗位
     */
    public static void getRoles(final APICallback callback){
        // Same request and response shape as getPositions, but against selectRoleUrl.
        RequestParams params = new RequestParams();
        APIRestClinet.get(selectRoleUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<DzSetRoleModel>>() {
                }.getType();
                ResultModel result = parseResult(response, DzSetRoleModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     *堂口信息修改
     */
    public static void updateShopInfo(String shId,String logo,String shName,String telNum,String dtlAddr,String intro,String countyId, final APICallback callback) {
        // shid is always posted and names the shop being edited. Every other argument is skipped
        // when null or empty, so a blank value can never be sent for logo, name, phone, address,
        // intro or county. Keys are lower-case forms such as shname, telnum, dtladdr and countyid,
        // which differ from the Java argument names.
        RequestParams params = new RequestParams();
        params.add("shid", shId);
        if(!TextUtils.isEmpty(logo)){
            params.add("logo", logo);
        }
        if(!TextUtils.isEmpty(shName)){
            params.add("shname", shName);
        }
        if(!TextUtils.isEmpty(telNum)){
            params.add("telnum", telNum);
        }
        if(!TextUtils.isEmpty(dtlAddr)){
            params.add("dtladdr", dtlAddr);
        }
        if(!TextUtils.isEmpty(intro)){
            params.add("intro", intro);
        }
        if(!TextUtils.isEmpty(countyId)){
            params.add("countyid", countyId);
        }

        APIRestClinet.post(updateShUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The reply to the edit is typed as a list of CShopInfoModel and passed to
                // parseResult with that class.
                Type type = new TypeToken<List<CShopInfoModel>>() {
                }.getType();
                ResultModel result = parseResult(response, CShopInfoModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });


    }

    /**
     * 根据岗位加载员工列表
     */
    public static void getShopStaffByRole(String shId,String roleCode, final APICallback callback) {
        // shid and rolecode are both added unconditionally under lower-case keys. A null shId or
        // roleCode is therefore still handed to RequestParams.add.
        RequestParams params = new RequestParams();
        params.add("shid", shId);
        params.add("rolecode", roleCode);
        APIRestClinet.get(queryByRoleUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<ShopStaffModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ShopStaffModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }



    /**
     * 查询巡查报告
     */
    public static void getShopReports(String prsnlId,String sysShCode,int page,int limit,final APICallback callback) {
        // prsnlId and sysShCode are optional filters, dropped when empty. With both empty, only
        // page and limit are sent. page and limit are always sent, so page 2 and limit 10 go out
        // as "2" and "10".
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(prsnlId)) {
            params.add("prsnlId",prsnlId);
        }
        if (!TextUtils.isEmpty(sysShCode)) {
            params.add("sysShCode",sysShCode);
        }
        params.add("page", page+"");
        params.add("limit", limit+"");
        APIRestClinet.get(queryPatrolUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Results are typed as a list of ShopReportModel. The anonymous TypeToken keeps
                // that element type available to Gson at runtime.
                Type type = new TypeToken<List<ShopReportModel>>() {
                }.getType();
                ResultModel result = parseResult(response, ShopReportModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }
}
