/*
 * Edits one warehouse model: a model passed in through the intent fills the fields, and otherwise
 * a blank model is used. The area comes from three chained list dialogs fed by a single provinces
 * request, and it is written into the model only when a county is picked. Saving reads every field
 * back and checks the required ones in order. It then sends the model as JSON with the shop id
 * added, through the presenter, whose success callback closes the screen with RESULT_OK.
 */
package com.jalvito.ordermanager.module.delivery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.ProductApi;
import com.jalvito.commondatalib.model.member.ProvinceBean;
import com.jalvito.commondatalib.model.member.mcityList;
import com.jalvito.commondatalib.model.member.mcountyList;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.delivery.AddWareHouseAddressContract;
import com.jalvito.ordermanager.delivery.presenter.AddWareHouseAddressPresenter;
import com.jalvito.ordermanager.di.component.delivery.AddWareHouseAddressComponentImpl;
import com.jalvito.tools.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 新增或修改退货仓库地址（"wareHouseList" 带来要修改的仓库）；省市区依次从列表中选
 */
public class AddWareHouseAddressActivity extends BaseActivity implements AddWareHouseAddressContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    EditText tvExpressName;
    EditText tvExpressPhone;
    EditText tvExpressAddress;
    EditText tvExpressAreaCode;
    LinearLayout activityReturnAddress;
    EditText tvWarehouseCode;
    EditText tvWarehouseName;
    TextView tvExpressArea;

    @Inject
    AddWareHouseAddressPresenter mPresenter;

    /**
     * Starts as a blank model so the title and area display work for a new address. It is replaced
     * by the passed model when one is present.
     */
    private WareHouseInfoModel wareHouse = new WareHouseInfoModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_warehouse_address);
        ButterKnife.bind(this);
        AddWareHouseAddressComponentImpl.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        // The view is attached before any presenter call and detached in onDestroy.
        mPresenter.attachView(this);
        includeSaveButton.setText("保存");
        Serializable extra = getIntent().getSerializableExtra("wareHouseList");
        // The extra may be a list or a single model. A non-empty list contributes only its first
        // element, while an empty list or any other type leaves the blank model in place.
        if (extra instanceof List && !((List) extra).isEmpty()) {
            extra = (Serializable) ((List) extra).get(0);
        }
        if (extra instanceof WareHouseInfoModel) {
            wareHouse = (WareHouseInfoModel) extra;
            tvWarehouseCode.setText(wareHouse.warehouseNum);
            tvWarehouseName.setText(wareHouse.warehouseName);
            tvExpressName.setText(wareHouse.recLinkman);
            tvExpressPhone.setText(wareHouse.recLinktel);
            tvExpressAddress.setText(wareHouse.recDtlAddr);
            tvExpressAreaCode.setText(wareHouse.recZipCode);
        }
        // A positive warehouseId marks an existing warehouse. For example, 0 on a blank model
        // gives the add title.
        includeTitleTextView.setText(wareHouse.warehouseId > 0 ? "修改退货地址" : "新增退货地址");
        showArea();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    private void showArea() {
        // An empty province means nothing has been picked yet. Otherwise the three names are
        // joined with single spaces.
        tvExpressArea.setText(TextUtils.isEmpty(wareHouse.province) ? "请选择" : wareHouse.province + " " + wareHouse.city + " " + wareHouse.county);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_express_area) {
            closeKeyBoard();
            // Provinces are fetched again on every tap. A failure shows a toast, and an
            // unsuccessful result or null data opens no dialog.
            ProductApi.loadProvinces(new APICallback<List<ProvinceBean>>() {
                @Override
                public void onFailure(APIError error) {
                    ToastUtils.showToast(AddWareHouseAddressActivity.this, "获取地区失败");
                }

                @Override
                public void onSuccess(com.jalvito.data.network.common.ResultModel<List<ProvinceBean>> result) {
                    List<ProvinceBean> provinces = result.getData();
                    if (result.isSuccess() && provinces != null) {
                        pickProvince(provinces);
                    }
                }
            });
        } else if (id == R.id.include_save_button) {
            save();
        }
    }

    private void pickProvince(final List<ProvinceBean> provinces) {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).provinceName;
        }
        ListDialog.create(this, names, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                // A negative position counts as no choice and ends the chain without changing the
                // model.
                if (position >= 0) {
                    pickCity(provinces.get(position));
                }
            }
        }).setHeaderText("选择省份").show();
    }

    private void pickCity(final ProvinceBean province) {
        String[] names = new String[province.cityList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = province.cityList.get(i).ergCityName;
        }
        ListDialog.create(this, names, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                if (position >= 0) {
                    // The chosen province is carried along with the city, so both names can be
                    // stored once a county is picked.
                    pickCounty(province, province.cityList.get(position));
                }
            }
        }).setHeaderText("选择城市").show();
    }

    private void pickCounty(final ProvinceBean province, final mcityList city) {
        String[] names = new String[city.countyList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = city.countyList.get(i).ergCountyName;
        }
        ListDialog.create(this, names, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                if (position >= 0) {
                    mcountyList county = city.countyList.get(position);
                    // Province, city, county and countyId are written only here and all together,
                    // so backing out partway through leaves the earlier area intact.
                    wareHouse.province = province.provinceName;
                    wareHouse.city = city.ergCityName;
                    wareHouse.county = county.ergCountyName;
                    // countyId is stored as the string form of the picked county's numeric id.
                    wareHouse.countyId = "" + county.ergCountyId;
                    showArea();
                }
            }
        }).setHeaderText("选择区县").show();
    }

    private void save() {
        // Every field is copied into the model before the checks, so the model reflects the last
        // save attempt even when a check stops it.
        wareHouse.warehouseNum = tvWarehouseCode.getText().toString().trim();
        wareHouse.warehouseName = tvWarehouseName.getText().toString().trim();
        wareHouse.recLinkman = tvExpressName.getText().toString().trim();
        wareHouse.recLinktel = tvExpressPhone.getText().toString().trim();
        wareHouse.recDtlAddr = tvExpressAddress.getText().toString().trim();
        wareHouse.recZipCode = tvExpressAreaCode.getText().toString().trim();
        // Checks run in this order and stop at the first failure: name, contact, phone, area,
        // detail address. The warehouse code and zip code may be empty.
        if (TextUtils.isEmpty(wareHouse.warehouseName)) {
            ToastUtils.showToast(this, "请输入仓库名称");
        } else if (TextUtils.isEmpty(wareHouse.recLinkman)) {
            ToastUtils.showToast(this, "请输入联系人");
        } else if (TextUtils.isEmpty(wareHouse.recLinktel)) {
            ToastUtils.showToast(this, "请输入联系电话");
        } else if (TextUtils.isEmpty(wareHouse.province)) {
            ToastUtils.showToast(this, "请选择所在地区");
        } else if (TextUtils.isEmpty(wareHouse.recDtlAddr)) {
            ToastUtils.showToast(this, "请输入详细地址");
        } else {
            // Gson turns the model's fields into a JSON object, and disId is added beside them so
            // the request carries the signed-in shop's id.
            JsonObject body = new Gson().toJsonTree(wareHouse).getAsJsonObject();
            body.addProperty("disId", UserInfo.getUserInfo().sysShId);
            closeKeyBoard();
            mPresenter.commitAddress(body.toString());
        }
    }

    @Override
    public void oncommitReturnAdress() {
        ToastUtils.showToast(this, "退货地址已保存");
        // A caller that started this screen for a result receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
