/*
 * Reads the member passed as JSON, checks the typed point count and posts it with the remark and
 * the shop id through ManualPointApi.addPoint. On success it posts an UpdateSuccess event carrying
 * ACTIVITY_NAME and closes the page. A rejected or failed call leaves the page open and shows an
 * error.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.api.ManualPointApi;
import com.jalvito.tools.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Manual points for one member: the points (negative takes them off) and a remark.
 * Extra MEMBER_KEY: the member as JSON.
 */
public class SearchMembersIntegralsActivity extends BaseActivity {
    /**
     * Sent as the object of the UpdateSuccess event, so subscribers can tell which page reported
     * the change.
     */
    public static final String ACTIVITY_NAME = "SearchMembersIntegralsActivity";

    EditText search_input_text;
    EditText search_input_messge;
    Button btn_sub_integrals;

    private MemberModel member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_search_integrals);
        ButterKnife.bind(this);
        // If the extra is missing or cannot be parsed, member is null, and submit() reports that
        // instead of sending.
        member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        btn_sub_integrals.setOnClickListener(v -> submit());
    }

    private void submit() {
        String points = search_input_text.getText().toString().trim();
        // A csId of zero or below counts as no member chosen.
        if (member == null || member.csId <= 0) {
            showError(new Throwable("请先选择会员"));
            return;
        }
        try {
            // parseInt throws for empty, non-numeric or out-of-int-range text, and zero is thrown
            // into the same catch, so all of these get one message. For example "-20" passes,
            // while "0" and "abc" do not. The trimmed text is sent, not the parsed number.
            if (Integer.parseInt(points) == 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            showError(new Throwable("请输入积分"));
            return;
        }
        showLoading();
        ManualPointApi.addPoint(member.csId + "", points, UserInfo.getUserInfo().sysShId + "",
                search_input_messge.getText().toString().trim(), new APICallback() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        dismissLoading();
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
                            finish();
                        } else {
                            // Shows the server's message, or a generic failure text when the
                            // server gives none.
                            showError(new Throwable(TextUtils.isEmpty(result.getMsg()) ? "提交失败" : result.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        dismissLoading();
                        showError(new Throwable("提交失败"));
                    }
                });
    }
}
