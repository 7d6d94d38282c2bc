/*
 * Edits or creates one return address for the current shop and posts it to the delivery service.
 * onCreate seeds the shared wareHouse model from the first element of the list passed in, or keeps
 * a blank one, and fills the form from it. The area row opens ProvinceAdressActivity, and its
 * result writes province, city, county and countyId into that same model. save copies the text
 * fields in, checks them in order, and posts the model as JSON with the shop id added. The screen
 * closes when the server reports success.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.DeliveryApi;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mystore.R;
import com.jalvito.tools.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 门店退货地址：收件人、电话、地区、详细地址、邮编，保存为本店的退货仓库。
 * Extra "wareHouseList": the shop's return addresses; the first one is edited, else one is added.
 */
public class AddAdressActivity extends BaseActivity {
    /**
     * Request code that lets onActivityResult tell the area picker's reply apart from any other
     * result.
     */
    static final int REQUEST_AREA = 3;

    Button includeBackButton;
    TextView include_title_textView;
    Button include_save_button;
    EditText et_add_address_postnum;
    EditText et_add_address_spec;
    TextView tv_add_address_area;
    EditText et_add_address_phone;
    EditText et_add_address_name;

    /**
     * The single model the form reads from and writes to. It stays a fresh instance when no list
     * is passed, so later field writes never hit null.
     */
    private WareHouseInfoModel wareHouse = new WareHouseInfoModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_adress);
        ButterKnife.bind(this);
        Serializable extra = getIntent().getSerializableExtra("wareHouseList");
        // instanceof is false for a missing extra, so a null value, a non-list value and an empty
        // list all fall through to adding a new address.
        if (extra instanceof List && !((List) extra).isEmpty()) {
            wareHouse = (WareHouseInfoModel) ((List) extra).get(0);
            et_add_address_name.setText(wareHouse.recLinkman);
            et_add_address_phone.setText(wareHouse.recLinktel);
            et_add_address_spec.setText(wareHouse.recDtlAddr);
            et_add_address_postnum.setText(wareHouse.recZipCode);
        }
        // A warehouseId above zero means an existing address is being edited; otherwise the screen
        // is titled as a new one.
        include_title_textView.setText(wareHouse.warehouseId > 0 ? "修改退货地址" : "新增退货地址");
        include_save_button.setText("保存");
        showArea();
        tv_add_address_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddAdressActivity.this, ProvinceAdressActivity.class), REQUEST_AREA);
            }
        });
        include_save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void showArea() {
        // With no province chosen the row shows a prompt. Otherwise the three parts are joined by
        // spaces, e.g. province A, city B and county C show as "A B C".
        tv_add_address_area.setText(TextUtils.isEmpty(wareHouse.province) ? "请选择" : wareHouse.province + " " + wareHouse.city + " " + wareHouse.county);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null intent leave the model's area unchanged.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK && data != null) {
            wareHouse.province = data.getStringExtra("province");
            wareHouse.city = data.getStringExtra("city");
            wareHouse.county = data.getStringExtra("county");
            wareHouse.countyId = data.getStringExtra("countyId");
            showArea();
        }
    }

    private void save() {
        // Trimmed values go into the model before validation, so they stay stored there even when
        // a check fails.
        wareHouse.recLinkman = et_add_address_name.getText().toString().trim();
        wareHouse.recLinktel = et_add_address_phone.getText().toString().trim();
        wareHouse.recDtlAddr = et_add_address_spec.getText().toString().trim();
        wareHouse.recZipCode = et_add_address_postnum.getText().toString().trim();
        // Checks run name, phone, area, then detail, and only the first missing one is reported.
        // The zip code is optional.
        if (TextUtils.isEmpty(wareHouse.recLinkman)) {
            ToastUtils.showToast("请输入收件人");
        } else if (TextUtils.isEmpty(wareHouse.recLinktel)) {
            ToastUtils.showToast("请输入联系电话");
        } else if (TextUtils.isEmpty(wareHouse.province)) {
            ToastUtils.showToast("请选择所在地区");
        } else if (TextUtils.isEmpty(wareHouse.recDtlAddr)) {
            ToastUtils.showToast("请输入详细地址");
        } else {
            // A blank warehouse name is filled with the logged-in shop's name.
            if (TextUtils.isEmpty(wareHouse.warehouseName)) {
                wareHouse.warehouseName = UserInfo.getUserInfo().sysShName;
            }
            // Gson serializes the model's fields, and disId then carries the shop id alongside
            // them.
            JsonObject body = new Gson().toJsonTree(wareHouse).getAsJsonObject();
            body.addProperty("disId", UserInfo.getUserInfo().sysShId);
            closeKeyBoard();
            showLoading();
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // the loading view and toasts are touched.
            new DeliveryApi(getApplication()).postWarehouseInfo(body.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<ResultModel>() {
                        @Override
                        public void onSuccess(ResultModel model) {
                            dismissLoading();
                            if (model.isSuccess()) {
                                ToastUtils.showToast("退货地址已保存");
                                finish();
                            } else {
                                // A rejection from the server keeps the screen open and shows the
                                // returned message.
                                ToastUtils.showToast("" + model.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            showError(simplifyError(e));
                        }
                    });
        }
    }
}
