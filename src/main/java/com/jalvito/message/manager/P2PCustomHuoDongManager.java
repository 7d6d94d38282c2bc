/*
 * Adds an activity entry to the chat reply bar, lets the user pick an activity for a registered
 * member, sends the chosen activity and draws received activity messages. Resolving the
 * conversation works as in the coupon manager. Sending then makes two independent sends in order:
 * a WeChat news message built from the activity fields with a token fetched for the user, then a
 * custom chat message. Drawing reuses a tagged convertView, parses the stored activity and loads
 * an icon chosen by its game type.
 */
package com.jalvito.message.manager;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.message.R;
import com.jalvito.servicelib.service.ServiceInitializer;
import com.jalvito.servicelib.module.HuodongModule;
import com.jalvito.servicelib.iservice.IHuodongService;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class P2PCustomHuoDongManager extends BaseP2PManager {
    /**
     * Each call returns a new item with id 22, the sale icon and the activity label.
     */
    public static ReplyBarItem createReplyBarItem(final Fragment fragment, final YWConversation conversation) {
        ReplyBarItem replyBarItem= new ReplyBarItem();
        replyBarItem.setItemId( 22);
        replyBarItem.setItemImageRes( R.drawable.im_icon_sale);
        replyBarItem.setItemLabel( "活动");
        return replyBarItem;
    }
    /**
     * This class adds nothing to ServiceInitializer. chooseHuodong passes a fresh instance of it
     * as the callback to selectHuodong.
     */
    public static class HuodongCallback extends ServiceInitializer {

    }

    public static void chooseHuodong(final Fragment fragment,final YWConversation conversation){
        final String userid= ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e( "", "--------------------->sentWxMessage, userid=" + userid);
        WXConversationConfig.getMemberInfo(userid, new WXConversationConfig.WXConversationConfigCallBack() {
            @Override
            public void resultCallBack(WXConversationConfig wxConversationConfig) {
                // A null config or a null member model shows the not-registered toast instead of
                // opening the selector.
                if (wxConversationConfig != null && wxConversationConfig.memberModel != null) {
                    IHuodongService huodongService = new HuodongModule().getServiceInterface();
                    if (huodongService != null) {
                        huodongService.selectHuodong(userid, fragment.getActivity(),new HuodongCallback());
                    }
                } else {
                    ToastUtils.showToast("该会员还未注册，无法发送活动");
                }
            }
        });
    }
    public static void sendHuodongToCurrent(String huodongJson){
        // The empty id makes the send use the current static conversation and that conversation's
        // user id.
        sendHuodongToUserId("",huodongJson);
    }

    public static void sendHuodongToUserId(String userid,String huodongJson){
        // userid must not be null, because it is lowercased before the empty check.
        String userId_fromtaobao=userid.toLowerCase();
        YWConversation conversation = ChattingOperationCustomSample.mConversation;
        if(!TextUtils.isEmpty(userId_fromtaobao)){
            // Cleared so that, when the conversation service is null, the chat send receives null
            // instead of the current conversation.
            conversation = null;
            IYWConversationService conversationService= LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i( "", "-------------------->conversationService=" + conversationService);
            if (null != conversationService) {
                conversation = conversationService.getConversationByUserId(userId_fromtaobao.toLowerCase());
                if(conversation==null){
                    IYWContact contact = YWContactFactory.createAPPContact(userId_fromtaobao, LoginSampleHelper.APP_KEY);
                    conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
                }
                LogUtils.i( "", "-------------------->conversation=" + conversation);
            }
        }else{
            // The user id for the WeChat send is only taken from the conversation in this branch.
            // Otherwise the lowercased argument is used.
            userId_fromtaobao= ConversationHelper.getUserIdFromConversation(conversation);
        }
        // The WeChat send comes first. Its own exceptions are caught inside it, so the chat
        // message is still tried after it fails, and the WeChat send still runs when the
        // conversation is null.
        sendHuodongByWxToken(userId_fromtaobao,huodongJson);
        sendHuodongMessage(conversation,huodongJson);
    }

    private static void sendHuodongByWxToken(String userid,String huodongJson){
        // This runs before the try, so a null id throws to the caller and the chat send that
        // follows is skipped.
        final String userId_fromWx = userid.toLowerCase();
        try {
            // Bad JSON or a null model throws inside the try and is only printed. No WeChat
            // message is sent then.
            HuoDongLieBiaoModel model = JsonUtils.parserGsonToObject(huodongJson, HuoDongLieBiaoModel.class);
            final String title = model.seckillName;
            final String link = model.getActivityUrl();
            String tempImgUrl = model.imageLarge;
            // The large image is preferred, and actImgUrl is used only when imageLarge is empty.
            // The chosen value is then converted by UrlUtils.toHttpUrl.
            if (TextUtils.isEmpty(tempImgUrl)) {
                tempImgUrl = model.actImgUrl;
            }
            final String img = UrlUtils.toHttpUrl(tempImgUrl);
            // The callback runs later, outside this try, so its exceptions are not caught here.
            WXConversationConfig.getWxToken(userId_fromWx, new WXConversationConfig.WXConversationConfigCallBack() {
                @Override
                public void resultCallBack(WXConversationConfig wxConversationConfig) {
                    // The activity title fills two argument positions of sendNewsMessage.
                    WeixinApi.sendNewsMessage(wxConversationConfig.wxToken, wxConversationConfig.originalOpenId, title, title, link, img, null);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void sendHuodongMessage(final YWConversation conversation,String huodongJson) {
        String userid = ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e( "", "--------------------->sentWxMessage, userid=" + userid);
        try {
            // The payload is re-serialized from the parsed model rather than copied from the input
            // string, so only fields that HuoDongLieBiaoModel maps survive.
            HuoDongLieBiaoModel model = JsonUtils.parserGsonToObject(huodongJson, HuoDongLieBiaoModel.class);
            YWMessageBody messageBody=new YWMessageBody();
            JSONObject customJsonObject = new JSONObject();
            // The payload has the form {"customizeMessageType":"Activity","Activity":<model JSON
            // string>}. bindHuodongView reads this key back.
            customJsonObject.put("customizeMessageType",
                    "Activity");
            customJsonObject.put("Activity",
                    JsonUtils.parserObjectToGson(model));
            messageBody.setContent( NBSJSONObjectInstrumentation .toString(customJsonObject));
            messageBody.setSummary("[活动]");
            YWCustomMessageBody customMessageBody=new YWCustomMessageBody();
            customMessageBody.setContent( NBSJSONObjectInstrumentation .toString(customJsonObject));
            customMessageBody.setSummary("[活动]");
            YWMessage ywMessage=YWMessageChannel.createCustomMessage(customMessageBody);
            conversation.getMessageSender().sendMessage(ywMessage, 120, null);
        } catch (JSONException e) {
            return;
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        // Reached only after a send that raised no exception. It passes -1, where the coupon
        // manager passes 1.
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(userid,-1);
    }
    /**
     * Same recycling rule as the coupon view: a reused convertView must carry a ViewHolder tag.
     */
    public static View createHuodongView(Fragment fragment, JSONObject customJsonObject, View convertView) throws JSONException {
        ViewHolder holder = null;
        if(convertView==null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.custom_msg_layout_activity, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindHuodongView(fragment,customJsonObject, convertView,holder);
        return convertView;
    }
    public static void bindHuodongView(Fragment fragment,JSONObject customJsonObject, View convertView, ViewHolder holder) throws JSONException {
        ImageView icon_image=holder.icon_image;
        TextView title_text=holder.title_text;
        // If the key is missing or the model parses to null, nothing is set, and a recycled view
        // keeps its old title, icon and listener.
        if(customJsonObject.has("Activity")){
            String jsonStr=customJsonObject.getString("Activity");
            final HuoDongLieBiaoModel model=JsonUtils.parserGsonToObject(jsonStr,HuoDongLieBiaoModel.class);
            if(model!=null){
                title_text.setText(model.seckillName);
                String iconPath = "";
                final IHuodongService service = new HuodongModule().getServiceInterface();
                if (service != null) {
                    // The returned path must be non-null, because startsWith is called on it next.
                    iconPath = service.getIconPathWidthType(fragment.getContext(), model.gameType);
                }
                iconPath = iconPath.startsWith("file:///") ? iconPath : "file:///" + iconPath;
                ImageLoaderHelper.displayImage2(iconPath, icon_image, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
                // The service is captured when the view is bound. A click re-serializes the model
                // and opens the detail page, and does nothing when the service is null.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (service != null) {
                            service.toHuoDongDetail(fragment.getActivity(), JsonUtils.parserObjectToGson(model), false);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
    }

    /**
     * Holds the icon and title views of one activity bubble. It is kept as the inflated view's
     * tag.
     */
    public static class ViewHolder{
        @BindView(R.id.icon_image)
        public ImageView icon_image;
        @BindView(R.id.title_text)
        public TextView title_text;

        public ViewHolder(View view){
            // Fills both annotated fields through the generated ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
