/*
 * Loads and saves the current staff member's remark on one member, as a remark name and a
 * description. The remark is fetched by the staff id and the member's csId when the page opens.
 * Saving needs at least one non-empty field, posts UpdateSuccess so the pages that opened this one
 * reload, and then closes the page.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.model.member.MemberMarkModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.tools.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The staff member's remark on a member: a remark name and a description, loaded and saved.
 * Extra MEMBER_KEY: the member as JSON.
 */
public class MemberDetailMarkActivity extends BaseActivity {
    Button includeBackButton;
    TextView include_title_textView;
    Button include_save_button;
    EditText et_membermark_name;
    EditText et_membermark_more;
    TextView tv_membermark;
    ImageView iv_membermark;

    private MemberModel member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_detail_mark);
        ButterKnife.bind(this);
        member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        // Falls back to an empty model, so csId and the name are still read without a null check.
        if (member == null) member = new MemberModel();
        include_title_textView.setText("备注");
        tv_membermark.setText(member.getUserName());
        includeBackButton.setOnClickListener(this::backClick);
        include_save_button.setOnClickListener(v -> save());
        // The remark belongs to the pair of logged-in staff id and member csId, so different staff
        // see different remarks.
        CustomerApi.loadRemark(UserInfo.getUserInfo().prsnlId + "", member.csId + "", new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A non-successful result leaves both fields empty for the user to fill in.
                MemberMarkModel mark = result.isSuccess() ? (MemberMarkModel) result.getObj() : null;
                if (mark != null) {
                    et_membermark_name.setText(mark.remarkName);
                    et_membermark_more.setText(mark.remarkDesc);
                }
            }

            @Override
            public void onFailure(APIError error) {
                // Saving is disabled after a failed load, so the page cannot overwrite a remark it
                // never showed.
                include_save_button.setEnabled(false);
                showError(new Throwable("加载备注失败"));
            }
        });
    }

    private void save() {
        String name = et_membermark_name.getText().toString().trim();
        String desc = et_membermark_more.getText().toString().trim();
        // Both values are trimmed first, so whitespace alone counts as empty; either field alone
        // is enough to save.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(desc)) {
            showError(new Throwable("请输入备注"));
            return;
        }
        showLoading();
        CustomerApi.saveRemark(UserInfo.getUserInfo().prsnlId + "", member.csId + "", name, desc, null, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                dismissLoading();
                if (result.isSuccess()) {
                    // The event makes the detail and edit pages reload the member before this page
                    // closes; on failure the page stays open with the input intact.
                    EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("MemberDetailMarkActivity"));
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
