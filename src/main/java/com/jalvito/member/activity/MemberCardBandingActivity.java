/*
 * Binds a typed card number and its code to the member passed in MEMBER_KEY as JSON. bind checks
 * that a member with a positive csId was parsed and that both fields are filled, then calls
 * CustomerApi.bindCustomer. Success posts an UpdateSuccess event naming this screen and closes. A
 * server refusal or a network failure shows a message and keeps the form open for another try.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CustomerApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.tools.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds a member card (number and its code, typed in) to a member. Extra MEMBER_KEY: the member
 * as JSON.
 */
public class MemberCardBandingActivity extends BaseActivity {
    TextView includeTitleTextView;
    EditText memberCardNumberText;
    TextView scanCodeButton;
    EditText memberCardVcodeText;
    Button okBtn;

    private MemberModel member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_card_banding);
        ButterKnife.bind(this);
        member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        includeTitleTextView.setText("绑定会员卡");
        scanCodeButton.setVisibility(View.GONE);
        okBtn.setOnClickListener(v -> bind());
    }

    private void bind() {
        String card = memberCardNumberText.getText().toString().trim();
        String code = memberCardVcodeText.getText().toString().trim();
        // A missing or unparseable extra leaves member null, and a csId of 0 or less means no real
        // member, so nothing is sent.
        if (member == null || member.csId <= 0) {
            showError(new Throwable("请先选择会员"));
        } else if (TextUtils.isEmpty(card) || TextUtils.isEmpty(code)) {
            showError(new Throwable("请输入会员卡号和验证码"));
        } else {
            showLoading();
            // The member id becomes a string by concatenation; for example, csId 57 is sent as
            // "57".
            CustomerApi.bindCustomer(member.csId + "", card, code, new APICallback() {
                @Override
                public void onSuccess(ResultModel result) {
                    dismissLoading();
                    if (result.isSuccess()) {
                        // The payload tells listeners that a card binding changed the member.
                        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject("MemberCardBandingActivity"));
                        finish();
                    } else {
                        showError(new Throwable(result.getMsg()));
                    }
                }

                @Override
                public void onFailure(APIError error) {
                    dismissLoading();
                    showError(new Throwable("绑定失败"));
                }
            });
        }
    }
}
