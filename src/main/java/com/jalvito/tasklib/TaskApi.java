/*
 * Static wrappers over the task GET endpoints, all rooted at ApiRestConfig.apiUrl. Each load
 * method builds RequestParams and calls APIRestClinet.get. In the ParsedResultCallback,
 * parseResult turns the JSON payload into a ResultModel, given a model class, a generic Type, or
 * both. The ResultModel or APIError then goes unchanged to the caller's APICallback. The methods
 * share no state beyond the URL constants, so they can be called in any order.
 */
package com.jalvito.tasklib;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.ParsedResultCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tasklib.model.ExperienceValueModel;
import com.jalvito.tasklib.model.GradeInfoModel;
import com.jalvito.tasklib.model.TaskItemModel;
import com.jalvito.tasklib.model.TaskModel;

import java.util.List;

import org.json.JSONObject;

public class TaskApi {

    private static final String taskCountUrl = ApiRestConfig.apiUrl + "/task/taskcount";

    private static final String taskContinueUrl = ApiRestConfig.apiUrl + "/task/taskContinue";

    /**
     *  店员成长等级信息
     */
    public static final String gradeUrl = ApiRestConfig.apiUrl + "/task/loademgrade";

    /**
     * Sends no query parameters. The callback must be non-null because it is called on both
     * success and failure.
     */
    public static void loadGradeInfo(final APICallback callback ) {
        RequestParams params = new RequestParams();
        APIRestClinet.get(gradeUrl, params, new ParsedResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject data) {
                // The anonymous TypeToken subclass keeps the List<GradeInfoModel> element type
                // that erasure would otherwise lose; the class argument is null since the payload
                // is parsed as a list.
                ResultModel resultModel = parseResult(data , null , new TypeToken<List<GradeInfoModel>>(){}.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 店员任务列表
     */
    public static final String taskListUrl = ApiRestConfig.apiUrl + "/task/loademtask";

    public static void loadTasks(final APICallback callback ) {
        RequestParams params = new RequestParams();
        APIRestClinet.get(taskListUrl, params, new ParsedResultCallback() {
            @Override
            public void onJsonSuccess(JSONObject data) {
                // Same list parsing as the grade call, here into TaskItemModel entries.
                ResultModel resultModel = parseResult(data , null , new TypeToken<List<TaskItemModel>>(){}.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     *  获取任务通知信息
     */
    public static final String taskingUrl = ApiRestConfig.apiUrl + "/task/tasking";

    /**
     *
     * @param taskType 任务类型key
     * @param emId 店员ID
     * @param bizKeys 业务key
     * @param callback 结果回调
     */
    public static void loadTasking(String taskType , String emId , String bizKeys , final APICallback callback){
        // Each argument is added only when TextUtils.isEmpty is false, so null or empty strings
        // are left out of the query instead of being sent blank; for example
        // loadTasking("SIGN_IN", null, null, cb) requests taskingUrl with only taskType.
        RequestParams params = new RequestParams();
        if(!TextUtils.isEmpty(taskType)){
            params.add("taskType" , taskType);
        }
        if(!TextUtils.isEmpty(emId)){
            params.add("emId" , emId);
        }
        if(!TextUtils.isEmpty(bizKeys)){
            params.add("bizKeys" , bizKeys);
        }
        APIRestClinet.get(taskingUrl , params , new ParsedResultCallback(){
            @Override
            public void onJsonSuccess(JSONObject data) {
                // A single TaskModel object is expected, so both its class and the matching Type
                // are supplied.
                ResultModel resultModel = parseResult(data , TaskModel.class , new TypeToken<TaskModel>(){}.getType());
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     *  员工经验累计
     */
    public static final String experienceUrl = ApiRestConfig.apiUrl + "/task/experiencettl";

    /**
     *
     * @param emId 经验累计ID
     * @param callback 结果回调
     */
    public static void loadExperienceValue(String emId , final APICallback callback) {
        RequestParams params = new RequestParams();
        // A null or empty emId sends the request with no parameters at all.
        if(!TextUtils.isEmpty(emId)){
            params.add("emId" , emId);
        }
        APIRestClinet.get(experienceUrl , params , new ParsedResultCallback(){
            @Override
            public void onJsonSuccess(JSONObject data) {
                // Here only the class is given and the Type is null, the reverse of the list
                // calls.
                ResultModel resultModel = parseResult(data , ExperienceValueModel.class , null);
                callback.onSuccess(resultModel);
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    public static final String findTaskUrl = ApiRestConfig.apiUrl + "/task/findtask";


}
