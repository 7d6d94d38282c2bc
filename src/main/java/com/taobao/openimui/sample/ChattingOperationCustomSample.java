/*
 * Adapts the IM chat screen to this app through framework callbacks: it picks the reply-bar
 * buttons, assigns each message an integer view type, builds custom bubble views, and handles
 * clicks and long presses. getCustomViewType runs first for each message and may rewrite its
 * subtype and content in place, for example turning a WeChat-relayed XML message into a text,
 * image, voice, video or location message. getCustomView and needHideHead then switch on the view
 * type it returned. Template messages are recognised by "templateId" plus an "IM00xx" id in the
 * body, and the other custom messages by the customizeMessageType JSON field. The static flags
 * mUserInCallMode and the short-video probe result are shared by every instance.
 */
package com.taobao.openimui.sample;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.model.GoodsInfo;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.fundamental.widget.WxAlertDialog;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.utility.IMNotificationUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commondatalib.model.openim.FormMsg0007Model;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.commonreslib.helper.RouterParamsHelper;
import com.jalvito.data.network.common.ApiRestConfig;
import com.jalvito.message.R;
import com.jalvito.message.data.model.NewFormMsgModel;
import com.jalvito.message.data.model.WXMessageModel;
import com.jalvito.message.manager.P2PCustomChallengeManager;
import com.jalvito.message.manager.P2PCustomCommodityManager;
import com.jalvito.message.manager.P2PCustomCouponManager;
import com.jalvito.message.manager.P2PCustomHuoDongManager;
import com.jalvito.message.manager.P2PCustomMsgFormManager;
import com.jalvito.message.manager.P2PCustomOrderManager;
import com.jalvito.message.manager.P2PCustomSysMsgManager;
import com.jalvito.message.manager.P2PNoticeNewsManager;
import com.jalvito.message.manager.P2PTextMessageManager;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.FaceHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.helper.WChatXmlConvertHelper;

import cn.campusapp.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 聊天界面的自定义操作：回复栏按钮、自定义消息视图以及消息的点击和长按事件
 */

@NBSInstrumented
public class ChattingOperationCustomSample extends BasisChattingOperationCustom {
    private static final String TAG = "ChattingOperationCustomSample";

    /**
     * Equal to the value getCustomViewTypeCount returns; the view type ids below run from 0 to 30,
     * so 31 slots cover the largest one.
     */
    private final int typeCount = 31;

    // 优惠券消息
    private final int typeCOUPON = 21;
    // 商品消息
    private final int typeCOMMODITY = 22;
    // 活动消息
    private final int typeHUODONG = 23;
    // 挑战卡消息
    private final int typeCHALLENGE = 24;
    //系统公告
    private final int typeNOTICE = 25;
    //自定义订单消息
    private final int typeORDER = 26;
    //通知消息
    private final int typeSYS_MESSAGE = 27;


    // 文本聊天
    private final int typeWChat_Text = 11;
    // 图片聊天
    private final int typeWChat_Image = 12;
    // 语音聊天
    private final int typeWChat_Voice = 13;
    // 视频聊天
    private final int typeWChat_Video = 14;
    // 定位
    private final int typeWChat_Location = 15;

    //空View，不显示任何内容
    private final int typeVIEWNULL = 30;

    // 模板消息类型
    private final int typeMsgForm_IM0001 = 1;
    private final int typeMsgForm_IM0002 = 2;
    private final int typeMsgForm_IM0003 = 3;
    private final int typeMsgForm_IM0004 = 4;
    private final int typeMsgForm_IM0005 = 5;
    private final int typeMsgForm_IM0006 = 6;
    private final int typeMsgForm_IM0007 = 7;
    private final int typeMsgForm_IM0008 = 8;
    private final int typeMsgForm_IM0009 = 9;
    /**
     * Template ids 10 to 14 map to 16 to 20, ids 15 and 16 map to 28 and 29, and id 17 maps to 0.
     * Every template view type therefore stays distinct from the WeChat ids 11 to 15, the custom
     * ids 21 to 27 and the empty id 30.
     */
    private final int typeMsgForm_IM0010 = 16;
    private final int typeMsgForm_IM0011 = 17;
    private final int typeMsgForm_IM0012 = 18;
    private final int typeMsgForm_IM0013 = 19;
    private final int typeMsgForm_IM0014 = 20;
    private final int typeMsgForm_IM0015 = 28;
    private final int typeMsgForm_IM0016 = 29;
    private final int typeMsgForm_IM0017 = 0;


    /**
     * Static, so the value set through setConversation is shared by every instance of this class.
     */
    public static YWConversation mConversation;
    /**
     * Taken from LoginSampleHelper once, in the constructor; getShowName reads it for the profile
     * callbacks and the contact manager.
     */
    YWIMKit mIMKit;
    public static int count = 1;

