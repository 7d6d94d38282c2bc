/*
 * Loads all provinces and shows their names. A tap opens CityAdressActivity for a result, passing
 * the selected ProvinceBean and the shop id from this screen's own intent. When that screen
 * returns RESULT_OK, its data is handed back unchanged and this screen finishes, so the chain
 * unwinds to the caller. A cancel from the city screen leaves the user here to pick again.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.ProductApi;
import com.jalvito.commondatalib.model.member.ProvinceBean;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.R;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店所在地区，第一步：省。Extras "listSearSYSid" (the shop whose area is set) and "area"
 * (the area shown now); the city and the county follow, and the county is written to the shop.
 */
public class ProvinceAdressActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to recognise the city screen's answer.
     */
    static final int REQUEST_CITY = 1;

    Button include_back_button;
    TextView include_title_textview;
    ListView lv_province_address;

    /**
     * Row positions line up with this list because the names are built from it in the same order.
     */
    private final List<ProvinceBean> provinces = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_adress);
        ButterKnife.bind(this);
        String area = getIntent().getStringExtra("area");
        // The title shows the area currently set, or the prompt when there is none.
        include_title_textview.setText(area == null || area.isEmpty() ? "选择省份" : area);
        lv_province_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProvinceAdressActivity.this, CityAdressActivity.class);
                // The shop id is passed on unchanged, and a missing extra becomes 0.
                intent.putExtra("listSearSYSid", getIntent().getIntExtra("listSearSYSid", 0));
                intent.putExtra("province", provinces.get(position));
                startActivityForResult(intent, REQUEST_CITY);
            }
        });
        showLoading();
        ProductApi.loadProvinces(new APICallback<List<ProvinceBean>>() {
            @Override
            public void onFailure(APIError error) {
                dismissLoading();
                ToastUtils.showToast("获取地区失败");
            }

            @Override
            public void onSuccess(ResultModel<List<ProvinceBean>> result) {
                dismissLoading();
                if (result.isSuccess() && result.getData() != null) {
                    // The list stays empty until this succeeds, so there are no rows to tap before
                    // the load.
                    provinces.addAll(result.getData());
                    List<String> names = new ArrayList<>();
                    for (ProvinceBean province : provinces) {
                        names.add(province.provinceName);
                    }
                    // The adapter is set only on success. After a failure the list stays blank and
                    // only the toast is shown.
                    lv_province_address.setAdapter(new ArrayAdapter<>(ProvinceAdressActivity.this, R.layout.item_city_address, R.id.tv_city_name, names));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an RESULT_OK answer from the city screen is passed up. A cancel leaves this screen
        // open.
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
