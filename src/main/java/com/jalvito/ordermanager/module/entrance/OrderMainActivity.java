/*
 * Standalone launcher for the order module, with three buttons that open the order list, the
 * delivery-note list and the return and refund list. Each click starts the matching activity with
 * an empty Intent, and nothing is returned.
 */
package com.jalvito.ordermanager.module.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.module.delivery.activity.DeliveryListActivity;
import com.jalvito.ordermanager.module.order.activity.OrderListActivity;
import com.jalvito.ordermanager.module.refund.activity.RefundListActivity;

/**
 * 订单模块单独运行时的入口：订单、发货单、退货退款单
 */
public class OrderMainActivity extends BaseActivity {
    Button btnOrder;
    Button btnDelivery;
    Button btnRefund;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_main);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches by view id, and any other id is ignored.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_order) {
            startActivity(new Intent(this, OrderListActivity.class));
        } else if (id == R.id.btn_delivery) {
            startActivity(new Intent(this, DeliveryListActivity.class));
        } else if (id == R.id.btn_refund) {
            startActivity(new Intent(this, RefundListActivity.class));
        }
    }
}
