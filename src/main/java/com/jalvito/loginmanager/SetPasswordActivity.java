/*
 * Last password-reset screen: it shows the phone number it was given. It sends both typed
 * passwords, together with the phone and code from the extras, to
 * SetPasswordPresenter.setPassword. The presenter answers with an error callback, each shown as a
 * toast, or with showContent, which toasts success and finishes. Clicks are wired by ButterKnife's
 * @OnClick during bind.
 */
package com.jalvito.loginmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.loginmanager.contract.SetPasswordContract;
import com.jalvito.loginmanager.presenter.SetPasswordPresenter;
import com.jalvito.tools.util.ToastUtils;

/**
 * Password reset, step 3: the new password, typed twice, is set with the checked code (extras
 * "mobile", "code"); then back to the login screen.
 */
public class SetPasswordActivity extends BaseActivity implements SetPasswordContract.View<ResultModel> {

    @BindView(R.id.activity_setpassword_quxiao)
    TextView activity_setpassword_quxiao;
    @BindView(R.id.activity_setpassword_finish)
    TextView activity_setpassword_finish;
    @BindView(R.id.activity_setpassword_phonenumber)
    TextView activity_setpassword_phonenumber;
    @BindView(R.id.activity_setpassword_phone)
    TextView activity_setpassword_phone;
    @BindView(R.id.activity_setpassword_one)
    EditText activity_setpassword_one;
    @BindView(R.id.activity_setpassword_two)
    EditText activity_setpassword_two;

    private SetPasswordPresenter presenter;
    private String mobile;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_setpassword);
        ButterKnife.bind(this);
        presenter = new SetPasswordPresenter();
        presenter.attachView(this);
        // Both extras are put there by VerificationActivity, and their keys live in
        // RetrieveActivity so that every step uses the same names.
        mobile = getIntent().getStringExtra(RetrieveActivity.EXTRA_MOBILE);
        code = getIntent().getStringExtra(RetrieveActivity.EXTRA_CODE);
        activity_setpassword_phone.setText(mobile);
    }

    /**
     * One handler serves both views, told apart by id, since ButterKnife passes in the clicked
     * view.
     */
    @OnClick({R.id.activity_setpassword_quxiao, R.id.activity_setpassword_finish})
    public void onClick(View view) {
        if (view.getId() == R.id.activity_setpassword_quxiao) {
            finish();
        } else if (view.getId() == R.id.activity_setpassword_finish) {
            // The passwords are passed as typed, untrimmed, and this class does not compare them
            // itself.
            presenter.setPassword(mobile, activity_setpassword_one.getText().toString(),
                    activity_setpassword_two.getText().toString(), code);
        }
    }

    @Override
    public void showPasswordEmptyError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showWrongPasswordError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void showContent(ResultModel model) {
        // dismissLoading runs on both outcomes, here and in showError, so a loading state started
        // for the request never stays up.
        dismissLoading();
        ToastUtils.showToast(this, "修改成功");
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
