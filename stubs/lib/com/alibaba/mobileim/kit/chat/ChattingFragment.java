/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The chat screen of one conversation: the title (the UI advice's title view,
 * or the contact), the custom view that the kit shows, the view the UI advice puts above the
 * input, the messages (ChattingDetailAdapter) and the reply bar. Its items are the SDK's album,
 * camera and short-video items as the operation advice changes and adds to them. The reply bar
 * sends text, smileys and pictures through the bound sender advices (before and after each send).
 * Opening it marks the conversation read; it follows new messages while open. A tap on a row's
 * head asks the app's head-click callback what to open.
 */
package com.alibaba.mobileim.kit.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.aop.pointcuts.chatting.CustomerReplyBarSenderMessageAdvice;
import com.alibaba.mobileim.channel.YWEnum;
import com.alibaba.mobileim.contact.IYWContactHeadClickCallback;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.IMServer;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.kit.chat.widget.ChattingReplayBar;
import com.alibaba.mobileim.ui.multi.lightservice.MultiPickGalleryActivity;
import com.alibaba.mobileim.utility.UserContext;
import com.alibaba.sdk.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds one conversation from onCreate to onDestroy and is YWIMKit's open chat while its view
 * exists. The first show in onActivityCreated, and each IMServer change, marks the conversation
 * read, gives the adapter a fresh copy of its messages and scrolls to the last row. So a message
 * that arrives while the chat is open never stays unread. Each send passes no callback.
 */
public class ChattingFragment extends Fragment {
    private static final int ALBUM = 6001;
    private static final int CAMERA = 6002;
    private static final int SHORT_VIDEO = 6003;

    private YWIMKit kit;
    private YWConversation conversation;
    private Pointcut pointcut;
    private ChattingReplayBar chattingReplyBar;
    private ChattingDetailAdapter adapter;
    private FrameLayout customView;
    private ListView list;
    private String photoPath;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    public static ChattingFragment newInstance(Bundle arguments) {
        ChattingFragment fragment = new ChattingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        UserContext user = (UserContext) args.getSerializable("user_context");
        kit = user.getIMKit();
        String target = args.getString("extraUserId");
        conversation = kit.getConversationService().createConversationIfNotExist(args.getBoolean("extraEService")
                ? new EServiceContact(target, 0) : YWContactFactory.createAPPContact(target, args.getString("extraAppKey")));
        pointcut = new Pointcut();
    }

