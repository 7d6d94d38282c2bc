/*
 * Wraps the user-account endpoints of the REST backend as static asynchronous calls. Each method
 * fills a RequestParams, sends it through APIRestClinet by GET or POST, and in its
 * JsonResponseCallback turns the JSONObject reply into a ResultModel for the caller's APICallback.
 * Replies that carry typed data go through parseResult with an item class and a list Type, while
 * status-only replies are mapped straight onto a plain ResultModel with Gson. updateUserInfo wraps
 * requestUpdateUserInfo and, after a successful reply, copies the result into the shared UserInfo
 * record before the caller is told. No state is kept between calls beyond the endpoint URLs.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.model.userinfo.ChaoCoinRecordModel;
import com.jalvito.commondatalib.model.userinfo.QrcodeModel;
import com.jalvito.commondatalib.model.userinfo.ShopEMModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.userinfo.UserInfoSubModel;
import com.jalvito.commondatalib.model.userinfo.UserguideInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserguideListModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApi {
    /**
     * Each endpoint string is concatenated once, when the class is initialised, from the base URL
     * in ApiRestConfig.
     */
    private static final String updateUrl = ApiRestConfig.apiUrl + "/pk/pkupdate";
    private static final String resetPasswordUrl = ApiRestConfig.apiUrl + "/pk/restpassword";
    private static final String checkCodeUrl = ApiRestConfig.apiUrl + "/pk/chekcode";
    private static final String queryQrPathUrl = ApiRestConfig.apiUrl + "/pk/queryqrpath";
    /**
     * The load-code check is built on apiRootUrl under /common, while every other endpoint here is
     * built on apiUrl.
     */
    private static final String loadCodeUrl = ApiRestConfig.apiRootUrl + "/common/chekloadcode";
    private static final String openImUrl = ApiRestConfig.apiUrl + "/pk/openim";
    private static final String openImInfoUrl = ApiRestConfig.apiUrl + "/pk/openimifno";
    private static final String selectUserGuideUrl = ApiRestConfig.apiUrl + "/pk/selecuserguide";
    private static final String selectUserGuideItemUrl = ApiRestConfig.apiUrl + "/pk/selecuserguideitem";
    private static final String coinsTotalUrl = ApiRestConfig.apiUrl + "/task/coinsttl";
    private static final String coinsDetailUrl = ApiRestConfig.apiUrl + "/task/coinsdetail";

    /**
     * Sends the same request as requestUpdateUserInfo, but passes it a wrapping callback so the
     * shared user record can be refreshed before the caller's own callback runs.
     */
    public static void updateUserInfo(String psnlId, String nickName, String picUrl, String sex, String birthday, String tel, String email, String wechat, String autograph, String aiTag, final APICallback callback) {
        requestUpdateUserInfo(psnlId, nickName, picUrl, sex, birthday, tel, email, wechat, autograph, aiTag, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // UserInfo is updated only when the server reports success and a UserInfoSubModel
                // object came back. The caller's callback runs in every case, and after that
                // update, so it can read the refreshed record.
                if (model.isSuccess()) {
                    UserInfoSubModel subModel = (UserInfoSubModel) model.getObj();
                    if (subModel != null) {
                        subModel.updateStaffInfo(UserInfo.getUserInfo());
                    }
                }
                // A null callback is accepted here. The inner request always receives this
                // non-null wrapper, which matters because requestUpdateUserInfo calls its callback
                // without checking.
                if(callback!=null) {
                    callback.onSuccess(model);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if(callback!=null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * psnlId is always sent, and each other argument is added only when it is non-empty, so null
     * or "" values are left out of the request. Several argument names differ from their keys:
     * nickName is sent as prsnlname, wechat as qq and aiTag as nickname.
     */
    public static void requestUpdateUserInfo(String psnlId, String nickName, String picUrl, String sex, String birthday, String tel, String email, String wechat, String autograph, String aiTag, final APICallback callback) {
        final RequestParams params = new RequestParams();
        params.add("prsnlid", psnlId);
        if (!TextUtils.isEmpty(nickName)) {
            params.add("prsnlname", nickName);
        }
        if (!TextUtils.isEmpty(picUrl)) {
            params.add("headurl", picUrl);
        }
        if (!TextUtils.isEmpty(sex)) {
            params.add("gender", sex);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.add("bday", birthday);
        }
        if (!TextUtils.isEmpty(tel)) {
            params.add("telNum", tel);
        }
        if (!TextUtils.isEmpty(email)) {
            params.add("email", email);
        }
        if (!TextUtils.isEmpty(wechat)) {
            params.add("qq", wechat);
        }
        if (!TextUtils.isEmpty(autograph)) {
            params.add("signature", autograph);
        }
        if (!TextUtils.isEmpty(aiTag)) {
            params.add("nickname", aiTag);
        }
        // Sent by POST. The callback is called without a null check, so a direct caller must pass
        // one.
        APIRestClinet.post(updateUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                // For a non-null response, the instrumentation helper serialises the JSONObject to
                // text so that it can be edited as a string.
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                // Every occurrence of the substring nickname becomes nickName, in keys and values
                // alike; for example {"nickname":"a"} turns into {"nickName":"a"}. If re-parsing
                // the edited text fails, the stack trace is printed and the unedited response is
                // parsed instead.
                if (json.contains("nickname")) {//替换字段
                    json = json.replace("nickname", "nickName");
                    try {
                        response = NBSJSONObjectInstrumentation.init(json);
                    } catch (JSONException e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
                // parseResult is given both the item class and a List<UserInfoSubModel> type for
                // reading the payload.
                ResultModel<UserInfoSubModel> resultModel = parseResult(response, UserInfoSubModel.class, new TypeToken<List<UserInfoSubModel>>() {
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
     * Applies the same empty-value filter as requestUpdateUserInfo, but reads the fields from a
     * ShopEMModel and also adds positionId, roleCode and role. prsnlid is always sent, converted
     * to text with + "".
     */
    public static void updateEmployeeInfo(ShopEMModel obj, final APICallback callback) {
        final RequestParams params = new RequestParams();
        params.add("prsnlid", obj.prsnlid + "");
        if (!TextUtils.isEmpty(obj.prsnlname)) {
            params.add("prsnlname", obj.prsnlname);
        }
        if (!TextUtils.isEmpty(obj.headurl)) {
            params.add("headurl", obj.headurl);
        }
        if (!TextUtils.isEmpty(obj.gender)) {
            params.add("gender", obj.gender);
        }
        if (!TextUtils.isEmpty(obj.bday)) {
            params.add("bday", obj.bday);
        }
        if (!TextUtils.isEmpty(obj.telNum)) {
            params.add("telNum", obj.telNum);
        }
        if (!TextUtils.isEmpty(obj.email)) {
            params.add("email", obj.email);
        }
        if (!TextUtils.isEmpty(obj.qq)) {
            params.add("qq", obj.qq);
        }
        if (!TextUtils.isEmpty(obj.signature)) {
            params.add("signature", obj.signature);
        }
        if (!TextUtils.isEmpty(obj.nickname)) {
            params.add("nickname", obj.nickname);
        }
        // A positionId of 0 is treated as unset and is not sent.
        if (obj.positionId != 0) {
            params.add("positionId", obj.positionId + "");
        }
        if (!TextUtils.isEmpty(obj.roleCode))
            params.add("roleCode", obj.roleCode);
        if (!TextUtils.isEmpty(obj.role))
            params.add("role", obj.role);
        // Unlike requestUpdateUserInfo, this uses GET on the same update URL, parses with a single
        // UserInfoSubModel type rather than a list, skips the nickname rewrite and leaves UserInfo
        // alone.
        APIRestClinet.get(updateUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel<UserInfoSubModel> resultModel = parseResult(response, UserInfoSubModel.class, new TypeToken<UserInfoSubModel>() {
                }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    //获取guide引导
    public static void getUserGuideList(final APICallback callback) {
        // No query values are needed, but an empty RequestParams is still passed to the client.
        RequestParams params = new RequestParams();
        APIRestClinet.get(selectUserGuideUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The reply is parsed with UserguideListModel as the item class and a list type
                // for the payload.
                ResultModel<UserguideListModel> resultModel = parseResult(response, UserguideListModel.class, new TypeToken<List<UserguideListModel>>() {
                }.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    //获取guideItem
    public static void getUserGuideItems(int guideId, final APICallback callback) {
        RequestParams params = new RequestParams();
        // guideId is sent as its decimal text; for example 7 is sent as "7".
        params.add("guideId", guideId + "");
        APIRestClinet.get(selectUserGuideItemUrl, params, new JsonResponseCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel<UserguideInfoModel> resultModel = parseResult(response, UserguideInfoModel.class, new TypeToken<List<UserguideInfoModel>>() {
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
     * resetPassword
     */
    public static void resetPassword(String mobilNum, String oldPassword, String newPassword, final APICallback callback) {
        final RequestParams params = new RequestParams();
        params.add("mobilNum", mobilNum);
        params.add("oldPassword", oldPassword);
        params.add("newPassword", newPassword);

        APIRestClinet.post(resetPasswordUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                // A fresh Gson is built for each reply. Because it was just created, the
                // instanceof check always holds, so NBSGsonInstrumentation performs the fromJson
                // call that maps the whole reply onto ResultModel.
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                callback.onSuccess(resultModel);
            }


            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    //获取二维码
    public static void getQrcode(String pkId, final APICallback callback) {
        final RequestParams params = new RequestParams();
        // The parameter is named pkId but is sent under the key prsnlId.
        params.add("prsnlId", pkId);

        APIRestClinet.get(queryQrPathUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                // Items are parsed as QrcodeModel through a list type, in the same way as the
                // other typed replies here.
                ResultModel<QrcodeModel> resultModel = parseResult(response, QrcodeModel.class, new TypeToken<List<QrcodeModel>>() {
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
     * 验证码
     */
    public static void checkLoadCode(String mobilNum, String code, final APICallback callback) {
        // The mobile number and code are both sent by GET to the root-level endpoint. The reply is
        // mapped onto a plain ResultModel with no typed payload.
        final RequestParams params = new RequestParams();
        params.add("mobilNum", mobilNum);
        params.add("code", code);

        APIRestClinet.get(loadCodeUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                callback.onSuccess(resultModel);
            }


            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 聊天信息
     */
    public static void openIm(String prsnlid, final APICallback callback) {
        final RequestParams params = new RequestParams();
        // prsnlid is posted under the key prsnlId. The reply is mapped onto an untyped
        // ResultModel, like resetPassword's.
        params.add("prsnlId", prsnlid);

        APIRestClinet.post(openImUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                callback.onSuccess(resultModel);
            }


            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 获取超币信息
     */
    public static void getCoinRecords(String emId, int pager, int pageSize, final APICallback callback) {
        // pager is sent under the key p and pageSize under its own name, both as decimal text. For
        // example, page 2 with 20 rows sends p=2 and pageSize=20 together with emId.
        final RequestParams params = new RequestParams();
        params.add("emId", emId);
        params.add("p", "" + pager);
        params.add("pageSize", "" + pageSize);
        APIRestClinet.post(coinsDetailUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                // Each record is parsed as a ChaoCoinRecordModel through a list type.
                ResultModel<ChaoCoinRecordModel> resultModel = parseResult(response, ChaoCoinRecordModel.class, new TypeToken<List<ChaoCoinRecordModel>>() {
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
