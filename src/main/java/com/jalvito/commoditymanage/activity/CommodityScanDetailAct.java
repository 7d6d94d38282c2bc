/*
 * Shows a read-only detail of a scanned commodity together with its ERP stock. onCreate builds the
 * header and the adapter in non-edit ScanPreView mode and fills them from the Commoditybean in the
 * intent. It then asks the presenter for stock, and the presenter answers through onErpStock,
 * which stops the header animation and passes the stock to the adapter. Tapping the ERP number in
 * the header repeats the request. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.view.CommodityDetailHeader;
import com.jalvito.commoditymanage.adapter.CommodityDetailAdapter;
import com.jalvito.commoditymanage.contract.CommodityScanDetailContract;
import com.jalvito.commoditymanage.di.component.DaggerCommodityScanDetailComponent;
import com.jalvito.commoditymanage.presenter.CommodityScanDetailPresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.data.model.ResultModel;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 扫码预览: a scanned commodity that the store does not have yet ("DATA_KEY"), with the ERP stock
 * of its skus.
 */
public class CommodityScanDetailAct extends BaseActivity implements CommodityScanDetailContract.View<ResultModel> {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.title_back_button)
    Button titleBackButton;
    @BindView(R.id.title_back_text)
    TextView titleBackText;
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.title_right_button)
    Button titleRightButton;

    @Inject
    CommodityScanDetailPresenter mPresenter;

    private CommodityDetailHeader mHeader;
    private CommodityDetailAdapter mAdapter;
    private Commoditybean mCommoditybean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_scan_detail);
        ButterKnife.bind(this);
        // Injection has to come before attachView, since mPresenter is set only here.
        DaggerCommodityScanDetailComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        titleTextView.setText("商品详情");
        titleBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeader = CommodityDetailHeader.create(this);
        // A tap on the ERP number starts the header animation and reloads the stock with false;
        // onErpStock stops the animation.
        mHeader.setEdit(false).setOriginType(CommodityCommon.PurposeType.ScanPreView).setERPNumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeader.startShuaxinAnimation();
                loadErpStock(false);
            }
        });
        // The header is added before setAdapter.
        listview.addHeaderView(mHeader);
        mAdapter = new CommodityDetailAdapter(this);
        mAdapter.setEdit(false);
        mAdapter.setPurposeType(CommodityCommon.PurposeType.ScanPreView);
        listview.setAdapter(mAdapter);
        // Without a DATA_KEY extra, the header and list stay empty and no stock is requested.
        mCommoditybean = (Commoditybean) getIntent().getSerializableExtra("DATA_KEY");
        if (mCommoditybean != null) {
            mAdapter.setProductType(mCommoditybean.productType);
            mAdapter.setSKUs(mCommoditybean.skuList);
            mHeader.setData(mCommoditybean);
            // The first request passes true; the header refresh passes false.
            loadErpStock(true);
        }
    }

    private void loadErpStock(boolean isDisplay) {
        if (mCommoditybean != null) {
            // productId is turned into a string by concatenation with an empty string.
            mPresenter.loadErpStock(isDisplay, "" + mCommoditybean.productId);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, balancing the attach in onCreate.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onErpStock(List<SkuModel> data) {
        // The animation stops even when data is null, so a refresh never keeps spinning.
        mHeader.stopShuaxinAnimation();
        if (data != null) {
            mAdapter.updateErpStock(data);
        }
    }

    /**
     * Neither showContent nor showEmpty changes anything on this screen.
     */
    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
