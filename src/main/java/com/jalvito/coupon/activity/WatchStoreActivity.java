/*
 * Lists the shops for the "distId" extra. onCreate makes a single call to CouponApi.getDistShop,
 * which runs on the io scheduler and replies on the main thread. A successful reply is appended to
 * shops, which WatchAdapter reads to show each shop's code and name. A failed reply or a null data
 * list shows an error and leaves the list empty.
 */
package com.jalvito.coupon.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.coupon.R;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门店一览：extra "distId" 可发放优惠券的门店（编号、名称）。
 */
public class WatchStoreActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    ListView listView;

    /**
     * Filled only by a successful reply; the adapter reads it directly, so each change must be
     * followed by notifyDataSetChanged.
     */
    private final List<SearchDistBean> shops = new ArrayList<>();
    private final WatchAdapter adapter = new WatchAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_store);
        ButterKnife.bind(this);
        includeTitleTextView.setText("门店");
        includeTitleImageview.setVisibility(View.GONE);
        // Set before the request starts, so the reply's notifyDataSetChanged has a list to
        // refresh.
        listView.setAdapter(adapter);
        // The "distId" extra is passed as is and is null when the starting intent lacks it.
        new CouponApi(getApplication()).getDistShop(getIntent().getStringExtra("distId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<SearchDistBean>>() {
                    @Override
                    public void onSuccess(ResultModel<SearchDistBean> model) {
                        if (model.isSuccess() && model.getData() != null) {
                            shops.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // String concatenation turns a null msg into the text "null" for the
                            // error shown.
                            showError(new Throwable("" + model.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors are passed through simplifyError before they
                        // are shown.
                        showError(simplifyError(e));
                    }
                });
    }

    class WatchAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shops.size();
        }

        @Override
        public SearchDistBean getItem(int position) {
            return shops.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles rows, keeping the ViewHolder in the tag so the view lookups happen once per
            // inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_store, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textId.setText(getItem(position).distributorCode);
            holder.textDianpuName.setText(getItem(position).distributorName);
            return convertView;
        }

        class ViewHolder {
            TextView textId;
            TextView textDianpuName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
