/*
 * Hosts the IM chatting fragment for one target inside an activity. onCreate inflates the chat
 * layout, shows its container and places the fragment that IMKit returns for the targetId extra
 * and the app key. Activity results are then passed on to that fragment.
 */
package com.taobao.openimui.sample;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.util.YWLog;
import com.alibaba.mobileim.kit.common.IMBaseActivity;
import com.alibaba.sdk.android.R;
import com.taobao.openimui.helper.LoginSampleHelper;

public class ChattingFragmentSample2 extends IMBaseActivity
{

    private static final String TAG = "ChattingActivity";
    /**
     * Intent extra key whose value is passed to getChattingFragment as the target id.
     */
    public static final String TARGET_ID = "targetId";

    private View mWxChatContainer;
    private Fragment mCurrentFrontFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliwx_chatting);
        mWxChatContainer = findViewById(R.id.wx_chat_container);
        mWxChatContainer.setVisibility(View.VISIBLE);
        createFragment();
        YWLog.i(TAG, "onCreate");
    }

    private void createFragment()
    {
        // A missing extra yields null, which is passed to getChattingFragment unchanged.
        String targetId = getIntent().getStringExtra(TARGET_ID);
        YWIMKit mIMKit = LoginSampleHelper.getInstance().getIMKit();
        // If no IMKit exists yet, no fragment is added and the container stays empty.
        if (mIMKit != null)
        {
            mCurrentFrontFragment = mIMKit.getChattingFragment(targetId, LoginSampleHelper.APP_KEY);
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // at the cost that the change may be lost if state is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.wx_chat_container,mCurrentFrontFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code; the null check covers the case
        // where no fragment was created.
        if (null != mCurrentFrontFragment)
        {
            mCurrentFrontFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
