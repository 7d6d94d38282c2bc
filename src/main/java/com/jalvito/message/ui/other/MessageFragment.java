/*
 * Shows the message screen. The layout is inflated first, and the title text is set once the view
 * exists. The first onResume launches the conversation list activity built by
 * OpenConversationSampleHelper.
 */
package com.jalvito.message.ui.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.message.R;
import com.taobao.openimui.helper.OpenConversationSampleHelper;

public class MessageFragment extends BaseFragment {

    private ListView listView;//容纳消息列表
    private static final String TAG = "InformationFragment";
    private TextView title_tv;
    /**
     * This is plain instance state, so it starts false for each new fragment object.
     */
    private boolean conversationListStarted;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's XML layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_information, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);//初始化布局
    }

    @Override
    public void onResume() {
        super.onResume();
        // The conversation list activity is started only on the first resume, so returning
        // to this fragment does not open it again.
        if (!conversationListStarted) {
            conversationListStarted = true;
            startActivity(OpenConversationSampleHelper.getOpenConversationListIntent_Sample(getActivity()));
        }
    }

    private void initViews(View v) {
        //聊天列表
        listView = (ListView) v.findViewById(R.id.fragment_information_listView);
        // The title text view is searched for inside the included title bar view, so the lookup is
        // limited to that subtree.
        View titlebar=v.findViewById(R.id.fragment_information_title);
        title_tv = (TextView) titlebar.findViewById(R.id.include_title_textView);
        title_tv.setText(R.string.information);
    }
}
