/*
 * Second step of the forgotten pay-password path. It reuses PhoneCodeActivity to send and check a
 * code for the mobile extra. On a right code it opens the PK module's pay-password screen in
 * first-set mode, so no old password is asked. The base class then finishes this screen.
 */
package com.jalvito.setting.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.setting.R2;

/**
 * Forgotten pay password, step 2: the code sent to the phone (extra "mobile") is checked, then a
 * new pay password is set on the PK module's pay-password screen.
 */
public class VerificationCodeAct extends PhoneCodeActivity {

    @BindView(R2.id.include_title_textView)
    TextView includeTitleTextView;
    @BindView(R2.id.text_pwd_ver)
    TextView text_pwd_ver;
    @BindView(R2.id.edit_pwd_ver)
    EditText edit_pwd_ver;
    @BindView(R2.id.btn_sure)
    Button btn_sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_verification_code);
        ButterKnife.bind(this);
        // initCode must come after ButterKnife.bind, because it uses bound views, and before
        // mobile is read below, because it sets mobile.
        initCode(btn_sure, edit_pwd_ver);
        includeTitleTextView.setText("验证手机号");
        text_pwd_ver.setText("验证码已发送至 " + AccountSecurityActivity.maskPhone(mobile));
    }

    @Override
    protected void onVerified() {
        // Without a PK service nothing opens, yet the base class still finishes this screen after
        // onVerified returns.
        IChallengePKService service = new ChallengePKModule().getServiceInterface();
        if (service != null) {
            service.openPayPassWordActivity(this, Enums.SetPayPwdType.SetPayPwdFirst);
        }
    }
}
