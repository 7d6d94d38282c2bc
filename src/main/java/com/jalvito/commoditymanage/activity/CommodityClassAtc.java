/*
 * Injects a CommodityClassPresenter through Dagger, attaches itself as the presenter's view and
 * asks it to load the commodity for the intent's productId and skuCode. The presenter answers
 * through onProduct, which fills the list with the commodity's skus. btn_in_the_warehouse acts
 * only once a commodity has arrived. It opens CommodityDetailActivity as a warehouse add form with
 * the loaded commodity, so that screen shows it without loading it again. The presenter is
 * detached in onDestroy.
 */
package com.jalvito.commoditymanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.adapter.CommoClassAdapter;
import com.jalvito.commoditymanage.contract.CommodityClassContract;
import com.jalvito.commoditymanage.di.component.DaggerCommodityClassComponent;
import com.jalvito.commoditymanage.presenter.CommodityClassPresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 商品规格: the skus of one commodity ("productId", "skuCode"), with the way to add it to the
 * warehouse. Nothing in the app opens it.
 */
public class CommodityClassAtc extends BaseActivity implements View.OnClickListener, CommodityClassContract.View<ResultModel> {
    @BindView(R.id.mListView)
    NoScrollListView mListView;
    @BindView(R.id.red_line)
    LinearLayout red_line;
    @BindView(R.id.btn_in_the_warehouse)
    TextView btn_in_the_warehouse;
    @BindView(R.id.btn_shelves)
    TextView btn_shelves;
    @BindView(R.id.title_right_img)
    ImageView title_right_img;

    @Inject
    CommodityClassPresenter mCommodityClassPresenter;

    private Commoditybean mCommoditybean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_class);
        ButterKnife.bind(this);
        // Injection must come before attachView and loadCommodity below, which both use the
        // injected presenter.
        DaggerCommodityClassComponent.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().inject(this);
        mCommodityClassPresenter.attachView(this);
        TitleBarBuilder.create(this).setTitle("商品规格").setBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shelves button stays hidden, so only the warehouse button is offered.
        btn_shelves.setVisibility(View.GONE);
        mCommodityClassPresenter.loadCommodity(getIntent().getStringExtra("productId"), getIntent().getStringExtra("skuCode"));
    }

    @Override
    protected void onDestroy() {
        mCommodityClassPresenter.detachView();
        super.onDestroy();
    }

    @Override
    @OnClick(R.id.btn_in_the_warehouse)
    public void onClick(View v) {
        if (mCommoditybean != null) {
            Intent intent = new Intent(this, CommodityDetailActivity.class);
            intent.putExtra("purpose", CommodityCommon.PurposeType.ShopWareHouseAdd);
            intent.putExtra("productId", "" + mCommoditybean.productId);
            // Passing the bean as data_key makes CommodityDetailActivity show it directly instead
            // of loading it by productId.
            intent.putExtra("data_key", mCommoditybean);
            startActivity(intent);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProduct(Commoditybean result) {
        // Stored even when null, which keeps the warehouse button inactive.
        mCommoditybean = result;
        if (result != null) {
            // The sku list is cast unchecked to SkuCustom rows, hence the suppressed warning; each
            // result gets a new adapter.
            CommoClassAdapter adapter = new CommoClassAdapter((List<SkuCustom>) result.getSKUs(), this, 0);
            adapter.setproductType(result.productType);
            mListView.setAdapter(adapter);
        }
    }

    /**
     * Short URLs and the generic content and empty callbacks have no effect on this screen.
     */
    @Override
    public void onShortUrl(String value) {
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
