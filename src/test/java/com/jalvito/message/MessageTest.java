/*
 * Tests the message module under Robolectric, with the IM SDK's kits and the backend stub
 * together. setUp resets the stub, clears IMServer and the static WeChat conversation config map
 * so that no conversation, unread count or config carries over between tests, and then signs in
 * "20001", which also signs in to IM. Chats are opened through IMessageService as the member
 * screens open them. Messages from other accounts are produced by fetching that account's IM kit
 * and sending through its conversation with the signed-in account. Assertions read the screen,
 * per-account unread counts, and the stub store's wxMessages, wxUploads and replies tables.
 */
package com.jalvito.message;

import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.conversation.IMServer;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.ui.WxChattingActvity;
import com.jalvito.commondatalib.model.weixin.WXConversationConfig;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.taobao.openimui.helper.LoginSampleHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Messages and chat: the IM sign-in with the app's, the conversation tab, a chat with a member
 * opened the way the member screens open it, what the reply bar sends, and the cards other modules
 * send into a chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * MEMBER is the seeded member that follows the shop. UNSUBSCRIBED is the member whose sends
     * come back with the cancelled-following notice.
     */
    static final String MEMBER = "ow00000000000000wx_open_0001";
    static final String UNSUBSCRIBED = "ow00000000000000wx_open_0002";
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        // Device.prepare runs once for the class, before any setUp.
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        // IMServer and the config map are static, so without clearing them earlier tests' messages
        // and unread counts would leak into the counts asserted here.
        IMServer.clear();
        WXConversationConfig.mapWXConversationConfig.clear();
        // Signs in as "20001", the account every chat and unread count below belongs to.
        device = new Device().signIn("20001");
    }

    private IMessageService messages() {
        // A fresh module per call is enough, because all state lives in the IM kits and the stub.
        return new MessageModule().getServiceInterface();
    }

    private YWConversation conversationOf(String owner, String peer) {
        // Gets the owner's IM kit by id and app key, then that owner's conversation with the peer,
        // which lets the tests read either side of a chat.
        return YWAPI.getIMKitInstance(owner, LoginSampleHelper.APP_KEY).getConversationService().getConversationByUserId(peer);
    }

    @Test
    public void textSentInMemberChatJoinsConversationAndRaisesOtherSidesUnread() {
        messages().startIM(device.current(), MEMBER);
        device.settle();
        assertEquals(WxChattingActvity.class, device.current().getClass());
        device.type("chat_input", "您好").click("chat_send");
        assertTrue(device.text().contains("您好"));
        // System messages are subtracted so that only the text sent counts. For example, a list of
        // two with one system message gives 1.
        assertEquals(1, conversationOf("20001", MEMBER).getMessageList().size() - sysMessages("20001", MEMBER));
        // On the member's side, the unread count also leaves out that side's system messages. One
        // unread message means the text reached the other party.
        assertEquals(1, YWAPI.getIMKitInstance(MEMBER, LoginSampleHelper.APP_KEY).getConversationService().getAllUnreadCount()
                - sysMessages(MEMBER, "20001"));
        // the WeChat copy, prefixed with the guide's name
        Map<String, Object> sent = server.store().find("wxMessages", "touser", MEMBER);
        assertNotNull(sent);
        // The stored msg is a JSON body, so the newline appears there as backslash-n, which the
        // Java literal spells as a double backslash.
        assertTrue(String.valueOf(sent.get("msg")).contains("导购(张店长):\\n您好"));
    }

    /** The victory and crying smileys of a chat text reach WeChat in WeChat's own codes. */
    @Test
    public void smileysOfATextGoToWeChatInItsCodes() {
        openChat(MEMBER);
        // The typed text holds two smiley codes in the app's own form.
        device.type("chat_input", "/:O=O/:>O<").click("chat_send");
        // After the escaped newline that follows the prefix, the stored body must hold WeChat's
        // codes, ending at the closing quote.
        assertTrue(String.valueOf(server.store().find("wxMessages", "touser", MEMBER).get("msg")).contains("\\n/:8-)/::<\""));
    }

    /** The member chat opened as the member screens open it (IMessageService.startIM). */
    private void openChat(String userId) {
        // startIM starts the chat asynchronously, and settle lets it come up.
        messages().startIM(device.current(), userId);
        device.settle();
        assertEquals(WxChattingActvity.class, device.current().getClass());
    }

    /** Clicks the view showing this text, or the nearest of its parents that takes clicks. */
    private void clickUp(String text) {
        // A label found by its text often has no listener of its own, so the loop walks up to the
        // row or button that has one.
        android.view.View view = device.find(text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        device.settle();
    }

    /** True when a row of the open chat shows the text (the list is scrolled row by row). */
    private boolean chatShows(String text) {
        android.widget.ListView list = device.find("chat_list", android.widget.ListView.class);
        // The chat list renders only the rows in view, so each position is brought into view in
        // turn and the screen text is checked after settle.
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            device.settle();
            if (device.text().contains(text)) {
                return true;
            }
        }
        // No row showed the text.
        return false;
    }

    /** Another account sends the signed-in staff member a custom message with this JSON. */
    private void receive(String from, String json) {
        YWCustomMessageBody body = new YWCustomMessageBody();
        // The JSON content is the card's data. The summary is what conversation lists show for the
        // message.
        body.setContent(json);
        body.setSummary("[模板消息]");
        // The sender's kit sends into its conversation with "20001" as an app contact, so the
        // signed-in account receives the message.
        YWAPI.getIMKitInstance(from, LoginSampleHelper.APP_KEY).getConversationService()
                .createConversationIfNotExist(YWContactFactory.createAPPContact("20001", LoginSampleHelper.APP_KEY))
                .getMessageSender().sendMessage(YWMessageChannel.createCustomMessage(body), 120, null);
    }

    @Test
    public void conversationTabShowsUnreadAndOpensTheChat() {
        // An IM0001 card whose msgContent is itself a JSON string with a title and a value.
        receive("msg_xundian", "{\"templateId\":\"IM0001\",\"msgContent\":\"{\\\"title\\\":\\\"巡店报告已生成\\\",\\\"value\\\":\\\"南京西路店 92分\\\"}\"}");
        device.settle();
        // The single received card is the only unread message.
        assertEquals(1, messages().getMessageSum());
        // The conversation row shows the sender id with its unread count.
        assertTrue(device.text().contains("msg_xundian (1)"));
        device.item("conversation_list", 0);
        assertEquals(WxChattingActvity.class, device.current().getClass());
        assertTrue(device.text().contains("巡店报告已生成"));
        assertTrue(device.text().contains("南京西路店 92分"));
        // Opening the chat marks the card read, so the unread sum drops back to 0.
        assertEquals(0, messages().getMessageSum());
    }

    @Test
    public void memberChatReplyBarHasTheCardItems() {
        openChat(MEMBER);
        device.click("reply_bar_expand");
        // A chat with a member offers the card items, including the coupon.
        for (String item : new String[]{"商品", "活动", "优惠券", "快捷回复", "相册", "拍照"}) {
            assertNotNull(item, device.find(item));
        }
        // Video recording is not offered in a member chat.
        assertEquals(null, device.find("小视频"));
        // the member's tags above the messages
        assertTrue(device.text().contains("高消费"));
        assertTrue(device.text().contains("休眠"));
        device.back();
        // A chat with a staff account swaps them round: no coupon item, but video recording is
        // offered.
        openChat("30001");
        device.click("reply_bar_expand");
        assertEquals(null, device.find("优惠券"));
        assertNotNull(device.find("小视频"));
    }

    @Test
    public void couponCardSentToMemberRendersAsCouponRow() {
        // The coupon card's JSON carries the rule with its name, type and validity range.
        messages().sendP2PCouponMessage(MEMBER, "{\"ecRuleId\":7,\"rule\":{\"ecRuleId\":7,\"ecRuleName\":\"满300减50\",\"ruleType\":\"EC_MJ\","
                + "\"validBeginDate\":\"2025-01-01 00:00:00\",\"validEndDate\":\"2025-12-31 23:59:59\"}}");
        device.settle();
        openChat(MEMBER);
        assertTrue(device.text().contains("满300减50"));
        // The row shows only the date parts of the range, joined by 至.
        assertTrue(device.text().contains("2025-01-01至2025-12-31"));
        // the member last talked more than 48 hours ago: the coupon reaches them only by SMS
        assertTrue(device.text().contains("已超48小时，优惠券仅短信提示对方"));
    }

    @Test
    public void commodityAndActivityCardsRenderAndGoToWeChat() {
        messages().sendP2PCommodityMessage(MEMBER, "{\"productName\":\"羊毛围巾\",\"mmProductId\":88}");
        for (String name : new String[]{"春季秒杀", "会员日", "周末特惠"}) {
            // Sends three activity cards in turn.
            messages().sendP2PHuoDongMessage(MEMBER, "{\"seckillName\":\"" + name + "\",\"gameType\":\"1\"}");
            device.settle();
            // A card may leave the chat screen, so the chat is reopened whenever it is not the
            // current activity.
            if (!(device.current() instanceof WxChattingActvity)) {
                openChat(MEMBER);
            }
        }
        // the chat refreshes its rows after each card: a reused activity row keeps its view holder
        assertTrue(chatShows("羊毛围巾"));
        for (String name : new String[]{"春季秒杀", "会员日", "周末特惠"}) {
            assertTrue(name, chatShows(name));
        }
        assertNotNull(server.store().find("wxMessages", "touser", MEMBER));
        // Exactly one WeChat message carries the first activity, so each card goes out once.
        assertTrue(server.store().where("wxMessages", m -> String.valueOf(m.get("msg")).contains("春季秒杀")).size() == 1);
    }

    @Test
    public void imagePublicityNoticeAndChallengeCards() {
        // An image card with a local path, a hash, a size in pixels and bytes, and a message id.
        messages().sendP2PImgMessage(MEMBER, "/sdcard/DCIM/shelf.jpg", "sha1", 640, 480, 2048, "m1");
        messages().sendP2PCustomMessageForPublicity(MEMBER, "{\"subMsgId\":5,\"title\":\"新品上市\",\"digest\":\"春装八折\"}");
        messages().sendP2PCustomMessageForNoticeNews(MEMBER, "{\"title\":\"门店公告\"}");
        messages().sendP2PChallengeMessage(MEMBER, "S", "pk1");
        device.settle();
        openChat(MEMBER);
        assertTrue(chatShows("新品上市"));
        assertTrue(chatShows("春装八折"));
        assertTrue(chatShows("门店公告"));
        // The challenge card's row shows this fixed prompt.
        assertTrue(chatShows("来战吗？"));
        // The image was sent first, so scrolling back to the top puts its row in view before its
        // content description is read.
        device.find("chat_list", android.widget.ListView.class).setSelection(0);
        device.settle();
        assertEquals("/sdcard/DCIM/shelf.jpg", device.find("chat_image").getContentDescription());
    }

    @Test
    public void pictureFromTheAlbumIsSentToTheMemberAndShowsInTheChat() {
        openChat(MEMBER);
        device.click("reply_bar_expand").click("相册");
        // the phone's pictures: the second is picked
        String picked = ((TextView) device.find("gallery_list", android.widget.ListView.class).getChildAt(1)).getText().toString();
        assertTrue(picked.endsWith(".png"));
        device.item("gallery_list", 1).click("gallery_done");
        assertEquals(WxChattingActvity.class, device.current().getClass());
        // The chat image's content description is the path of the picked file.
        assertEquals(picked, device.find("chat_image").getContentDescription());
        // The picture was also uploaded to WeChat as an image.
        assertNotNull(server.store().find("wxUploads", "type", "image"));
    }

    /** A picture the member sends from another host than WeChat's or the image store's shows in the chat. */
    @Test
    public void pictureFromAnotherHostShowsInTheChat() {
        // The member's own kit sends an image message with only a URL, outside the WeChat and
        // image-store hosts.
        YWAPI.getIMKitInstance(MEMBER, LoginSampleHelper.APP_KEY).getConversationService()
                .createConversationIfNotExist(YWContactFactory.createAPPContact("20001", LoginSampleHelper.APP_KEY))
                .getMessageSender().sendMessage(YWMessageChannel.createImageMessage("http://img.example/a.png", null, 0, 0, 0, null, null), 120, null);
        openChat(MEMBER);
        android.view.View image = device.find("chat_image");
        // The view must be found and actually visible; merely existing in the layout does not
        // pass.
        assertTrue(image != null && image.isShown());
    }

    @Test
    public void unsubscribedMemberGetsANoticeAndUnregisteredOneNoCards() {
        openChat(UNSUBSCRIBED);
        // The send goes out, and the chat then shows that the member stopped following the shop.
        device.type("chat_input", "在吗").click("chat_send");
        assertTrue(device.text().contains("对方取消关注，无法接收消息"));
        device.back();
        // An id with no member record in the store stands for a member who has not registered.
        openChat("ow00000000000000wx_open_9999");
        device.click("reply_bar_expand").click("优惠券");
        // With no member record, the coupon item only shows a toast and sends no card.
        assertEquals("该会员还未注册，无法发送优惠券", device.toast());
    }

    @Test
    public void systemChannelsOpenFromTheMePageWithTheirMessages() {
        // Two system accounts each send a card, so each me-page entry can be checked to show only
        // its own sender's messages.
        receive("msg_pg", "{\"templateId\":\"IM0001\",\"msgContent\":\"{\\\"title\\\":\\\"宣传已发布\\\",\\\"value\\\":\\\"春季新品上市\\\"}\"}");
        receive("msg_xundian", "{\"templateId\":\"IM0001\",\"msgContent\":\"{\\\"title\\\":\\\"巡店报告已生成\\\",\\\"value\\\":\\\"南京西路店 92分\\\"}\"}");
        device.settle().click("rb_main_me");
        clickUp("宣传");
        assertTrue(device.text().contains("春季新品上市"));
        assertFalse(device.text().contains("南京西路店 92分"));
        // Each entry also has its own view, ll_pl_shopmake for publicity and the report view for
        // store checks.
        assertNotNull(device.find("ll_pl_shopmake"));
        device.back();
        clickUp("巡店报告");
        assertTrue(device.text().contains("南京西路店 92分"));
        assertFalse(device.text().contains("春季新品上市"));
        assertNotNull(device.find("activity_information_list_checkstore_newreport"));
    }

    @Test
    public void customerServiceChatFromTheStoreContacts() {
        // Opens the store contacts through the my-store module's service interface.
        new com.jalvito.servicelib.module.MyStoreModule().getServiceInterface().startStoreContactActivity(device.current());
        device.settle().item("rv_storecontact", 0);
        assertEquals(WxChattingActvity.class, device.current().getClass());
        // The chat title is the support account's id.
        assertEquals("support01", device.find("title1", TextView.class).getText().toString());
        device.type("chat_input", "请问怎么退货").click("chat_send");
        assertTrue(chatShows("请问怎么退货"));
        // The message reached the support account as one unread message.
        assertEquals(1, YWAPI.getIMKitInstance("support01", LoginSampleHelper.APP_KEY).getConversationService().getAllUnreadCount());
    }

    @Test
    public void templateRowsShowTheirWatchRowAndOpenTheirLink() {
        // An IM0012 card with a lookParams route gets a watch row.
        receive("msg_xundian", "{\"templateId\":\"IM0012\",\"lookParams\":\"activity://im/message?from=0012\",\"msgContent\":\"{\\\"title\\\":\\\"本周业绩\\\",\\\"value\\\":\\\"完成率 80%\\\"}\"}");
        // An IM0002 card lists entries, and each entry carries its own route.
        receive("msg_xundian", "{\"templateId\":\"IM0002\",\"msgContent\":\"{\\\"list\\\":[{\\\"value\\\":\\\"门店陈列指南\\\",\\\"lookParams\\\":\\\"activity://im/message?from=0002\\\"}]}\"}");
        device.settle();
        // Opens the store-check channel directly through the message service.
        messages().openXunDian(device.current());
        device.settle();
        assertTrue(device.text().contains("完成率 80%"));
        assertNotNull(device.find("ll_msgform_watchcontainer"));
        clickUp("门店陈列指南");
        assertEquals(com.jalvito.message.ui.activity.MessageActivity.class, device.current().getClass());
    }

    @Test
    public void weChatMessageOfTheMemberShowsAsText() {
        YWCustomMessageBody body = new YWCustomMessageBody();
        // A WeChat XML body whose text sits in the CDATA of Content.
        body.setContent("<xml><MsgType><![CDATA[text]]></MsgType><Content><![CDATA[周末有活动吗]]></Content></xml>");
        body.setSummary("来自微信");
        YWAPI.getIMKitInstance(MEMBER, LoginSampleHelper.APP_KEY).getConversationService()
                .createConversationIfNotExist(YWContactFactory.createAPPContact("20001", LoginSampleHelper.APP_KEY))
                .getMessageSender().sendMessage(YWMessageChannel.createCustomMessage(body), 120, null);
        openChat(MEMBER);
        assertTrue(device.text().contains("周末有活动吗"));
        // Only the Content text is shown, never the raw XML tags.
        assertTrue(!device.text().contains("MsgType"));
    }

    /** The quick replies, opened from the member chat's reply bar (route activity://im/message). */
    private void openQuickReplies() {
        openChat(MEMBER);
        device.click("reply_bar_expand").click("快捷回复");
        // The quick-reply item opens MessageActivity through its route.
        assertEquals(com.jalvito.message.ui.activity.MessageActivity.class, device.current().getClass());
    }

    @Test
    public void quickReplyPickedByGroupIsSentToTheMember() {
        openQuickReplies();
        // Group names and replies from both groups are on screen.
        assertTrue(device.text().contains("问候"));
        assertTrue(device.text().contains("售后"));
        assertTrue(device.text().contains("好久不见，最近店里上了新品，欢迎来看看。"));
        assertTrue(device.text().contains("我是店长小张，有事随时找我。"));
        // the first reply of the list (the list's row 0 is the pull-to-refresh header)
        android.widget.ListView list = device.find("list_message_frmt", com.handmark.pulltorefresh.library.PullToRefreshListView.class).getRefreshableView();
        // Position 1 and id 1 select the first reply, because position 0 is the header.
        list.performItemClick(list.getChildAt(1), 1, 1);
        device.settle();
        // Picking a reply copies its text into the edit box, which is not sent until the user taps
        // send.
        assertEquals("您好，欢迎光临，有什么可以帮您？", device.find("edit_add_message", TextView.class).getText().toString());
        device.click("btn_send_message");
        assertEquals(WxChattingActvity.class, device.current().getClass());
        assertTrue(chatShows("您好，欢迎光临，有什么可以帮您？"));
        // The reply was sent to WeChat once.
        assertTrue(server.store().where("wxMessages", m -> String.valueOf(m.get("msg")).contains("您好，欢迎光临")).size() == 1);
    }

    @Test
    public void quickReplyAddedEditedAndDeleted() {
        openQuickReplies();
        device.click("img_add_code");
        assertEquals(com.jalvito.message.ui.activity.AddMessageActivity.class, device.current().getClass());
        // Saving empty text only shows a toast.
        device.click("include_title_save");
        assertEquals("请输入快捷短语", device.toast());
        device.type("edit_add_message", "新到一批羊绒衫").click("include_title_save");
        // Saving creates a replies record in the stub store.
        Map<String, Object> row = server.store().find("replies", "content", "新到一批羊绒衫");
        assertNotNull(row);
        // A new reply lands in group G01.
        assertEquals("G01", row.get("groupCode"));
        // back on the quick replies, "mine" lists it
        assertEquals(com.jalvito.message.ui.activity.MessageActivity.class, device.current().getClass());
        assertTrue(device.text().contains("新到一批羊绒衫"));
        android.widget.ListView mine = device.find("listView1", android.widget.ListView.class);
        // The new reply is the last row of the "mine" list, and its position stays the same after
        // the edit because the edit does not change the row count.
        int position = mine.getCount() - 1;
        // The long press is fired through the list's listener, which opens the dialog of actions.
        mine.getOnItemLongClickListener().onItemLongClick(mine, mine.getChildAt(position), position, position);
        // Dialog item 0 edits the reply.
        dialogItem(0);
        device.type("edit_add_message", "新到一批羊绒衫，欢迎试穿").click("include_title_save");
        // The record map fetched earlier shows the new text, because the store updates that same
        // record in place.
        assertEquals("新到一批羊绒衫，欢迎试穿", row.get("content"));
        assertTrue(device.text().contains("新到一批羊绒衫，欢迎试穿"));
        mine.getOnItemLongClickListener().onItemLongClick(mine, mine.getChildAt(position), position, position);
        // Dialog item 1 deletes the reply.
        dialogItem(1);
        // No record with that reply's lineId is left in the store.
        assertEquals(null, server.store().find("replies", "lineId", row.get("lineId")));
        assertTrue(!device.text().contains("新到一批羊绒衫"));
    }

    /** A group's replies show again when the pager turns back to the page it had dropped. */
    @Test
    public void quickRepliesShowAgainWhenThePagerTurnsBack() {
        openQuickReplies();
        android.support.v4.view.ViewPager pager = device.find("viewpage_custom", android.support.v4.view.ViewPager.class);
        // Jumps to page 2 without smooth scrolling, and then back to page 0.
        pager.setCurrentItem(2, false);
        device.settle();
        pager.setCurrentItem(0, false);
        device.settle();
        assertTrue(device.text().contains("好久不见，最近店里上了新品，欢迎来看看。"));
    }

    private void dialogItem(int which) {
        device.settle();
        // The dialog is an AlertDialog whose items sit in its own ListView.
        android.widget.ListView items = ((android.app.AlertDialog) device.dialog()).getListView();
        // A null view is enough here, because only the position and id matter to the click.
        items.performItemClick(null, which, which);
        device.settle();
    }

    @Test
    public void imLogsOutWithTheApp() {
        // Signing in to the app also signed in to IM.
        assertTrue(LoginSampleHelper.getInstance().getIMKit().getLoginService().isLoggedIn());
        // Logging out through the login module's service interface with no callback.
        new com.jalvito.servicelib.module.LoginModule().getServiceInterface().logout(device.app(), null);
        device.settle();
        assertTrue(!LoginSampleHelper.getInstance().getIMKit().getLoginService().isLoggedIn());
    }

    @Test
    public void imSignInOnAnotherDeviceLogsTheAppOut() {
        // Disconnecting the IM core with this code and an empty message stands for a sign-in on
        // another phone.
        LoginSampleHelper.getInstance().getIMKit().getIMCore().disconnect(-3, "");
        device.settle();
        assertEquals(com.jalvito.loginmanager.LoginActivity.class, device.current().getClass());
        // The login screen shows the other-phone notice.
        assertTrue(device.show().contains("在另一台手机设备上登录"));
    }

    @Test
    public void recordedVideoAndCoverAreUploaded() throws Exception {
        // Two zero-filled files in the cache dir stand in for the recorded clip and its cover.
        java.io.File video = new java.io.File(device.app().getCacheDir(), "clip.mp4");
        java.io.File cover = new java.io.File(device.app().getCacheDir(), "clip.jpg");
        java.nio.file.Files.write(video.toPath(), new byte[4096]);
        java.nio.file.Files.write(cover.toPath(), new byte[1024]);
        final java.util.List<android.content.Intent> results = new java.util.ArrayList<>();
        // The receiver on the local broadcast manager collects every upload result the SDK
        // reports.
        android.support.v4.content.LocalBroadcastManager.getInstance(device.app()).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                results.add(intent);
            }
        }, new android.content.IntentFilter("com.alibaba.mobileim.uploadvideoresult"));
        // An explicit broadcast to the upload receiver, carrying both paths, starts the upload.
        device.app().sendBroadcast(new android.content.Intent(device.app(), com.im.av.logic.manage.IMSTMtopAVUploadReceiver.class)
                .putExtra("videoPath", video.getPath()).putExtra("framePicPath", cover.getPath()));
        // Polls up to 50 times, 20 ms apart, and settles each time so queued work and broadcasts
        // get delivered.
        for (int i = 0; i < 50 && results.size() < 1; i++) {
            Thread.sleep(20);
            device.settle();
        }
        android.content.Intent done = null;
        // Several results may arrive, so the last one with uploadStatus 12 is kept.
        for (android.content.Intent result : results) {
            if (result.getIntExtra("uploadStatus", 0) == 12) {
                done = result;
            }
        }
        assertNotNull(done);
        assertTrue(done.getBooleanExtra("uploadResult", false));
        // The videoPath extra is a file URI string, turned into a File to check that the uploaded
        // clip exists.
        assertTrue(new java.io.File(java.net.URI.create(done.getStringExtra("videoPath"))).isFile());
    }

    /**
     * Counts the messages of subtype 66 whose content mentions SysMessage, so the tests above can
     * leave them out of their counts.
     */
    private int sysMessages(String owner, String peer) {
        int n = 0;
        for (com.alibaba.mobileim.conversation.YWMessage m : conversationOf(owner, peer).getMessageList()) {
            if (m.getSubType() == 66 && m.getContent().contains("SysMessage")) {
                n++;
            }
        }
        return n;
    }
}
