/*
 * Shows the price breakdown for the goods passed in the "goods" extra. onCreate sums item count,
 * tag-price total and actual-price total, and writes them to three labels. It then hands the same
 * list to a RecyclerView adapter for the per-item rows. Quantity and price strings are converted
 * by static helpers on OnlinePosActivity.
 */
package com.jalvito.onlinepos.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.adapter.PriceToatalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格合计明细：extra "goods"（List&lt;Commoditybean&gt;，price 为单价、num 为件数）。
 */
public class PriceTotalActivity extends BaseActivity {
    Button includeBackButton;
    Button rightButton;
    TextView includeTitleTextView;
    TextView tvTotal;
    TextView tvGuidePrice;
    TextView tvPrice;
    ImageView includeTitleImageview;
    RelativeLayout rlTitle;
    RecyclerView lvDescribe;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_total);
        ButterKnife.bind(this);
        includeTitleTextView.setText("价格明细");
        rightButton.setVisibility(View.GONE);
        includeTitleImageview.setVisibility(View.GONE);
        List<Commoditybean> goods = (List<Commoditybean>) getIntent().getSerializableExtra("goods");
        // A missing extra becomes an empty list, so the labels show 0 items and 0.00 totals and
        // the adapter gets an empty list.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        int count = 0;
        double std = 0;
        double total = 0;
        for (Commoditybean bean : goods) {
            // Quantity is parsed from its string, with 1 passed as the default. Each unit then
            // counts toward both price totals.
            int num = OnlinePosActivity.parseInt(bean.getNum(), 1);
            count += num;
            // Example: goods with num "2", std price 100, price "80", plus num "1", std price 50,
            // price "45", give 3 items, a tag total of 250.00 and an actual total of 205.00.
            std += bean.getStdPrice() * num;
            total += OnlinePosActivity.parseDouble(bean.getPrice()) * num;
        }
        tvTotal.setText(String.format("共%d件商品", count));
        tvGuidePrice.setText(String.format("吊牌价合计：%.2f元", std));
        tvPrice.setText(String.format("实收合计：%.2f元", total));
        lvDescribe.setLayoutManager(new LinearLayoutManager(this));
        lvDescribe.setAdapter(new PriceToatalAdapter(this, goods));
    }
}
