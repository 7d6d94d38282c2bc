package com.jalvito.ordermanager.module.delivery.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.DeliveryListItemModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.AppResourceIds;
import com.jalvito.ordermanager.contract.delivery.DeliverySearchContract;
import com.jalvito.ordermanager.di.component.delivery.DeliverySearchComponentImpl;
import com.jalvito.ordermanager.delivery.presenter.DeliverySearchPresenter;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 发货单搜索：按发货单号、手机号或商品名搜索，分页显示，点一行进入发货单详情
 */
public class DeliverySearchActivity extends BaseActivity implements DeliverySearchContract.View<ResultModel> {
    LinearLayout ll_orderSearchInput;
    EditText et_orderSearchInput;
    TextView tv_orderSearchDelete;
    ImageView iv_orderSearchScanner;
    Button btn_orderSearchCancel;
    PullToRefreshListView PTRLV_orderSearch;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    @Inject
    DeliverySearchPresenter mPresenter;

    private DeliverySearchAdapter adapter;
    private boolean loadingData;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_delivery_search);
        ButterKnife.bind(this);
        DeliverySearchComponentImpl.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        emptyText.setText("没有找到相关发货单");
        adapter = new DeliverySearchAdapter(this);
        PTRLV_orderSearch.setMode(PullToRefreshBase.Mode.BOTH);
        ListView listView = PTRLV_orderSearch.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DeliveryListItemModel model = (DeliveryListItemModel) parent.getAdapter().getItem(position);
                if (model != null) {
                    startActivity(new Intent(DeliverySearchActivity.this, DeliveryDetailActivity.class)
                            .putExtra("delivId", "" + model.delivId));
                }
            }
        });
        PTRLV_orderSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.searchDeliveries(1, keyword, null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.searchDeliveries(2, keyword, null);
            }
        });
        PTRLV_orderSearch.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                if (!loadingData) {
                    mPresenter.searchDeliveries(2, keyword, null);
                }
            }
        }, 20);
        et_orderSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean none = TextUtils.isEmpty(s);
                tv_orderSearchDelete.setVisibility(none ? View.GONE : View.VISIBLE);
                iv_orderSearchScanner.setVisibility(none ? View.VISIBLE : View.GONE);
            }
        });
        et_orderSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!loadingData && ListenerHelper.isEditorEnter(v, actionId, event)) {
                    search(et_orderSearchInput.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        tv_orderSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_orderSearchInput.setText("");
            }
        });
        btn_orderSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_orderSearchScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanMemberCodeActivity.openScan(DeliverySearchActivity.this, new ScanResultCallBack() {
                    @Override
                    public void onScanResult(BarcodeFormat format, String code, Activity activity) {
                        if (!TextUtils.isEmpty(code)) {
                            et_orderSearchInput.setText(code);
                            search(code);
                        }
                    }
                });
            }
        });
    }

    private void search(String kw) {
        if (TextUtils.isEmpty(kw)) {
            return;
        }
        keyword = kw;
        closeKeyBoard();
        mPresenter.searchDeliveries(0, keyword, null);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDeliveryLists(List<DeliveryListItemModel> deliveryListItemModels, int currentPage, int totalPage) {
        PTRLV_orderSearch.onRefreshComplete(currentPage > totalPage);
        if (currentPage <= 1) {
            adapter.getList().clear();
        }
        if (deliveryListItemModels != null) {
            adapter.getList().addAll(deliveryListItemModels);
        }
        adapter.flushAdapter();
        showEmpty();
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
            PTRLV_orderSearch.setEmptyView(empty);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        PTRLV_orderSearch.onRefreshComplete2();
    }

    /**
     * 搜索结果：第一件商品的图片和名称、发货单号、收货人手机号
     */
    static class DeliverySearchAdapter extends ListItemAdapter<DeliveryListItemModel> {

        DeliverySearchAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, AppResourceIds.LayoutIds.item_order_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                holder.tv_orderSearchItemEoMainNumHint.setText("发货单号：");
                holder.tv_orderSearchItemUserPhoneHint.setText("收货人电话：");
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DeliveryListItemModel model = getItem(position);
            OrderDetailModel.ProdListBean prod = model.prodList == null || model.prodList.isEmpty() ? null : model.prodList.get(0);
            ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(prod == null ? null : prod.imageLarge), holder.iv_orderSearchItem,
                    ImageLoaderHelper.getDefaultProductOptions());
            holder.tv_orderSearchItemProdName.setText(prod == null ? "" : prod.prodName);
            holder.tv_orderSearchItemEoMainNum.setText(model.delivPlanNum);
            holder.tv_orderSearchItemUserPhone.setText(model.rcvLinktel);
            return convertView;
        }

        static class ViewHolder {
            ImageView iv_orderSearchItem;
            TextView tv_orderSearchItemProdName;
            TextView tv_orderSearchItemEoMainNum;
            TextView tv_orderSearchItemUserPhone;
            TextView tv_orderSearchItemEoMainNumHint;
            TextView tv_orderSearchItemUserPhoneHint;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
