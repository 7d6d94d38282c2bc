/*
 * Sends and shows PK challenge cards as custom IM messages. sendChallengeByUserId resolves a
 * conversation for a user, creating one if needed, and passes it to sendChallengeMessage. That
 * method packs the type and PK id into a JSON body and sends it. On the receiving side,
 * createChallengeView inflates or reuses a card view. bindChallengeView then reads the same
 * msgType and pkid keys back to choose the texts, the bubble background and the click target.
 */
package com.jalvito.message.manager;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.message.R;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阿里百川
 * 发布PK以及应战
 */
public class P2PCustomChallengeManager extends BaseP2PManager {
    /**
     * 查找（或创建）与该用户的会话并发送PK消息
     */
    public static void sendChallengeByUserId(String userId, String msgtype, String pkid) {
        // Falls back to the conversation currently open. It is kept when userId is empty.
        YWConversation conversation = ChattingOperationCustomSample.mConversation;
        LogUtils.i("","-------------------->userId="+userId);
        // Lookups and new contacts both use the lowercased id, and bindChallengeView also compares
        // authors in lowercase.
        userId = userId.toLowerCase();
        if(!TextUtils.isEmpty(userId)){
            // A non-empty id drops the fallback. If no conversation service is available,
            // conversation stays null and is passed on as null.
            conversation = null;
            IYWConversationService conversationService = LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i("","-------------------->conversationService="+conversationService);
            if(null!=conversationService){
                conversation = conversationService.getConversationByUserId(userId);
                //查找当前会话，如果没有，则创建
		    	if(conversation == null){
		    		IYWContact contact = YWContactFactory.createAPPContact(userId, LoginSampleHelper.APP_KEY);
		    		conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
		    	}
		    	LogUtils.i("","-------------------->conversation="+conversation);
            }
        }

        sendChallengeMessage(conversation, msgtype, pkid);
    }

    /**
     * 在会话中发送PK自定义消息
     */
    public static void sendChallengeMessage(YWConversation ywConversation, String msgtype, String pkid) {
        // Any failure is printed and swallowed, including a null conversation making
        // getMessageSender throw. Callers therefore get no signal about whether the card was sent.
        try {
            String userId = ConversationHelper.getUserIdFromConversation(ywConversation);
            LogUtils.e("","--------------------->sentWxMessage, userid="+userId);

            YWMessageBody body = new YWMessageBody();
            JSONObject jsonObject = new JSONObject();
            // The receiver reads msgType and pkid back in bindChallengeView. For example, msgtype
            // "S" and pkid "p1" give a body with customizeMessageType "ChallengeCard", msgType "S"
            // and pkid "p1".
            jsonObject.put("customizeMessageType", "ChallengeCard");
            jsonObject.put("msgType", msgtype);
            jsonObject.put("pkid", pkid);

            YWCustomMessageBody messageBody = new YWCustomMessageBody();
            messageBody.setContent(jsonObject.toString());
            // The summary is fixed text and does not depend on msgType.
            messageBody.setSummary("应战吧！看看谁是明日销售冠军！");
            YWMessage message = YWMessageChannel.createCustomMessage(messageBody);
            ywConversation.getMessageSender().sendMessage(message, 120, null);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses convertView when one is given, taking its holder from the tag set on first inflation.
     * convertView must therefore be a view this method created.
     */
    public static View createChallengeView(final Fragment fragment, YWMessage message, JSONObject contentJson, View convertView) throws JSONException {
        final ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = View.inflate(fragment.getActivity(),R.layout.custom_msg_layout_challenge, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        bindChallengeView(fragment, contentJson, view, viewHolder, message);
        return view;
    }

    public static void bindChallengeView(final Fragment fragment, JSONObject contentJson, View convertView, ViewHolder viewHolder, YWMessage message) throws JSONException {
        // A card counts as the user's own when its author id equals the current user's prsnlCode
        // in lowercase. Own cards get talk_msg_bgwhite_r and all others get talk_msg_bg_l.
        boolean isSelf = TextUtils.equals(message.getAuthorUserId(), UserInfo.getUserInfo().prsnlCode.toLowerCase());

        // getString throws a JSONException when a key is missing, and it reaches the caller before
        // any view has been changed.
        String msgType = contentJson.getString("msgType");
        final String pkid = contentJson.getString("pkid");

        LinearLayout left_layout = viewHolder.left_layout;
        ImageView icon_image = viewHolder.left_icon_image;
        TextView title_text = viewHolder.left_title_text;
        TextView content_text = viewHolder.left_content_text;
        left_layout.setBackgroundResource(isSelf ?
                R.drawable.talk_msg_bgwhite_r : R.drawable.talk_msg_bg_l);
        // Only the exact value "S" shows the pk2 card with the challenge text. Any other value,
        // null included, shows the receive_pk_msg_icon card.
        if ("S".equals(msgType)) {
            icon_image.setImageResource(R.drawable.pk2);
            title_text.setText("来战吗？");
            content_text.setText("小样，应战吧！看看谁是明日销售冠军");
        } else {
            icon_image.setImageResource(R.drawable.receive_pk_msg_icon);
            title_text.setText("战个痛快");
            content_text.setText("才不怕你，明天看我的厉害，你等着！");
        }
        // The listener is replaced on every bind, so a reused view opens the pkid of the message
        // it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the PK service interface is null, the tap does nothing.
                IChallengePKService mChallengePKService = new ChallengePKModule().getServiceInterface();
                //打开应战界面
                if (mChallengePKService != null){
                    mChallengePKService.openChallengeDetailActivity(fragment.getActivity(), false, true, pkid);
                }
            }
        });
    }

    /**
     * Holds the card's views. ButterKnife fills the fields in the constructor, so the view needs
     * the four ids used in custom_msg_layout_challenge.
     */
    public static class ViewHolder {
        @BindView(R.id.left_layout)
        public LinearLayout left_layout;
        @BindView(R.id.left_icon_image)
        public ImageView left_icon_image;
        @BindView(R.id.left_title_text)
        public TextView left_title_text;
        @BindView(R.id.left_content_text)
        public TextView left_content_text;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
