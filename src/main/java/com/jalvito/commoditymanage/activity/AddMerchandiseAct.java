/*
 * Lists the cloud-library commodities the store can add to its warehouse and opens the add form
 * for the one the user picks. CommodityPickActivity provides the list, search and paging. This
 * class adds the data source and the pick action. The Dagger-injected presenter is attached in
 * onCreate and detached in onDestroy. load asks it for a page filtered by mKeyword. Results come
 * back through onProducts into showProducts. onPick starts CommodityDetailActivity with purpose
 * ShopWareHouseAdd and the picked model.
 */
package com.jalvito.commoditymanage.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.contract.AddMerchandiseContract;
import com.jalvito.commoditymanage.di.component.DaggerAddMerchandiseComponent;
import com.jalvito.commoditymanage.presenter.AddMerchandisePresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * 从云仓库添加: the commodities of the cloud library that the store has not taken yet, searchable
 * by name or scanned code; a pick opens the form that adds it to the store's warehouse.
 */
public class AddMerchandiseAct extends CommodityPickActivity implements AddMerchandiseContract.View<ResultModel> {
    /**
     * Passed to initView together with the empty-list message.
     */
    public static final String ACTIVITY_NAME = AddMerchandiseAct.class.getSimpleName();

    @Inject
    AddMerchandisePresenter mAddMerchandisePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        // Injection must come before attachView, because the presenter field is null until inject
        // runs.
        DaggerAddMerchandiseComponent.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().inject(this);
        mAddMerchandisePresenter.attachView(this);
        initView("没有可添加的商品", ACTIVITY_NAME);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so that results arriving late do not reach a destroyed
        // view.
        mAddMerchandisePresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void load(int page) {
        mAddMerchandisePresenter.loadMerchandise(page, mKeyword);
    }

    @Override
    protected void onPick(WareHouseModel model) {
        Intent intent = new Intent(this, CommodityDetailActivity.class);
        intent.putExtra("purpose", CommodityCommon.PurposeType.ShopWareHouseAdd);
        // Unlike the mall picker, this one passes the model's productId, not its storeId.
        intent.putExtra("productId", model.productId + "");
        intent.putExtra("data_key", model);
        startActivity(intent);
    }

    @Override
    public void onProducts(List<WareHouseModel> value, int pageCount, int totalCount) {
        // A pageCount of 1 or less marks the first page; pageCount reaching totalCount marks the
        // last, for example 2 of 2.
        showProducts(value, pageCount <= 1, pageCount >= totalCount);
    }

    @Override
    public void showContent(ResultModel model) {
    }
}
