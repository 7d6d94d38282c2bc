/*
 * Lets the user set the withdrawal account. onCreate loads any saved account through the Rx-based
 * PayApi, fills the name and account fields, and keeps the model in bank. The confirm button runs
 * save, which checks the three fields, builds a JSON object and sends it through the
 * callback-based PayApi.updateBankInfo. bank is read only by save, to add its bankId.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.PayApi;
import com.jalvito.commondatalib.model.userinfo.PayDetailModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.wallet.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置提现账户：真实姓名、账号、确认账号；显示已设置的账户（financial/isBnak），确认后保存（PayApi.updateBankInfo）
 */
public class CashAccoutActivity extends BaseActivity {
    Button include_back_button;
    TextView include_title_textView;
    ImageView include_title_imageview;
    TextView tv_cashaccout_realname;
    EditText et_cashaccout_realname;
    TextView tv_cashaccout_accoutnum;
    EditText et_cashaccout_accoutnum;
    TextView tv_cashaccout_confirmaccout;
    EditText et_cashaccout_confirmaccout;
    RelativeLayout rl_cashaccout_confirmaccout;
    Button bt_cashaccout_confirm;
    LinearLayout ll_cashaccout_confirm;

    private PayDetailModel bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_accout);
        ButterKnife.bind(this);
        include_title_textView.setText("提现账户");
        bt_cashaccout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The query runs on the io scheduler and delivers on the main thread, so onSuccess can set
        // the EditTexts directly.
        new PayApi(getApplication()).queryUserPay().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<PayDetailModel>>() {
                    @Override
                    public void onSuccess(ResultModel<PayDetailModel> model) {
                        // a failed reply: no account set yet, the form stays empty
                        if (model.isSuccess() && model.getObj() != null) {
                            bank = model.getObj();
                            et_cashaccout_realname.setText(bank.accountName);
                            et_cashaccout_accoutnum.setText(bank.account);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                });
    }

    /**
     * Fields are trimmed before checking. The checks run in order: name, account, then
     * confirmation, and only the first failure is shown. For example, an empty name together with
     * mismatched accounts shows only 请输入真实姓名.
     */
    private void save() {
        String name = et_cashaccout_realname.getText().toString().trim();
        String account = et_cashaccout_accoutnum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请输入真实姓名");
        } else if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(this, "请输入提现账号");
        } else if (!account.equals(et_cashaccout_confirmaccout.getText().toString().trim())) {
            ToastUtils.showToast(this, "两次输入的账号不一致");
        } else {
            JsonObject financialBank = new JsonObject();
            financialBank.addProperty("accountName", name);
            financialBank.addProperty("account", account);
            // bankId is sent only when a saved account was loaded. Before that, or after a failed
            // query, the request holds just accountName and account.
            if (bank != null) {
                financialBank.addProperty("bankId", bank.bankId);
            }
            showDialog();
            // Named in full because the imported PayApi is the api2 one. Likewise, the callback's
            // ResultModel is the network.common class, not the imported data.model one.
            com.jalvito.commondatalib.api.PayApi.updateBankInfo(financialBank.toString(), new APICallback() {
                @Override
                public void onSuccess(com.jalvito.data.network.common.ResultModel result) {
                    closeDialog();
                    if (result.isSuccess()) {
                        ToastUtils.showToast(CashAccoutActivity.this, "提现账户已保存");
                        // RESULT_OK tells the caller the account was saved before this screen
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showToast(CashAccoutActivity.this, result.getMsg());
                    }
                }

                @Override
                public void onFailure(APIError error) {
                    closeDialog();
                    ToastUtils.showToast(CashAccoutActivity.this, error.errorMessage);
                }
            });
        }
    }
}
