package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.jalvito.commondatalib.model.huodong.ShoppingOne;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.BianJi2Adapter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * One good of a seckill activity with its SKUs (extra shoppingModel, a HuoDongChaKanTop): nothing in the code opens it.
 */
public class BianJia2Activity extends SeckillGoodActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianjia2);
        ButterKnife.bind(this);
        showGood();
    }

    @Override
    protected ListAdapter skuAdapter(List<ShoppingOne> skuList) {
        return new BianJi2Adapter(this, skuList);
    }
}
