/*
 * Builds messages and media uploads and posts them to backend endpoints that take a token in the
 * query string. The send and upload methods take that token as an argument, and getAccessToken
 * requests one for an openid. uploadMedia attaches a local file and reports a WXUploadModel whose
 * media_id comes from the reply; the image and voice senders take such an id as their mediaId
 * argument. Every send method builds a message JSON with Gson's JsonObject, posts its text as the
 * form field msg (the batch variants also add openIds), and maps the reply onto a ResultModel for
 * the callback. Nothing is cached between calls.
 */
package com.jalvito.commondatalib.api;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.model.weixin.WXUploadModel;
import com.jalvito.data.AppLogger;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.callback.JsonResponseCallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.APIRestClinet;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.data.network.common.RequestParams;
import com.jalvito.data.network.common.ResultModel;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

/**
 * 微信相关API
 */
public class WeixinApi {
    /**
     * Token lookup is a GET; the other endpoints below are reached by POST.
     */
    private static final String tokenUrl = ApiRestConfig.apiUrl + "/pk/gettoken";
    /**
     * Single-recipient messages go to messageUrl and multi-recipient ones to batchMessageUrl,
     * which differ only by the /batch suffix.
     */
    private static final String messageUrl = ApiRestConfig.apiUrl + "/wxmsg";
    private static final String batchMessageUrl = ApiRestConfig.apiUrl + "/wxmsg/batch";
    private static final String mediaUploadUrl = ApiRestConfig.apiUrl + "/wxupload";
    private static final String imageUploadUrl = ApiRestConfig.apiUrl + "/uploadimg";
    private static final String videoUploadUrl = ApiRestConfig.apiUrl + "/uploadvideo";

