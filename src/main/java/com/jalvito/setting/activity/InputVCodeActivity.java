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
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.VCodeButton;

/**
 * Verifies the bound phone (extra "mobile", from account security): a code is sent to it, and the
 * code typed in is checked.
 */
public class InputVCodeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.Ids.include_back_button)
    Button include_back_button;
    @BindView(R2.Ids.include_title_textView)
    TextView include_title_textview;
    @BindView(R2.Ids.tv_vcode_number)
    TextView tv_vcode_number;
    @BindView(R2.Ids.tv_retrieve_vcode)
    VCodeButton tv_retrieve_vcode;
    @BindView(R2.Ids.btn_vcode_commit)
    Button btn_vcode_commit;
    @BindView(R2.Ids.et_vcode)
    EditText et_vcode;

    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_input_vcode);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra(AccountSecurityActivity.EXTRA_MOBILE);
        include_title_textview.setText("验证手机号");
        tv_vcode_number.setText(AccountSecurityActivity.maskPhone(mobile));
        tv_retrieve_vcode.setOnClickListener(this);
        btn_vcode_commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_retrieve_vcode) {
            CommonApi.sendVerifyCode(mobile, new Reply(false));
        } else if (v == btn_vcode_commit) {
            String code = et_vcode.getText().toString().trim();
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
                ToastUtils.showToast(InputVCodeActivity.this, result.getMsg());
            } else if (check) {
                ToastUtils.showToast(InputVCodeActivity.this, "手机号验证成功");
                finish();
            } else {
                ToastUtils.showToast(InputVCodeActivity.this, "验证码已发送");
            }
        }

        @Override
        public void onFailure(APIError error) {
            ToastUtils.showToast(InputVCodeActivity.this, error.toString());
        }
    }
}
