/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The chat screen: a ChattingFragment for the conversation its intent names
 * ("user_context", "extraUserId", "extraAppKey").
 */
package com.alibaba.mobileim.ui;

import android.os.Bundle;

import com.alibaba.mobileim.kit.chat.ChattingFragment;
import com.alibaba.mobileim.kit.common.IMBaseActivity;
import com.alibaba.sdk.android.R;

public class WxChattingActvity extends IMBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliwx_chatting);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.wx_chat_container, ChattingFragment.newInstance(getIntent().getExtras())).commit();
        }
    }
}
