/*
 * Wraps a Retrofit-built MessageService and exposes message, reply, group, note and WeChat batch
 * requests as RxJava Observables. The injected Application goes to BaseApiService, and init, a
 * BaseApiService hook, creates the service from mRetrofit. Every public method other than
 * sendWxBatch forwards its arguments unchanged to the matching service method. sendWxBatch builds
 * the request URL and a JSON body before forwarding.
 */
package com.jalvito.commondatalib.model.message;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jalvito.commondatalib.service.MessageService;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.net.BaseApiService;

import javax.inject.Inject;

import rx.Observable;

/**
 * Description :消息Api
 */

public class MessageDataSource extends BaseApiService {
    /**
     * Stays null until init runs, and each forwarding method dereferences it.
     */
    MessageService mMessageService;

    @Override
    protected void init() {
        mMessageService = mRetrofit.getRetrofit().create(MessageService.class);
    }

    /**
     * Injected constructor; MessageDataSource_Factory calls it with the provided Application.
     */
    @Inject
    public MessageDataSource(Application mContext) {
        super(mContext);
    }

    /**
     * 新建回复
     * msgId
     * content
     * replyId
     *
     * @return
     */
    public Observable<ResultModel<MessageBean>> addMessageReply(String msgId, String content, String replyId, String fileName) {
        return mMessageService.addMessageReply(msgId, content, replyId, fileName);
    }

    /**
     * 编辑回复
     * replyId
     * content
     *
     * @return
     */
    public Observable<ResultModel<MessageBean>> editMessageReply(String replyId, String content) {
        return mMessageService.editMessageReply(replyId, content);
    }

    /**
     * 删除回复
     * replyId
     *
     * @return
     */
    public Observable<ResultModel<MessageBean>> deleteMessageReply(String replyId) {
        return mMessageService.deleteMessageReply(replyId);
    }

    /**
     * 获取回复列表
     * msgId
     *
     * @return
     */
    public Observable<ResultModel<MessageBean>> getMessageReplys(String msgId, String fileName) {
        return mMessageService.getMessageReplys(msgId, fileName);
    }

    /**
     * 获取消息分组
     *
     * @return
     */
    public Observable<ResultModel<GensmsGropBean>> getMessageGroups() {
        return mMessageService.getMessageGroups();
    }

    /**
     * 获取短信消息分组
     *
     * @return
     */
    public Observable<ResultModel<GensmsGropBean>> getSMSMessageGroups() {
        return mMessageService.getSMSMessageGroups();
    }

    /**
     * 获取通知/小组
     *
     * @param content
     * @param fileName
     * @return
     */
    public Observable<ResultModel<MessageBean>> getSMSMessages(String content, String fileName) {
        return mMessageService.getSMSMessages(content, fileName);
    }

    /**
     * 微信
     *
     * @param keyword
     * @param beginline
     * @param endline
     * @return
     */
    public Observable<ResultModel<MassTextingModel>> getNoteList(String keyword, int beginline, int endline) {
        return mMessageService.getNoteList(keyword, beginline, endline);
    }

    /**
     * 发送微信
     *
     * @param title
     * @param content
     * @param expectTime
     * @return
     */
    public Observable<ResultModel> CreateMassTexting(String title, String content, String expectTime) {
        return mMessageService.CreateMassTexting(title, content, expectTime);
    }

    /**
     * 群发微信
     *
     * @param fileName 拼接到url的token参数中
     * @param token
     * @param text  文本消息内容
     * @return
     */
    public Observable<ResultModel> sendWxBatch(String fileName, String token, String text) {
        // For fileName "abc" this yields "/wxmsg/batch?token=abc", while the token argument is
        // passed to the service separately.
        String url = String.format("%s?token=%s", "/wxmsg/batch", fileName);
        JsonObject params = new JsonObject();

        params.addProperty("touser", "###");

        params.addProperty("msgtype", "text");

        JsonObject textObject = new JsonObject();
        textObject.addProperty("content", text);

        // The body ends up with touser, msgtype "text", and a text object nested under the key
        // matching msgtype that holds the content.
        params.add("text", textObject);

        // The JSON goes to the service as a string, not as a JsonObject.
        return mMessageService.sendWxBatch(url, token, params.toString());
    }


}