    /**
     * GETs the token endpoint with the openid and forwards the untyped ResultModel. The callback
     * may be null, in which case the reply is dropped.
     */
    public static void getAccessToken(String openId, final APICallback callback) {
        RequestParams params = new RequestParams();
        params.add("openid", openId);

        APIRestClinet.get(tokenUrl, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                if (callback != null) {
                    callback.onSuccess(resultModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public static void uploadMedia(String token, final String type, String path, final APICallback callback) {
        // The token and type are formatted straight into the query; for example, token abc and
        // type image give mediaUploadUrl?token=abc&type=image.
        String url = String.format("%s?token=%s&type=%s", mediaUploadUrl, token, type);

        RequestParams params = new RequestParams();

        try {
            File file = new File(path);
            // Only image and voice attach a file. Any other type still posts, but with empty
            // params.
            if ("image".equals(type)) {
                String fileName = file.getName();
                AppLogger.log("", "------------>"+"fileName="+fileName);
                // The image is attached under uploadImage with its own file name and a plain
                // multipart/form-data content type.
                params.put("uploadImage", file, "multipart/form-data",fileName);
            } else if ("voice".equals(type)) {
                // Voice is attached under the key uploadvideo, with a content type whose boundary
                // is the file length in bytes and with .amr appended to the file name, so rec
                // becomes rec.amr.
                params.put("uploadvideo", file, "multipart/form-data;boundary=" + file.length(), file.getName() + ".amr");
            }
        } catch (FileNotFoundException e) {
            // When params.put reports the file as missing, the callback gets
            // APIError.defaultError() and the method returns without sending anything.
            ThrowableExtension.printStackTrace(e);
            callback.onFailure(APIError.defaultError());
            return;
        }

        // The null content type goes to the post overload that takes one. type
        // and token are inserted into the URL without encoding.
        APIRestClinet.post(url, params, null, new JsonResponseCallback() {//不使用默认multipart值

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                WXUploadModel uploadModel = new WXUploadModel();

                // The media id is read from the reply's msg field, and type echoes the argument.
                // On success the callback therefore receives a WXUploadModel rather than the
                // ResultModel.
                uploadModel.media_id = resultModel.getMsg();
                uploadModel.type = type;

                if (callback != null) {
                    callback.onSuccess(uploadModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Builds {"touser":touser,"msgtype":"text","text":{"content":content}} and posts its text as
     * the single form field msg. As with uploadMedia, the token is formatted into the URL without
     * encoding.
     */
    public static void sendTextMessage(String token, String touser, String content, final APICallback callback) {
        final String url = String.format("%s?token=%s", messageUrl, token);

        JsonObject j = new JsonObject();
        j.addProperty("touser", touser);
        j.addProperty("msgtype", "text");
        JsonObject contentJson = new JsonObject();
        contentJson.addProperty("content", content);
        j.add("text", contentJson);

        RequestParams params = new RequestParams();
        params.add("msg", j.toString());

        APIRestClinet.post(url, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                // A null callback is allowed; the reply is then parsed and discarded.
                if (callback != null) {
                    callback.onSuccess(resultModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Same text message shape as sendTextMessage, but sent to the batch endpoint with the
     * recipients supplied separately.
     */
    public static void sendTextToMany(String token, String openIds, String content, final APICallback callback) {
        final String url = String.format("%s?token=%s", batchMessageUrl, token);

        JsonObject j = new JsonObject();
        // The message carries the fixed literal "###" as touser, and the real recipients go to the
        // batch endpoint in openIds, passed through as one unchanged string.
        j.addProperty("touser", "###");
        j.addProperty("msgtype", "text");
        JsonObject contentJson = new JsonObject();
        contentJson.addProperty("content", content);
        j.add("text", contentJson);

        RequestParams params = new RequestParams();
        params.add("openIds", openIds);
        params.add("msg", j.toString());

        APIRestClinet.post(url, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                if (callback != null) {
                    callback.onSuccess(resultModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Same shape as sendTextMessage, but msgtype is image and the body is an image object holding
     * media_id instead of a text object.
     */
    public static void sendImageMessage(String token, String touser, String mediaId, final APICallback callback) {
        final String url = String.format("%s?token=%s", messageUrl, token);

        JsonObject j = new JsonObject();
        j.addProperty("touser", touser);
        j.addProperty("msgtype", "image");
        JsonObject imageJson = new JsonObject();
        imageJson.addProperty("media_id", mediaId);
        j.add("image", imageJson);

        RequestParams params = new RequestParams();
        params.add("msg", j.toString());

        APIRestClinet.post(url, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                if (callback != null) {
                    callback.onSuccess(resultModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Combines the batch form of sendTextToMany with the image body of sendImageMessage: touser is
     * "###" and the recipients travel in openIds.
     */
    public static void sendImageToMany(String token, String openIds, String mediaId, final APICallback callback) {
        final String url = String.format("%s?token=%s", batchMessageUrl, token);

        JsonObject j = new JsonObject();
        j.addProperty("touser", "###");
        j.addProperty("msgtype", "image");
        JsonObject imageJson = new JsonObject();
        imageJson.addProperty("media_id", mediaId);
        j.add("image", imageJson);

        RequestParams params = new RequestParams();
        params.add("openIds", openIds);
        params.add("msg", j.toString());

        APIRestClinet.post(url, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                if (callback != null) {
                    callback.onSuccess(resultModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public static void sendNewsMessage(String token, String touser, String title, String description, String url, String picurl, final APICallback callback) {
        // The endpoint is held in ACTION_URL because the parameter named url is the article link,
        // not the request address.
        final String ACTION_URL = String.format("%s?token=%s", messageUrl, token);

        JsonObject article = new JsonObject();
        article.addProperty("title", title);
        // Only description is optional; it is left out when null or empty.
        if (!TextUtils.isEmpty(description))
            article.addProperty("description", description);
        article.addProperty("url", url);
        article.addProperty("picurl", picurl);
        // The news body always holds exactly one article in its articles array, nested as
        // news.articles[0].
        JsonArray articles = new JsonArray();
        articles.add(article);
        JsonObject news = new JsonObject();
        news.add("articles", articles);
        JsonObject j = new JsonObject();
        j.addProperty("touser", touser);
        j.addProperty("msgtype", "news");
        j.add("news", news);

        RequestParams params = new RequestParams();
        params.add("msg", j.toString());

        APIRestClinet.post(ACTION_URL, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                if (callback != null) {
                    callback.onSuccess(resultModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Same shape as sendImageMessage, but msgtype is voice and media_id sits in a voice object.
     */
    public static void sendVoiceMessage(String token, String touser, String mediaId, final APICallback callback) {
        final String url = String.format("%s?token=%s", messageUrl, token);

        JsonObject j = new JsonObject();
        j.addProperty("touser", touser);
        j.addProperty("msgtype", "voice");
        JsonObject voiceJson = new JsonObject();
        voiceJson.addProperty("media_id", mediaId);
        j.add("voice", voiceJson);

        RequestParams params = new RequestParams();
        params.add("msg", j.toString());

        APIRestClinet.post(url, params, new JsonResponseCallback() {

            @Override
            public void onJsonSuccess(JSONObject response) {
                Gson gson = new Gson();
                String json = !(response instanceof JSONObject) ? response.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) response);
                ResultModel resultModel = (ResultModel) (!(gson instanceof Gson) ? gson.fromJson(json, ResultModel.class) : NBSGsonInstrumentation.fromJson((Gson) gson, json, ResultModel.class));
                if (callback != null) {
                    callback.onSuccess(resultModel);
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }
}
