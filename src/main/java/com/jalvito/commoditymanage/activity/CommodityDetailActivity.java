/*
 * Picks its mode from the purpose extra, which defaults to warehouse preview. A Commoditybean
 * passed as data_key is shown at once; anything else starts loadCommodity, which picks one of four
 * presenter loads by purpose. Each load result reaches showCommodity through onWareHouseProduct,
 * onYunProduct or onProduct. showCommodity puts the read-only CommodityDetailFragment (for preview
 * purposes) or CommodityDetailEditFragment in the content frame, then asks for ERP stock, which
 * onErpStock hands to whichever of the two is showing. A RESULT_OK returned from another screen
 * reloads a preview that has a product id.
 */
package com.jalvito.commoditymanage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.contract.CommodityDetailContract;
import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commoditymanage.di.component.CommodityDetailComponent;
import com.jalvito.commoditymanage.di.component.DaggerCommodityDetailComponent;
import com.jalvito.commoditymanage.fragment.CommodityDetailEditFragment;
import com.jalvito.commoditymanage.fragment.CommodityDetailFragment;
import com.jalvito.commoditymanage.presenter.CommodityDetailPresenter2;
import com.jalvito.commondatalib.model.commodity.CommodityCommon.PurposeType;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.HasComponent;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品详情: shows one commodity of the warehouse, the mall or the integral mall, or the form that
 * adds, edits or puts it up (by the "purpose" extra). The commodity comes loaded as "data_key", or
 * is loaded here by "productId" from the source that the purpose names; then the preview or the form
 * fragment shows it.
 */
public class CommodityDetailActivity extends BaseActivity implements HasComponent<CommodityDetailComponent>, CommodityDetailContract.View<ResultModel> {
    public static String ACTIVITY_NAME = CommodityDetailActivity.class.getSimpleName();

    @Inject
    CommodityDetailPresenter2 mPresenter;

