/*
 * Drives the quick-reply picker through MessageReplyPresenter. onCreate asks for the groups, and
 * onGroups builds one tab and one MessageFragment page per group. Checking the "mine" radio button
 * asks for the user's own replies, which onSuccess puts in listView1. A tap appends a reply to the
 * input box, and a long press offers edit or delete. Adding or editing goes through
 * AddMessageActivity, whose RESULT_OK brings back a reloaded "mine" list. The presenter callbacks
 * replace the groups and mine lists, and the click handlers read them by position.
 */
package com.jalvito.message.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.HasComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.message.R;
import com.jalvito.message.contract.MessageReplyContract;
import com.jalvito.message.di.component.DaggerMessageComponent;
import com.jalvito.message.di.component.MessageComponent;
import com.jalvito.message.manager.P2PTextMessageManager;
import com.jalvito.message.reply.MessageReplyPresenter;
import com.jalvito.message.ui.adapter.MessageAdapter;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 快捷回复：按分组列出常用语（每组一页 MessageFragment），“我的”列出自己添加的回复语（可编辑、删除）。
 * 选中的回复语加到输入框，发送给当前会话的会员。
 */
public class MessageActivity extends BaseActivity implements MessageReplyContract.View<ResultModel>, HasComponent<MessageComponent> {
    /**
     * One request code serves both adding and editing, since onActivityResult reacts the same way
     * to either.
     */
    private static final int ADD_REQUEST = 1;

    RadioGroup radioGroup;
    SwipeMenuListView listView1;
    ImageView img_add_code;
    Button btn_send_message;
    EditText edit_add_message;
    TextView text_null_bg;
    LinearLayout lin_custom_message;
    LinearLayout lin_custom_navigation;
    ViewPager viewpage_custom;
    HorizontalScrollView horizontal_scrll_msg;
    LinearLayout ll_send_container;

    @Inject
    MessageReplyPresenter mMessageReplyPresenter;

