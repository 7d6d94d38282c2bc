/*
 * Second step of choosing a region: lists the cities of the ProvinceBean passed as "province". A
 * tap opens CountryAdressActivity with the province name, the chosen city and the shop id
 * forwarded from "listSearSYSid". The county screen's result comes back through onActivityResult
 * and is passed up unchanged, so the caller receives what the last step built.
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
import com.jalvito.commondatalib.model.member.ProvinceBean;
import com.jalvito.commondatalib.model.member.mcityList;
import com.jalvito.mystore.R;

/**
 * 选择门店所在地区，第二步：extra "province" 的市。
 */
public class CityAdressActivity extends BaseActivity {
    /**
     * Request code for the county screen; only a RESULT_OK with this code closes this screen.
     */
    static final int REQUEST_COUNTY = 2;

    Button include_back_button;
    TextView include_title_textview;
    ListView lv_city_address;

    /**
     * Must be in the intent, because the title and the adapter read it without a null check.
     */
    private ProvinceBean province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_adress);
        ButterKnife.bind(this);
        province = (ProvinceBean) getIntent().getSerializableExtra("province");
        include_title_textview.setText(province.provinceName);
        lv_city_address.setAdapter(new CityAddressAdapter());
        lv_city_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CityAdressActivity.this, CountryAdressActivity.class);
                // The shop id is forwarded as it came, or as 0 when the extra is missing; the
                // county screen treats 0 as no shop to update.
                intent.putExtra("listSearSYSid", getIntent().getIntExtra("listSearSYSid", 0));
                intent.putExtra("province", province.provinceName);
                // The tapped position indexes cityList directly; this matches because the adapter
                // shows the same list in the same order.
                intent.putExtra("city", province.cityList.get(position));
                startActivityForResult(intent, REQUEST_COUNTY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTY && resultCode == RESULT_OK) {
            // data is forwarded unchanged, so "area", "province", "city", "county" and "countyId"
            // reach the caller exactly as the county screen set them.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    class CityAddressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null cityList shows an empty list instead of failing.
            return province.cityList == null ? 0 : province.cityList.size();
        }

        @Override
        public mcityList getItem(int position) {
            return province.cityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row and stores its holder in the tag only when nothing can be recycled; a
            // recycled row reuses its holder, and only the city name changes.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_address, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_city_name.setText(getItem(position).ergCityName);
            return convertView;
        }

        class ViewHolder {
            TextView tv_city_name;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
