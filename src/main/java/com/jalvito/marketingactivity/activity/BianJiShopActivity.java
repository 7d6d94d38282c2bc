package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.huodong.HuoDongChaKanTop;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.AppResources;
import com.jalvito.marketingactivity.adapter.BianJiShopAdapter;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.marketingactivity.R;

import butterknife.ButterKnife;

/**
 * One good of a seckill activity, its seckill price, quantity, limit and discount and its SKUs (extra shoppingModel, a HuoDongChaKanTop), opened from the new activity's goods list.
 */
public class BianJiShopActivity extends BaseActivity {
    TextView include_title_textView;
    Button include_back_button;
    ImageView activity_shopinfo_pictrue;
    TextView activity_shopinfo_title;
    TextView activity_new_shopinfo_kuanhao;
    TextView activity_shopinfo_diaopai;
    TextView activity_shopinfo_xiaoshou;
    EditText activity_shopinfo_xiangoujian;
    EditText activity_shopinfo_shangoujia;
    EditText activity_shopinfo_zhekou;
    EditText activity_shopinfo_shangoujian;
    ListView activity_shopinfo_listview;
    Button activity_shopinfo_queding;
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
        include_title_textView.setText("闪购商品");
        HuoDongChaKanTop top = (HuoDongChaKanTop) getIntent().getSerializableExtra("shoppingModel");
        if (top == null || top.shoppingModel == null) return;
        activity_shopinfo_title.setText(top.shoppingModel.productName);
        activity_new_shopinfo_kuanhao.setText(top.shoppingModel.productNum);
        activity_shopinfo_diaopai.setText(top.shoppingModel.stdPrice);
        activity_shopinfo_xiaoshou.setText(top.shoppingModel.salePrice);
        activity_shopinfo_shangoujia.setText(top.shangoujia);
        activity_shopinfo_shangoujian.setText(top.shangoujian);
        activity_shopinfo_xiangoujian.setText(top.xiangoujian);
        activity_shopinfo_zhekou.setText(top.shangouzhekou);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(top.shoppingModel.imageLarge), activity_shopinfo_pictrue,
                ImageLoaderHelper.buildDisplayOptions(AppResources.Drawable2.icon_default_shangpin));
        if (top.shoppingModel.skuList != null) {
            activity_shopinfo_listview.setAdapter(new BianJiShopAdapter(this, top.shoppingModel.skuList));
        }
        activity_shopinfo_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
