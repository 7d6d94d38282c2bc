/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The operations of a chat screen; an app's advice overrides these defaults.
 * The chat screen asks it for the reply-bar items, the custom rows (view type and view), whether a
 * row hides its head, what a tap and a long press on a row do, and what to send on opening.
 */
package com.alibaba.mobileim.aop.custom;

import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.model.GoodsInfo;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;

import java.util.List;

public class IMChattingPageOperateion extends BaseAdvice {
    public IMChattingPageOperateion(Pointcut pointcut) {
        super(pointcut);
    }

    public List<ReplyBarItem> getCustomReplyBarItemList(Fragment fragment, YWConversation conversation,
                                                        List<ReplyBarItem> replyBarItems) {
        return replyBarItems;
    }

    /** How many custom view types there are: getCustomViewType gives 0 to this count less one. */
    public int getCustomViewTypeCount() {
        return 0;
    }

    /** The custom view type of the message, or -1 for the SDK's own row. */
    public int getCustomViewType(YWMessage message) {
        return -1;
    }

    public View getCustomView(Fragment fragment, YWMessage message, View convertView, int viewType,
                              YWContactHeadLoadHelper headLoadHelper) {
        return null;
    }

    public boolean needHideHead(int viewType) {
        return false;
    }

    /** True when the tap was handled. */
    public boolean onMessageClick(Fragment fragment, YWMessage message) {
        return false;
    }

    public boolean onMessageLongClick(Fragment fragment, YWMessage message) {
        return false;
    }

    public GoodsInfo getGoodsInfoFromUrl(Fragment fragment, YWMessage message, String url, YWConversation conversation) {
        return null;
    }

    public View getCustomUrlView(Fragment fragment, YWMessage message, String url, YWConversation conversation) {
        return null;
    }

    public boolean useInCallMode(Fragment fragment, YWMessage message) {
        return false;
    }

    public String messageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation) {
        return null;
    }

    public YWMessage ywMessageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation) {
        return null;
    }
}