    /** The conversation on show. */
    public YWConversation getConversation() {
        return conversation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        YWIMKit.setOpenChat(this);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (!pointcut.ui.needHideTitleView(this, conversation)) {
            View title = pointcut.ui.getCustomTitleView(this, getContext(), inflater, conversation);
            if (title == null) {
                TextView text = new TextView(getContext());
                text.setId(R.id.chat_title);
                text.setText(((com.alibaba.mobileim.conversation.YWP2PConversationBody) conversation.getConversationBody()).getContact().getUserId());
                title = text;
            }
            root.addView(title);
        }
        customView = new FrameLayout(getContext());
        customView.setId(R.id.chat_custom_view);
        customView.setVisibility(View.GONE);
        root.addView(customView);
        list = new ListView(getContext());
        list.setId(R.id.chat_list);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Intent intent = getActivity().getIntent();
        if (pointcut.ui.isUseChattingCustomViewAdvice(this, intent)) {
            View advice = pointcut.ui.getChattingFragmentCustomViewAdvice(this, intent);
            if (advice != null) {
                root.addView(advice);
            }
        }
        chattingReplyBar = new ChattingReplayBar(getContext());
        root.addView(chattingReplyBar);
        adapter = new ChattingDetailAdapter(this, pointcut, conversation, kit.getIMCore().getLoginUserId());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pointcut.operation.onMessageClick(ChattingFragment.this, adapter.getItem(position));
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return pointcut.operation.onMessageLongClick(ChattingFragment.this, adapter.getItem(position));
            }
        });
        chattingReplyBar.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = chattingReplyBar.input.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    send(YWMessageChannel.createTextMessage(text));
                    chattingReplyBar.input.setText("");
                }
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pointcut.ui.onActivityCreated(savedInstanceState, this, conversation);
        List<ReplyBarItem> defaults = new ArrayList<>(Arrays.asList(item(ALBUM, "相册"), item(CAMERA, "拍照"), item(SHORT_VIDEO, "小视频")));
        chattingReplyBar.setItems(pointcut.operation.getCustomReplyBarItemList(this, conversation, defaults), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultItem(((ReplyBarItem) v.getTag()).getItemId());
            }
        });
        String text = pointcut.operation.messageToSendWhenOpenChatting(this, conversation);
        if (!TextUtils.isEmpty(text)) {
            send(YWMessageChannel.createTextMessage(text));
        }
        YWMessage message = pointcut.operation.ywMessageToSendWhenOpenChatting(this, conversation);
        if (message != null) {
            send(message);
        }
        IMServer.addListener(refresh);
        show();
    }

    private static ReplyBarItem item(int id, String label) {
        ReplyBarItem item = new ReplyBarItem();
        item.setItemId(id);
        item.setItemLabel(label);
        return item;
    }

    private void defaultItem(int id) {
        if (id == ALBUM) {
            Intent intent = new Intent(getActivity(), MultiPickGalleryActivity.class);
            intent.putExtra("user_context", kit.getUserContext());
            intent.putExtra("maxCount", 9);
            startActivityForResult(intent, ALBUM);
        } else if (id == CAMERA) {
            File photo = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            photoPath = photo.getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            startActivityForResult(intent, CAMERA);
        } else if (id == SHORT_VIDEO) {
            try {
                startActivity(new Intent(getActivity(), Class.forName("com.im.IMRecordVideoActivity")));
            } catch (ClassNotFoundException e) {
                // the short-video plug-in is not in the app
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> pictures = new ArrayList<>();
        if (requestCode == ALBUM && data != null && data.getStringArrayListExtra(MultiPickGalleryActivity.RESULT_LIST) != null) {
            pictures.addAll(data.getStringArrayListExtra(MultiPickGalleryActivity.RESULT_LIST));
        } else if (requestCode == CAMERA && photoPath != null) {
            pictures.add(photoPath);
        }
        for (String path : pictures) {
            File file = new File(path);
            // Only the path and the file's length reach the message: width and height go in as 0
            // and the SHA-1 as null, so the picture is never measured here.
            send(YWMessageChannel.createImageMessage(path, null, 0, 0, (int) file.length(),
                    String.valueOf(System.currentTimeMillis()), YWEnum.SendImageResolutionType.BIG_IMAGE));
        }
    }

    /** Sends a message from the reply bar, telling the bound sender advices before and after. */
    private void send(YWMessage message) {
        for (CustomerReplyBarSenderMessageAdvice advice : pointcut.senders) {
            advice.beforeSendMessage(conversation, message);
        }
        conversation.getMessageSender().sendMessage(message, 120, null);
        for (CustomerReplyBarSenderMessageAdvice advice : pointcut.senders) {
            advice.afterSendMessage(conversation, message);
        }
    }

    private void show() {
        if (adapter != null) {
            conversation.markReaded();
            adapter.setMessages(conversation.getMessageList());
            list.setSelection(adapter.getCount() - 1);
        }
    }

    /** A tap on a row's head: the head-click callback the app set says what opens. */
    void onHeadClick(String userId) {
        IYWContactHeadClickCallback callback = kit.getContactService().getContactHeadClickCallback();
        Intent intent = callback == null ? null : callback.onShowProfileActivity(userId, kit.getIMCore().getAppKey());
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** Shows the view above the messages, or hides it for null (YWIMKit.showCustomView). */
    public void showCustomView(View view) {
        if (customView == null) {
            return;
        }
        customView.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            customView.addView(view);
        }
        customView.setVisibility(view == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IMServer.removeListener(refresh);
        pointcut.ui.onDestroy(this, conversation);
        pointcut.ui.onDestory();
        // Clears the open chat only when no later chat fragment has already put itself there, so a
        // newer chat's registration survives this one's destroy.
        if (YWIMKit.getOpenChat() == this) {
            YWIMKit.setOpenChat(null);
        }
    }
}
