/*
 * Lets a chat user pick, send and display product cards. selectCommodityForMember opens product
 * selection only after confirming the other party is a registered member. sendCommodity and
 * sendCommodityToUser resolve a conversation and a user id, then send the product twice: as a news
 * message through WeixinApi and as a custom IM message. createCommodityView and bindCommodityView
 * turn a received product JSON into a reusable card that opens the product detail route when
 * tapped. A prodLineId above zero switches the URL, the JSON key and the detail purpose.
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
import com.jalvito.commondatalib.api.WeixinApi;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.message.R;
import com.jalvito.servicelib.iservice.ICommodityService;
import com.jalvito.servicelib.module.CommodityModule;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.taobao.openimui.helper.ConversationHelper;
import com.taobao.openimui.helper.LoginSampleHelper;
import com.taobao.openimui.sample.ChattingOperationCustomSample;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import org.json.JSONException;
import org.json.JSONObject;

public class P2PCustomCommodityManager extends BaseP2PManager {
    /**
     * 创建回复栏中的“商品”按钮
     */
    public static ReplyBarItem createReplyBarItem(Fragment fragment, YWConversation conversation) {
        // Builds a new item on each call, with a fixed id, icon and label.
        ReplyBarItem replyBarItem = new ReplyBarItem();
        replyBarItem.setItemId(20);
        replyBarItem.setItemImageRes(R.drawable.im_icon_commodity);
        replyBarItem.setItemLabel("商品");
        return replyBarItem;
    }

    /**
     * 给会员推荐商品（选择商品界面选择某一款商品）
     *
     * @param fragment
     */
    public static void selectCommodityForMember(final Fragment fragment, final YWConversation ywConversation) {
        String userId = ConversationHelper.getUserIdFromConversation(ywConversation);
        LogUtils.e("", "--------------------->sentWxMessage, userid=" + userId);

        final String finalUserId = userId;
        // The member lookup is asynchronous. Product selection opens from the callback only when a
        // member model came back; otherwise the user sees a not-registered toast. finalUserId
        // carries the same id into the callback.
        WXConversationConfig.getMemberInfo(userId, new WXConversationConfig.WXConversationConfigCallBack() {
            @Override
            public void resultCallBack(WXConversationConfig config) {
                if (config != null && config.memberModel != null) {
                    ICommodityService iCommodityService = new CommodityModule().getServiceInterface();
                    // A missing commodity service makes the callback do nothing.
                    if (iCommodityService != null){
                        iCommodityService.selectCommodity(fragment.getActivity(), finalUserId, false, null);
                    }
                } else {
                    ToastUtils.showToast("该会员还未注册，无法发送商品");
                }
            }
        });
    }

    /**
     * 发送商品信息（发送给当前会话）
     *
     * @param commodityJson
     */
    public static void sendCommodity(String commodityJson) {
        // The empty id makes sendCommodityToUser fall back to the open conversation and read the
        // user id from it.
        sendCommodityToUser("", commodityJson);
    }

    /**
     * 发送商品信息给某一会员（userId为空时发送给当前会话）
     *
     * @param userId
     * @param commodityJson
     */
    public static void sendCommodityToUser(String userId, String commodityJson) {
        // The id is lowercased first, so a mixed-case id finds the same conversation and token as
        // its lowercase form.
        userId = userId.toLowerCase();
        YWConversation conversation = ChattingOperationCustomSample.mConversation;

        if (!TextUtils.isEmpty(userId)) {
            // With an id, the open conversation is dropped. If no conversation service is
            // available, conversation stays null while userId keeps its value.
            conversation = null;
            IYWConversationService conversationService = LoginSampleHelper.getInstance().getConversationService();
            LogUtils.i("", "-------------------->conversationService=" + conversationService);
            if (null != conversationService) {
                conversation = conversationService.getConversationByUserId(userId);
                if (conversation == null) {
                    IYWContact contact = YWContactFactory.createAPPContact(userId, LoginSampleHelper.APP_KEY);
                    conversation = conversationService.getConversationCreater().createConversationIfNotExist(contact);
                }
                LogUtils.i("", "-------------------->conversation=" + conversation);
            }
        } else {
            // Without an id, the target user comes from the open conversation, so both sends
            // address the same person.
            userId = ConversationHelper.getUserIdFromConversation(conversation);
        }

        // The Weixin send runs first. Exceptions inside its try block are printed, not rethrown,
        // so the IM send still follows.
        sendWxCommodityMessage(userId, commodityJson);
        sendCommodityMessage(conversation, commodityJson);
    }

    /**
     * 通过微信给会员发送商品
     *
     * @param userId
     * @param commodityJson
     */
    private static void sendWxCommodityMessage(String userId, String commodityJson) {
        userId = userId.toLowerCase();

        try {
            // prodLineId decides the link. For example, prodLineId 3 uses getIntegralGoodUrl,
            // while 0 or a negative value uses getGoodUrl.
            WareHouseModel model = JsonUtils.parserGsonToObject(commodityJson, WareHouseModel.class);
            final String productName = model.getProductName();
            final String url;
            if (model.prodLineId > 0) {
                url =model.getIntegralGoodUrl();
            } else {
                url = model.getGoodUrl();
            }
            final String imageUrl = UrlUtils.toHttpUrl(model.getImageUrl());
            // The token and openid arrive in a callback. Name, URL and image are held in final
            // locals so the callback can use them after this method has returned.
            WXConversationConfig.getWxToken(userId, new WXConversationConfig.WXConversationConfigCallBack() {
                @Override
                public void resultCallBack(WXConversationConfig config) {
                    WeixinApi.sendNewsMessage(config.wxToken, config.openid, productName, null,
                            url, imageUrl, null);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 发送商品信息（自定义消息）
     *
     * @param ywConversation
     * @param commodityJson
     */
    public static void sendCommodityMessage(YWConversation ywConversation, String commodityJson) {
        String userId = ConversationHelper.getUserIdFromConversation(ywConversation);
        LogUtils.e("","--------------------->sentWxMessage, userid="+userId);

        try {
            // The parse is only used to read prodLineId. If it fails or yields null, the outer
            // catch prints the error and returns without notifying.
            WareHouseModel container = JsonUtils.parserGsonToObject(commodityJson, WareHouseModel.class);
            YWMessageBody body;
            JSONObject jsonObject;
            try {
                body = new YWMessageBody();
                jsonObject = new JSONObject();
                jsonObject.put("customizeMessageType", "Good");
                // The raw commodityJson is stored as a string value, not as a nested object, and
                // bindCommodityView reads it back with getString and parses it again. For example,
                // prodLineId 5 stores it under StoreProduct and 0 stores it under Product.
                if (container.prodLineId > 0) {
                    jsonObject.put("StoreProduct", commodityJson);
                } else {
                    jsonObject.put("Product", commodityJson);
                }
                body.setContent(jsonObject.toString());
                body.setSummary("[商品]");

                YWCustomMessageBody messageBody = new YWCustomMessageBody();
                messageBody.setContent(jsonObject.toString());
                messageBody.setSummary("[商品]");
                YWMessage message = YWMessageChannel.createCustomMessage(messageBody);
                ywConversation.getMessageSender().sendMessage(message, 120, null);
            } catch (JSONException e) {
                // nothing was sent
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        // This runs only when the message was handed to the sender without an exception.
        P2PCustomSysMsgManager.checkSubscriptionAndNotify(userId, -1);
    }

    /**
     * 客户端展示商品消息
     *
     * @param fragment
     * @param contentObject
     * @param convertView
     * @return
     * @throws JSONException
     */
    public static View createCommodityView(final Fragment fragment, JSONObject contentObject, View convertView) throws JSONException {
        final ViewHolder viewHolder;
        View view;
        // Inflates and tags a new card only when there is no view to reuse. A reused convertView
        // must carry a ViewHolder in its tag.
        if (convertView == null) {
            view = View.inflate(fragment.getActivity(), R.layout.custom_msg_layout_commodity, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        bindCommodityView(fragment, contentObject, view, viewHolder);
        return view;
    }

    /**
     * 客户端展示商品消息
     *
     * @param fragment
     * @param contentJson
     * @param convertView
     * @param viewHolder
     * @throws JSONException
     */
    public static void bindCommodityView(final Fragment fragment, JSONObject contentJson, View convertView, ViewHolder viewHolder) throws JSONException {
        ImageView icon_image = viewHolder.icon_image;
        TextView title_text = viewHolder.title_text;

        // Keys are checked in order: Good, then Product, then StoreProduct, and the first one
        // present supplies the product JSON string. When none is present, nothing on the card is
        // set.
        if (contentJson.has("Good") || contentJson.has("Product") || contentJson.has("StoreProduct")) {
            String jsonValue = "";
            if (contentJson.has("Good")) {
                jsonValue = contentJson.getString("Good");
            } else if (contentJson.has("Product")) {
                jsonValue = contentJson.getString("Product");
            } else if (contentJson.has("StoreProduct")) {
                jsonValue = contentJson.getString("StoreProduct");
            }

            LogUtils.i("", "--------------------->json = " + jsonValue);

            // The JSON string is parsed as a Commoditybean. A null result leaves the card's views
            // and listener as they were.
            final Commoditybean commodity = JsonUtils.parserGsonToObject(jsonValue, Commoditybean.class);
            LogUtils.i("", "--------------------->commodity = " + commodity);
            if (commodity != null) {
                title_text.setText(commodity.getProductName());
                ImageLoaderHelper.displayImage(UrlUtils.toHttpUrl(commodity.getImageUrl()), icon_image, ImageLoaderHelper.getDisplayOptions());
                // The whole bean is captured so that a tap can pass it to the detail route as
                // data_key.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The purpose and product id depend on prodLineId. Above zero, the
                        // integral mall preview opens with prodLineId; otherwise, the mall preview
                        // opens with mmProductId. For example, prodLineId 0 and mmProductId 42
                        // send productId "42".
                        ActivityRoute request = (ActivityRoute) Router.getRoute("activity://product/detail");
                        if (commodity.prodLineId > 0) {
                            request.withParams("purpose", CommodityCommon.PurposeType.IntegralMallPreView).withParams("productId", "" + commodity.prodLineId);
                        } else {
                            request.withParams("purpose", CommodityCommon.PurposeType.MallPreView).withParams("productId", "" + commodity.mmProductId);
                        }
                        // Both branches add the same swipe-back, data and read parameters before
                        // the route is opened.
                        request.withParams("isSwipeBack", "false").withParams("data_key", commodity).withParams("isRead", true);
                        request.open();
                    }
                });
            }
        }
    }

    /**
     * Holds the card's image and title. ButterKnife fills them in the constructor, so the view
     * needs both ids.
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
