/*
 * Runs a step machine for setting or changing the pay password. The current step lives in `type`;
 * the confirm button calls `next`, which checks the entered digits, records them and moves `type`
 * on, and `showStep` resets the grid and prompt for whatever step `type` now holds. A change first
 * checks the old password against the cached `UserInfo`, then joins the same enter and re-enter
 * steps that a first-time setting uses. Only a matching second entry reaches `save`, which picks
 * the server call from whether an old password was recorded.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.commondatalib.api.PayApi;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;
import com.jungly.gridpasswordview.GridPasswordView;

import butterknife.ButterKnife;

/**
 * Sets the six-digit pay password (extra PAY_PWD_TYPE SetPayPwdFirst), or changes it
 * (SetPayPwdCheck: the old one first): the new one is typed twice and must match.
 */
public class PayPasswordActivity extends BaseActivity {
    TextView includeTitleTextView;
    TextView tvPwdTip;
    TextView tvResultTip;
    GridPasswordView gpvPassword;
    Button btnPwdSure;

    /**
     * Current step: set from the extra at creation, moved forward by `next`, and moved back by a
     * mismatch or a server rejection.
     */
    private Enums.SetPayPwdType type;
    /**
     * Stays null when setting for the first time; `save` uses it to choose between the verify and
     * change calls, and to choose which step a rejection returns to.
     */
    private String oldPassword;
    private String firstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        ButterKnife.bind(this);
        type = (Enums.SetPayPwdType) getIntent().getSerializableExtra("PAY_PWD_TYPE");
        // A missing extra is treated as a first-time setting.
        if (type == null) type = Enums.SetPayPwdType.SetPayPwdFirst;
        includeTitleTextView.setText(type == Enums.SetPayPwdType.SetPayPwdCheck ? "修改支付密码" : "设置支付密码");
        gpvPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Any edit disables confirm, so only a full grid can be submitted.
                btnPwdSure.setEnabled(false);
            }

            @Override
            public void onInputFinish(String psw) {
                btnPwdSure.setEnabled(true);
            }
        });
        btnPwdSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next(gpvPassword.getPassWord());
            }
        });
        showStep();
    }

    private void showStep() {
        // Each step starts from an empty grid with confirm disabled, so digits from the previous
        // step cannot be sent again.
        gpvPassword.setPassword("");
        btnPwdSure.setEnabled(false);
        switch (type) {
            case SetPayPwdCheck:
                tvPwdTip.setText("请输入原支付密码");
                break;
            case SetPayPwdAgain:
                tvPwdTip.setText("请再次输入新的支付密码");
                break;
            default:
                tvPwdTip.setText("请设置6位数字支付密码");
                break;
        }
    }

    private void next(String password) {
        tvResultTip.setText("");
        switch (type) {
            case SetPayPwdCheck:
                // Checked against the locally cached pay password with no server call; on a
                // mismatch `type` is unchanged, so the user retries the old password.
                if (!password.equals(UserInfo.getUserInfo().payPassword)) {
                    tvResultTip.setText("原支付密码错误");
                    showStep();
                    return;
                }
                oldPassword = password;
                // Once the old password passes, the flow continues exactly as a first-time
                // setting.
                type = Enums.SetPayPwdType.SetPayPwdFirst;
                break;
            case SetPayPwdFirst:
                firstPassword = password;
                type = Enums.SetPayPwdType.SetPayPwdAgain;
                break;
            default:
                if (!password.equals(firstPassword)) {
                    tvResultTip.setText("两次输入的密码不一致");
                    // On a mismatch, the user starts again from the first entry; the next entry
                    // overwrites `firstPassword`.
                    type = Enums.SetPayPwdType.SetPayPwdFirst;
                    showStep();
                    return;
                }
                // Returns without calling `showStep`, so the grid keeps its digits and confirm
                // stays enabled while the request runs.
                save(password);
                return;
        }
        showStep();
    }

    private void save(final String password) {
        APICallback callback = new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                if (model.isSuccess()) {
                    // Updates the cache so a later change's old-password check compares against
                    // the new value.
                    UserInfo.getUserInfo().payPassword = password;
                    ToastUtils.showToast("支付密码已设置");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    tvResultTip.setText(model.getMsg());
                    // On rejection, a change goes back to re-entering the old password and a first
                    // setting goes back to the first entry.
                    type = oldPassword == null ? Enums.SetPayPwdType.SetPayPwdFirst : Enums.SetPayPwdType.SetPayPwdCheck;
                    showStep();
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                // On a network failure `type` stays at the re-entry step, so pressing confirm
                // again repeats the match and the save.
                ToastUtils.showToast(error.errorMessage);
            }
        };
        showDialog();
        // With no old password only the new one is sent; otherwise both are sent.
        if (oldPassword == null) {
            PayApi.verifyPersonalPassword(password, callback);
        } else {
            PayApi.changePersonalPassword(oldPassword, password, callback);
        }
    }
}
