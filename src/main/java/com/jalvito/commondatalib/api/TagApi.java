/*
 * Tag requests for staff and customers. GET calls read tag lists, tag libraries and tag queries,
 * and POST calls assign or delete tags. Read methods pass parseResult an element model class and a
 * Type captured by an anonymous TypeToken, usually a List of that model. Write methods map the
 * whole reply onto ResultModel with Gson. The two assign methods pack their three values into a
 * one-element JSON array sent as the single form field tags. Some methods drop an empty id from
 * the request and others always send it, so each method's own checks decide what reaches the
 * server.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.model.member.GuideTab2Model;
import com.jalvito.commondatalib.model.member.GuideTabModel;
import com.jalvito.commondatalib.model.member.MemBerTabListModel;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.util.List;

import org.json.JSONObject;

public class TagApi {

    /**
     * Each endpoint is concatenated onto ApiRestConfig.apiUrl with a leading slash. Only the
     * selecttag, pcstag, cstag, selecttaglibgroup, querytag, getalltag, deletetag and tagbycs
     * paths are requested by methods here.
     */
    private static final String pcsTagUrl= ApiRestConfig.apiUrl + "/cs/pcstag";//给员工打标签
    private static final String csTagUrl= ApiRestConfig.apiUrl + "/cs/cstag";//给客户打标签
    private static final String deleteCsTagUrl= ApiRestConfig.apiUrl + "/cs/deletecstag";//三端删除会员标签
    private static final String delectCsTagUrl= ApiRestConfig.apiUrl + "/cs/delectcstag";//三端删除会员标签
    private static final String updateTagUrl= ApiRestConfig.apiUrl + "/cs/updatetag";//三端更改标签
    private static final String allTagUrl= ApiRestConfig.apiUrl + "/cs/getalltag";//三端获取机构下所有会员标签
    private static final String tagUrl= ApiRestConfig.apiUrl + "/cs/tag";//三端新增标签
    private static final String deleteTagUrl= ApiRestConfig.apiUrl + "/cs/deletetag";//三端删除标签
    private static final String tagByCsUrl= ApiRestConfig.apiUrl + "/cs/tagbycs";//三端根据客户Id获取标签
    private static final String selectTagLibGroupUrl= ApiRestConfig.apiUrl + "/cs/app/selecttaglibgroup";//三端获取标签库
    private static final String queryTagUrl= ApiRestConfig.apiUrl + "/cs/querytag";//三端查询标签
    private static final String queryEmTagUrl= ApiRestConfig.apiUrl + "/cs/queryemtag";//三端获取人员标签
    private static final String selectTagUrl= ApiRestConfig.apiUrl + "/cs/selecttag";//三端获取标签


    /**
     * @param emId    员工Id，为空时不传
     * @param csId    客户Id，为空时不传
     */
    public static void getEmployeeTabs(String emId,String csId,final APICallback callback){
        RequestParams params = new RequestParams();
        // Each id is sent only when non-empty, so passing just emId, just csId or neither narrows
        // the query differently.
        if(!TextUtils.isEmpty(emId))
            params.add("emId",emId);
        if(!TextUtils.isEmpty(csId))
            params.add("csId",csId);
        APIRestClinet.get(selectTagUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Unlike the other readers, the TypeToken here is the model type itself and not a
                // List of it, so parseResult receives a single MemBerTabListModel shape.
                ResultModel result = parseResult(response, MemBerTabListModel.class,
                        new TypeToken<MemBerTabListModel>() {}.getType());
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 给员工打标签
     * @param prsnlIds 需要打标签的员工ID列表
     * @param ids 已经有的标签Id列表
     * @param tagse 需要更新标签ID列表
     */
    public static void saveStaffTags(String prsnlIds,String ids,String tagse,final APICallback callback){
        RequestParams params = new RequestParams();
        // Builds one JSON object of the three values and wraps it in an array, so the server gets
        // a list containing exactly one entry.
        JsonObject object = new JsonObject();
        object.addProperty("prsnlIds",prsnlIds);
        object.addProperty("ids",ids);
        object.addProperty("tagse",tagse);
        JsonArray array = new JsonArray();
        array.add(object);
        // The whole array goes out as one string field; with prsnlIds "a,b", ids "1" and tagse
        // "2,3", tags is [{"prsnlIds":"a,b","ids":"1","tagse":"2,3"}].
        params.add("tags",array.toString());
        APIRestClinet.post(pcsTagUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                // The reply is mapped whole onto ResultModel with no typed payload, which is
                // enough for a save that only needs the success flag and message.
                ResultModel result=(ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ?
                        NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * 给客户打标签
     *
     * @param prsnlId 需要打标签的客户ID
     * @param ids     已经有的标签Id列表
     * @param tagse   需要更新标签ID列表
     */
    public static void saveCustomerTags(String prsnlId,String ids,String tagse,final APICallback callback){
        RequestParams params = new RequestParams();
        JsonObject object = new JsonObject();
        // The key here is the singular prsnlId for one customer, unlike the plural prsnlIds in
        // saveStaffTags; the rest of the payload is built the same way.
        object.addProperty("prsnlId",prsnlId);
        object.addProperty("ids",ids);
        object.addProperty("tagse",tagse);
        JsonArray array = new JsonArray();
        array.add(object);
        // Same packing as saveStaffTags: a single-object array serialised into the tags field of a
        // POST.
        params.add("tags",array.toString());
        APIRestClinet.post(csTagUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result=(ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ?
                        NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * 三端获取标签库
     * @param gid 标签化库Id
     */
    public static void getTagGroups(String gid,final APICallback callback){
        RequestParams params = new RequestParams();
        // gid is sent even when empty, so an empty id still reaches the server as a blank value.
        params.add("gid",gid);
        APIRestClinet.get(selectTagLibGroupUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Each library group is decoded as GuideTabModel, and the list type comes from the
                // anonymous TypeToken.
                ResultModel result = parseResult(response, GuideTabModel.class,
                        new TypeToken<List<GuideTabModel>>() {}.getType());
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 三端查询标签
     *
     * @param dId  机构 Id
     * @param emId 员工 Id
     * @param rc   角色编码
     */
    public static void queryTags(String dId,String emId,String rc,final APICallback callback){
        RequestParams params = new RequestParams();
        // Each of the three filters is optional and is left out when empty; with all three empty
        // the query carries no parameters at all.
        if(!TextUtils.isEmpty(dId)) params.add("dId",dId);
        if(!TextUtils.isEmpty(emId)) params.add("emId",emId);
        if(!TextUtils.isEmpty(rc)) params.add("rc",rc);
        APIRestClinet.get(queryTagUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Query results use GuideTab2Model, a different model from the tag-library call
                // even though both are lists.
                ResultModel result = parseResult(response, GuideTab2Model.class,
                        new TypeToken<List<GuideTab2Model>>() {}.getType());
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 三端获取机构下所有会员标签
     * @param csId 会员Id
     */
    public static void getAllTags(String csId,final APICallback callback){
        RequestParams params = new RequestParams();
        // csId is always added, even when empty, unlike the conditional ids in getEmployeeTabs.
        params.add("csId",csId);
        APIRestClinet.get(allTagUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                // Decoded as a list of MemberTabModel, the same shape getTagsByCustomer uses.
                ResultModel result = parseResult(response, MemberTabModel.class,
                        new TypeToken<List<MemberTabModel>>() {}.getType());
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * 三端删除标签
     * @param tagId 标签id
     */
    public static void deleteTag(String tagId,final APICallback callback){
        RequestParams params = new RequestParams();
        // Deletion sends only the tag id; the outcome is read from the reply's success flag in
        // ResultModel.
        params.add("tagId",tagId);
        APIRestClinet.post(deleteTagUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                ResultModel result=(ResultModel) NBSGsonInstrumentation.fromJson(gson, response instanceof JSONObject ?
                        NBSJSONObjectInstrumentation.toString(response) : response.toString(), ResultModel.class);
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Both ids are always sent, empty or not, and the reply is read as a MemberTabModel list just
     * as in getAllTags.
     */
    public static void getTagsByCustomer(String prsnlId, String csId,final APICallback callback){
        RequestParams params = new RequestParams();
        params.add("prsnlId",prsnlId);
        params.add("csId",csId);
        APIRestClinet.get(tagByCsUrl, params, new JsonCallback() {
            @Override
            public void onJsonSuccess(JSONObject response) {
                ResultModel result = parseResult(response, MemberTabModel.class,
                        new TypeToken<List<MemberTabModel>>() {}.getType());
                callback.onSuccess(result);
            }
            @Override
            public void onFailure(APIError error) {
                // As in every method of this class, the transport error reaches the caller
                // untouched through onFailure.
                callback.onFailure(error);
            }
        });
    }

}
