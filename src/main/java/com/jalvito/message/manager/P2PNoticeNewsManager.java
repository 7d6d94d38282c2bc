/*
 * Sends and renders notice messages. sendNoticeByUserId finds the recipient's conversation, then
 * sends the notice twice. The first copy is a WeChat news message sent once a token arrives
 * asynchronously; the second is an IM custom message whose JSON stores the notice text under the
 * notice key. After the IM send returns, the subscription check in P2PCustomSysMsgManager may post
 * a follow-up system message. createNoticeView and bindNoticeView draw the row from the same
 * notice key and open the notice detail screen on tap.
 */
package com.jalvito.message.manager;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.model.message.NoticeNewsModel;
import com.jalvito.message.R;
import com.jalvito.servicelib.module.PublicityModule;
import com.jalvito.servicelib.iservice.IPublicityService;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告消息管理者
 */

@NBSInstrumented
public class P2PNoticeNewsManager extends  BaseP2PManager{
    public static void sendNoticeByUserId(String userId, String msgContent) {
        // A null userId throws here. With an empty one, the current chat conversation is used and
        // the user ID is read back from it for the WeChat send.
        userId = userId.toLowerCase();

        YWConversation conversation = ChattingOperationCustomSample.mConversation;
        if (!TextUtils.isEmpty(userId)) {
            // Cleared first, so an unavailable conversation service leaves null and the IM send
            // then fails inside its own try block.
            conversation = null;
            IYWConversationService conversationService = LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i("", "-------------------->conversationService=" + conversationService);
            if (conversationService != null) {
                conversation = conversationService.getConversationByUserId(userId);
                if (conversation == null) {
                    IYWContact contact = YWContactFactory.createAPPContact(userId, LoginSampleHelper.APP_KEY);
                    conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
                }
                LogUtils.i("", "-------------------->conversation=" + conversation);
            }
        } else {
            userId = ConversationHelper.getUserIdFromConversation(conversation);
        }

        // WeChat goes first and does not depend on the IM send. Its own failures are caught, but
        // it lowercases the ID before its try block, so a null user ID propagates from here and
        // the IM send never runs.
        sendWxNotice(userId, msgContent);
        sendNoticeMessage(conversation, msgContent);
    }

    /**
     * content must be notice JSON that parses into NoticeNewsModel. Title, share URL and the
     * faceUrl passed through UrlUtils.toHttpUrl are read up front, and the news message is sent
     * only when getWxToken calls back with the config.
     */
    private static void sendWxNotice(String userIdFromConversation, String content) {
        userIdFromConversation = userIdFromConversation.toLowerCase();
        try {
            // A null parse result makes the field read below throw; the catch at the end prints it
            // and no WeChat message goes out.
            NoticeNewsModel modelWx = com.jalvito.tools.util.JsonUtils.parserGsonToObject(content, NoticeNewsModel.class);
            final String title =  modelWx.title;
            final String shareUrl = modelWx.getShareUrl();
            final String imageUrl = com.jalvito.imagestorelib.helper.UrlUtils.toHttpUrl(modelWx.faceUrl);
            com.jalvito.commondatalib.model.weixin.WXConversationConfig.getWxToken(userIdFromConversation, new com.jalvito.commondatalib.model.weixin.WXConversationConfig.WXConversationConfigCallBack() {
                @Override
                public void resultCallBack(com.jalvito.commondatalib.model.weixin.WXConversationConfig config) {
                    WeixinApi.sendNewsMessage(config.wxToken, config.openid, title, null, shareUrl, imageUrl, null);
                }
            });
        } catch (Exception ex) {
            ThrowableExtension.printStackTrace(ex);
        }
    }


    /**
     * 发送公告信息
     */
    public static void sendNoticeMessage(YWConversation conversation, String content) {
        // Read before the send so the subscription check afterwards targets the same user.
        String userIdFromConversation = com.taobao.openimui.helper.ConversationHelper.getUserIdFromConversation(conversation);
        com.jalvito.tools.util.LogUtils.e("", "--------------------->sentWxMessage, userid=" + userIdFromConversation);

        try {
            YWMessageBody msgBody = new YWMessageBody();
            JSONObject json = new JSONObject();
            // Payload shape is {"customizeMessageType":"notice","notice":content}; bindNoticeView
            // reads the notice key back, so both must change together.
            json.put("customizeMessageType", "notice");
            json.put("notice", content);
            msgBody.setContent(NBSJSONObjectInstrumentation.toString(json));
            msgBody.setSummary("[公告]");

            YWCustomMessageBody customMessageBody = new YWCustomMessageBody();
            customMessageBody.setContent(NBSJSONObjectInstrumentation.toString(json));
            customMessageBody.setSummary("[公告]");
            YWMessage customMessage = YWMessageChannel.createCustomMessage(customMessageBody);

            conversation.getMessageSender().sendMessage(customMessage, 120, null);
        } catch (JSONException e) {
            // Either failure returns early, so the subscription check below runs only after
            // sendMessage returned normally.
            return;
        } catch (Exception ex) {
            ThrowableExtension.printStackTrace(ex);
            return;
        }

        // -1 is not 1, so any follow-up notice uses the plain, non-voucher wording.
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(userIdFromConversation, -1);
    }

    /**
     * Recycles rows like the other managers: convertView must come from this method, since its tag
     * is cast to this ViewHolder.
     */
    public static View createNoticeView(final Fragment fragment, JSONObject messageInfo, View convertView) throws JSONException {
        P2PNoticeNewsManager.ViewHolder viewHolder;
        if (convertView==null){
            convertView = View.inflate(fragment.getActivity(), R.layout.custom_msg_layout_commodity, null);
            viewHolder = new P2PNoticeNewsManager.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (P2PNoticeNewsManager.ViewHolder) convertView.getTag();
        }
        bindNoticeView(fragment, messageInfo, convertView, viewHolder);
        return convertView;

    }

    public static void bindNoticeView(final Fragment fragment, JSONObject messageInfo, View child, ViewHolder viewHolder) throws JSONException {
        ImageView icon_image = viewHolder.icon_image;
        TextView title_text = viewHolder.title_text;
        // Without a notice key, or when it parses to null, the row is left untouched, so a
        // recycled row keeps the previous title, image and click handler.
        if(messageInfo.has("notice")){
            NoticeNewsModel model = com.jalvito.tools.util.JsonUtils.parserGsonToObject(messageInfo.getString("notice"), NoticeNewsModel.class);
            if(model != null){
                title_text.setText(model.title);
                String imageUrl = com.jalvito.imagestorelib.helper.UrlUtils.toHttpUrl(model.faceUrl);
                ImageLoaderHelper.displayImage2(imageUrl, icon_image, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));

                // The detail screen receives the raw notice string, not the parsed model.
                final String noticeContent = messageInfo.getString("notice");
                // The listener covers the whole row and is replaced on every bind; the publicity
                // service is looked up on each tap, and a null service ignores the tap.
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        IPublicityService iPublicityService = new PublicityModule().getServiceInterface();
                        if(iPublicityService!=null){
                            iPublicityService.startNoticeNewsDataActivity(fragment.getContext(),noticeContent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
    }

    /**
     * ButterKnife.bind fills both fields through the matching ViewBinding class.
     */
    public static class ViewHolder {
        @BindView(R.id.icon_image)
        public ImageView icon_image;
        @BindView(R.id.title_text)
        public TextView title_text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
