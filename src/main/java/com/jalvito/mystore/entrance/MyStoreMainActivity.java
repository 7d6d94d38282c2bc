/*
 * Standalone entry screen for the store module; a click handled by onViewClicked opens
 * MyStoreActivity.
 */
package com.jalvito.mystore.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.mystore.R;
import com.jalvito.mystore.activity.MyStoreActivity;

/**
 * 门店模块单独运行时的入口："我的门店"。
 */
public class MyStoreMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mystore_main);
        ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
        // The clicked view is not checked, so every view routed here opens the same screen.
        startActivity(new Intent(this, MyStoreActivity.class));
    }
}