    private static boolean compiledShortVideoLibrary = false;//短视频组件是否已经编译
    private static boolean haveCheckedShortVideoLibrary = false;//是否已经检查了短视频组件是否已编译，如果检查了，就不再检查了

    /**
     * Static, so one choice applies to every chat: the long-press menu flips it and useInCallMode
     * returns it.
     */
    private static boolean mUserInCallMode = false;

    public ChattingOperationCustomSample(Pointcut pointcut) {
        super(pointcut);
        // Reads the kit when the object is created; a kit set up in LoginSampleHelper afterwards
        // is not seen through this field.
        mIMKit = LoginSampleHelper.getInstance().getIMKit();
    }

    /**
     * 增加自定义Bar
     */
    @Override
    public List<ReplyBarItem> getCustomReplyBarItemList(final Fragment fragment, final YWConversation conversation, List<ReplyBarItem> replyBarItems) {
        LogUtils.i(TAG, "--------------->getCustomReplyBarItemList");
        List<ReplyBarItem> list = new ArrayList<ReplyBarItem>();
        // Set from the peer's user id length below; a 28-character id counts as a member and
        // changes both the video button and the extra P2P buttons.
        boolean isMemberId = false;
        String userid = ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e("ChattingOperationCustomSample", "--------------------->getReplybarItems, userid=" + userid);
        //会员的id为28位
        if (!TextUtils.isEmpty(userid) && userid.length() == 28) {
            isMemberId = true;
        } else {
            isMemberId = false;
        }

        // Every incoming item is copied into the new list in its original order; the switch only
        // changes its hidden flag or click listener.
        for (ReplyBarItem replyBarItem : replyBarItems) {
            switch (replyBarItem.getItemId()) {
                // Items 6001 and 6002 are always shown, and their listener is set to null.
                case 6001:
                    replyBarItem.setNeedHide(false);
                    replyBarItem.setOnClicklistener(null);
                    break;
                case 6002:
                    replyBarItem.setNeedHide(false);
                    replyBarItem.setOnClicklistener(null);
                    break;
                case 6003:
                    //会员会话或未集成短视频组件时隐藏
                    if (isMemberId || !haveShortVideoLibrary()) {
                        // Items with id 6003 are hidden in member chats, and also when the
                        // short-video classes cannot be loaded, so they cannot open that feature.
                        replyBarItem.setNeedHide(true);
                        if (TextUtils.equals(userid, "msg_sc") || TextUtils.equals(userid, "msg_pg") || TextUtils.equals(userid, "msg_xundian")) {
                            replyBarItem.setNeedHide(true);
                        }
                    } else {
                        replyBarItem.setNeedHide(false);
                    }
                    break;
            }

            list.add(replyBarItem);
        }

        // The four extra buttons are appended after the framework items and only in P2P chats with
        // a member; SHOP and other conversation types get the framework items alone.
        switch (conversation.getConversationType()) {
            case P2P://点对点会话类型
                if (isMemberId) {
                    //商品消息
                    ReplyBarItem commodityReplyBarItem = P2PCustomCommodityManager.createReplyBarItem(fragment, conversation);
                    // Each click is wrapped in NBSEventTraceEngine enter and exit calls so the
                    // trace engine records it; the manager call in between opens the picker for
                    // this fragment and conversation.
                    commodityReplyBarItem.setOnClicklistener(new View.OnClickListener() {
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            P2PCustomCommodityManager.selectCommodityForMember(fragment, conversation);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    list.add(commodityReplyBarItem);
                    //自定义活动
                    ReplyBarItem huodongReplyBarItem = P2PCustomHuoDongManager.createReplyBarItem(fragment, conversation);
                    huodongReplyBarItem.setOnClicklistener(new View.OnClickListener() {
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            P2PCustomHuoDongManager.chooseHuodong(fragment, conversation);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    list.add(huodongReplyBarItem);
                    //优惠券
                    ReplyBarItem couponReplyBarItem = P2PCustomCouponManager.createReplyBarItem(fragment, conversation);
                    couponReplyBarItem.setOnClicklistener(new View.OnClickListener() {
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            P2PCustomCouponManager.chooseCoupon(fragment, conversation);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    list.add(couponReplyBarItem);

                    //快捷消息
                    ReplyBarItem quickReplyBarItem = P2PTextMessageManager.createQuickReplyItem(fragment, conversation);
                    quickReplyBarItem.setOnClicklistener(new View.OnClickListener() {
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            P2PTextMessageManager.openChatForMember(fragment, conversation);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    list.add(quickReplyBarItem);
                }
                break;
            case SHOP://品牌商聊天类型
                break;
            default:
                break;
        }
        // The logged size counts the framework items plus the extras, e.g. 3 framework items in a
        // member P2P chat give 7.
        LogUtils.i(TAG, "--------------->getCustomReplyBarItemList replyBarItems.size=" + list.size());
        return list;
    }


    /**
     * 动态判断该项目中是否集成了短视频功能：这样可以避免未集成短视频功能时去加载短视频功能，从而导致崩溃
     */
    private boolean haveShortVideoLibrary() {
        //如果之前没有检查过短视频组件是否编译，则检查
        //如果之前检查过，则这里直接返回检查的结果
        if (!haveCheckedShortVideoLibrary) {
            // The check runs only once per process: both outcomes set
            // haveCheckedShortVideoLibrary, so later calls return the cached
            // compiledShortVideoLibrary without calling Class.forName again.
            try {
                //动态加载短视频组件中的类
                Class.forName("com.im.IMRecordVideoActivity");
                compiledShortVideoLibrary = true;
                haveCheckedShortVideoLibrary = true;
                // On success the method returns at once; on ClassNotFoundException it falls
                // through to return the cached false.
                return true;
            } catch (ClassNotFoundException e) {
                compiledShortVideoLibrary = false;
                haveCheckedShortVideoLibrary = true;
                ThrowableExtension.printStackTrace(e);
            }
        }
        return compiledShortVideoLibrary;
    }

    @Override
    public int getCustomViewTypeCount() {
        // Must stay at least one above the largest view type id this class returns (30), since the
        // list adapter uses it to size its view recycling.
        return 31;
    }

    private void printLog(YWMessage msg) {
        // Logs the name of the message subtype for the values listed; any other subtype logs
        // nothing.
        switch (msg.getSubType()) {
            case 0:
                LogUtils.i(TAG, "-------------->IM_TEXT");
                break;
            case 1:
                LogUtils.i(TAG, "-------------->IM_IMAGE");
                break;
            case 65:
                LogUtils.i(TAG, "-------------->IM_TEMPLATE");
                break;
            case 52:
                LogUtils.i(TAG, "-------------->IM_PROFILE_CARD");
                break;
            case -1:
                LogUtils.i(TAG, "-------------->IM_SYSTEM");
                break;
            case -3:
                LogUtils.i(TAG, "-------------->IM_SYSTEM_TIP");
                break;
            case -4:
                LogUtils.i(TAG, "-------------->IM_TICKET_TIP");
                break;
            case 67:
                LogUtils.i(TAG, "-------------->IM_AUTO_REPLY_RSP");
                break;
            case 2:
                LogUtils.i(TAG, "-------------->IM_AUDIO");
                break;
        }
    }

    @Override
    public int getCustomViewType(YWMessage msg) {
        // -1 is returned for any message this class does not recognise, including one whose JSON
        // parsing throws below.
        int viewtype = -1;
        int msgType = msg.getSubType();
        printLog(msg);
        // Subtype 8 (location) uses the base implementation, and so do messages that a WeChat
        // conversion below has already rewritten to subtype 8.
        if (msgType == 8) {//地理消息，使用默认的实现
            viewtype = super.getCustomViewType(msg);
        } else if (msgType == 66 || msgType == 17) {
            String summary = msg.getMessageBody().getSummary();
            Message msg1 = null;
            // The cast to Message is what allows the setters below to rewrite the message in
            // place; for any other YWMessage, msg1 stays null and no rewriting happens.
            if (msg instanceof Message) {
                msg1 = (Message) msg;
            }
            // A summary of "来自微信" marks a message relayed from WeChat. Its XML body is converted
            // into a WXMessageModel and the message is mutated into an ordinary type by MsgType.
            if ("来自微信".equals(summary.trim())) {//微信转openim消息
                WXMessageModel wxMessageBody = WChatXmlConvertHelper.convert(msg);
                String userid = msg.getAuthorUserId();
                if (msg1 != null) {
                    LogUtils.i(TAG, "-------------->getCustomViewType Message");
                    // A text body goes through addSmileySpans only when FaceHelper finds WeChat
                    // face codes in it; plain text falls through to the last else and is stored
                    // unchanged through convertToTextModel.
                    if ("text".equals(wxMessageBody.MsgType) && FaceHelper.getInstance().containsWxToOpenIm(wxMessageBody.Content)) {//Text类型
                        String wxContent = wxMessageBody.Content;
                        String openimContent = FaceHelper.getInstance().addSmileySpans(wxContent);
                        // Subtype 0 makes the framework render the message as ordinary text with
                        // the converted content.
                        msg1.setSubType(0);
                        msg1.setContent(openimContent);
                    } else if ("location".equals(wxMessageBody.MsgType)) {//地理消息
                        // Location_X becomes the latitude, Location_Y the longitude and Label the
                        // shown text; subtype 8 makes the framework draw a location bubble.
                        msg1.setSubType(8);
                        msg1.setLatitude(wxMessageBody.Location_X);
                        msg1.setLongitude(wxMessageBody.Location_Y);
                        msg1.setContent(wxMessageBody.Label);
                    } else if ("image".equals(wxMessageBody.MsgType)) {//图片消息
                        this.convertToImageModel(msg1, wxMessageBody.PicUrl);
                    } else if ("voice".equals(wxMessageBody.MsgType)) {//语音消息
                        LogUtils.i(TAG, "--------------->getCustomViewType userid =" + userid);
                        // The voice message gets subtype 2 and a download URL built from
                        // ApiRestConfig.hostUrl, the WeChat token looked up for the author's user
                        // id, and the MediaId.
                        msg1.setFileSize(1000);
                        msg1.setPlayTime(0);
                        msg1.setSubType(2);
                        String wxAudioUrl = String.format("%soto-api/common/wxmedia?token=%s&mediaId=%s", ApiRestConfig.hostUrl, WXConversationConfig.getWxTotenWithUserId(userid), wxMessageBody.MediaId);

                        LogUtils.i(TAG, "--------------->getCustomViewType filePath =" + wxAudioUrl);
                        msg1.setContent(wxAudioUrl);
                    } else if ("video".equals(wxMessageBody.MsgType) || "shortvideo".equals(wxMessageBody.MsgType)) {//视频或小视频消息
                        // Video and short video use the same URL pattern twice: ThumbMediaId gives
                        // the preview picture and MediaId the playable content. Subtype 3 and the
                        // "mp4" mime type mark it as video.
                        String videoThumb = String.format("%soto-api/common/wxmedia?token=%s&mediaId=%s", ApiRestConfig.hostUrl, WXConversationConfig.getWxTotenWithUserId(userid), wxMessageBody.ThumbMediaId);
                        String videoContent = String.format("%soto-api/common/wxmedia?token=%s&mediaId=%s", ApiRestConfig.hostUrl, WXConversationConfig.getWxTotenWithUserId(userid), wxMessageBody.MediaId);
                        msg1.setSubType(3);
                        msg1.setPic(videoThumb);
                        msg1.setMimeType("mp4");
                        msg1.setContent(videoContent);
                    } else {
                        this.convertToTextModel(msg1, wxMessageBody.Content);
                    }
                }
                // Every WeChat-relayed message returns 11 here, whatever MsgType it had; the real
                // kind is carried by the subtype that was just rewritten.
                return typeWChat_Text;
            }
            try {
                // From here the body is treated as JSON; a body that fails to parse, or that has
                // no customizeMessageType key, throws into the catch and the method returns -1.
                String messageBody = msg.getMessageBody().getContent();
                if (!TextUtils.isEmpty(messageBody) && messageBody.contains("templateId")) {
                    // An IM0007 bubble is rewritten as an image when its inner model has an image,
                    // otherwise as text when it has a value. The view type is still taken from
                    // getTemplateType on the next lines.
                    if (messageBody.contains("IM0007") && msg1 != null) {//自定义类型气泡
                        NewFormMsgModel newFormMsgModel = JsonUtils.parserGsonToObject(messageBody, NewFormMsgModel.class);
                        if (newFormMsgModel != null) {
                            String msgContent = newFormMsgModel.msgContent;
                            FormMsg0007Model formMsg0007Model = JsonUtils.parserGsonToObject(msgContent, FormMsg0007Model.class);
                            // The inner msgContent is itself a JSON string, so it is parsed a
                            // second time into FormMsg0007Model.
                            if (!TextUtils.isEmpty(formMsg0007Model.getImg())) {//气泡消息转成图片消息显示
                                this.convertToImageModel(msg1, formMsg0007Model.getImg());
                            } else if (!TextUtils.isEmpty(formMsg0007Model.getValue())) {//气泡消息转成文本消息
                                this.convertToTextModel(msg1, formMsg0007Model.getValue());
                            }
                        }
                    }
                    // getTemplateType returns -1 when no IM00xx id is found, so only a recognised
                    // template leaves here; otherwise the order-summary and customizeMessageType
                    // checks run on the same body.
                    if (getTemplateType(messageBody) >= 0) {
                        return getTemplateType(messageBody);
                    }
                }
                // The order summary is checked before JSON parsing, so such a message gets view
                // type 26 even if its body has no customizeMessageType.
                if ("[商品交易消息]".equals(summary)) {
                    return typeORDER;
                }
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(messageBody);
                // org.json getString throws when the key is missing; that case lands in the catch
                // and yields -1, while a present but empty value returns 30 below.
                String customizeType = jsonObject.getString("customizeMessageType");
                LogUtils.i("", "---------------------->messageBody1  msgType=" + customizeType);
                // View type 30 is the empty view: getCustomView has no branch for it and returns
                // null.
                if (TextUtils.isEmpty(customizeType)) {
                    return typeVIEWNULL;//不显示该消息
                } else if ("coupon".equals(customizeType)) {
                    return typeCOUPON;
                } else if ("Good".equals(customizeType)) {
                    return typeCOMMODITY;
                } else if ("Activity".equals(customizeType)) {
                    return typeHUODONG;
                } else if ("ChallengeCard".equals(customizeType)) {
                    return typeCHALLENGE;
                } else if ("notice".equals(customizeType)) {
                    return typeNOTICE;
                } else if ("[商品交易消息]".equals(summary)) {
                    return typeORDER;
                } else if ("SysMessage".equals(customizeType)) {
                    return typeSYS_MESSAGE;
                }

            } catch (Exception e) {
                // Errors are only printed; viewtype is still -1, so the message is left to the
                // default handling.
                ThrowableExtension.printStackTrace(e);
            }
        }
        return viewtype;
    }

    /**
     * 转换成文本消息
     */
    private void convertToTextModel(Message msg1, String content) {
        // Subtype 0 with new content makes the framework render the message as plain text.
        msg1.setSubType(0);
        msg1.setContent(content);
    }

    /**
     * 转换成图片消息
     */
    private void convertToImageModel(final Message msg1, String url) {
        // The same URL is set as both preview and full image, with a fixed image/png mime type,
        // and subtype 1 marks the message as an image.
        msg1.setSubType(1);
        msg1.setMimeType("image/png");
        msg1.setPreviewUrl(url);
        msg1.setContent(url);
    }

    /*
     * 长按消息时弹框，提供删除、复制文本、切换语音播放模式等操作
     */
    @Override
    public boolean onMessageLongClick(Fragment fragment, YWMessage message) {

        // The activity is read before the null check on message and is used for string resources
        // and the dialogs.
        final Activity context = fragment.getActivity();
        /*
		 * 弹框提示用户长按行为
		 */
        if (message != null) {

            // The menu labels also identify the chosen action: the click handler compares the
            // tapped label with these strings rather than using fixed positions.
            final List<String> btns = new ArrayList<String>();
            btns.add(context.getString(R.string.demo_delete));
            // Copy is offered only for subtype 0 (text), whose body content is the text placed on
            // the clipboard.
            if (message.getSubType() == 0) {
                btns.add(context.getString(R.string.demo_copy));
            }
            if (message.getSubType() == 2) {
                // The label names the mode a tap switches to, so in earpiece mode it offers the
                // speaker and the other way round.
                btns.add(mUserInCallMode ? "使用扬声器模式" : "使用听筒模式");
            }
            String[] array = new String[btns.size()];
            btns.toArray(array);
            // The conversation is looked up by the message's conversation id and is used both for
            // the dialog title and for deleting the message; it may be null, which the delete
            // branch checks.
            final YWConversation conversation = LoginSampleHelper.getInstance().getIMKit().getConversationService()
                    .getConversationByConversationId(message.getConversationId());
            WxAlertDialog.Builder builder = new WxAlertDialog.Builder(context);
            builder.setTitle(getShowName(conversation));
            builder.setItems(array, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // `which` indexes the same btns list the array was copied from, so the bounds
                    // check keeps btns.get in range.
                    if (which < btns.size()) {
                        if (context.getString(R.string.demo_forward).equals(btns.get(which))) {
                            showForwardMessageDialog(context, message);
                        } else if (context.getResources().getString(R.string.demo_delete).equals(btns.get(which))) {
                            // With no conversation found, the message cannot be deleted through
                            // its loader and a toast is shown instead.
                            if (conversation != null) {
                                conversation.getMessageLoader().deleteMessage(message);
                            } else {
                                IMNotificationUtils.getInstance().showToast(context, "删除失败，请稍后重试");
                            }
                        } else if (context.getResources().getString(R.string.demo_copy).equals(btns.get(which))) {
                            // android.text.ClipboardManager is the older clipboard API; setText
                            // stores plain text, and its NullPointerException and
                            // IllegalStateException are caught and only printed.
                            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            String content = message.getMessageBody().getContent();
                            if (!TextUtils.isEmpty(content)) {
                                try {
                                    clip.setText(content);
                                } catch (NullPointerException e) {
                                    ThrowableExtension.printStackTrace(e);
                                } catch (IllegalStateException e) {
                                    ThrowableExtension.printStackTrace(e);
                                }
                            }
                        } else if ("使用扬声器模式".equals(btns.get(which)) || "使用听筒模式".equals(btns.get(which))) {
                            // Flipping the static flag changes the mode for every later voice
                            // message, because useInCallMode returns it.
                            if (mUserInCallMode) {
                                mUserInCallMode = false;
                            } else {
                                mUserInCallMode = true;
                            }
                        }
                    }
                }
            }).setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only closes the menu and leaves the message unchanged.
                    dialog.cancel();
                }
            }).create().show();
        }
        // The return value says whether the long press has been handled: subtypes 8, 0, 1, 2, 3
        // and 4 give true, and any other subtype gives true only when it is 66 or 17, so subtype
        // 65 gives false.
        if (message.getSubType() == 8) {
            return true;
        } else if (message.getSubType() != 0 && message.getSubType() != 4 && message.getSubType() != 1
                && message.getSubType() != 3
                && message.getSubType() != 2) {
            return message.getSubType() == 66 || message.getSubType() == 17;
        }
        return true;
    }

    @Override
    public String getShowName(YWConversation conversation) {
        // 标题
        String titleName = "";
        // A null conversation gives an empty title.
        if (conversation == null) {
            titleName = "";
        } else if (conversation.getConversationType() == YWConversationType.Tribe) {
            // Tribe chats show the tribe name; every other type is cast to a P2P body below.
            titleName = ((YWTribeConversationBody) conversation.getConversationBody()).getTribe().getTribeName();
        } else {
            // The title starts as the peer's user id and is replaced only by a non-empty show
            // name.
            YWP2PConversationBody conversationBody = (YWP2PConversationBody) conversation.getConversationBody();
            IYWContact contact = conversationBody.getContact();
            titleName = contact.getUserId();
            String appkey = contact.getAppKey();
            // The cross-app profile callback, when set, is tried first with the user id and app
            // key; the single-app callback is used only when no cross-app one is registered.
            IYWCrossContactProfileCallback crossContactProfileCallback = ((YWIMKit) mIMKit).getCrossProfileCallback();
            if (crossContactProfileCallback != null) {
                // A non-empty show name from the callback returns at once and skips the
                // contact-manager lookup.
                IYWContact fetchContact = crossContactProfileCallback.onFetchContactInfo(titleName, appkey);
                if (fetchContact != null) {
                    if (!TextUtils.isEmpty(fetchContact.getShowName())) {
                        titleName = fetchContact.getShowName();
                        return titleName;
                    }
                }
            } else {
                IYWContactProfileCallback contactProfileCallback = ((YWIMKit) mIMKit).getProfileCallback();
                if (contactProfileCallback != null) {
                    IYWContact fetchContact = contactProfileCallback.onFetchContactInfo(titleName);
                    if (fetchContact != null) {
                        if (!TextUtils.isEmpty(fetchContact.getShowName())) {
                            titleName = fetchContact.getShowName();
                            return titleName;
                        }
                    }
                }
            }
            // Fallback for all other cases: the kit's contact manager is asked for the contact,
            // and its show name is used when it has one; otherwise the raw user id stays.
            IYWContact iywimContact = ((YWIMKit) mIMKit).getIMCore().getContactManager().getWXIMContact(titleName);
            if (iywimContact != null) {
                if (!TextUtils.isEmpty(iywimContact.getShowName())) {
                    titleName = iywimContact.getShowName();

                }
            }
        }
        return titleName;
    }

    @Override
    public GoodsInfo getGoodsInfoFromUrl(Fragment fragment, YWMessage msg, String url, YWConversation conversation) {
        // Returning null leaves URL handling to the framework.
        return null;
    }

    @Override
    public View getCustomUrlView(Fragment fragment, YWMessage msg, String url, YWConversation conversation) {
        return null;
    }

    /**
     * @return 语音消息是否使用听筒模式播放
     */
    @Override
    public boolean useInCallMode(Fragment fragment, YWMessage msg) {
        // Reads the static flag that the long-press menu toggles, so every chat uses the same
        // playback mode.
        return mUserInCallMode;
    }

    /**
     * @return 打开会话时自动发送的消息
     */
    @Override
    public String messageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation) {
        // Every branch returns null, so opening a P2P, SHOP or any other chat sends no automatic
        // text.
        if (conversation != null) {
            int value = conversation.getConversationType().getValue();
            if (value == YWConversationType.P2P.getValue()) {
                return null;
            } else if (value == YWConversationType.SHOP.getValue()) {
                return null;
            }
        }
        return null;
    }

    @Override
    public YWMessage ywMessageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation) {
        // Null here means no message object is sent automatically when a chat opens.
        return null;
    }

    private void showForwardMessageDialog(final Activity context, final YWMessage msg) {
        // The inflated layout supplies the prefix label and the text field in which the target id
        // is typed.
        View root = View.inflate(context, R.layout.demo_dialog_transparent_message, null);
        final TextView text = (TextView) root.findViewById(R.id.content);
        TextView title = (TextView) root.findViewById(R.id.prefix);
        title.setText("用户id");
        text.setHint("用户id");
        // The callback only reports the outcome in a toast; the chat is opened before it runs.
        final IWxCallback forwardCallBack = new IWxCallback() {

            @Override
            public void onSuccess(Object... arg0) {
                IMNotificationUtils.getInstance().showToast(context, "forward succeed!");
            }

            @Override
            public void onProgress(int arg0) {

            }

            @Override
            public void onError(int arg0, String arg1) {
                IMNotificationUtils.getInstance().showToast(context, "forward fail!");
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("转发消息").setView(root).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The typed id selects the target: the logged-in user's own id is refused, "e"
                // forwards to customer service, "t:<number>" forwards to a tribe, and anything
                // else is treated as a user id in this app.
                String userId = text.getText().toString();
                if (TextUtils.isEmpty(userId)) {
                    IMNotificationUtils.getInstance().showToast(context, "forward userid can't be empty!");
                } else {
                    YWIMKit imKit = LoginSampleHelper.getInstance().getIMKit();
                    if (imKit != null && imKit.getIMCore() != null) {
                        if (userId.equals(imKit.getIMCore().getLoginUserId())) {
                            IMNotificationUtils.getInstance().showToast(context, "forward userid can't be self!");
                        } else if (userId.equals("e")) {
                            // A customer-service contact is created with the name "openim官方客服" and
                            // the number 0, the message is forwarded to it, and then its chat
                            // opens and the current activity finishes.
                            EServiceContact contact = YWContactFactory.createEServiceContact("openim官方客服", 0);
                            imKit.getConversationService().forwardMsgToEService(contact, msg, forwardCallBack);
                            context.startActivity(imKit.getChattingActivityIntent(contact));
                            context.finish();
                        } else if (userId.startsWith("t:")) {
                            // The "t:" prefix is removed, e.g. "t:123" gives "123", which must
                            // parse as a Long. A parse failure is caught silently, so nothing is
                            // forwarded and no activity starts.
                            String tribeid = userId.replace("t:", "");
                            try {
                                Long tribeIdValue = Long.valueOf(tribeid);
                                imKit.getConversationService().forwardMsgToTribe(tribeIdValue, msg, forwardCallBack);
                                context.startActivity(imKit.getTribeChattingActivityIntent(tribeIdValue));
                                context.finish();
                            } catch (Exception e) {

                            }
                        } else {
                            // The contact is created with this app's own app key, so a plain id is
                            // always looked up in the current app.
                            IYWContact contact = YWContactFactory.createAPPContact(userId, imKit.getIMCore().getAppKey());
                            imKit.getConversationService().forwardMsgToContact(contact, msg, forwardCallBack);
                            // Starting the chat and finishing the current activity happen straight
                            // after the forward call, without waiting for the callback.
                            context.startActivity(imKit.getChattingActivityIntent(userId));
                            context.finish();
                        }
                    }
                    // Reached only after a non-empty id; an empty id just shows a toast.
                    dialog.dismiss();
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        // The dialog was created just above, so it is normally not showing and show() runs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    private int getTemplateType(String messageBody) {
        // Checks run in order from IM0001 to IM0017 and the first id found in the body wins, e.g.
        // a body that mentions both IM0003 and IM0007 returns 3.
        if (messageBody.contains("IM0001")) {
            return typeMsgForm_IM0001;
        }
        if (messageBody.contains("IM0002")) {
            return typeMsgForm_IM0002;
        }
        if (messageBody.contains("IM0003")) {
            return typeMsgForm_IM0003;
        }
        if (messageBody.contains("IM0004")) {
            return typeMsgForm_IM0004;
        }
        if (messageBody.contains("IM0005")) {
            return typeMsgForm_IM0005;
        }
        if (messageBody.contains("IM0006")) {
            return typeMsgForm_IM0006;
        }
        if (messageBody.contains("IM0007")) {
            return typeMsgForm_IM0007;
        }
        if (messageBody.contains("IM0008")) {
            return typeMsgForm_IM0008;
        }
        if (messageBody.contains("IM0009")) {
            return typeMsgForm_IM0009;
        }
        if (messageBody.contains("IM0010")) {
            return typeMsgForm_IM0010;
        }
        if (messageBody.contains("IM0011")) {
            return typeMsgForm_IM0011;
        }
        if (messageBody.contains("IM0012")) {
            return typeMsgForm_IM0012;
        }
        if (messageBody.contains("IM0013")) {
            return typeMsgForm_IM0013;
        }
        if (messageBody.contains("IM0014")) {
            return typeMsgForm_IM0014;
        }
        if (messageBody.contains("IM0015")) {
            return typeMsgForm_IM0015;
        }
        if (messageBody.contains("IM0016")) {
            return typeMsgForm_IM0016;
        }
        if (messageBody.contains("IM0017")) {
            return typeMsgForm_IM0017;
        }

        // -1 means no template id was found; callers test for >= 0, because IM0017 maps to view
        // type 0.
        return -1;
    }

    @Override
    public boolean needHideHead(int viewType) {
        // The head is hidden for orders, system messages and template types 1 to 6, 9 and 12; all
        // other view types keep the avatar.
        switch (viewType) {
            case typeORDER://订单类型
                return true;
            case typeSYS_MESSAGE://系统消息类型
                return true;
            case typeMsgForm_IM0001:
                return true;
            case typeMsgForm_IM0002:
                return true;
            case typeMsgForm_IM0003:
                return true;
            case typeMsgForm_IM0004:
                return true;
            case typeMsgForm_IM0005:
                return true;
            case typeMsgForm_IM0006:
                return true;
            case typeMsgForm_IM0009:
                return true;
            case typeMsgForm_IM0012:
                return true;
            default:
                return false;
        }
    }

    @Override
    public View getCustomView(final Fragment fragment, final YWMessage msg, View convertView, int viewType, YWContactHeadLoadHelper headViewLoader) {
        printLog(msg);
        LogUtils.i("ChattingOperationCustomSample", "-------------->getCustomView");
        System.out.println("ChattingOperationCustomSampleviewType~=" + viewType);
        System.out.println("ChattingOperationCustomSamplecontent~=" + msg.getMessageBody().getContent());

        // Template cases pass the raw body string to the form manager, and an exception is printed
        // and then falls to the null return. Template ids 10, 11 and 14 to 17 get no view here.
        switch (viewType) {
            case typeMsgForm_IM0001:
                try {
                    return P2PCustomMsgFormManager.createForm0001View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;

            case typeMsgForm_IM0002:
                try {
                    return P2PCustomMsgFormManager.createForm0002View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0003:
                try {
                    return P2PCustomMsgFormManager.createForm0003View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0004:
                try {
                    return P2PCustomMsgFormManager.createForm0004View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0005:
                try {
                    return P2PCustomMsgFormManager.createForm0005View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0006:
                try {
                    return P2PCustomMsgFormManager.createForm0006View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0007:
                try {
                    return P2PCustomMsgFormManager.createForm0007View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0008:
                try {
                    return P2PCustomMsgFormManager.createForm0008View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0009:
                try {
                    return P2PCustomMsgFormManager.createForm0009View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            // Templates IM0010 and IM0011 break straight to the null return.
            case typeMsgForm_IM0010:
                break;
            case typeMsgForm_IM0011:
                break;
            case typeMsgForm_IM0012:
                try {
                    return P2PCustomMsgFormManager.createForm0012View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0013:
                try {
                    return P2PCustomMsgFormManager.createForm0013View(fragment, msg.getMessageBody().getContent(), convertView);
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
                break;
            case typeMsgForm_IM0014:
                break;
            case typeMsgForm_IM0015:
                break;
            case typeMsgForm_IM0016:
                break;
            case typeMsgForm_IM0017:
                break;

            default:
                try {
                    // The other custom types first parse the body into a JSONObject; a parse
                    // failure is caught and the method returns null.
                    JSONObject mjsonObject1 = NBSJSONObjectInstrumentation.init(msg.getMessageBody().getContent());
                    // Only view types 21 to 27 are matched; any other type, such as 11 for WeChat
                    // messages or 30 for the empty view, reaches the null return.
                    switch (viewType) {
                        case typeCOUPON:
                            return P2PCustomCouponManager.createCouponView(fragment, mjsonObject1, convertView);
                        case typeCOMMODITY:
                            return P2PCustomCommodityManager.createCommodityView(fragment, mjsonObject1, convertView);
                        case typeHUODONG:
                            return P2PCustomHuoDongManager.createHuodongView(fragment, mjsonObject1, convertView);
                        case typeCHALLENGE:
                            return P2PCustomChallengeManager.createChallengeView(fragment, msg, mjsonObject1, convertView);
                        case typeNOTICE:
                            return P2PNoticeNewsManager.createNoticeView(fragment, mjsonObject1, convertView);
                        case typeORDER:
                            return P2PCustomOrderManager.getCustomOrderView(fragment, msg, mjsonObject1, convertView);
                        case typeSYS_MESSAGE:
                            return P2PCustomSysMsgManager.createSysMsgView(fragment, mjsonObject1, convertView);
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }


        }
        // Null is returned for every view type that no branch above builds a view for, and
        // whenever building one throws.
        return null;
    }

    public void setConversation(YWConversation conversation) {
        // Writes the static field, so the value is shared by every instance.
        mConversation = conversation;
    }

    @Override
    public boolean onMessageClick(Fragment fragment, YWMessage ywMessage) {
        // The click is handled only when the body mentions "templateId" and getTemplateType finds
        // an IM00xx id; every other message returns false.
        String msgBodyJson = ywMessage.getMessageBody().getContent();
        if (!TextUtils.isEmpty(msgBodyJson) && msgBodyJson.contains("templateId")) {
            if (getTemplateType(msgBodyJson) >= 0) {//满足模板形式
                try {
                    NewFormMsgModel newFormMsgModel = JsonUtils.parserGsonToObject(msgBodyJson, NewFormMsgModel.class);
                    // The look params are re-encoded through RouterParamsHelper before being
                    // opened as a route.
                    newFormMsgModel.setLookParams(RouterParamsHelper.encodeParams(newFormMsgModel.getLookParams()));
                    // "&isSwipeBack=false" is appended to the route, so the encoded params must
                    // already contain a query part for this to be a further parameter; returning
                    // true tells the framework that the click was consumed.
                    Router.open(newFormMsgModel.getLookParams() + "&isSwipeBack=false");
                    return true;
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
        // False is returned for non-template messages and when parsing or opening the route
        // throws.
        return false;
    }
}
