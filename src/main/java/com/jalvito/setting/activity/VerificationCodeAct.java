package com.jalvito.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.VCodeButton;

/**
 * Forgotten pay password, step 2: the code sent to the phone (extra "mobile") is checked, then a
 * new pay password is set on the PK module's pay-password screen.
 */
public class VerificationCodeAct extends BaseActivity implements View.OnClickListener {

    @BindView(R2.Ids.include_title_textView)
    TextView includeTitleTextView;
    @BindView(R2.Ids.text_pwd_ver)
    TextView text_pwd_ver;
    @BindView(R2.Ids.edit_pwd_ver)
    EditText edit_pwd_ver;
    @BindView(R2.Ids.tv_retrieve_vcode)
    VCodeButton tv_retrieve_vcode;
    @BindView(R2.Ids.btn_sure)
    Button btn_sure;

    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_verification_code);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra(AccountSecurityActivity.EXTRA_MOBILE);
        includeTitleTextView.setText("验证手机号");
        text_pwd_ver.setText("验证码已发送至 " + AccountSecurityActivity.maskPhone(mobile));
        tv_retrieve_vcode.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_retrieve_vcode) {
            CommonApi.sendVerifyCode(mobile, new Reply(false));
        } else if (v == btn_sure) {
            String code = edit_pwd_ver.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, "请输入验证码");
                return;
            }
            UserApi.checkLoadCode(mobile, code, new Reply(true));
        }
    }

    private class Reply extends APICallback {
        private final boolean check;

        Reply(boolean check) {
            this.check = check;
        }

        @Override
        public void onSuccess(ResultModel result) {
            if (!result.isSuccess()) {
                ToastUtils.showToast(VerificationCodeAct.this, result.getMsg());
            } else if (check) {
                IChallengePKService service = new ChallengePKModule().getServiceInterface();
                if (service != null) {
                    service.openPayPassWordActivity(VerificationCodeAct.this, Enums.SetPayPwdType.SetPayPwdFirst);
                }
                finish();
            } else {
                ToastUtils.showToast(VerificationCodeAct.this, "验证码已发送");
            }
        }

        @Override
        public void onFailure(APIError error) {
            ToastUtils.showToast(VerificationCodeAct.this, error.toString());
        }
    }
}
