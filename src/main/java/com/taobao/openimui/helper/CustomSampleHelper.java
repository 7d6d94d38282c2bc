package com.taobao.openimui.helper;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.taobao.openimui.sample.CChattingFragmentSample;
import com.taobao.openimui.sample.ChattingOperationCustomSample;
import com.taobao.openimui.sample.ChattingUICustomSample;

/**
 * 绑定聊天界面的自定义：界面、操作和发送前同步微信
 */
public class CustomSampleHelper {

    /**
     * Binds the chat screen's UI, operation and reply-bar sender customisations; every chat screen
     * opened afterwards makes one of each.
     */
    public static void initCustom() {
        AdviceBinder.bindAdvice(ChattingUICustomSample.class);
        AdviceBinder.bindAdvice(ChattingOperationCustomSample.class);
        AdviceBinder.bindAdvice(CChattingFragmentSample.class);
    }
}
