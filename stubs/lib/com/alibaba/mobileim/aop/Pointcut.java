/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The place that advices customise: one chat screen, with the advices bound
 * for it (AdviceBinder), each made with this pointcut.
 */
package com.alibaba.mobileim.aop;

import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.aop.pointcuts.chatting.CustomerReplyBarSenderMessageAdvice;

import java.util.ArrayList;
import java.util.List;

public class Pointcut {
    public final IMChattingPageUI ui;
    public final IMChattingPageOperateion operation;
    public final List<CustomerReplyBarSenderMessageAdvice> senders = new ArrayList<>();

    /** Makes the advices bound for the chat screen (or the SDK's defaults where none is bound). */
    public Pointcut() {
        IMChattingPageUI boundUi = null;
        IMChattingPageOperateion boundOperation = null;
        for (Class<? extends BaseAdvice> type : AdviceBinder.bound()) {
            BaseAdvice advice = AdviceBinder.make(type, this);
            if (advice instanceof IMChattingPageUI) {
                boundUi = (IMChattingPageUI) advice;
            }
            if (advice instanceof IMChattingPageOperateion) {
                boundOperation = (IMChattingPageOperateion) advice;
            }
            if (advice instanceof CustomerReplyBarSenderMessageAdvice) {
                senders.add((CustomerReplyBarSenderMessageAdvice) advice);
            }
        }
        operation = boundOperation != null ? boundOperation : new IMChattingPageOperateion(this);
        ui = boundUi != null ? boundUi : new IMChattingPageUI(this);
    }
}
