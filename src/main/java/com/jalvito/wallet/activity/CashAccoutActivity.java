package com.jalvito.wallet.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.wallet.WalletResource;

/**
 * 设置提现账户：真实姓名、账号、确认账号；本模块的代码没有给出保存的接口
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletResource.Layout.activity_cash_accout);
        ButterKnife.bind(this);
        include_title_textView.setText("提现账户");
    }
}
