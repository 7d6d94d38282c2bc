/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The rows of a chat. A message that the operation advice gives a custom view
 * type is shown by the advice's getCustomView; any other (or one the advice gives no view for) is
 * the SDK's own row: its text, image, voice length, video picture or place in a bubble (a custom
 * message shows nothing), filled and then handed to the UI advice's
 * modify...ItemParentViewAfterSetValue. The sender's own rows stand on the right.
 */
package com.alibaba.mobileim.kit.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.volley.toolbox.LeftRightImageLoader;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.fundamental.widget.GifView;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.sdk.android.R;

import java.util.ArrayList;
import java.util.List;

public class ChattingDetailAdapter extends BaseAdapter {
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private final Fragment fragment;
    private final Pointcut pointcut;
    private final YWConversation conversation;
    private final String self;
    private final YWContactHeadLoadHelper headLoadHelper = new YWContactHeadLoadHelper();
    private LeftRightImageLoader imageLoader = new LeftRightImageLoader();
    private List<YWMessage> messages = new ArrayList<>();

    public ChattingDetailAdapter(Fragment fragment, Pointcut pointcut, YWConversation conversation, String self) {
        this.fragment = fragment;
        this.pointcut = pointcut;
        this.conversation = conversation;
        this.self = self;
    }

    public void setMessages(List<YWMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public YWMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2 + pointcut.operation.getCustomViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        YWMessage message = getItem(position);
        int custom = pointcut.operation.getCustomViewType(message);
        return custom >= 0 ? 2 + custom : (mine(message) ? RIGHT : LEFT);
    }

    private boolean mine(YWMessage message) {
        return self.equals(message.getAuthorUserId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YWMessage message = getItem(position);
        int type = getItemViewType(position);
        SimpleViewHolder holder;
        if (convertView == null) {
            holder = new SimpleViewHolder(parent);
            convertView = holder.row;
        } else {
            holder = (SimpleViewHolder) convertView.getTag();
        }
        boolean mine = mine(message);
        holder.row.setGravity(mine ? Gravity.END : Gravity.START);
        holder.head.setText(initial(message.getAuthorUserId()));
        final String author = message.getAuthorUserId();
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChattingFragment) fragment).onHeadClick(author);
            }
        });
        holder.row.removeView(holder.head);
        holder.row.addView(holder.head, mine ? holder.row.getChildCount() : 0);
        View old = holder.content.getChildCount() > 0 ? holder.content.getChildAt(0) : null;
        View view = null;
        if (type >= 2) {
            int custom = type - 2;
            holder.head.setVisibility(pointcut.operation.needHideHead(custom) ? View.GONE : View.VISIBLE);
            view = pointcut.operation.getCustomView(fragment, message, old == holder.itemContent ? null : old, custom, headLoadHelper);
        } else {
            holder.head.setVisibility(View.VISIBLE);
        }
        if (view == null) {
            // the SDK's own row, also for a custom type that the advice gives no view for
            view = holder.itemContent;
            fill(holder, (Message) message, mine);
            if (mine) {
                pointcut.ui.modifyRightItemParentViewAfterSetValue(message, holder.itemContent, fragment, conversation);
            } else {
                pointcut.ui.modifyLeftItemParentViewAfterSetValue(message, holder.itemContent, fragment, conversation);
            }
        }
        if (view != old) {
            holder.content.removeAllViews();
            holder.content.addView(view);
        }
        return convertView;
    }

    private static String initial(String userId) {
        return userId == null || userId.isEmpty() ? "?" : userId.substring(0, 1).toUpperCase();
    }

    private void fill(SimpleViewHolder holder, Message message, boolean mine) {
        holder.text.setVisibility(View.GONE);
        holder.leftImageView.setVisibility(View.GONE);
        holder.leftAudioLayout.setVisibility(View.GONE);
        holder.itemContent.setVisibility(View.VISIBLE);
        switch (message.getSubType()) {
            case 1:
            case 3:
                holder.leftImageView.setVisibility(View.VISIBLE);
                String file = message.getSubType() == 3 ? message.getPic() : message.getContent();
                // A picture given by a web address, or a file that does not decode, is left blank
                // in this stub, whereas the SDK's own chat downloads remote pictures and shows
                // them.
                Bitmap bitmap = file == null || file.startsWith("http") ? null : BitmapFactory.decodeFile(file);
                if (bitmap != null) {
                    holder.leftImageView.setImageBitmap(mine ? pointcut.ui.processBitmapOfRightImageMsg(bitmap)
                            : pointcut.ui.processBitmapOfLeftImageMsg(bitmap));
                } else {
                    holder.leftImageView.setImageDrawable(null);
                }
                holder.leftImageView.setContentDescription(message.getContent());
                break;
            case 66:
                // a custom message that no custom view shows: nothing
                holder.itemContent.setVisibility(View.GONE);
                break;
            case 2:
                holder.leftAudioLayout.setVisibility(View.VISIBLE);
                holder.audioTime.setText(message.getPlayTime() + "\"");
                break;
            default:
                holder.text.setVisibility(View.VISIBLE);
                holder.text.setText(message.getSubType() == 8 ? "[位置] " + message.getContent() : message.getContent());
                int background = message.getSubType() == 8
                        ? (mine ? pointcut.ui.getRightGeoMsgBackgroundResId(conversation) : pointcut.ui.getLeftGeoMsgBackgroundResId(conversation))
                        : (mine ? pointcut.ui.getRightTextMsgBackgroundResId() : pointcut.ui.getLeftTextMsgBackgroundResId());
                if (background > 0) {
                    holder.text.setBackgroundResource(background);
                }
                break;
        }
    }

    /** The views of one row; the row carries it as its tag. */
    public static class SimpleViewHolder {
        final LinearLayout row;
        final TextView head;
        final FrameLayout content;
        final RelativeLayout itemContent;
        final TextView text;
        final TextView audioTime;
        public final GifView leftImageView;
        public final LinearLayout leftAudioLayout;

        SimpleViewHolder(ViewGroup parent) {
            row = new LinearLayout(parent.getContext());
            row.setPadding(8, 8, 8, 8);
            head = new TextView(parent.getContext());
            head.setId(R.id.chat_head);
            head.setPadding(8, 8, 8, 8);
            row.addView(head);
            content = new FrameLayout(parent.getContext());
            row.addView(content);
            itemContent = new RelativeLayout(parent.getContext());
            text = new TextView(parent.getContext());
            text.setId(R.id.chat_text);
            leftImageView = new GifView(parent.getContext());
            leftImageView.setId(R.id.chat_image);
            leftAudioLayout = new LinearLayout(parent.getContext());
            audioTime = new TextView(parent.getContext());
            audioTime.setId(R.id.audio_left_time);
            leftAudioLayout.addView(audioTime);
            itemContent.addView(text);
            itemContent.addView(leftImageView, new RelativeLayout.LayoutParams(240, 240));
            itemContent.addView(leftAudioLayout);
            row.setTag(this);
        }
    }
}
