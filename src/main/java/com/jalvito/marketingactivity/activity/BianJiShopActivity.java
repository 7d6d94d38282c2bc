package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.huodong.ShoppingOne;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.BianJiShopAdapter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * One good of a seckill activity, its seckill price, quantity, limit and discount and its SKUs (extra shoppingModel, a HuoDongChaKanTop), opened from the new activity's goods list.
 */
public class BianJiShopActivity extends SeckillGoodActivity {
    TextView text_null_standard;
    EditText edit_null_standard;
    ScrollView scroll_ontch;
    LinearLayout lin_null_standard;
    LinearLayout lin_list_shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianji_shop);
        ButterKnife.bind(this);
        showGood();
    }

    @Override
    protected ListAdapter skuAdapter(List<ShoppingOne> skuList) {
        return new BianJiShopAdapter(this, skuList);
    }
}
