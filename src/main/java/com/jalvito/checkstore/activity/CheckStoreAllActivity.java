/*
 * Lists every shop from ShopApi.getShopList with no filter arguments and opens the about-store
 * page for a tapped shop. The request runs on the io scheduler and is delivered on the main thread
 * to the adapter; a result that is not successful is reported through showError with its message.
 * The subscription is kept in a field so onDestroy can cancel it.
 */
package com.jalvito.checkstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.CmsAdapter;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 全部门店: every patrol shop of the signed-in staff member; a shop opens its about-store page.
 */
public class CheckStoreAllActivity extends BaseActivity {
    TextView title_tv;
    PullToRefreshListView pTM_listView;

    private CmsAdapter adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_check_store_all);
        ButterKnife.bind(this);
        title_tv.setText("全部门店");
        // Pulling is disabled, so the list is loaded once in onCreate and never refreshed here.
        pTM_listView.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new CmsAdapter(this);
        pTM_listView.setAdapter(adapter);
        pTM_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list's first row is the pull header
                ShipinShopModel shop = (ShipinShopModel) adapter.getItem(position - 1);
                // Row positions are one past adapter indexes: tapping the first shop gives
                // position 1, which is index 0. The null check skips any row for which the adapter
                // returns no shop.
                if (shop != null) {
                    // The about-store page reads a StaffInfoBean; only the shop code and name are
                    // filled in from the tapped shop.
                    StaffInfoBean bean = new StaffInfoBean();
                    bean.setSysShCode(shop.getShopCode());
                    bean.setSysShName(shop.getShopName());
                    startActivity(new Intent(CheckStoreAllActivity.this, AboutStoreActivity.class)
                            .putExtra(StaffInfoBean.STAFF_INFO_BEAN, bean));
                }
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
                            // Concatenating with "" turns a null message into the text "null"
                            // rather than failing on it.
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
        // Cancelling stops a late response from reaching the adapter or showError after the page
        // is gone.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
