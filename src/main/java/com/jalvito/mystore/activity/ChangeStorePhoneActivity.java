/*
 * Shows the shop's current phone number and lets the user submit a new one through the injected
 * presenter. onCreate injects and attaches the presenter, then requests the current number. The
 * finish button validates the input, records it in sentPhone and sends it through the same
 * loadShopPhone call. When showPhone receives a shop whose number equals sentPhone, the change
 * counts as done and the screen closes. The presenter is detached in onDestroy.
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mystore.R;
import com.jalvito.mystore.contract.ChangeStorePhotoContact;
import com.jalvito.mystore.di.component.DaggerStorePhoneComponent;
import com.jalvito.mystore.presenter.ChangeStorePhotoPresenter;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

/**
 * 修改门店电话：先取本店现在的电话，"完成" 把新号码写回本店。
 */
public class ChangeStorePhoneActivity extends BaseActivity implements ChangeStorePhotoContact.View<ResultModel> {
    Button include_back_button;
    TextView tv_storephoe_finish;
    TextView tv_mystore_currphone;
    EditText et_mystore_phonenum;
    TextView tv_title;

    @Inject
    ChangeStorePhotoPresenter changeStorePhonePresenter;

    /** the number sent, until the shop comes back with it */
    private String sentPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_store_phone);
        ButterKnife.bind(this);
        DaggerStorePhoneComponent.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        // The view must be attached before the first loadShopPhone call, which runs at the end of
        // onCreate.
        changeStorePhonePresenter.attachView(this);
        tv_title.setText("门店电话");
        tv_storephoe_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_mystore_phonenum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入门店电话");
                } else if (!phone.matches("[0-9-]{7,13}")) {
                    ToastUtils.showToast("请输入正确的电话号码");
                } else {
                    closeKeyBoard();
                    // Recorded before the request so that showPhone can recognise the reply that
                    // carries this number.
                    sentPhone = phone;
                    // The call with a number is the submit, while the call at the end of onCreate
                    // passes null.
                    changeStorePhonePresenter.loadShopPhone(-1, phone);
                }
            }
        });
        changeStorePhonePresenter.loadShopPhone(-1, null);
    }

    @Override
    protected void onDestroy() {
        changeStorePhonePresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showPhone(CShopInfoModel model) {
        tv_mystore_currphone.setText("当前电话：" + (model == null ? "" : model.getTelNum()));
        // Before any submit sentPhone is null, so the initial load only updates the label.
        if (sentPhone != null && model != null && sentPhone.equals(model.getTelNum())) {
            ToastUtils.showToast("门店电话已修改");
            finish();
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
