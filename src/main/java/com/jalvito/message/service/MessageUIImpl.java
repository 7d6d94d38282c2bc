/*
 * Exposes the message module's screens to the app. initRouter adds this module's activities to a
 * shared route table. getMessageListFragment builds the IM kit's conversation-list fragment for
 * embedding.
 */
package com.jalvito.message.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.YWIMKit;
import com.jalvito.message.ui.activity.MessageActivity;
import com.jalvito.message.ui.activity.TopSalesActivity;
import com.jalvito.servicelib.iui.IMessageUI;
import com.taobao.openimui.helper.LoginSampleHelper;

import java.util.Map;

public class MessageUIImpl implements IMessageUI {

    @Override
    public void initRouter(Map<String, Class<? extends Activity>> table) {
        // This is the route that P2PTextMessageManager.openChatForMember opens.
        table.put("activity://im/message", MessageActivity.class);
        // the salesperson board's ranking (achievement GuideFragment)
        table.put("activity://salestop", TopSalesActivity.class);
    }

    @Override
    public Fragment getMessageListFragment(Context context) {
        // The kit is null until the IM login helper has one. In that case no fragment is created.
        YWIMKit mIMKit = LoginSampleHelper.getInstance().getIMKit();
        Fragment mConversationFragment = null;
        if (null != mIMKit) {
            Bundle tribeParam = new Bundle();
            // The fragment class is taken from the kit, and the kit's user context is passed to it
            // under the "user_context" key.
            tribeParam.putSerializable("user_context", mIMKit.getUserContext());
            mConversationFragment = Fragment.instantiate(context, mIMKit.getConversationFragmentClass().getName(), tribeParam);
        }
        // Callers get null when the IM kit is not available.
        return mConversationFragment;
    }
}
