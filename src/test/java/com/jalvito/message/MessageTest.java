package com.jalvito.message;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.conversation.IMServer;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.ui.WxChattingActvity;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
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

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages and chat: the IM sign-in with the app's, the conversation tab, a chat with a member
 * opened the way the member screens open it, what the reply bar sends, and the cards other modules
 * send into a chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    static final String MEMBER = "ow5sd0000000000000000000mem1";
    static final String UNSUBSCRIBED = "ow5sd0000000000000000000mem2";
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        IMServer.clear();
        WXConversationConfig.mapWXConversationConfig.clear();
        device = new Device();
        UserInfo.saveFirstLaunch(false);
        device.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        device.settle().type("et_phone", "20001").type("et_password", "123456").click("btn_login");
        assertEquals(MainActivity.class, device.current().getClass());
    }

    private IMessageService messages() {
        return new MessageModule().getServiceInterface();
    }

    private YWConversation conversationOf(String owner, String peer) {
        return YWAPI.getIMKitInstance(owner, LoginSampleHelper.APP_KEY).getConversationService().getConversationByUserId(peer);
    }

    @Test
    public void signInLogsIntoImAndShowsConversationTab() {
        assertTrue(LoginSampleHelper.getInstance().getIMKit().getLoginService().isLoggedIn());
        assertEquals("20001", LoginSampleHelper.getInstance().getIMKit().getIMCore().getLoginUserId());
        assertNotNull(device.find("conversation_list"));
        assertTrue(device.text().contains("暂无会话"));
    }

    @Test
    public void textSentInMemberChatJoinsConversationAndRaisesOtherSidesUnread() {
        messages().startIM(device.current(), MEMBER);
        device.settle();
        assertEquals(WxChattingActvity.class, device.current().getClass());
        device.type("chat_input", "您好").click("chat_send");
        assertTrue(device.text().contains("您好"));
        assertEquals(1, conversationOf("20001", MEMBER).getMessageList().size() - sysMessages("20001", MEMBER));
        assertEquals(1, YWAPI.getIMKitInstance(MEMBER, LoginSampleHelper.APP_KEY).getConversationService().getAllUnreadCount()
                - sysMessages(MEMBER, "20001"));
        // the WeChat copy, prefixed with the guide's name
        Map<String, Object> sent = server.store().find("wxMessages", "touser", MEMBER);
        assertNotNull(sent);
        assertTrue(String.valueOf(sent.get("msg")).contains("导购(张店长):\\n您好"));
    }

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
