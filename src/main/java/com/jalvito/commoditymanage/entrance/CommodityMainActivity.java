/*
 * Launcher screen whose three buttons open the mall, the integral mall and the warehouse.
 */
package com.jalvito.commoditymanage.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.IntegralMallActivity;
import com.jalvito.commoditymanage.activity.MallActivity;
import com.jalvito.commoditymanage.activity.WareHouseActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The module's stand-alone launcher: one button for each of its screens.
 */
public class CommodityMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_main);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_mall, R.id.btn_integermall, R.id.btn_warehouse})
    public void onViewClicked(View view) {
        // Each bound button id starts its own screen. Any other id does nothing.
        int id = view.getId();
        if (id == R.id.btn_mall) {
            startActivity(new Intent(this, MallActivity.class));
        } else if (id == R.id.btn_integermall) {
            startActivity(new Intent(this, IntegralMallActivity.class));
        } else if (id == R.id.btn_warehouse) {
            startActivity(new Intent(this, WareHouseActivity.class));
        }
    }
}
