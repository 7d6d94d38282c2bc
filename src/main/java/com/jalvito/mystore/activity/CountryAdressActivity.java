/*
 * Last step of choosing a region: lists the counties of the mcityList passed as "city". A tap
 * calls save, which returns the county at once when no shop id was given. Otherwise save first
 * writes the county id to that shop through ShopApi and returns only if the server reports
 * success. Both paths build the same result extras through result() from the "province" string
 * extra, the city and the county.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.member.mcityList;
import com.jalvito.commondatalib.model.member.mcountyList;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mystore.R;
import com.jalvito.tools.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择地区，第三步：extra "city" 的区县；选中的区县写回 extra "listSearSYSid" 的门店（没有时只交回），
 * 结果 "area" 是 "省 市 区"，另有 "province"、"city"、"county"、"countyId"。
 */
public class CountryAdressActivity extends BaseActivity {
    Button include_back_button;
    TextView include_title_textview;
    ListView lv_country_address;

    /**
     * Must be in the intent, because the title and the adapter read it without a null check.
     */
    private mcityList city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_adress);
        ButterKnife.bind(this);
        city = (mcityList) getIntent().getSerializableExtra("city");
        include_title_textview.setText(city.ergCityName);
        lv_country_address.setAdapter(new CountryAdressAdapter());
        lv_country_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes countyList directly, the same list the adapter shows.
                save(city.countyList.get(position));
            }
        });
    }

    private void save(final mcountyList county) {
        // 0 stands both for a missing extra and for "no shop to update".
        int shopId = getIntent().getIntExtra("listSearSYSid", 0);
        if (shopId == 0) {
            // no shop named: the county is only handed back (an address form's area)
            setResult(RESULT_OK, result(county));
            finish();
            return;
        }
        showLoading();
        // Ids are sent as strings, so shop 15 becomes "15". The request runs on Schedulers.io and
        // its callbacks run on the main thread, so dismissLoading, the toast and finish all touch
        // the UI from that thread.
        new ShopApi(getApplication()).updateShopInfo("" + shopId, null, null, null, null, null, "" + county.ergCountyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<CShopInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CShopInfoModel> model) {
                        dismissLoading();
                        if (model.isSuccess()) {
                            setResult(RESULT_OK, result(county));
                            finish();
                        } else {
                            // When the server refuses, no result is set and the screen stays open
                            // so another county can be chosen.
                            ToastUtils.showToast("保存失败：" + model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // A transport error also leaves the screen open with no result set.
                        showError(simplifyError(e));
                    }
                });
    }

    private Intent result(mcountyList county) {
        String province = getIntent().getStringExtra("province");
        // For example, province "广东", city "广州" and county "天河" give area "广东 广州 天河". If the
        // "province" extra is missing, getStringExtra returns null and the area starts with
        // "null". countyId is sent as a string.
        return new Intent().putExtra("area", province + " " + city.ergCityName + " " + county.ergCountyName)
                .putExtra("province", province).putExtra("city", city.ergCityName)
                .putExtra("county", county.ergCountyName).putExtra("countyId", "" + county.ergCountyId);
    }

    class CountryAdressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null countyList shows an empty list instead of failing.
            return city.countyList == null ? 0 : city.countyList.size();
        }

        @Override
        public mcountyList getItem(int position) {
            return city.countyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_address, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_country_name.setText(getItem(position).ergCountyName);
            return convertView;
        }

        class ViewHolder {
            TextView tv_country_name;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
