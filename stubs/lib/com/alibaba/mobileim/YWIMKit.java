/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The kit of one account: its core and services, the user context that screens
 * are started with, the chat and conversation-list screens, and the custom view that the open chat
 * shows above its messages.
 */
package com.alibaba.mobileim;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.kit.OpenConversationFragment;
import com.alibaba.mobileim.kit.chat.ChattingFragment;
import com.alibaba.mobileim.ui.WxChattingActvity;
import com.alibaba.mobileim.ui.WxConversationActivity;
import com.alibaba.mobileim.utility.UserContext;

public class YWIMKit {
    final String userId;
    final String appKey;
    final IYWConversationService conversationService;
    final IYWContactService contactService = new IYWContactService();
    final IYWLoginService loginService;
    private final YWIMCore core;
    /** The chat screen on show, where showCustomView puts its view. */
    private static ChattingFragment openChat;

    YWIMKit(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
        this.conversationService = new IYWConversationService(userId, appKey);
        this.loginService = new IYWLoginService(this);
        this.core = new YWIMCore(this);
    }

    public YWIMCore getIMCore() {
        return core;
    }

    public IYWConversationService getConversationService() {
        return conversationService;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }

    public IYWContactService getContactService() {
        return contactService;
    }

    public UserContext getUserContext() {
        return new UserContext(userId, appKey);
    }

    /** The app sets no profile callbacks. */
    public IYWCrossContactProfileCallback getCrossProfileCallback() {
        return null;
    }

    public IYWContactProfileCallback getProfileCallback() {
        return null;
    }

    public Fragment getChattingFragment(String targetId, String targetAppKey) {
        return ChattingFragment.newInstance(chatIntent(targetId, targetAppKey).getExtras());
    }

    public Intent getChattingActivityIntent(String targetId) {
        return chatIntent(targetId, appKey);
    }

    public Intent getChattingActivityIntent(EServiceContact contact) {
        Intent intent = chatIntent(contact.getUserId(), contact.getAppKey());
        intent.putExtra("extraEService", true);
        return intent;
    }

    public Intent getTribeChattingActivityIntent(long tribeId) {
        Intent intent = new Intent(YWChannel.application, WxChattingActvity.class);
        intent.putExtra("user_context", getUserContext());
        intent.putExtra("extraTribeId", tribeId);
        intent.putExtra("conversationType", YWConversationType.Tribe.getValue());
        return intent;
    }

    private Intent chatIntent(String targetId, String targetAppKey) {
        Intent intent = new Intent(YWChannel.application, WxChattingActvity.class);
        intent.putExtra("user_context", getUserContext());
        intent.putExtra("extraUserId", targetId);
        intent.putExtra("extraAppKey", targetAppKey);
        intent.putExtra("conversationType", YWConversationType.P2P.getValue());
        return intent;
    }

    /** The conversation list as a screen of its own. */
    public Intent getConversationActivityIntent() {
        Intent intent = new Intent(YWChannel.application, WxConversationActivity.class);
        intent.putExtra("user_context", getUserContext());
        return intent;
    }

    public Class<? extends Fragment> getConversationFragmentClass() {
        return OpenConversationFragment.class;
    }

    public void showCustomView(View view) {
        if (openChat != null) {
            openChat.showCustomView(view);
        }
    }

    public void hideCustomView() {
        if (openChat != null) {
            openChat.showCustomView(null);
        }
    }

    /** Called by the chat screen when it opens and closes. */
    public static void setOpenChat(ChattingFragment fragment) {
        openChat = fragment;
    }

    public static ChattingFragment getOpenChat() {
        return openChat;
    }
}
