/*
 * Fills a seckill good's screen from the HuoDongChaKanTop in the intent. On confirm it writes the
 * four typed seckill fields back into that same object, posts it on the default EventBus and
 * closes. Subclasses bind the views, then call showGood, and choose the SKU row adapter through
 * skuAdapter.
 */
package com.jalvito.marketingactivity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.huodong.HuoDongChaKanTop;
import com.jalvito.commondatalib.model.huodong.ShoppingOne;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One good of a seckill activity (extra shoppingModel, a HuoDongChaKanTop): its picture, name,
 * number and prices, its seckill price, quantity, limit and discount, and its SKUs; the button posts the
 * good with what was typed (EventBus, to the new activity's goods) and closes.
 */
abstract class SeckillGoodActivity extends BaseActivity {
    /**
     * These views are set by the subclass's view binding, and showGood reads them, so showGood
     * must run only after binding.
     */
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

    /** The rows of the good's SKUs. */
    protected abstract ListAdapter skuAdapter(List<ShoppingOne> skuList);

    /** Shows the good (the views are bound). */
    protected void showGood() {
        include_title_textView.setText("闪购商品");
        final HuoDongChaKanTop top = (HuoDongChaKanTop) getIntent().getSerializableExtra("shoppingModel");
        // If the extra is missing, or the good has no product model, only the title is set and the
        // confirm button gets no listener, so tapping it does nothing.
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
                ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
        // With no SKU list the list view gets no adapter and stays empty.
        if (top.shoppingModel.skuList != null) {
            activity_shopinfo_listview.setAdapter(skuAdapter(top.shoppingModel.skuList));
        }
        activity_shopinfo_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed, so a value typed as " 9.9 " is stored as "9.9". An empty
                // field is stored as an empty string, not null.
                top.shangoujia = activity_shopinfo_shangoujia.getText().toString().trim();
                top.shangoujian = activity_shopinfo_shangoujian.getText().toString().trim();
                top.xiangoujian = activity_shopinfo_xiangoujian.getText().toString().trim();
                top.shangouzhekou = activity_shopinfo_zhekou.getText().toString().trim();
                // Subscribers receive this HuoDongChaKanTop with the new values, and the screen
                // closes right after posting without setting a result code.
                EventBus.getDefault().post(top);
                finish();
            }
        });
    }
}
