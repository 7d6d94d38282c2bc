/*
 * Loads two lists of statistics for one coupon rule and shows one of them in a grid, chosen by the
 * radio group. Both lists are cached when the presenter answers, so switching buttons only swaps
 * the adapter data and makes no request. The rule id must arrive as a String extra under RULE_ID.
 */
package com.jalvito.coupon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.jalvito.coupon.R;
import com.jalvito.coupon.adapter.DataDetailAdapter;
import com.jalvito.coupon.contract.DataDetailContract;
import com.jalvito.coupon.di.component.DaggerDataDetailComponent;
import com.jalvito.coupon.model.DataDetailItemBean;
import com.jalvito.coupon.presenter.DataDetailPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券数据：extra RULE_ID 的券的发放数据（创建、发放、剩余）和成交数据（使用、转化率、成交额、单数、件数），
 * 两个按钮切换。
 */
public class DataDetailActivity extends BaseActivity implements DataDetailContract.View<ResultModel> {
    /**
     * Read with getStringExtra, so callers must put a String under this key.
     */
    public static final String RULE_ID = "ecRuleId";

    Button include_back_button;
    RadioButton radio_shop;
    RadioButton radio_myself;
    RadioGroup radioGroup;
    ImageView img_add_code;
    GridView gv_datadetail_gridview;

    @Inject
    DataDetailPresenter mDataDetailPresenter;

    private DataDetailAdapter adapter;
    /**
     * First list of the presenter's result; null until it arrives.
     */
    private List<DataDetailItemBean> sendItems;
    /**
     * Second list of the presenter's result; null until it arrives.
     */
    private List<DataDetailItemBean> dealItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_detail);
        ButterKnife.bind(this);
        DaggerDataDetailComponent.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mDataDetailPresenter.attachView(this);
        img_add_code.setVisibility(View.GONE);
        adapter = new DataDetailAdapter(this);
        gv_datadetail_gridview.setAdapter(adapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Re-renders from the cached lists without reloading.
                show();
            }
        });
        mDataDetailPresenter.loadDataDetail(getIntent().getStringExtra(RULE_ID));
    }

    @Override
    protected void onDestroy() {
        mDataDetailPresenter.detachView();
        super.onDestroy();
    }

    private void show() {
        // radio_shop selects the second list and any other state the first; before the result
        // arrives the chosen list is null.
        adapter.setData(radio_shop.isChecked() ? dealItems : sendItems);
    }

    @Override
    public void onCouponDataDetailResult(List<DataDetailItemBean> model, List<DataDetailItemBean> barber) {
        sendItems = model;
        dealItems = barber;
        // Shows whichever list matches the button checked at the moment the answer comes.
        show();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
