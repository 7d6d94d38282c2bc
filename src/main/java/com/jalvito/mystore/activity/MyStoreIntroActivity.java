/*
 * Edits the store's introduction by handing the inherited bind its title, the title view, the
 * editor, the finish button, the current text from extra "intro" and a hint. The override of save
 * passes the text on to update.
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.mystore.R;

/**
 * 门店简介：extra "intro" 是现在的简介，"完成" 写回本店。
 */
public class MyStoreIntroActivity extends ShopFieldActivity {
    TextView tv_title;
    Button include_back_button;
    TextView tv_storeintro_finish;
    EditText et_mystore_introduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store_intro);
        ButterKnife.bind(this);
        // Without an "intro" extra, getStringExtra gives null as the current text.
        bind("门店简介", tv_title, et_mystore_introduce, tv_storeintro_finish, getIntent().getStringExtra("intro"), "请输入门店简介");
    }

    @Override
    void save(String text) {
        update(null, text);
    }
}
