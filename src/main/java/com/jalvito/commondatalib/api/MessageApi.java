/*
 * Wraps message, common-phrase, SMS and app-version endpoints as static methods. Each method fills
 * a RequestParams, sends it with APIRestClinet as a GET or POST to ApiRestConfig.apiUrl plus a
 * fixed path, and reports to the caller's APICallback. Each request gets an anonymous
 * JsonCallback. On success it builds a Gson Type with TypeToken, passes the JSON response, a model
 * class and that Type to parseResult, and calls callback.onSuccess with the ResultModel. On
 * failure it forwards the APIError to callback.onFailure. Calls share no state beyond the constant
 * URL strings, so they can be made in any order.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.message.MassTextingModel;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.system.AppVersionModel;
import com.jalvito.commondatalib.model.system.FunctionIntroductionBean;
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

public class MessageApi {
    /**
     * Each URL is the base ApiRestConfig.apiUrl joined to a fixed path. The join happens once,
     * when the class is initialized, so each string keeps whatever base value held at that moment.
     */
    private final static String msgTotalUrl = ApiRestConfig.apiUrl + "/pk/msg/total";
    private final static String msgListUrl = ApiRestConfig.apiUrl + "/pk/msg/list";
    private final static String readMsgUrl = ApiRestConfig.apiUrl + "/pk/read";
    private final static String findWordUrl = ApiRestConfig.apiUrl + "/word/findword";
    private final static String addWordUrl = ApiRestConfig.apiUrl + "/word/addword";
    private final static String updateWordUrl = ApiRestConfig.apiUrl + "/word/updateword";
    private final static String deleteWordUrl = ApiRestConfig.apiUrl + "/word/deleteword";
    private final static String genSmsGroupUrl = ApiRestConfig.apiUrl + "/word/gensmsgrop";
    private final static String appVersionItemUrl = ApiRestConfig.apiUrl + "/function/selectappversionitem";
    private final static String appVersionHistoryUrl = ApiRestConfig.apiUrl + "/function/selectappversionhistory";
    private final static String smsListUrl = ApiRestConfig.apiUrl + "/sms/smslist";
    private final static String smsMobileListUrl = ApiRestConfig.apiUrl + "/sms/smsmoblielist";
    private final static String saveSmsUrl = ApiRestConfig.apiUrl + "/sms/savesms";
    private final static String selectBatchUrl = ApiRestConfig.apiUrl + "/batch/selectbatch";
    private final static String selectBatchSendUrl = ApiRestConfig.apiUrl + "/batch/selectbatchsend";
    private final static String createEmSmsUrl = ApiRestConfig.apiUrl + "/sms/createemsms";


    /**
     * Sends a GET to createEmSmsUrl. mobiles and content are each added only when
     * TextUtils.isEmpty is false, so a null or zero-length value is left out rather than sent
     * blank. With both empty, the request still goes out, with no parameters.
     */
    public static void createEmSms(final String mobiles, final String contentStr,final APICallback callback) {

        RequestParams params = new RequestParams();
        if(!TextUtils.isEmpty(mobiles)){
            params.add("mobiles", mobiles);
        }
        if(!TextUtils.isEmpty(contentStr)){
            params.add("content", contentStr);
        }
        APIRestClinet.get(createEmSmsUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // TypeToken is subclassed anonymously so the full type survives erasure and Gson
                // receives a concrete Type. Here that type is plain ResultModel, with no element
                // type.
                Type type = new TypeToken<ResultModel>() {
                }.getType();
                ResultModel result = parseResult(response, ResultModel.class, type);
                // No field of the result is inspected here before onSuccess. Any status the server
                // puts inside ResultModel is left for the caller to read.
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                // Failures reported by JsonCallback are passed through unchanged, so the caller
                // sees the same APIError the network layer produced.
                callback.onFailure(error);
            }
        });
    }
    /**
     * 群发列表接口
     */
    public static void getBatchSendList(final String batchId,String type, int page,int limit, final APICallback callback) {
        // Unlike createEmSms, all four values are added with no emptiness check, so a null batchId
        // or type reaches RequestParams.add as is. page and limit become decimal strings through
        // +"", so page 3 and limit 20 are sent as "3" and "20".
        RequestParams params = new RequestParams();
        params.add("batchId", batchId);
        params.add("type", type);
        params.add("page", page+"");
        params.add("limit", limit+"");
        APIRestClinet.get(selectBatchSendUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // This local Type named type hides the String parameter type inside the callback.
                // The String is only read earlier, when the parameters are built.
                Type type = new TypeToken<List<MassTextingModel>>() {
                }.getType();
                ResultModel result = parseResult(response, MassTextingModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }
    /**
     * 常用语
     */
    public static void findWords(final String distributorId, String emId, String groupCode, final APICallback callback) {
        // POSTs up to three filters to findWordUrl. Each of distributorId, emId and groupCode is
        // included only when non-null and non-empty. Passing only groupCode therefore sends a
        // single groupCode parameter.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(distributorId)) {
            params.add("distributorId", distributorId);
        }
        if (!TextUtils.isEmpty(emId)) {
            params.add("emId", emId);
        }
        if (!TextUtils.isEmpty(groupCode)) {
            params.add("groupCode", groupCode);
        }
        APIRestClinet.post(findWordUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<MessageBean>>() {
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
     * Posts one lineId to deleteWordUrl. lineId is added even when null or empty, unlike the
     * guarded filters of findWords.
     */
    public static void deleteWord(final String lineId, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("lineId", lineId);
        APIRestClinet.post(deleteWordUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<MessageBean>>() {
                }.getType();
                ResultModel result = parseResult(response, MessageBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Sends a GET to genSmsGroupUrl with an empty RequestParams, so the request carries no
     * caller-supplied values. The payload Type is declared as a list of GensmsGropBean.
     */
    public static void getGensmsGroups(final APICallback callback) {
        RequestParams params = new RequestParams();
        APIRestClinet.get(genSmsGroupUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<GensmsGropBean>>() {
                }.getType();
                ResultModel result = parseResult(response, GensmsGropBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Reads appVersionHistoryUrl with no parameters. The expected payload Type is a list of
     * FunctionIntroductionBean.
     */
    public static void getFunctionIntroductions(final APICallback callback) {
        RequestParams params = new RequestParams();
        APIRestClinet.get(appVersionHistoryUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Type type = new TypeToken<List<FunctionIntroductionBean>>() {
                }.getType();
                ResultModel result = parseResult(response, FunctionIntroductionBean.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Posts versionId to appVersionItemUrl without an emptiness check, so null or "" is handed to
     * RequestParams.add unchanged.
     */
    public static void getAppVersion(String versionId,final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("versionId", versionId);
        APIRestClinet.post(appVersionItemUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // The Type passed on is a list of AppVersionModel, built by the same anonymous
                // TypeToken pattern as the other calls.
                Type type = new TypeToken<List<AppVersionModel>>() {
                }.getType();
                ResultModel result = parseResult(response, AppVersionModel.class, type);
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }
}
