package com.taobao.openimui.helper;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开会话列表
 */
public class OpenConversationSampleHelper {

    /**
     * The intent of the IM kit's conversation list screen. The kit must exist (initIMKit at login).
     */
    public static Intent getOpenConversationListIntent_Sample(Activity activity) {
        return LoginSampleHelper.getInstance().getIMKit().getConversationActivityIntent();
    }
}
