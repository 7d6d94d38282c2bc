/*
 * Checks the bound phone number by reusing PhoneCodeActivity. onCreate loads the layout, binds
 * views, then hands the commit button and code field to initCode, which reads the mobile extra and
 * wires the send and check buttons. Only the masked number shown and the success toast belong to
 * this screen.
 */
package com.jalvito.setting.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;

/**
 * Verifies the bound phone (extra "mobile", from account security): a code is sent to it, and the
 * code typed in is checked.
 */
public class InputVCodeActivity extends PhoneCodeActivity {

    @BindView(R2.id.include_back_button)
    Button include_back_button;
    @BindView(R2.id.include_title_textView)
    TextView include_title_textview;
    @BindView(R2.id.tv_vcode_number)
    TextView tv_vcode_number;
    @BindView(R2.id.btn_vcode_commit)
    Button btn_vcode_commit;
    @BindView(R2.id.et_vcode)
    EditText et_vcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_input_vcode);
        ButterKnife.bind(this);
        // initCode must run after ButterKnife.bind, because it uses bound views, and before mobile
        // is read two lines down, because it sets mobile.
        initCode(btn_vcode_commit, et_vcode);
        include_title_textview.setText("验证手机号");
        tv_vcode_number.setText(AccountSecurityActivity.maskPhone(mobile));
    }

    /**
     * Called by the base class on a right code, just before it finishes the screen, so the toast
     * is the only feedback left.
     */
    @Override
    protected void onVerified() {
        ToastUtils.showToast(this, "手机号验证成功");
    }
}
