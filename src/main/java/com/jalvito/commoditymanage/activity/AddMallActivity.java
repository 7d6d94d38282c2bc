/*
 * Lists the warehouse commodities that can be put up for sale in the mall and opens the listing
 * form for the one the user picks. CommodityPickActivity provides the list, search and paging.
 * This class adds the data source and what happens on a pick. Dagger injects the presenter, which
 * is attached in onCreate and detached in onDestroy. load passes the page, the isPoint flag and
 * the current keyword to the presenter. The presenter sends results back through onProducts to
 * showProducts. onPick starts CommodityDetailActivity with the chosen model, using the purpose
 * that matches isPoint.
 */
package com.jalvito.commoditymanage.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.contract.AddMallContract;
import com.jalvito.commoditymanage.di.component.DaggerAddMallComponent;
import com.jalvito.commoditymanage.presenter.AddMallPresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * 选择仓库商品上架微商城: the warehouse commodities that may go up on the mall, searchable by name
 * or scanned code; a pick opens the form that puts it up.
 */
public class AddMallActivity extends CommodityPickActivity implements AddMallContract.View<ResultModel> {
    /**
     * Passed to initView together with the empty-list message.
     */
    public static final String ACTIVITY_NAME = AddMallActivity.class.getSimpleName();

    @Inject
    AddMallPresenter mAddMallPresenter;

    /** Goods for the mall (pass4Mart); the integral mall would pass pass4Point. */
    private boolean isPoint = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        // Injection must come before attachView, because mAddMallPresenter is null until inject
        // runs.
        DaggerAddMallComponent.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().inject(this);
        mAddMallPresenter.attachView(this);
        initView("没有可上架的商品", ACTIVITY_NAME);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so that results arriving late do not reach a destroyed
        // view.
        mAddMallPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void load(int page) {
        mAddMallPresenter.loadProducts(page, isPoint, mKeyword);
    }

    @Override
    protected void onPick(WareHouseModel model) {
        Intent intent = new Intent(this, CommodityDetailActivity.class);
        intent.putExtra("purpose", isPoint ? CommodityCommon.PurposeType.IntegralMallAdd : CommodityCommon.PurposeType.MallAdd);
        // For this purpose the detail screen receives the model's storeId under the productId key.
        intent.putExtra("productId", model.storeId + "");
        intent.putExtra("data_key", model);
        startActivity(intent);
    }

    @Override
    public void onProducts(List<WareHouseModel> value, int pageCount, int totalCount) {
        // A pageCount of 1 or less marks the first page; pageCount reaching totalCount marks the
        // last, so 3 of 3 ends the paging.
        showProducts(value, pageCount <= 1, pageCount >= totalCount);
    }

    @Override
    public void showContent(ResultModel model) {
    }
}
