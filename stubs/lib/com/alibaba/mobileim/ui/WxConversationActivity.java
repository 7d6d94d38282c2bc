/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The conversation list as a screen of its own (YWIMKit.getConversationActivityIntent).
 */
package com.alibaba.mobileim.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.kit.OpenConversationFragment;
import com.alibaba.mobileim.kit.common.IMBaseActivity;
import com.alibaba.sdk.android.R;

public class WxConversationActivity extends IMBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliwx_chatting);
        if (savedInstanceState == null) {
            Fragment list = new OpenConversationFragment();
            list.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.wx_chat_container, list).commit();
        }
    }
}