    /**
     * Kept after injecting this activity so getComponent returns that same component.
     */
    private MessageComponent component;
    /** Opened to pick a reply for a QR code (extra "isQR"); otherwise the reply goes to the chat. */
    private boolean isQR;
    /**
     * Both lists start empty, so onClick and the item listeners work before the first presenter
     * reply; the callbacks later replace them and turn a null list into an empty one.
     */
    private List<GensmsGropBean> groups = new ArrayList<>();
    private List<MessageBean> mine = new ArrayList<>();
    private MessageAdapter mineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerMessageComponent.builder().appModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build();
        component.inject(this);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        mMessageReplyPresenter.attachView(this);
        isQR = getIntent().getBooleanExtra("isQR", false);
        // In QR mode the input and send row is hidden.
        ll_send_container.setVisibility(isQR ? View.GONE : View.VISIBLE);
        mineAdapter = new MessageAdapter(this);
        listView1.setAdapter(mineAdapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appends rather than replaces, so several replies can be joined in the box;
                // position indexes mine, the same list given to mineAdapter.
                edit_add_message.append(mine.get(position).content);
            }
        });
        listView1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                manageReply(mine.get(position));
                // Returning true consumes the long press, so the item click does not also append
                // the reply.
                return true;
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showMine(checkedId == R.id.rb_message_mine);
            }
        });
        // Loading begins with the groups; the user's own replies are only requested once the
        // "mine" button is checked.
        mMessageReplyPresenter.loadGroups(isQR);
    }

    @Override
    public MessageComponent getComponent() {
        return component;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMessageReplyPresenter.detachView();
    }

    /** Shows the staff member's own replies (loading them) or the group pages. */
    private void showMine(boolean showMine) {
        // The group area and the own list exclude each other; the empty background is hidden on
        // every switch, and only onGroups, onSuccess and onDeletedSuccess show it again.
        lin_custom_message.setVisibility(showMine ? View.GONE : View.VISIBLE);
        listView1.setVisibility(showMine ? View.VISIBLE : View.GONE);
        text_null_bg.setVisibility(View.GONE);
        if (showMine) {
            // Reloads on each switch to "mine", passing the staff id as a string and null as the
            // third argument.
            mMessageReplyPresenter.loadReplies(isQR, String.valueOf(UserInfo.getUserInfo().prsnlId), null);
        }
    }

    private void manageReply(final MessageBean reply) {
        new AlertDialog.Builder(this).setTitle(reply.content)
                .setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 opens the editor with the reply's lineId and content but no group
                        // code; item 1 asks the presenter to delete it, and onDeletedSuccess then
                        // updates the list.
                        if (which == 0) {
                            Intent intent = new Intent(MessageActivity.this, AddMessageActivity.class);
                            intent.putExtra(AddMessageActivity.LINE_ID, String.valueOf(reply.lineId));
                            intent.putExtra(AddMessageActivity.CONTENT, reply.content);
                            startActivityForResult(intent, ADD_REQUEST);
                        } else {
                            mMessageReplyPresenter.deleteReply(String.valueOf(reply.lineId));
                        }
                    }
                }).show();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.img_add_code) {
            Intent intent = new Intent(this, AddMessageActivity.class);
            // A group code is passed only while the group pages are shown and at least one group
            // exists; the pager's current item indexes groups because the pager adapter is built
            // from that same list. From the "mine" list a reply is added with no group.
            if (!groups.isEmpty() && lin_custom_message.getVisibility() == View.VISIBLE) {
                intent.putExtra(AddMessageActivity.GROUP_CODE, groups.get(viewpage_custom.getCurrentItem()).groupCode);
            }
            startActivityForResult(intent, ADD_REQUEST);
        } else if (view.getId() == R.id.btn_send_message) {
            // Empty text only shows a toast and keeps the screen open; otherwise the trimmed text
            // is sent through P2PTextMessageManager and the picker closes.
            String text = edit_add_message.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast(this, "请输入消息内容");
            } else {
                P2PTextMessageManager.sendP2PMessage("", text);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a save the "mine" list is shown fresh. If that button is already checked,
        // RadioGroup.check would not fire the change listener, so showMine is called directly;
        // otherwise checking the button reaches showMine through the listener.
        if (requestCode == ADD_REQUEST && resultCode == RESULT_OK) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rb_message_mine) {
                showMine(true);
            } else {
                radioGroup.check(R.id.rb_message_mine);
            }
        }
    }

    @Override
    public void onGroups(List<GensmsGropBean> list) {
        // A null list is treated as no groups.
        groups = list == null ? new ArrayList<GensmsGropBean>() : list;
        // Old tabs are removed first, so a repeated onGroups does not stack duplicate tabs.
        lin_custom_navigation.removeAllViews();
        for (int i = 0; i < groups.size(); i++) {
            // The loop index is copied to a final local so each tab's listener keeps its own page
            // number.
            final int page = i;
            TextView tab = new TextView(this);
            tab.setText(groups.get(i).name);
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpage_custom.setCurrentItem(page);
                }
            });
            lin_custom_navigation.addView(tab);
        }
        // Each call replaces the pager adapter; pages are built from groups when the pager asks
        // for them.
        viewpage_custom.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return MessageFragment.newInstance(isQR, groups.get(position).groupCode);
            }

            @Override
            public int getCount() {
                return groups.size();
            }
        });
        text_null_bg.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(List<MessageBean> list) {
        // Replaces the own list and the adapter's data together; a null list leaves an empty list
        // with the background shown.
        mine = list == null ? new ArrayList<MessageBean>() : list;
        mineAdapter.setCustomList(mine);
        text_null_bg.setVisibility(mine.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeletedSuccess(String key, MessageBean bean) {
        // Matches the deleted reply by the same String.valueOf(lineId) form that manageReply sent,
        // removes the first match only and redraws; an unknown key leaves the list as it was.
        for (int i = 0; i < mine.size(); i++) {
            if (String.valueOf(mine.get(i).lineId).equals(key)) {
                mine.remove(i);
                break;
            }
        }
        mineAdapter.setCustomList(mine);
        text_null_bg.setVisibility(mine.isEmpty() ? View.VISIBLE : View.GONE);
        ToastUtils.showToast(this, "删除成功");
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
