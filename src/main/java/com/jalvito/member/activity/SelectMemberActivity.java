/*
 * Supplies the views for a member picker whose selection and loading belong to MemberPickActivity.
 * This class binds the layout, hands the list and a row adapter to initList, labels the confirm
 * button with the picked count in showPicked, and writes the trimmed search text into the screen
 * model it is given in screen. Every edit of the search field calls load(1), so typing, or
 * clearing the field with the delete icon, restarts from the first page.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * Picks members (of the staff member, or of the shop for a store manager), searched by name or
 * phone. SELECTED_KEY carries the members picked before (JSON) in, and the picked ones back out.
 */
public class SelectMemberActivity extends MemberPickActivity implements TextWatcher {
    Button include_back_button;
    TextView include_title_textView;
    TextView right_button;
    EditText common_edit_search;
    ImageView search_icon_delete;
    PullToRefreshListView pull_refresh_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_select);
        // Fills the view fields, and every listener set below depends on that.
        ButterKnife.bind(this);
        include_title_textView.setText("选择会员");
        include_back_button.setOnClickListener(this::backClick);
        search_icon_delete.setOnClickListener(v -> common_edit_search.setText(""));
        right_button.setOnClickListener(v -> confirm());
        common_edit_search.addTextChangedListener(this);
        initList(pull_refresh_list, new MyAdapter());
    }

    @Override
    protected void showPicked(int count) {
        // For example, 3 picked members label the button 确定(3).
        right_button.setText(String.format("确定(%d)", count));
    }

    @Override
    protected void screen(SelectedScreenModel model) {
        model.setSearch(common_edit_search.getText().toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each change restarts at page 1, because the pages already shown were loaded for a
        // different keyword.
        load(1);
    }

    class MyAdapter extends PickAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled row and its holder when the list offers one, and inflates and tags
            // a new row only when it does not.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.member_item_select, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Passes this position and the row's three views to showMember from the base adapter.
            showMember(position, holder.memberCheck, holder.iconImage, holder.nameText);
            return convertView;
        }

        class ViewHolder {
            ImageView memberCheck;
            CircleImageView iconImage;
            TextView nameText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