    private CommodityDetailComponent mComponent;
    /**
     * Never null after onCreate; it decides the title, preview or form, and which load runs.
     */
    private PurposeType mPurpose;
    private String mProductId;
    /**
     * Either a Commoditybean that is shown directly, or a WareHouseModel whose skuNum is used by
     * the warehouse-add load; any other value only leads to a load by productId.
     */
    private Serializable mData;
    /**
     * Passed on to the fragment unchanged as data_key2, like isRead below.
     */
    private InheritModel mInheritModel;
    private boolean isRead;
    private Commoditybean mCommoditybean;
    /**
     * The fragment now in fl_commodity_content; every showCommodity replaces it.
     */
    private Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate because fragments that the system restores there may call
        // getComponent, which would otherwise return null.
        mComponent = DaggerCommodityDetailComponent.builder().applicationComponent(getApplicationComponent()).build();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_host);
        mComponent.inject(this);
        mPresenter.attachView(this);
        Intent intent = getIntent();
        mPurpose = (PurposeType) intent.getSerializableExtra("purpose");
        if (mPurpose == null) {
            mPurpose = PurposeType.ShopWareHousePreView;
        }
        mProductId = intent.getStringExtra("productId");
        mData = intent.getSerializableExtra("data_key");
        mInheritModel = (InheritModel) intent.getSerializableExtra("data_key2");
        isRead = intent.getBooleanExtra("isRead", false);
        TitleBarBuilder.create(this).setTitle(getTitleText()).setBackButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A commodity already loaded (the forms opened from a detail, a scan) is shown as it is;
        // a list row only names which one to load.
        if (mData instanceof Commoditybean) {
            showCommodity((Commoditybean) mData);
        } else {
            loadCommodity();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public CommodityDetailComponent getComponent() {
        return mComponent;
    }

    private String getTitleText() {
        // e.g. IntegralMallUp shows 上架商品; previews and any purpose not listed get 商品详情.
        switch (mPurpose) {
            case ShopWareHouseAdd:
            case MallAdd:
            case IntegralMallAdd:
                return "添加商品";
            case MallEdit:
            case IntegralMallEdit:
                return "编辑商品";
            case MallUp:
            case IntegralMallUp:
                return "上架商品";
            default:
                return "商品详情";
        }
    }

    private boolean isPreview() {
        // Only these four purposes get the read-only fragment; all others get the edit form.
        switch (mPurpose) {
            case ScanPreView:
            case ShopWareHousePreView:
            case MallPreView:
            case IntegralMallPreView:
                return true;
            default:
                return false;
        }
    }

    /**
     * Warehouse rows are loaded by their store id, mall rows by their mall id, integral mall rows
     * by their product line, and cloud library rows by product and sku.
     */
    private void loadCommodity() {
        switch (mPurpose) {
            case ShopWareHouseAdd:
                // Only a WareHouseModel in data_key supplies a sku number; otherwise the product
                // is loaded with a null sku.
                WareHouseModel model = mData instanceof WareHouseModel ? (WareHouseModel) mData : null;
                mPresenter.loadYunProduct(mProductId, model != null ? model.skuNum : null);
                break;
            case MallPreView:
            case MallEdit:
            case MallUp:
                mPresenter.loadProduct(mProductId);
                break;
            case IntegralMallPreView:
            case IntegralMallEdit:
            case IntegralMallUp:
                mPresenter.loadProductByBarcode(mProductId);
                break;
            default:
                // Every purpose not listed above, including ScanPreView and the default warehouse
                // preview, loads the warehouse product.
                mPresenter.loadWareHouseProduct(mProductId);
                break;
        }
    }

    private void showCommodity(Commoditybean bean) {
        // A null result from a load leaves any fragment already shown in place.
        if (bean == null) {
            return;
        }
        mCommoditybean = bean;
        Bundle args = new Bundle();
        // mProductId may be null when the bean came in directly; productNum is always taken from
        // the bean.
        args.putString("productId", mProductId);
        args.putString("productNum", bean.productNum);
        args.putSerializable("purpose", mPurpose);
        args.putSerializable("data_key", bean);
        args.putSerializable("data_key2", mInheritModel);
        args.putBoolean("isRead", isRead);
        mFragment = isPreview() ? new CommodityDetailFragment() : new CommodityDetailEditFragment();
        mFragment.setArguments(args);
        // commitAllowingStateLoss lets the replace go through even if a load result arrives after
        // the activity's state was saved; that transaction may then not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_commodity_content, mFragment).commitAllowingStateLoss();
        // ERP stock is requested after every show, so a reload refreshes it too.
        getErpStock(true);
    }

    /**
     * Asks for the ERP stock of each sku of the commodity shown.
     */
    public void getErpStock(boolean isDisplay) {
        // Does nothing until a commodity has been shown; isDisplay is passed on to the presenter.
        if (mCommoditybean != null) {
            mPresenter.loadErpStock(isDisplay, "" + mCommoditybean.productId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A form opened from this detail saved the commodity: show it as it is now.
        if (resultCode == Activity.RESULT_OK && isPreview() && mProductId != null) {
            loadCommodity();
        }
    }

    @Override
    public void onErpStock(List<SkuModel> value) {
        // The answer is dropped when no fragment is showing or its view has not been created yet.
        if (mFragment == null || mFragment.getView() == null) {
            return;
        }
        if (mFragment instanceof CommodityDetailFragment) {
            ((CommodityDetailFragment) mFragment).setErpStock(value);
        } else if (mFragment instanceof CommodityDetailEditFragment) {
            ((CommodityDetailEditFragment) mFragment).setErpStock(value);
        }
    }

    @Override
    public void onWareHouseProduct(Commoditybean value) {
        showCommodity(value);
    }

    @Override
    public void onYunProduct(Commoditybean value) {
        showCommodity(value);
    }

    @Override
    public void onProduct(Commoditybean value) {
        showCommodity(value);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
