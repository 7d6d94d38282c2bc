/*
 * Forwards messages sent from the chat reply bar to the customer's WeChat account from the
 * beforeSendMessage hook. sentWxMessage derives the user id from the conversation, triggers a
 * subscription check, and fetches that user's WeChat token and openid. The callback then picks
 * text, image or voice sending by message sub type. Media is first uploaded to obtain a media_id
 * and then sent by that id. Each send the API reports as successful is followed by
 * TaskRequests.sendGreet for the openid, and failures are dropped without any action.
 */
package com.taobao.openimui.sample;

import android.text.TextUtils;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.pointcuts.chatting.CustomerReplyBarSenderMessageAdvice;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.commondatalib.model.weixin.WXUploadModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.message.manager.P2PCustomSysMsgManager;
import com.jalvito.tasklib.TaskRequests;
import com.jalvito.tools.util.FileUtil;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.FaceHelper;

/**
 * 发送“云旺”消息前，将文本、图片、语音消息同步发送到微信
 */
public class CChattingFragmentSample extends BaseAdvice implements CustomerReplyBarSenderMessageAdvice
{
    /**
     * Built from the runtime class string, so a subclass logs under its own class name.
     */
    private String TAG = getClass().toString();
    public CChattingFragmentSample(Pointcut point)
    {
        super(point);
    }

    /**
     * 发送消息之前
     *
     * @param conversation
     * @param ywMessage
     */
    @Override
    public void beforeSendMessage(YWConversation conversation, YWMessage ywMessage)
    {
        // Nothing is returned to the SDK here; the forwarding carries on inside the token callback
        // whenever getWxToken invokes it.
        sentWxMessage(conversation, ywMessage);
    }

    /**
     * 发送消息之后
     *
     * @param conversation
     * @param ywMessage
     */
    @Override
    public void afterSendMessage(YWConversation conversation, YWMessage ywMessage)
    {

    }

    /**
     * 发送微信消息
     *
     */
    private void sentWxMessage(YWConversation conversation, final YWMessage ywMessage)
    {
        String userid = ConversationHelper.getUserIdFromConversation(conversation);//用户id
        LogUtils.e(TAG,"--------------------->sentWxMessage, userid="+userid);
        // The subscription check runs whether or not a WeChat token is found afterwards.
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(userid,-1);
        // The message is captured final so the callback can forward it once getWxToken delivers
        // the config.
        WXConversationConfig.getWxToken(userid, new WXConversationConfig.WXConversationConfigCallBack()
        {
            @Override
            public void resultCallBack(WXConversationConfig config)
            {
                LogUtils.e(TAG,"--------------------->sentWxMessage, config.openid="+config.openid);
                sentWxMessage2(config.wxToken,config.openid,ywMessage);
            }
        });
    }

    private void sentWxMessage2(String wxToken,String openid, YWMessage ywMessage)
    {
        // Without both a token and an openid nothing is forwarded to WeChat.
        if (TextUtils.isEmpty(wxToken) || TextUtils.isEmpty(openid)) return;
        int subType = ywMessage.getSubType();
        LogUtils.e(TAG,"--------------------->sentWxMessage, subType="+subType);
        // Only sub types 0 (text), 1 (image) and 2 (voice) are forwarded; any other sub type
        // matches no case and is skipped.
        switch (subType)
        {
            case 0://文本消息
            {
                String content = ywMessage.getContent();
                // Smiley markup in the IM text is converted through FaceHelper before the text is
                // sent to WeChat.
                content = FaceHelper.getInstance().addSmileySpans2(content);
                LogUtils.e(TAG,"--------------------->sentWxMessage, content="+content);
                sendText(wxToken, openid, content);
            }
            break;
            case 1://图片
            {
                ywMessage.getMessageBody();
                // For media messages, the message content is used as a local file path.
                String filePath = ywMessage.getContent();
                sendImage(wxToken, openid, filePath);
            }
            break;
            case 2://语音
            {
                ywMessage.getMessageBody();
                String filePath = ywMessage.getContent();
                sendVoice(wxToken, openid, filePath);
            }
            break;
        }
    }

    private void sendText(String wxToken, final String openid, String text)
    {
        // The text is prefixed with the sender's personal name: name X and text hi become
        // 导购(X):\nhi on WeChat.
        WeixinApi.sendTextMessage(wxToken, openid, String.format("导购(%s):\n%s", UserInfo.getUserInfo().prsnlName, text), new APICallback()
        {
            @Override
            public void onSuccess(ResultModel result)
            {
                if (result.isSuccess())
                {
                    // The greeting is sent only when the result reports success, not just because
                    // the callback fired.
                    TaskRequests.sendGreet(openid);
                }
            }

            @Override
            public void onFailure(APIError error)
            {

            }
        });
    }

    private void sendImage(final String wxToken, final String openid, String filePath)
    {
        // Images are compressed by FileUtil before upload, while voice files are uploaded as they
        // are.
        WeixinApi.uploadMedia(wxToken, "image", FileUtil.compress(filePath), new APICallback()
        {
            @Override
            public void onSuccess(ResultModel result)
            {

            }

            @Override
            public void onFailure(APIError error)
            {

            }

            // The upload reply arrives in this Object overload as a WXUploadModel (the ResultModel
            // overload does nothing), and its media_id is required by the send call, so the image
            // goes out only after the upload returns.
            @Override
            public void onSuccess(Object entry)
            {
                WXUploadModel model = (WXUploadModel) entry;
                WeixinApi.sendImageMessage(wxToken, openid, model.media_id, new APICallback()
                {
                    @Override
                    public void onSuccess(ResultModel result)
                    {
                        if (result.isSuccess())
                        {
                            TaskRequests.sendGreet(openid);
                        }
                    }

                    @Override
                    public void onFailure(APIError error)
                    {

                    }
                });
            }
        });
    }

    private void sendVoice(final String wxToken, final String openid, String filePath)
    {
        // Voice follows the same upload, then send-by-media_id sequence as images, but without
        // compression.
        WeixinApi.uploadMedia(wxToken, "voice", filePath, new APICallback()
        {
            @Override
            public void onSuccess(ResultModel result)
            {

            }

            @Override
            public void onFailure(APIError error)
            {

            }

            @Override
            public void onSuccess(Object entry)
            {
                WXUploadModel model = (WXUploadModel) entry;
                WeixinApi.sendVoiceMessage(wxToken, openid, model.media_id, new APICallback()
                {
                    @Override
                    public void onSuccess(ResultModel result)
                    {
                        if (result.isSuccess())
                        {
                            TaskRequests.sendGreet(openid);
                        }
                    }

                    @Override
                    public void onFailure(APIError error)
                    {

                    }
                });
            }
        });
    }
}
