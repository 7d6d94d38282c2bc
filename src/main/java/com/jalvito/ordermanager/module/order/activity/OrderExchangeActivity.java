/*
 * Replaces one ordered product with another. The product to replace arrives as the "ProdListBean"
 * extra. The replacement comes from a barcode scan, which the presenter resolves and returns
 * through onScanResult, or from SearchCommodityActivity, whose result is fed into the same
 * onScanResult. The user picks a quantity from 1 up to the ordered quantity, and submit sends the
 * product line, replacement sku and quantity to the presenter. On success the screen returns
 * RESULT_OK, and OrderDetailActivity reloads on that.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.commodity.ScanCommoditybean;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.OrderExchangeContract;
import com.jalvito.ordermanager.di.component.order.OrderExchangeComponentImpl;
import com.jalvito.ordermanager.presenter.OrderExchangePresenter;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

/**
 * 换货：扫码或搜索出要换的商品，选数量后提交；结果回到订单详情（请求码 8741）
 */
public class OrderExchangeActivity extends BaseActivity implements OrderExchangeContract.View<ResultModel> {
    /** SearchCommodityActivity 选好商品后的请求码 */
    static final int REQUEST_SEARCH = 8742;

    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    ImageView ivOrderClothes;
    TextView tvOrderCloseName;
    TextView tvOrderNumber;
    TextView tvOrderSpecifications;
    ImageView ivMinus;
    ImageView ivAdd;
    ImageView ivExchangeClothes;
    TextView tvExchangeCloseName;
    TextView tvExchangeNumber;
    TextView tvExchangeSpecifications;
    LinearLayout llExchangeContainer;
    TextView tvToSearch;
    TextView tvToScan;
    TextView tvExchangeCnt;
    View viewExchangeContainer;

    @Inject
    OrderExchangePresenter mPresenter;

    /**
     * The product being replaced. It is null if the extra is missing, which turns the plus button
     * and submit into no-ops.
     */
    private OrderDetailModel.ProdListBean prod;
    /**
     * The replacement product, null until a scan or search result arrives.
     */
    private ScanCommoditybean exchange;
    /**
     * The quantity to exchange; it starts at 1.
     */
    private int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_exchange);
        ButterKnife.bind(this);
        OrderExchangeComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("换货");
        includeSaveButton.setText("提交");
        prod = (OrderDetailModel.ProdListBean) getIntent().getSerializableExtra("ProdListBean");
        if (prod != null) {
            ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(prod.imageLarge), ivOrderClothes, ImageLoaderHelper.getDefaultProductOptions());
            tvOrderCloseName.setText(prod.prodName);
            tvOrderNumber.setText(prod.prodNum);
            // Sku descriptions are joined with " / "; for example, ["Red","L"] becomes "Red / L".
            tvOrderSpecifications.setText(prod.skuDescList == null ? "" : TextUtils.join(" / ", prod.skuDescList));
        }
        // The replacement area stays hidden until a replacement has been chosen.
        llExchangeContainer.setVisibility(View.GONE);
        viewExchangeContainer.setVisibility(View.GONE);
        showCount();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    private void showCount() {
        tvExchangeCnt.setText(String.valueOf(count));
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_minus) {
            // The count stays between 1 and prodQty. With prodQty 3, add moves it 1→2→3 and then
            // stops, and minus never goes below 1.
            if (count > 1) {
                count--;
                showCount();
            }
        } else if (id == R.id.iv_add) {
            if (prod != null && count < prod.prodQty) {
                count++;
                showCount();
            }
        } else if (id == R.id.tv_to_search) {
            startActivityForResult(new Intent(this, SearchCommodityActivity.class), REQUEST_SEARCH);
        } else if (id == R.id.tv_to_scan) {
            // Scanned text goes to the presenter rather than onto the screen, and empty results
            // are dropped.
            ScanMemberCodeActivity.openScan(this, new ScanResultCallBack() {
                @Override
                public void onScanResult(BarcodeFormat type, String result, Activity act) {
                    if (!TextUtils.isEmpty(result)) {
                        mPresenter.scanCommodity(result);
                    }
                }
            });
        } else if (id == R.id.include_save_button) {
            // The replacement is checked first so the user gets a hint, while a missing prod makes
            // submit do nothing.
            if (exchange == null) {
                ToastUtils.showToast(this, "请先扫码或搜索要换的商品");
                return;
            }
            if (prod == null) {
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("prodLineId", prod.prodLineId);
            body.addProperty("skuId", exchange.skuId);
            body.addProperty("qty", count);
            mPresenter.exchangeGoods(body.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data counts, and the bean arrives as the "ScanCommoditybean"
        // extra.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            onScanResult((ScanCommoditybean) data.getSerializableExtra("ScanCommoditybean"));
        }
    }

    @Override
    public void onScanResult(ScanCommoditybean mCommodity) {
        // A null result keeps any earlier choice in place.
        if (mCommodity == null) {
            return;
        }
        exchange = mCommodity;
        llExchangeContainer.setVisibility(View.VISIBLE);
        viewExchangeContainer.setVisibility(View.VISIBLE);
        ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(mCommodity.imageLarge), ivExchangeClothes, ImageLoaderHelper.getDefaultProductOptions());
        tvExchangeCloseName.setText(mCommodity.productName);
        tvExchangeNumber.setText(mCommodity.productNum);
        tvExchangeSpecifications.setText(mCommodity.getSkuDes());
    }

    @Override
    public void onExChangeGoods() {
        ToastUtils.showToast(this, "换货成功");
        // OrderDetailActivity reloads the order on this RESULT_OK for REQUEST_EXCHANGE.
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
