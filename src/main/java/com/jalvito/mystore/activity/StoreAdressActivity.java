/*
 * Edits the shop's detailed address through ShopFieldActivity: onCreate binds the address field
 * with the current value from the intent, and save sends the new text as the address with a null
 * intro.
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.mystore.R;

/**
 * 门店地址：extra "address" 是现在的详细地址，"完成" 写回本店。
 */
public class StoreAdressActivity extends ShopFieldActivity {
    Button include_back_button;
    TextView include_title_textview;
    TextView tv_storeaddress_finish;
    EditText et_mystore_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_adress);
        ButterKnife.bind(this);
        // Has to follow ButterKnife.bind, which fills the views passed here.
        bind("门店地址", include_title_textview, et_mystore_address, tv_storeaddress_finish, getIntent().getStringExtra("address"), "请输入门店地址");
    }

    @Override
    void save(String text) {
        update(text, null);
    }
}
