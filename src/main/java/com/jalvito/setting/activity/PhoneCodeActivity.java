package com.jalvito.setting.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.VCodeButton;

/**
 * Verifies the phone of the extra "mobile": the retrieve button sends a code to it and the commit
 * button checks the code typed in; what a right code leads to is each screen's own, then it closes.
 */
abstract class PhoneCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R2.id.tv_retrieve_vcode)
    VCodeButton tv_retrieve_vcode;

    protected String mobile;
    private Button commitButton;
    private EditText codeInput;

    /** The code was right. */
    protected abstract void onVerified();

    /** Reads the phone and wires the buttons (the views are bound). */
    protected void initCode(Button commit, EditText code) {
        commitButton = commit;
        codeInput = code;
        mobile = getIntent().getStringExtra(AccountSecurityActivity.EXTRA_MOBILE);
        tv_retrieve_vcode.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_retrieve_vcode) {
            CommonApi.sendVerifyCode(mobile, new Reply(false));
        } else if (v == commitButton) {
            String code = codeInput.getText().toString().trim();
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
                ToastUtils.showToast(PhoneCodeActivity.this, result.getMsg());
            } else if (check) {
                onVerified();
                finish();
            } else {
                ToastUtils.showToast(PhoneCodeActivity.this, "验证码已发送");
            }
        }

        @Override
        public void onFailure(APIError error) {
            ToastUtils.showToast(PhoneCodeActivity.this, error.toString());
        }
    }
}
