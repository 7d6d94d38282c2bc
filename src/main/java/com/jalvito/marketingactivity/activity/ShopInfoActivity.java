/*
 * Shows a seckill good with the inherited form and lists its SKUs in BianJi2Adapter rows.
 */
package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import com.jalvito.commondatalib.model.huodong.ShoppingOne;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.BianJi2Adapter;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A seckill good (extra shoppingModel, a HuoDongChaKanTop): nothing in the code opens it.
 */
public class ShopInfoActivity extends SeckillGoodActivity {
    ImageView includeTitleImageview;
    LinearLayout activityShopinfoShangoujianLayout;
    ScrollView scrollOntch;
    LinearLayout activityShopinfoLinearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        // Binding comes before showGood, which reads the bound views and fills them from the
        // intent.
        ButterKnife.bind(this);
        showGood();
    }

    @Override
    protected ListAdapter skuAdapter(List<ShoppingOne> skuList) {
        // showGood calls this only when the good has a SKU list, and a new adapter is built over
        // that list each time.
        return new BianJi2Adapter(this, skuList);
    }
}
