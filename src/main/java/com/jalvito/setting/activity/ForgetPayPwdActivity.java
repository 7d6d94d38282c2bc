/*
 * Shows the masked bound phone, asks for confirmation in a PhoneNumConfirmDialog, then requests a
 * verification code for that phone. When the request succeeds, it opens VerificationCodeAct with
 * the number and closes itself. The number is read once from UserInfo in onCreate and reused for
 * the screen, the dialog hint, the request and the extra.
 */
package com.jalvito.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.setting.dialog.PhoneNumConfirmDialog;
import com.jalvito.tools.util.ToastUtils;

/**
 * Forgotten pay password (from the pay-password manager and the PK payment dialog): once the
 * staff member confirms, a code is sent to the bound phone and the code step opens.
 */
public class ForgetPayPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.btn_sure)
    Button btnSure;
    @BindView(R2.id.include_title_textView)
    TextView includeTitleTextView;

    /**
     * A new dialog is built on each tap; the field lets its listener dismiss it.
     */
    private PhoneNumConfirmDialog confirmDialog;
    /**
     * The unmasked number: it is masked only for display.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_forget_pay_pwd);
        ButterKnife.bind(this);
        includeTitleTextView.setText("忘记支付密码");
        mobile = UserInfo.getUserInfo().mobilNum;
        tvPhone.setText(AccountSecurityActivity.maskPhone(mobile));
        btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only btnSure has this listener, so any click here means "sure".
        confirmDialog = new PhoneNumConfirmDialog(this, true, new PhoneNumConfirmDialog.PhoneNumConfirmDialogListener() {
            @Override
            public void onClick(View view) {
                // Any dialog button dismisses it, and only the confirm button sends the code.
                confirmDialog.dismiss();
                if (view.getId() == R2.id.tv_phonenum_sure) {
                    sendCode();
                }
            }
        });
        confirmDialog.show();
        ((TextView) confirmDialog.findViewById(R2.id.tv_phonenum_hint))
                .setText("我们将发送验证码到 " + AccountSecurityActivity.maskPhone(mobile));
    }

    private void sendCode() {
        CommonApi.sendVerifyCode(mobile, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A refused request shows the server's message and stays on this screen.
                if (result.isSuccess()) {
                    startActivity(new Intent(ForgetPayPwdActivity.this, VerificationCodeAct.class)
                            .putExtra(AccountSecurityActivity.EXTRA_MOBILE, mobile));
                    // Finishing means back from the code step skips this screen.
                    finish();
                } else {
                    ToastUtils.showToast(ForgetPayPwdActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                // A network error only shows a toast, so the button can be tapped again.
                ToastUtils.showToast(ForgetPayPwdActivity.this, error.toString());
            }
        });
    }
}
