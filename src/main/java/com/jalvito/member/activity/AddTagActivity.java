/*
 * Creates one tag and applies it to a list of members. The list starts from the MEMBERS_KEY JSON
 * extra and can be replaced by the result of SelectMemberActivity; showMembers pushes it into the
 * adapter and the member count. Saving requires a name and at least one member. It joins the
 * members' csIds, sends them with the new tag name through TagApi.saveCustomerTags, then posts an
 * UpdateSuccess event and closes.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.TagApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.adapter.AddTagAdapter;
import com.jalvito.tools.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A new tag given to a set of members: the members come in as JSON (MEMBERS_KEY) from a batch
 * selection, or are picked here with SelectMemberActivity; saving tags each of them.
 */
public class AddTagActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Payload of the UpdateSuccess event, letting listeners know this screen made the change.
     */
    public static String ACTIVITY_NAME = "AddTagActivity";
    public static final String MEMBERS_KEY = "MEMBERS_KEY";
    /**
     * Request code that ties the member picker's result back to onActivityResult.
     */
    private static final int REQUEST_MEMBERS = 1;

    Button include_back_button;
    TextView include_title_textView;
    Button include_save_button;
    EditText et_addtag_tagname;
    TextView tv_addtag_membersum;
    TextView tv_addtag_addmember;
    PullToRefreshListView pull_addtag_listview;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    private AddTagAdapter adapter;
    /**
     * Starts empty, so without an extra the screen shows the empty view and a count of 0.
     */
    private List<MemberModel> members = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_add_tag);
        ButterKnife.bind(this);
        include_title_textView.setText("新建标签");
        adapter = new AddTagAdapter(this);
        pull_addtag_listview.getRefreshableView().setAdapter(adapter);
        pull_addtag_listview.setEmptyView(activity_background);
        include_back_button.setOnClickListener(this);
        include_save_button.setOnClickListener(this);
        tv_addtag_addmember.setOnClickListener(this);
        showMembers(getIntent().getStringExtra(MEMBERS_KEY));
    }

    private void showMembers(String json) {
        // Empty or missing JSON keeps the current list instead of clearing it.
        if (!TextUtils.isEmpty(json)) {
            members = JsonUtils.parserGsonToArray(json, new TypeToken<List<MemberModel>>() {
            }.getType());
        }
        adapter.setDatas(members);
        // For example, three parsed members give "标签成员(3)".
        tv_addtag_membersum.setText(String.format("标签成员(%d)", members.size()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the members as they were.
        if (requestCode == REQUEST_MEMBERS && resultCode == RESULT_OK && data != null) {
            showMembers(data.getStringExtra(SelectMemberActivity.SELECTED_KEY));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.tv_addtag_addmember) {
            // The current members go out as JSON under the same key the picker's result is read
            // from.
            startActivityForResult(new Intent(this, SelectMemberActivity.class)
                    .putExtra(SelectMemberActivity.SELECTED_KEY, JsonUtils.parserObjectToGson(members)), REQUEST_MEMBERS);
        } else if (id == R.id.include_save_button) {
            String name = et_addtag_tagname.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showError(new Throwable("请输入标签名称"));
                return;
            }
            // Checked after the name, so a missing name is reported first.
            if (members.isEmpty()) {
                showError(new Throwable("请添加标签成员"));
                return;
            }
            // Joined with commas and no trailing separator: members with csId 12 and 34 give
            // "12,34".
            StringBuilder csIds = new StringBuilder();
            for (MemberModel member : members) {
                csIds.append(csIds.length() == 0 ? "" : ",").append(member.csId);
            }
            showLoading();
            // The old-tag set is empty because the tag is new; the tag name goes in the new-tag
            // slot.
            TagApi.saveCustomerTags(csIds.toString(), "", name, new APICallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    dismissLoading();
                    if (result.isSuccess()) {
                        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
                        finish();
                    } else {
                        showError(new Throwable(result.getMsg()));
                    }
                }

                @Override
                public void onFailure(APIError error) {
                    dismissLoading();
                    showError(new Throwable("保存失败"));
                }
            });
        }
    }
}
