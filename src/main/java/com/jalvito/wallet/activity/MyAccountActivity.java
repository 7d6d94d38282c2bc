/*
 * Shows a shop's funds. onCreate reads the shop id, shows the loading dialog and calls
 * PayApi.getAccount. Its callback closes the dialog and writes validAmount and consumerAmount with
 * two decimals, or toasts the server or network message.
 */
package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.PayApi;
import com.jalvito.commondatalib.model.pay.AccountBean;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.wallet.R;

/**
 * 我的账户（"listSearSYSid" 为门店 id）：可支配资金与顾客资金（PayApi.getAccount）；系统资金的来源代码没有给出
 */
public class MyAccountActivity extends BaseActivity {
    LinearLayout lin_expendable_fund;
    LinearLayout lin_client_fund;
    LinearLayout lin_system_fund;
    TextView text_expendable_fund;
    TextView text_client_fund;
    TextView text_system_fund;

    int sysId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        // Without the extra the id is 0, and the request then sends "0".
        sysId = getIntent().getIntExtra("listSearSYSid", 0);
        showDialog();
        PayApi.getAccount(sysId + "", new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                closeDialog();
                // The object is read before isSuccess is checked. A failed reply with no object
                // goes to the toast branch.
                AccountBean account = (AccountBean) result.getObj();
                if (result.isSuccess() && account != null) {
                    // %.2f uses the default locale, so 1500 shows as 1500.00 in a locale that uses
                    // a dot separator.
                    text_expendable_fund.setText(String.format("%.2f", account.validAmount));
                    text_client_fund.setText(String.format("%.2f", account.consumerAmount));
                } else {
                    ToastUtils.showToast(MyAccountActivity.this, result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(MyAccountActivity.this, error.errorMessage);
            }
        });
    }
}
