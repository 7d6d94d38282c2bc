/*
 * Changes the login password in two stages. onClick checks that both new-password fields are
 * filled and equal, then opens a VerifyPasswordDialog asking for the current password. The
 * dialog's confirm button passes both passwords to resetPassword. resetPassword calls UserApi with
 * the signed-in user's stored mobile number, covers the request with a loading indicator and
 * closes the screen only on success.
 */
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
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.setting.dialog.VerifyPasswordDialog;
import com.jalvito.tools.util.ToastUtils;

/**
 * Changes the login password: the new one twice, then the original one in the verify dialog;
 * the server changes it only when the original one is right.
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.include_back_button)
    Button include_back_button;
    @BindView(R2.id.include_title_textView)
    TextView include_titletext_view;
    @BindView(R2.id.et_modify_pwd)
    EditText et_modifypwd;
    @BindView(R2.id.et_modify_pwd_again)
    EditText et_modifypwd_again;
    @BindView(R2.id.btn_modifypwd_commit)
    Button btn_modifypwd_commit;

    /**
     * Kept in a field because the dialog's own listener is created before the assignment, and it
     * reads the dialog back only when clicked.
     */
    private VerifyPasswordDialog verifyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_modify_password);
        ButterKnife.bind(this);
        include_titletext_view.setText("修改密码");
        btn_modifypwd_commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both inputs are trimmed, so "abc " and "abc" count as equal and the trimmed value is
        // what gets sent.
        final String password = et_modifypwd.getText().toString().trim();
        String again = et_modifypwd_again.getText().toString().trim();
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(again)) {
            ToastUtils.showToast(this, "密码不能为空");
            return;
        }
        if (!password.equals(again)) {
            ToastUtils.showToast(this, "两次输入的密码不一致");
            return;
        }
        // A new dialog is built on each tap and replaces the earlier reference; password is final
        // so the listener can capture it.
        verifyDialog = new VerifyPasswordDialog(this, true, new VerifyPasswordDialog.VerifyPasswordListener() {
            @Override
            public void onClick(View view) {
                // Any other clicked view in the dialog just closes it; on confirm with an empty
                // original password, the return below keeps the dialog open for typing.
                if (view.getId() == R2.id.tv_ensure) {
                    String origin = ((EditText) verifyDialog.findViewById(R2.id.et_originPass)).getText().toString().trim();
                    if (TextUtils.isEmpty(origin)) {
                        ToastUtils.showToast(ModifyPasswordActivity.this, "请输入原密码");
                        return;
                    }
                    // The request starts and the dialog closes right after; the outcome arrives
                    // later in the callback.
                    resetPassword(origin, password);
                }
                verifyDialog.dismiss();
            }
        });
        verifyDialog.show();
    }

    private void resetPassword(String origin, String password) {
        showLoading();
        // The account is identified by the mobile number stored for the signed-in user, not by
        // anything typed here.
        UserApi.resetPassword(UserInfo.getUserInfo().mobilNum, origin, password, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // The loading indicator is dismissed on every path before anything else.
                dismissLoading();
                if (result.isSuccess()) {
                    ToastUtils.showToast(ModifyPasswordActivity.this, "密码修改成功");
                    // The screen finishes only on success; on a refused reply it stays with the
                    // fields filled, so the user can retry.
                    finish();
                } else {
                    ToastUtils.showToast(ModifyPasswordActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                dismissLoading();
                ToastUtils.showToast(ModifyPasswordActivity.this, error.toString());
            }
        });
    }
}
