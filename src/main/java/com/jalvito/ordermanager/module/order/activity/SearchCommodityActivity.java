/*
 * Lets the user search products by keyword, pick one and return a single SKU to the caller. The
 * enter action loads with type 0, pull-down with type 1, and pull-up or nearing the list end with
 * type 2, all using the last submitted keyword; results arrive in onProducts. Tapping a product
 * asks the presenter for its SKUs. They come back in onSkuSigleData, or in onSkuSelectData, which
 * opens a two-column picker. Both paths end in picked, which packs a ScanCommoditybean into the
 * result intent and finishes with RESULT_OK. The presenter sets loadingData through
 * setFlagLoadingData.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.ScanCommoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.dialog.SelectSkuDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.SearchCommodityContract;
import com.jalvito.ordermanager.di.component.order.DaggerSearchCommodityComponent;
import com.jalvito.ordermanager.module.order.adapter.SearchCommodityAdapter;
import com.jalvito.ordermanager.presenter.SearchCommodityPresenter;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索云仓商品并选定一个 SKU，选中的商品作为结果（ScanCommoditybean）返回
 */
public class SearchCommodityActivity extends BaseActivity implements SearchCommodityContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    EditText etSearchInput;
    TextView tvOrderSearchDelete;
    LinearLayout llSearchInput;
    PullToRefreshListView PTRLVSearch;
    TextView emptyText;
    ScrollView empty;
    LinearLayout activitySearchCommodity;
    ImageView emptyImage;

    @Inject
    SearchCommodityPresenter mPresenter;

    /**
     * The list the adapter was built over. It is changed in place and refreshed with flushAdapter,
     * never replaced.
     */
    private final List<WareHouseModel> products = new ArrayList<>();
    private SearchCommodityAdapter adapter;
    /**
     * Set by the presenter. While true, the enter key and next-page loading are ignored, but pull
     * gestures still call loadProducts.
     */
    private boolean loadingData;
    /**
     * Last submitted keyword, not the live text in the field; paging and refreshes reuse it until
     * enter is pressed again.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_commodity);
        ButterKnife.bind(this);
        DaggerSearchCommodityComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("选择商品");
        emptyText.setText("没有找到相关商品");
        adapter = new SearchCommodityAdapter(this, products);
        adapter.setKey(keyword);
        // BOTH turns on pulling from the top and from the bottom.
        PTRLVSearch.setMode(PullToRefreshBase.Mode.BOTH);
        ListView listView = PTRLVSearch.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the list's own adapter, not from products by index.
                // Positions that are not products give null and are skipped.
                WareHouseModel model = (WareHouseModel) parent.getAdapter().getItem(position);
                if (model != null) {
                    mPresenter.loadSkus(String.valueOf(model.getProductId()));
                }
            }
        });
        PTRLVSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.loadProducts(1, keyword);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.loadProducts(2, keyword);
            }
        });
        PTRLVSearch.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                if (!loadingData) {
                    mPresenter.loadProducts(2, keyword);
                }
            }
        }, 20);
        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete control is shown only while the field has text.
                tvOrderSearchDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!loadingData && ListenerHelper.isEditorEnter(v, actionId, event)) {
                    // The keyword is captured only here. A field that is empty after trimming
                    // still starts a search with "".
                    keyword = etSearchInput.getText().toString().trim();
                    adapter.setKey(keyword);
                    closeKeyBoard();
                    mPresenter.loadProducts(0, keyword);
                    // Returning true consumes the enter action; false lets other keys through.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    void onClick() {
        // Clears only the field; the watcher then hides the delete control, and keyword keeps the
        // last submitted value.
        etSearchInput.setText("");
    }

    @Override
    public void onProducts(List<WareHouseModel> wareHouseModels, int currentPage, int totalPage) {
        // Gets true only once currentPage is past totalPage; for example, page 3 of 2 gives true
        // and page 2 of 2 gives false.
        PTRLVSearch.onRefreshComplete(currentPage > totalPage);
        // Page 1 or lower replaces the list; later pages append to it.
        if (currentPage <= 1) {
            products.clear();
        }
        if (wareHouseModels != null) {
            products.addAll(wareHouseModels);
        }
        adapter.flushAdapter();
        // The empty view is attached only when the adapter ends up with no rows.
        showEmpty();
    }

    @Override
    public void onSkuSigleData(Commoditybean commodity) {
        SkuCustom sku = null;
        // Only the first SKU in the list is used. When the list is empty, the commodity's own
        // skuId is used instead.
        List skus = commodity.getSKUs();
        if (!skus.isEmpty()) {
            sku = (SkuCustom) skus.get(0);
        }
        picked(commodity, sku == null ? commodity.skuId : sku.skuId, null);
    }

    @Override
    public void onSkuSelectData(final List<String> specsNames, final List<String> specsValues, final List<SkuCustom> skuCustoms, final Commoditybean commodity) {
        // Empty spec lists are replaced by a single placeholder entry, so each picker column
        // always has one choice.
        final List<String> colors = specsNames.isEmpty() ? Arrays.asList("无颜色") : specsNames;
        final List<String> sizes = specsValues.isEmpty() ? Arrays.asList("无尺码") : specsValues;
        new SelectSkuDialog(this, new SelectSkuDialog.PickerDialogSelectedListener() {
            @Override
            public void onSelected(int index1, int index2) {
                // A result of 0 is taken as no SKU for that color and size: a toast is shown and
                // the screen stays open.
                int skuId = mPresenter.findSkuId(colors.get(index1), sizes.get(index2), skuCustoms);
                if (skuId == 0) {
                    ToastUtils.showToast(SearchCommodityActivity.this, "该规格暂无商品");
                    return;
                }
                // skuDescList holds the chosen color and size labels, placeholders included; the
                // single-SKU path passes null.
                picked(commodity, skuId, Arrays.asList(colors.get(index1), sizes.get(index2)));
            }
        }).showData(colors, sizes, 0, 0);
    }

    private void picked(Commoditybean commodity, int skuId, List<String> skuDesc) {
        ScanCommoditybean bean = new ScanCommoditybean();
        bean.skuId = String.valueOf(skuId);
        bean.productId = String.valueOf(commodity.getProductId());
        bean.productName = commodity.productName;
        bean.productNum = commodity.productNum;
        bean.imageLarge = commodity.imageLarge;
        // A null stdPrice is returned as 0.
        bean.stdPrice = commodity.stdPrice == null ? 0 : commodity.stdPrice;
        bean.skuDescList = skuDesc;
        setResult(RESULT_OK, new Intent().putExtra("ScanCommoditybean", bean));
        finish();
    }

    @Override
    public void setFlagLoadingData(boolean isPullRefresh) {
        loadingData = isPullRefresh;
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        if (adapter.getCount() == 0) {
            PTRLVSearch.setEmptyView(empty);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also stops the pull-to-refresh indicator whenever the base hides its loading indicator.
        PTRLVSearch.onRefreshComplete2();
    }
}
