/*
 * Stand-alone entry screen of the wallet module. It shows its layout and binds its views with
 * ButterKnife, and a click on the order or the delivery button opens that list screen of the order
 * module through a Router route.
 */
package com.jalvito.wallet.entrance;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.campusapp.router.Router;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.wallet.R;

/**
 * 钱包模块单独运行时的入口：按钮是订单、发货单（经路由打开订单模块的页面）
 */
public class WalletMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_main);
        ButterKnife.bind(this);
    }

    /**
     * Tells the two buttons apart by view id; any other id does nothing.
     */
    void onViewClicked(View clicked) {
        int id = clicked.getId();
        if (id == R.id.btn_order) {
            Router.open("activity://ordermanager/order/list");
        } else if (id == R.id.btn_delivery) {
            Router.open("activity://ordermanager/delivery/list");
        }
    }
}
