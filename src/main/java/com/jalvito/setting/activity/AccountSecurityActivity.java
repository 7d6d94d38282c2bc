/*
 * Shows the masked bound phone, the login-password entry and whether a pay password is set, and
 * sends each of the three rows to its own screen. The phone number comes from UserInfo and is
 * masked by maskPhone, which ForgetPayPwdActivity also uses. The pay-password label is refreshed
 * in onResume, so it follows changes made on the screens opened from here.
 */
package com.jalvito.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.helper.PayPasswordHelper;
import com.jalvito.setting.R2;

/**
 * Account security: the bound phone (verified by an SMS code), the login password and the pay
 * password.
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent key for the phone number, also used by ForgetPayPwdActivity when it opens the code
     * step.
     */
    public static final String EXTRA_MOBILE = "mobile";

    @BindView(R2.id.include_title_textView)
    TextView includeTitleTextView;
    @BindView(R2.id.tv_security_alterphone)
    TextView tvSecurityAlterphone;
    @BindView(R2.id.rl_security_phone)
    RelativeLayout rlSecurityPhone;
    @BindView(R2.id.tv_security_alterpswd)
    TextView tvSecurityAlterpswd;
    @BindView(R2.id.rl_security_pswd)
    RelativeLayout rlSecurityPswd;
    @BindView(R2.id.tv_security_altermail)
    TextView tvSecurityAltermail;
    @BindView(R2.id.rl_security_paypwd)
    RelativeLayout rlSecurityPaypwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_account_security);
        ButterKnife.bind(this);
        includeTitleTextView.setText("账号与安全");
        tvSecurityAlterphone.setText(maskPhone(UserInfo.getUserInfo().mobilNum));
        tvSecurityAlterpswd.setText("修改");
        rlSecurityPhone.setOnClickListener(this);
        rlSecurityPswd.setOnClickListener(this);
        rlSecurityPaypwd.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than onCreate, so returning from PayManagerActivity shows the
        // current state.
        tvSecurityAltermail.setText(PayPasswordHelper.hasPayPassword() ? "已设置" : "未设置");
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by identity, since all three share this listener.
        if (v == rlSecurityPhone) {
            // The unmasked number goes to the code screen under EXTRA_MOBILE.
            startActivity(new Intent(this, InputVCodeActivity.class).putExtra(EXTRA_MOBILE, UserInfo.getUserInfo().mobilNum));
        } else if (v == rlSecurityPswd) {
            startActivity(new Intent(this, ModifyPasswordActivity.class));
        } else if (v == rlSecurityPaypwd) {
            startActivity(new Intent(this, PayManagerActivity.class));
        }
    }

    /** 13800000003 shows as 138****0003. */
    static String maskPhone(String mobile) {
        // A null number gives "", and one shorter than 11 characters comes back unmasked.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            return mobile == null ? "" : mobile;
        }
        // Characters 3 to 6 become stars; a 12-character number such as 138000000031 shows as
        // 138****00031.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
