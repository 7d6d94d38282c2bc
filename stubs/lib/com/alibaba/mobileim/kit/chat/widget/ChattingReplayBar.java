/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The reply bar under a chat's messages (id reply_bar_layout): an input row
 * ("+" that shows the items, the smiley toggle, the text field and the send button), the items
 * panel and the smiley panel.
 */
package com.alibaba.mobileim.kit.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.ui.chat.widget.YWSmilyMgr;
import com.alibaba.sdk.android.R;

import java.util.List;

public class ChattingReplayBar extends LinearLayout {
    public final CheckBox expand;
    public final CheckBox face;
    public final EditText input;
    public final Button send;
    private final LinearLayout items;
    private final LinearLayout smileys;

    public ChattingReplayBar(Context context) {
        super(context);
        setId(R.id.reply_bar_layout);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        expand = toggle(context, R.id.reply_bar_expand, "+");
        face = toggle(context, R.id.face_button, "表情");
        input = new EditText(context);
        input.setId(R.id.chat_input);
        input.setHint("输入消息");
        send = new Button(context);
        send.setId(R.id.chat_send);
        send.setText("发送");
        row.addView(expand);
        row.addView(face);
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(send);
        addView(row);
        items = panel(context, R.id.reply_bar_items);
        smileys = panel(context, R.id.reply_bar_smileys);
        for (final String smiley : YWSmilyMgr.getSmileys()) {
            Button button = new Button(context);
            button.setText(smiley);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    input.append(smiley);
                }
            });
            smileys.addView(button);
        }
        expand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(items, expand.isChecked());
            }
        });
        face.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(smileys, face.isChecked());
            }
        });
    }

    private static CheckBox toggle(Context context, int id, String text) {
        CheckBox box = new CheckBox(context);
        box.setId(id);
        box.setText(text);
        return box;
    }

    private LinearLayout panel(Context context, int id) {
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setId(id);
        scroll.addView(panel);
        scroll.setVisibility(GONE);
        addView(scroll);
        return panel;
    }

    private static void show(LinearLayout panel, boolean shown) {
        ((View) panel.getParent()).setVisibility(shown ? VISIBLE : GONE);
    }

    /** Shows the items that are not hidden; a tap runs the item's listener or else the default one. */
    public void setItems(List<ReplyBarItem> list, final OnClickListener fallback) {
        items.removeAllViews();
        for (final ReplyBarItem item : list) {
            if (item.isNeedHide()) {
                continue;
            }
            Button button = new Button(getContext());
            button.setText(item.getItemLabel());
            button.setTag(item);
            if (item.getItemImageRes() > 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, item.getItemImageRes(), 0, 0);
            }
            button.setOnClickListener(item.getOnClickListener() != null ? item.getOnClickListener() : fallback);
            items.addView(button);
        }
    }
}
