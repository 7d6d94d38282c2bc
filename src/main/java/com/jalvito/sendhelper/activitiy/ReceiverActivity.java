/*
 * Adapts the inherited member picker to mass-message receivers. onCreate reads the message type
 * once into wechat, wires the back button and the confirming title icon, and passes the list view
 * and a MyAdapter to the inherited initList. The three overridden hooks then shape that list:
 * showPicked puts the count in the title, screen narrows the query for WeChat, and keep decides
 * which members may appear. MyAdapter only inflates rows and lets the inherited showMember fill
 * them.
 */
package com.jalvito.sendhelper.activitiy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.member.R;
import com.jalvito.member.activity.MemberPickActivity;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.rockerhieu.emojicon.EmojiconTextView;

/**
 * The receivers of a mass message: the members that can get it (for WeChat those that follow the
 * shop, for SMS those with a phone number), 20 a page, each tapped in or out; the title icon
 * confirms. SELECTED_KEY carries the receivers (JSON) in and back; TYPE_KEY is "WX" or "SMS".
 */
public class ReceiverActivity extends MemberPickActivity {
    Button include_back_button;
    TextView include_title_textView;
    ImageView include_title_imageview;
    PullToRefreshListView pull_receiver_listview;

    /**
     * True only when TYPE_KEY is exactly "WX"; a missing or other value is treated as SMS.
     */
    private boolean wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendhelper_activity_receiver);
        ButterKnife.bind(this);
        // equals is called on the constant, so a missing extra gives false rather than an
        // exception.
        wechat = SendMessageEditActivity.TYPE_WX.equals(getIntent().getStringExtra(SendMessageEditActivity.TYPE_KEY));
        include_back_button.setOnClickListener(this::backClick);
        include_title_imageview.setOnClickListener(v -> confirm());
        initList(pull_receiver_listview, new MyAdapter());
    }

    @Override
    protected void showPicked(int count) {
        // A count of 3, for example, shows as "选择接收人(3)".
        include_title_textView.setText(String.format("选择接收人(%d)", count));
    }

    @Override
    protected void screen(SelectedScreenModel model) {
        // Only WeChat adds the subscribed filter; for SMS the model is left as given.
        if (wechat) model.setSubscribed("1");
    }

    @Override
    protected boolean keep(MemberModel member) {
        // A member with a phone number but an empty openId is kept for SMS and dropped for WeChat.
        return wechat ? !TextUtils.isEmpty(member.openId) : !TextUtils.isEmpty(member.mobileNum);
    }

    class MyAdapter extends PickAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Holder pattern: a new row gets its holder stored as the tag, and a recycled row
            // reads it back.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.sendhelper_item_receiver, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The inherited showMember fills the check mark, avatar and name for this position.
            showMember(position, holder.memberCheck, holder.iconImage, holder.nameText);
            return convertView;
        }

        class ViewHolder {
            ImageView memberCheck;
            CircleImageView iconImage;
            EmojiconTextView nameText;

            ViewHolder(View view) {
                // Binds the holder's three fields to the views of this row.
                ButterKnife.bind(this, view);
            }
        }
    }
}
