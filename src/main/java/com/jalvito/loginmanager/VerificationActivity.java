/*
 * Second password-reset screen: it receives the phone number and lets the user request a code
 * through VerificationPresenter.sendVerificationCode. It submits the typed code with
 * checkVerificationCode. A successful check arrives as showContent, which passes phone and code on
 * to SetPasswordActivity and finishes; getVCodeSuccess only confirms that a code was sent. The
 * code is stored in a field at submit time because the result comes back later through a callback.
 */
package com.jalvito.loginmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.loginmanager.contract.VerificationContract;
import com.jalvito.loginmanager.presenter.VerificationPresenter;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.VCodeButton;

/**
 * Password reset, step 2: the code sent to the phone (extra "mobile") is checked, then the new
 * password step opens. The code button sends a new one.
 */
public class VerificationActivity extends BaseActivity implements VerificationContract.View<ResultModel>, View.OnClickListener {

    @BindView(R.id.activity_verification_cancel)
    TextView activity_verification_cancel;
    @BindView(R.id.activity_verification_phonenumber)
    TextView activity_verification_phonenumber;
    @BindView(R.id.activity_verification_text)
    EditText activity_verification_text;
    @BindView(R.id.activity_verification_submit)
    Button activity_verification_submit;
    @BindView(R.id.tv_retrieve_vcode)
    VCodeButton tvRetrieveVcode;

    private VerificationPresenter presenter;
    private String mobile;
    /**
     * Set on submit and read in showContent, so the code forwarded to the next screen is the one
     * that was checked.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_verification);
        ButterKnife.bind(this);
        presenter = new VerificationPresenter();
        presenter.attachView(this);
        mobile = getIntent().getStringExtra(RetrieveActivity.EXTRA_MOBILE);
        activity_verification_phonenumber.setText(mobile);
        activity_verification_cancel.setOnClickListener(this);
        activity_verification_submit.setOnClickListener(this);
        tvRetrieveVcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Three click sources share one listener and are told apart by identity with the bound
        // views.
        if (v == activity_verification_cancel) {
            finish();
        } else if (v == tvRetrieveVcode) {
            // Sending a code needs only the phone number from the extras; nothing typed is read.
            presenter.sendVerificationCode(mobile);
        } else if (v == activity_verification_submit) {
            // Trimmed before the check, so stray spaces around the code are not sent.
            code = activity_verification_text.getText().toString().trim();
            presenter.checkVerificationCode(mobile, code);
        }
    }

    @Override
    public void getVCodeSuccess() {
        // Every presenter callback here (code sent, code accepted, error) ends the loading state
        // first.
        dismissLoading();
        ToastUtils.showToast(this, "验证码已发送");
    }

    @Override
    public void showContent(ResultModel model) {
        dismissLoading();
        // Both extras are passed because the new password is set together with the code that was
        // just checked.
        startActivity(new Intent(this, SetPasswordActivity.class)
                .putExtra(RetrieveActivity.EXTRA_MOBILE, mobile)
                .putExtra(RetrieveActivity.EXTRA_CODE, code));
        finish();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError(Throwable e) {
        dismissLoading();
        super.showError(e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
