/*
 * Login screen that prefills the phone field with the stored user name, checks that neither phone
 * nor password is empty, and passes both to the injected LoginPresenter. The presenter answers
 * through the LceView callbacks, and showContent hands navigation to LoginHelper before closing
 * this screen. The Dagger component must inject before attachView runs, and detachView in
 * onDestroy pairs with that attach.
 */
package com.jalvito.loginmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.loginmanager.di.component.AccountComponentImpl;
import com.jalvito.loginmanager.helper.LoginHelper;
import com.jalvito.loginmanager.presenter.LoginPresenter;
import com.jalvito.mvp2.LceView;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

/**
 * Login with phone (user code) and password. On success LoginHelper hands over to the next screen
 * that the host's login handler opens. Opened at start and on logout (extra "MSG": why).
 */
public class LoginActivity extends BaseActivity implements LceView<ResultModel>, View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.forget_password)
    TextView forget_password;

    @Inject
    LoginPresenter accountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Injection fills accountPresenter, so it has to run before attachView below; until then
        // the field is null.
        AccountComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        accountPresenter.attachView(this);

        // Prefilled from the stored user, so usually only the password has to be typed.
        et_phone.setText(UserInfo.getUserName());
        btn_login.setOnClickListener(this);
        forget_password.setOnClickListener(this);

        // A missing or empty extra shows nothing; otherwise the message is toasted once on
        // creation.
        String message = getIntent().getStringExtra("MSG");
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this, message);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btn_login) {
            // The phone is trimmed but the password is not, so spaces around the password count as
            // part of it.
            String username = et_phone.getText().toString().trim();
            String password = et_password.getText().toString();
            // An empty field shows its own toast and stops here, so no request is made.
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showToast(this, "手机号码不能为空");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast(this, "密码不能为空");
            } else {
                closeKeyBoard();
                accountPresenter.login(username, password);
            }
        } else if (v == forget_password) {
            startActivity(new Intent(this, RetrieveActivity.class));
        }
    }

    @Override
    public void showContent(ResultModel model) {
        // Navigation runs before finish, so LoginHelper still has this activity as the context
        // that starts the next screen.
        LoginHelper.handleNextActivity(this);
        finish();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountPresenter.detachView();
    }
}
