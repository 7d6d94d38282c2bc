/*
 * Standalone debug entry for the online POS module with two buttons: one opens scanning, the other
 * the points exchange goods chooser.
 */
package com.jalvito.onlinepos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.onlinepos.activity.ChooseConvertGoodsActivity;
import com.jalvito.onlinepos.activity.ScanOnlinePosActivity;

/**
 * 联机POS模块的单独调试入口：button1 扫一扫，button2 积分兑换。
 */
public class OnlineposMainActivity extends BaseActivity {
    Button button1;
    Button button2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinepos_main);
        ButterKnife.bind(this);
        button1.setText("扫一扫");
        button2.setText("积分兑换");
    }

    void onClick(View view) {
        // Any view other than button1 opens the points exchange chooser with dataType 1.
        if (view.getId() == R.id.button1) {
            startActivity(new Intent(this, ScanOnlinePosActivity.class));
        } else {
            startActivity(new Intent(this, ChooseConvertGoodsActivity.class).putExtra("dataType", 1));
        }
    }
}
