/*
 * Sends and renders system messages in the IM chat. sendSysMessageByUserId finds or creates a
 * conversation for a user, and sendSysMessage posts a custom message whose JSON carries the text
 * under the SysMessage key. bindSysMsgView reads that key back when the row is drawn.
 * checkSubscriptionAndNotify loads the member asynchronously; if the member is unsubscribed or
 * cannot be contacted, it posts one of the notify texts into that user's conversation.
 */
package com.jalvito.message.manager;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.message.R;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class P2PCustomSysMsgManager extends BaseP2PManager{

    /**
     * A failed call, a non-success result or a null member produces no notice. An unsubscribed
     * member (subscribed not "1") is checked before canContact, so at most one notice is sent.
     */
    public static void checkSubscriptionAndNotify(String openId, final int voucherFlag) {
        CustomerApi.loadByOpenId(openId, new APICallback<MemberModel>() {
            @Override
            public void onSuccess(ResultModel<MemberModel> result) {
                if (result.isSuccess()) {
                    MemberModel model = result.getObj();
                    if (model != null) {
                        if (!TextUtils.equals(model.subscribed, "1")) {
                            notifyCannotReachContact(openId, voucherFlag);
                        } else if (!model.canContact()) {
                            notifyContactLimitExceeded(openId, voucherFlag);
                        }
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {

            }
        });
    }

    public static void notifyContactLimitExceeded(String openId, int voucherFlag) {
        String content;
        // A voucherFlag of 1 selects the voucher wording; any other value, such as the -1 passed
        // by the notice sender, selects the plain wording.
        if (voucherFlag == 1) {
            content = "已超48小时，优惠券仅短信提示对方";
        } else {
            content = "已超过48小时，对方无法接收消息";
        }
        // openId must be non-null because it is lowercased before sending.
        sendSysMessageByUserId(openId.toLowerCase(), content);
    }

    public static void notifyCannotReachContact(String openId, int voucherFlag) {
        String content;
        if (voucherFlag == 1) {
            content = "无法触达对方微信，仅短信提示对方";
        } else {
            content = "对方取消关注，无法接收消息";
        }
        sendSysMessageByUserId(openId.toLowerCase(), content);
    }

    /**
     * 发送系统消息到指定用户
     */
    public static void sendSysMessageByUserId(String userId, String msgContent) {
        // A null userId throws here; an empty one skips the lookup below.
        userId = userId.toLowerCase();

        // Kept when userId is empty.
        YWConversation conversation = ChattingOperationCustomSample.mConversation;
        if (!TextUtils.isEmpty(userId)) {
            // Cleared first, so when the conversation service is unavailable, null rather than the
            // current conversation is passed on. sendSysMessage then fails inside its try block
            // and only prints the error.
            conversation = null;
            IYWConversationService conversationService = LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i("", "-------------------->conversationService=" + conversationService);
            if (conversationService != null) {
                conversation = conversationService.getConversationByUserId(userId);
                // When this user has no conversation yet, one is created from an app contact built
                // with the user ID and the app key.
                if (conversation == null) {
                    IYWContact contact = YWContactFactory.createAPPContact(userId, LoginSampleHelper.APP_KEY);
                    conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
                }
                LogUtils.i("", "-------------------->conversation=" + conversation);
            }
        }

        sendSysMessage(conversation, msgContent);
    }

    /**
     * 发送系统消息
     */
    public static void sendSysMessage(final YWConversation conversation, final String content) {
        try {
            String userIdFromConversation = ConversationHelper.getUserIdFromConversation(conversation);
            LogUtils.e("", "--------------------->sentWxMessage, userid=" + userIdFromConversation);


            YWMessageBody msgBody = new YWMessageBody();
            JSONObject json = new JSONObject();
            // Payload shape is {"customizeMessageType":"SysMessage","SysMessage":content};
            // bindSysMsgView looks for the SysMessage key, so both sides must change together.
            json.put("customizeMessageType", "SysMessage");
            json.put("SysMessage", content);

            YWCustomMessageBody customMessageBody = new YWCustomMessageBody();
            customMessageBody.setContent(NBSJSONObjectInstrumentation.toString(json));
            customMessageBody.setSummary("系统消息");
            YWMessage customMessage = YWMessageChannel.createCustomMessage(customMessageBody);
            // Any exception from here or above ends the send: a JSONException silently, any other
            // with a printed stack trace.
            conversation.getMessageSender().sendMessage(customMessage, 120, null);
        } catch (JSONException e) {

        } catch (Exception ex){
            ThrowableExtension.printStackTrace(ex);
        }
    }


    /**
     * Reuses a recycled row through the ViewHolder in its tag, so convertView must come from this
     * method or the cast fails.
     */
    public static View createSysMsgView(final Fragment fragment, JSONObject messageInfo, View convertView) throws JSONException {
        P2PCustomSysMsgManager.ViewHolder viewHolder;
        if (convertView==null){
            convertView = View.inflate(fragment.getActivity(), R.layout.custom_sys_msg_layout, null);
            viewHolder = new P2PCustomSysMsgManager.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (P2PCustomSysMsgManager.ViewHolder) convertView.getTag();
        }
        bindSysMsgView(fragment, messageInfo, convertView, viewHolder);
        return  convertView;

    }



    public static void bindSysMsgView(final Fragment fragment, JSONObject messageInfo, View child, ViewHolder viewHolder) throws JSONException {
        TextView name = viewHolder.name;
        // A missing SysMessage key falls back to the generic label 系统消息.
        if(messageInfo.has("SysMessage")){
            name.setText(messageInfo.getString("SysMessage"));
        }else{
            name.setText("系统消息");
        }
    }

    /**
     * ButterKnife.bind fills name through the matching ViewBinding class, which throws if the
     * layout lacks the content id.
     */
    public static class ViewHolder {
        @BindView(R.id.content)
        public TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
