/*
 * Lets the user pick one shop for a patrol from the unfiltered ShopApi shop list and returns its
 * code and name as the activity result. The shop already chosen, when the caller passes its name,
 * shows in a row above the list that stays hidden otherwise. The list loads once, on the io
 * scheduler with delivery on the main thread; a tap sets RESULT_OK with both extras and finishes.
 * The subscription is cancelled in onDestroy.
 */
package com.jalvito.checkstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.CmsAdapter;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.constant.CheckStoreConstant;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择门店 (request CheckStoreConstant.CHOOSE_SHOP): the patrol shops of the signed-in staff member;
 * the tapped one goes back under SHOP_SHCODE_KEY / SHOP_NAME_KEY. The shop already chosen (extra
 * SHOP_NAME_KEY) shows above the list. The shop list carries no province or city, so the two
 * filter buttons stay hidden.
 */
public class ChooseCheckStoreActivity extends BaseActivity {
    TextView tips_tv;
    LinearLayout tips_with_icon_tv;
    ImageView select_icon_iv;
    TextView select_name;
    Button province_btn;
    Button city_btn;
    ListView listView;

    private CmsAdapter adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_choose_store);
        ButterKnife.bind(this);
        tips_tv.setText("请选择巡店门店");
        String chosen = getIntent().getStringExtra(CheckStoreConstant.SHOP_NAME_KEY);
        // A null or empty name hides the row; select_name still gets the value but is not seen.
        tips_with_icon_tv.setVisibility(TextUtils.isEmpty(chosen) ? View.GONE : View.VISIBLE);
        select_name.setText(chosen);
        // Both filter buttons are hidden before any data loads, so they never show on this page.
        province_btn.setVisibility(View.GONE);
        city_btn.setVisibility(View.GONE);

        adapter = new CmsAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain ListView has no header row, so the position is the adapter index
                // directly. There is no null check, so every tappable row must map to a shop.
                ShipinShopModel shop = (ShipinShopModel) adapter.getItem(position);
                Intent data = new Intent();
                data.putExtra(CheckStoreConstant.SHOP_SHCODE_KEY, shop.getShopCode());
                data.putExtra(CheckStoreConstant.SHOP_NAME_KEY, shop.getShopName());
                // The caller reads SHOP_SHCODE_KEY and SHOP_NAME_KEY from this intent; leaving
                // with back returns RESULT_CANCELED and no data.
                setResult(RESULT_OK, data);
                finish();
            }
        });

        subscription = new ShopApi(getApplication()).getShopList(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<ShipinShopModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShipinShopModel> result) {
                        if (result.isSuccess()) {
                            adapter.setData(result.getData());
                        } else {
                            // A null message becomes the text "null" through the concatenation.
                            showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops a response that arrives after destruction from touching the adapter.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
