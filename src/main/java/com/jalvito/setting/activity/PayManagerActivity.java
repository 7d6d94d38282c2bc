/*
 * Entry screen for the pay password. The first button's label and action both depend on
 * PayPasswordHelper.hasPayPassword(). With a password set, it opens the PK module's pay-password
 * screen in check mode; without one, it opens that screen in first-set mode. The second button
 * opens ForgetPayPwdActivity.
 */
package com.jalvito.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.helper.PayPasswordHelper;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.setting.R2;

/**
 * The pay password: set or change it (the PK module's pay-password screen checks the old one
 * first when one is set), or the forgotten-password path.
 */
public class PayManagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.include_title_textView)
    TextView includeTitleTextView;
    @BindView(R2.id.change_pay_password_button)
    TextView changePayPasswordButton;
    @BindView(R2.id.forget_pay_password_button)
    TextView forgetPayPasswordButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_pay_manager);
        ButterKnife.bind(this);
        includeTitleTextView.setText("支付密码");
        changePayPasswordButton.setOnClickListener(this);
        forgetPayPasswordButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label is set in onResume, not onCreate, so it switches from setting to changing when
        // the user returns after setting a password.
        changePayPasswordButton.setText(PayPasswordHelper.hasPayPassword() ? "修改支付密码" : "设置支付密码");
    }

    @Override
    public void onClick(View v) {
        if (v == changePayPasswordButton) {
            // If the PK module gives no service, the tap does nothing.
            IChallengePKService service = new ChallengePKModule().getServiceInterface();
            if (service != null) {
                // hasPayPassword is read again at click time, so the mode matches the current
                // state even if the label went stale.
                service.openPayPassWordActivity(this, PayPasswordHelper.hasPayPassword()
                        ? Enums.SetPayPwdType.SetPayPwdCheck : Enums.SetPayPwdType.SetPayPwdFirst);
            }
        } else if (v == forgetPayPasswordButton) {
            startActivity(new Intent(this, ForgetPayPwdActivity.class));
        }
    }
}
