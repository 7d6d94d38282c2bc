/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The conversation list of the account in its "user_context" argument: each
 * conversation's contact, latest message and unread count, the latest active first; a tap opens
 * its chat. It follows new messages while shown.
 */
package com.alibaba.mobileim.kit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.IMServer;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.utility.UserContext;
import com.alibaba.sdk.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its views in code, not from a layout. Each row is plain text: the contact's user id, the
 * unread count in brackets when above zero, then the latest summary on a second line. The list
 * re-reads the account's conversations and swaps in a new adapter on resume and on every IMServer
 * change until paused.
 */
public class OpenConversationFragment extends Fragment {
    private YWIMKit kit;
    private ListView list;
    private TextView empty;
    private final List<YWConversation> conversations = new ArrayList<>();
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kit = ((UserContext) getArguments().getSerializable("user_context")).getIMKit();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(getContext());
        empty.setId(R.id.conversation_empty);
        empty.setText("暂无会话");
        root.addView(empty);
        list = new ListView(getContext());
        list.setId(R.id.conversation_list);
        root.addView(list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IYWContact contact = ((YWP2PConversationBody) conversations.get(position).getConversationBody()).getContact();
                Intent intent = contact instanceof EServiceContact ? kit.getChattingActivityIntent((EServiceContact) contact)
                        : kit.getChattingActivityIntent(contact.getUserId());
                startActivity(intent);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        IMServer.addListener(refresh);
        show();
    }

    @Override
    public void onPause() {
        super.onPause();
        IMServer.removeListener(refresh);
    }

    private void show() {
        conversations.clear();
        conversations.addAll(kit.getConversationService().getConversationList());
        List<String> rows = new ArrayList<>();
        for (YWConversation conversation : conversations) {
            String name = ((YWP2PConversationBody) conversation.getConversationBody()).getContact().getUserId();
            int unread = conversation.getUnreadCount();
            rows.add(name + (unread > 0 ? " (" + unread + ")" : "") + "\n" + conversation.getLatestContent());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
