/*
 * Lets the cashier pick a points exchange item, either from a paged pull-to-refresh list or by
 * scanning, and then opens OnlinePosActivity in points mode. The presenter does the loading and
 * calls back into this view: onCommoditys fills pages, and onSkuSigleData, onSkuSelectData and
 * onScanCommodityInfo each end in openPos. The picked field links a list tap to the later SKU
 * reply, so openPos can apply that item's exchange points as the price; a scan clears it. openPos
 * finishes this screen after starting the POS.
 */
package com.jalvito.onlinepos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.adapter.ChooseConvertGoodsAdapter;
import com.jalvito.onlinepos.component.DaggerChooseConvertGoodsComponent;
import com.jalvito.onlinepos.contract.ChooseConvertGoodsContract;
import com.jalvito.onlinepos.dialog.ListDialog;
import com.jalvito.onlinepos.presenter.ChooseConvertGoodsPresenter;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择积分兑换商品：分页列出上架的积分商品，点选（有规格时先选规格）或扫码后进入联机POS（积分模式）。
 * extras：dataType、mobile（会员手机号，带到收银页）。
 */
public class ChooseConvertGoodsActivity extends BaseActivity implements ChooseConvertGoodsContract.View<ResultModel> {
    /**
     * Request code for the scan screen, matched in onActivityResult.
     */
    private static final int SCAN_GOODS = 0x102;

    Button includeBackButton;
    Button rightButton;
    TextView includeTitleTextView;
    TextView emptyText;
    ImageView includeTitleImageview;
    ImageView emptyImage;
    RelativeLayout rlTitle;
    PullToRefreshListView pullRefreshList;
    ScrollView empty;
    View view;
    FrameLayout progressContainer;

    @Inject
    ChooseConvertGoodsPresenter chooseConvertGoodsPresenter;

    private ChooseConvertGoodsAdapter adapter;
    /**
     * The item tapped in the list, or null after a scan; openPos reads it to set the points price.
     */
    private CommodityItemModel picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_convert_goods);
        ButterKnife.bind(this);
        DaggerChooseConvertGoodsComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        // Injection must come before attachView and the first load, since the presenter field is
        // empty until Dagger sets it.
        chooseConvertGoodsPresenter.attachView(this);
        includeTitleTextView.setText("选择兑换商品");
        rightButton.setVisibility(View.GONE);
        emptyText.setText("暂无积分兑换商品");
        adapter = new ChooseConvertGoodsAdapter(this);
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setEmptyView(empty);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down passes 1, pull-up and the automatic next-page listener both pass 2,
                // and the first load in onCreate passes 0; how each value maps to a page is up to
                // the presenter.
                chooseConvertGoodsPresenter.loadCommodityPage(1, true, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                chooseConvertGoodsPresenter.loadCommodityPage(2, true, true);
            }
        });
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                chooseConvertGoodsPresenter.loadCommodityPage(2, true, true);
            }
        }, 20);
        pullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's header row takes position 0, so the tapped position is shifted down
                // by one to index the adapter: a tap at position 1 reads item 0.
                picked = adapter.getItem(position - 1);
                if (picked != null) {
                    chooseConvertGoodsPresenter.loadSkuInfo("" + picked.prodId);
                }
            }
        });
        chooseConvertGoodsPresenter.loadCommodityPage(0, true, true);
    }

    @Override
    protected void onDestroy() {
        chooseConvertGoodsPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View view) {
        if (view.getId() == R.id.include_title_imageview) {
            startActivityForResult(new Intent(this, ScanOnlinePosAddActivity.class), SCAN_GOODS);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_GOODS && resultCode == RESULT_OK && data != null) {
            // Clearing the tapped item keeps the scanned product at its own price instead of an
            // earlier list choice's points.
            picked = null;
            chooseConvertGoodsPresenter.handleScanCode((BarcodeFormat) data.getSerializableExtra("RESULT_FORMAT"),
                    data.getStringExtra("RESULT_CONTENT"));
        }
    }

    @Override
    public void onCommoditys(List<CommodityItemModel> commoditybeans, CommodityItemModel commoditybean, int curPage, int totalPage) {
        // Page 1 or lower replaces the list, even with null, while later pages are appended only
        // when non-null; the refresh ends with true once curPage reaches totalPage, e.g. 3 of 3,
        // and with false for 2 of 3.
        if (curPage <= 1) {
            adapter.setList(commoditybeans);
        } else if (commoditybeans != null) {
            adapter.addList(commoditybeans);
        }
        pullRefreshList.onRefreshComplete(curPage >= totalPage);
    }

    @Override
    public void onSkuSigleData(Commoditybean commoditybean) {
        // A product with one SKU goes straight to the POS with its skuNum as the code.
        openPos(commoditybean, commoditybean.skuNum);
    }

    @Override
    public void onSkuSelectData(List<String> colors, List<String> sizes, final List<SkuCustom> skuItems, final Commoditybean commoditybean) {
        // Each option reads color/size, e.g. "Red/M", in the same order as skuItems, so the chosen
        // position indexes skuItems directly; negative positions open nothing.
        String[] items = new String[skuItems.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = skuItems.get(i).attrColor + "/" + skuItems.get(i).attrSize;
        }
        ListDialog.newInstance(this, items, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int position) {
                if (position >= 0) {
                    openPos(commoditybean, skuItems.get(position).internalCode);
                }
            }
        }).show();
    }

    @Override
    public void onScanCommodityInfo(String sn, Commoditybean commoditybean) {
        // The scanned code itself is passed as the SKU code.
        openPos(commoditybean, sn);
    }

    @Override
    public void onHandleScanError(int resultCode, String resultDesc, BarcodeFormat format, String sn) {
        // Falls back to a fixed not-found text when the presenter gives no description.
        ToastUtils.showToast(this, TextUtils.isEmpty(resultDesc) ? "未找到该商品" : resultDesc);
    }

    /** 以积分模式打开联机POS，积分价取所选积分商品的兑换价。 */
    private void openPos(Commoditybean commoditybean, String skuCode) {
        // Only a list pick overrides the price, with its lowExchangePoint as a string, e.g. 500
        // becomes "500".
        if (picked != null) {
            commoditybean.setPrices("" + picked.lowExchangePoint);
        }
        // The mobile extra received here is forwarded under the key number.
        startActivity(new Intent(this, OnlinePosActivity.class)
                .putExtra("DATA_KEY1", skuCode)
                .putExtra("DATA_KEY2", commoditybean)
                .putExtra("DATA_KEY3", "0")
                .putExtra("DATA_KEY4", OnlinePosActivity.MODE_POINTS)
                .putExtra("isFrom", "ChooseConvertGoods")
                .putExtra("number", getIntent().getStringExtra("mobile")));
        // Finishing removes the chooser, so backing out of the POS does not return here.
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        // An empty result clears the rows and ends the refresh with true.
        adapter.setList(null);
        pullRefreshList.onRefreshComplete(true);
    }
}
