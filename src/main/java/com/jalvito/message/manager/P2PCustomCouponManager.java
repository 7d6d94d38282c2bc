/*
 * Adds a coupon entry to the chat reply bar, lets the user pick a coupon for a registered member,
 * sends the chosen coupon as a custom chat message and draws received coupon messages. Sending
 * finds a conversation in one of two ways: from an explicit user id, or, when the id is empty,
 * from the static ChattingOperationCustomSample.mConversation. It wraps the coupon string in a
 * JSON payload and, only after a send that raised no exception, calls P2PCustomSysMsgManager.
 * Drawing reuses a convertView whose tag holds a ViewHolder and reads back the same payload key
 * that sending writes.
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
import com.jalvito.commondatalib.model.coupon.CouponModel;
import com.jalvito.commondatalib.model.coupon.CouponRuleModel;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.message.R;
import com.jalvito.servicelib.module.CouponModule;
import com.jalvito.servicelib.iservice.ICouponService;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class P2PCustomCouponManager extends BaseP2PManager {

    /**
     * Each call returns a new item with id 19, the coupon icon and the coupon label.
     */
    public static ReplyBarItem createReplyBarItem(final Fragment fragment, final YWConversation conversation) {
        ReplyBarItem replyBarItem= new ReplyBarItem();
        replyBarItem.setItemId( 19);
        replyBarItem.setItemImageRes( R.drawable.im_icon_coupon);
        replyBarItem.setItemLabel( "优惠券");
        return replyBarItem;
    }
    /**
     * 选择优惠券
     */
    public static void chooseCoupon(final Fragment fragment,final YWConversation conversation){
        // Membership is checked asynchronously. The coupon picker opens only inside the callback,
        // and fragment.getActivity() is read at that later moment.
        final String userid= ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e( "", "--------------------->sentWxMessage, userid=" + userid);
        WXConversationConfig.getMemberInfo(userid, new WXConversationConfig.WXConversationConfigCallBack() {
            @Override
            public void resultCallBack(WXConversationConfig wxConversationConfig) {
                // A null config or a null member model counts as an unregistered user, so a toast
                // is shown and no picker opens.
                if (wxConversationConfig != null && wxConversationConfig.memberModel != null) {
                    ICouponService couponService = new CouponModule().getServiceInterface();
                    if (couponService != null) {
                        couponService.selectCoupon(userid, fragment.getActivity(),
                                false,null);
                    }
                } else {
                    ToastUtils.showToast("该会员还未注册，无法发送优惠券");
                }
            }
        });
    }
    /**
     * The empty id sends sendCouponToUserId down its branch that uses the current static
     * conversation.
     */
    public static void sendCouponToCurrent(String couponRuleID){
        sendCouponToUserId("",couponRuleID);
    }

    /**
     * userid must not be null, because it is lowercased before the empty check. A non-empty id is
     * looked up lowercased, and a conversation is created when none exists. If the conversation
     * service is unavailable, no coupon is sent.
     */
    public static void sendCouponToUserId(String userid,String couponRuleID){
        String userId_fromtaobao=userid.toLowerCase();
        // This starts as the shared current conversation and is replaced only when a non-empty id
        // is given.
        YWConversation conversation = ChattingOperationCustomSample.mConversation;
        if(!TextUtils.isEmpty(userId_fromtaobao)){
            // Cleared first so that, when the conversation service is null, a null conversation is
            // passed on rather than the current one.
            conversation = null;
            IYWConversationService conversationService=LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i( "", "-------------------->conversationService=" +conversationService);
            if (null != conversationService) {
                // The id is lowercased before the lookup. For example, "UserA" is looked up as
                // "usera".
                conversation = conversationService.getConversationByUserId(userId_fromtaobao);
                if(conversation==null){
                    // When no conversation exists yet, an app contact is built from the lowercased
                    // id under APP_KEY and a conversation is created for it.
                    IYWContact contact = YWContactFactory.createAPPContact(userId_fromtaobao, LoginSampleHelper.APP_KEY);
                    conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
                }
                LogUtils.i( "", "-------------------->conversation=" + conversation);
            }
        }else{
            userId_fromtaobao= ConversationHelper.getUserIdFromConversation(conversation);
        }
        sendCouponMessage(conversation,couponRuleID);
    }
    public static void sendCouponMessage(final YWConversation conversation,String couponRuleIDJsonString){
        // The user id is read before sending because the subscription check after the try block
        // needs it.
        String userid = ConversationHelper.getUserIdFromConversation(conversation);
        LogUtils.e( "", "--------------------->sentWxMessage, userid=" + userid);
        // Any exception while building or sending ends here without being rethrown, and the
        // subscription check below is then skipped.
        try {
            YWMessageBody messageBody=new YWMessageBody();
            // The payload has the form {"customizeMessageType":"coupon","coupon":<given string>}.
            // The coupon value is stored as a string, which bindCouponView reads back with
            // getString and then parses.
            JSONObject customJsonObject = new JSONObject();
            customJsonObject.put("customizeMessageType",
                    "coupon");
            customJsonObject.put("coupon",couponRuleIDJsonString);
            messageBody.setContent( NBSJSONObjectInstrumentation .toString(customJsonObject));
            messageBody.setSummary("您发送了一张优惠券");
            YWCustomMessageBody customMessageBody=new YWCustomMessageBody();
            customMessageBody.setContent( NBSJSONObjectInstrumentation .toString(customJsonObject));
            customMessageBody.setSummary("您发送了一张优惠券");
            // The message is created from customMessageBody.
            YWMessage ywMessage=YWMessageChannel.createCustomMessage(customMessageBody);
            conversation.getMessageSender().sendMessage(ywMessage, 120, null);
        } catch (JSONException e) {
            return;
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        // This line runs only when building and sending raised no exception. The argument 1 here
        // differs from the -1 that the activity manager passes.
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(userid,1);
    }
    /**
     * A null convertView inflates the coupon layout and stores a new ViewHolder as its tag. A
     * recycled view must already carry that tag, or the cast fails.
     */
    public static View createCouponView(Fragment fragment, JSONObject customJsonObject, View convertView) throws JSONException {
        ViewHolder holder = null;
        if(convertView==null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.custom_msg_layout_coupon, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindCouponView(fragment,customJsonObject, convertView,holder);
        return convertView;
    }
    public static void bindCouponView(Fragment fragment,JSONObject customJsonObject, View convertView, ViewHolder holder) throws JSONException {
        LinearLayout coupon_layout=holder.coupon_layout;
        ImageView icon_image=holder.coupon_icon_image;
        TextView title_text=holder.title_text;
        TextView time_text=holder.time_text;
        // If the key is missing, the JSON parses to null or the coupon has no rule, nothing is
        // set. A recycled view then keeps its previous text, colours and click listener.
        if(customJsonObject.has("coupon")){
            String jsonStr=customJsonObject.getString("coupon");
            final CouponModel coupon= JsonUtils.parserGsonToObject(jsonStr,CouponModel.class);
            if(coupon!=null && coupon.getRule()!=null){
                CouponRuleModel couponRuleModel=coupon.getRule();
                title_text.setText(coupon.getRule().getEcRuleName());
                // Both dates are parsed with the full date-time pattern and shown as yyyy-MM-dd
                // only, so the time of day is dropped.
                String startTime = TimeHelper.getDateFormatter(TimeHelper.getDate(coupon.getRule().getValidBeginDate(), TimeHelper.format_yyyy_MM_dd_HH_mm_ss),"yyyy-MM-dd");
                String endTimeStr = TimeHelper.getDateFormatter(TimeHelper.getDate(coupon.getRule().getValidEndDate(), TimeHelper.format_yyyy_MM_dd_HH_mm_ss),"yyyy-MM-dd");
                time_text.setText( startTime + "至" + endTimeStr);

                // The rule type must be non-null here because equals is called on it. EC_MJ
                // selects the green bubble and logo and EC_XJ the red ones. Any other type leaves
                // whatever background the layout or an earlier bind set.
                String ruleTypeStr = couponRuleModel.getRuleType();
                if (ruleTypeStr.equals("EC_MJ")) {
                    coupon_layout.setBackgroundResource(R.drawable.right_coupon_bubble_gree);
                    icon_image.setImageResource(R.drawable.coupon_logo_green);
                } else if (ruleTypeStr.equals("EC_XJ")) {
                    coupon_layout.setBackgroundResource(R.drawable.right_coupon_bubble_red);
                    icon_image.setImageResource(R.drawable.coupon_logo_red);
                }
                // The listener captures this message's coupon, and each bind replaces it. A click
                // opens the detail page by the rule's id.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The enter and exit calls bracket the handler for the click tracing
                        // library.
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        ICouponService couponService=new CouponModule().getServiceInterface();
                        if(couponService!=null){
                            couponService.toCouponDetail(fragment.getActivity(), coupon.getRule().getEcRuleId(), true, false);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
    }
    /**
     * Holds the four views of one coupon bubble. It is created once per inflated view and kept as
     * that view's tag.
     */
    public static class ViewHolder{
        @BindView(R.id.coupon_layout)
        public LinearLayout coupon_layout;
        @BindView(R.id.coupon_icon_image)
        public ImageView coupon_icon_image;
        @BindView(R.id.title_text)
        public TextView title_text;
        @BindView(R.id.time_text)
        public TextView time_text;

        public ViewHolder(View view){
            // Fills the annotated fields through the generated ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
